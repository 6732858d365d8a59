/*
 * Lets the tab request hand its parsed tab list to the screen.
 */
package cc.ralvovik.chinacity.homepage.culturaltourism;

import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalTabModel;

public interface CulturalTabListener {
  void onTabsLoaded(CulturalTabModel model);
}
