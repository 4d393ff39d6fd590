package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Lets the plot area scroll sideways when it is narrower than minWidth. Setters return this; unset fields stay null.
 */
public class AAScrollablePlotArea {

    public Integer minWidth;
    public Float opacity;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(int prop) {
        this.minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea opacity(float prop) {
        this.opacity = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(float prop) {
        this.scrollPositionX = prop;
        return this;
    }

}
