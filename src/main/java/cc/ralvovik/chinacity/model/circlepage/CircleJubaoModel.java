/*
 * Carries only a string status code, which stays null until it is filled from outside the class.
 */
package cc.ralvovik.chinacity.model.circlepage;

/**
 * @Description: 圈子举报状态Model
 */
public class CircleJubaoModel {
    private String code;

    public String getCode() {
        return code;
    }
}
