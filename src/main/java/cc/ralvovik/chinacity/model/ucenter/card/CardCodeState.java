/*
 * Bare status reply: a code and a msg string, no data, both null when absent.
 */
package cc.ralvovik.chinacity.model.ucenter.card;

/**
 * @Description: 使用卡券状态Model
 */
public class CardCodeState {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
