/*
 * Holds a String code and msg with a datas list of unknown element type, whose elements can be
 * read only as Object; adding anything but null through getDatas fails to compile.
 */
package cc.ralvovik.chinacity.model.hotline;

import java.util.List;

public class TelUpStateModel {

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
