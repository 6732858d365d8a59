/*
 * Models a paged list of comments: the envelope adds pageTotal to code and msg, and each DatasBean
 * carries a comment's ids, user details, counters and flags, plus a nested FatherInfoBean with its
 * own name and id. Only getters and setters exist; both nested classes are static, so each can be
 * created on its own.
 */
package cc.ralvovik.chinacity.model.homepage.news;

import java.util.List;

public class NewsBComment {
    private String code;
    private String msg;
    /**
     * An int, so an unset total reads as 0, the same as a reply that reports no pages.
     */
    private int pageTotal;
    /**
     * Null until set, so check it before iterating.
     */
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
     * Static nested, so rows can be created without an enclosing NewsBComment.
     */
    public static class DatasBean {
        private String id;
        private String agentid;
        private String newsid;
        private String avatar;
        private String name;
        private String pid;
        /**
         * is_zan is an int here but a String in NewsTopComment, so code shared between the two
         * must convert.
         */
        private int is_zan;
        private String openid;
        private String time;
        /**
         * level and oneself are ints that default to 0 when unset, so 0 cannot signal absence.
         */
        private int level;
        private int oneself;
        /**
         * is_follow and zhi_zan are Strings compared as text, unlike the int is_zan above.
         */
        private String is_follow;
        private String zhi_zan;
        /**
         * weid is a String here but an int in NewsModel and NewsAboutModel.
         */
        private String weid;
        /**
         * father_content is a plain String separate from father_info; either may be null
         * independently of the other.
         */
        private String father_content;
        /**
         * Null when no nested object was set, so check it before calling getName or getId.
         */
        private FatherInfoBean father_info;
        private String content;

        /**
         * content's getter and setter are declared ahead of the others; the order has no effect on
         * behavior.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getAgentid() {
            return agentid;
        }

        public String getNewsid() {
            return newsid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public String getOpenid() {
            return openid;
        }

        public String getTime() {
            return time;
        }

        public int getLevel() {
            return level;
        }

        public int getOneself() {
            return oneself;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public String getZhi_zan() {
            return zhi_zan;
        }

        public String getWeid() {
            return weid;
        }

        public String getFather_content() {
            return father_content;
        }

        public FatherInfoBean getFather_info() {
            return father_info;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public void setZhi_zan(String zhi_zan) {
            this.zhi_zan = zhi_zan;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setFather_content(String father_content) {
            this.father_content = father_content;
        }

        public void setFather_info(FatherInfoBean father_info) {
            this.father_info = father_info;
        }

        /**
         * Static nested inside DatasBean, holding only a name and an id as Strings.
         */
        public static class FatherInfoBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
