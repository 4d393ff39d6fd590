package com.obvetor.hst.agent;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the crash-report host (Bugly) under Robolectric: its handler would end the whole test
 * JVM on the first uncaught exception, so a crash fails the test that caused it instead.
 */
@Implements(CrashReport.class)
public class CrashReportHost {
    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
