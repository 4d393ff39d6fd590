/*
 * Holds two string values, speckBookUrl and speckBookPreUrl, each stored and returned unchanged
 * and null until set.
 */
package com.obvetor.hst.agent.model;

public class SpeckBookModel {

    private String speckBookUrl;
    private String speckBookPreUrl;

    public String getSpeckBookUrl() {
        return speckBookUrl;
    }

    public void setSpeckBookUrl(String speckBookUrl) {
        this.speckBookUrl = speckBookUrl;
    }

    public String getSpeckBookPreUrl() {
        return speckBookPreUrl;
    }

    public void setSpeckBookPreUrl(String speckBookPreUrl) {
        this.speckBookPreUrl = speckBookPreUrl;
    }
}
