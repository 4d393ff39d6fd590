/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry): only the members this app calls. */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
