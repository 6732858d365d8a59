/*
 * Holds a response with an Object-typed code, a msg string and one DatasBean of eight String
 * fields plus the int pointtotal. The types only store and return values, with no checks or
 * conversions.
 */
package cc.ralvovik.chinacity.model.ucenter.address;

public class OrderStateModel {

    /**
     * Unlike the String code of the sibling models this is Object, so a caller must test its
     * runtime type before use. code.equals("1") is true only when the stored value is itself an
     * equal String; a stored Integer 1 gives false.
     */
    private Object code;
    private String msg;
    private DatasBean datas;

    public Object getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Shares most fields with OrderInfoModel.DatasBean but adds user_id and weid and has no nested
     * product; the two are separate types and cannot be assigned to each other.
     */
    public static class DatasBean {

        private String product_id;
        private String address_id;
        private String qty;
        private String user_id;
        /**
         * pointtotal reads 0 when never set while an unset String such as qty reads null, so
         * callers must guard the two kinds of field differently.
         */
        private int pointtotal;
        private String consignee;
        private String tel;
        private String address;
        private String weid;

        public String getProduct_id() {
            return product_id;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getQty() {
            return qty;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getPointtotal() {
            return pointtotal;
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

        public String getWeid() {
            return weid;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setPointtotal(int pointtotal) {
            this.pointtotal = pointtotal;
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

        public void setWeid(String weid) {
            this.weid = weid;
        }
    }
}
