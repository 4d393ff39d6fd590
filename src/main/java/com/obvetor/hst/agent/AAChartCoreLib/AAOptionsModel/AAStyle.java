package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * CSS text style. fontSize is kept as a CSS length in px. Setters return this; unset fields stay null.
 */
public class AAStyle {

    public String fontSize;
    public String fontWeight;
    public String color;

    public AAStyle fontSize(float prop) {
        this.fontSize = prop + "px";
        return this;
    }

    public AAStyle fontWeight(String prop) {
        this.fontWeight = prop;
        return this;
    }

    public AAStyle color(String prop) {
        this.color = prop;
        return this;
    }

}
