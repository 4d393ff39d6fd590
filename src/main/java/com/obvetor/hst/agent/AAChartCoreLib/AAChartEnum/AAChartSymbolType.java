package com.obvetor.hst.agent.AAChartCoreLib.AAChartEnum;

/**
 * 设置折线连接点的类型
 */
public interface AAChartSymbolType {
    String Circle = "circle"; //circle 意为圆形 (默认)
    String Square = "square"; //square 意为正方形
    String Diamond = "diamond"; //diamond 意为 💎
    String Triangle = "triangle"; //Triangle	意为等边三角形
    /**
     * The constant name uses an underscore, but its value is hyphenated: triangle-down.
     */
    String Triangle_down = "triangle-down"; //Triangle-down	意为倒等边三角形
}
