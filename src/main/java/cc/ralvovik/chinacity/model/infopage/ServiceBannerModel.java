/*
 * Holds a code string, a message string and a list of DatasBean entries, each with id, thumb and
 * url strings; every member is a plain get/set pair that stores and returns values unchanged.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.util.List;

public class ServiceBannerModel {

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
     * Returns the stored list itself, not a copy; it is null until setDatas is called.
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
     * id is a String here, unlike the int id in NewInfoModel.DatasBean, so ids from the two models
     * cannot be compared without a conversion.
     */
    public static class DatasBean {

        private String id;
        private String thumb;
        private String url;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
