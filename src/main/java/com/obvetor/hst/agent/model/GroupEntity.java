/*
 * Holds one group header with an entry total, a bill total and a head string, plus an optional
 * list of child entries and a custom-time string.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GroupEntity {
    private double totalEntry;

    private double totalBill;
    private String head;

    private List<ChildEntity> children;
    /**
     * isCustomTime is a String, not a boolean, and getIsCustomTime returns it unchanged.
     */
    private String isCustomTime;

    /**
     * The three-argument form does not take children or isCustomTime, so both stay null until
     * setChildren or setIsCustomTime is called.
     */
    public GroupEntity(double totalEntry, double totalBill, String head) {
        this.totalEntry = totalEntry;
        this.totalBill = totalBill;
        this.head = head;
        this.children = children;
        this.isCustomTime = isCustomTime;
    }

    /**
     * The full form stores the given list reference as is, so later changes to that list are
     * visible through getChildren.
     */
    public GroupEntity(double totalEntry, double totalBill, String head, List<ChildEntity> children, String isCustomTime) {
        this.totalEntry = totalEntry;
        this.totalBill = totalBill;
        this.head = head;
        this.children = children;
        this.isCustomTime = isCustomTime;
    }

    public String getIsCustomTime() {
        return isCustomTime;
    }

    public void setIsCustomTime(String isCustomTime) {
        this.isCustomTime = isCustomTime;
    }

    public double getTotalEntry() {
        return totalEntry;
    }

    public void setTotalEntry(double totalEntry) {
        this.totalEntry = totalEntry;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ChildEntity> children) {
        this.children = children;
    }
}
