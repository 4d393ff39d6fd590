/*
 * String constants for layout direction, horizontal or vertical, as lowercase text.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

public interface AAChartLayoutType {
    String Horizontal = "horizontal";
    String Vertical = "vertical";
}
