/*
 * Holds a status code string, a message and an int datas value. datas reads 0 until setDatas runs,
 * so an unset value and a real zero look alike.
 */
package cc.ralvovik.chinacity.model.circlepage.delitem;

/**
 * @Description: 删除状态Model
 */
public class DelItemState {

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
