package com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.obvetor.hst.agent.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Draws charts in a WebView. It loads the chart page from the assets and hands it the options as
 * JSON, by evaluating drawChart(&lt;options JSON&gt;) once the page has loaded. Options given
 * before that are kept, and only the latest are drawn.
 */
public class AAChartView extends WebView {

    private static final String PAGE_URL = "file:///android_asset/AAChartView.html";

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public AAChartViewCallBack callBack;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String optionsJson;
    private boolean pageLoaded;

    public AAChartView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageBridge(), "androidChart");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                if (optionsJson != null) {
                    drawChart();
                }
                if (callBack != null) {
                    callBack.chartViewDidFinishLoad(AAChartView.this);
                }
            }
        });
        loadUrl(PAGE_URL);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        optionsJson = new Gson().toJson(options);
        if (pageLoaded) {
            drawChart();
        }
    }

    private void drawChart() {
        evaluateJavascript("drawChart(" + optionsJson + ")", null);
    }

    /**
     * Called by the page, on a background thread, when a point is touched; callBack is told on
     * the main thread.
     */
    class PageBridge {
        @JavascriptInterface
        public void moveOver(final int index) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        AAMoveOverEventMessageModel messageModel = new AAMoveOverEventMessageModel();
                        messageModel.index = index;
                        callBack.chartViewMoveOverEventMessage(AAChartView.this, messageModel);
                    }
                }
            });
        }
    }

}
