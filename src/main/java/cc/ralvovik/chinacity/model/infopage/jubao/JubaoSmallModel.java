/*
 * Stores a type and a uid string set once in the constructor, exposed only by getters, and
 * serializable since both fields are strings.
 */
package cc.ralvovik.chinacity.model.infopage.jubao;

import java.io.Serializable;

/**
 * @Description: 信息举报需要的参数
 */
public class JubaoSmallModel implements Serializable {
    private String type;
    private String uid;

    public JubaoSmallModel(String type, String uid) {
        this.type = type;
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}
