package com.obvetor.hst.agent.AAChartCoreLib.AATools;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds gradient fills in the chart library's format: a box from (x1, y1) to (x2, y2), in
 * fractions of the filled shape, and colour stops from 0 at the start point to 1 at the end.
 */
public class AAGradientColor {

    /**
     * The fill runs from startColor to endColor in the given direction; ToTop puts startColor at
     * the bottom.
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        int[] box;
        switch (direction) {
            case ToTop:
                box = new int[]{0, 1, 0, 0};
                break;
            case ToBottom:
                box = new int[]{0, 0, 0, 1};
                break;
            case ToLeft:
                box = new int[]{1, 0, 0, 0};
                break;
            case ToRight:
                box = new int[]{0, 0, 1, 0};
                break;
            case ToTopLeft:
                box = new int[]{1, 1, 0, 0};
                break;
            case ToTopRight:
                box = new int[]{0, 1, 1, 0};
                break;
            case ToBottomLeft:
                box = new int[]{1, 0, 0, 1};
                break;
            default:
                box = new int[]{0, 0, 1, 1};
                break;
        }
        Map<String, Object> linearGradient = new HashMap<>();
        linearGradient.put("x1", box[0]);
        linearGradient.put("y1", box[1]);
        linearGradient.put("x2", box[2]);
        linearGradient.put("y2", box[3]);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", linearGradient);
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }

}
