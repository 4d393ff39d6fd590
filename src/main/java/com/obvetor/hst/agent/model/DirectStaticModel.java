/*
 * Holds one per-merchant-type statistic read by Gson: the numeric type, its display name and the
 * number of merchants of that type.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the neighbouring list models, this class does not implement Serializable, so it cannot go
 * through Java serialization as it stands. Missing keys leave the type and count at 0 and the name
 * null.
 */
public class DirectStaticModel {
    @SerializedName("merchantType")
    private int merchantType;
    @SerializedName("merchantTypeName")
    private String merchantTypeName;
    @SerializedName("merchantTypeCount")
    private int merchantTypeCount;

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        this.merchantTypeName = merchantTypeName;
    }

    public int getMerchantTypeCount() {
        return merchantTypeCount;
    }

    public void setMerchantTypeCount(int merchantTypeCount) {
        this.merchantTypeCount = merchantTypeCount;
    }
}
