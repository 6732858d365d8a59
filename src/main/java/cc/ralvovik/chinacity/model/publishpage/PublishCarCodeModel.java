/*
 * Holds a text status code and a message, with datas as a primitive int. If datas is never set it
 * reads 0, so 0 can't tell "unset" apart from a real zero.
 */
package cc.ralvovik.chinacity.model.publishpage;

public class PublishCarCodeModel {

    private String code;
    private String msg;
    private int datas;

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
