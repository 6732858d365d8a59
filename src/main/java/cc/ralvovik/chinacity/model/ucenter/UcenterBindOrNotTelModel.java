/*
 * Wraps a code, a message and one DatasBean that holds a single boolean flag. The flag reads false
 * until set, while datas itself stays null until setDatas runs. Callers that reach the flag
 * through getDatas must check for null first.
 */
package cc.ralvovik.chinacity.model.ucenter;

public class UcenterBindOrNotTelModel {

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

        private boolean binding_phone;

        public boolean isBinding_phone() {
            return binding_phone;
        }

        public void setBinding_phone(boolean binding_phone) {
            this.binding_phone = binding_phone;
        }
    }
}
