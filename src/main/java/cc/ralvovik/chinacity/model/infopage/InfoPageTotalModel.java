/*
 * Groups one HomeZdModel and one NewInfoModel in package-access fields; the two setters are
 * independent, so either part may still be null while the other is set.
 */
package cc.ralvovik.chinacity.model.infopage;

import cc.ralvovik.chinacity.model.homepage.HomeZdModel;

public class InfoPageTotalModel {

    HomeZdModel homeZdModel;
    NewInfoModel newInfoModel;

    public HomeZdModel getHomeZdModel() {
        return homeZdModel;
    }

    public NewInfoModel getNewInfoModel() {
        return newInfoModel;
    }

    public void setHomeZdModel(HomeZdModel homeZdModel) {
        this.homeZdModel = homeZdModel;
    }

    public void setNewInfoModel(NewInfoModel newInfoModel) {
        this.newInfoModel = newInfoModel;
    }
}
