/*
 * Holds a code string, a msg string and a list of DatasBean records, each a flat set of twenty-two
 * fields. Both levels are plain holders: setters keep the reference they are given, getters return
 * it, and nothing checks a field's format or ties one record to another. getDatas hands back the
 * stored list itself, so adding or removing through it changes this object whenever that list is
 * mutable.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

import java.util.List;

/**
 * 点赞头像的Model
 */
public class HdMember {

    private String code;
    private String msg;
    /**
     * The list is null until setDatas is called, so iterating getDatas() on a fresh instance
     * throws NullPointerException. Guard before looping.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * This static nested class has twenty-one String fields and one Object field. A new instance
     * has all of them null.
     */
    public static class DatasBean {

        private String id;
        private String openid;
        private String name;
        private String img;
        private String access_token;
        private String user_name;
        private String sex;
        private String user_site;
        private String user_address;
        private String jianjie;
        private String time;
        private String state;
        private String user_tel;
        /**
         * Age is stored as text, so a numeric comparison needs Integer.parseInt, which throws
         * NumberFormatException for null or non-digit input.
         */
        private String age;
        private String valid_time;
        private String continuity_sign;
        private String credit1;
        private String uniacid;
        private String reg_status;
        /**
         * money and commission are Strings, so arithmetic needs an explicit conversion such as new
         * BigDecimal("12.50"), which gives 12.50. That conversion throws on null or non-numeric
         * text, so check the value first.
         */
        private String money;
        private String commission;
        /**
         * This field is typed Object, not String, so it can hold any value or null. Readers must
         * test with instanceof before casting.
         */
        private Object password;

        public String getId() {
            return id;
        }

        public String getOpenid() {
            return openid;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_site() {
            return user_site;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getTime() {
            return time;
        }

        public String getState() {
            return state;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getAge() {
            return age;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getContinuity_sign() {
            return continuity_sign;
        }

        public String getCredit1() {
            return credit1;
        }

        public String getUniacid() {
            return uniacid;
        }

        public String getReg_status() {
            return reg_status;
        }

        public String getMoney() {
            return money;
        }

        public String getCommission() {
            return commission;
        }

        /**
         * The getter returns Object, so callers cast the result. A cast to the wrong type throws
         * ClassCastException.
         */
        public Object getPassword() {
            return password;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUser_site(String user_site) {
            this.user_site = user_site;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public void setContinuity_sign(String continuity_sign) {
            this.continuity_sign = continuity_sign;
        }

        public void setCredit1(String credit1) {
            this.credit1 = credit1;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public void setReg_status(String reg_status) {
            this.reg_status = reg_status;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setPassword(Object password) {
            this.password = password;
        }
    }
}
