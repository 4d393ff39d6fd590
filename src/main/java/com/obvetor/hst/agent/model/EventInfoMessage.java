/*
 * Pairs a type string with a head icon string, set together by the constructor and mapped to the
 * JSON keys "type" and "headIcon" through Gson.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class EventInfoMessage implements Serializable {

    /**
     * The only constructor; it does no checks, so either value may be null, and the setters can
     * replace both later.
     */
    public EventInfoMessage(String type, String headIcon) {
        this.type = type;
        this.headIcon = headIcon;
    }

    @SerializedName("type")
    private String type;
    @SerializedName("headIcon")
    private String headIcon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
}
