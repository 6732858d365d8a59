/*
 * Holds a String code, a String msg and one nested DatasBean with two fields. As in the sibling
 * classes, the accessors only store and return values.
 */
package cc.ralvovik.chinacity.model.circlepage.pinglun;

public class PinglunState {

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

    public static class DatasBean {

        private String is_num;
        /**
         * yes is an int that reads 0 when unset, while is_num is a String that stays null until
         * set. A caller must therefore check the two differently.
         */
        private int yes;

        public String getIs_num() {
            return is_num;
        }

        public int getYes() {
            return yes;
        }

        public void setIs_num(String is_num) {
            this.is_num = is_num;
        }

        public void setYes(int yes) {
            this.yes = yes;
        }
    }
}
