/*
 * Request body for resetting a password by mobile number. It carries the verification code and the
 * new password entered twice. Nothing here compares newPassword with confirmPassword; both are
 * sent exactly as they were set.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PForgetPassModel implements Serializable {

    @SerializedName("mobile")
    private String mobile;
    @SerializedName("verifyCode")
    private String verifyCode;
    @SerializedName("newPassword")
    private String newPassword;
    /**
     * Sent under its own "confirmPassword" key, separate from newPassword, so the receiving side
     * gets both entries.
     */
    @SerializedName("confirmPassword")
    private String confirmPassword;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
