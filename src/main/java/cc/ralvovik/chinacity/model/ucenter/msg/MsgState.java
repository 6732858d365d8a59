/*
 * Holds a status code, a message string and a single boolean result in place of the list the other
 * models carry. The boolean reads false until setDatas(true) is called, and under JavaBeans naming
 * isDatas exposes it as the property datas.
 */
package cc.ralvovik.chinacity.model.ucenter.msg;

public class MsgState {

    private String code;
    private boolean datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public boolean isDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(boolean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
