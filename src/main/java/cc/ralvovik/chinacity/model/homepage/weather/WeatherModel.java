/*
 * Carries one weather reading in a code/msg/datas envelope: the nested DatasBean holds general
 * conditions plus four per-day groups of fields, each group a date, a day image, a night image and
 * a maximum and a minimum temperature. Every DatasBean field but qlty is a String, and nothing is
 * parsed, checked or derived; each setter stores what it gets and each getter returns it
 * unchanged.
 */
package cc.ralvovik.chinacity.model.homepage.weather;

public class WeatherModel {

    private String code;
    /**
     * datas is a single object that is null until setDatas is called, so getDatas().getTemp()
     * throws NullPointerException on a model that was never filled.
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
     * Static nested class, so it can be created without a WeatherModel and passed around on its
     * own.
     */
    public static class DatasBean {

        /**
         * The aft_tomorrow_ group and the afts_tomorrow_ group below differ by one letter in their
         * names; the prefixes must be used exactly as written, since mixing them up reads the
         * other group's values.
         */
        private String aft_tomorrow_date;
        /**
         * img_d and img_n are separate strings for each day, so code showing both needs both
         * getters; neither falls back to the other when null.
         */
        private String aft_tomorrow_img_d;
        private String aft_tomorrow_img_n;
        /**
         * Temperatures are strings, so comparing a max with a min by value needs parsing first;
         * comparing the strings themselves orders by characters, so "9" sorts after "10".
         */
        private String aft_tomorrow_tmp_max;
        private String aft_tomorrow_tmp_min;
        private String afts_tomorrow_date;
        private String afts_tomorrow_img_d;
        private String afts_tomorrow_img_n;
        private String afts_tomorrow_tmp_max;
        private String afts_tomorrow_tmp_min;
        /**
         * cond_txt, day, feng, fengli and months are free strings with no format enforced here.
         */
        private String cond_txt;
        private String day;
        private String feng;
        private String fengli;
        private String months;
        /**
         * qlty is the only field typed Object, so its getter can return any type or null, and
         * callers must check with instanceof before casting.
         */
        private Object qlty;
        private String qr;
        private String temp;
        /**
         * The today_ group has the same five fields as the tomorrow_, aft_tomorrow_ and
         * afts_tomorrow_ groups; keeping the groups parallel means a field added to one is added
         * to each, with its getter and setter.
         */
        private String today_date;
        private String today_img_d;
        private String today_img_n;
        private String today_tmp_max;
        private String today_tmp_min;
        private String tomorrow_date;
        private String tomorrow_img_d;
        private String tomorrow_img_n;
        private String tomorrow_tmp_max;
        private String tomorrow_tmp_min;
        private String weather_img;
        private String week;
        /**
         * ymd, week and weather_img are stored apart from the per-day groups, and nothing here
         * keeps ymd consistent with today_date.
         */
        private String ymd;

        /**
         * Each getter returns the field as stored, which is null if its setter was never called.
         */
        public String getAft_tomorrow_date() {
            return aft_tomorrow_date;
        }

        public String getAft_tomorrow_img_d() {
            return aft_tomorrow_img_d;
        }

        public String getAft_tomorrow_img_n() {
            return aft_tomorrow_img_n;
        }

        public String getAft_tomorrow_tmp_max() {
            return aft_tomorrow_tmp_max;
        }

        public String getAft_tomorrow_tmp_min() {
            return aft_tomorrow_tmp_min;
        }

        public String getAfts_tomorrow_date() {
            return afts_tomorrow_date;
        }

        public String getAfts_tomorrow_img_d() {
            return afts_tomorrow_img_d;
        }

        public String getAfts_tomorrow_img_n() {
            return afts_tomorrow_img_n;
        }

        public String getAfts_tomorrow_tmp_max() {
            return afts_tomorrow_tmp_max;
        }

        public String getAfts_tomorrow_tmp_min() {
            return afts_tomorrow_tmp_min;
        }

        public String getCond_txt() {
            return cond_txt;
        }

        public String getDay() {
            return day;
        }

        public String getFeng() {
            return feng;
        }

        public String getFengli() {
            return fengli;
        }

        public String getMonths() {
            return months;
        }

        /**
         * Returns Object, so a cast to the wrong type fails with ClassCastException in the caller.
         */
        public Object getQlty() {
            return qlty;
        }

        public String getQr() {
            return qr;
        }

