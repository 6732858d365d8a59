/*
 * Declares a Retrofit interface of eighteen form submissions. Each one sends a POST to
 * /app/index.php with every argument placed in the URL query string and no request body, and
 * returns an RxJava Observable of the parsed reply. The methods pair up by key set: each publish
 * call has an edit twin that sends the same keys in the same order, plus act and xinxi_id inserted
 * right after type. Publish calls return PublishCodeModel, or PublishCarCodeModel for the carpool
 * forms, and every edit call returns EditState. All parameters are String, so callers must follow
 * each method's declared order exactly.
 */
package cc.ralvovik.chinacity.api;

import cc.ralvovik.chinacity.model.publishpage.EditState;
import cc.ralvovik.chinacity.model.publishpage.PublishCarCodeModel;
import cc.ralvovik.chinacity.model.publishpage.PublishCodeModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method begins with the keys i, t, v, from, c, a, do and m, then type. Only publishHouse
 * and editHouse put c before from. Retrofit appends query keys in parameter order and URL-encodes
 * each value. A null argument drops its key from the URL entirely, while an empty string still
 * sends the key with no value. Because the path starts with a slash, Retrofit resolves it against
 * the host of the base URL and drops any path the base URL has. The request runs when the returned
 * Observable is subscribed, so subscribing twice sends the form twice.
 */
public interface PublishApi
{
    /**
     * Sends the secondhand form and returns a PublishCodeModel. Two distinct keys are sent here:
     * type, bound to postType, and types, bound to faburen, so the two must not be confused when
     * filling arguments. The Java parameter newOld goes out under the key xinjiu, and dos carries
     * the key do, because do is a Java keyword. filelist is a single String, so any list of files
     * has to be joined into one value by the caller before the call. Title follows weid directly
     * here, unlike the job and resume forms, where title comes near the end.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishSecondhand(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                     @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("xinjiu") String newOld,
                                                     @Query("jiage") String jiage,
                                                     @Query("body") String body,
                                                     @Query("filelist") String filelist,
                                                     @Query("types") String faburen);

    /**
     * Edits a secondhand entry using the same keys as publishSecondhand, with act and xinxi_id
     * (bound to xinxiId) inserted as the tenth and eleventh arguments. A caller that reuses a
     * publishSecondhand argument list must insert those two values after postType; every later
     * argument then shifts two places, so weid moves from tenth to twelfth. Since every parameter
     * is a String, leaving out the two inserted values still compiles if the count happens to
     * match. The reply is parsed as EditState rather than PublishCodeModel, so publish result
     * handling cannot be reused unchanged.
     */
    @POST("/app/index.php")
    Observable<EditState> editSecondhand(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                     @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("act") String act,
                                                     @Query("xinxi_id") String xinxiId,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("xinjiu") String newOld,
                                                     @Query("jiage") String jiage,
                                                     @Query("body") String body,
                                                     @Query("filelist") String filelist,
                                                     @Query("types") String faburen);

