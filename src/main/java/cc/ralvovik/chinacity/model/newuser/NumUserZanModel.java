/*
 * Holds a text status code, a message and a single DatasBean object (not a list) that carries
 * three values, all stored and returned unchanged.
 */
package cc.ralvovik.chinacity.model.newuser;

public class NumUserZanModel {

    private String code;
    private String msg;
    /**
     * A single object rather than a list; it is null until setDatas is called.
     */
    private DatasBean datas;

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

    public static class DatasBean {

        /**
         * All three values are Strings, so arithmetic needs parsing at the caller, and that
         * parsing fails on null or non-numeric text.
         */
        private String fansNum;
        private String gzNum;
        private String greatNum;

        public String getFansNum() {
            return fansNum;
        }

        public String getGreatNum() {
            return greatNum;
        }

        public String getGzNum() {
            return gzNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public void setGreatNum(String greatNum) {
            this.greatNum = greatNum;
        }

        public void setGzNum(String gzNum) {
            this.gzNum = gzNum;
        }
    }
}
