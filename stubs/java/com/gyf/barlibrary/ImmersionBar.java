/* Shim for ImmersionBar 2.x (com.gyf.barlibrary, not served): hands every call on to the served com.geyifeng.immersionbar:immersionbar:3.2.2 (package com.gyf.immersionbar). Only the members this app calls. */
package com.gyf.barlibrary;

import android.app.Activity;

/** Fluent status/navigation bar setup, delegating to com.gyf.immersionbar.ImmersionBar. */
public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public ImmersionBar transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar.statusBarDarkFont(isDarkFont);
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        bar.fullScreen(isFullScreen);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        bar.navigationBarColor(navigationBarColor);
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean isDarkIcon) {
        bar.navigationBarDarkIcon(isDarkIcon);
        return this;
    }

    public void init() {
        bar.init();
    }
}
