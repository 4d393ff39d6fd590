package com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel;

/**
 * Hover state of a point marker. Nothing sets any of its options yet, so it has none.
 */
public class AAMarkerHover {

}
