/*
 * Holds a single imgurl string read from the imgurl key, null when the key is absent.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BizMetaModel implements Serializable {

    @SerializedName("imgurl")
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
