/*
 * Wraps one record in the same code, msg and datas envelope the other models use, with datas a
 * single DatasBean rather than a list. The bean has thirty-three fields, all Strings except the
 * int shengyu. Each value is stored and returned unchanged, with no parsing, trimming or
 * cross-field checks. A fresh or partly filled instance gives null for every unset String and 0
 * for shengyu.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

/**
 * 活动内容的model
 */
public class HdContentModel {

    private String code;
    private String msg;
    /**
     * This stays null until setDatas is called, so a chained read such as getDatas().getName() on
     * an unfilled instance throws NullPointerException.
     */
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

    /**
     * This static nested class can be created as new HdContentModel.DatasBean() without an outer
     * instance. Each setter just overwrites its field, so the last call wins.
     */
    public static class DatasBean {

        private String id;
        private String time;
        private String name;
        private String thumb;
        private String body;
        private String address;
        private String lx;
        /**
         * bm_time and bm_start_time are independent Strings, and nothing here checks that one
         * comes before the other. Any comparison between them has to parse both values first.
         */
        private String bm_time;
        private String bm_start_time;
        /**
         * longitude and latitude are kept as separate Strings. Using them as numbers means calling
         * Double.parseDouble on each, which throws on null or non-numeric text, so guard both
         * values before converting.
         */
        private String longitude;
        private String yuedu;
        private String zan;
        private String city;
        private String province;
        private String latitude;
        private String district;
        private String counting_join;
        private String endtime;
        private String feiyong;
        private String weid;
        private String displayorder;
        private String status;
        private String createtime;
        /**
         * renshu and chenggong are Strings while shengyu is an int. Any arithmetic across them
         * needs Integer.parseInt on the Strings first, which throws NumberFormatException for null
         * or non-digit text.
         */
        private String renshu;
        private String chenggong;
        /**
         * This is the only primitive field in the bean, so it defaults to 0. An unset value cannot
         * be told apart from an explicit 0: a fresh bean returns 0 here but null from getRenshu().
         */
        private int shengyu;
        private String tel;
        private String shopid;
        /**
         * This is held as text, not a boolean, so any test must compare strings. Calling equals on
         * a constant, with the field as the argument, gives false instead of throwing when the
         * field is null.
         */
        private String is_shoucang;
        private String shou_counting;
        private String pinglun;
        private String xianzhi;
        private String video;



        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getBody() {
            return body;
        }

        public String getAddress() {
            return address;
        }

        public String getLx() {
            return lx;
        }

        public String getBm_time() {
            return bm_time;
        }

        public String getBm_start_time() {
            return bm_start_time;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getZan() {
            return zan;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getDistrict() {
            return district;
        }

        public String getCounting_join() {
            return counting_join;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getFeiyong() {
            return feiyong;
        }



        public String getWeid() {
            return weid;
        }



        public String getDisplayorder() {
            return displayorder;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getRenshu() {
            return renshu;
        }

        public String getChenggong() {
            return chenggong;
        }

        public int getShengyu() {
            return shengyu;
        }

        public String getTel() {
            return tel;
        }

        public String getShopid() {
            return shopid;
        }

        public String getIs_shoucang() {
            return is_shoucang;
        }

        public String getShou_counting() {
            return shou_counting;
        }

        public String getPinglun() {
            return pinglun;
        }

        public String getXianzhi() {
            return xianzhi;
        }



        public String getVideo() {
            return video;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public void setBm_time(String bm_time) {
            this.bm_time = bm_time;
        }

        public void setBm_start_time(String bm_start_time) {
            this.bm_start_time = bm_start_time;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setCounting_join(String counting_join) {
            this.counting_join = counting_join;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFeiyong(String feiyong) {
            this.feiyong = feiyong;
        }


        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public void setChenggong(String chenggong) {
            this.chenggong = chenggong;
        }

        /**
         * Any int is accepted, including negatives, and no range is enforced.
         */
        public void setShengyu(int shengyu) {
            this.shengyu = shengyu;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setIs_shoucang(String is_shoucang) {
            this.is_shoucang = is_shoucang;
        }

        public void setShou_counting(String shou_counting) {
            this.shou_counting = shou_counting;
        }

        public void setPinglun(String pinglun) {
            this.pinglun = pinglun;
        }

        public void setXianzhi(String xianzhi) {
            this.xianzhi = xianzhi;
        }



        public void setVideo(String video) {
            this.video = video;
        }

    }
}
