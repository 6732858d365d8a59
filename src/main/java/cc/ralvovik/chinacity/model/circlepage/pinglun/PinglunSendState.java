/*
 * Holds a String code, a String msg and an int datas. Unlike the other result classes here, datas
 * is a plain number rather than a bean or list, and it reads 0 until set.
 */
package cc.ralvovik.chinacity.model.circlepage.pinglun;

public class PinglunSendState {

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