    /**
     * Sends the carpool form as 22 query keys and returns a PublishCarCodeModel instead of the
     * PublishCodeModel used by the other publish calls. Several Java names differ from their keys:
     * cityIn goes as start, cityOut as bourn, goOn as go_time, peopleNum as number and locationIn
     * as site. In the same way, phoneName goes as linkman and phoneNum as phone, and passState
     * goes as judge. Longitude is sent under log here, while the job and house forms send it under
     * longs, so key lists must not be copied between these families. This form has no filelist
     * key, and openid is always the last argument.
     */
    @POST("/app/index.php")
    Observable<PublishCarCodeModel> publishCarpool(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                     @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("judge") String passState,
                                                     @Query("weid") String weid,
                                                     @Query("start") String cityIn,
                                                     @Query("bourn") String cityOut,
                                                     @Query("go_time") String goOn,
                                                     @Query("number") String peopleNum,
                                                     @Query("site") String locationIn,
                                                     @Query("log") String longtitude,
                                                     @Query("lat") String latitude,
                                                     @Query("remark") String remark,
                                                     @Query("linkman") String phoneName,
                                                     @Query("phone") String phoneNum,
                                                     @Query("openid") String openid);
    /**
     * Edits a carpool entry by sending publishCarpool's 22 keys plus act and xinxi_id after type,
     * for 24 arguments in all. Here the record key is bound to a parameter named id, not xinxiId
     * as in editSecondhand. The same key mapping applies as in publishCarpool: longtitude travels
     * as log and phoneName as linkman. The reply is parsed as EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editCarpool(@Query("i") String i,
                                                   @Query("t") String t,
                                                   @Query("v") String v,
                                                   @Query("from") String from,
                                                   @Query("c") String c,
                                                   @Query("a") String a,
                                                   @Query("do") String dos,
                                                   @Query("m") String m,
                                                   @Query("type") String postType,
                                                   @Query("act") String act,
                                                   @Query("xinxi_id") String id,
                                                     @Query("judge") String passState,
                                                     @Query("weid") String weid,
                                                     @Query("start") String cityIn,
                                                     @Query("bourn") String cityOut,
                                                     @Query("go_time") String goOn,
                                                     @Query("number") String peopleNum,
                                                     @Query("site") String locationIn,
                                                     @Query("log") String longtitude,
                                                     @Query("lat") String latitude,
                                                     @Query("remark") String remark,
                                                     @Query("linkman") String phoneName,
                                                     @Query("phone") String phoneNum,
                                                     @Query("openid") String openid);

    /**
     * Sends the same keys as publishCarpool with three extra keys, pass, cost and vehicle, bound
     * to passName, cost and carTag. These sit between phone and openid, not at the end. Code that
     * switches a call from publishCarpool to this method must insert the three values before
     * openid; if it appends them after openid instead, the values land under the wrong keys. cost
     * is a String, so any number formatting is done by the caller. Both carpool publish calls
     * share the PublishCarCodeModel reply type.
     */
    @POST("/app/index.php")
    Observable<PublishCarCodeModel> publishCarpoolWithCost(@Query("i") String i,
                                                           @Query("t") String t,
                                                           @Query("v") String v,
                                                           @Query("from") String from,
                                                           @Query("c") String c,
                                                           @Query("a") String a,
                                                           @Query("do") String dos,
                                                           @Query("m") String m,
                                                           @Query("type") String postType,
                                                           @Query("judge") String passState,
                                                           @Query("weid") String weid,
                                                           @Query("start") String cityIn,
                                                           @Query("bourn") String cityOut,
                                                           @Query("go_time") String goOn,
                                                           @Query("number") String peopleNum,
                                                           @Query("site") String locationIn,
                                                           @Query("log") String longtitude,
                                                           @Query("lat") String latitude,
                                                           @Query("remark") String remark,
                                                           @Query("linkman") String phoneName,
                                                           @Query("phone") String phoneNum,
                                                           @Query("pass") String passName,
                                                           @Query("cost") String cost,
                                                           @Query("vehicle") String carTag,
                                                           @Query("openid") String openid);
    /**
     * Edits a carpool entry that carries the cost fields, using 27 arguments. act and xinxi_id
     * (bound to id) come right after type, and pass, cost and vehicle come just before the final
     * openid, exactly as in publishCarpoolWithCost. The reply is an EditState, the same type that
     * editCarpool returns, so one handler can process both edit replies.
     */
    @POST("/app/index.php")
    Observable<EditState> editCarpoolWithCost(@Query("i") String i,
                                                           @Query("t") String t,
                                                           @Query("v") String v,
                                                           @Query("from") String from,
                                                           @Query("c") String c,
                                                           @Query("a") String a,
                                                           @Query("do") String dos,
                                                           @Query("m") String m,
                                                           @Query("type") String postType,
                                                           @Query("act") String act,
                                                           @Query("xinxi_id") String id,
                                                           @Query("judge") String passState,
                                                           @Query("weid") String weid,
                                                           @Query("start") String cityIn,
                                                           @Query("bourn") String cityOut,
                                                           @Query("go_time") String goOn,
                                                           @Query("number") String peopleNum,
                                                           @Query("site") String locationIn,
                                                           @Query("log") String longtitude,
                                                           @Query("lat") String latitude,
                                                           @Query("remark") String remark,
                                                           @Query("linkman") String phoneName,
                                                           @Query("phone") String phoneNum,
                                                           @Query("pass") String passName,
                                                           @Query("cost") String cost,
                                                           @Query("vehicle") String carTag,
                                                           @Query("openid") String openid);


