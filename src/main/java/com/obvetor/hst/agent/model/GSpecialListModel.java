/*
 * Holds one page of merchant rows, each pairing an ali and a wx industry code, name and rate with
 * the shop's identity. A caller reads getTotal for the overall count and getRows for the page. The
 * class only stores values through plain getters and setters and does no checking or conversion.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GSpecialListModel {

    /**
     * Defaults to 0 when never set, so an absent count cannot be told apart from a real zero.
     */
    private int total;
    /**
     * Left null until setRows is called; nothing here creates an empty list, so callers must check
     * for null before iterating.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RowsDTO {

        private String aliIndustryEnum;
        private String aliIndustryName;
        /**
         * Primitive double, so a missing rate reads as 0.0 rather than null; the same holds for
         * wxRateVal below.
         */
        private double aliRateVal;
        private String contactName;
        private String manageClass;
        private String merchantId;
        /**
         * Primitive int defaulting to 0; the meaning of its values is not defined in this class.
         */
        private int merchantType;
        private String shopName;
        private String wxIndustryEnum;
        private String wxIndustryName;
        private double wxRateVal;

        public String getAliIndustryEnum() {
            return aliIndustryEnum;
        }

        public void setAliIndustryEnum(String aliIndustryEnum) {
            this.aliIndustryEnum = aliIndustryEnum;
        }

        public String getWxIndustryEnum() {
            return wxIndustryEnum;
        }

        public void setWxIndustryEnum(String wxIndustryEnum) {
            this.wxIndustryEnum = wxIndustryEnum;
        }

        public String getAliIndustryName() {
            return aliIndustryName;
        }

        public void setAliIndustryName(String aliIndustryName) {
            this.aliIndustryName = aliIndustryName;
        }

        public double getAliRateVal() {
            return aliRateVal;
        }

        public void setAliRateVal(double aliRateVal) {
            this.aliRateVal = aliRateVal;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getManageClass() {
            return manageClass;
        }

        public void setManageClass(String manageClass) {
            this.manageClass = manageClass;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getWxIndustryName() {
            return wxIndustryName;
        }

        public void setWxIndustryName(String wxIndustryName) {
            this.wxIndustryName = wxIndustryName;
        }

        public double getWxRateVal() {
            return wxRateVal;
        }

        public void setWxRateVal(double wxRateVal) {
            this.wxRateVal = wxRateVal;
        }
    }
}
