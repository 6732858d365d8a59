/*
 * Holds a string code, a string msg and an int datas. Because datas is a primitive, it reads 0
 * when never set and cannot be told apart from a real 0.
 */
package cc.ralvovik.chinacity.model.circlepage;

/**
 * @Description: 圈子发布/评论状态Model
 */
public class CirclePublishTalkModel {
    private String code;
    private String msg;
    private int datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getDatas() {
        return datas;
    }
}
