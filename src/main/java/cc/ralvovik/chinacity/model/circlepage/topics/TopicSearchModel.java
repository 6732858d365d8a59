/*
 * Holds one page of search results with the same code, msg and pageTotal fields as TopicPlModel.
 * Its datas list is typed to TopicListsModel.DatasBean rather than TopicPlModel.DatasBean, so
 * entries of the two classes can't be mixed in one list.
 */
package cc.ralvovik.chinacity.model.circlepage.topics;

import java.util.List;

public class TopicSearchModel {

    private String code;
    private String msg;
    private int pageTotal;
    private List<TopicListsModel.DatasBean> datas;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<TopicListsModel.DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<TopicListsModel.DatasBean> datas) {
        this.datas = datas;
    }
}
