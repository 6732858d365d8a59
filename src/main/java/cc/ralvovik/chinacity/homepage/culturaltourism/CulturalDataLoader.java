/*
 * Sends the cultural-tourism requests through a Retrofit HomeApi on an IO thread and delivers the
 * results on the main thread. Tab lists go to a CulturalTabListener and content pages go to a
 * CulturalContentFragment. Each constructor sets only one of those receivers, so loadTabs needs
 * the listener constructor and loadContent needs the fragment one. Only responses with code "200"
 * and a non-empty data list are passed on.
 */
package cc.ralvovik.chinacity.homepage.culturaltourism;

import android.content.Context;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalContentModel;
import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalTabModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CulturalDataLoader {

    private CulturalTabListener tabListener;
    private CulturalContentFragment contentFragment;
    public CulturalDataLoader(Context context,
        CulturalTabListener listener) {
        this.tabListener = listener;
    }

    /**
     * Errors and rejected responses are dropped, so the listener hears nothing when the tab
     * request fails.
     */
    public void loadTabs() {

        HomeApi homeApi = RetrofitClient.getRetrofit()
            .create(HomeApi.class);
        homeApi.fetchCultureTabs("192", "0", "3.2", "wxapp", "entry", "wxapp", "merchant",
            "zh_tcwq", "whly", PrefUtils.getWeid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CulturalTabModel>() {
                @Override public void onSubscribe(Disposable d) {

                }

                @Override public void onNext(CulturalTabModel m_body) {

                    if (m_body.getCode()
                        .equals("200") && m_body.getDatas()
                        .size() > 0) {

                        tabListener.onTabsLoaded(m_body);
                    }
                }

                @Override public void onError(Throwable e) {

                }

                @Override public void onComplete() {

                }
            });
    }

    public CulturalDataLoader(Context context, CulturalContentFragment fragment) {
        this.contentFragment = fragment;
    }

    /**
     * page is sent as a decimal string, so page 2 goes out as "2".
     */
    public void loadContent(String tabId, int page) {

        HomeApi homeApi = RetrofitClient.getRetrofit()
            .create(HomeApi.class);
        homeApi.fetchCulturalContent("192", "0", "3.2", "wxapp", "entry", "wxapp", "merchant",
            "zh_tcwq", "whly_q", PrefUtils.getWeid(), tabId, page+"", "15")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CulturalContentModel>() {
                @Override public void onSubscribe(Disposable d) {

                }

                // An empty page reaches neither showContent nor pageFailed, so the fragment keeps
                // its raised page number.
                @Override public void onNext(CulturalContentModel m_body) {

                    if (m_body.getCode()
                        .equals("200") && m_body.getDatas()
                        .size() > 0) {

                        contentFragment.showContent(m_body);
                    }
                }

                @Override public void onError(Throwable e) {
                    // Hands back the page this request asked for. The fragment rolls back only
                    // while that is still its current page and above one.
                    contentFragment.pageFailed(page);
                }

                @Override public void onComplete() {

                }
            });
    }
}
