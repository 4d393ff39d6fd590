package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Data labels of a series or of a chart type. Setters return this; unset fields stay null.
 */
public class AADataLabels {

    public Boolean enabled;
    public AAStyle style;

    public AADataLabels enabled(boolean prop) {
        this.enabled = prop;
        return this;
    }

    public AADataLabels style(AAStyle prop) {
        this.style = prop;
        return this;
    }

}
