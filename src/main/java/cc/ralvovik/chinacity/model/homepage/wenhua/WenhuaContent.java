/*
 * Holds one detail record in a code/msg/datas envelope, where DatasBean carries the record's own
 * text fields, two lists with a wildcard element type and a list of NearbyTradersBean entries.
 * Data moves only from setters into fields and back out of getters, with no parsing, copying or
 * checks, so every String and list is null until set.
 */
package cc.ralvovik.chinacity.model.homepage.wenhua;

import java.util.List;

public class WenhuaContent {

    private String code;
    /**
     * A single DatasBean rather than a list; check getDatas for null before reading its fields.
     */
    private DatasBean datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be built independently of any WenhuaContent.
     */
    public static class DatasBean {

        private String address;
        /**
         * business_hours is free text with no format enforced here.
         */
        private String business_hours;
        private String content;
        private String isshoucang;
        /**
         * latitude and longitude are strings, so any numeric use has to parse them and handle null
         * or malformed text.
         */
        private String latitude;
        private String longitude;
        private String name;
        /**
         * price and read are strings too; comparing them as numbers requires parsing, because as
         * strings "100" sorts before "99".
         */
        private String price;
        private String read;
        /**
         * tel is a String, so leading zeros and symbols are kept exactly as given.
         */
        private String tel;
        private String thumb;
        /**
         * coupons and images use a wildcard element type, so their items read back as Object and
         * need a type check before a cast.
         */
        private List<?> coupons;
        private List<?> images;
        /**
         * Unlike coupons and images, nearby_traders has a declared element type, so each item
         * comes back as a NearbyTradersBean without casting.
         */
        private List<NearbyTradersBean> nearby_traders;

        public String getAddress() {
            return address;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getContent() {
            return content;
        }

        public List<?> getCoupons() {
            return coupons;
        }

        public List<?> getImages() {
            return images;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the list held in the field, so removing items from it changes this bean too.
         */
        public List<NearbyTradersBean> getNearby_traders() {
            return nearby_traders;
        }

        public String getPrice() {
            return price;
        }

        public String getRead() {
            return read;
        }

        public String getTel() {
            return tel;
        }

        public String getThumb() {
            return thumb;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoupons(List<?> coupons) {
            this.coupons = coupons;
        }

        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNearby_traders(List<NearbyTradersBean> nearby_traders) {
            this.nearby_traders = nearby_traders;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Nested two levels deep and static, so entries can be created without any WenhuaContent
         * or DatasBean instance.
         */
        public static class NearbyTradersBean {

            private String address;
            private String createtime;
            /**
             * distence, spelled as it stands, is a string; sorting entries by it needs parsing,
             * since as text "12" sorts before "3".
             */
            private String distence;
            /**
             * id is a string, so equality checks need equals rather than ==.
             */
            private String id;
            private String latitude;
            private String longitude;
            private String name;
            private String tel;
            private String thumb;
            /**
             * yingye is a String stored and returned with no format check.
             */
            private String yingye;

            public String getAddress() {
                return address;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDistence() {
                return distence;
            }

            public String getId() {
                return id;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getThumb() {
                return thumb;
            }

            public String getYingye() {
                return yingye;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDistence(String distence) {
                this.distence = distence;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setYingye(String yingye) {
                this.yingye = yingye;
            }
        }
    }
}
