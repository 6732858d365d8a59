/*
 * Holds code and msg strings and a list whose elements are QdShopHome.DatasBean.ProductsBean, a
 * type nested in another package, so any change to that class changes what each entry here holds.
 */
package cc.ralvovik.chinacity.model.ucenter.address;

import cc.ralvovik.chinacity.model.homepage.qiandao.QdShopHome;

import java.util.List;

public class RewardListModel {

    private String code;
    private String msg;
    private List<QdShopHome.DatasBean.ProductsBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<QdShopHome.DatasBean.ProductsBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the list reference passed in, not a copy.
     */
    public void setDatas(List<QdShopHome.DatasBean.ProductsBean> datas) {
        this.datas = datas;
    }
}
