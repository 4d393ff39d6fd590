package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Hover state of a series. Setters return this; unset fields stay null.
 */
public class AAHover {

    public String color;

    public AAHover color(String prop) {
        this.color = prop;
        return this;
    }

}
