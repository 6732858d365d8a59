package cc.ralvovik.chinacity.model.homepage.huodong;

import java.util.List;

/**
 * 活动历史参与的
 */
public class HdState {

    private String code;
    private String msg;
    /**
     * datas has an open element type. Read elements as Object and check their type before casting;
     * it is null until set.
     */
    private List<?> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<?> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
    }
}
