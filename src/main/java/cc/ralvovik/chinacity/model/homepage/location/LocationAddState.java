/*
 * Wraps a reply envelope with a string code, a message and an untyped list, with no logic of its
 * own.
 */
package cc.ralvovik.chinacity.model.homepage.location;

import java.util.List;

public class LocationAddState {
    private String code;
    private String msg;
    /**
     * Elements come back typed only as Object, so callers must cast them.
     */
    private List<?> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<?> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
    }
}
