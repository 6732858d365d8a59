/*
 * Models a paged list of comments like NewsBComment, but its DatasBean has no nested
 * FatherInfoBean and adds userid, laud_num, pinglun_num and status, with several shared fields
 * typed differently. Only getters and setters exist.
 */
package cc.ralvovik.chinacity.model.homepage.news;

import java.util.List;

public class NewsTopComment {
    private String code;
    private String msg;
    /**
     * An unset total reads as 0, which looks the same as zero pages.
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

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so rows can be built without an enclosing NewsTopComment; it shares many
     * names with NewsBComment.DatasBean, but the two are unrelated types and neither can stand in
     * for the other.
     */
    public static class DatasBean {
        private String id;
        /**
         * Declared as Object, so any value can be stored; callers must check its runtime type with
         * instanceof before casting, and it may be null.
         */
        private Object userid;
        private String newsid;
        private String time;
        private String content;
        private String agentid;
        private String name;
        private String openid;
        private String avatar;
        /**
         * laud_num is a String while pinglun_num below is an int, so combining them needs parsing,
         * e.g. Integer.parseInt("5") + 3 gives 8.
         */
        private String laud_num;
        private int pinglun_num;
        /**
         * is_zan is a String here but an int in NewsBComment, so shared code must convert before
         * comparing.
         */
        private String is_zan;
        private String is_follow;
        /**
         * oneself is an int in both comment models and defaults to 0 when unset.
         */
        private int oneself;
        /**
         * status is opaque text; nothing in this class reads or checks it.
         */
        private String status;
        /**
         * weid is a String here, matching NewsBComment but not the int in NewsModel.
         */
        private String weid;

        public String getId() {
            return id;
        }

        public Object getUserid() {
            return userid;
        }

        public String getNewsid() {
            return newsid;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getAgentid() {
            return agentid;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLaud_num() {
            return laud_num;
        }

        public int getPinglun_num() {
            return pinglun_num;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public int getOneself() {
            return oneself;
        }

        public String getStatus() {
            return status;
        }

        public String getWeid() {
            return weid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLaud_num(String laud_num) {
            this.laud_num = laud_num;
        }

        public void setPinglun_num(int pinglun_num) {
            this.pinglun_num = pinglun_num;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }
    }
}
