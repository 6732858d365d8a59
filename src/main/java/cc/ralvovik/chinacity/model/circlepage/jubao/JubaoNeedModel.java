/*
 * Immutable serializable triple of type, pid and mid strings, each set once by the constructor
 * with no setters. A copy passed through serialization therefore keeps the same three values.
 */
package cc.ralvovik.chinacity.model.circlepage.jubao;

import java.io.Serializable;

/**
 * @Description: 评论举报需要的参数
 */
public class JubaoNeedModel implements Serializable {
    private String type;
    private String pid;
    private String mid;

    public JubaoNeedModel(String type, String pid, String mid) {
        this.type = type;
        this.pid = pid;
        this.mid = mid;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getMid() {
        return mid;
    }
}
