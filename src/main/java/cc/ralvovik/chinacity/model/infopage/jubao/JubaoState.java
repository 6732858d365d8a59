/*
 * Holds a code, a msg and a nested int status; getDatas() is null when datas was never set, and an
 * unset status reads as 0.
 */
package cc.ralvovik.chinacity.model.infopage.jubao;

/**
 * @Description: 信息举报状态Model
 */
public class JubaoState {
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

    public static class DatasBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
