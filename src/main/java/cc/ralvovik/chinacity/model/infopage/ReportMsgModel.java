/*
 * Holds a reply made of a code string, a message string and a single nested DatasBean whose only
 * content is an int status; all members are plain accessors with no checks.
 */
package cc.ralvovik.chinacity.model.infopage;

public class ReportMsgModel {

    private String code;
    /**
     * A single object, not a list, and null until setDatas runs, so getDatas().getStatus() on a
     * fresh instance throws NullPointerException.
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
     * status is a primitive int, so a DatasBean that never had setStatus called reports 0.
     */
    public static class DatasBean {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
