/*
 * Holds a code, a msg and one DatasBean with twelve String fields: weather, weather_img, fengli,
 * temp, ymd, city, months, week, feng, day, qr and qlty. The accessors only store and return
 * values with no parsing, so getDatas is null until setDatas runs, and each entry field is null
 * until its own setter runs.
 */
package cc.ralvovik.chinacity.model.homepage;

public class HomeWetherModel {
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

    /**
     * Filled one field at a time through setters, with no constructor that sets them together, so
     * a partly filled entry is possible.
     */
    public static class DatasBean {
        private String weather;
        private String weather_img;
        private String fengli;
        /**
         * A String, not a number, so comparing or converting it needs a parse step that handles
         * null, empty or non-numeric text; Integer.parseInt on a null temp throws
         * NumberFormatException.
         */
        private String temp;
        /**
         * Held as a single String next to the separate months, week and day fields. Nothing here
         * keeps these fields in agreement, so each holds only what its own setter was given.
         */
        private String ymd;
        private String city;
        private String months;
        private String week;
        private String feng;
        private String day;
        private String qr;
        private String qlty;

        public String getWeather() {
            return weather;
        }

        public String getWeather_img() {
            return weather_img;
        }

        public String getFengli() {
            return fengli;
        }

        public String getTemp() {
            return temp;
        }

        public String getYmd() {
            return ymd;
        }

        public String getCity() {
            return city;
        }

        public String getMonths() {
            return months;
        }

        public String getWeek() {
            return week;
        }

        public String getFeng() {
            return feng;
        }

        public String getDay() {
            return day;
        }

        public String getQr() {
            return qr;
        }

        public String getQlty() {
            return qlty;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWeather_img(String weather_img) {
            this.weather_img = weather_img;
        }

        public void setFengli(String fengli) {
            this.fengli = fengli;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setFeng(String feng) {
            this.feng = feng;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public void setQlty(String qlty) {
            this.qlty = qlty;
        }
    }
}
