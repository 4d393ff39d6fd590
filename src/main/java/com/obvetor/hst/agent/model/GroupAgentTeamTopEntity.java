/*
 * Groups a ranking list under a set of int type selectors. The outer object holds eight type
 * codes, for new stores, transaction amount and count, bound devices, agents, salesmen, merchants
 * and devices, plus a list of ranked child rows. It is built only through its full constructor,
 * which takes every code and the list in one call, while the nested rows are filled through
 * setters. The class carries no serialization annotations.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GroupAgentTeamTopEntity {
    /**
     * Each *Type field is a plain int code with no range check. The constructor takes them in its
     * declared parameter order, which differs from the getter order, so positional arguments must
     * follow the constructor signature.
     */
    private int newStoreType;
    private int tranAmountType;
    private int tranNumType;
    private int bindDeviceType;
    private int agentType;
    private int salesmanType;
    private int merNumType;
    private int deviceType;
    /**
     * The list reference given to the constructor or setter is stored as is, so later changes the
     * caller makes to that list show up through getChildren.
     */
    private List<ChildTeamTopEntity> children;

    /**
     * Every field must be supplied here at once; for example, new GroupAgentTeamTopEntity(0, 0, 0,
     * 0, 0, 0, 0, 0, list) sets all eight codes to 0. As the only constructor, it leaves the class
     * without a no-argument constructor.
     */
    public GroupAgentTeamTopEntity(int newStoreType, int tranAmountType, int tranNumType, int bindDeviceType, int agentType, int salesmanType, int merNumType, int deviceType, List<ChildTeamTopEntity> children) {
        this.newStoreType = newStoreType;
        this.tranAmountType = tranAmountType;
        this.tranNumType = tranNumType;
        this.bindDeviceType = bindDeviceType;
        this.agentType = agentType;
        this.salesmanType = salesmanType;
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

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public int getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(int salesmanType) {
        this.salesmanType = salesmanType;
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
     * One ranked row that mixes int, Integer and String counts. agentNum, salesmanNum, rankNo and
     * deviceTotal default to 0, while merTotal and transNum can be null, and unboxing a null one
     * into an int throws NullPointerException.
     */
    public static class ChildTeamTopEntity {
        private int agentNum;
        /**
         * bindDeviceNum, merNum and transAmount hold numbers as strings, so sorting or summing
         * them needs parsing first; for example, "10" sorts before "9" as text.
         */
        private String bindDeviceNum;
        private String createTime;
        private int deviceTotal;
        private String id;
        private String merNum;
        private Integer merTotal;
        /**
         * rankNo is stored as given, and nothing here checks that the ranks across children are
         * unique or in order.
         */
        private int rankNo;
        private String salesmanName;
        private int salesmanNum;
        private String transAmount;
        private Integer transNum;

        public int getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(int agentNum) {
            this.agentNum = agentNum;
        }

        public int getSalesmanNum() {
            return salesmanNum;
        }

        public void setSalesmanNum(int salesmanNum) {
            this.salesmanNum = salesmanNum;
        }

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
