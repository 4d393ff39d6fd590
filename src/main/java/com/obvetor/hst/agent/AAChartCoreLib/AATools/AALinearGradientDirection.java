package com.obvetor.hst.agent.AAChartCoreLib.AATools;

/**
 * Use this class you can easily change the direction of  LinearGradient
 */
public enum AALinearGradientDirection {
    /**
     * to top
     */
    ToTop,
    /**
     * to bottom
     */
    ToBottom,
    /**
     * to left
     */
    ToLeft,
    /**
     * to right
     */
    ToRight,
    /**
     * to top left
     */
    ToTopLeft,
    /**
     * to top right
     */
    ToTopRight,
    /**
     * to bottom left
     */
    ToBottomLeft,
    /**
     * to bottom right
     */
    ToBottomRight,
}
