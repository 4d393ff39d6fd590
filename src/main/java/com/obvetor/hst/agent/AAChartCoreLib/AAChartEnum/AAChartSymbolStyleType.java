/*
 * String constants for marker symbol styles, each value being its field name in lower camel case.
 */
package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

@SuppressWarnings("unused")
public interface AAChartSymbolStyleType {
    String Normal = "normal";
    String BorderBlank = "borderBlank";
    String InnerBlank = "innerBlank";
}
