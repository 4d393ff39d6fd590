package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AASeriesElement;

import java.util.Map;

/**
 * The whole chart, serialised to the options JSON that the chart page draws. touchEventEnabled is
 * read by the page itself: when true it reports the touched point back to AAChartView. Setters
 * return this; unset fields stay null and are left out of the JSON.
 */
public class AAOptions {

    public Map<String, Object> chart;
    public Map<String, Object> title;
    public Map<String, Object> subtitle;
    public Object[] colors;
    public AAAxis xAxis;
    public AAAxis yAxis;
    public Map<String, Object> legend;
    public AATooltip tooltip;
    public Map<String, Object> plotOptions;
    public AASeriesElement[] series;
    public Boolean touchEventEnabled;

    public AAOptions chart(Map<String, Object> prop) {
        this.chart = prop;
        return this;
    }

    public AAOptions title(Map<String, Object> prop) {
        this.title = prop;
        return this;
    }

    public AAOptions subtitle(Map<String, Object> prop) {
        this.subtitle = prop;
        return this;
    }

    public AAOptions colors(Object[] prop) {
        this.colors = prop;
        return this;
    }

    public AAOptions xAxis(AAAxis prop) {
        this.xAxis = prop;
        return this;
    }

    public AAOptions yAxis(AAAxis prop) {
        this.yAxis = prop;
        return this;
    }

    public AAOptions legend(Map<String, Object> prop) {
        this.legend = prop;
        return this;
    }

    public AAOptions tooltip(AATooltip prop) {
        this.tooltip = prop;
        return this;
    }

    public AAOptions plotOptions(Map<String, Object> prop) {
        this.plotOptions = prop;
        return this;
    }

    public AAOptions series(AASeriesElement[] prop) {
        this.series = prop;
        return this;
    }

    public AAOptions touchEventEnabled(Boolean prop) {
        this.touchEventEnabled = prop;
        return this;
    }

}
