/*
 * Holds the data-label options; the setter keeps its argument and returns this for chaining.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

public class AALine {

    public AADataLabels dataLabels;

    public AALine dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }

}
