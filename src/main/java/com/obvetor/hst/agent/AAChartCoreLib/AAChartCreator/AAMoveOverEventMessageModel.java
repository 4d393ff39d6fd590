package com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator;

/**
 * What the chart page reports when a point is touched: the point's position in its series.
 */
public class AAMoveOverEventMessageModel {

    public int index;

}
