/*
 * Delete status reply holding only a code and a msg string, with no payload.
 */
package cc.ralvovik.chinacity.model.ucenter.fansfllow;

/**
 * @Description: 删除状态Model
 */
public class DelState {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
