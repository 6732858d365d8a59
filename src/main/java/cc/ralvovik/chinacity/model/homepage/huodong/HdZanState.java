/*
 * Holds code, msg and one DatasBean pairing a String is_num with an int yes. A fresh bean reports
 * null and 0.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

/**
 * 活动点赞状态的Model
 */
public class HdZanState {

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

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String is_num;
        /**
         * This int is primitive, so it is 0 until set, and unset is indistinguishable from 0.
         */
        private int yes;

        public String getIs_num() {
            return is_num;
        }

        public int getYes() {
            return yes;
        }

        public void setIs_num(String is_num) {
            this.is_num = is_num;
        }

        public void setYes(int yes) {
            this.yes = yes;
        }
    }
}
