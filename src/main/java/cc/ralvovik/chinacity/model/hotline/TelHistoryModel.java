/*
 * Holds one page of records with a String code and msg, an int pageTotal that reads 0 when unset,
 * and a list of DatasBean entries made of six String fields. It has no logic beyond get and set
 * pairs, so nulls and empty strings pass through untouched.
 */
package cc.ralvovik.chinacity.model.hotline;

import java.util.List;

public class TelHistoryModel {

    private String code;
    private String msg;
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
     * Shares address, id, tel and title with the DatasBean types in TelSearchModel and
     * TelTypeModel but has num and weid in place of dial, and none of these types can be assigned
     * to another.
     */
    public static class DatasBean {

        private String address;
        private String id;
        private String num;
        private String tel;
        private String title;
        private String weid;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getTel() {
            return tel;
        }

        public String getTitle() {
            return title;
        }

        public String getWeid() {
            return weid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }
    }
}
