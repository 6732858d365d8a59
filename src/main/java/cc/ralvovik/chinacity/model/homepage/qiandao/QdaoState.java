/*
 * Holds the reply to one action: a code, a message and a DatasBean with two credit values, a
 * status, a time value, a count and a log text. member_credit1, status and continuity_sign are
 * ints, while credit1 and datetime stay Strings. This follows the sample, where member_credit1 is
 * unquoted and credit1 is quoted.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

public class QdaoState {

    /**
     * code : ok
     * datas : {"member_credit1":18343,"status":0,"datetime":"1539164243","credit1":"18","continuity_sign":"1","log":"手机每日签到"}
     */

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

    public static class DatasBean {
        /**
         * member_credit1 : 18343
         * status : 0
         * datetime : 1539164243
         * credit1 : 18
         * continuity_sign : 1
         * log : 手机每日签到
         */

        private int member_credit1;
        /**
         * An int, so a missing key reads as 0, the same value the sample sends.
         */
        private int status;
        /**
         * Kept as text; the sample holds a run of digits, so parse it before doing any arithmetic.
         */
        private String datetime;
        private String credit1;
        /**
         * An int here, although the sample writes this value in quotes and QdaoHome keeps the same
         * key as a String.
         */
        private int continuity_sign;
        private String log;

        public int getMember_credit1() {
            return member_credit1;
        }

        public int getStatus() {
            return status;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getCredit1() {
            return credit1;
        }

        public int getContinuity_sign() {
            return continuity_sign;
        }

        public String getLog() {
            return log;
        }

        public void setMember_credit1(int member_credit1) {
            this.member_credit1 = member_credit1;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setCredit1(String credit1) {
            this.credit1 = credit1;
        }

        public void setContinuity_sign(int continuity_sign) {
            this.continuity_sign = continuity_sign;
        }

        public void setLog(String log) {
            this.log = log;
        }
    }
}
