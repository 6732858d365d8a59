/*
 * Holds a single detailed record: code and msg strings plus one DatasBean, where BusinessListModel
 * holds a list. DatasBean mixes String fields with four int fields (id, oneself, userid, yuedu)
 * and a List<String> pic_list. Every accessor just reads or writes its field. Nothing is parsed,
 * checked or copied, so callers own all interpretation of values and share pic_list by reference.
 */
package cc.ralvovik.chinacity.model.infopage.business;

import java.util.List;

public class BusinessModel {


    private String code;
    private String msg;
    /**
     * A single bean, not a list; it is null until setDatas runs, so getDatas().getX() throws
     * NullPointerException on an unset model.
     */
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Shares names such as attorn_money, mianji, mouth_zujin and unique_id with
     * BusinessListModel.DatasBean, but the two are separate types with no conversion between them,
     * so a change to one class is not reflected in the other.
     */
    public static class DatasBean {

        private String address;
        private String attorn_money;
        private String body;
        private String depth;
        private String height;
        /**
         * An int field reads 0 when it was never set, so 0 cannot be told apart from a missing
         * value; String fields read null instead.
         */
        private int id;
        /**
         * isshoucang and userattention are Strings, not booleans, and this class never compares
         * them, so the caller interprets whatever text they hold.
         */
        private String isshoucang;
        /**
         * latitude and longitude are Strings, so callers turning them into numbers must handle
         * null or malformed text.
         */
        private String latitude;
        private String lease_term;
        private String longitude;
        private String louceng;
        private String management;
        private String mianji;
        private String mouth_zujin;
        private String name;
        /**
         * oneself has no range check; any int assigned is kept.
         */
        private int oneself;
        private String openid;
        private String phone;
        /**
         * pic_list stays null until it is set and may also be set to an empty list, so callers
         * need both checks before reading an element.
         */
        private List<String> pic_list;
        private String state;
        private String time;
        private String title;
        private String unique_id;
        private String user_avatar;
        private String user_name;
        private String userattention;
        private int userid;
        private String width;
        /**
         * yuedu takes any int, including negatives, and nothing in this class increments it.
         */
        private int yuedu;
        /**
         * zujin and mouth_zujin are separate fields, and nothing here keeps them in step.
         */
        private String zujin;

        public String getAddress() {
            return address;
        }

        public String getAttorn_money() {
            return attorn_money;
        }

        public String getBody() {
            return body;
        }

        public String getDepth() {
            return depth;
        }

        public String getHeight() {
            return height;
        }

        /**
         * Returns 0 for a bean whose id was never set.
         */
        public int getId() {
            return id;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLease_term() {
            return lease_term;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getManagement() {
            return management;
        }

        public String getMianji() {
            return mianji;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
        }

        public String getName() {
            return name;
        }

        public int getOneself() {
            return oneself;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<String> getPic_list() {
            return pic_list;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUserattention() {
            return userattention;
        }

        public int getUserid() {
            return userid;
        }

        public String getWidth() {
            return width;
        }

        public int getYuedu() {
            return yuedu;
        }

        public String getZujin() {
            return zujin;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAttorn_money(String attorn_money) {
            this.attorn_money = attorn_money;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLease_term(String lease_term) {
            this.lease_term = lease_term;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public void setMouth_zujin(String mouth_zujin) {
            this.mouth_zujin = mouth_zujin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Keeps the caller's list reference without copying it; later edits to that list show up
         * through getPic_list.
         */
        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUserattention(String userattention) {
            this.userattention = userattention;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        /**
         * Stores zujin as given, with no trim or null check, like every other setter in this bean.
         */
        public void setZujin(String zujin) {
            this.zujin = zujin;
        }
    }
}