    /**
     * Sends the job form as 26 keys and returns a PublishCodeModel. The Java names map to other
     * keys: jobName goes as zhiwei, company as qiye, jobIntroduce as body, acreage as gongzuo and
     * exp as jobexp. Longitude travels under longs and latitude under lat. There is no filelist
     * key, so this form sends no file list. Title is placed after welfare, second to last, so its
     * position differs from the secondhand and house forms, where title follows weid.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishJob(@Query("i") String i,
                                                           @Query("t") String t,
                                                           @Query("v") String v,
                                                           @Query("from") String from,
                                                           @Query("c") String c,
                                                           @Query("a") String a,
                                                           @Query("do") String dos,
                                                           @Query("m") String m,
                                                           @Query("type") String postType,
                                                           @Query("weid") String weid,
                                                           @Query("zhiwei") String jobName,
                                                           @Query("name") String name,
                                                           @Query("phone") String phone,
                                                           @Query("openid") String openid,
                                                           @Query("qiye") String company,
                                                           @Query("renshu") String renshu,
                                                           @Query("xueli") String xueli,
                                                           @Query("gongzi") String gongzi,
                                                           @Query("body") String jobIntroduce,
                                                           @Query("gongzuo") String acreage,
                                                           @Query("longs") String longtitude,
                                                           @Query("lat") String latitude,
                                                           @Query("address") String address,
                                                           @Query("welfare") String welfare,
                                                           @Query("title") String title,
                                                           @Query("jobexp") String exp);

    /**
     * Edits a job entry by sending publishJob's keys in the same order, with act and xinxi_id
     * (bound to id) inserted after type, for 28 arguments. All keys from weid onward keep
     * publishJob's order, ending with title and then jobexp. The reply is parsed as EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editJob(@Query("i") String i,
                                                   @Query("t") String t,
                                                   @Query("v") String v,
                                                   @Query("from") String from,
                                                   @Query("c") String c,
                                                   @Query("a") String a,
                                                   @Query("do") String dos,
                                                   @Query("m") String m,
                                                   @Query("type") String postType,
                                                   @Query("act") String act,
                                                   @Query("xinxi_id") String id,
                                                           @Query("weid") String weid,
                                                           @Query("zhiwei") String jobName,
                                                           @Query("name") String name,
                                                           @Query("phone") String phone,
                                                           @Query("openid") String openid,
                                                           @Query("qiye") String company,
                                                           @Query("renshu") String renshu,
                                                           @Query("xueli") String xueli,
                                                           @Query("gongzi") String gongzi,
                                                           @Query("body") String jobIntroduce,
                                                           @Query("gongzuo") String acreage,
                                                           @Query("longs") String longtitude,
                                                           @Query("lat") String latitude,
                                                           @Query("address") String address,
                                                           @Query("welfare") String welfare,
                                                           @Query("title") String title,
                                                           @Query("jobexp") String exp);




    /**
     * Sends the house form as 28 keys and returns a PublishCodeModel. Unlike most methods here, c
     * is declared before from, so arguments passed in the from-then-c order used elsewhere still
     * compile but swap those two values. location goes out as address and houseIntroduce as body,
     * and the two floor values go as louceng_1 and louceng_2. Images travel as filelist, and
     * house_type is the last key.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishHouse(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                     @Query("c") String c,
                                                     @Query("from") String from,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("huxing") String huxing,
                                                     @Query("louceng_1") String stageOfRoom,
                                                     @Query("louceng_2") String stageOfBuilding,
                                                     @Query("jiage") String jiage,
                                                     @Query("zhuangxiu") String zhuangxiu,
                                                     @Query("mianji") String mianji,
                                                     @Query("body") String houseIntroduce,
                                                     @Query("address") String location,
                                                     @Query("longs") String longtitude,
                                                     @Query("lat") String latitude,
                                                     @Query("orientation") String orientation,
                                                     @Query("village") String village,
                                                     @Query("filelist") String images,
                                                     @Query("house_type") String houseType);
    /**
     * Edits a vehicle entry. It sends the same keys as publishVehicle, with act and xinxi_id
     * (bound to id) after type, for 29 arguments, in the usual from-then-c order. brand goes as
     * leixing and trans as biansu; firstTime goes as card_time and insuranceTime as strongrisk.
     * The seller parameters yours and phoneNum map to name and phone, which come after body rather
     * than after title as in the house forms. filelist is last, and the reply is an EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editVehicle(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                       @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("act") String act,
                                                     @Query("xinxi_id") String id,
                                                             @Query("weid") String weid,
                                                             @Query("title") String title,
                                                             @Query("leixing") String brand,
                                                             @Query("color") String color,
                                                             @Query("biansu") String trans,
                                                             @Query("displacement") String displacement,
                                                             @Query("mileage") String mileage,
                                                             @Query("card_time") String firstTime,
                                                             @Query("inspection") String inspection,
                                                             @Query("strongrisk") String insuranceTime,
                                                             @Query("nature") String nature,
                                                             @Query("mortgage") String mortgage,
                                                             @Query("jiage") String jiage,
                                                             @Query("body") String vehicleIntroduce,
                                                                @Query("name") String yours,
                                                                @Query("phone") String phoneNum,
                                                             @Query("openid") String openid,
                                                             @Query("filelist") String images);

    /**
     * Edits a house entry. It mirrors publishHouse, including the c-before-from order in the
     * leading keys, and adds act and xinxi_id (bound to id) after type, for 30 arguments.
     * house_type stays the final key and images still go out as filelist. A caller that builds
     * this argument list from the other edit methods' leading order would swap c and from without
     * any compile error. The reply is parsed as EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editHouse(@Query("i") String i,
                                                   @Query("t") String t,
                                                   @Query("v") String v,
                                                   @Query("c") String c,
                                                   @Query("from") String from,
                                                   @Query("a") String a,
                                                   @Query("do") String dos,
                                                   @Query("m") String m,
                                                   @Query("type") String postType,
                                                   @Query("act") String act,
                                                   @Query("xinxi_id") String id,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("huxing") String huxing,
            @Query("louceng_1") String stageOfRoom,
            @Query("louceng_2") String stageOfBuilding,
                                                   @Query("jiage") String jiage,
                                                   @Query("zhuangxiu") String zhuangxiu,
                                                   @Query("mianji") String mianji,
                                                   @Query("body") String houseIntroduce,
                                                   @Query("address") String location,
                                                   @Query("longs") String longtitude,
                                                   @Query("lat") String latitude,
                                                   @Query("orientation") String orientation,
                                                   @Query("village") String village,
                                                   @Query("filelist") String images,
                                                   @Query("house_type") String houseType);


    /**
     * Sends a rent form as 31 keys and returns a PublishCodeModel. Its field set differs from
     * publishHouse: there is no huxing, jiage, orientation or village. Instead it sends helpMoney
     * as attorn_money, leaseTerm as lease_term, monthRent as mouth_zujin, managementCost as
     * management and totalRent as zujin, plus width, height and depth. mouth_zujin and zujin are
     * separate keys, and the method does nothing to keep them consistent with each other. The
     * final key is state.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishRentHouse(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                            @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("louceng_1") String stageOfRoom,
                                                     @Query("louceng_2") String stageOfBuilding,
                                                     @Query("attorn_money") String helpMoney,
                                                     @Query("lease_term") String leaseTerm,
                                                     @Query("mouth_zujin") String monthRent,
                                                     @Query("management") String managementCost,
                                                     @Query("mianji") String mianji,
                                                     @Query("zujin") String totalRent,
                                                     @Query("body") String houseIntroduce,
                                                     @Query("address") String location,
                                                     @Query("longs") String longtitude,
                                                     @Query("lat") String latitude,
                                                     @Query("width") String width,
                                                     @Query("height") String height,
                                                     @Query("depth") String depth,
                                                     @Query("filelist") String images,
                                                     @Query("state") String state);

    /**
     * Edits the entry sent by publishRentHouse. Its keys match that method one for one, with act
     * and xinxi_id (bound to id) added after type, for 33 arguments. editRentHouse, despite the
     * similar name, sends a different key set. Choosing between the two by name alone would send
     * width, height and depth to a call that expects configure and rents, or the other way round.
     * state remains the last key, and the reply is an EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editHouseRent(@Query("i") String i,
                                                           @Query("t") String t,
                                                           @Query("v") String v,
            @Query("from") String from,
                                                           @Query("c") String c,
                                                           @Query("a") String a,
                                                           @Query("do") String dos,
                                                           @Query("m") String m,
                                                           @Query("type") String postType,
                                                           @Query("act") String act,
                                                           @Query("xinxi_id") String id,
                                                           @Query("weid") String weid,
                                                           @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("louceng_1") String stageOfRoom,
                                                     @Query("louceng_2") String stageOfBuilding,
            @Query("attorn_money") String helpMoney,
            @Query("lease_term") String leaseTerm,
            @Query("mouth_zujin") String monthRent,
            @Query("management") String managementCost,
            @Query("mianji") String mianji,
            @Query("zujin") String totalRent,
            @Query("body") String houseIntroduce,
            @Query("address") String location,
            @Query("longs") String longtitude,
            @Query("lat") String latitude,
            @Query("width") String width,
            @Query("height") String height,
            @Query("depth") String depth,
            @Query("filelist") String images,
            @Query("state") String state);

    /**
     * Edits with the key set of publishHouseListing, not that of publishRentHouse. It sends
     * huxing, jiage, zhuangxiu, mianji, zujin, orientation, configure and rents, with filelist and
     * then village at the end. act and xinxi_id (bound to id) sit after type, for 32 arguments,
     * and the leading keys use the from-then-c order. Entries created through publishRentHouse are
     * edited with editHouseRent instead. The reply is parsed as EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editRentHouse(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                     @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("act") String act,
                                                     @Query("xinxi_id") String id,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("huxing") String huxing,
                                                     @Query("louceng_1") String stageOfRoom,
                                                     @Query("louceng_2") String stageOfBuilding,
                                                     @Query("jiage") String jiage,
                                                     @Query("zhuangxiu") String zhuangxiu,
                                                     @Query("mianji") String mianji,
                                                     @Query("zujin") String zujin,
                                                     @Query("body") String houseIntroduce,
                                                     @Query("address") String location,
                                                     @Query("longs") String longtitude,
                                                     @Query("lat") String latitude,
                                                     @Query("orientation") String orientation,
                                                     @Query("configure") String configure,
                                                     @Query("rents") String rents,
                                                     @Query("filelist") String images,
                                                     @Query("village") String village);


    /**
     * Sends the resume form as 26 keys and returns a PublishCodeModel. This form has no filelist
     * and no location keys. salary goes as gongzi, jobIntension as zhiwei, education as xueli,
     * workIntroduce as body and acreage as gongzuo. jionTime goes as jointime, finishTime as
     * finishitime, and company as work, whereas publishJob sends its company parameter as qiye.
     * Title is the last key.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishResume(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                            @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("weid") String weid,
                                                     @Query("name") String name,
                                                     @Query("phone") String phone,
                                                     @Query("openid") String openid,
                                                     @Query("gongzi") String salary,
                                                     @Query("age") String age,
                                                     @Query("sex") String sex,
                                                     @Query("zhiwei") String jobIntension,
                                                     @Query("school_name") String schoolName,
                                                     @Query("school_major") String major,
                                                     @Query("xueli") String education,
                                                     @Query("body") String workIntroduce,
                                                     @Query("gongzuo") String acreage,
                                                     @Query("jointime") String jionTime,
                                                     @Query("finishitime") String finishTime,
                                                     @Query("work") String company,
                                                     @Query("title") String title);


    /**
     * Edits a resume entry by sending publishResume's keys in the same order, with act and
     * xinxi_id (bound to id) inserted after type, for 28 arguments. title stays last, after work.
     * The reply is parsed as EditState.
     */
    @POST("/app/index.php")
    Observable<EditState> editResume(@Query("i") String i,
                                                           @Query("t") String t,
                                                           @Query("v") String v,
                                                     @Query("from") String from,
                                                           @Query("c") String c,
                                                           @Query("a") String a,
                                                           @Query("do") String dos,
                                                           @Query("m") String m,
                                                           @Query("type") String postType,
                                                           @Query("act") String act,
                                                           @Query("xinxi_id") String id,
                                                           @Query("weid") String weid,
                                                           @Query("name") String name,
                                                           @Query("phone") String phone,
                                                           @Query("openid") String openid,
                                                           @Query("gongzi") String salary,
                                                           @Query("age") String age,
                                                           @Query("sex") String sex,
                                                           @Query("zhiwei") String jobIntension,
                                                           @Query("school_name") String schoolName,
                                                           @Query("school_major") String major,
                                                           @Query("xueli") String education,
                                                           @Query("body") String workIntroduce,
                                                           @Query("gongzuo") String acreage,
                                                           @Query("jointime") String jionTime,
                                                           @Query("finishitime") String finishTime,
                                                           @Query("work") String company,
                                                           @Query("title") String title);

