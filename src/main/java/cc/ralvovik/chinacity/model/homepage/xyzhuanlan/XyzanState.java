/*
 * Carries a String code and msg with an int datas; unlike the list-holding models beside it, datas
 * is a primitive, so an unset value reads as 0, not null.
 */
package cc.ralvovik.chinacity.model.homepage.xyzhuanlan;

public class XyzanState {

    private String code;
    private int datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public int getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(int datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
