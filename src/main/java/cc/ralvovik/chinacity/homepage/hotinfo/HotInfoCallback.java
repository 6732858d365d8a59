/*
 * Receives a load outcome from the presenter: either a failure or the merged result model.
 */
package cc.ralvovik.chinacity.homepage.hotinfo;

import cc.ralvovik.chinacity.model.homepage.HomeTestInfoModel;

public interface HotInfoCallback {
    void onLoadFailed();

    void onLoadSuccess(HomeTestInfoModel model);
}
