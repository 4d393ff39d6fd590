/*
 * Holds the data-label options; the setter stores its argument and returns this for chaining.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

public class AAArea {

    public AADataLabels dataLabels;

    public AAArea dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }

}
