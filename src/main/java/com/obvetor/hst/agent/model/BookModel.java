/*
 * Holds two URL strings behind plain accessors with no defaulting, so either getter can return
 * null.
 */
package com.obvetor.hst.agent.model;

public class BookModel {
    private String authBookUrl;
    private String authBookPreUrl;

    public String getAuthBookUrl() {
        return authBookUrl;
    }

    public void setAuthBookUrl(String authBookUrl) {
        this.authBookUrl = authBookUrl;
    }

    public String getAuthBookPreUrl() {
        return authBookPreUrl;
    }

    public void setAuthBookPreUrl(String authBookPreUrl) {
        this.authBookPreUrl = authBookPreUrl;
    }
}
