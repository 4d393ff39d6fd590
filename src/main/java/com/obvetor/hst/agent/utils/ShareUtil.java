package com.obvetor.hst.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvetor.hst.agent.app.App;

/**
 * Key/value store of the app (login state, tokens, account info, settings) on one
 * SharedPreferences file. initShared(App) must run first (App.onCreate). The keys are the values
 * listed in AppConst.
 */
public class ShareUtil {

    private static final String FILE_NAME = "hst_agent";

    /**
     * Keys that belong to one run of the app only; Clear() drops them at start-up.
     */
    private static final String[] RUN_KEYS = {"cookie", "noticeShow"};

    /**
     * Keys that belong to the logged-in account; clearAccountCache() drops them on logout. The
     * remembered user name and password, the password digest that fingerprint login sends, the
     * remember/fingerprint/protocol switches, the push setting and the first-launch flag are kept.
     */
    private static final String[] ACCOUNT_KEYS = {
            "isLogin", "accessToken", "refreshToken", "tokenType", "expiresIn",
            "accessTokenExpiresInTime", "refreshTokenExpiresInTime", "loginTime",
            "channelCodeType", "agentCode", "agentId", "agentLevel", "appThemeId", "modePay",
            "userType", "agencyName", "idCardName", "agencyState", "register", "agent_type",
            "agent_role", "agent_is_direct_visa", "modifyRateAuthor", "salesmanState", "",
            "cookie"};

    private static SharedPreferences sp;

    public static void initShared(App app) {
        sp = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes the values that only last for one run of the app (the session cookie and the
     * notice flag), so each start begins without them.
     */
    public static void Clear() {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : RUN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Forgets the logged-in account: tokens, account data and the login flag.
     */
    public static void clearAccountCache() {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : ACCOUNT_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * A missing key reads as "".
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
