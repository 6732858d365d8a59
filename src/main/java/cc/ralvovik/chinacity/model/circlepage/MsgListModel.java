/*
 * Immutable serializable pair of uid and openid, each set once by the constructor and only read
 * after that; either one is null if null was passed in.
 */
package cc.ralvovik.chinacity.model.circlepage;

import java.io.Serializable;

/**
 * @Description: 打开他人主页时传递的用户标识
 */
public class MsgListModel implements Serializable {
    private String uid;
    private String openid;

    public MsgListModel(String uid, String openid) {
        this.uid = uid;
        this.openid = openid;
    }

    public String getUid() {
        return uid;
    }

    public String getOpenid() {
        return openid;
    }
}
