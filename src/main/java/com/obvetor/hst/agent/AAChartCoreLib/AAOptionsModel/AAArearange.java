/*
 * Holds the data-label options; its setter stores the argument and returns this so calls chain.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

public class AAArearange {

    public AADataLabels dataLabels;

    public AAArearange dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }

}
