/*
 * Hosts the cultural-tourism screen: a top bar with a back button, a sliding tab strip and a
 * ViewPager. onCreate asks CulturalDataLoader for the tabs. onTabsLoaded then builds a
 * CulturalContentFragment for each tab from that tab's id and wires the fragments into a pager
 * adapter, whose titles come from the same tab list.
 */
package cc.ralvovik.chinacity.homepage.culturaltourism;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalTabModel;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

public class CulturaltourismActivity extends AppCompatActivity implements CulturalTabListener {

    QMUITopBar qtp_cultural;

    SlidingTabLayout tab_cultural;

    ViewPager vp_cultural;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CulturalDataLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_culturaltourism);

        // Binding must run before the top bar is used, since it fills qtp_cultural, tab_cultural
        // and vp_cultural.
        ButterKnife.bind(this);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        qtp_cultural.setTitle("文化旅游");
        qtp_cultural.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_zuoback)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        // Uses the listener constructor, so results come back through onTabsLoaded on the main
        // thread.
        loader = new CulturalDataLoader(this, this);
        loader.loadTabs();

        LogUtils.log(1, "weid=" + PrefUtils.getWeid());
    }

    @Override
    public void onTabsLoaded(final CulturalTabModel model) {

        // Any exception while building the pages is swallowed, so the screen shows no error.
        try {
            for (int i = 0; i < model.getDatas()
                .size(); i++) {

                CulturalContentFragment cf =
                    new CulturalContentFragment(model.getDatas()
                        .get(i)
                        .getId());

                fragments.add(cf);
            }

            FragmentPagerAdapter pagerAdapter =
                new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    // Titles are read by position from the model; they line up with fragments
                    // because both come from the same order of getDatas().
                    @Nullable @Override public CharSequence getPageTitle(int position) {
                        return model.getDatas()
                            .get(position)
                            .getName();
                    }
                };

            vp_cultural.setAdapter(pagerAdapter);
            // With the limit equal to the tab count, every created page stays attached. Each tab's
            // fragment loads its first page and keeps it when the user swipes away; with 4 tabs,
            // up to 4 pages on each side are kept.
            vp_cultural.setOffscreenPageLimit(model.getDatas()
                .size());

            // The tab strip reads its titles from the pager's adapter, so this must follow
            // setAdapter.
            tab_cultural.setViewPager(vp_cultural);
        } catch (Exception e) {
        }
    }
}
