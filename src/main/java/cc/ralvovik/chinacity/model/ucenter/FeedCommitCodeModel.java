/*
 * Carries a code string, a message string and a wildcard list whose elements callers can read only
 * as Object. The setters store values exactly as passed, null included, with no copy.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class FeedCommitCodeModel {

    private String code;
    private String msg;
    private List<?> datas;

    public String getCode() {
        return code;
    }

    public List<?> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
