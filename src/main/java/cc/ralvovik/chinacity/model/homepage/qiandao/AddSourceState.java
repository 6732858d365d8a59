/*
 * Holds one server reply made of a status code, a message and a data list; the sample above shows
 * code ok with an empty list, so callers read code and msg.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

public class AddSourceState {


    /**
     * code : ok
     * datas : []
     * msg : 绑定账户成功
     */

    private String code;
    private String msg;
    /**
     * Declared with a wildcard element type, so readers get plain Object items and must cast them.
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
