package cc.ralvovik.chinacity.model.ucenter;

/**
 * Wraps a code, a message and one DatasBean of eleven string fields. Among them are openid, state,
 * time, uniacid and user_address, which UcenterInfoModel.DatasBean lacks. That class in turn has
 * id and user_site, which are absent here, so the two beans cannot stand in for each other. All
 * accessors are plain reads and writes with no checks.
 */
public class UcenterLoginModel {

    private String code;
    /**
     * Stays null until set, so code that reads the bean fields below through getDatas must check
     * it first.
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

        private String age;
        private String img;
        private String jianjie;
        private String name;
        private String openid;
        private String sex;
        /**
         * Kept as a string, and nothing here limits it to a fixed set of values, so any text the
         * setter receives is accepted.
         */
        private String state;
        /**
         * Stored as text with no parsing, so its format is whatever the setter received.
         */
        private String time;
        private String uniacid;
        private String user_address;
        private String user_tel;

        public String getAge() {
            return age;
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

        public String getOpenid() {
            return openid;
        }

        public String getSex() {
            return sex;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public String getUniacid() {
            return uniacid;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setAge(String age) {
            this.age = age;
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

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }
    }


}
