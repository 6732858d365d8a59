/*
 * Holds a string code and one DatasBean for a single item: name, point, reserve and description
 * strings, a list of image thumbs, and an introduction list of key/content pairs. All members are
 * read-only here. ShopContentObject carries the same data but adds a type field and types
 * introduction as Object. This class types introduction strictly as a list of IntroductionBean, so
 * it can only hold it in that shape.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

/**
 * @Description: 商品详情Model（introduction为键值列表）
 */
public class ShopContent {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String name;
        private String point;
        private String reserve;
        private String description;
        private List<ImagesBean> images;
        private List<IntroductionBean> introduction;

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

        public List<IntroductionBean> getIntroduction() {
            return introduction;
        }

        public static class ImagesBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }

        /**
         * One key/content pair; the enclosing list keeps the order in which pairs were added.
         */
        public static class IntroductionBean {
            private String key;
            private String content;

            public String getKey() {
                return key;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
