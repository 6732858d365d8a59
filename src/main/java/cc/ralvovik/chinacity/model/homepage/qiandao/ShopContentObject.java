/*
 * Holds a string code and one DatasBean for a single item. It matches ShopContent except for an
 * added type string and an introduction typed as Object. Because introduction is an Object, its
 * runtime class depends on how it was filled, so callers must check it, for example with
 * instanceof, before casting.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

/**
 * @Description: 商品详情Model（introduction随商品类型为HTML或列表）
 */
public class ShopContentObject {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String type;
        private String name;
        private String point;
        private String reserve;
        private String description;
        private List<ImagesBean> images;
        /**
         * Returned as is with no conversion, so a cast to the wrong type fails with
         * ClassCastException at the caller.
         */
        private Object introduction;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public String getReserve() {
            return reserve;
        }

        public String getDescription() {
            return description;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public static class ImagesBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
