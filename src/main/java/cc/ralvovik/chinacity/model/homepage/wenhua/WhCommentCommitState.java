/*
 * Holds an int code and a string msg. Unlike the string codes in the other models, an unset code
 * here reads 0.
 */
package cc.ralvovik.chinacity.model.homepage.wenhua;

/**
 * @Description: 名品/文旅评论提交状态Model（code为数字）
 */
public class WhCommentCommitState {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
