/*
 * Holds one used-goods record in a code, msg and datas envelope, where datas is one nested
 * DatasBean. The record has the same kind of user, text and flag fields as the car record, with
 * types, xinjiu and address in place of the car-specific ones. The classes only store values,
 * without checks, so unset references read back null and unset ints read back 0. Callers need to
 * null-check datas before reading record fields.
 */
package cc.ralvovik.chinacity.model.infopage.goodsused;

import java.util.List;

public class UsedGoodsInfoModel {

    private String code;
    /**
     * A single object rather than a list; null until setDatas is called.
     */
    private DatasBean datas;
    private String msg;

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
     * Static nested class, so it can be filled without an outer instance; the field order does not
     * affect any behavior here.
     */
    public static class DatasBean {

        /**
         * As in the car record, the int fields id, oneself, userid, yuedu and isreport read 0 when
         * never set, the same as a real 0.
         */
        private int id;
        private String title;
        private int oneself;
        private String types;
        private int userid;
        private String user_avatar;
        private String user_name;
        private String openid;
        private String jiage;
        private String body;
        private String name;
        private String xinjiu;
        private String time;
        private String address;
        private String phone;
        private String unique_id;
        private String userattention;
        private int yuedu;
        /**
         * Null until set; the getter and setter pass the same list reference through without
         * copying.
         */
        private List<String> pic_list;

        /**
         * isreport is an int while isshoucang is a String, so the two flag-like values need
         * different handling by a caller.
         */
        private int isreport;
        private String isshoucang;


        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getOneself() {
            return oneself;
        }

        public String getTypes() {
            return types;
        }

        public int getUserid() {
            return userid;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getJiage() {
            return jiage;
        }

        public String getBody() {
            return body;
        }

        public String getName() {
            return name;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUserattention() {
            return userattention;
        }

        public int getYuedu() {
            return yuedu;
        }

        /**
         * Returns the stored list itself, so edits through it change this record.
         */
        public List<String> getPic_list() {
            return pic_list;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setXinjiu(String xinjiu) {
            this.xinjiu = xinjiu;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUserattention(String userattention) {
            this.userattention = userattention;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        /**
         * Stores the caller's list as is; later changes to that list are seen here.
         */
        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }

        /**
         * These accessors sit after the others but behave the same: plain reads and writes of
         * isreport and isshoucang.
         */
        public int getIsreport() {
            return isreport;
        }

        public void setIsreport(int isreport) {
            this.isreport = isreport;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }
    }
}
