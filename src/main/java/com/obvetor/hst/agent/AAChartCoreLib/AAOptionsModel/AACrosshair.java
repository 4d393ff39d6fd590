package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Axis crosshair line. Setters return this; unset fields stay null and are left out of the JSON.
 */
public class AACrosshair {

    public String dashStyle;
    public String color;
    public Float width;

    public AACrosshair dashStyle(String prop) {
        this.dashStyle = prop;
        return this;
    }

    public AACrosshair color(String prop) {
        this.color = prop;
        return this;
    }

    public AACrosshair width(float prop) {
        this.width = prop;
        return this;
    }

}
