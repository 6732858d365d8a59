/*
 * Holds a String code and msg with datas typed as List<?>, so its elements come out as Object and
 * need a cast; its fields match TelUpStateModel one for one.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.util.List;

public class InfoFavModel {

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
