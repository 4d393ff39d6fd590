/*
 * Holds two Strings from one JSON reply, captcha and captchaKey; each stays null when its key is
 * absent.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GGrophicsSmsCode implements Serializable {

    @SerializedName("captcha")
    private String captcha;
    /**
     * The two fields are set independently; nothing here checks that both are present.
     */
    @SerializedName("captchaKey")
    private String captchaKey;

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
