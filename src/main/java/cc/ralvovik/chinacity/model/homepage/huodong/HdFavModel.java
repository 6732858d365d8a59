/*
 * Holds code, msg and a datas list typed List<?>. Elements read back only as Object, and nothing
 * but null can be added through the returned list.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

import java.util.List;

/**
 * 活动收藏的model
 */
public class HdFavModel {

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
