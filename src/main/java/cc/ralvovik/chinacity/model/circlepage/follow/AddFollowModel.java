/*
 * Holds a status code string, a message and a nested DatasBean whose only value is the useratt
 * string. The bean is null until setDatas runs, so getDatas().getUseratt() needs a null check
 * first.
 */
package cc.ralvovik.chinacity.model.circlepage.follow;

/**
 * @Description: 添加关注的model
 */
public class AddFollowModel {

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
     * This is a separate type from CancalFollowModel.DatasBean even though both hold only useratt,
     * so one cannot be assigned to the other.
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
