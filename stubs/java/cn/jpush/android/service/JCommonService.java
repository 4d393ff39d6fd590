/* Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush, not served by any registry): only the members this app calls. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's common service; the app subclasses it empty. It offers no binding. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
