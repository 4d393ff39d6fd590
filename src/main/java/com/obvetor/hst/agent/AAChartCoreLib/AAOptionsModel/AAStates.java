package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Hover and select states of a series. Setters return this; unset fields stay null.
 */
public class AAStates {

    public AAHover hover;
    public AASelect select;

    public AAStates hover(AAHover prop) {
        this.hover = prop;
        return this;
    }

    public AAStates select(AASelect prop) {
        this.select = prop;
        return this;
    }

}
