package cc.ralvovik.chinacity.model.infopage.homecontent;

/**
 * @Description: 房屋出售详情Model
 */
public class ServiceHomeMContentModel {
    private String code;

    public String getCode() {
        return code;
    }
}
