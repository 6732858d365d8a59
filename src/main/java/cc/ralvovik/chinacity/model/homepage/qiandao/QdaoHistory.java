/*
 * Holds a reply whose data is a plain list of year-month-day strings, next to the usual code and
 * message.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

public class QdaoHistory {

    /**
     * code : ok
     * datas : ["2018-10-02","2018-10-05"]
     */

    private String code;
    private String msg;
    /**
     * Entries are plain text with no date type, so compare them as strings or parse them first.
     */
    private List<String> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}
