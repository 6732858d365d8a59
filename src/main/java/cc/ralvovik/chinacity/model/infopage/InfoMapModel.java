/*
 * Holds three String values, clat, clong and addressName, with no parsing or range check. The
 * class is Serializable, and its fields have package access, so classes in this package can read
 * and write them without going through the setters.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.io.Serializable;

public class InfoMapModel implements Serializable {

    String clat;
    String clong;
    String addressName;

    public String getAddressName() {
        return addressName;
    }

    public String getClat() {
        return clat;
    }

    public String getClong() {
        return clong;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setClat(String clat) {
        this.clat = clat;
    }

    public void setClong(String clong) {
        this.clong = clong;
    }
}
