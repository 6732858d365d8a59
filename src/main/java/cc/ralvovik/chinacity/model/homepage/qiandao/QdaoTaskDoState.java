/*
 * Holds the reply to one task request: a status code, a message and an untyped data list that is
 * empty in the sample, so the outcome is carried by code and msg.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

public class QdaoTaskDoState {

    /**
     * code : ok
     * datas : []
     * msg : 你已领过积分
     */

    private String code;
    private String msg;
    /**
     * Wildcard element type, so readers get Object items.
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
