/*
 * Request body with an account, a captcha answer and its captchaKey, each written by Gson under
 * its SerializedName key. A field left null is omitted from the JSON unless the Gson instance has
 * serializeNulls enabled.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PAddNewSales implements Serializable {

    @SerializedName("account")
    private String account;
    @SerializedName("captcha")
    private String captcha;
    @SerializedName("captchaKey")
    private String captchaKey;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }
}
