/*
 * Lists profit-bill categories as a two-level enum. Top-level constants carry their own type code
 * and level 0. Each cashback constant carries its parent's type code plus a level from 1 to 3, so
 * a (type, level) pair picks out a child, while level 0 picks the parent itself, e.g.
 * SETTLE_COMPLIANCE_NET_CASHBACK is type 5, level 3.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.state;

/**
 * 分润账单的类型
 */
public enum MoisteningType {
    TRANS("交易分润", 1),//交易分润
    MER_COMPLIANCE("商户达标分润", 2),//商户达标分润
    DEVICE_COMPLIANCE("设备达标分润", 3),//设备达标分润
    SETTLE_PROFIT("结算分润", 5),//结算分润
    INSTALLMENT_PROFIT("分期分润", 6),//分期分润

    /**
     * Children read the parent's code through TRANS.getType() and similar calls when they are
     * built. The parents must therefore stay declared above them. A later setType on a parent does
     * not change children that are already built.
     */
    TRANS_TOTAL_CASHBACK("交易分润总返现", TRANS.getType(), 1),//交易分润总返现
    TRANS_SUB_CASHBACK("交易分润下级返现", TRANS.getType(), 2),//交易分润下级返现
    TRANS_NET_CASHBACK("交易分润净返现", TRANS.getType(), 3),//交易分润净返现

    MER_COMPLIANCE_TOTAL_CASHBACK("商户达标分润总返现", MER_COMPLIANCE.getType(), 1),//商户达标分润总返现
    MER_COMPLIANCE_SUB_CASHBACK("商户达标分润下级返现", MER_COMPLIANCE.getType(), 2),//商户达标分润下级返现
    MER_COMPLIANCE_NET_CASHBACK("商户达标分润净返现", MER_COMPLIANCE.getType(), 3),//商户达标分润净返现

    DEVICE_COMPLIANCE_TOTAL_CASHBACK("设备达标分润总返现", DEVICE_COMPLIANCE.getType(), 1),//设备达标分润总返现
    DEVICE_COMPLIANCE_SUB_CASHBACK("设备达标分润下级返现", DEVICE_COMPLIANCE.getType(), 2),//设备达标分润下级返现
    DEVICE_COMPLIANCE_NET_CASHBACK("设备达标分润净返现", DEVICE_COMPLIANCE.getType(), 3),//设备达标分润净返现

    SETTLE_COMPLIANCE_TOTAL_CASHBACK("结算达标分润总返现", SETTLE_PROFIT.getType(), 1),//结算达标分润总返现
    SETTLE_COMPLIANCE_SUB_CASHBACK("结算达标分润下级返现", SETTLE_PROFIT.getType(), 2),//结算达标分润下级返现
    SETTLE_COMPLIANCE_NET_CASHBACK("结算达标分润净返现", SETTLE_PROFIT.getType(), 3),//结算达标分润净返现
    ;

    //如果等级大于0，则表示的是某一类型的子内容
    //type表示如果有等级，则为父级的type，否则为自身的type
    private int type;//类型
    private String name;//类型名称
    private int level;//等级(大于0：表某一类型的子内容)

    /**
     * Top-level constructor: level keeps its default of 0.
     */
    MoisteningType(String name, int type) {
        this.type = type;
        this.name = name;
    }

    MoisteningType(String name, int type, int level) {
        this.type = type;
        this.name = name;
        this.level = level;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value seen by every
     * user of the constant for the rest of the process.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
