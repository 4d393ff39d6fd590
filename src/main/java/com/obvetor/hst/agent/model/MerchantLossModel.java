/*
 * Holds two int counts and a time text. The counts are primitives that start at 0, and time is an
 * unparsed string that stays null until set.
 */
package com.obvetor.hst.agent.model;

public class MerchantLossModel {

    private int continuousDeclineNum;
    private int noTurnoverNum;
    private String time;

    public int getContinuousDeclineNum() {
        return continuousDeclineNum;
    }

    public void setContinuousDeclineNum(int continuousDeclineNum) {
        this.continuousDeclineNum = continuousDeclineNum;
    }

    public int getNoTurnoverNum() {
        return noTurnoverNum;
    }

    public void setNoTurnoverNum(int noTurnoverNum) {
        this.noTurnoverNum = noTurnoverNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
