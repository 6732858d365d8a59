/*
 * Callbacks through which InfoPagePresenter delivers top text, banner, combined list data and load
 * failures on the main thread.
 */
package cc.ralvovik.chinacity.infopage;

import cc.ralvovik.chinacity.model.infopage.InfoPageTotalModel;
import cc.ralvovik.chinacity.model.infopage.ServiceBannerModel;
import cc.ralvovik.chinacity.model.infopage.TotalToptxtModel;

public interface InfoPageView {

    void showTopText(TotalToptxtModel value);

    void showBanner(ServiceBannerModel value);

    void showTotal(InfoPageTotalModel pageModel);

    void showLoadError(boolean error);
}
