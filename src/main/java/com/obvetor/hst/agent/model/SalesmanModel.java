/*
 * Pairs a salesman id with a single salesmanInfo string, and is Serializable so that a selected
 * salesman can be carried as one object.
 */
package com.obvetor.hst.agent.model;

import java.io.Serializable;

public class SalesmanModel implements Serializable {
    private String id;
    private String salesmanInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSalesmanInfo() {
        return salesmanInfo;
    }

    public void setSalesmanInfo(String salesmanInfo) {
        this.salesmanInfo = salesmanInfo;
    }
}
