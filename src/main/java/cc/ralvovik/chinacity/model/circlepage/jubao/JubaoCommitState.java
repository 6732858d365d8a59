/*
 * Holds a status code string, a message and a datas list typed List<?>. Through that type its
 * elements can be read only as Object, and nothing but null can be added.
 */
package cc.ralvovik.chinacity.model.circlepage.jubao;

import java.util.List;

/**
 * @Description: 提交举报的结果
 */
public class JubaoCommitState {

    private String code;
    private String msg;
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
