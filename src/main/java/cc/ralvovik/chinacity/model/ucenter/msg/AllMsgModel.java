/*
 * Holds one paged result: a status code and message string, a page total, and a list of rows of
 * the nested DatasBean type. Every member is a plain getter or setter over its own field, with no
 * checks, defaults or derived values, so the object carries exactly what its setters were given.
 * The outer object isn't Serializable, but each row is, so rows can be handed around or stored on
 * their own.
 */
package cc.ralvovik.chinacity.model.ucenter.msg;

import java.io.Serializable;
import java.util.List;

public class AllMsgModel {

    /**
     * Kept as a String, so callers checking a status must compare with equals; it stays null until
     * setCode runs.
     */
    private String code;
    private String msg;
    /**
     * Primitive int, so a model whose setter was never called reports 0 pages, the same as an
     * explicit zero.
     */
    private int pageTotal;
    /**
     * Null until setDatas is called, so readers should handle null as well as an empty list.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this model.
     */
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
     * Stores the reference it is given, so later changes the caller makes to that list show up
     * here too.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Implements Serializable and holds only String and int fields, so a row can go through Java
     * serialization on its own even though the enclosing AllMsgModel cannot.
     */
    public static class DatasBean implements Serializable{

        private String agentid;
        private String article;
        private String avatar;
        private String fid;
        private String guan_zhu;
        private String img;
        /**
         * The only non-String field in a row; it reads 0 when never set.
         */
        private int isnew;
        private String name;
        private String openid;
        private String pid;
        private String selfid;
        private String time;
        private String title;
        private String type;
        private String uid;
        private String video;

        public String getAgentid() {
            return agentid;
        }

        public String getArticle() {
            return article;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFid() {
            return fid;
        }

        /**
         * The accessor keeps the field's underscore, so under JavaBeans naming the property is
         * guan_zhu; renaming either the field or the accessor changes the property name that
         * bean-based tools see.
         */
        public String getGuan_zhu() {
            return guan_zhu;
        }

        public String getImg() {
            return img;
        }

        public int getIsnew() {
            return isnew;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPid() {
            return pid;
        }

        public String getSelfid() {
            return selfid;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getVideo() {
            return video;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setGuan_zhu(String guan_zhu) {
            this.guan_zhu = guan_zhu;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSelfid(String selfid) {
            this.selfid = selfid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
