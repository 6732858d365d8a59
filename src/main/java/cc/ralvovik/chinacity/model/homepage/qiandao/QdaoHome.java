/*
 * Holds a reply whose data is a single DatasBean object rather than a list: an int status, a count
 * and a credit value. The count and the credit are Strings here, while QdaoState keeps its
 * continuity_sign field as an int.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

public class QdaoHome {

    /**
     * code : ok
     * datas : {"sign_status":0,"continuity_sign":1,"credit1":"1081"}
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
         * sign_status : 0
         * continuity_sign : 1
         * credit1 : 1081
         */

        private int sign_status;
        /**
         * Kept as text; parse it before using it as a number.
         */
        private String continuity_sign;
        private String credit1;

        /**
         * Returns 0 both when the reply says 0 and when the key is missing, since an int field
         * defaults to 0.
         */
        public int getSign_status() {
            return sign_status;
        }

        public String getContinuity_sign() {
            return continuity_sign;
        }

        public String getCredit1() {
            return credit1;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public void setContinuity_sign(String continuity_sign) {
            this.continuity_sign = continuity_sign;
        }

        public void setCredit1(String credit1) {
            this.credit1 = credit1;
        }
    }
}
