/*
 * Holds a code and message string, an int pageTotal and a list of DatasBean entries. Each entry is
 * a wide record mixing strings, nine ints, two doubles, four untyped Object fields and a list of
 * image strings. Every getter returns its field and every setter overwrites it, with no parsing,
 * range check or copy. Object fields read null, numbers 0 and booleans false until set. Each entry
 * also carries two boolean flags with their own is/set accessors, so a list of entries can keep
 * per-row selection state next to the record data.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class UcenterMyFavAModel {

    private String code;
    private String msg;
    /**
     * A primitive int: if it is never set it reads 0, which is indistinguishable from a real total
     * of zero.
     */
    private int pageTotal;
    /**
     * The setter keeps the caller's list, and its entries are the same objects. A flag toggled on
     * an entry through getDatas is therefore seen by every holder of that list.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public static class DatasBean {

        private String address;
        /**
         * An int here, while UcenterInfoModel and UcenterLoginModel keep age as a String. Moving a
         * value across needs Integer.parseInt in one direction and String.valueOf in the other.
         */
        private int age;
        private String attorn_money;
        private String biansu;
        private String body;
        private String bourn;
        private String cangid;
        /**
         * card_time, createtime, finishitime, go_time, jointime and time are all plain strings.
         * Their format is whatever was set, and comparing them compares text, not points in time.
         */
        private String card_time;
        private String chengse;
        private String color;
        private String content;
        /**
         * Typed as int, so it holds whole numbers only. A fractional value must be converted
         * before setCost: for example, (int) 12.5 gives 12.
         */
        private int cost;
        private String createtime;
        private String finishitime;
        private String go_time;
        private String gongzi;
        private String gongzuo;
        /**
         * A double while width is an int, so width / height already divides in floating point. For
         * example, width 300 and height 200.0 give 1.5, not 1.
         */
        private double height;
        private String huxing;
        /**
         * id and unique_id are separate strings. Nothing here ties one to the other or checks that
         * either is unique.
         */
        private String id;
        /**
         * An int rather than a boolean, and nothing here limits it to 0 and 1. A test such as
         * is_del == 1 treats a stored 2 as not equal.
         */
        private int is_del;
        /**
         * One of four Object fields, along with judge, number and pic. Any type can be stored, so
         * callers must check with instanceof before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object jiage;
        private String jobexp;
        private String jointime;
        private Object judge;
        private String laiyuan;
        /**
         * Stored as text, so turning it into a number takes Double.parseDouble, which throws
         * NumberFormatException on text that is not a number.
         */
        private String lat;
        private String leixing;
        private String linkman;
        private String log;
        /**
         * louceng and louceng_1 are two independent strings. Setting one leaves the other
         * unchanged, and nothing here keeps them consistent.
         */
        private String louceng;
        private String louceng_1;
        private String management;
        /**
         * A double, so decimal values are held as the nearest binary value. Equality tests after
         * arithmetic can fail: for example, 0.1 + 0.2 == 0.3 is false.
         */
        private double mianji;
        /**
         * An int, so it cannot hold values above Integer.MAX_VALUE (2147483647). Adding past that
         * limit wraps around to a negative number.
         */
        private int mileage;
        private String mouth_zujin;
        private String name;
        /**
         * Object-typed like jiage, so the same instanceof check applies before any cast.
         */
        private Object number;
        private String openid;
        private String orientation;
        private String pass;
        private String phone;
        /**
         * Object-typed and separate from the image list below. Both can be set independently and
         * nothing links them.
         */
        private Object pic;
        /**
         * Like the other int fields, this reads 0 when unset and has no lower bound, so a negative
         * value set by a caller is kept.
         */
        private int pinglun;
        private String qiye;
        private String remark;
        private int renshu;
        private String rents;
        private String sex;
        private String site;
        private String source;
        private String start;
        private String state;
        private String thumb;
        private String time;
        private String title;
        private String type;
        private String unique_id;
        private String url;
        private String vehicle;
        private String village;
        /**
         * An int here but a String in UcenterMyCircleModel and UcenterMsgSystemModel. Comparing
         * across them needs conversion: for example, Integer.parseInt("7") == 7.
         */
        private int weid;
        private int width;
        private String xinjiu;
        private String xueli;
        /**
         * Same type split as weid: an int here, but a String in the beans of UcenterMyCircleModel
         * and UcenterMsgSystemModel.
         */
        private int yuedu;
        /**
         * A String although pinglun and yuedu are ints, so counting with it means parsing first.
         */
        private String zan;
        private String zhiwei;
        private String zhuangxiu;
        /**
         * Kept as text like mouth_zujin, rents and attorn_money. Any sum with the int cost needs
         * parsing first, for example Integer.parseInt("1500") + cost.
         */
        private String zujin;
        /**
         * A typed list of strings, unlike pic_img in UcenterMyCircleModel, which is a wildcard
         * list. Elements come out as String without casts.
         */
        private List<String> image;
        /**
         * Defaults to false, so every entry starts unchecked until setCustomChecked(true) is
         * called on it.
         */
        private boolean customChecked;// 自定义的属性，是否选中
        /**
         * Also starts false, and the two flags are independent, so an entry can be checked while
         * its checkbox is hidden.
         */
        private boolean isShowCheck;// 是否显示CheckBox

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getAttorn_money() {
            return attorn_money;
        }

        public String getBiansu() {
            return biansu;
        }

        public String getBody() {
            return body;
        }

        public String getBourn() {
            return bourn;
        }

        public String getCangid() {
            return cangid;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getChengse() {
            return chengse;
        }

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        public int getCost() {
            return cost;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFinishitime() {
            return finishitime;
        }

        public String getGo_time() {
            return go_time;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getGongzuo() {
            return gongzuo;
        }

        public double getHeight() {
            return height;
        }

        public String getHuxing() {
            return huxing;
        }

        public String getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public Object getJiage() {
            return jiage;
        }

        public String getJobexp() {
            return jobexp;
        }

        public String getJointime() {
            return jointime;
        }

        public Object getJudge() {
            return judge;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getLat() {
            return lat;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLog() {
            return log;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getLouceng_1() {
            return louceng_1;
        }

        public String getManagement() {
            return management;
        }

        public double getMianji() {
            return mianji;
        }

        public int getMileage() {
            return mileage;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
        }

        public String getName() {
            return name;
        }

        public Object getNumber() {
            return number;
        }

        public String getOpenid() {
            return openid;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getPass() {
            return pass;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPic() {
            return pic;
        }

        public int getPinglun() {
            return pinglun;
        }

        public String getQiye() {
            return qiye;
        }

        public String getRemark() {
            return remark;
        }

        public int getRenshu() {
            return renshu;
        }

        public String getRents() {
            return rents;
        }

        public String getSex() {
            return sex;
        }

        public String getSite() {
            return site;
        }

        public String getSource() {
            return source;
        }

        public String getStart() {
            return start;
        }

        public String getState() {
            return state;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUrl() {
            return url;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getVillage() {
            return village;
        }

        public int getWeid() {
            return weid;
        }

        public int getWidth() {
            return width;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public String getXueli() {
            return xueli;
        }

        public int getYuedu() {
            return yuedu;
        }

        public String getZan() {
            return zan;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getZujin() {
            return zujin;
        }

        /**
         * Returns the held list itself, so changes made through it alter this entry's images. It
         * returns null if setImage was never called.
         */
        public List<String> getImage() {
            return image;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAttorn_money(String attorn_money) {
            this.attorn_money = attorn_money;
        }

        public void setBiansu(String biansu) {
            this.biansu = biansu;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setBourn(String bourn) {
            this.bourn = bourn;
        }

        public void setCangid(String cangid) {
            this.cangid = cangid;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public void setChengse(String chengse) {
            this.chengse = chengse;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns the last value passed to setCustomChecked, or false before any call.
         */
        public boolean isCustomChecked() {
            return customChecked;
        }

        public void setCustomChecked(boolean customChecked) {
            this.customChecked = customChecked;
        }

        public void setFinishitime(String finishitime) {
            this.finishitime = finishitime;
        }

        public void setGo_time(String go_time) {
            this.go_time = go_time;
        }

        public void setGongzi(String gongzi) {
            this.gongzi = gongzi;
        }

        public void setGongzuo(String gongzuo) {
            this.gongzuo = gongzuo;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        /**
         * Accepts any object, null included, and replaces the previous value without checks.
         */
        public void setJiage(Object jiage) {
            this.jiage = jiage;
        }

        public void setJobexp(String jobexp) {
            this.jobexp = jobexp;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public void setJudge(Object judge) {
            this.judge = judge;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public void setLouceng_1(String louceng_1) {
            this.louceng_1 = louceng_1;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public void setMianji(double mianji) {
            this.mianji = mianji;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setMouth_zujin(String mouth_zujin) {
            this.mouth_zujin = mouth_zujin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPic(Object pic) {
            this.pic = pic;
        }

        public void setPinglun(int pinglun) {
            this.pinglun = pinglun;
        }

        public void setQiye(String qiye) {
            this.qiye = qiye;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRenshu(int renshu) {
            this.renshu = renshu;
        }

        public void setRents(String rents) {
            this.rents = rents;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Named after the field, so because of the is prefix this getter maps to a bean property
         * called showCheck.
         */
        public boolean isShowCheck() {
            return isShowCheck;
        }

        /**
         * Assigns without this. because the parameter is named showCheck and does not shadow the
         * field. Renaming the parameter to isShowCheck would make this line assign the parameter
         * to itself and leave the field unchanged.
         */
        public void setShowCheck(boolean showCheck) {
            isShowCheck = showCheck;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setXinjiu(String xinjiu) {
            this.xinjiu = xinjiu;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }
        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        /**
         * Stores the given list without copying, so later edits to that list by the caller show up
         * through getImage.
         */
        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
