/*
 * Models a reply of code and msg whose datas is a single int rather than a list or an object.
 */
package cc.ralvovik.chinacity.model.homepage.news;

/**
 * 新闻收藏状态
 */
public class NewsFavState {
    private String code;
    private String msg;
    /**
     * Primitive, so it reads 0 until set.
     */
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(int datas) {
        this.datas = datas;
    }
}
