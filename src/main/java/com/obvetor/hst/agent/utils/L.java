/*
 * Routes messages to android.util.Log behind the static isDebug flag, which starts false, so
 * nothing is logged until the app sets it. The long variants cut a message into fixed-size chunks,
 * so a long message appears as several consecutive entries. dLong is the one method that logs
 * regardless of the flag.
 */
package com.obvetor.hst.agent.utils;

import android.util.Log;

/**
 * <p>
 * 日志打印 工具类
 * </p>
 */
public class L {
    // 是否需要打印 bug，可以再打包后设置全局此值
    public static boolean isDebug;

    // 默认打印 TAG
    private static final String TAG = "flog";

    private L() {
        /* 防止实例化，禁止调用 */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);

    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);

    }

    public static void v(String msg) {

        if (isDebug)
            Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }

    public static void longD(String msg) {
        // Null or empty messages are dropped; with 3072-char chunks, a 7000-char message logs as
        // 3072, 3072 and 856 characters.
        if (!isDebug) return;
        if (msg == null || msg.length() == 0) return;
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.d(TAG, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.d(TAG, logContent);
            }
            Log.d(TAG, msg);// 打印剩余日志
        }
    }


    public static void elong(String tag, String msg) {
        if (!isDebug) return;
        // Needs a non-empty tag and message; chunks are 2048 chars at error level, so 5000 chars
        // log as 2048, 2048 and 904.
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0) return;
        int segmentSize = 2 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.e(tag, msg);// 打印剩余日志
        }
    }

    /**
     * Needs non-null tag and msg and ignores isDebug; full chunks go out at info level and only
     * the remainder at debug. The tag "net" gives 1998-char chunks, so 5000 chars log 1998 and
     * 1998 at info, then 1004 at debug.
     */
    public static void dLong(String tag, String msg) {
        // 每段最多 2001 - tag 长度个字符
        int maxLength = 2001 - tag.length();
        // 超过分段长度时分段打印
        while (msg.length() > maxLength) {
            Log.i(tag, msg.substring(0, maxLength));
            msg = msg.substring(maxLength);//剩下的字符串
        }
        // 剩下的字符串直接打印
        Log.d(tag, msg);
    }
}
