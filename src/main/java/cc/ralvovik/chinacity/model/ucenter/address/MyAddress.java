/*
 * Address list reply: a code and DatasBean entries of text fields. Among them is isDefault, which
 * is a String rather than a boolean and so must be compared as text.
 */
package cc.ralvovik.chinacity.model.ucenter.address;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 收货地址列表Model
 */
public class MyAddress {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Serializable, so a single entry can be put in an Intent extra or Bundle on its own, without
     * the outer MyAddress.
     */
    public static class DatasBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String address;
        private String isDefault;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        /**
         * The only setter in these classes, so isDefault is the one field that can be changed on
         * an entry after it is filled.
         */
        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
