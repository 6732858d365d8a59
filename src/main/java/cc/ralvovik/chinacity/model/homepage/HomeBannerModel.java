/*
 * Holds a string code and a list of DatasBean entries, each a thumb and url string pair. Both are
 * read-only here and stay null until filled from outside the class.
 */
package cc.ralvovik.chinacity.model.homepage;

import java.util.List;

/**
 * @Description: 首页轮播图Model
 */
public class HomeBannerModel {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String thumb;
        private String url;

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }
    }
}
