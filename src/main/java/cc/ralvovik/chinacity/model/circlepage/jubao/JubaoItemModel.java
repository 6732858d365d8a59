/*
 * Holds a status code string, a message and a list of DatasBean items, each carrying just one
 * title string. The list is null until setDatas runs and is returned by reference, not copied.
 */
package cc.ralvovik.chinacity.model.circlepage.jubao;

import java.util.List;

/**
 * @Description: 举报内容列表
 */
public class JubaoItemModel {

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

    public static class DatasBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
