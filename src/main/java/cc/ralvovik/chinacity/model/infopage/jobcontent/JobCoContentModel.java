package cc.ralvovik.chinacity.model.infopage.jobcontent;

/**
 * @Description: 企业招聘详情Model
 */
public class JobCoContentModel {
    private String code;

    public String getCode() {
        return code;
    }
}
