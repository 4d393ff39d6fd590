package com.obvetor.hst.agent.utils;

/**
 * Guards against repeated taps or events.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 1000L;
    private static long lastTime;

    /**
     * true when called again less than one second after the previous call that was let through.
     */
    public static synchronized boolean fastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastTime < MIN_INTERVAL) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
