/*
 * Holds one business-scope node: its level, its own code and name, and the code of its parent,
 * plus an isSelect flag for selection. A node refers to its parent only through
 * businessParentCode.
 */
package com.obvetor.hst.agent.model;

public class ScopeModel {
    private Integer businessLevel;
    private String businessParentCode;
    private String businessName;
    private String businessCode;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessParentCode() {
        return businessParentCode;
    }

    public void setBusinessParentCode(String businessParentCode) {
        this.businessParentCode = businessParentCode;
    }

    public Integer getBusinessLevel() {
        return businessLevel;
    }

    public void setBusinessLevel(Integer businessLevel) {
        this.businessLevel = businessLevel;
    }

    /**
     * The parameter order puts businessCode before businessName, the reverse of the field order.
     * isSelect is not set here and starts false.
     */
    public ScopeModel(Integer businessLevel, String businessParentCode, String businessCode, String businessName) {
        this.businessLevel = businessLevel;
        this.businessParentCode = businessParentCode;
        this.businessName = businessName;
        this.businessCode = businessCode;
    }
}
