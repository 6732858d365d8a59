/*
 * Wraps a single detail record, not a list, in a code/msg/datas envelope, with the record's fields
 * held in the nested DatasBean and exposed through getters and setters that do no checks.
 */
package cc.ralvovik.chinacity.model.homepage.tesemingpin;

import java.util.List;

/**
 * 特色名品详情
 */
public class TeseInfoModel {

    private String code;
    /**
     * datas is one DatasBean, so reading any of its fields needs a null check on getDatas first.
     */
    private DatasBean datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DatasBean {

        private String content;
        /**
         * images is typed Object, so it accepts any value, and a caller must test its runtime type
         * before using it.
         */
        private Object images;
        private String isshoucang;
        /**
         * latitude and longitude are kept as strings; turning them into numbers needs parsing,
         * which fails on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String name;
        private String thumb;
        /**
         * With a wildcard element type, items read from traders come back only as Object, and
         * setTraders accepts a list of any element type.
         */
        private List<?> traders;

        public String getContent() {
            return content;
        }

        public Object getImages() {
            return images;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<?> getTraders() {
            return traders;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTraders(List<?> traders) {
            this.traders = traders;
        }
    }
}
