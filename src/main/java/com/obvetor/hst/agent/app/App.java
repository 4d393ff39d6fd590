/*
 * Sets up process-wide state when the application starts: chart colours read from resources,
 * shared preferences cleared and then reseeded with the notice flag, screen adaptation, the HTTP
 * client with common headers, parameters and token interceptors, the skin framework, and a
 * separate WebView data directory for non-main processes. A static block registers default
 * pull-to-refresh header and footer factories before any instance exists. Lifecycle callbacks
 * count started activities to track whether the app is in the foreground, post an EventBus event
 * whenever that count rises from zero, and keep a static reference to the last resumed activity.
 * Static fields expose the context and colours to other code.
 */
package com.obvetor.hst.agent.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.helper.interceptor.TokenOverdueInterceptor;
import com.obvetor.hst.agent.helper.interceptor.TokenResponsetInterceptor;
import com.obvetor.hst.agent.utils.ColorUtils;
import com.obvetor.hst.agent.utils.CustomSDCardLoader;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.ZipSDCardLoader;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;
import skin.support.utils.Slog;

public class App extends Application {
    /**
     * exit() finishes every activity held here; entries stay in the list after being finished,
     * because exit does not remove them.
     */
    public static List<Activity> activities = new LinkedList<>();

    static {
        // Runs each time a refresh layout needs a header: it sets the layout's primary colours
        // from two colour resources, then builds a classic header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId( R.color.transpant, R.color.text3color);
            return new ClassicsHeader(context);
        });
        // Builds a classic footer for each layout that needs one, with its drawable size set to
        // 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20);
            return footer;
        });
    }

    private static Context mContext;
    public static String AgentThemeColor; //主题色
    public static String AgentAuxiliaryColor; //填充色
    public static String AgentAuxiliaryColor2; //填充色
    private ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * Number of activities started but not yet stopped; raised in onActivityStarted and lowered in
     * onActivityStopped, so zero means no activity is visible.
     */
    private int activityAount = 0;



    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext returns the application context for the rest of start-up,
        // including initOkGo, which reads the version name through it.
        mContext = getApplicationContext();
        AgentThemeColor= ColorUtils.getHexColor(R.color.chartThem);
        AgentAuxiliaryColor= ColorUtils.getHexColor(R.color.chartcolor);
        AgentAuxiliaryColor2=ColorUtils.getHexColor(R.color.chartcolor2);
        ShareUtil.initShared(this);
        // Clear runs right after init and before the NOTICESHOW write below, so that flag is
        // written fresh on every start and survives the wipe.
        ShareUtil.Clear();
        initAutoSize();
        initOkGo();
        monitoringStatus();
        // Must follow monitoringStatus, which creates the callbacks object; registering earlier
        // would pass null.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        ShareUtil.putBoolean(AppConst.NOTICESHOW, true);
        initSkin();
        fixWebViewDataDirectoryBug();
    }

    public void fixWebViewDataDirectoryBug() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // android P 起非主进程的webview需使用独立的数据目录
            // getProcessName needs API 28, hence the version check; the main process is named
            // after the package, so only other processes get a suffix and thus their own WebView
            // data directory.
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static Context getContext() {
        return mContext;
    }

    //初始化换肤框架
    private void initSkin() {
        // Turns on the skin library's debug logging for every build.
        Slog.DEBUG = true;
        // 换肤框架初始化
        SkinCompatManager.withoutActivity(this)
                .addStrategy(new CustomSDCardLoader()) // 自定义SD卡皮肤包加载策略
                .addStrategy(new ZipSDCardLoader())
                .addInflater(new SkinAppCompatViewInflater())           // 基础控件换肤初始化
                .addInflater(new SkinMaterialViewInflater())            // material design 控件换肤初始化[可选]
                .addInflater(new SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化[可选]
                .addInflater(new SkinCardViewInflater())                // CardView 控件换肤初始化[可选]
                .setSkinStatusBarColorEnable(true)
                .loadSkin();                                            // 加载皮肤
    }

    private void initAutoSize() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
        customAdaptForExternal();
    }

    private void customAdaptForExternal() {
        AutoSizeConfig.getInstance().getExternalAdaptManager();
    }

    private static int random3() {
        // The upper bound is exclusive, so the tag ranges from 0 to 99999998.
        return ThreadLocalRandom.current().nextInt(0, 99999999);
    }
    private void initOkGo() {
        String userAgent = System.getProperty("http.agent");
        HttpHeaders headers = new HttpHeaders();
        // With brand value B and http.agent value A the header reads Android/B/A; if http.agent is
        // unset, getProperty returns null and the header ends in /null.
        headers.put("User-Agent", "Android" + "/" + Build.BRAND + "/" + userAgent);
        // Drawn once per process start, so every request from this process carries the same tag.
        headers.put("Browse-Tag", String.valueOf(random3()));

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpParams params = new HttpParams();
        // Added as a common parameter, so each request made through OkGo carries the app version.
        params.put("appversion", SystemUtil.getAppVersionName(mContext));
        // token超期异常处理
        builder.addInterceptor(new TokenOverdueInterceptor());
        // OkHttp runs application interceptors in the order added, so TokenOverdueInterceptor sees
        // each request before this one does.
        builder.addInterceptor(new TokenResponsetInterceptor());
        // All three timeouts are 60000 ms, that is one minute each.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

        // Caching is disabled and the retry count is zero, so a failed request is reported once
        // and not repeated.
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(0)
                .addCommonHeaders(headers)
                .addCommonParams(params);

    }

    // 统计前台Activity数量，判断应用是否处于前台
    private void monitoringStatus() {
        activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Checked before the increment, so the event fires only on the step from zero to
                // one, e.g. at launch or on return from the background.
                if (activityAount == 0) {
                    isForeground=true;
                    EventBus.getDefault().post("callbackFrontDesk");
                }
                activityAount++;
            }

            @Override
            public void onActivityResumed(Activity acti) {
                // Holds the last activity to reach onResume. It is cleared when that activity is
                // destroyed.
                activity = acti;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decrement first; when the last started activity stops, the count reaches zero
                // and the app is marked as not in the foreground. No event is posted on this side.
                activityAount--;
                if (activityAount == 0) {
                    isForeground=false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the reference only if the destroyed activity is the one last resumed, so
                // a newer reference is not dropped.
                if (App.activity == activity) {
                    App.activity = null;
                }
            }
        };
    }
    /**
     * Instance field written only by the callbacks above; read it through the Application
     * instance, not statically.
     */
    public boolean isForeground=false;
    /**
     * Static reference, replaced on each resume; it keeps an activity reachable until that
     * activity is destroyed.
     */
    public static Context activity;
    public static boolean isLogOut;
    /**
     * Calls finish on each listed activity in turn; the list itself is left unchanged.
     */
    public static void exit() {
        for (Activity activity: activities ) {
            activity.finish();
        }
    }
}
