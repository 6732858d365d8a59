/*
 * Models a reply envelope whose datas is a single object rather than a list, holding one string
 * field, useratt.
 */
package cc.ralvovik.chinacity.model.homepage.news;

public class FollowState {
    private String code;
    private String msg;
    /**
     * Null until set, so getDatas().getUseratt() throws NullPointerException when no data was
     * supplied.
     */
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
        private String useratt;

        public String getUseratt() {
            return useratt;
        }

        public void setUseratt(String useratt) {
            this.useratt = useratt;
        }
    }
}
