/*
 * Collects chart settings through chained setters and builds from them, in aa_toAAOptions, an
 * AAOptions tree, the object AAChartView turns into JSON. The setters only store values, so they
 * can be called in any order. Nothing is built until aa_toAAOptions runs, and each call makes
 * fresh maps and axis objects from the current fields. Title, subtitle and y-axis title each
 * become a single-entry map keyed "text", and the legend flag a map keyed "enabled". The marker
 * and data-label settings are gathered under plotOptions.series.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum.AAChartSymbolStyleType;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAAxis;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAMarker;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

import java.util.HashMap;
import java.util.Map;

/**
 * A short description of a chart, turned into full options by aa_toAAOptions. Titles default to
 * empty, which the chart library draws as no title. Setters return this.
 */
public class AAChartModel {

    private String chartType;
    private String title = "";
    private String subtitle = "";
    private String yAxisTitle = "";
    private Object[] colorsTheme;
    private String[] categories;
    /**
     * Boxed, so it stays null until set; the null is passed on to the x axis as an unset tick
     * interval.
     */
    private Integer xAxisTickInterval;
    /**
     * A primitive false by default, so the data-label options always carry an explicit enabled
     * value, false unless set.
     */
    private boolean dataLabelsEnabled;
    private boolean legendEnabled = true;
    private boolean yAxisAllowDecimals = true;
    private boolean touchEventEnabled;
    private String markerSymbolStyle;
    /**
     * Null means no radius is written to the shared marker.
     */
    private Float markerRadius;
    private AAScrollablePlotArea scrollablePlotArea;
    private AASeriesElement[] series;

    public AAChartModel chartType(String prop) {
        this.chartType = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        this.title = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        this.subtitle = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        this.yAxisTitle = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        this.colorsTheme = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        this.categories = prop;
        return this;
    }

    public AAChartModel xAxisTickInterval(int prop) {
        this.xAxisTickInterval = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean prop) {
        this.dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel legendEnabled(boolean prop) {
        this.legendEnabled = prop;
        return this;
    }

    public AAChartModel yAxisAllowDecimals(boolean prop) {
        this.yAxisAllowDecimals = prop;
        return this;
    }

    /**
     * When true, the chart page reports each touched point to AAChartView's callBack.
     */
    public AAChartModel touchEventEnabled(boolean prop) {
        this.touchEventEnabled = prop;
        return this;
    }

    /**
     * One of AAChartSymbolStyleType; BorderBlank rings every marker in white.
     */
    public AAChartModel markerSymbolStyle(String prop) {
        this.markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel markerRadius(float prop) {
        this.markerRadius = prop;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        this.scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        this.series = prop;
        return this;
    }

    /**
     * Builds the options. Marker and data label settings go to every series; a series' own
     * marker overrides them.
     */
    public AAOptions aa_toAAOptions() {
        Map<String, Object> chart = new HashMap<>();
        chart.put("type", chartType);
        chart.put("scrollablePlotArea", scrollablePlotArea);

        AAMarker marker = new AAMarker();
        // The null check is needed because AAMarker.radius takes a primitive float, and unboxing a
        // null Float would throw NullPointerException.
        if (markerRadius != null) {
            marker.radius(markerRadius);
        }
        // The comparison starts from the constant, so a never-set, null markerSymbolStyle simply
        // fails it; any style other than BorderBlank leaves the marker without a line width or
        // line colour.
        if (AAChartSymbolStyleType.BorderBlank.equals(markerSymbolStyle)) {
            marker.lineWidth(2f).lineColor("#ffffff");
        }
        // One map is shared by every series through plotOptions.series, holding the marker and
        // data-label options built above.
        Map<String, Object> seriesOptions = new HashMap<>();
        seriesOptions.put("marker", marker);
        seriesOptions.put("dataLabels", new AADataLabels().enabled(dataLabelsEnabled));
        Map<String, Object> plotOptions = new HashMap<>();
        plotOptions.put("series", seriesOptions);

        // Fields that were never set reach AAOptions as null; the titles default to "" and so
        // always produce a map, e.g. an untitled chart yields title {text=""}.
        return new AAOptions()
                .chart(chart)
                .title(textOption(title))
                .subtitle(textOption(subtitle))
                .colors(colorsTheme)
                .xAxis(new AAAxis().categories(categories).tickInterval(xAxisTickInterval))
                .yAxis(new AAAxis().title(textOption(yAxisTitle)).allowDecimals(yAxisAllowDecimals))
                .legend(option("enabled", legendEnabled))
                .plotOptions(plotOptions)
                .series(series)
                .touchEventEnabled(touchEventEnabled);
    }

    /**
     * Wraps text in the {text=...} shape used for the chart, subtitle and axis titles, e.g.
     * "Sales" becomes {text=Sales}.
     */
    private static Map<String, Object> textOption(String text) {
        return option("text", text);
    }

    /**
     * Returns a new mutable single-entry map on each call, so no two options share a map.
     */
    private static Map<String, Object> option(String name, Object value) {
        Map<String, Object> option = new HashMap<>();
        option.put(name, value);
        return option;
    }

}
