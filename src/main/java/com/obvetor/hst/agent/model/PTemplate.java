/*
 * Holds one policy template as a tree of mutable beans: the root carries activityPolicyId and
 * agentId plus four setting groups, and each group is a static nested class holding lists of
 * smaller nested beans. Every type here only stores and returns what it is given, with no
 * validation, defaults or copying, so each field stays null until set and a getter hands back the
 * very list object its setter received. Because the nested classes are static, each can be built
 * alone and attached to its parent through the setter, in any order. The settle branch carries
 * Gson @SerializedName annotations, which tie its JSON keys to explicit names.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the template; with Gson's default settings a group left null is left out of the JSON
 * output entirely rather than written as null.
 */
public class PTemplate {

    private SettleProfitSettingSaveDTODTO settleProfitSettingSaveDTO;
    /**
     * Kept as text, so an id with leading zeros or non-digit characters passes through unchanged.
     */
    private String activityPolicyId;
    private String agentId;
    /**
     * Open-rule group; it holds a flat list of id/reward pairs, unlike the terminal group, which
     * nests the same kind of pairs one level deeper.
     */
    private OpenRuleSettingSaveDTODTO openRuleSettingSaveDTO;
    private TerminalRuleSettingSaveDTODTO terminalRuleSettingSaveDTO;
    private TransProfitSettingSaveDTODTO transProfitSettingSaveDTO;

    public SettleProfitSettingSaveDTODTO getSettleProfitSettingSaveDTO() {
        return settleProfitSettingSaveDTO;
    }

    /**
     * Stores the caller's object by reference, so later edits the caller makes to that group still
     * show up in this template.
     */
    public void setSettleProfitSettingSaveDTO(SettleProfitSettingSaveDTODTO settleProfitSettingSaveDTO) {
        this.settleProfitSettingSaveDTO = settleProfitSettingSaveDTO;
    }

    public String getActivityPolicyId() {
        return activityPolicyId;
    }

