/*
 * Holds two strings, a title and a quickLink, that Gson maps from the matching JSON keys; either
 * is null when its key is absent.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GAgreementModel implements Serializable {

    @SerializedName("quickLink")
    private String quickLink;
    @SerializedName("title")
    private String title;

    public String getQuickLink() {
        return quickLink;
    }

    public void setQuickLink(String quickLink) {
        this.quickLink = quickLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
