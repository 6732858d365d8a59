/*
 * Coupon list reply: a code and DatasBean entries whose fields are all Strings. The face value and
 * end time therefore arrive as text and must be parsed before any arithmetic or date comparison.
 * Unset fields and an unset list read as null.
 */
package cc.ralvovik.chinacity.model.ucenter.card;

import java.util.List;

/**
 * @Description: 卡券列表Model
 */
public class UnUsedCard {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String coupon_id;
        private String title;
        private String shopname;
        private String face_value;
        private String description;
        private String end_time;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getShopname() {
            return shopname;
        }

        public String getFace_value() {
            return face_value;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
