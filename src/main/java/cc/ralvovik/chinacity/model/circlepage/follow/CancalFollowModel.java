/*
 * Holds a status code string, a message and a nested DatasBean with a single useratt string. Each
 * setter stores its argument and each getter returns it unchanged, and datas stays null until
 * setDatas runs.
 */
package cc.ralvovik.chinacity.model.circlepage.follow;

/**
 * @Description:取消关注的model
 */
public class CancalFollowModel {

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

    /**
     * This type has the same shape as AddFollowModel.DatasBean but is a distinct type, so an
     * instance of one cannot stand in for the other.
     */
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
