/*
 * Holds one response whose DatasBean nests three levels: top-level fields such as qty, pointtotal,
 * consignee and address, a ProductBean, and inside that a list of ImagesBean entries with id and
 * thumb strings. Reading an image means walking getDatas, getProduct, getImages and then one
 * element. Any link in that chain can be null, since nothing here sets defaults. No method
 * computes or checks anything, so the shape of the data is the only rule this code keeps.
 */
package cc.ralvovik.chinacity.model.ucenter.address;

import java.util.List;

public class OrderInfoModel {

    private String code;
    private String msg;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * product_id is held as its own string beside the nested product object; nothing ties it
         * to product.getId(), so the two may differ.
         */
        private String product_id;
        private String address_id;
        private ProductBean product;
        private String consignee;
        private String tel;
        private String address;
        /**
         * pointtotal is an int while qty is a String, so combining them needs a parse: with qty
         * "3" and pointtotal 150, Integer.parseInt(qty) gives 3. An unset pointtotal reads as 0,
         * an unset qty as null.
         */
        private int pointtotal;
        private String qty;

        public String getProduct_id() {
            return product_id;
        }

        public String getAddress_id() {
            return address_id;
        }

        public ProductBean getProduct() {
            return product;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public int getPointtotal() {
            return pointtotal;
        }

        public String getQty() {
            return qty;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPointtotal(int pointtotal) {
            this.pointtotal = pointtotal;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        /**
         * Static nested inside DatasBean, so its full name is OrderInfoModel.DatasBean.ProductBean
         * and it can be created with new on that name without any outer instance.
         */
        public static class ProductBean {

            private String description;
            private String name;
            private String id;
            private List<ImagesBean> images;

            public String getDescription() {
                return description;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the stored list reference, so adding to it changes what this ProductBean
             * holds; it is null until setImages runs.
             */
            public List<ImagesBean> getImages() {
                return images;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            /**
             * Each entry is just two strings; thumb is kept as received, with no check on its
             * form.
             */
            public static class ImagesBean {

                private String id;
                private String thumb;

                public String getId() {
                    return id;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }
}
