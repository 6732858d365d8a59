/*
 * Carries a code string, a message string and a list of strings. Each accessor only reads or
 * writes its field, and the list is held by reference rather than copied.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class FeedTypeModel {

    private String code;
    private String msg;
    private List<String> datas;

    public String getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
