package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Select state of a series. Setters return this; unset fields stay null.
 */
public class AASelect {

    public String color;

    public AASelect color(String prop) {
        this.color = prop;
        return this;
    }

}
