/*
 * Holds a result made of a String code, a String msg and one nested DatasBean that carries eleven
 * String fields about a user. Every class here is a plain holder: getters return the stored value
 * and setters overwrite it with no checks. Nothing is computed, and the fields can be set in any
 * order.
 */
package cc.ralvovik.chinacity.model.circlepage.otheruserpage;

public class OtherUserPageModel {

    private String code;
    /**
     * Null until setDatas is called. getDatas hands back this same DatasBean object, so changes
     * made through it show in this model.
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

    public static class DatasBean {

        private String user_id;
        private String is_follow;
        private String name;
        private String jianjie;
        private String sex;
        private String img;
        private String user_tel;
        private String user_site;
        private String openid;
        /**
         * Like every field in DatasBean, age is kept as a String, so a caller that needs a number
         * must parse it and handle null or non-numeric text itself.
         */
        private String age;
        /**
         * oneself is a String here, while the comment beans in the pinglun package declare a field
         * of the same name as an int, so values cannot be moved between them without conversion.
         */
        private String oneself;

        public String getUser_id() {
            return user_id;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getName() {
            return name;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getSex() {
            return sex;
        }

        public String getImg() {
            return img;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getUser_site() {
            return user_site;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAge() {
            return age;
        }

        public String getOneself() {
            return oneself;
        }

        /**
         * Each setter stores its argument exactly as given, with no trimming or validation, so
         * null or empty text is kept and later returned by the matching getter.
         */
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setUser_site(String user_site) {
            this.user_site = user_site;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setOneself(String oneself) {
            this.oneself = oneself;
        }
    }
}
