/*
 * String constants choosing the zoom axis: x, y, both axes, or none.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

public interface AAChartZoomType {
    String X = "x";
    String Y = "y";
    String XY = "xy";
    String None = "none";
}
