/*
 * Query body for a paged merchant list. It filters by a type code, an open-time range and the
 * agentId, agentUnderId and salesmanId values, and carries pageNum and pageSize for paging.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PMerchantLoss implements Serializable {

    /**
     * A primitive int, so it is sent as 0 even when never set.
     */
    @SerializedName("type")
    private int type;
    /**
     * Both range bounds are plain strings sent as given, and no parsing or ordering check happens
     * here, so the caller must supply the format the server reads.
     */
    @SerializedName("openStartTime")
    private String openStartTime;
    @SerializedName("openEndTime")
    private String openEndTime;
    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentUnderId")
    private String agentUnderId;
    @SerializedName("salesmanId")
    private String salesmanId;
    /**
     * pageNum and pageSize are primitives with no bounds check here, so unset values go out as 0,
     * and zero or negative values are sent unchanged.
     */
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentUnderId() {
        return agentUnderId;
    }

    public void setAgentUnderId(String agentUnderId) {
        this.agentUnderId = agentUnderId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
