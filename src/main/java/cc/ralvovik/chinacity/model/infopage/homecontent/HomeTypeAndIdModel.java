/*
 * Pairs an id string with an int type, set once in the constructor and read through getters, so an
 * instance does not change after creation.
 */
package cc.ralvovik.chinacity.model.infopage.homecontent;

import java.io.Serializable;

/**
 * @Description: 房屋信息id与类型（1出售，0出租）
 */
public class HomeTypeAndIdModel implements Serializable {
    private String id;
    private int type;

    public HomeTypeAndIdModel(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
