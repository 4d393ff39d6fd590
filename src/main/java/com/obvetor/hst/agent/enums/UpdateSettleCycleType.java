/*
 * Defines eight settlement windows, each pairing a readable start-to-end time span with an integer
 * code from 0 to 7. Every window except code 0 starts at a fixed hour and ends one second before
 * that hour on the next day.
 */
package com.obvetor.hst.agent.enums;

/**
 * 结算时间
 * */
public enum UpdateSettleCycleType {
    /**
     00：00:00至23：59:59
     06：00:00至次日05：59:59
     08：00:00至次日 07：59:59
     12：00:00至次日 11：59:59
     04：00:00至次日 03：59:59
     15：00:00至次日 14：59:59
     18：00:00至次日 17：59:59
     22：00:00至次日 21：59:59
     */
    UPDATE_SETTLE_CYCLE_0("00:00:00 至 23:59:59",0),
    UPDATE_SETTLE_CYCLE_1("06:00:00 至 次日05:59:59",1),
    UPDATE_SETTLE_CYCLE_2("08:00:00 至 次日07:59:59",2),
    UPDATE_SETTLE_CYCLE_3("12:00:00 至 次日11:59:59",3),
    UPDATE_SETTLE_CYCLE_4("04:00:00 至 次日03:59:59",4),
    UPDATE_SETTLE_CYCLE_5("15:00:00 至 次日14:59:59",5),
    UPDATE_SETTLE_CYCLE_6("18:00:00 至 次日17:59:59",6),
    UPDATE_SETTLE_CYCLE_7("22:00:00 至 次日21:59:59",7);

    private final  String description;
    /**
     * Codes follow declaration order, not start hour: code 4 starts at 04:00, earlier than codes 1
     * to 3.
     */
    private final  Integer type;

    UpdateSettleCycleType(String description, Integer type) {
        this.description = description;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public Integer getType() {
        return type;
    }
}
