/*
 * Holds the detail fields shown for one salesman: name, mobile, owning and subordinate agent,
 * merchant count and several state codes. Only modifyRateAuthor is a boxed Integer, so it alone
 * can tell an absent value from zero, and its getter turns absence into 1.
 */
package com.obvetor.hst.agent.model;

public class SalesmanDetailsModel{

    private String agentSubordinate;
    /**
     * The int fields default to 0 when unset or absent from the input, so a 0 here cannot be told
     * apart from a missing value.
     */
    private int certifyState;
    private int merNum;
    private String ownerAgent;
    private String salesmanMobile;
    private String salesmanName;
    private int state;
    private int subordinateState;
    private Integer modifyRateAuthor;

    public Integer getModifyRateAuthor() {
        // A null field reads as 1, while an explicit 0 comes back as 0. Because this getter never
        // returns null, callers can unbox the Integer without a null check.
        return modifyRateAuthor==null?1:modifyRateAuthor;
    }

    public void setModifyRateAuthor(Integer modifyRateAuthor) {
        this.modifyRateAuthor = modifyRateAuthor;
    }

    public String getAgentSubordinate() {
        return agentSubordinate;
    }

    public void setAgentSubordinate(String agentSubordinate) {
        this.agentSubordinate = agentSubordinate;
    }

    public int getCertifyState() {
        return certifyState;
    }

    public void setCertifyState(int certifyState) {
        this.certifyState = certifyState;
    }

    public int getMerNum() {
        return merNum;
    }

    public void setMerNum(int merNum) {
        this.merNum = merNum;
    }

    public String getOwnerAgent() {
        return ownerAgent;
    }

    public void setOwnerAgent(String ownerAgent) {
        this.ownerAgent = ownerAgent;
    }

    public String getSalesmanMobile() {
        return salesmanMobile;
    }

    public void setSalesmanMobile(String salesmanMobile) {
        this.salesmanMobile = salesmanMobile;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSubordinateState() {
        return subordinateState;
    }

    public void setSubordinateState(int subordinateState) {
        this.subordinateState = subordinateState;
    }
}
