/*
 * Carries one purchase request as four strings: product id, point amount, item count and type. The
 * constructor sets all four together, and each can later be read or replaced through its getter
 * and setter. Because the class implements Serializable, any field added later must also be
 * serializable.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    public OrderInfo(String productId, String point, String numItem, String type){
        this.productId = productId;
        this.point = point;
        this.numItem = numItem;
        this.type = type;
    }

    /**
     * Package-private, so other classes in this package can read and write these fields directly
     * without going through the setters.
     */
    String productId;
    String point;
    String numItem; //购买数量
    String type;


    public String getNumItem() {
        return numItem;
    }

    public String getPoint() {
        return point;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public void setNumItem(String numItem) {
        this.numItem = numItem;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
