/*
 * Holds a list result of per-agent figures: total plus a rows list of RowsDTO, each giving an
 * agent's id, name and code with a merchant count, an active count and an active rate. Every value
 * in a row is a string, so the class does no arithmetic. Gson fills the fields by their annotated
 * keys.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GActivityMerchantDetailsModel implements Serializable {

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

    /**
     * One agent's row. It is a static nested class, so it is created without an enclosing
     * instance.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("agentId")
        private String agentId;
        @SerializedName("agentName")
        private String agentName;
        @SerializedName("agentCode")
        private String agentCode;
        /**
         * The counts and the rate arrive as strings, so a caller that wants to compare or sum them
         * must parse them and handle null or non-numeric text.
         */
        @SerializedName("merchantNumber")
        private String merchantNumber;
        @SerializedName("activeNumber")
        private String activeNumber;
        /**
         * No code here derives this value from activeNumber and merchantNumber, so after either
         * count changes through its setter this value stays as it was.
         */
        @SerializedName("activeRate")
        private String activeRate;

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

        public String getMerchantNumber() {
            return merchantNumber;
        }

        public void setMerchantNumber(String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }

        public String getActiveNumber() {
            return activeNumber;
        }

        public void setActiveNumber(String activeNumber) {
            this.activeNumber = activeNumber;
        }

        public String getActiveRate() {
            return activeRate;
        }

        public void setActiveRate(String activeRate) {
            this.activeRate = activeRate;
        }
    }
}
