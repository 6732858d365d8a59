/*
 * Holds a reply to a product exchange: an int status code, a message and one DatasBean describing
 * the order. The order carries product ids, address data, a point total, quantities and a user id.
 * Apart from pointtotal, the order fields are Strings, and multi-value fields such as product_id
 * and qty are packed into single strings.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

/**
 *  神奇商店商品兑换bean
 */
public class ShopOrderModel {


    /**
     * code : 200
     * datas : {"product_id":"12,15,18","address_id":"5","weid":"2","pointtotal":540,"qty":"[1,1,1]","user_id":"8"}
     * msg : ok
     */

    private int code;
    private String msg;
    private DatasBean datas;

    /**
     * Returns an int, unlike the String codes of the other replies in this package, so compare it
     * with a number such as the sample's 200, not with text.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(int code) {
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
         * product_id : 12,15,18
         * address_id : 5
         * weid : 2
         * pointtotal : 540
         * qty : [1,1,1]
         * user_id : 8
         */

        private String product_id;
        /**
         * address, tel and consignee are not in the sample reply, so they stay null whenever a
         * reply omits them.
         */
        private String address;
        private String tel;
        private String consignee;
        private String address_id;
        private String weid;
        /**
         * An int total, 540 in the sample for three product ids. It is stored as received, not
         * computed from the other fields.
         */
        private int pointtotal;
        /**
         * A bracketed list kept as one String, [1,1,1] in the sample, next to three ids in
         * product_id. Nothing here splits either string, so a caller must parse both.
         */
        private String qty;
        private String user_id;

        /**
         * Returns all ids as one comma-separated string such as 12,15,18; split on commas to get
         * each id.
         */
        public String getProduct_id() {
            return product_id;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getWeid() {
            return weid;
        }

        public int getPointtotal() {
            return pointtotal;
        }

        public String getQty() {
            return qty;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setPointtotal(int pointtotal) {
            this.pointtotal = pointtotal;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
