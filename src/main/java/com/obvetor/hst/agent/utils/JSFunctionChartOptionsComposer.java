/*
 * Builds AAChartCore option objects for several line and area charts, each with a JavaScript
 * tooltip formatter assembled as source text. Every public builder takes the same path: create
 * gradient fills and markers, wrap the data arrays in series, configure an AAChartModel, convert
 * it with aa_toAAOptions, then attach the tooltip and restyle the axes on the returned AAOptions.
 * The formatter text holds placeholders such as (data) and (data2), which
 * javaScriptArrayStringWithJavaArray replaces with array literals, so the tooltip can look up
 * labels and values by this.point.index. conversionValue supplies the multiplier that the Text
 * variants write into the formatter to rescale values, and theme colors come from static fields on
 * App.
 */
package com.obvetor.hst.agent.utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AACrosshair;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAHover;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AALabels;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAMarker;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AASelect;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAStates;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.obvetor.hst.agent.AAChartCoreLib.AATools.AAGradientColor;
import com.obvetor.hst.agent.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.obvetor.hst.agent.app.App;

import java.util.Map;

/**
 * Declares no fields and only static builders, so calls share no state and each one returns
 * freshly created option objects.
 */
public class JSFunctionChartOptionsComposer {

    /**
     * Builds a one-series area chart whose tooltip shows a reformatted category label, the
     * merchantData value rounded to an integer after title, and the growRateData value to two
     * decimals after smallTitle, followed by a percent sign. transactionArea supplies both the
     * x-axis categories and the raw labels the tooltip reformats, so all three arrays need an
     * entry for every point index the chart can hover.
     */
    public static AAOptions customActivityMerchantAnalysisStyle(String[] transactionArea, Object[] merchantData, Object[] growRateData, String title, String smallTitle, int timeState) {
        // Refers to the same array as transactionArea, not a copy.
        String[] categories = transactionArea;

        // Gradient running from AgentAuxiliaryColor at the bottom to AgentAuxiliaryColor2 at the
        // top; below it becomes the series' area fill, not a tooltip color.
        Map<String, Object> tooltipGradColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                App.AgentAuxiliaryColor, App.AgentAuxiliaryColor2
        );

        // Small circular point marker with a red fill and a thin white outline.
        AAMarker merchantDataMarker=new AAMarker().radius(1.8f).symbol("circle").fillColor("#FF3434").lineWidth(0.5f).lineColor("#FFFFFF");
        // The only series: merchantData drawn in the theme color with the gradient filling the
        // area under the line.
        AASeriesElement transaction=new AASeriesElement().marker(merchantDataMarker).data(merchantData).lineWidth(1.7f).color(App.AgentThemeColor).fillColor(tooltipGradColor);

        // Hides titles, data labels and the legend and forbids fractional y-axis ticks, so the
        // tooltip is the only place exact values appear.
        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("areaspline")
                //图主标题
                .title("")
                //图副标题
                .subtitle("")
                //y轴标题
                .yAxisTitle("")
                //颜色数组
                .colorsTheme(new Object[]{App.AgentThemeColor})
                //x轴分类
                .categories(categories)
                //图表上方展示label
                .dataLabelsEnabled(false)
                //图表下方是否展示颜色块分类
                .legendEnabled(false)
                //y轴是否允许小数
                .yAxisAllowDecimals(false)
                .touchEventEnabled(true)
                .markerSymbolStyle("borderBlank")
                .markerRadius(0.f)
                //数据
                .series(new AASeriesElement[]{
                        transaction
                });
        // timeState picks the label format: 1 turns "a-b" into "a月b日", 2 turns a range "a-b~c-d"
        // into "a月b日~c月d日", and any other value turns "a-b" into "a年b月". A label lacking the
        // expected '-' prints "undefined" in that slot, and with timeState 2 a label lacking '~'
        // makes split('~')[1] undefined, so the script throws. For values '12.6' and '0.5' the
        // tooltip shows "13" and "0.50%", because toFixed(0) and toFixed(2) round the parsed
        // numbers.
        String jsFormatter = "function () {\n"
                + "        let xarray = (data);"
                + "        let yarray = (data2);"
                + "        let yarray2 = (data3);"
                + "        let fh1 = \"" + title + "" + "\";"//左侧文本符号
                + "        let fh2 = \"" + smallTitle + "" + "\";"//左侧文本符号
                + "        let fh3 = \"" + "%" + "\";"//右侧文本符号
                + (timeState == 1 ? "let x = xarray[this.point.index].split('-')[0]+'月'+xarray[this.point.index].split('-')[1]+'日';"
                : timeState == 2 ? "let x = xarray[this.point.index].split('~')[0].split('-')[0]+'月'+xarray[this.point.index].split('~')[0].split('-')[1]+'日'+'~'+xarray[this.point.index].split('~')[1].split('-')[0]+'月'+xarray[this.point.index].split('~')[1].split('-')[1]+'日';" : "let x = xarray[this.point.index].split('-')[0]+'年'+xarray[this.point.index].split('-')[1]+'月';")
                + "        let time   ='<span style=color:#FFFFFF;font-size:9px>' +x+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let value  ='</br><span style=color:#FFFFFF;font-size:10px>'"
                + "+fh1 + parseFloat(yarray[this.point.index]).toFixed(0) +  '</span>';"
                + "        let value2"
                + " ='</br><span style=color:#FFFFFF;font-size:10px>'"
                + "+fh2 + parseFloat(yarray2[this.point.index]).toFixed(2) +fh3+'</span>';"
                + "        let wholeContentString = time+ "
                + "value+ "
                + "value2;"
                + "        return wholeContentString;"
                + "        "
                + "}";


