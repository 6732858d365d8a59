/*
 * Holds one detailed record: code and msg strings plus a single DatasBean, which in turn nests an
 * IdBean holding a $oid string. DatasBean mixes String fields with ten int fields (cost, id,
 * is_del, judge, number, oneself, page_view, userid, weid, yuedu), and its accessors only read and
 * write fields. A caller reaches the nested value through getDatas().get_id().get$oid(), and each
 * step can be null if its setter was never called. Nothing is parsed, validated or copied.
 */
package cc.ralvovik.chinacity.model.infopage.carpool;

public class CarPoolModel {


    private String code;
    private String msg;
    /**
     * Null until setDatas is called.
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
     * Shares many names with CarPoolMoreModel.DatasBean, but cost is an int here and a String
     * there, and judge and number are ints here but Object there. Code moving values between the
     * two must convert them, not assign them directly.
     */
    public static class DatasBean {

        private String bourn;
        /**
         * Because cost is an int, an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int cost;
        private String go_time;
        private int id;
        /**
         * is_del is a plain int that this class never reads, so nothing here hides or filters a
         * record based on it.
         */
        private int is_del;
        private String isshoucang;
        private int judge;
        /**
         * lat and log are Strings, so callers turning them into numbers must handle null and
         * malformed text.
         */
        private String lat;
        private String linkman;
        private String log;
        private int number;
        private int oneself;
        private String openid;
        /**
         * page_view and yuedu are separate int fields, and nothing here keeps them in step.
         */
        private int page_view;
        private String pass;
        private String phone;
        private String remark;
        private String site;
        private String start;
        private String time;
        private String type;
        private String unique_id;
        private String user_avatar;
        private String user_name;
        private String userattention;
        private int userid;
        private String vehicle;
        private int weid;
        private int yuedu;
        /**
         * _id is an object holding the $oid value, not a string. It is separate from the int id
         * field, and nothing here links the two.
         */
        private IdBean _id;

        public String getBourn() {
            return bourn;
        }

        public int getCost() {
            return cost;
        }

        public String getGo_time() {
            return go_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public int getJudge() {
            return judge;
        }

        public String getLat() {
            return lat;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLog() {
            return log;
        }

        public int getNumber() {
            return number;
        }

        public int getOneself() {
            return oneself;
        }

        public String getOpenid() {
            return openid;
        }

        public int getPage_view() {
            return page_view;
        }

        public String getPass() {
            return pass;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getSite() {
            return site;
        }

        public String getStart() {
            return start;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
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

        public String getVehicle() {
            return vehicle;
        }

        public int getWeid() {
            return weid;
        }

        public int getYuedu() {
            return yuedu;
        }

        /**
         * Returns null when set_id was never called, so check for null before chaining get$oid().
         */
        public IdBean get_id() {
            return _id;
        }

        public void setBourn(String bourn) {
            this.bourn = bourn;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setGo_time(String go_time) {
            this.go_time = go_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPage_view(int page_view) {
            this.page_view = page_view;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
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

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        /**
         * Stores the reference, so later changes to the IdBean passed in are seen through get_id.
         */
        public void set_id(IdBean _id) {
            this._id = _id;
        }

        /**
         * Wraps a single String. Because $ is legal in Java identifiers, get$oid and set$oid are
         * ordinary accessors.
         */
        public static class IdBean {

            private String $oid;

            public String get$oid() {
                return $oid;
            }

            /**
             * Stores the value as given, with no format or length check.
             */
            public void set$oid(String $oid) {
                this.$oid = $oid;
            }
        }
    }
}
