/*
 * Holds three password strings under the keys rawPassword, newPassword and confirmPassword, which
 * Gson writes to or reads from JSON.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PUpdataModel implements Serializable {

    @SerializedName("rawPassword")
    private String rawPassword;
    @SerializedName("newPassword")
    private String newPassword;
    /**
     * Nothing here compares confirmPassword with newPassword, so a mismatch passes through this
     * class unchanged.
     */
    @SerializedName("confirmPassword")
    private String confirmPassword;

    public String getRawPassword() {
        return rawPassword;
    }

    public void setRawPassword(String rawPassword) {
        this.rawPassword = rawPassword;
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
