/*
 * Three string constants for the stacking mode; Normal and Percent hold lowercase words.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

/**
 * 图表内容的多层堆叠
 */
@SuppressWarnings("unused")
public interface AAChartStackingType {
    String False = "";
    String Normal = "normal";
    String Percent = "percent";
}