        // "(data)" is not a substring of "(data2)" or "(data3)", since the next character differs,
        // so replacing it first leaves the other placeholders intact.
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(transactionArea));
        // Values are emitted as quoted strings, which is why the formatter runs them through
        // parseFloat before rounding.
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(merchantData));
        jsFormatter = jsFormatter.replace("(data3)", javaScriptArrayStringWithJavaArray(growRateData));

        // shared(false) keeps one point per tooltip so the formatter can read this.point, and
        // useHTML lets its span and br tags render; the background is black with partial alpha.
        AATooltip aaTooltip=new AATooltip().shared(false).useHTML(true).formatter(jsFormatter).backgroundColor("#00000090").borderColor("#000000").borderWidth(0.1f).valueDecimals(2);
        // The model is converted first and everything after edits the returned AAOptions, so the
        // tooltip and axis settings set here take the place of what the model produced for those
        // properties.
        AAOptions options = aaChartModel.aa_toAAOptions();
        options.tooltip(aaTooltip);
        // The crosshair color has zero alpha, so the 0.7-wide line is not visible.
        AACrosshair aaCrosshair = new AACrosshair().dashStyle("Solid")
                .color("#00000000").width(0.7f);
        // Axis labels are rendered as HTML in 8px black text.
        AALabels lable = new AALabels().useHTML(true).style(new AAStyle().fontSize(8.f)
                .fontWeight("regular")
                .color("#000000"));
        // Zero line and grid widths remove the x-axis line and vertical grid lines; the line color
        // has nothing to draw with.
        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8")
                .labels(lable);

        return options;
    }

    /**
     * Builds a three-series area chart: amountData in red, transactionData in blue and
     * avgtransData in orange, each with a matching translucent gradient. The tooltip shows the
     * reformatted category label and all three values to two decimals, each after its own title
     * (title, smallTitle, angleTitle) and a colored dot. The dot colors in the formatter are
     * written out separately from the series colors, so changing a series color means changing its
     * dot as well.
     */
    public static AAOptions customTransactionAnalysisStyle(String[] transactionArea, Object[] amountData, Object[] transactionData, Object[] avgtransData, String title, String smallTitle, String angleTitle, int timeState) {
        String[] categories = transactionArea;

        // Three gradients run from fully transparent white at the bottom to a light tint at the
        // top, each matching one series' line color.
        Map<String, Object> tooltipGradColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                "rgba(255, 255, 255, 0)", "rgba(255, 214, 214, 0.56)"
        );
        Map<String, Object> tooltipGradColor2 = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                "rgba(255, 255, 255, 0)", "rgba(220, 239, 255, 0.56)"
        );
        Map<String, Object> tooltipGradColor3 = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                "rgba(255, 255, 255, 0)", "rgba(255, 235, 211, 0.56)"
        );
        // Markers share size and outline and differ only in fill color, one per series.
        AAMarker amountDataMarker=new AAMarker().radius(1.8f).symbol("circle").fillColor("#FF3434").lineWidth(0.5f).lineColor("#FFFFFF");
        AAMarker transactionMarker=new AAMarker().radius(1.8f).symbol("circle").fillColor("#2579F2").lineWidth(0.5f).lineColor("#FFFFFF");
        AAMarker averagetransactionMarker=new AAMarker().radius(1.8f).symbol("circle").fillColor("#FF7D00").lineWidth(0.5f).lineColor("#FFFFFF");
        AASeriesElement amount=new AASeriesElement().marker(amountDataMarker).data(amountData).lineWidth(1.7f).color("#FF3434").fillColor(tooltipGradColor);
        AASeriesElement transaction=new AASeriesElement().marker(transactionMarker).data(transactionData).lineWidth(1.7f).color("#2579F2").fillColor(tooltipGradColor2);
        AASeriesElement averagetransaction=new AASeriesElement().marker(averagetransactionMarker).data(avgtransData).lineWidth(1.7f).color("#FF7D00").fillColor(tooltipGradColor3);

        // Series order sets drawing order and lines up with the yarray, yarray2 and yarray3 rows
        // in the tooltip.
        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("areaspline")
                //图主标题
                .title("").subtitle("")
                //y轴标题
                .yAxisTitle("")
                //颜色数组
                .colorsTheme(new Object[]{App.AgentThemeColor})
                //x轴分类
                .categories(categories)
                //图表上方展示label
                .dataLabelsEnabled(false).legendEnabled(false).yAxisAllowDecimals(false)
                .touchEventEnabled(true)
                .markerSymbolStyle("borderBlank")
                .markerRadius(0.f).series(new AASeriesElement[]{
                        amount, transaction, averagetransaction
                });

        // Same timeState label formats as the single-series builder; every value row is a flex
        // line with a 17px dot whose color matches its series, and all three values use
        // toFixed(2), so '8' shows as "8.00".
        String jsFormatter = "function () {\n"
                + "        let xarray = (data);"
                + "        let yarray = (data2);"
                + "        let yarray2 = (data3);"
                + "        let yarray3 = (data4);"
                + "        let fh1 = \"" + title + "" + "\";"//左侧文本符号
                + "        let fh2 = \"" + smallTitle + "" + "\";"//左侧文本符号
                + "        let fh3 = \"" + angleTitle + "" + "\";"//左侧文本符号
                + (timeState == 1 ? "let x = xarray[this.point.index].split('-')[0]+'月'+xarray[this.point.index].split('-')[1]+'日';"
                : timeState == 2 ? "let x = xarray[this.point.index].split('~')[0].split('-')[0]+'月'+xarray[this.point.index].split('~')[0].split('-')[1]+'日'+'~'+xarray[this.point.index].split('~')[1].split('-')[0]+'月'+xarray[this.point.index].split('~')[1].split('-')[1]+'日';" : "let x = xarray[this.point.index].split('-')[0]+'年'+xarray[this.point.index].split('-')[1]+'月';")
                + "        let time   ='<span style=color:#FFFFFF;font-size:9px>' + x+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let value  ='</br><div style=display:flex;align-items:center>"
                + "<span style=font-weight:bold;color:#FF3434;font-size:17px>' + '•&nbsp  ' + '</span>'"
                + "+'<span style=color:#FFFFFF;font-size:10px>'"
                + "+fh1 + parseFloat(yarray[this.point.index]).toFixed(2) +  '</span></div>';"
                + "        let value2 ='<div style=display:flex;align-items:center>"
                + "<span style=font-weight:bold;color:#2579F2;font-size:17px>' + '•&nbsp  ' + '</span>'"
                + "+'<span style=color:#FFFFFF;font-size:10px>'"
                + "+fh2 + parseFloat(yarray2[this.point.index]).toFixed(2) + '</span></div>';"
                + "        let value3 ='<div style=display:flex;align-items:center>"
                + "<span style=font-weight:bold;color:#FF7D00;font-size:17px>' + '•&nbsp  ' + '</span>'"
                + "+'<span style=color:#FFFFFF;font-size:10px>'"
                + "+fh3 +  parseFloat(yarray3[this.point.index]).toFixed(2) + '</span></div>';"
                + "        let wholeContentString = time+ "
                + "value+ "
                + "value2+ "
                + "value3;"
                + "        return wholeContentString;"
                + "        "
                + "}";

        // transactionArea feeds the labels and the three data arrays feed the rows in series
        // order; every array needs an entry at every hovered index.
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(transactionArea));
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(amountData));
        jsFormatter = jsFormatter.replace("(data3)", javaScriptArrayStringWithJavaArray(transactionData));
        jsFormatter = jsFormatter.replace("(data4)", javaScriptArrayStringWithJavaArray(avgtransData));

        // Tooltip, crosshair and axis styling repeat the single-series builder's settings.
        AATooltip aaTooltip=new AATooltip().shared(false).useHTML(true).formatter(jsFormatter).backgroundColor("#00000090").borderColor("#000000").borderWidth(0.1f).valueDecimals(2);
        AAOptions options = aaChartModel.aa_toAAOptions();
        options.tooltip(aaTooltip);
        AACrosshair aaCrosshair = new AACrosshair().dashStyle("Solid")
                .color("#00000000").width(0.7f);
        AALabels lable = new AALabels().useHTML(true).style(new AAStyle().fontSize(8.f)
                .fontWeight("regular")
                .color("#000000"));
        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8")
                .labels(lable);

        return options;
    }

    /**
     * Builds two plain spline lines without area fill: amount in blue and Num in orange. The x
     * axis uses categories while the tooltip header shows tooltipDataText at the same index
     * unchanged, so the two arrays may hold different text but need equal coverage of indexes.
     * Values are printed as their string form without parsing, followed by 元 for amount and 笔 for
     * Num.
     */
    public static AAOptions customAreaChartTooltipStyle(String[] categories, String[] tooltipDataText, Object[] amount, Object[] Num) {
        AAMarker amountDataMarker=new AAMarker().radius(1.8f).symbol("circle").fillColor("#2579F2").lineWidth(0.5f).lineColor("#FFFFFF");
        AAMarker transactionMarker=new AAMarker().radius(1.8f).symbol("circle").fillColor("#FF7D00").lineWidth(0.5f).lineColor("#FFFFFF");
        // Despite its name this series carries the amount array in blue, the first tooltip row.
        AASeriesElement transaction=new AASeriesElement().marker(amountDataMarker).data(amount).lineWidth(1.7f).color("#2579F2");
        // This series carries Num in orange, the second tooltip row.
        AASeriesElement amountSeries=new AASeriesElement().marker(transactionMarker).data(Num).lineWidth(1.7f).color("#FF7D00");

        // xAxisTickInterval(2) labels every second category, and the scrollable plot area keeps a
        // minimum width of 500 so narrower views scroll horizontally, starting at the left edge
        // with scrollPositionX 0.
        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("spline")
                //图主标题
                .title("").subtitle("")
                //x轴分类
                .categories(categories).xAxisTickInterval(2)
                //图表下方是否展示颜色块分类
                .legendEnabled(false)
                //y轴是否允许小数
                .yAxisAllowDecimals(false).touchEventEnabled(true).markerSymbolStyle("borderBlank").dataLabelsEnabled(false)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(500)
                        .opacity(1.f)
                        .scrollPositionX(0.f))
                .markerRadius(0.f).series(new AASeriesElement[]{
                        transaction, amountSeries
                });
        // No reformatting or rounding happens here: an amount of '1200' is shown as "1200元" and a
        // count of '35' as "35笔"; Xarray is filled from tooltipDataText, not from categories.
        String jsFormatter = "function () {\n"
                + "        let Xarray = (data);"
                + "        let yarray = (data2);"
                + "        let yarray2 = (data3);"
                + "        let fh1 = \"" + "元" + "\";"//右侧文本符号
                + "        let fh2 = \"" + "笔" + "\";"//右侧文本符号
                + "        let time ="
                + "'<span style=color:#4E5969;font-size:9px>' + Xarray[this.point.index]"
                + "+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let amount"
                + " ='</br><span style=font-weight:bold;color:#2579F2;font-size:13px>' + '•  ' + '</span>'"
                + "+'<span style=' "
                + "+ 'font-weight:bold;color:#1D2129;font-size:11px>' "
                + "+  yarray[this.point.index] + fh1"
                + " + '</span>';"
                + "        let num"
                + " ='</br><span style=font-weight:bold;color:#FF7D00;font-size:13px>' + '•  ' + '</span>'"
                + "+'<span style=' "
                + "+ 'font-weight:bold;color:#1D2129;font-size:11px>' "
                + "+ yarray2[this.point.index] + fh2"
                + " + '</span>';"
                + "        let wholeContentString = time+ "
                + "amount+ "
                + "num;"
                + "        return wholeContentString;"
                + "        "
                + "}";
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(tooltipDataText));
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(amount));
        jsFormatter = jsFormatter.replace("(data3)", javaScriptArrayStringWithJavaArray(Num));
        // White background with a light gray border; the formatter's dark text colors are chosen
        // to read on it, unlike the dark tooltips of the other builders.
        AATooltip aaTooltip=new AATooltip().shared(false).useHTML(true).formatter(jsFormatter).backgroundColor("#ffffff").borderColor("#E5E6EB").borderWidth(0.3f).valueDecimals(2);
        AAOptions options = aaChartModel.aa_toAAOptions();
        options.tooltip(aaTooltip);
        AACrosshair aaCrosshair = new AACrosshair().dashStyle("Solid")
                .color("#00000000").width(0.7f);
        AALabels lable = new AALabels().useHTML(true).style(new AAStyle().fontSize(8.f)
                .fontWeight("regular")
                .color("#000000"));
        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8").labels(lable);
        return options;
    }

    /**
     * One-series area chart whose tooltip rescales values by the magnitude found in title. A title
     * containing 元 labels the value as a received amount with two decimals; one containing 笔
     * labels it as a received count; otherwise the label is empty and the count branch's rounding
     * applies. The value is multiplied by conversionValue(title), so a title such as "万元" turns a
     * stored '1.5' into "15000.00".
     */
    public static AAOptions customAreaChartColumnStyleMerchantLossText(String[] categories, Object[] merchantLossData, String title, int timeState) {
        String title2 = "";
        // contains matches unit words inside longer titles such as "万元" or "千笔", unlike the
        // exact-match builder that follows.
        if (title.contains("元")) {
            title2 = "收款金额(元)：";
        } else if (title.contains("笔")) {
            title2 = "收款笔数(笔)：";
        }

        // Same array as categories, not a copy, used to fill the tooltip's label array.
        String[] categories2 = categories;

        Map<String, Object> tooltipGradColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                App.AgentAuxiliaryColor, App.AgentAuxiliaryColor2
        );
        // Hollow marker: white fill with a theme-colored outline, larger than the markers in the
        // multi-series builders.
        AAMarker amountDataMarker=new AAMarker().radius(2.5f).symbol("circle").fillColor("#ffffff").lineWidth(1.0f).lineColor(App.AgentThemeColor);
        // Hovered and selected points turn light gray; the line uses the theme color over the
        // auxiliary-color gradient.
        AASeriesElement merchantLoss=new AASeriesElement().marker(amountDataMarker).data(merchantLossData)
                .states(new AAStates().hover(new AAHover().color("#f5f5f5")).select(new AASelect().color("#f5f5f5")))
                .dataLabels(new AADataLabels().style(new AAStyle().color("#4E5969").fontSize(9.f))).lineWidth(1.7f).color(App.AgentThemeColor).fillColor(tooltipGradColor);

        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("areaspline")
                //图主标题
                .title("")
                //图副标题
                .subtitle("")
                //y轴标题
                .yAxisTitle("")
                //颜色数组
                .colorsTheme(new Object[]{App.AgentThemeColor})
                //x轴分类
                .categories(categories)
                //图表上方展示label
                .dataLabelsEnabled(false).legendEnabled(false).yAxisAllowDecimals(false)
                .touchEventEnabled(true)
                .markerSymbolStyle("borderBlank")
                //数据
                .markerRadius(0.f).series(new AASeriesElement[]{
                        merchantLoss
                });
        // The string ends inside a single-quoted JS literal opened by "+ '" and filled with
        // title2, so the next chunk has to start with a closing quote to end that literal. Label
        // formats follow timeState exactly as in the other area builders.
        String jsFormatter = "function () {"
                + "        let xarray = (data);"
                + "        let yarray = (data2);"
                + "        let unit = \"" + title + "\";"
                + (timeState == 1 ? "let x = xarray[this.point.index].split('-')[0]+'月'+xarray[this.point.index].split('-')[1]+'日';"
                : timeState == 2 ? "let x = xarray[this.point.index].split('~')[0].split('-')[0]+'月'+xarray[this.point.index].split('~')[0].split('-')[1]+'日'+'~'+xarray[this.point.index].split('~')[1].split('-')[0]+'月'+xarray[this.point.index].split('~')[1].split('-')[1]+'日';" : "let x = xarray[this.point.index].split('-')[0]+'年'+xarray[this.point.index].split('-')[1]+'月';")
                + "        let y = yarray[this.point.index];"
                + "        let time ="
                + "'<span style=color:#FFFFFF;font-size:8px>' + x"
                + "+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let amount"
                + " ='</br><span style=' "
                + "+ 'color:#FFFFFF;font-size:8px>'"
                + "+ '" + title2;

        // JavaScript coerces the quoted value to a number when multiplied: '1.5' with multiplier
        // 10000 gives 15000, and toFixed(2) prints "15000.00". For a plain "元" title the
        // multiplier is 1, so the value only gets rounded.
        if (title.contains("元")) {
            jsFormatter = jsFormatter + "'+ (parseFloat(y" + "*" + conversionValue(title) + ").toFixed(2)) + ";
        } else {
            // Counts and any title without 元 round to an integer, so '2.4' with title "万笔" becomes
            // 24000.
            jsFormatter = jsFormatter + "'+ (parseFloat(y" + "*" + conversionValue(title) + ").toFixed(0)) + ";
        }

        // Closes the amount span and returns the header line followed by the value line.
        jsFormatter = jsFormatter + "'</span>';"
                + "        let wholeContentString = time+ "
                + "amount;"
                + "        return wholeContentString;"
                + "        "
                + "}";
        // categories2 fills the label array and merchantLossData the value array; both need an
        // entry at every hovered index.
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(categories2));
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(merchantLossData));
        // Conversion happens before the tooltip is built, but the tooltip is attached afterwards,
        // so the custom tooltip is what the chart ends up with.
        AAOptions options = aaChartModel.aa_toAAOptions();
        // Dark translucent tooltip with a 2px corner radius and matching border.
        AATooltip aaTooltip=new AATooltip().shared(false).useHTML(true).valueDecimals(2)
                .formatter(jsFormatter)
                .borderColor("#00000099").borderWidth(0.1f).borderRadius(2.f).backgroundColor("#00000099");
        options.tooltip(aaTooltip);

        // One label style object is shared by both axes, so later changes to it affect x and y
        // labels together.
        AALabels lablesObj = new AALabels().useHTML(true)
                .style(new AAStyle().fontSize(8.f).fontWeight("regular").color("#000000"));

        // Zero width and a zero-alpha color hide the crosshair; the same instance is set on both
        // axes.
        AACrosshair aaCrosshair = new AACrosshair().dashStyle("LongDashDot")
                .color("#00000000").width(0.f);

        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8").labels(lablesObj);

        options.yAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.8f)
                .lineColor("#E8E8E8").labels(lablesObj);

        return options;
    }

    /**
     * Same chart as the Text variant, but title must equal "元" or "笔" exactly to pick a label and
     * rounding, values are not rescaled, and the marker outline is a fixed orange instead of the
     * theme color. A title such as "万元" leaves title2 empty and takes the integer branch.
     */
    public static AAOptions customAreaChartColumnStyleMerchantLoss (String[] categories, Object[] merchantLossData, String title, int timeState){
        String title2 = "";
        // Only an exact "元" gets the amount label and two decimals; any other title, including an
        // empty one, rounds to an integer.
        if (title.equals("元")) {
            title2 = "收款金额(元)：";
        } else if (title.equals("笔")) {
            title2 = "收款笔数(笔)：";
        }
        String[] categories2 = categories;

        Map<String, Object> tooltipGradColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                App.AgentAuxiliaryColor, App.AgentAuxiliaryColor2
        );
        // The marker outline here uses a fixed color while the line itself still uses the theme
        // color.
        AAMarker amountDataMarker = new AAMarker().radius(2.5f).symbol("circle").fillColor("#ffffff").lineWidth(1.0f).lineColor("#FF6634");
        AASeriesElement merchantLoss = new AASeriesElement().marker(amountDataMarker).data(merchantLossData)
                .states(new AAStates().hover(new AAHover().color("#f5f5f5")).select(new AASelect().color("#f5f5f5")))
                .dataLabels(new AADataLabels().style(new AAStyle().color("#4E5969").fontSize(9.f))).lineWidth(1.7f).color(App.AgentThemeColor).fillColor(tooltipGradColor);

        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("areaspline")
                //图主标题
                .title("").subtitle("")
                //y轴标题
                .yAxisTitle("")
                //颜色数组
                .colorsTheme(new Object[]{App.AgentThemeColor})
                //x轴分类
                .categories(categories)
                //图表上方展示label
                .dataLabelsEnabled(false).legendEnabled(false).yAxisAllowDecimals(false)
                .touchEventEnabled(true)
                .markerSymbolStyle("borderBlank")
                //数据
                .markerRadius(0.f).series(new AASeriesElement[]{
                        merchantLoss
                });
        // Same formatter layout as the Text variant; the single-quote literal left open after
        // title2 is closed by the branch below.
        String jsFormatter = "function () {"
                + "        let xarray = (data);"
                + "        let yarray = (data2);"
                + "        let unit = \"" + title + "\";"
                + (timeState == 1 ? "let x = xarray[this.point.index].split('-')[0]+'月'+xarray[this.point.index].split('-')[1]+'日';"
                : timeState == 2 ? "let x = xarray[this.point.index].split('~')[0].split('-')[0]+'月'+xarray[this.point.index].split('~')[0].split('-')[1]+'日'+'~'+xarray[this.point.index].split('~')[1].split('-')[0]+'月'+xarray[this.point.index].split('~')[1].split('-')[1]+'日';" : "let x = xarray[this.point.index].split('-')[0]+'年'+xarray[this.point.index].split('-')[1]+'月';")
                + "        let y = yarray[this.point.index];"
                + "        let time ="
                + "'<span style=color:#FFFFFF;font-size:8px>' + x"
                + "+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let amount"
                + " ='</br><span style=' "
                + "+ 'color:#FFFFFF;font-size:8px>'"
                + "+ '" + title2;
        // Without a multiplier '1.5' prints as "1.50" for 元 and "2" for any other title, since
        // toFixed(0) rounds 1.5 up.
        if (title.equals("元")) {
            jsFormatter = jsFormatter + "'+ (parseFloat(y).toFixed(2)) + ";
        } else {
            jsFormatter = jsFormatter + "'+ (parseFloat(y).toFixed(0)) + ";
        }

        jsFormatter = jsFormatter + "'</span>';"
                + "        let wholeContentString = time+ "
                + "amount;"
                + "        return wholeContentString;"
                + "        "
                + "}";
        // Fills the label and value arrays; a missing index leaves xarray or yarray undefined
        // there and breaks the label or prints NaN.
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(categories2));
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(merchantLossData));
        // Everything from here on matches the Text variant's tooltip and axis setup.
        AAOptions options = aaChartModel.aa_toAAOptions();
        AATooltip aaTooltip = new AATooltip().shared(false).useHTML(true).valueDecimals(2)
                .formatter(jsFormatter)
                .borderColor("#00000099").borderWidth(0.1f).borderRadius(2.f).backgroundColor("#00000099");
        options.tooltip(aaTooltip);

        AALabels lablesObj = new AALabels().useHTML(true)
                .style(new AAStyle().fontSize(8.f).fontWeight("regular").color("#000000"));

        // Invisible crosshair shared by both axes.
        AACrosshair aaCrosshair = new AACrosshair().dashStyle("LongDashDot")
                .color("#00000000").width(0.f);

        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8").labels(lablesObj);

        // Horizontal grid lines stay visible on the y axis while its axis line is removed.
        options.yAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.8f)
                .lineColor("#E8E8E8").labels(lablesObj);

        return options;
    }

    /**
     * Returns the multiplier implied by a Chinese magnitude word in text, or 1 when none is
     * present. Longer words are tested first because "千万", "百万" and "十万" all contain "万": "十万元"
     * gives 100000 rather than 10000, and "亿元" gives 100000000. A null text throws
     * NullPointerException from contains.
     */
    public static long conversionValue (String text){
        long id = 1L;
        if (text.contains("亿")) {
            id = 100000000L;
        } else if (text.contains("千万")) {
            id = 10000000L;
        } else if (text.contains("百万")) {
            id = 1000000L;
        } else if (text.contains("十万")) {
            id = 100000L;
        } else if (text.contains("万")) {
            id = 10000L;
        }
        return id;
    }

    /**
     * One-series area chart for running totals or new counts, matching unit words inside title: 元
     * labels a cumulative amount with two decimals, 笔 a cumulative count, 户 new merchants and 台
     * new bindings, all rounded to integers, with an empty label otherwise. Values are scaled by
     * conversionValue(title) as in the other Text builders. Unlike the loss charts, timeState
     * offers only two label formats.
     */
    public static AAOptions customDataStyleText (String[] categories, Object[] data, String title, int timeState){
        String title2 = "";
        // Checks run in order, so a title containing both 元 and 笔 takes the amount label.
        if (title.contains("元")) {
            title2 = "累计交易额(元)：";
        } else if (title.contains("笔")) {
            title2 = "累计笔数(笔)：";
        } else if (title.contains("户")) {
            title2 = "新增商户(户)：";
        } else if (title.contains("台")) {
            title2 = "新增绑定(台)：";
        } else {
            title2 = "";
        }
        String[] categories2 = categories;

        Map<String, Object> tooltipGradColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                App.AgentAuxiliaryColor, App.AgentAuxiliaryColor2
        );
        AAMarker amountDataMarker = new AAMarker().radius(2.5f).symbol("circle").fillColor("#ffffff").lineWidth(1.0f).lineColor(App.AgentThemeColor);
        AASeriesElement amountsSeries = new AASeriesElement().marker(amountDataMarker).data(data)
                .states(new AAStates().hover(new AAHover().color("#f5f5f5")).select(new AASelect().color("#f5f5f5")))
                .dataLabels(new AADataLabels().style(new AAStyle().color("#4E5969").fontSize(9.f))).lineWidth(1.7f).color(App.AgentThemeColor).fillColor(tooltipGradColor);

        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("areaspline")
                //图主标题
                .title("")
                //图副标题
                .subtitle("")
                //y轴标题
                .yAxisTitle("")
                //颜色数组
                .colorsTheme(new Object[]{App.AgentThemeColor})
                //x轴分类
                .categories(categories)
                //图表上方展示label
                .dataLabelsEnabled(false).legendEnabled(false).yAxisAllowDecimals(false)
                .touchEventEnabled(true)
                .markerSymbolStyle("borderBlank")
                //数据
                .markerRadius(0.f).series(new AASeriesElement[]{
                        amountsSeries
                });
        // timeState 1 turns "a-b" into "a月b日"; every other value, including 2, turns it into
        // "a年b月", so date-range labels are not split here.
        String jsFormatter = "function () {"
                + "        let xarray = (data);"
                + "        let yarray = (data2);"
                + "        let unit = \"" + title + "\";"
                + "        let x = "
                + (timeState == 1 ? "xarray[this.point.index].split('-')[0]+'月'+xarray[this.point.index].split('-')[1]+'日'" : "xarray[this.point.index].split('-')[0]+'年'+xarray[this.point.index].split('-')[1]+'月'") + ";"
                + "        let y = yarray[this.point.index];"
                + "        let time ="
                + "'<span style=color:#FFFFFF;font-size:8px>' + x"
                + "+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let amount"
                + " ='</br><span style=' "
                + "+ 'color:#FFFFFF;font-size:8px>'"
                + "+ '" + title2;

        // A title such as "万元" with a stored '3.2' prints "32000.00"; "户" or "台" titles use
        // multiplier 1 and round to an integer.
        if (title.contains("元")) {
            jsFormatter = jsFormatter + "'+ (parseFloat(y" + "*" + conversionValue(title) + ").toFixed(2)) + ";
        } else {
            jsFormatter = jsFormatter + "'+ (parseFloat(y" + "*" + conversionValue(title) + ").toFixed(0)) + ";
        }

        jsFormatter = jsFormatter + "'</span>';"
                + "        let wholeContentString = time+ "
                + "amount;"
                + "        return wholeContentString;"
                + "        "
                + "}";
        // Label and value arrays are inlined as in the other builders and need an entry at every
        // hovered index.
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(categories2));
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(data));
        // Tooltip and axis styling below repeat the loss-chart builders: dark translucent tooltip,
        // hidden crosshair, y grid lines only.
        AAOptions options = aaChartModel.aa_toAAOptions();
        AATooltip aaTooltip = new AATooltip().shared(false).useHTML(true).valueDecimals(2)
                .formatter(jsFormatter)
                .borderColor("#00000099").borderWidth(0.1f).borderRadius(2.f).backgroundColor("#00000099");
        options.tooltip(aaTooltip);

        AALabels lablesObj = new AALabels().useHTML(true)
                .style(new AAStyle().fontSize(8.f).fontWeight("regular").color("#000000"));

        AACrosshair aaCrosshair = new AACrosshair().dashStyle("LongDashDot")
                .color("#00000000").width(0.f);

        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8").labels(lablesObj);

        options.yAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.8f)
                .lineColor("#E8E8E8").labels(lablesObj);

        return options;
    }

    /**
     * Exact-match version of customDataStyleText: title must equal one of 元, 笔, 户 or 台 to get a
     * label (cumulative amount, cumulative count, new merchants or bound devices), values are
     * printed unscaled, and the marker outline is a fixed orange. Only 元 keeps two decimals; every
     * other title rounds to an integer.
     */
    public static AAOptions customDataStyle (String[] categories, Object[] data, String title, int timeState){
        String title2 = "";
        if (title.equals("元")) {
            title2 = "累计交易额(元)：";
        } else if (title.equals("笔")) {
            title2 = "累计笔数(笔)：";
        } else if (title.equals("户")) {
            title2 = "新增商户(户)：";
        } else if (title.equals("台")) {
            title2 = "绑定设备(台)：";
        } else {
            title2 = "";
        }

        String[] categories2 = categories;

        Map<String, Object> tooltipGradColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToTop,
                App.AgentAuxiliaryColor, App.AgentAuxiliaryColor2
        );
        AAMarker amountDataMarker = new AAMarker().radius(2.5f).symbol("circle").fillColor("#ffffff").lineWidth(1.0f).lineColor("#FF6634");
        AASeriesElement amountsSeries = new AASeriesElement().marker(amountDataMarker).data(data)
                .states(new AAStates().hover(new AAHover().color("#f5f5f5")).select(new AASelect().color("#f5f5f5")))
                .dataLabels(new AADataLabels().style(new AAStyle().color("#4E5969").fontSize(9.f))).lineWidth(1.7f).color(App.AgentThemeColor).fillColor(tooltipGradColor);

        AAChartModel aaChartModel = new AAChartModel()
                //图表形状
                .chartType("areaspline")
                //图主标题
                .title("").subtitle("")
                //y轴标题
                .yAxisTitle("")
                //颜色数组
                .colorsTheme(new Object[]{App.AgentThemeColor})
                //x轴分类
                .categories(categories)
                //图表上方展示label
                .dataLabelsEnabled(false).legendEnabled(false).yAxisAllowDecimals(false)
                .touchEventEnabled(true)
                .markerSymbolStyle("borderBlank")
                //数据
                .markerRadius(0.f).series(new AASeriesElement[]{
                        amountsSeries
                });

        // Same two-format date logic as customDataStyleText; the open quote after title2 is closed
        // by the rounding branch below.
        String jsFormatter = "function () {"
                + "        let xarray = (data);"
                + "        let yarray = (data2);"
                + "        let unit = \"" + title + "\";"
                + "        let x = "
                + (timeState == 1 ? "xarray[this.point.index].split('-')[0]+'月'+xarray[this.point.index].split('-')[1]+'日'" : "xarray[this.point.index].split('-')[0]+'年'+xarray[this.point.index].split('-')[1]+'月'") + ";"
                + "        let y = yarray[this.point.index];"
                + "        let time ="
                + "'<span style=color:#FFFFFF;font-size:8px>' + x"
                + "+'&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;';"
                + "        let amount"
                + " ='</br><span style=' "
                + "+ 'color:#FFFFFF;font-size:8px>'"
                + "+ '" + title2;

        // '1234.5' prints as "1234.50" for 元 and "1235" for the other units.
        if (title.equals("元")) {
            jsFormatter = jsFormatter + "'+ (parseFloat(y).toFixed(2)) + ";
        } else {
            jsFormatter = jsFormatter + "'+ (parseFloat(y).toFixed(0)) + ";
        }
        jsFormatter = jsFormatter + "'</span>';"
                + "        let wholeContentString = time+ "
                + "amount;"
                + "        return wholeContentString;"
                + "        "
                + "}";
        // categories2 and data are inlined as the label and value arrays.
        jsFormatter = jsFormatter.replace("(data)", javaScriptArrayStringWithJavaArray(categories2));
        jsFormatter = jsFormatter.replace("(data2)", javaScriptArrayStringWithJavaArray(data));
        // Converts the model, then attaches the dark tooltip and applies the same axis styling as
        // the other single-series builders.
        AAOptions options = aaChartModel.aa_toAAOptions();
        AATooltip aaTooltip = new AATooltip().shared(false).useHTML(true).valueDecimals(2)
                .formatter(jsFormatter)
                .borderColor("#00000099").borderWidth(0.1f).borderRadius(2.f).backgroundColor("#00000099");
        options.tooltip(aaTooltip);

        AALabels lablesObj = new AALabels().useHTML(true)
                .style(new AAStyle().fontSize(8.f).fontWeight("regular").color("#000000"));

        AACrosshair aaCrosshair = new AACrosshair().dashStyle("LongDashDot")
                .color("#00000000").width(0.f);

        options.xAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.f)
                .lineColor("#E8E8E8").labels(lablesObj);

        options.yAxis
                .crosshair(aaCrosshair)
                .lineWidth(0.f)
                .gridLineWidth(0.8f)
                .lineColor("#E8E8E8").labels(lablesObj);

        return options;
    }

    /**
     * Builds a JavaScript array literal of single-quoted strings from each element's toString, so
     * numbers arrive in the script as strings and the formatters parse them. Backslashes are
     * doubled before single quotes are escaped; doing it the other way round would double the
     * backslash just added. {"a","it's"} becomes ['a','it\'s',]: the trailing comma is accepted in
     * a JS array literal, and an empty array yields []. A null array or a null element throws
     * NullPointerException.
     */
    private static String javaScriptArrayStringWithJavaArray (Object[]javaArray){
        String jsString = "";
        for (int i = 0; i < javaArray.length; i++) {
            // escape so that each element stays a single-quoted JS string literal
            String element = javaArray[i].toString().replace("\\", "\\\\").replace("'", "\\'");
            jsString = jsString + "'" + element + "',";
        }
        // Wraps the accumulated elements in brackets, keeping the final comma.
        return "[" + jsString + "]";
    }
}
