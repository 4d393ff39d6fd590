/*
 * Holds one activity policy template as parsed from JSON: a policy name plus five optional
 * sections for proceeds cost, open-standard award rules, terminal-standard award rules, settle
 * proceeds cost and instalment cost. Each section is a static nested class with its own nested row
 * types, and Gson fills the tree by matching JSON keys to field names, or to the @SerializedName
 * value where one is given. Every class implements Serializable, so the whole tree can also be
 * written with Java serialization. Most members are plain accessors. A few getters compute
 * something: some turn null into "", some choose a fallback value, one maps a code to a label, and
 * one turns null into -1.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Any of the section fields stays null when its key is missing from the JSON, so callers must
 * null-check a section before reading into it. No class here declares serialVersionUID, so the JVM
 * computes one from each class's shape. Adding, removing or retyping a field therefore makes
 * streams written by the previous shape fail to read back with InvalidClassException.
 */
public class GTemplateModel  implements Serializable {

    private  String activityPolicyName;
    /**
     * The JSON key comes from the field name, which ends in "VO", not from the type name, which
     * ends in "VODTO". Keep the field name if the type is renamed.
     */
    private ProceedsCostDetailVODTO proceedsCostDetailVO;
    private OpenStandardAwardRuleDetailVODTO openStandardAwardRuleDetailVO;
    private TerminalStandardAwardRuleDetailVODTO terminalStandardAwardRuleDetailVO;
    /**
     * InstalmentCostDetailVo holds a List<InstalmentCost>, and InstalmentCost implements
     * Serializable. Java serialization of this object also covers the elements of that list.
     */
    private InstalmentCostDetailVo instalmentCostDetailVo;

    public InstalmentCostDetailVo getInstalmentCostDetailVo() {
        return instalmentCostDetailVo;
    }

    public void setInstalmentCostDetailVo(InstalmentCostDetailVo instalmentCostDetailVo) {
        this.instalmentCostDetailVo = instalmentCostDetailVo;
    }

    /**
     * Declared between accessors rather than with the other fields. Both Gson and Java
     * serialization match fields by name, so where the declaration sits does not affect parsing or
     * reading back.
     */
    private SettleProceedsCostDetailVODTO settleProceedsCostDetailVO;

    public SettleProceedsCostDetailVODTO getSettleProceedsCostDetailVO() {
        return settleProceedsCostDetailVO;
    }

    public void setSettleProceedsCostDetailVO(SettleProceedsCostDetailVODTO settleProceedsCostDetailVO) {
        this.settleProceedsCostDetailVO = settleProceedsCostDetailVO;
    }

    public String getActivityPolicyName() {
        return activityPolicyName;
    }

    public void setActivityPolicyName(String activityPolicyName) {
        this.activityPolicyName = activityPolicyName;
    }

    public ProceedsCostDetailVODTO getProceedsCostDetailVO() {
        return proceedsCostDetailVO;
    }

    public void setProceedsCostDetailVO(ProceedsCostDetailVODTO proceedsCostDetailVO) {
        this.proceedsCostDetailVO = proceedsCostDetailVO;
    }


    public OpenStandardAwardRuleDetailVODTO getOpenStandardAwardRuleDetailVO() {
        return openStandardAwardRuleDetailVO;
    }

    public void setOpenStandardAwardRuleDetailVO(OpenStandardAwardRuleDetailVODTO openStandardAwardRuleDetailVO) {
        this.openStandardAwardRuleDetailVO = openStandardAwardRuleDetailVO;
    }

    public TerminalStandardAwardRuleDetailVODTO getTerminalStandardAwardRuleDetailVO() {
        return terminalStandardAwardRuleDetailVO;
    }

    public void setTerminalStandardAwardRuleDetailVO(TerminalStandardAwardRuleDetailVODTO terminalStandardAwardRuleDetailVO) {
        this.terminalStandardAwardRuleDetailVO = terminalStandardAwardRuleDetailVO;
    }

    /**
     * Wraps only a list of settle cost rows. The list is null when "settleCostInfos" is absent,
     * and it is an empty list when the JSON sends an empty array, so callers that iterate it need
     * the null check.
     */
    public static class SettleProceedsCostDetailVODTO implements Serializable{

        /**
         * The annotation value equals the field name. It pins the JSON key, so the Java field can
         * be renamed without breaking parsing.
         */
        @SerializedName("settleCostInfos")
        private List<SettleCostInfosDTO> settleCostInfos;

        public List<SettleCostInfosDTO> getSettleCostInfos() {
            return settleCostInfos;
        }

