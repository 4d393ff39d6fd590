/* Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry): only the members this app calls. */
package com.huawei.hms.ml.scan;

/** Options for decoding a still image. */
public class HmsScanAnalyzerOptions {

    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
