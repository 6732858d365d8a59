/*
 * Receives the three phone-category lists from TelTypePresenter, one method per category, on the
 * main thread.
 */
package cc.ralvovik.chinacity.homepage.cityhotline;

import cc.ralvovik.chinacity.model.hotline.TelTypeListModel;

public interface TelTypeView {
    //热门、政务办事、生活类电话

    void showHotPhones(TelTypeListModel telTypeListModel);

    void showZwbsPhones(TelTypeListModel telTypeListModel);

    void showLifePhones(TelTypeListModel telTypeListModel);
}
