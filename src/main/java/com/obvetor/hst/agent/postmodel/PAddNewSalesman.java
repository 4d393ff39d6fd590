/*
 * Request body for adding a salesman. It carries a name, a settlement mobile number and an SMS
 * code, and Gson writes each one under the key named in its SerializedName.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PAddNewSalesman implements Serializable {

    @SerializedName("salesmanName")
    private String salesmanName;
    @SerializedName("settlementMobile")
    private String settlementMobile;
    /**
     * Kept as a String, so a code with leading zeros, such as 004512, goes out with all six
     * digits.
     */
    @SerializedName("smsCode")
    private String smsCode;

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSettlementMobile() {
        return settlementMobile;
    }

    public void setSettlementMobile(String settlementMobile) {
        this.settlementMobile = settlementMobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
