/*
 * Holds a region path of province, city and area, each as a name paired with a code, mapped to
 * JSON by Gson through the annotated keys. The class keeps names and codes as separate fields and
 * never checks that they match or that a city belongs to its province.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GAddress implements Serializable {

    @SerializedName("provinceName")
    private String provinceName;
    /**
     * Code and name are set independently; setProvinceCode does not change provinceName, so a
     * caller updating a region must set both.
     */
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("areaCode")
    private String areaCode;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