        public void setSettleCostInfos(List<SettleCostInfosDTO> settleCostInfos) {
            this.settleCostInfos = settleCostInfos;
        }

        /**
         * Each row carries an isConfigured flag, a payType code and several rate and fee strings.
         * Getters are not uniform: the plain rate, plain fee, login rate, login fee, junior max
         * and junior min getters never return null. The other getters return the raw field, which
         * may be null.
         */
        public static class SettleCostInfosDTO implements Serializable{
            /**
             * Integer rather than int, so an absent key leaves null. getIsConfigured returns that
             * null as is, unlike InstalmentCostDetailVo.getIsConfigured, which substitutes -1.
             */
            @SerializedName("isConfigured")
            private Integer isConfigured;
            @SerializedName("payType")
            private Integer payType;
            @SerializedName("settleProceedsCostRate")
            private String settleProceedsCostRate;
            @SerializedName("settleProceedsCostFee")
            private String settleProceedsCostFee;
            @SerializedName("settleProceedsCostMaxRate")
            private String settleProceedsCostMaxRate;
            @SerializedName("settleProceedsCostMaxFee")
            private String settleProceedsCostMaxFee;
            @SerializedName("merchantPaymentDefaultRate")
            private String merchantPaymentDefaultRate;
            @SerializedName("merchantPaymentDefaultFee")
            private String merchantPaymentDefaultFee;
            @SerializedName("merchantPaymentMaxRate")
            private String merchantPaymentMaxRate;
            @SerializedName("merchantPaymentMaxFee")
            private String merchantPaymentMaxFee;
            @SerializedName("loginSettleProceedsCostRate")
            private String loginSettleProceedsCostRate;
            @SerializedName("loginSettleProceedsCostFee")
            private String loginSettleProceedsCostFee;

            public String getUpdateRate() {
                return updateRate;
            }

            public void setUpdateRate(String updateRate) {
                this.updateRate = updateRate;
            }

            public String getUpdateFee() {
                return updateFee;
            }

            public void setUpdateFee(String updateFee) {
                this.updateFee = updateFee;
            }

            private String updateRate;
            private String updateFee;

            public Integer getIsConfigured() {
                return isConfigured;
            }

            public void setIsConfigured(Integer isConfigured) {
                this.isConfigured = isConfigured;
            }

            public Integer getPayType() {
                return payType;
            }

            public void setPayType(Integer payType) {
                this.payType = payType;
            }

            /**
             * Maps code 0, 1 or 3 to a fixed label. Every other value, including 2, falls to the
             * default and yields "". For example, payType 3 gives the third label, and payType 2
             * gives "".
             */
            public String getPayTypeStr() {
                // This check is required because switching on a null Integer unboxes it and throws
                // NullPointerException.
                if (payType==null){
                    return "";
                }
                switch (payType) {
                    case 0:
                        return "提现";
                    case 1:
                        return "D1付款";
                    case 3:
                        return "D0付款";
                    default:
                        return "";
                }
            }

            /**
             * TextUtils.isEmpty is true for null or a zero-length string, so this getter never
             * returns null. A whitespace-only value such as " " is not empty and comes back
             * unchanged.
             */
            public String getSettleProceedsCostRate() {
                if (TextUtils.isEmpty(settleProceedsCostRate)){
                    return "";
                }
                return settleProceedsCostRate;
            }

            public void setSettleProceedsCostRate(String settleProceedsCostRate) {
                this.settleProceedsCostRate = settleProceedsCostRate;
            }

            public String getSettleProceedsCostFee() {
                if (TextUtils.isEmpty(settleProceedsCostFee)){
                    return "";
                }
                return settleProceedsCostFee;
            }

            public void setSettleProceedsCostFee(String settleProceedsCostFee) {
                this.settleProceedsCostFee = settleProceedsCostFee;
            }

            /**
             * Returns the raw field, which may be null. getJuniorMaxRate wraps it with a fallback
             * and never returns null.
             */
            public String getSettleProceedsCostMaxRate() {
                return settleProceedsCostMaxRate;
            }

            /**
             * Resolves in order: settleProceedsCostMaxRate if non-empty, else
             * merchantPaymentDefaultRate if non-empty, else "". For example, with max null and
             * default "0.60" the result is "0.60". With max "0.55" the result is "0.55" whatever
             * the default holds. With both null or "" the result is "".
             */
            public String getJuniorMaxRate(){
                String juniorMaxRate =getSettleProceedsCostMaxRate();
                // This local shadows the field of the same name. It is read through the getter,
                // which returns the raw field, so the emptiness test below covers null as well.
                String merchantPaymentDefaultRate = this.getMerchantPaymentDefaultRate();
                if (TextUtils.isEmpty(juniorMaxRate)){
                    if (TextUtils.isEmpty(merchantPaymentDefaultRate)){
                        return "";
                    }else return merchantPaymentDefaultRate;
                }else{
                    return juniorMaxRate;
                }
            }

