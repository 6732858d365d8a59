/*
 * Holds code and msg strings and a datas list of unknown element type; the wildcard means readers
 * get elements only as Object and cannot add anything but null.
 */
package cc.ralvovik.chinacity.model.ucenter.address;

import java.util.List;

public class DefaultState {

    private String code;
    private String msg;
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
