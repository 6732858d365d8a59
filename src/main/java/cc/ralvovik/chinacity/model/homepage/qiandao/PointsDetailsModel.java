/*
 * Holds one page of a points history reply: a status code, a message, a total page count and a
 * list of DatasBean entries. Each entry has a time, category strings, a signed point change and a
 * text. Every entry field is a String, so any arithmetic or date handling has to parse the value
 * first.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.util.List;

public class PointsDetailsModel {

    /**
     * code : ok
     * datas : [{"create_time":"2018-10-15 11:03:31","attribute":"consume","type":"member_consume","tab":"消费","integral":"-1","content":"卡券兑换扣除"},{"create_time":"2018-10-15 11:03:31","attribute":"consume","type":"member_consume","tab":"消费","integral":"-1","content":"卡券兑换扣除"}]
     * pageTotal : 1
     */

    private String code;
    private String msg;
    /**
     * An int, so it stays 0 when the reply carries no value, and a real total of 0 cannot be told
     * apart from an absent one.
     */
    private int pageTotal;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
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

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One history entry. Each field mirrors a key in the sample above, and all of them, including
     * the amount, are kept as text.
     */
    public static class DatasBean {
        /**
         * create_time : 2018-10-15 11:03:31
         * attribute : consume
         * type : member_consume
         * tab : 消费
         * integral : -1
         * content : 卡券兑换扣除
         */

        private String create_time;
        /**
         * attribute and type are separate category strings, consume and member_consume in the
         * sample. Compare them with equals, not ==.
         */
        private String attribute;
        private String type;
        private String tab;
        /**
         * Kept as text with its sign. The sample value is -1 on entries whose attribute is
         * consume, so a parse must accept a leading minus.
         */
        private String integral;
        private String content;

        /**
         * Returns the date-and-time text exactly as received; nothing here parses or reformats it.
         */
        public String getCreate_time() {
            return create_time;
        }

        public String getAttribute() {
            return attribute;
        }

        public String getType() {
            return type;
        }

        public String getTab() {
            return tab;
        }

        public String getIntegral() {
            return integral;
        }

        public String getContent() {
            return content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
