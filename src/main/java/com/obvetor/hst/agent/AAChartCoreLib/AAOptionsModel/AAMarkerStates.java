/*
 * Holds the hover state of a marker; the setter stores it and returns this for chaining.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

public class AAMarkerStates {

    public AAMarkerHover hover;

    public AAMarkerStates hover(AAMarkerHover prop) {
        this.hover = prop;
        return this;
    }

}
