/*
 * String constants for vertical alignment: top, middle and bottom, as lowercase text.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

public interface AAChartVerticalAlignType {
    String Top = "top";
    String Middle = "middle";
    String Bottom = "bottom";
}
