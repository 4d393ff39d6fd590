/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry): only the members this app calls. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * The scanning view. No camera is driven here: a scanned text reaches the registered
 * OnResultCallback through {@link #onScanned(String)}.
 */
public class RemoteView extends FrameLayout {

    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallBack;
    private boolean lightOn;

    private RemoteView(Activity context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallBack = callback;
    }

    /** Hands a scanned text to the result callback, as the camera pipeline would. */
    public void onScanned(String text) {
        if (resultCallback != null) {
            resultCallback.onResult(new HmsScan[]{new HmsScan(text, HmsScan.QRCODE_SCAN_TYPE)});
        }
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        lightOn = false;
    }

    public void onDestroy() {
        resultCallback = null;
        lightVisibleCallBack = null;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The scan area; without a camera every handed-in result counts as inside it. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /** The code formats to look for; handed-in results are not filtered. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
