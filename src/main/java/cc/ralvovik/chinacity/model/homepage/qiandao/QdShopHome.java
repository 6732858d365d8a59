/*
 * Holds a string code and one DatasBean that groups three parts: a user with a credit1 string, a
 * list of bulletin titles and a list of products. Each product has id, image, name and point
 * strings. Nothing here relates credit1 to any product's point, so comparing them is left to
 * callers, who must parse both strings first.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

/**
 * @Description: 积分商城首页Model
 */
public class QdShopHome {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private UserBean user;
        /**
         * Either list may be null if it was never filled, so callers must check before iterating.
         */
        private List<BulletinBean> bulletin;
        private List<ProductsBean> products;

        public UserBean getUser() {
            return user;
        }

        public List<BulletinBean> getBulletin() {
            return bulletin;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class UserBean {
            private String credit1;

            public String getCredit1() {
                return credit1;
            }
        }

        public static class BulletinBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class ProductsBean {
            private String id;
            private String image;
            private String name;
            /**
             * Stored as text; numeric comparison or sorting needs parsing, because string order
             * puts "100" before "20".
             */
            private String point;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPoint() {
                return point;
            }
        }
    }
}
