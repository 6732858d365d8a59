/*
 * Shows the county column screen: a top bar, a sliding tab strip and a pager with one content
 * fragment per column. onCreate binds the views and starts ColumnTabLoader with this activity as
 * listener. Only a successful, non-empty tab reply reaches onTabsLoaded, which builds the
 * fragments and connects pager and tabs.
 */
package cc.ralvovik.chinacity.homepage.countycolumn;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.model.homepage.HomeColumnTabModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

public class ColumnActivity extends AppCompatActivity implements ColumnTabListener {

    QMUITopBar qtp_column;
    SlidingTabLayout tab_column;
    ViewPager vp_column;
    private ColumnTabLoader tabLoader;
    /**
     * One ColumnContentFragment per tab, in tab order; the pager adapter reads from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column);
        ButterKnife.bind(this);
        CommonUtils.setupActivity(this);
        CommonUtils.setupTopBar(this, qtp_column, "县域专栏");

        tabLoader = new ColumnTabLoader(this, this);
        tabLoader.load();


    }

    @Override
    public void onTabsLoaded(final HomeColumnTabModel tabs) {
        try {
            for (int i = 0; i < tabs.getDatas().size(); i++) {

                // Each fragment receives its tab's id, which it sends with every request for that
                // column.
                fragments.add(new ColumnContentFragment(tabs.getDatas().get(i).getId()));
            }

            vp_column.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {


                @Override
                public int getCount() {

                    return fragments.size();
                }

                @Override
                public Fragment getItem(int i) {
                    return fragments.get(i);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {

                    return tabs.getDatas().get(position).getName();
                }

            });

            // With the limit equal to the tab count every page stays alive, so each column loads
            // its first page once. Example: 5 tabs give a limit of 5.
            vp_column.setOffscreenPageLimit(tabs.getDatas().size());
            // setViewPager reads the titles from the adapter, so it must come after setAdapter.
            tab_column.setViewPager(vp_column);
            tab_column.setCurrentTab(0);
        } catch (Exception e) {
            return;
        }
    }

}
