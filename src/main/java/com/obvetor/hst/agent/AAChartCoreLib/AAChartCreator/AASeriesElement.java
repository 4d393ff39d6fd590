/*
 * Holds one series' values and drawing settings as public fields, filled through chained setters.
 * An array of these is stored by AAChartModel.series and handed unchanged to AAOptions.series.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator;

import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAMarker;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAStates;

import java.util.Map;

/**
 * One data series of a chart. fillColor takes a gradient from AAGradientColor. Setters return
 * this; unset fields stay null and are left out of the JSON.
 */
public class AASeriesElement {

    public Object[] data;
    public String color;
    /**
     * Expects the map shape built by AAGradientColor.linearGradient, with "linearGradient" box
     * coordinates and "stops".
     */
    public Map<String, Object> fillColor;
    /**
     * Boxed so an unset width stays null, even though the setter takes a primitive float.
     */
    public Float lineWidth;
    public AAMarker marker;
    /**
     * Hover and select colours for this series only.
     */
    public AAStates states;
    public AADataLabels dataLabels;

    public AASeriesElement data(Object[] prop) {
        this.data = prop;
        return this;
    }

    public AASeriesElement color(String prop) {
        this.color = prop;
        return this;
    }

    public AASeriesElement fillColor(Map<String, Object> prop) {
        this.fillColor = prop;
        return this;
    }

    public AASeriesElement lineWidth(float prop) {
        this.lineWidth = prop;
        return this;
    }

    public AASeriesElement marker(AAMarker prop) {
        this.marker = prop;
        return this;
    }

    public AASeriesElement states(AAStates prop) {
        this.states = prop;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }

}
