/*
 * Holds transaction statistics: three averages and three figures for live merchants, with plain
 * getters and setters and no logic.
 */
package com.obvetor.hst.agent.model;

public class GTranStatisticsModel {

    /**
     * The averages and liveMerTransAmount are Strings, while the counts are ints that default to 0
     * when unset; numeric use of the Strings needs parsing.
     */
    private String avgTransNum;
    private String avgStoreNum;
    private String avgStoreTransAmount;
    private int liveMerTransNum;
    private String liveMerTransAmount;
    private int liveMerNum;

    public String getAvgStoreNum() {
        return avgStoreNum;
    }

    public void setAvgStoreNum(String avgStoreNum) {
        this.avgStoreNum = avgStoreNum;
    }

    public String getAvgStoreTransAmount() {
        return avgStoreTransAmount;
    }

    public void setAvgStoreTransAmount(String avgStoreTransAmount) {
        this.avgStoreTransAmount = avgStoreTransAmount;
    }

    public String getAvgTransNum() {
        return avgTransNum;
    }

    public void setAvgTransNum(String avgTransNum) {
        this.avgTransNum = avgTransNum;
    }

    public int getLiveMerNum() {
        return liveMerNum;
    }

    public void setLiveMerNum(int liveMerNum) {
        this.liveMerNum = liveMerNum;
    }

    public String getLiveMerTransAmount() {
        return liveMerTransAmount;
    }

    public void setLiveMerTransAmount(String liveMerTransAmount) {
        this.liveMerTransAmount = liveMerTransAmount;
    }

    public int getLiveMerTransNum() {
        return liveMerTransNum;
    }

    public void setLiveMerTransNum(int liveMerTransNum) {
        this.liveMerTransNum = liveMerTransNum;
    }
}