            /**
             * Uses the same fallback chain as getJuniorMaxRate, applied to the fee fields. For
             * example, settleProceedsCostMaxFee "" and merchantPaymentDefaultFee "3" give "3", and
             * both empty give "".
             */
            public String getJuniorMaxFee(){
                String juniorMaxFee =getSettleProceedsCostMaxFee();
                String merchantPaymentDefaultFee = this.getMerchantPaymentDefaultFee();
                if (TextUtils.isEmpty(juniorMaxFee)){
                    if (TextUtils.isEmpty(merchantPaymentDefaultFee)){
                        return "";
                    }else return merchantPaymentDefaultFee;
                }else{
                    return juniorMaxFee;
                }
            }

            /**
             * Has no fallback, unlike the max getters. It relies on getLoginSettleProceedsCostRate
             * already turning null into "", so changing that getter changes this result too.
             */
            public String getJuniorMinRate(){
                return getLoginSettleProceedsCostRate();
            }

            /**
             * Mirrors getJuniorMinRate for the fee and inherits the same "" on empty input.
             */
            public String getJuniorMinFee(){
                return getLoginSettleProceedsCostFee();
            }

            public void setSettleProceedsCostMaxRate(String settleProceedsCostMaxRate) {
                this.settleProceedsCostMaxRate = settleProceedsCostMaxRate;
            }

            public String getSettleProceedsCostMaxFee() {
                return settleProceedsCostMaxFee;
            }

            public void setSettleProceedsCostMaxFee(String settleProceedsCostMaxFee) {
                this.settleProceedsCostMaxFee = settleProceedsCostMaxFee;
            }

            public String getMerchantPaymentDefaultRate() {
                return merchantPaymentDefaultRate;
            }

            public void setMerchantPaymentDefaultRate(String merchantPaymentDefaultRate) {
                this.merchantPaymentDefaultRate = merchantPaymentDefaultRate;
            }

            public String getMerchantPaymentDefaultFee() {
                return merchantPaymentDefaultFee;
            }

            public void setMerchantPaymentDefaultFee(String merchantPaymentDefaultFee) {
                this.merchantPaymentDefaultFee = merchantPaymentDefaultFee;
            }

            public String getMerchantPaymentMaxRate() {
                return merchantPaymentMaxRate;
            }

            public void setMerchantPaymentMaxRate(String merchantPaymentMaxRate) {
                this.merchantPaymentMaxRate = merchantPaymentMaxRate;
            }

            public String getMerchantPaymentMaxFee() {
                return merchantPaymentMaxFee;
            }

            public void setMerchantPaymentMaxFee(String merchantPaymentMaxFee) {
                this.merchantPaymentMaxFee = merchantPaymentMaxFee;
            }

            /**
             * Same null-to-"" rule as the plain rate getter. The junior min getters depend on it.
             */
            public String getLoginSettleProceedsCostRate() {
                if (TextUtils.isEmpty(loginSettleProceedsCostRate)){
                    return "";
                }
                return loginSettleProceedsCostRate;
            }

            public void setLoginSettleProceedsCostRate(String loginSettleProceedsCostRate) {
                this.loginSettleProceedsCostRate = loginSettleProceedsCostRate;
            }

            public String getLoginSettleProceedsCostFee() {
                if (TextUtils.isEmpty(loginSettleProceedsCostFee)){
                    return "";
                }
                return loginSettleProceedsCostFee;
            }

            public void setLoginSettleProceedsCostFee(String loginSettleProceedsCostFee) {
                this.loginSettleProceedsCostFee = loginSettleProceedsCostFee;
            }
        }
    }

    /**
     * Primitive fields keep 0 or 0.0 when their key is absent, so a missing key cannot be told
     * apart from an explicit zero. enabledLadder is a Boolean and stays null when absent, so using
     * it directly in a condition unboxes it and throws NullPointerException.
     */
    public static class ProceedsCostDetailVODTO implements Serializable {
        private int maxCumulativeNum;
        private double minAmount;
        private Boolean enabledLadder;
        private int growthPeriod;
        private int cycleType;
        private List<CostInfosDTO> costInfos;
        /**
         * A list of lists. Gson reads the element type from the field's generic declaration, so
         * the JSON must be an array of arrays. A flat array of objects fails to parse with
         * JsonSyntaxException.
         */
        private List<List<CostLadderInfosDTO>> costLadderInfos;

