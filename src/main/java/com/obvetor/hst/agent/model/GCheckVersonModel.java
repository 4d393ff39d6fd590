/*
 * Carries a version check reply: version name and number, update type, update text and package
 * link, all kept as the Strings the JSON sends; absent keys stay null.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GCheckVersonModel implements Serializable {

    @SerializedName("versionName")
    private String versionName;
    /**
     * versionNumber is a String, so comparing it as text orders "10" before "9"; parse it to a
     * number before any numeric comparison.
     */
    @SerializedName("versionNumber")
    private String versionNumber;
    /**
     * updateType is a String too, so checks against it compare text, not ints.
     */
    @SerializedName("updateType")
    private String updateType;
    @SerializedName("updateContent")
    private String updateContent;
    @SerializedName("updatePackUrl")
    private String updatePackUrl;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdatePackUrl() {
        return updatePackUrl;
    }

    public void setUpdatePackUrl(String updatePackUrl) {
        this.updatePackUrl = updatePackUrl;
    }
}
