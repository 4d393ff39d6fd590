/*
 * String constants for horizontal alignment: center, left or right, as lowercase text.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

/**
 * 图例位置和排列样式枚举
 */
@SuppressWarnings("unused")
public interface AAChartAlignType {
    String Center = "center";
    String Left = "left";
    String Right = "right";
}
