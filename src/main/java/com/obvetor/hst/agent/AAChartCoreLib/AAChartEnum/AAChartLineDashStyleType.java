/*
 * Groups eleven string constants naming line dash styles; each value is spelled exactly like its
 * field name in mixed case and is passed as plain text, not as an enum.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

/**
 * 线条虚线风格类型枚举
 */
public interface AAChartLineDashStyleType {
    String Solid = "Solid";
    String ShortDash = "ShortDash";
    String ShortDot = "ShortDot";
    String ShortDashDot = "ShortDashDot";
    String ShortDashDotDot = "ShortDashDotDot";
    String Dot = "Dot";
    String Dash = "Dash";
    String LongDash = "LongDash";
    String DashDot = "DashDot";
    String LongDashDot = "LongDashDot";
    String LongDashDotDot = "LongDashDotDot";
}
