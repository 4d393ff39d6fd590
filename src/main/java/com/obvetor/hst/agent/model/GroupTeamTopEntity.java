/*
 * Pairs six int type selectors, for new stores, bound devices, transaction amount and count,
 * merchants and devices, with a list of ranked child rows. It has the same shape as
 * GroupAgentTeamTopEntity but without the agent and salesman codes or counts. The outer object is
 * made only through its constructor, and its rows are filled through setters.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GroupTeamTopEntity {
    /**
     * The constructor takes newStore, bindDevice, tranAmount, tranNum, merNum, device in that
     * order. GroupAgentTeamTopEntity puts tranAmount and tranNum before bindDevice, so arguments
     * copied between the two must be reordered.
     */
    private int newStoreType;
    private int bindDeviceType;
    private int tranAmountType;
    private int tranNumType;
    private int merNumType;
    private int deviceType;
    /**
     * The list passed in is kept by reference, not copied.
     */
    private List<ChildTeamTopEntity> children;

    /**
     * This is the only constructor, so every code and the list must be supplied together; passing
     * null for children leaves getChildren returning null.
     */
    public GroupTeamTopEntity(int newStoreType, int bindDeviceType, int tranAmountType, int tranNumType, int merNumType, int deviceType, List<ChildTeamTopEntity> children) {
        this.newStoreType = newStoreType;
        this.bindDeviceType = bindDeviceType;
        this.tranAmountType = tranAmountType;
        this.tranNumType = tranNumType;
        this.merNumType = merNumType;
        this.deviceType = deviceType;
        this.children = children;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getNewStoreType() {
        return newStoreType;
    }

    public void setNewStoreType(int newStoreType) {
        this.newStoreType = newStoreType;
    }


    public int getBindDeviceType() {
        return bindDeviceType;
    }

    public void setBindDeviceType(int bindDeviceType) {
        this.bindDeviceType = bindDeviceType;
    }

    public int getTranAmountType() {
        return tranAmountType;
    }

    public void setTranAmountType(int tranAmountType) {
        this.tranAmountType = tranAmountType;
    }

    public int getTranNumType() {
        return tranNumType;
    }

    public void setTranNumType(int tranNumType) {
        this.tranNumType = tranNumType;
    }

    public int getMerNumType() {
        return merNumType;
    }

    public void setMerNumType(int merNumType) {
        this.merNumType = merNumType;
    }

    public List<ChildTeamTopEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ChildTeamTopEntity> children) {
        this.children = children;
    }

    /**
     * A ranked row without agent or salesman counts, though it still has salesmanName. It shares
     * its simple name with GroupAgentTeamTopEntity.ChildTeamTopEntity, but the two are different
     * types, so a list of one cannot be assigned to the other.
     */
    public static class ChildTeamTopEntity {
        private String bindDeviceNum;
        private String createTime;
        private int deviceTotal;
        private String id;
        private String merNum;
        /**
         * merTotal and transNum are Integer and may be null, whereas deviceTotal and rankNo are
         * int and default to 0.
         */
        private Integer merTotal;
        private int rankNo;
        private String salesmanName;
        /**
         * transAmount is a string, so adding amounts needs parsing first, for example with new
         * BigDecimal(transAmount).
         */
        private String transAmount;
        private Integer transNum;

        public int getRankNo() {
            return rankNo;
        }

        public void setRankNo(int rankNo) {
            this.rankNo = rankNo;
        }

        public int getDeviceTotal() {
            return deviceTotal;
        }

        public void setDeviceTotal(int deviceTotal) {
            this.deviceTotal = deviceTotal;
        }

        public String getBindDeviceNum() {
            return bindDeviceNum;
        }

        public void setBindDeviceNum(String bindDeviceNum) {
            this.bindDeviceNum = bindDeviceNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerNum() {
            return merNum;
        }

        public void setMerNum(String merNum) {
            this.merNum = merNum;
        }

        public Integer getMerTotal() {
            return merTotal;
        }

        public void setMerTotal(Integer merTotal) {
            this.merTotal = merTotal;
        }


        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public Integer getTransNum() {
            return transNum;
        }

        public void setTransNum(Integer transNum) {
            this.transNum = transNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
