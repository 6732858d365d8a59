/*
 * Pairs a type String with an Xuid String in a Serializable holder. It has only a two-argument
 * constructor, so both values must be supplied when it is built.
 */
package cc.ralvovik.chinacity.model.newuser;

import java.io.Serializable;

public class NewFansModel implements Serializable{

    String type;

    String Xuid;

    public NewFansModel(String type, String xuid) {
        this.type = type;
        // Assigning without this works only because Java names are case-sensitive: the field is
        // Xuid and the parameter is xuid, and giving them the same name would make this a
        // self-assignment.
        Xuid = xuid;
    }

    public String getType() {
        return type;
    }

    public String getXuid() {
        return Xuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXuid(String xuid) {
        Xuid = xuid;
    }
}
