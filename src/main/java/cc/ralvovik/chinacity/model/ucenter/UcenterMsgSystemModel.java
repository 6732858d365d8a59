/*
 * Holds a code and message string, an int pageTotal and a list of DatasBean items. Each item has
 * body, title, thumb, time and other string fields plus one int, isnew. If pageTotal is never set
 * it reads 0, which callers cannot tell apart from a real zero, while datas reads null in that
 * case. The accessors only store and return values.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class UcenterMsgSystemModel {

    private String code;
    private String msg;
    /**
     * Not linked to the list. Nothing here checks that datas.size() matches it or stays below it.
     */
    private int pageTotal;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public static class DatasBean {

        private String body;
        /**
         * A string despite holding what its name suggests is an order, so sorting by it compares
         * text. For example, "10" sorts before "9" unless the values are parsed to numbers first.
         */
        private String displayorder;
        private String id;
        /**
         * The only int in DatasBean. It reads 0 when unset, and no check limits it to particular
         * values.
         */
        private int isnew;
        private String thumb;
        private String time;
        private String title;
        private String weid;
        private String yuedu;

        public String getBody() {
            return body;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public String getId() {
            return id;
        }

        public int getIsnew() {
            return isnew;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getWeid() {
            return weid;
        }

        public String getYuedu() {
            return yuedu;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }
    }
}
