/*
 * Callbacks HomePagePresenter uses to hand each home-page section, or its error, to the screen.
 * All of them are called on the main thread.
 */
package cc.ralvovik.chinacity.homepage;

import cc.ralvovik.chinacity.model.homepage.HomeAreaModel;
import cc.ralvovik.chinacity.model.homepage.HomeBannerModel;
import cc.ralvovik.chinacity.model.homepage.HomeInfoTypeModel;
import cc.ralvovik.chinacity.model.homepage.HomeNewActiviteModel;
import cc.ralvovik.chinacity.model.homepage.HomeWetherModel;
import cc.ralvovik.chinacity.model.homepage.XyuToutiaoModel;

public interface HomeView {
    void showBanner(HomeBannerModel model);

    /**
     * 信息分类
     * @param homeInfoTypeModel
     */
    void showInfoTypes(HomeInfoTypeModel homeInfoTypeModel);

    /**
     * 最新活动
     * @param homeNewActiviteModel
     */
    void showNewActivities(HomeNewActiviteModel homeNewActiviteModel);

    /**
     * 天气信息
     * @param homeWetherModel
     */
    void showWeather(HomeWetherModel homeWetherModel);

    void showArea(HomeAreaModel homeAreaModel);

    void showBannerError();

    void showActivitiesError();

    /**
     * Called after a successful banner load and after a successful info-type load, so it can
     * arrive twice.
     */
    void onContentReady();

    void showToutiao(XyuToutiaoModel xyuToutiaoModel);

    /**
     * Called only when an area is stored for the first time, after "weixianyu_weid" and "AreaCode"
     * are saved.
     */
    void onAreaChanged();

}
