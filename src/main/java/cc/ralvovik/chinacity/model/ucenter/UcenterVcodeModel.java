/*
 * Holds a response whose datas is a plain boolean beside code and msg strings; isDatas returns
 * false both when the flag was never set and when it was set to false.
 */
package cc.ralvovik.chinacity.model.ucenter;

public class UcenterVcodeModel {

    private String code;
    private String msg;
    private boolean datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(boolean datas) {
        this.datas = datas;
    }
}
