package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GSalesManModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("salesmanInfo")
    private String salesmanInfo;
    @SerializedName("select")
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
