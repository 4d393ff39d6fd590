/*
 * String constants for font weight: bold, regular and thin, as lowercase text.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

public interface AAChartFontWeightType {
    String Bold = "bold";
    String Regular = "regular";
    String Thin = "thin";
}
