/*
 * Describes an assessment standard made of a day count, an amount, an effective count, ladder and
 * cycle-condition strings, and a list of rule entries. Each rule entry has a numeric range, two
 * amount fields and two boolean flags. Every member is a plain field with pass-through accessors,
 * and no method checks that ranges are ordered or that rules fit together without gaps or
 * overlaps.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class StandardModel {

    /**
     * Primitive fields default to 0 or 0.0 when never set, so an unset value cannot be told apart
     * from a real zero.
     */
    private int assessDayNum;
    /**
     * assessAmount is a double, so decimal amounts are held in binary floating point and may not
     * be exact.
     */
    private double assessAmount;
    private int assessEffectiveNum;
    private String ladder;
    private String assessCycleCondition;
    private List<AssessRuleInfoList> assessRuleInfoLists;

    public List<AssessRuleInfoList> getAssessRuleInfoLists() {
        return assessRuleInfoLists;
    }

    public void setAssessRuleInfoLists(List<AssessRuleInfoList> assessRuleInfoLists) {
        this.assessRuleInfoLists = assessRuleInfoLists;
    }

    public int getAssessDayNum() {
        return assessDayNum;
    }

    public void setAssessDayNum(int assessDayNum) {
        this.assessDayNum = assessDayNum;
    }

    public double getAssessAmount() {
        return assessAmount;
    }

    public void setAssessAmount(double assessAmount) {
        this.assessAmount = assessAmount;
    }

    public int getAssessEffectiveNum() {
        return assessEffectiveNum;
    }

    public void setAssessEffectiveNum(int assessEffectiveNum) {
        this.assessEffectiveNum = assessEffectiveNum;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public String getAssessCycleCondition() {
        return assessCycleCondition;
    }

    public void setAssessCycleCondition(String assessCycleCondition) {
        this.assessCycleCondition = assessCycleCondition;
    }


    public static class AssessRuleInfoList {

        private String id;
        /**
         * rewardAmount is a String while loginRewardAmount is a double, so the two amounts need
         * different handling when compared or combined.
         */
        private String rewardAmount;
        /**
         * rangeMin and rangeMax are stored independently, and both default to 0.0. Nothing
         * requires rangeMin to be less than or equal to rangeMax.
         */
        private double rangeMin;
        private double rangeMax;
        /**
         * The field is named isReplacePoint, but its accessors are isReplacePoint() and
         * setReplacePoint(). Mapping by field name therefore sees "isReplacePoint", while
         * bean-style mapping sees "replacePoint".
         */
        private boolean isReplacePoint;
        private double loginRewardAmount;
        private boolean upsideDown;

        public boolean isUpsideDown() {
            return upsideDown;
        }

        public void setUpsideDown(boolean upsideDown) {
            this.upsideDown = upsideDown;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isReplacePoint() {
            return isReplacePoint;
        }

        public void setReplacePoint(boolean replacePoint) {
            isReplacePoint = replacePoint;
        }

        public double getLoginRewardAmount() {
            return loginRewardAmount;
        }

        public void setLoginRewardAmount(double loginRewardAmount) {
            this.loginRewardAmount = loginRewardAmount;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public double getRangeMax() {
            return rangeMax;
        }

        public void setRangeMax(double rangeMax) {
            this.rangeMax = rangeMax;
        }

        public double getRangeMin() {
            return rangeMin;
        }

        public void setRangeMin(double rangeMin) {
            this.rangeMin = rangeMin;
        }
    }
}
