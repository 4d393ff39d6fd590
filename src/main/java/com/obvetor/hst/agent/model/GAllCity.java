/*
 * Wraps one region name read from the JSON key "regionName"; the field is null if the key is
 * missing.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GAllCity implements Serializable {

    @SerializedName("regionName")
    private String regionName;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
