/*
 * Point-marker options, filled through chained setters. AAChartModel places one shared instance
 * under plotOptions.series, and a series may carry its own.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Point marker of a series. Setters return this; unset fields stay null.
 */
public class AAMarker {

    public Float radius;
    public String symbol;
    public String fillColor;
    /**
     * AAChartModel sets this to 2 together with a white lineColor for the BorderBlank symbol
     * style.
     */
    public Float lineWidth;
    public String lineColor;

    public AAMarker radius(float prop) {
        this.radius = prop;
        return this;
    }

    public AAMarker symbol(String prop) {
        this.symbol = prop;
        return this;
    }

    public AAMarker fillColor(String prop) {
        this.fillColor = prop;
        return this;
    }

    public AAMarker lineWidth(float prop) {
        this.lineWidth = prop;
        return this;
    }

    public AAMarker lineColor(String prop) {
        this.lineColor = prop;
        return this;
    }

}
