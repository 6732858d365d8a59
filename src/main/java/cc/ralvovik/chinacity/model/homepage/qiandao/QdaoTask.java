/*
 * Holds a reply that lists task entries, each a DatasBean with an id, a title, icon markup, a
 * count, a unit text and a point value. It matches QdNewUserTask field for field, except that
 * integral is an int here, in line with the unquoted 18 in this file's sample.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

public class QdaoTask {

    /**
     * code : ok
     * datas : [{"create_time":"1538960784","id":"1","title":"7日交通轨迹","icon":"<i class=\"icon-people\"></i>","num":"1","plus":"天","integral":18},{"create_time":"1538960784","id":"2","title":"7日交通轨迹","icon":"<i class=\"icon-people\"></i>","num":"1","plus":"天","integral":18}]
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

    /**
     * One task entry. Only integral is numeric; every other field is a String.
     */
    public static class DatasBean {
        /**
         * create_time : 1538960784
         * id : 1
         * title : 7日交通轨迹
         * icon : <i class="icon-people"></i>
         * num : 1
         * plus : 天
         * integral : 18
         */

        private String create_time;
        /**
         * Kept as text even though the sample values are digits, so compare ids with equals, not
         * ==.
         */
        private String id;
        private String title;
        /**
         * HTML markup in the sample, not a link or resource name.
         */
        private String icon;
        private String num;
        private String plus;
        /**
         * An int, so rewards can be summed without parsing; a missing key reads as 0.
         */
        private int integral;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getNum() {
            return num;
        }

        public String getPlus() {
            return plus;
        }

        public int getIntegral() {
            return integral;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPlus(String plus) {
            this.plus = plus;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