        public int getMaxCumulativeNum() {
            return maxCumulativeNum;
        }

        public void setMaxCumulativeNum(int maxCumulativeNum) {
            this.maxCumulativeNum = maxCumulativeNum;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public Boolean getEnabledLadder() {
            return enabledLadder;
        }

        public void setEnabledLadder(Boolean enabledLadder) {
            this.enabledLadder = enabledLadder;
        }

        public int getGrowthPeriod() {
            return growthPeriod;
        }

        public void setGrowthPeriod(int growthPeriod) {
            this.growthPeriod = growthPeriod;
        }

        public int getCycleType() {
            return cycleType;
        }

        public void setCycleType(int cycleType) {
            this.cycleType = cycleType;
        }

        public List<CostInfosDTO> getCostInfos() {
            return costInfos;
        }

        public void setCostInfos(List<CostInfosDTO> costInfos) {
            this.costInfos = costInfos;
        }

        public List<List<CostLadderInfosDTO>> getCostLadderInfos() {
            return costLadderInfos;
        }

        public void setCostLadderInfos(List<List<CostLadderInfosDTO>> costLadderInfos) {
            this.costLadderInfos = costLadderInfos;
        }

        /**
         * The D1 rate fields mix three types. loginProceedsCostD1Rate is a primitive and reads as
         * 0.0 when absent. proceedsCostD1Rate is a Double and stays null. merchantMinD1Rate and
         * merchantMaxD1Rate are Strings. Only the Double lets a caller tell "unset" from zero. All
         * D0 fields are Strings.
         */
        public static class CostInfosDTO implements Serializable{
            private int transType;
            private double loginProceedsCostD1Rate;
            private Double proceedsCostD1Rate;
            private double  merchantDefaultD1Rate;
            private String merchantMinD1Rate;
            private String merchantMaxD1Rate;
            private String loginProceedsCostD0Rate;//D0
            private String proceedsCostD0Rate;
            private String merchantDefaultD0Rate;
            private String merchantMinD0Rate;
            private String merchantMaxD0Rate;

            private String merchantDefaultD1Limit;
            private String loginProceedsCostD1Limit;
            private String proceedsCostD1Limit;

            /**
             * This getter and getLoginProceedsCostD1Limit turn null into "".
             * getProceedsCostD1Limit does not, so text built from all three must still guard that
             * one.
             */
            public String getMerchantDefaultD1Limit() {
                if (TextUtils.isEmpty(merchantDefaultD1Limit)){
                    return "";
                }
                return merchantDefaultD1Limit;
            }

            public void setMerchantDefaultD1Limit(String merchantDefaultD1Limit) {
                this.merchantDefaultD1Limit = merchantDefaultD1Limit;
            }

            public String getLoginProceedsCostD1Limit() {
                if (TextUtils.isEmpty(loginProceedsCostD1Limit)){
                    return "";
                }
                return loginProceedsCostD1Limit;
            }

            public void setLoginProceedsCostD1Limit(String loginProceedsCostD1Limit) {
                this.loginProceedsCostD1Limit = loginProceedsCostD1Limit;
            }

            /**
             * Returns the raw field, which may be null.
             */
            public String getProceedsCostD1Limit() {
                return proceedsCostD1Limit;
            }

            public void setProceedsCostD1Limit(String proceedsCostD1Limit) {
                this.proceedsCostD1Limit = proceedsCostD1Limit;
            }

            public int getTransType() {
                return transType;
            }

            public void setTransType(int transType) {
                this.transType = transType;
            }

            public double getLoginProceedsCostD1Rate() {
                return loginProceedsCostD1Rate;
            }

            public void setLoginProceedsCostD1Rate(double loginProceedsCostD1Rate) {
                this.loginProceedsCostD1Rate = loginProceedsCostD1Rate;
            }

            /**
             * Returns a Double that may be null. Assigning it to a double unboxes it and throws
             * NullPointerException in that case.
             */
            public Double getProceedsCostD1Rate() {
                return proceedsCostD1Rate;
            }

            public void setProceedsCostD1Rate(Double proceedsCostD1Rate) {
                this.proceedsCostD1Rate = proceedsCostD1Rate;
            }

            public double getMerchantDefaultD1Rate() {
                return merchantDefaultD1Rate;
            }

            public void setMerchantDefaultD1Rate(double merchantDefaultD1Rate) {
                this.merchantDefaultD1Rate = merchantDefaultD1Rate;
            }

            public String getMerchantMinD1Rate() {
                return merchantMinD1Rate;
            }

            public void setMerchantMinD1Rate(String merchantMinD1Rate) {
                this.merchantMinD1Rate = merchantMinD1Rate;
            }

            public String getMerchantMaxD1Rate() {
                return merchantMaxD1Rate;
            }

            public void setMerchantMaxD1Rate(String merchantMaxD1Rate) {
                this.merchantMaxD1Rate = merchantMaxD1Rate;
            }

            public String getLoginProceedsCostD0Rate() {
                return loginProceedsCostD0Rate;
            }

            public void setLoginProceedsCostD0Rate(String loginProceedsCostD0Rate) {
                this.loginProceedsCostD0Rate = loginProceedsCostD0Rate;
            }

            public String getProceedsCostD0Rate() {
                return proceedsCostD0Rate;
            }

            public void setProceedsCostD0Rate(String proceedsCostD0Rate) {
                this.proceedsCostD0Rate = proceedsCostD0Rate;
            }

            public String getMerchantDefaultD0Rate() {
                return merchantDefaultD0Rate;
            }

            public void setMerchantDefaultD0Rate(String merchantDefaultD0Rate) {
                this.merchantDefaultD0Rate = merchantDefaultD0Rate;
            }

            public String getMerchantMinD0Rate() {
                return merchantMinD0Rate;
            }

            public void setMerchantMinD0Rate(String merchantMinD0Rate) {
                this.merchantMinD0Rate = merchantMinD0Rate;
            }

            public String getMerchantMaxD0Rate() {
                return merchantMaxD0Rate;
            }

            public void setMerchantMaxD0Rate(String merchantMaxD0Rate) {
                this.merchantMaxD0Rate = merchantMaxD0Rate;
            }
        }

        /**
         * One row of a ladder. The count bounds are ints that default to 0. The amount bounds
         * differ in type: ladderAmountMin is a String and ladderAmountMax is a double, so
         * comparing them requires parsing the minimum first.
         */
        public static class CostLadderInfosDTO implements Serializable{
            private int ladderNumMin;
            private int ladderNumMax;
            private String ladderAmountMin;
            private double ladderAmountMax;
            private int transType;
            private double merchantDefaultD1Rate;
            private double loginLadderProceedsCostD1Rate;
            /**
             * A Double that stays null when absent, while loginLadderProceedsCostD1Rate beside it
             * is a primitive that reads as 0.0.
             */
            private Double ladderProceedsCostD1Rate;
            private String merchantDefaultD0Rate;
            /**
             * Declared as Object, so with Gson's default settings a JSON string becomes a String,
             * a number becomes a Double and a JSON object becomes a map. Any value stored here
             * must itself be Serializable, or writing the model with ObjectOutputStream throws
             * NotSerializableException.
             */
            private Object loginLadderProceedsCostD0Rate;
            private String ladderProceedsCostD0Rate;
            /**
             * No method here orders rows by this value. The list keeps the order in which the rows
             * appear in the JSON.
             */
            private int sort;

            public int getLadderNumMin() {
                return ladderNumMin;
            }

            public void setLadderNumMin(int ladderNumMin) {
                this.ladderNumMin = ladderNumMin;
            }

            public int getLadderNumMax() {
                return ladderNumMax;
            }

            public void setLadderNumMax(int ladderNumMax) {
                this.ladderNumMax = ladderNumMax;
            }

            public String getLadderAmountMin() {
                return ladderAmountMin;
            }

            public void setLadderAmountMin(String ladderAmountMin) {
                this.ladderAmountMin = ladderAmountMin;
            }

            public double getLadderAmountMax() {
                return ladderAmountMax;
            }

            public void setLadderAmountMax(double ladderAmountMax) {
                this.ladderAmountMax = ladderAmountMax;
            }

            public int getTransType() {
                return transType;
            }

            public void setTransType(int transType) {
                this.transType = transType;
            }

            public double getMerchantDefaultD1Rate() {
                return merchantDefaultD1Rate;
            }

            public void setMerchantDefaultD1Rate(double merchantDefaultD1Rate) {
                this.merchantDefaultD1Rate = merchantDefaultD1Rate;
            }

            public double getLoginLadderProceedsCostD1Rate() {
                return loginLadderProceedsCostD1Rate;
            }

            public void setLoginLadderProceedsCostD1Rate(double loginLadderProceedsCostD1Rate) {
                this.loginLadderProceedsCostD1Rate = loginLadderProceedsCostD1Rate;
            }

            public Double getLadderProceedsCostD1Rate() {
                return ladderProceedsCostD1Rate;
            }

            public void setLadderProceedsCostD1Rate(Double ladderProceedsCostD1Rate) {
                this.ladderProceedsCostD1Rate = ladderProceedsCostD1Rate;
            }

            public String getMerchantDefaultD0Rate() {
                return merchantDefaultD0Rate;
            }

            public void setMerchantDefaultD0Rate(String merchantDefaultD0Rate) {
                this.merchantDefaultD0Rate = merchantDefaultD0Rate;
            }

            public Object getLoginLadderProceedsCostD0Rate() {
                return loginLadderProceedsCostD0Rate;
            }

            public void setLoginLadderProceedsCostD0Rate(Object loginLadderProceedsCostD0Rate) {
                this.loginLadderProceedsCostD0Rate = loginLadderProceedsCostD0Rate;
            }

            public String getLadderProceedsCostD0Rate() {
                return ladderProceedsCostD0Rate;
            }

            public void setLadderProceedsCostD0Rate(String ladderProceedsCostD0Rate) {
                this.ladderProceedsCostD0Rate = ladderProceedsCostD0Rate;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }

    /**
     * minAmount is a String here but a double in ProceedsCostDetailVODTO, even though the names
     * match. Code that moves the value between the two must convert it.
     */
    public static class OpenStandardAwardRuleDetailVODTO implements Serializable{
        private String minAmount;
        private int maxCumulativeNum;
        /**
         * Null when the key is absent. Each element is this class's own AssessRuleInfoListDTO, not
         * the terminal variant.
         */
        private List<AssessRuleInfoListDTO> assessRuleInfoList;

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public int getMaxCumulativeNum() {
            return maxCumulativeNum;
        }

        public void setMaxCumulativeNum(int maxCumulativeNum) {
            this.maxCumulativeNum = maxCumulativeNum;
        }

        public List<AssessRuleInfoListDTO> getAssessRuleInfoList() {
            return assessRuleInfoList;
        }

        public void setAssessRuleInfoList(List<AssessRuleInfoListDTO> assessRuleInfoList) {
            this.assessRuleInfoList = assessRuleInfoList;
        }

        /**
         * Has the same fields as
         * TerminalStandardAwardRuleDetailVODTO.AssessRulesDTO.AssessRuleInfoListDTO but is a
         * separate type. Instances of one cannot be assigned to the other, and a field added to
         * one must be added to the other by hand.
         */
        public static class AssessRuleInfoListDTO implements Serializable{
            private String id;
            private int assessStage;
            private String assessCycle;
            private int assessCycleCondition;
            private int assessCycleDay;
            private String assessAmount;
            private int assessEffectiveNum;
            /**
             * A primitive that reads as 0.0 when absent, while rewardAmount below is a Double that
             * stays null. Only the latter shows that no value was sent.
             */
            private double loginRewardAmount;
            private Double rewardAmount;
            private int assessDayNum;


            public int getAssessDayNum() {
                return assessDayNum;
            }

            public void setAssessDayNum(int assessDayNum) {
                this.assessDayNum = assessDayNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getAssessStage() {
                return assessStage;
            }

            public void setAssessStage(int assessStage) {
                this.assessStage = assessStage;
            }

            public String getAssessCycle() {
                return assessCycle;
            }

            public void setAssessCycle(String assessCycle) {
                this.assessCycle = assessCycle;
            }

            public int getAssessCycleCondition() {
                return assessCycleCondition;
            }

            public void setAssessCycleCondition(int assessCycleCondition) {
                this.assessCycleCondition = assessCycleCondition;
            }

            public int getAssessCycleDay() {
                return assessCycleDay;
            }

            public void setAssessCycleDay(int assessCycleDay) {
                this.assessCycleDay = assessCycleDay;
            }

            public String getAssessAmount() {
                return assessAmount;
            }

            public void setAssessAmount(String assessAmount) {
                this.assessAmount = assessAmount;
            }

            public int getAssessEffectiveNum() {
                return assessEffectiveNum;
            }

            public void setAssessEffectiveNum(int assessEffectiveNum) {
                this.assessEffectiveNum = assessEffectiveNum;
            }

            public double getLoginRewardAmount() {
                return loginRewardAmount;
            }

            public void setLoginRewardAmount(double loginRewardAmount) {
                this.loginRewardAmount = loginRewardAmount;
            }

            public Double getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(Double rewardAmount) {
                this.rewardAmount = rewardAmount;
            }
        }
    }

    /**
     * Has the same top-level fields as the open-standard section, but its rules are grouped under
     * AssessRulesDTO entries, each carrying its own rule list.
     */
    public static class TerminalStandardAwardRuleDetailVODTO implements Serializable{
        private String minAmount;
        private int maxCumulativeNum;
        /**
         * Null when the key is absent. Each entry carries ids and names plus a nested rule list.
         */
        private List<AssessRulesDTO> assessRules;

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public int getMaxCumulativeNum() {
            return maxCumulativeNum;
        }

        public void setMaxCumulativeNum(int maxCumulativeNum) {
            this.maxCumulativeNum = maxCumulativeNum;
        }

        public List<AssessRulesDTO> getAssessRules() {
            return assessRules;
        }

        public void setAssessRules(List<AssessRulesDTO> assessRules) {
            this.assessRules = assessRules;
        }

        /**
         * Pairs a deviceTypeId and deviceTypeName and a deviceModelId and deviceModelName with a
         * list of assessment rules. All four strings stay null when their keys are missing.
         */
        public static class AssessRulesDTO implements Serializable{
            private String deviceTypeId;
            private String deviceTypeName;
            private String deviceModelId;
            private String deviceModelName;
            /**
             * The simple name resolves to the AssessRuleInfoListDTO nested inside this class,
             * because the innermost declaration wins. Code outside must qualify the name to avoid
             * picking up the open-standard class of the same name.
             */
            private List<AssessRuleInfoListDTO> assessRuleInfoList;

            public String getDeviceTypeId() {
                return deviceTypeId;
            }

            public void setDeviceTypeId(String deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public String getDeviceTypeName() {
                return deviceTypeName;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public String getDeviceModelId() {
                return deviceModelId;
            }

            public void setDeviceModelId(String deviceModelId) {
                this.deviceModelId = deviceModelId;
            }

            public String getDeviceModelName() {
                return deviceModelName;
            }

            public void setDeviceModelName(String deviceModelName) {
                this.deviceModelName = deviceModelName;
            }

            public List<AssessRuleInfoListDTO> getAssessRuleInfoList() {
                return assessRuleInfoList;
            }

            public void setAssessRuleInfoList(List<AssessRuleInfoListDTO> assessRuleInfoList) {
                this.assessRuleInfoList = assessRuleInfoList;
            }

            /**
             * Its fully qualified name differs from the open-standard variant, so imports or
             * references to "AssessRuleInfoListDTO" must name the enclosing classes.
             */
            public static class AssessRuleInfoListDTO implements Serializable{
                private String id;
                private int assessStage;
                private String assessCycle;
                private int assessCycleCondition;
                private int assessCycleDay;
                private String assessAmount;
                private int assessEffectiveNum;
                private double loginRewardAmount;
                /**
                 * A Double that stays null when absent, while loginRewardAmount above is a
                 * primitive that reads as 0.0.
                 */
                private Double rewardAmount;
                private int assessDayNum;

                public int getAssessDayNum() {
                    return assessDayNum;
                }

                public void setAssessDayNum(int assessDayNum) {
                    this.assessDayNum = assessDayNum;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getAssessStage() {
                    return assessStage;
                }

                public void setAssessStage(int assessStage) {
                    this.assessStage = assessStage;
                }

                public String getAssessCycle() {
                    return assessCycle;
                }

                public void setAssessCycle(String assessCycle) {
                    this.assessCycle = assessCycle;
                }


                public int getAssessCycleCondition() {
                    return assessCycleCondition;
                }

                public void setAssessCycleCondition(int assessCycleCondition) {
                    this.assessCycleCondition = assessCycleCondition;
                }

                public int getAssessCycleDay() {
                    return assessCycleDay;
                }

                public void setAssessCycleDay(int assessCycleDay) {
                    this.assessCycleDay = assessCycleDay;
                }

                public String getAssessAmount() {
                    return assessAmount;
                }

                public void setAssessAmount(String assessAmount) {
                    this.assessAmount = assessAmount;
                }

                public int getAssessEffectiveNum() {
                    return assessEffectiveNum;
                }

                public void setAssessEffectiveNum(int assessEffectiveNum) {
                    this.assessEffectiveNum = assessEffectiveNum;
                }

                public double getLoginRewardAmount() {
                    return loginRewardAmount;
                }

                public void setLoginRewardAmount(double loginRewardAmount) {
                    this.loginRewardAmount = loginRewardAmount;
                }

                public Double getRewardAmount() {
                    return rewardAmount;
                }

                public void setRewardAmount(Double rewardAmount) {
                    this.rewardAmount = rewardAmount;
                }
            }

        }
    }

   /**
    * Both Integer flags are stored as received, null included, and their getters substitute -1 for
    * null. For example, JSON without "isConfigured" makes getIsConfigured return -1, and JSON with
    * 1 makes it return 1. An explicit -1 from the server looks the same as an absent key.
    */
   public static class InstalmentCostDetailVo implements Serializable{

        private Integer jfqAuthority;
        private Integer isConfigured;
        private List<InstalmentCost> instalmentCost;

        /**
         * Returns the raw list, which is null when the key is absent.
         */
        public List<InstalmentCost> getInstalmentCost() {
            return instalmentCost;
        }

        public void setInstalmentCost(List<InstalmentCost> instalmentCost) {
            this.instalmentCost = instalmentCost;
        }

        /**
         * The setter accepts null, and the getter still reports -1 for it. Callers therefore never
         * unbox a null from this getter.
         */
        public Integer getIsConfigured() {
            return isConfigured==null ? -1: isConfigured;
        }

        public void setIsConfigured(Integer isConfigured) {
            this.isConfigured = isConfigured;
        }

        /**
         * Uses the same null-to--1 rule as getIsConfigured.
         */
        public Integer getJfqAuthority() {
            return jfqAuthority==null ? -1:jfqAuthority;
        }

        public void setJfqAuthority(Integer jfqAuthority) {
            this.jfqAuthority = jfqAuthority;
        }


    }

    /**
     * This class is Serializable, like its siblings. Any model that embeds a list of it can be
     * written with ObjectOutputStream.
     */
    public static class InstalmentCost implements Serializable{


        @SerializedName("bankName")
        private String bankName;//	String	银行名称
        @SerializedName("bankCode")
        private String bankCode;
        @SerializedName("superiorsSixPhaseRate")
        private String superiorsSixPhaseRate;
        @SerializedName("superiorsTwelvePhaseRate")
        private String superiorsTwelvePhaseRate;//	String	12期费率
        @SerializedName("superiorsNinePhaseRate")
        private String superiorsNinePhaseRate;
        @SerializedName("superiorsThreePhaseRate")
        private String superiorsThreePhaseRate;
        @SerializedName("merchantMaxInstalmentRate")
        private String merchantMaxInstalmentRate;
        /**
         * All rate fields are Strings that stay null when absent. No getter here parses or
         * normalizes them, so callers must handle null and non-numeric text themselves.
         */
        @SerializedName("superiorsTwentyFourPhaseRate")
        private String superiorsTwentyFourPhaseRate;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getMerchantMaxInstalmentRate() {
            return merchantMaxInstalmentRate;
        }

        public void setMerchantMaxInstalmentRate(String merchantMaxInstalmentRate) {
            this.merchantMaxInstalmentRate = merchantMaxInstalmentRate;
        }

        public String getSuperiorsNinePhaseRate() {
            return superiorsNinePhaseRate;
        }

        public void setSuperiorsNinePhaseRate(String superiorsNinePhaseRate) {
            this.superiorsNinePhaseRate = superiorsNinePhaseRate;
        }

        public String getSuperiorsSixPhaseRate() {
            return superiorsSixPhaseRate;
        }

        public void setSuperiorsSixPhaseRate(String superiorsSixPhaseRate) {
            this.superiorsSixPhaseRate = superiorsSixPhaseRate;
        }

        public String getSuperiorsThreePhaseRate() {
            return superiorsThreePhaseRate;
        }

        public void setSuperiorsThreePhaseRate(String superiorsThreePhaseRate) {
            this.superiorsThreePhaseRate = superiorsThreePhaseRate;
        }

        public String getSuperiorsTwelvePhaseRate() {
            return superiorsTwelvePhaseRate;
        }

        public void setSuperiorsTwelvePhaseRate(String superiorsTwelvePhaseRate) {
            this.superiorsTwelvePhaseRate = superiorsTwelvePhaseRate;
        }

        public String getSuperiorsTwentyFourPhaseRate() {
            return superiorsTwentyFourPhaseRate;
        }

        public void setSuperiorsTwentyFourPhaseRate(String superiorsTwentyFourPhaseRate) {
            this.superiorsTwentyFourPhaseRate = superiorsTwentyFourPhaseRate;
        }
    }
}
