/*
 * Holds code and msg strings and an int datas; datas reads 0 until setDatas runs, so an unset
 * value and an explicit zero look the same.
 */
package cc.ralvovik.chinacity.model.ucenter.address;

public class UpAddressState {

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
