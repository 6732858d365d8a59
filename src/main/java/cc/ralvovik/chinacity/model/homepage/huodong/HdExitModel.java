/*
 * Carries a code string, a msg string and an int datas. Because datas is primitive, an instance
 * whose setDatas was never called reports 0, the same as an explicit 0.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

/**
 * 报名是否结束的model
 */
public class HdExitModel {

    private String code;
    private String msg;
    private int datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(int datas) {
        this.datas = datas;
    }
}