    public void setActivityPolicyId(String activityPolicyId) {
        this.activityPolicyId = activityPolicyId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public OpenRuleSettingSaveDTODTO getOpenRuleSettingSaveDTO() {
        return openRuleSettingSaveDTO;
    }

    public void setOpenRuleSettingSaveDTO(OpenRuleSettingSaveDTODTO openRuleSettingSaveDTO) {
        this.openRuleSettingSaveDTO = openRuleSettingSaveDTO;
    }

    public TerminalRuleSettingSaveDTODTO getTerminalRuleSettingSaveDTO() {
        return terminalRuleSettingSaveDTO;
    }

    public void setTerminalRuleSettingSaveDTO(TerminalRuleSettingSaveDTODTO terminalRuleSettingSaveDTO) {
        this.terminalRuleSettingSaveDTO = terminalRuleSettingSaveDTO;
    }

    public TransProfitSettingSaveDTODTO getTransProfitSettingSaveDTO() {
        return transProfitSettingSaveDTO;
    }

    public void setTransProfitSettingSaveDTO(TransProfitSettingSaveDTODTO transProfitSettingSaveDTO) {
        this.transProfitSettingSaveDTO = transProfitSettingSaveDTO;
    }

    /**
     * Wraps a single list of per-payType settle cost entries; an empty list and a null list are
     * different states here, and nothing converts one into the other.
     */
    public static class SettleProfitSettingSaveDTODTO {

        /**
         * The annotated name equals the field name, so the JSON key is fixed at "settleCostInfos"
         * even if the Java field is later renamed; without the annotation, Gson would take the key
         * from whatever the field is called.
         */
        @SerializedName("settleCostInfos")
        private List<SettleCostInfosDTO> settleCostInfos;

        public List<SettleCostInfosDTO> getSettleCostInfos() {
            return settleCostInfos;
        }

        /**
         * Keeps the given list itself, so adding to that list after this call also changes what
         * this object serialises.
         */
        public void setSettleCostInfos(List<SettleCostInfosDTO> settleCostInfos) {
            this.settleCostInfos = settleCostInfos;
        }

        /**
         * One settle cost entry keyed by payType; fee and rate are text, so a value such as "0.60"
         * keeps its trailing zero, and arithmetic needs a parse first, for example new
         * BigDecimal(getSettleProceedsCostRate()).
         */
        public static class SettleCostInfosDTO {

            @SerializedName("payType")
            private Integer payType;
            @SerializedName("settleProceedsCostFee")
            private String settleProceedsCostFee;
            @SerializedName("settleProceedsCostRate")
            private String settleProceedsCostRate;

            public Integer getPayType() {
                return payType;
            }

            public void setPayType(Integer payType) {
                this.payType = payType;
            }

            public String getSettleProceedsCostFee() {
                return settleProceedsCostFee;
            }

            public void setSettleProceedsCostFee(String settleProceedsCostFee) {
                this.settleProceedsCostFee = settleProceedsCostFee;
            }

            public String getSettleProceedsCostRate() {
                return settleProceedsCostRate;
            }

            public void setSettleProceedsCostRate(String settleProceedsCostRate) {
                this.settleProceedsCostRate = settleProceedsCostRate;
            }
        }
    }


    /**
     * Transaction cost group: costInfos holds typed entries per transType, while ladder entries
     * sit in an untyped list and are switched by enabledLadder.
     */
    public static class TransProfitSettingSaveDTODTO {

        private List<CostInfosDTO> costInfos;
        /**
         * Typed as List<Object>, so Gson reads each JSON object element back as a generic map
         * rather than a CostLadderInfosDTO; callers that cast elements to CostLadderInfosDTO after
         * parsing get a ClassCastException, while CostLadderInfosDTO instances put in before
         * writing are serialised field by field.
         */
        private List<Object> costLadderInfos;
        private Integer cycleType;
        /**
         * Boolean, not boolean, so it has three states; if (getEnabledLadder()) throws
         * NullPointerException when unset, and Boolean.TRUE.equals(getEnabledLadder()) treats null
         * as false.
         */
        private Boolean enabledLadder;
        private Integer growthPeriod;

        public List<Object> getCostLadderInfos() {
            return costLadderInfos;
        }

        public void setCostLadderInfos(List<Object> costLadderInfos) {
            this.costLadderInfos = costLadderInfos;
        }

        public List<CostInfosDTO> getCostInfos() {
            return costInfos;
        }

        public void setCostInfos(List<CostInfosDTO> costInfos) {
            this.costInfos = costInfos;
        }

        public Integer getCycleType() {
            return cycleType;
        }

        public void setCycleType(Integer cycleType) {
            this.cycleType = cycleType;
        }

        public Boolean getEnabledLadder() {
            return enabledLadder;
        }

        public void setEnabledLadder(Boolean enabledLadder) {
            this.enabledLadder = enabledLadder;
        }

        public Integer getGrowthPeriod() {
            return growthPeriod;
        }

        public void setGrowthPeriod(Integer growthPeriod) {
            this.growthPeriod = growthPeriod;
        }


        /**
         * One ladder step: amount bounds and count bounds as Integer, D0 and D1 rates as text, a
         * sort key and a transType. Nothing here checks that min is at most max, or says whether
         * the bounds are inclusive.
         */
        public static class CostLadderInfosDTO {
            private Integer ladderAmountMax;
            private Integer ladderAmountMin;
            private Integer ladderNumMax;
            private Integer ladderNumMin;
            private String ladderProceedsCostD0Rate;
            private String ladderProceedsCostD1Rate;
            /**
             * Only a stored key; no code here orders ladder steps by it, so a caller that needs
             * them in order must sort the list itself.
             */
            private Integer sort;
            private Integer transType;

            public Integer getLadderAmountMax() {
                return ladderAmountMax;
            }

            public void setLadderAmountMax(Integer ladderAmountMax) {
                this.ladderAmountMax = ladderAmountMax;
            }

            public Integer getLadderAmountMin() {
                return ladderAmountMin;
            }

            public void setLadderAmountMin(Integer ladderAmountMin) {
                this.ladderAmountMin = ladderAmountMin;
            }

            public Integer getLadderNumMax() {
                return ladderNumMax;
            }

            public void setLadderNumMax(Integer ladderNumMax) {
                this.ladderNumMax = ladderNumMax;
            }

            public Integer getLadderNumMin() {
                return ladderNumMin;
            }

            public void setLadderNumMin(Integer ladderNumMin) {
                this.ladderNumMin = ladderNumMin;
            }

            public String getLadderProceedsCostD0Rate() {
                return ladderProceedsCostD0Rate;
            }

            public void setLadderProceedsCostD0Rate(String ladderProceedsCostD0Rate) {
                this.ladderProceedsCostD0Rate = ladderProceedsCostD0Rate;
            }

            public String getLadderProceedsCostD1Rate() {
                return ladderProceedsCostD1Rate;
            }

            public void setLadderProceedsCostD1Rate(String ladderProceedsCostD1Rate) {
                this.ladderProceedsCostD1Rate = ladderProceedsCostD1Rate;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public Integer getTransType() {
                return transType;
            }

            public void setTransType(Integer transType) {
                this.transType = transType;
            }
        }

        /**
         * Cost entry for one transType: the merchant min, max and default rates for D0 and D1 are
         * Integer, while the proceeds-cost rates and D1 limit are String, so comparing a merchant
         * rate with a cost rate needs a conversion first. No rule such as min ≤ default ≤ max is
         * enforced.
         */
        public static class CostInfosDTO {

            private Integer merchantDefaultD0Rate;
            private Integer merchantDefaultD1Rate;
            private Integer merchantMaxD0Rate;
            private Integer merchantMaxD1Rate;
            private Integer merchantMinD0Rate;
            private Integer merchantMinD1Rate;
            /**
             * Text like the other proceeds-cost values; an empty string and null are different
             * values, and nothing here maps one to the other.
             */
            private String  proceedsCostD1Limit;
            private String proceedsCostD0Rate;
            private String proceedsCostD1Rate;
            /**
             * Integer key that matches entries across costInfos and ladder steps only by equal
             * value; nothing here prevents two entries with the same transType.
             */
            private Integer transType;

            public String getProceedsCostD1Limit() {
                return proceedsCostD1Limit;
            }

            public void setProceedsCostD1Limit(String proceedsCostD1Limit) {
                this.proceedsCostD1Limit = proceedsCostD1Limit;
            }

            public Integer getMerchantDefaultD0Rate() {
                return merchantDefaultD0Rate;
            }

            public void setMerchantDefaultD0Rate(Integer merchantDefaultD0Rate) {
                this.merchantDefaultD0Rate = merchantDefaultD0Rate;
            }

            public Integer getMerchantDefaultD1Rate() {
                return merchantDefaultD1Rate;
            }

            public void setMerchantDefaultD1Rate(Integer merchantDefaultD1Rate) {
                this.merchantDefaultD1Rate = merchantDefaultD1Rate;
            }

            public Integer getMerchantMaxD0Rate() {
                return merchantMaxD0Rate;
            }

            public void setMerchantMaxD0Rate(Integer merchantMaxD0Rate) {
                this.merchantMaxD0Rate = merchantMaxD0Rate;
            }

            public Integer getMerchantMaxD1Rate() {
                return merchantMaxD1Rate;
            }

            public void setMerchantMaxD1Rate(Integer merchantMaxD1Rate) {
                this.merchantMaxD1Rate = merchantMaxD1Rate;
            }

            public Integer getMerchantMinD0Rate() {
                return merchantMinD0Rate;
            }

            public void setMerchantMinD0Rate(Integer merchantMinD0Rate) {
                this.merchantMinD0Rate = merchantMinD0Rate;
            }

            public Integer getMerchantMinD1Rate() {
                return merchantMinD1Rate;
            }

            public void setMerchantMinD1Rate(Integer merchantMinD1Rate) {
                this.merchantMinD1Rate = merchantMinD1Rate;
            }

            public String getProceedsCostD0Rate() {
                return proceedsCostD0Rate;
            }

            public void setProceedsCostD0Rate(String proceedsCostD0Rate) {
                this.proceedsCostD0Rate = proceedsCostD0Rate;
            }

            public String getProceedsCostD1Rate() {
                return proceedsCostD1Rate;
            }

            public void setProceedsCostD1Rate(String proceedsCostD1Rate) {
                this.proceedsCostD1Rate = proceedsCostD1Rate;
            }

            public Integer getTransType() {
                return transType;
            }

            public void setTransType(Integer transType) {
                this.transType = transType;
            }
        }
    }


    /**
     * Two list levels: each AssessRulesDTO in assessRules carries its own assessRuleInfoList of
     * id/reward pairs.
     */
    public static class TerminalRuleSettingSaveDTODTO {

        private List<AssessRulesDTO> assessRules;

        public List<AssessRulesDTO> getAssessRules() {
            return assessRules;
        }

        public void setAssessRules(List<AssessRulesDTO> assessRules) {
            this.assessRules = assessRules;
        }

        public static class AssessRulesDTO {

            private List<AssessRuleInfoListDTO> assessRuleInfoList;

            public List<AssessRuleInfoListDTO> getAssessRuleInfoList() {
                return assessRuleInfoList;
            }

            public void setAssessRuleInfoList(List<AssessRuleInfoListDTO> assessRuleInfoList) {
                this.assessRuleInfoList = assessRuleInfoList;
            }

            /**
             * Same fields as OpenRuleSettingSaveDTODTO.AssessRuleInfoListDTO, but a distinct type,
             * so lists of one cannot be assigned to the other; moving entries means copying id and
             * rewardAmount one by one.
             */
            public static class AssessRuleInfoListDTO {

                private String id;
                /**
                 * Amount kept as text, so it serialises exactly as set, with no number formatting
                 * applied.
                 */
                private String rewardAmount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getRewardAmount() {
                    return rewardAmount;
                }

                public void setRewardAmount(String rewardAmount) {
                    this.rewardAmount = rewardAmount;
                }
            }
        }


    }

    /**
     * Holds its id/reward pairs directly, with no AssessRulesDTO level between, so its JSON is one
     * nesting level shallower than the terminal group's.
     */
    public static class OpenRuleSettingSaveDTODTO {
        private List<AssessRuleInfoListDTO> assessRuleInfoList;

        public List<AssessRuleInfoListDTO> getAssessRuleInfoList() {
            return assessRuleInfoList;
        }

        public void setAssessRuleInfoList(List<AssessRuleInfoListDTO> assessRuleInfoList) {
            this.assessRuleInfoList = assessRuleInfoList;
        }

        /**
         * Separate nested type whose id and rewardAmount fields mirror those in the terminal
         * branch's AssessRuleInfoListDTO.
         */
        public static class AssessRuleInfoListDTO {

            private String id;
            private String rewardAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }
        }


    }

}
