/*
 * Mutable holder for a code, an untyped datas value and a message, each null until its setter
 * runs.
 */
package cc.ralvovik.chinacity.model.ucenter.fav;

public class DelFavState {

    private String code;
    private Object datas;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * The return type is Object, so any value can be stored here; check its runtime type before
     * casting it.
     */
    public Object getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
