/*
 * Pairs each payout status display label with the code sent to the server, and converts between
 * the two by scanning the constants. ALL carries a null code and is what an unmatched label falls
 * back to.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList.state;

import java.util.Arrays;

public enum DrawMoneyState {

    ALL("全部", null),
    PENDING_PAYMENT("待打款", "0"),
    PENDING_SUCCESSFUL("打款成功", "1"),
    PENDING_FAIL("打款失败", "2"),
    TOBE_PROCESSED("待处理", "3");

    private String name;//种类名称
    private String type;



    DrawMoneyState(String name, String type) {

        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Scans every constant, so it gives the same result whichever constant it is called on. name
     * must be non-null, because name.equals runs on it. A label that matches nothing returns ALL's
     * null type.
     */
    public String getStateType(String name){
        for (DrawMoneyState walletInListModelEnum : Arrays.asList(ALL, PENDING_PAYMENT, PENDING_SUCCESSFUL, PENDING_FAIL, TOBE_PROCESSED)) {
            if (name.equals(walletInListModelEnum.getName())) {
                return walletInListModelEnum.getType();
            }
        }
        return DrawMoneyState.ALL.getType();
    }

    public String getStateName(String type){
        // ALL is left out of this scan, so a null type is never matched against it. type must be
        // non-null.
        for (DrawMoneyState moneyState : Arrays.asList(PENDING_PAYMENT, PENDING_SUCCESSFUL, PENDING_FAIL, TOBE_PROCESSED)) {
            if (type.equals(moneyState.getType())) {
                return moneyState.getName();
            }
        }
        // An unknown code gives an empty label, not null.
        return "";
    }
}
