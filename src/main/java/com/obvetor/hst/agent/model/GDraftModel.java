/*
 * Holds a list reply: a total count and the rows, each row a RowsDTO with id, shop name, account,
 * fill ratio, creation time and merchant type. Both levels are Serializable, so the whole model
 * can be written with Java serialization.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GDraftModel implements Serializable {

    /**
     * total is read on its own; nothing here ties it to rows.size(), and an absent key leaves 0.
     */
    @SerializedName("total")
    private int total;
    /**
     * rows stays null, not empty, when the key is missing, so check it before iterating.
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

    /**
     * Implements Serializable itself because Java serialization of the outer model would throw
     * NotSerializableException on a row that did not.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("account")
        private String account;
        /**
         * fillRatio is kept as the String the server sends; no number is parsed here.
         */
        @SerializedName("fillRatio")
        private String fillRatio;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("merchantType")
        private int merchantType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getFillRatio() {
            return fillRatio;
        }

        public void setFillRatio(String fillRatio) {
            this.fillRatio = fillRatio;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }
    }
}
