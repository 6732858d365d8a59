/*
 * Holds one page of records: a String code and msg, an int pageTotal and a list of DatasBean
 * entries made of five String fields, with only get and set pairs. Both the outer class and
 * DatasBean implement Serializable, so an instance can be written out as a whole.
 */
package cc.ralvovik.chinacity.model.hotline;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing a field changes it, and copies serialized earlier then fail to read back.
 */
public class TelSearchModel implements Serializable {

    private String code;
    private String msg;
    private int pageTotal;
    /**
     * For serialization to succeed, the list object itself must be serializable as well as its
     * elements; otherwise writing throws NotSerializableException.
     */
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

    public static class DatasBean implements Serializable {

        private String address;
        private String dial;
        private String id;
        private String tel;
        private String title;

        public String getAddress() {
            return address;
        }

        public String getDial() {
            return dial;
        }

        public String getId() {
            return id;
        }

        public String getTel() {
            return tel;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDial(String dial) {
            this.dial = dial;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
