/*
 * Has the same outer shape as ServiceBannerModel, with code, msg and a list of DatasBean entries;
 * here each entry holds id, title and xinxi_unique_id strings, all stored and returned as given.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.util.List;

public class TotalToptxtModel {

    private String code;
    private String msg;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Hands back the caller-visible list reference; changes made through it alter this model, and
     * it is null if setDatas was never called.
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

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so entries can be built on their own; every field starts out null.
     */
    public static class DatasBean {

        private String id;
        private String title;
        /**
         * Kept separate from id; nothing here ties the two values together or checks either one
         * for uniqueness.
         */
        private String xinxi_unique_id;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getXinxi_unique_id() {
            return xinxi_unique_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setXinxi_unique_id(String xinxi_unique_id) {
            this.xinxi_unique_id = xinxi_unique_id;
        }
    }
}
