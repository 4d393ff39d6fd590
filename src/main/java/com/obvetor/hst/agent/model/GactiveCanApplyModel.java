/*
 * Holds a merchant list that Gson reads from JSON, with a total and a list of rows, each row
 * giving a shop name, merchant id, idcardName and an int merchant type. Gson matches fields by
 * their @SerializedName keys, so renaming a Java field is harmless but changing a key breaks the
 * mapping.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GactiveCanApplyModel implements Serializable {

    @SerializedName("total")
    private int total;
    /**
     * Stays null when the reply has no rows key, so check for null before iterating. total is read
     * as sent and is not checked against rows.size().
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("idcardName")
        private String idcardName;
        /**
         * Primitive int, so a missing key leaves 0.
         */
        @SerializedName("merchantType")
        private int merchantType;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getIdcardName() {
            return idcardName;
        }

        public void setIdcardName(String idcardName) {
            this.idcardName = idcardName;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }
    }
}
