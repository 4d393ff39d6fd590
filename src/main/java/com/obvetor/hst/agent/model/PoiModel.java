/*
 * Describes one place for Gson: title, provinceName, cityName, adName and address strings, plus
 * latitude and longitude as doubles. It stores what is set and does no lookup, rounding or range
 * checking.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PoiModel implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("adName")
    private String adName;
    @SerializedName("address")
    private String address;
    /**
     * A missing key leaves 0.0, which is also a valid coordinate, so 0.0 cannot be used to mean
     * "absent". No range check is done; a value of 95.0 is stored as given.
     */
    @SerializedName("latitude")
    private double latitude;
    /**
     * Works like latitude: stored as sent and defaulting to 0.0. The pair means something only
     * when both values were filled.
     */
    @SerializedName("longitude")
    private double longitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
