/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush, not served by any registry): only the members this app calls. */
package cn.jiguang.api.utils;

import android.content.Context;

/** Records whether the user has allowed the push SDK to collect data. */
public class JCollectionAuth {

    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
