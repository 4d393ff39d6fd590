package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Axis labels. Setters return this; unset fields stay null.
 */
public class AALabels {

    public Boolean useHTML;
    public AAStyle style;

    public AALabels useHTML(boolean prop) {
        this.useHTML = prop;
        return this;
    }

    public AALabels style(AAStyle prop) {
        this.style = prop;
        return this;
    }

}
