/*
 * Pairs a code and message string with a single DatasBean that groups eight string fields: age,
 * id, img, jianjie, name, sex, user_site and user_tel. Every field in both classes is a String, so
 * no parsing or range check happens here. Any text, empty or null, is kept exactly as given, and
 * the accessors only read and write their fields.
 */
package cc.ralvovik.chinacity.model.ucenter;

public class UcenterInfoModel {

    private String code;
    /**
     * Null until setDatas runs, so callers that read any bean field through getDatas must check it
     * first.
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

        /**
         * Held as text rather than a number, so callers that compare it or do arithmetic with it
         * must parse it first and handle input that is not numeric.
         */
        private String age;
        private String id;
        private String img;
        private String jianjie;
        private String name;
        private String sex;
        private String user_site;
        private String user_tel;

        public String getAge() {
            return age;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_site() {
            return user_site;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUser_site(String user_site) {
            this.user_site = user_site;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }
    }
}
