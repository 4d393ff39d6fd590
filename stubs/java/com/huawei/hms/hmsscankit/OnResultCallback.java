/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry): only the members this app calls. */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
