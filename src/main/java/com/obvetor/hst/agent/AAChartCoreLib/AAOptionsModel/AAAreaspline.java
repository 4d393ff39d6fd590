/*
 * Holds the data-label options; the setter assigns the field and returns this for chained calls.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

public class AAAreaspline {

    public AADataLabels dataLabels;

    public AAAreaspline dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }

}
