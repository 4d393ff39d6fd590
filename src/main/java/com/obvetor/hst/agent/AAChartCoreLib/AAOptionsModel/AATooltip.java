/*
 * Tooltip settings stored as public fields through chained setters; unset fields remain null. The
 * setters take primitives and box them into the fields.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Tooltip. formatter holds the source of a JavaScript function, which the chart page turns into a function. Setters return this; unset fields stay null.
 */
public class AATooltip {

    public Boolean shared;
    public Boolean useHTML;
    /**
     * Holds JavaScript source text, not a compiled function, and the chart page turns it into a
     * function; any quoting must therefore be valid JavaScript.
     */
    public String formatter;
    public String backgroundColor;
    public String borderColor;
    public Float borderWidth;
    public Float borderRadius;
    /**
     * Boxed, so an unset count stays null rather than defaulting to 0 decimals.
     */
    public Integer valueDecimals;

    public AATooltip shared(boolean prop) {
        this.shared = prop;
        return this;
    }

    public AATooltip useHTML(boolean prop) {
        this.useHTML = prop;
        return this;
    }

    public AATooltip formatter(String prop) {
        this.formatter = prop;
        return this;
    }

    public AATooltip backgroundColor(String prop) {
        this.backgroundColor = prop;
        return this;
    }

    public AATooltip borderColor(String prop) {
        this.borderColor = prop;
        return this;
    }

    public AATooltip borderWidth(float prop) {
        this.borderWidth = prop;
        return this;
    }

    public AATooltip borderRadius(float prop) {
        this.borderRadius = prop;
        return this;
    }

    public AATooltip valueDecimals(int prop) {
        this.valueDecimals = prop;
        return this;
    }

}
