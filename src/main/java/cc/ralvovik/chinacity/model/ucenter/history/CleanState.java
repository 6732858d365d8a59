/*
 * Holds a code, a message and a nested datas bean that carries a single int count. Every field
 * starts as null or zero and changes only through its setter.
 */
package cc.ralvovik.chinacity.model.ucenter.history;

public class CleanState {

    private String code;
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
     * This class is static, so it can be created without a CleanState instance. Its simple name
     * repeats HistoryInfoModel.DatasBean in the same package, so refer to it by its qualified
     * name.
     */
    public static class DatasBean {

        private int cleanNum;

        public int getCleanNum() {
            return cleanNum;
        }

        public void setCleanNum(int cleanNum) {
            this.cleanNum = cleanNum;
        }
    }
}
