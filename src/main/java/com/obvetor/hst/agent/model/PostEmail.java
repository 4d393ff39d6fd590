/*
 * Carries an email address and a merchant id as strings under the keys email and merchantId. The
 * address is stored as given, with no format check.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PostEmail implements Serializable {

    @SerializedName("email")
    private String email;
    @SerializedName("merchantId")
    private String merchantId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
