/*
 * Shows a paged, pull-to-refresh list of topics and lets the user search them. onCreate wires up
 * the refresh layout, back button, search button and keyboard search action, then loads page 1
 * with an empty keyword. loadTopics fetches a page on an IO thread and passes usable results to
 * showTopics on the main thread. showTopics either replaces the list with a new adapter (page 1)
 * or appends and notifies (later pages). pageNumber and topicKeyword are shared by both flows: a
 * search that finds topics stores its keyword and resets to page 1, so later refreshes and
 * load-mores page through that search.
 */
package cc.ralvovik.chinacity.circlepagecopy.topic;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.allcustomadapter.circlepage.topic.TopicListAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicListsModel;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicSearchModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TopicCircleActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Current page of the list, starting at 1. Refresh resets it, load-more increments it before
     * requesting, and a failed later page steps it back.
     */
    private int pageNumber = 1;
    EditText et_search;
    TextView tv_search_bt;
    ImageView iv_back;
    SmartRefreshLayout sm_topic;
    RecyclerView rcy_topic;
    /**
     * Backing list for the adapter. Page 1 and a successful search replace it with the response
     * list, and later pages append to it.
     */
    private ArrayList<TopicListsModel.DatasBean> topics = new ArrayList<>();
    private TopicListAdapter topicAdapter;
    /**
     * This is sent with every page request. It starts empty and a search that finds topics sets
     * it, so paging and refresh then load that search's pages.
     */
    private String topicKeyword = "";
    /**
     * Each request's Disposable is added here in onSubscribe so that onDestroy can cancel them all
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.tv_search_bt:

                // The search button searches the current text but leaves it in the field, unlike
                // the keyboard search action.
                searchTopics(et_search.getText().toString());
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_circle);
        //try use statusbar
        CommonUtils.setWhiteStatusBar(this);
        // Binding must come before any use of the view fields below, which stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);

        //init smartrefresh view
        sm_topic.setRefreshHeader(new ClassicsHeader(this));
        sm_topic.setRefreshFooter(new ClassicsFooter(this));


        //load topics
        loadTopics(pageNumber, topicKeyword);


        // Refresh reloads page 1 with whatever keyword is current, so after a search it shows that
        // search's first page again.
        sm_topic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                loadTopics(pageNumber, topicKeyword);

                // The header is closed after a fixed 1000 ms delay, independent of when or whether
                // the request returns.
                sm_topic.finishRefresh(1000);
            }
        });
        sm_topic.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If that page fails, onError steps it
                // back so the next load-more asks for the same page again.
                pageNumber++;
                loadTopics(pageNumber, topicKeyword);
                sm_topic.finishLoadMore(1000);
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_search_bt.setOnClickListener(this);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager  imm=(InputMethodManager)getSystemService (Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0) ;
                        //隐藏软键盘
                        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0) ;
                        // The text is read before the field is cleared, and only then searched.
                        String keywords =  et_search.getText().toString();
                        et_search.setText("");
                        searchTopics(keywords);

                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }



    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request, so no callback touches the views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The parameter pageNumber shadows the field and keeps the page this particular request was
     * made for.
     */
    private void loadTopics(int pageNumber, String topicdKeyword) {
        CircleApi circleApi = RetrofitClient.getRetrofit().create(CircleApi.class);
        circleApi.getTopicList("192", "0", "3.2", "wxapp", "entry", "wxapp", "topic", "zh_tcwq", "index", PrefUtils.getSiteId(), "" + pageNumber, topicdKeyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicListsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TopicListsModel topicListsModel) {
                        // Drops a stale response. For example, if a page-2 request returns after a
                        // refresh has set the field to 1, showTopics would read the field and let
                        // that page-2 list replace page 1.
                        if (pageNumber != TopicCircleActivity.this.pageNumber) return;

                        try {
                            if (topicListsModel.getCode().equals("200")) {
                                // A successful but empty page changes nothing on screen.
                                if (topicListsModel.getDatas().size() > 0) {
                                    showTopics(topicListsModel);
                                }
                            }
                        }catch (Exception e){}

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps back only while this failed request is still the current page, and
                        // never below page 1. For example, page 3 fails while the field is 3, so
                        // the field becomes 2.
                        if (pageNumber > 1 && pageNumber == TopicCircleActivity.this.pageNumber) {
                            TopicCircleActivity.this.pageNumber--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    /**
     * Relies on the field pageNumber matching the response's page, which loadTopics checks before
     * calling it.
     */
    private void showTopics(TopicListsModel topicListsModel) {
        try {

        if (pageNumber == 1) {
            // Page 1 swaps in the response list itself, so later pages are appended into that same
            // list object.
            topics = (ArrayList<TopicListsModel.DatasBean>) topicListsModel.getDatas();
        } else {
            topics.addAll(topicListsModel.getDatas());
        }

        if (pageNumber == 1) {

            // A new adapter is built because topics now refers to a different list than any
            // earlier adapter holds.
            topicAdapter = new TopicListAdapter(TopicCircleActivity.this, topics);

            rcy_topic.setLayoutManager(new LinearLayoutManager(this));
            rcy_topic.setAdapter(topicAdapter);


        } else {
            if (topicAdapter != null) {

                // Appending changes the list the current adapter already holds, so a notify is
                // enough.
                topicAdapter.notifyDataSetChanged();
            }

        }
        }catch (Exception e){}

    }


    /**
     * Searches always fetch page 1. Blank or whitespace-only input only shows a toast and sends no
     * request.
     */
    private void searchTopics(String topicKeyWords) {

        if (topicKeyWords.trim().length() > 0) {
            CircleApi circleApi = RetrofitClient.getRetrofit().create(CircleApi.class);
            circleApi.searchTopics("192", "0", "3.2", "wxapp", "entry", "wxapp", "topic", "zh_tcwq", "index", PrefUtils.getSiteId(), "1", topicKeyWords)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TopicSearchModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(TopicSearchModel topicSearchModel) {
                            try {
                            // Keyword and paging change only when the search finds topics, so a
                            // search with no hits leaves the current list and paging untouched.
                            if (topicSearchModel.getCode().equals("200") && topicSearchModel.getDatas().size() > 0) {

                                // From here on, topics holds the search results, and later pages
                                // of the same search go onto this list.
                                topics = (ArrayList) topicSearchModel.getDatas();
                                topicKeyword = topicKeyWords;
                                pageNumber = 1;

                                // A new adapter is needed because topics now points at the search
                                // result list.
                                topicAdapter = new TopicListAdapter(TopicCircleActivity.this, topics);

                                rcy_topic.setLayoutManager(new LinearLayoutManager(TopicCircleActivity.this));
                                rcy_topic.setAdapter(topicAdapter);
                            } else {
                                Toast.makeText(TopicCircleActivity.this, "没有搜索到相关话题，选一个话题参与吧", Toast.LENGTH_SHORT).show();
                            }
                            }catch (Exception e){}
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the same message as a search with no hits.
                            Toast.makeText(TopicCircleActivity.this, "没有搜索到相关话题，选一个话题参与吧", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    })
            ;
        } else {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }

}
