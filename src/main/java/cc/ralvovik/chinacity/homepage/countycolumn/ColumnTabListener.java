/*
 * Callback that hands the loaded column tabs to their owner, on the main thread.
 */
package cc.ralvovik.chinacity.homepage.countycolumn;

import cc.ralvovik.chinacity.model.homepage.HomeColumnTabModel;

public interface ColumnTabListener {

    void onTabsLoaded(HomeColumnTabModel tabs);

}
