/*
 * Wraps a code, a message and one DatasBean whose only field is the user_tel string. Reading that
 * string goes through getDatas, which returns null until setDatas is called, so chained calls need
 * a null check.
 */
package cc.ralvovik.chinacity.model.ucenter;

public class UcenterGetTelModel {

    private String code;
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

        private String user_tel;

        public String getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }
    }
}