        public String getTemp() {
            return temp;
        }

        public String getToday_date() {
            return today_date;
        }

        public String getToday_img_d() {
            return today_img_d;
        }

        public String getToday_img_n() {
            return today_img_n;
        }

        public String getToday_tmp_max() {
            return today_tmp_max;
        }

        public String getToday_tmp_min() {
            return today_tmp_min;
        }

        public String getTomorrow_date() {
            return tomorrow_date;
        }

        public String getTomorrow_img_d() {
            return tomorrow_img_d;
        }

        public String getTomorrow_img_n() {
            return tomorrow_img_n;
        }

        public String getTomorrow_tmp_max() {
            return tomorrow_tmp_max;
        }

        public String getTomorrow_tmp_min() {
            return tomorrow_tmp_min;
        }

        public String getWeather_img() {
            return weather_img;
        }

        public String getWeek() {
            return week;
        }

        public String getYmd() {
            return ymd;
        }

        /**
         * Setters accept any string, including null or empty, without checks.
         */
        public void setAft_tomorrow_date(String aft_tomorrow_date) {
            this.aft_tomorrow_date = aft_tomorrow_date;
        }

        public void setAft_tomorrow_img_d(String aft_tomorrow_img_d) {
            this.aft_tomorrow_img_d = aft_tomorrow_img_d;
        }

        public void setAft_tomorrow_img_n(String aft_tomorrow_img_n) {
            this.aft_tomorrow_img_n = aft_tomorrow_img_n;
        }

        public void setAft_tomorrow_tmp_max(String aft_tomorrow_tmp_max) {
            this.aft_tomorrow_tmp_max = aft_tomorrow_tmp_max;
        }

        public void setAft_tomorrow_tmp_min(String aft_tomorrow_tmp_min) {
            this.aft_tomorrow_tmp_min = aft_tomorrow_tmp_min;
        }

        public void setAfts_tomorrow_date(String afts_tomorrow_date) {
            this.afts_tomorrow_date = afts_tomorrow_date;
        }

        public void setAfts_tomorrow_img_d(String afts_tomorrow_img_d) {
            this.afts_tomorrow_img_d = afts_tomorrow_img_d;
        }

        public void setAfts_tomorrow_img_n(String afts_tomorrow_img_n) {
            this.afts_tomorrow_img_n = afts_tomorrow_img_n;
        }

        public void setAfts_tomorrow_tmp_max(String afts_tomorrow_tmp_max) {
            this.afts_tomorrow_tmp_max = afts_tomorrow_tmp_max;
        }

        public void setAfts_tomorrow_tmp_min(String afts_tomorrow_tmp_min) {
            this.afts_tomorrow_tmp_min = afts_tomorrow_tmp_min;
        }

        public void setCond_txt(String cond_txt) {
            this.cond_txt = cond_txt;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setFeng(String feng) {
            this.feng = feng;
        }

        public void setFengli(String fengli) {
            this.fengli = fengli;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        /**
         * Accepts any object; whatever is stored here is exactly what getQlty hands back.
         */
        public void setQlty(Object qlty) {
            this.qlty = qlty;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setToday_date(String today_date) {
            this.today_date = today_date;
        }

        public void setToday_img_d(String today_img_d) {
            this.today_img_d = today_img_d;
        }

        public void setToday_img_n(String today_img_n) {
            this.today_img_n = today_img_n;
        }

        public void setToday_tmp_max(String today_tmp_max) {
            this.today_tmp_max = today_tmp_max;
        }

        public void setToday_tmp_min(String today_tmp_min) {
            this.today_tmp_min = today_tmp_min;
        }

        public void setTomorrow_date(String tomorrow_date) {
            this.tomorrow_date = tomorrow_date;
        }

        public void setTomorrow_img_d(String tomorrow_img_d) {
            this.tomorrow_img_d = tomorrow_img_d;
        }

        public void setTomorrow_img_n(String tomorrow_img_n) {
            this.tomorrow_img_n = tomorrow_img_n;
        }

        public void setTomorrow_tmp_max(String tomorrow_tmp_max) {
            this.tomorrow_tmp_max = tomorrow_tmp_max;
        }

        public void setTomorrow_tmp_min(String tomorrow_tmp_min) {
            this.tomorrow_tmp_min = tomorrow_tmp_min;
        }

        public void setWeather_img(String weather_img) {
            this.weather_img = weather_img;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }
    }
}
