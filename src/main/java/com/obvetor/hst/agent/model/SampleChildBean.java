/*
 * Represents one child row of an expandable list, a single transaction under a group, with store
 * name, channel code, amount, credited amount, credit status and time. It can also hold the
 * RowsDTO that the row came from. The static getTransType turns a channel code into its display
 * label, and lastChild marks the final row in its group; it is set from outside through
 * setLastChild.
 */
package com.obvetor.hst.agent.model;

public class SampleChildBean {
    /**
     * Reference to the source row; no field below is derived from it in this class, so each one is
     * set separately.
     */
    GTransactionDetailsChildModel.RowsDTO rowsDTO;

    public GTransactionDetailsChildModel.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(GTransactionDetailsChildModel.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }

    /**
     * 商户
     */
    String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 通道
     */
    int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    double amount;

    /**
     * 金额
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    double amountToBeCredited;

    /**
     * 入账金额
     */
    public double getAmountToBeCredited() {
        return amountToBeCredited;
    }

    public void setAmountToBeCredited(double amountToBeCredited) {
        this.amountToBeCredited = amountToBeCredited;
    }

    int accountStatus;

    /**
     * 入账状态
     */
    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Defaults to false, and nothing in this class computes it.
     */
    boolean lastChild;

    public boolean isLastChild() {
        return lastChild;
    }

    public void setLastChild(boolean lastChild) {
        this.lastChild = lastChild;
    }

    public SampleChildBean() {
    }

    private double proceedsAmount;
    private double proceedsTotal;

    public double getProceedsAmount() {
        return proceedsAmount;
    }

    public void setProceedsAmount(double proceedsAmount) {
        this.proceedsAmount = proceedsAmount;
    }

    public double getProceedsTotal() {
        return proceedsTotal;
    }

    public void setProceedsTotal(double proceedsTotal) {
        this.proceedsTotal = proceedsTotal;
    }

    /**
     * Maps a channel code to its label. Codes 1, 2, 5 and 6 each get their own label, 3 and 4
     * share one, and every other value, for example 0 or 7, falls to the default "其他". The method
     * is static, so it needs no instance.
     */
    public static String getTransType(int value) {
        String type;
        switch (value) {
            case 1:
                type = "微信";
                break;
            case 2:
                type = "支付宝";
                break;
            case 3:
            case 4:
                type = "云闪付";
                break;
            case 5:
                type = "聚分期";
                break;
                case 6:
                type="银行卡";
                break;
            default:
                type = "其他";
                break;
        }
        return type;
    }
}
