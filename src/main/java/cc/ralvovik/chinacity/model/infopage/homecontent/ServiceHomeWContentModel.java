/*
 * Holds a code string and one DatasBean of detail fields for a single listing, including a list of
 * ConfigureBean entries that each pair a name with an int status. The DatasBean carries the same
 * fields as the one in ServiceHomeMContentModel except house_type, and adds configure, zujin and
 * rents. Fields are only read through getters; none is assigned in these classes, so unset values
 * come back as null or 0.
 */
package cc.ralvovik.chinacity.model.infopage.homecontent;

import java.util.List;

/**
 * @Description: 房屋出租详情Model
 */
public class ServiceHomeWContentModel {
    /**
     * Kept as text, so any check of the code compares strings.
     */
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * The getter hands back this same list object, so a caller that adds or removes entries
         * changes the model's own list; it is null when configure was never set.
         */
        private List<ConfigureBean> configure;
        private String title;
        private String jiage;
        private String mianji;
        private String huxing;
        private String zhuangxiu;
        private String orientation;
        private String louceng;
        private String village;
        private String body;
        private String address;
        /**
         * Both coordinates are strings and need parsing before numeric use; Double.parseDouble
         * throws on null or non-numeric text.
         */
        private String lat;
        private String longs;
        private String phone;
        private String time;
        private String unique_id;
        private String openid;
        private String isshoucang;
        private String userattention;
        /**
         * An absent oneself or userid reads as 0, the int default.
         */
        private int oneself;
        private String user_avatar;
        private String user_name;
        private int userid;
        private List<String> pic_list;
        private String zujin;
        private String rents;

        public String getTitle() {
            return title;
        }

        public String getJiage() {
            return jiage;
        }

        public String getMianji() {
            return mianji;
        }

        public String getHuxing() {
            return huxing;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getVillage() {
            return village;
        }

        public String getBody() {
            return body;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLongs() {
            return longs;
        }

        public String getPhone() {
            return phone;
        }

        public String getTime() {
            return time;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getOpenid() {
            return openid;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getUserattention() {
            return userattention;
        }

        public int getOneself() {
            return oneself;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUserid() {
            return userid;
        }

        public List<String> getPic_list() {
            return pic_list;
        }

        public String getZujin() {
            return zujin;
        }

        public String getRents() {
            return rents;
        }

        public List<ConfigureBean> getConfigure() {
            return configure;
        }

        /**
         * Each entry's status is an int, so a missing status cannot be told apart from 0.
         */
        public static class ConfigureBean {
            private String name;
            private int status;

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
