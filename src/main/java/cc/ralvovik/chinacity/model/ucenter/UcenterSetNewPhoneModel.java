/*
 * Holds a response made of code and msg strings and a single DatasBean object, not a list, whose
 * six fields are all strings. Nothing here checks or converts values, and each field stays null
 * until its setter runs.
 */
package cc.ralvovik.chinacity.model.ucenter;

public class UcenterSetNewPhoneModel {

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
     * Keeps the passed object itself, so edits made later through that same DatasBean reference
     * are visible via getDatas.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Shares its simple name with the DatasBean types of the sibling models but is a separate
     * type, so an instance of one cannot be assigned to a variable of another.
     */
    public static class DatasBean {

        private String img;
        private String user_tel;
        private String openid;
        private String uniacid;
        private String name;
        private String time;

        public String getImg() {
            return img;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUniacid() {
            return uniacid;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
