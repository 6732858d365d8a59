/*
 * Holds a response with code and msg strings and one DatasBean carrying twelve string fields,
 * among them id, name, openid, user_tel and img. The classes only store values: getters return
 * fields as held and setters replace them without checks. Any field never set therefore reads as
 * null.
 */
package cc.ralvovik.chinacity.model.ucenter;

public class WXLoginModel {

    private String code;
    private String msg;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the given reference as is, and null is accepted, in which case getDatas returns null
     * and callers reading its fields must check first.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it can be built on its own with new WXLoginModel.DatasBean() and then
     * filled through its setters.
     */
    public static class DatasBean {

        private String sex;
        private String jianjie;
        private String uniacid;
        private String name;
        /**
         * age is kept as a String, not a number, so arithmetic needs a parse first:
         * Integer.parseInt("30") gives 30, while a non-numeric value throws NumberFormatException.
         */
        private String age;
        private String user_address;
        private String openid;
        private String user_tel;
        private String id;
        private String img;
        /**
         * state and time are raw strings as well; no method here maps state to fixed values or
         * parses time.
         */
        private String state;
        private String time;

        public String getSex() {
            return sex;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getUniacid() {
            return uniacid;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
