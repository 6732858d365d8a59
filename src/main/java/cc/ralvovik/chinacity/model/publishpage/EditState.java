/*
 * Edit reply read by the carpool screen, which toasts msg and closes only when code equals "200".
 */
package cc.ralvovik.chinacity.model.publishpage;

/**
 * @Description: 编辑信息状态Model
 */
public class EditState {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