    /**
     * Sends the vehicle form as 27 keys and returns a PublishCodeModel. brand goes as leixing,
     * trans as biansu, firstTime as card_time and insuranceTime as strongrisk. The seller fields
     * yours and phoneNum go as name and phone after body, and openid comes before the final
     * filelist. editVehicle is the matching edit call.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishVehicle(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                                            @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                                     @Query("weid") String weid,
                                                     @Query("title") String title,
                                                     @Query("leixing") String brand,
                                                     @Query("color") String color,
                                                     @Query("biansu") String trans,
                                                     @Query("displacement") String displacement,
                                                     @Query("mileage") String mileage,
                                                     @Query("card_time") String firstTime,
                                                     @Query("inspection") String inspection,
                                                     @Query("strongrisk") String insuranceTime,
                                                     @Query("nature") String nature,
                                                     @Query("mortgage") String mortgage,
                                                     @Query("jiage") String jiage,
                                                     @Query("body") String vehicleIntroduce,
                                                     @Query("name") String yours,
                                                     @Query("phone") String phoneNum,
                                                     @Query("openid") String openid,
                                                     @Query("filelist") String images);


    /**
     * Sends a listing form as 30 keys and returns a PublishCodeModel. It uses the from-then-c
     * order, unlike publishHouse. Several Java names differ from their keys: eqiuipment goes as
     * zhuangxiu, area as mianji, money as zujin, houseInrtduce as body, description as address and
     * tenancy as rents. Both jiage and zujin are sent as separate keys. The final two keys are
     * filelist and village, and editRentHouse sends the same keys for edits.
     */
    @POST("/app/index.php")
    Observable<PublishCodeModel> publishHouseListing(@Query("i") String i,
                                                     @Query("t") String t,
                                                     @Query("v") String v,
                                     @Query("from") String from,
                                                     @Query("c") String c,
                                                     @Query("a") String a,
                                                     @Query("do") String dos,
                                                     @Query("m") String m,
                                                     @Query("type") String postType,
                                             @Query("weid") String weid,
                                             @Query("title") String title,
                                             @Query("name") String name,
                                             @Query("phone") String phone,
                                             @Query("openid") String openid,
                                             @Query("huxing") String huxing,
                                             @Query("louceng_1") String stageOfRoom,
                                             @Query("louceng_2") String stageOfBuilding,
                                             @Query("jiage") String jiage,
                                             @Query("zhuangxiu") String eqiuipment,
                                             @Query("mianji") String area,
                                             @Query("zujin") String money,
                                             @Query("body") String houseInrtduce,
                                             @Query("address") String description,
                                             @Query("longs") String longtitude,
                                             @Query("lat") String latitude,
                                             @Query("orientation") String orientation,
                                             @Query("configure") String configure,
                                             @Query("rents") String tenancy,
                                             @Query("filelist") String images,
                                                     @Query("village") String village);

}
