/*
 * Holds a code, a msg, an int pageTotal and a list of DatasBean entries, each with eight String
 * fields and one int. pageTotal is stored apart from datas, and nothing links it to the list's
 * size. Every value passes through unchanged, so the caller decides how the count and the list are
 * used together.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

import java.util.List;

/**
 * 活动评论获取的list
 */
public class HdPlListeModel {

    private String code;
    private String msg;
    /**
     * This field is primitive, so it is 0 both when unset and when set to 0. It need not match
     * getDatas().size().
     */
    private int pageTotal;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * The list reference is kept as given, so later changes to that list by the caller show up
     * through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String id;
        /**
         * oneself is the only int in the entry and defaults to 0 when never set. Test it with ==
         * rather than equals.
         */
        private int oneself;
        private String openid;
        private String time;
        private String content;
        /**
         * is_zan and zan are separate Strings, and nothing keeps them consistent with each other.
         */
        private String is_zan;
        private String openImg;
        private String openName;
        private String zan;

        public String getId() {
            return id;
        }

        public int getOneself() {
            return oneself;
        }

        public String getOpenid() {
            return openid;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public String getOpenImg() {
            return openImg;
        }

        public String getOpenName() {
            return openName;
        }

        public String getZan() {
            return zan;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public void setOpenImg(String openImg) {
            this.openImg = openImg;
        }

        public void setOpenName(String openName) {
            this.openName = openName;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }
    }
}
