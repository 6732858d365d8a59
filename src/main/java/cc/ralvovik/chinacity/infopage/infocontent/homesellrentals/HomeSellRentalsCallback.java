/*
 * Receives the loader's results on the main thread. Each show method gets one response model.
 * onLoadComplete or onLoadError reports how a content request ended, and the thing requests call
 * only their show methods.
 */
package cc.ralvovik.chinacity.infopage.infocontent.homesellrentals;

import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeMContentModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeWContentModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;

public interface HomeSellRentalsCallback {

    void showHomeWContent(ServiceHomeWContentModel serviceHomeWContentModel);

    void showHomeMContent(ServiceHomeMContentModel serviceHomeMContentModel);

    void showThingOne(ServiceThingOneModel serviceThingOneModel);

    void showThingTwo(ServiceThingTwoModel serviceThingTwoModel);


    void onLoadComplete();

    void onLoadError();

}
