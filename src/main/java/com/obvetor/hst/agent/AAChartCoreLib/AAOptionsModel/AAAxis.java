/*
 * Describes one axis with public fields set through chained setters. AAChartModel fills categories
 * and tickInterval on the x axis, and title and allowDecimals on the y axis.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

import java.util.Map;

/**
 * The x axis or the y axis of a chart. Setters return this; unset fields stay null.
 */
public class AAAxis {

    public String[] categories;
    /**
     * The setter takes an Integer rather than an int, so AAChartModel can pass its own null
     * through when no interval was set.
     */
    public Integer tickInterval;
    /**
     * A {text=...} map, as built by AAChartModel.textOption.
     */
    public Map<String, Object> title;
    /**
     * Boxed, so a null leaves the choice out of the options, while AAChartModel always passes true
     * or false.
     */
    public Boolean allowDecimals;
    public AACrosshair crosshair;
    public Float lineWidth;
    public Float gridLineWidth;
    public String lineColor;
    /**
     * Label options; their AAStyle turns a font size into a px length.
     */
    public AALabels labels;

    public AAAxis categories(String[] prop) {
        this.categories = prop;
        return this;
    }

    public AAAxis tickInterval(Integer prop) {
        this.tickInterval = prop;
        return this;
    }

    public AAAxis title(Map<String, Object> prop) {
        this.title = prop;
        return this;
    }

    public AAAxis allowDecimals(Boolean prop) {
        this.allowDecimals = prop;
        return this;
    }

    public AAAxis crosshair(AACrosshair prop) {
        this.crosshair = prop;
        return this;
    }

    public AAAxis lineWidth(float prop) {
        this.lineWidth = prop;
        return this;
    }

    public AAAxis gridLineWidth(float prop) {
        this.gridLineWidth = prop;
        return this;
    }

    public AAAxis lineColor(String prop) {
        this.lineColor = prop;
        return this;
    }

    public AAAxis labels(AALabels prop) {
        this.labels = prop;
        return this;
    }

}
