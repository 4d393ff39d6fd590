package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GTeamDirectsubordinateModel implements Serializable {

    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {
        @SerializedName("agentId")
        private String agentId;
        @SerializedName("agentName")
        private String agentName;
        @SerializedName("agentCode")
        private String agentCode;
        @SerializedName("headIcon")
        private String headIcon;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("policyState")
        private boolean policyState;
        @SerializedName("salesmanNum")
        private String salesmanNum;
        @SerializedName("agentNum")
        private String agentNum;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean getPolicyState() {
            return policyState;
        }

        public void setPolicyState(boolean policyState) {
            this.policyState = policyState;
        }

        public String getSalesmanNum() {
            return salesmanNum;
        }

        public void setSalesmanNum(String salesmanNum) {
            this.salesmanNum = salesmanNum;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }
    }
}
