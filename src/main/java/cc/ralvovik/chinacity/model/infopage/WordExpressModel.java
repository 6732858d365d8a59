/*
 * Holds seven String fields that the constructor sets all at once and the setters can later change
 * one by one; it implements Serializable so instances can pass through Java object serialization.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class structure, so adding,
 * removing or retyping a field makes instances serialized before the change fail to read back.
 */
public class WordExpressModel implements Serializable{

    private String company;
    private String jointime;
    private String finishitime;
    private String position;
    private String major;
    private String gongzi;
    private String content;

    /**
     * The only constructor, with no no-argument form, so every caller must pass all seven values
     * in this order: company, jointime, finishitime, position, major, gongzi, content. The
     * arguments are stored without checks, and because all of them are Strings, swapping two
     * arguments still compiles.
     */
    public WordExpressModel(String company, String jointime, String finishitime, String position,
                            String major, String gongzi, String content) {
        this.company = company;
        this.jointime = jointime;
        this.finishitime = finishitime;
        this.position = position;
        this.major = major;
        this.gongzi = gongzi;
        this.content = content;
    }

    /**
     * Getters return exactly what the constructor or the last setter stored, including null.
     */
    public String getCompany() {
        return company;
    }

    public String getContent() {
        return content;
    }

    public String getFinishitime() {
        return finishitime;
    }

    public String getGongzi() {
        return gongzi;
    }

    public String getJointime() {
        return jointime;
    }

    public String getMajor() {
        return major;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Setters overwrite a single field and leave the other six as they were; null is accepted.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFinishitime(String finishitime) {
        this.finishitime = finishitime;
    }

    public void setGongzi(String gongzi) {
        this.gongzi = gongzi;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
