package com.obvetor.hst.agent.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scan frame of the device scanner; same line animation as ScanView.
 */
public class DeviceScanView extends ScanView {

    public DeviceScanView(Context context) {
        super(context);
    }

    public DeviceScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
