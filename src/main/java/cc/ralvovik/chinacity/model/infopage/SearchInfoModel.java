/*
 * Immutable serializable pair of an int type and a string keyword, set once by the constructor.
 * equals is not overridden, so two records with the same values are still unequal.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.io.Serializable;

/**
 * @Description: 搜索记录（分类与关键字）
 */
public class SearchInfoModel implements Serializable {
    private int type;
    private String keyword;

    public SearchInfoModel(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }
}
