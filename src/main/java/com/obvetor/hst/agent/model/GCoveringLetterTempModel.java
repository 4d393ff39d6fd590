/*
 * Stores two URL strings, speckBookPreUrl and speckBookUrl, as a plain holder; both stay null
 * until set and nothing checks their format.
 */
package com.obvetor.hst.agent.model;

public class GCoveringLetterTempModel {

    private String speckBookPreUrl;
    private String speckBookUrl;

    public String getSpeckBookPreUrl() {
        return speckBookPreUrl;
    }

    public void setSpeckBookPreUrl(String speckBookPreUrl) {
        this.speckBookPreUrl = speckBookPreUrl;
    }

    public String getSpeckBookUrl() {
        return speckBookUrl;
    }

    public void setSpeckBookUrl(String speckBookUrl) {
        this.speckBookUrl = speckBookUrl;
    }
}
