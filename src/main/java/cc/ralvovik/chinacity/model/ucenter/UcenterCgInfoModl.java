/*
 * Has the same code, message and wildcard-list shape as the other envelope models, and its list
 * elements can be read only as Object. The setters store references without copies or checks.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class UcenterCgInfoModl {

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
