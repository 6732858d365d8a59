/*
 * Holds a code string and a plain list of strings, both read through getters that return the held
 * objects.
 */
package cc.ralvovik.chinacity.model.infopage.jubao;

import java.util.List;

/**
 * @Description: 举报理由Model
 */
public class JubaoInfoModel {
    private String code;
    private List<String> datas;

    public String getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }
}
