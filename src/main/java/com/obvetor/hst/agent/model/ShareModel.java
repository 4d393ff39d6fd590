/*
 * Holds four share strings, a picture URL, a link URL, a title and a description, mapped by Gson
 * to picUrl, linkUrl, title and description. The URLs are stored without any format check.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ShareModel implements Serializable {

    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("linkUrl")
    private String linkUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
