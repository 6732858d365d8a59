/*
 * Holds a reply listing order entries, each a DatasBean with a name, an id, an order id and time,
 * two point values, a description and an image. Every item field is a String, including the point
 * amounts, so any total must be parsed first.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

public class RewardsModel {

    /**
     * code : ok
     * datas : [{"name":"神秘商品abbs","id":"72","pcu":"生成优惠券已过期时间","oid":"321","order_time":"2018-05-21 18:00:56","point":"18","description":"商品描述","pointtotal":"18"}]
     */

    private String code;
    private String msg;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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

    public static class DatasBean {
        /**
         * name : 神秘商品abbs
         * id : 72
         * pcu : 生成优惠券已过期时间
         * oid : 321
         * order_time : 2018-05-21 18:00:56
         * point : 18
         * description : 商品描述
         * pointtotal : 18
         */

        private String name;
        private String id;
        private String pcu;
        /**
         * Separate from id: in the sample, id and oid hold different numbers, so neither can stand
         * in for the other.
         */
        private String oid;
        private String order_time;
        /**
         * point and pointtotal are equal in the single sample entry, but they are separate fields,
         * so code must not assume they always match.
         */
        private String point;
        private String description;
        private String pointtotal;
        /**
         * Absent from the sample reply above, so it stays null whenever a reply leaves it out;
         * check for null before using it.
         */
        private String image;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getPcu() {
            return pcu;
        }

        public String getOid() {
            return oid;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPoint() {
            return point;
        }

        public String getDescription() {
            return description;
        }

        public String getPointtotal() {
            return pointtotal;
        }

        public String getImage() {
            return image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPcu(String pcu) {
            this.pcu = pcu;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPointtotal(String pointtotal) {
            this.pointtotal = pointtotal;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
