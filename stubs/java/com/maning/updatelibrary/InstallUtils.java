/* Stand-in for MNUpdateAPK (com.maning.updatelibrary, not served by any registry): only the members this app calls. */
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK with okhttp3 to a file, reporting progress on the main thread, and hands the
 * file to the system package installer. One download runs at a time.
 */
public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;
    private static Call currentCall;
    private static volatile boolean canceled;

    private final Activity activity;
    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils(Activity activity) {
        this.activity = activity;
    }

    public static InstallUtils with(Activity activity) {
        return new InstallUtils(activity);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        final DownloadCallBack cb = callBack;
        final File target = targetFile();
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            fail(cb, e);
            return;
        }
        synchronized (InstallUtils.class) {
            if (currentCall != null) {
                currentCall.cancel();
            }
            if (client == null) {
                client = new OkHttpClient();
            }
            canceled = false;
            currentCall = client.newCall(request);
        }
        if (cb != null) {
            cb.onStart();
        }
        final Call call = currentCall;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(c, cb, target, 0, 0, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                long total = 0;
                long current = 0;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    total = body.contentLength();
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while (!canceled && (len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            final long t = total;
                            final long cur = current;
                            if (cb != null) {
                                MAIN.post(() -> cb.onLoading(t, cur));
                            }
                        }
                    }
                    finish(c, cb, target, total, current, null);
                } catch (IOException e) {
                    finish(c, cb, target, total, current, e);
                }
            }
        });
    }

    /** Ends the download: complete when every byte arrived, else cancelled or failed. */
    private static void finish(Call call, final DownloadCallBack cb, final File target, long total, long current,
                               final Exception error) {
        boolean complete = total > 0 ? current >= total : error == null && !canceled;
        synchronized (InstallUtils.class) {
            if (currentCall == call) {
                currentCall = null;
            }
        }
        if (complete) {
            if (cb != null) {
                MAIN.post(() -> cb.onComplete(target.getAbsolutePath()));
            }
        } else {
            target.delete();
            if (canceled) {
                if (cb != null) {
                    MAIN.post(cb::cancle);
                }
            } else {
                fail(cb, error);
            }
        }
    }

    private static void fail(final DownloadCallBack cb, final Exception e) {
        if (cb != null) {
            MAIN.post(() -> cb.onFail(e));
        }
    }

    private File targetFile() {
        if (!TextUtils.isEmpty(apkPath)) {
            return new File(apkPath);
        }
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        return new File(dir, "update.apk");
    }

    public static void cancleDownload() {
        canceled = true;
        synchronized (InstallUtils.class) {
            if (currentCall != null) {
                currentCall.cancel();
            }
        }
    }

    /**
     * Opens the system installer for the APK. From Android 7 the file is shared through the
     * androidx FileProvider under the authority "&lt;package&gt;.fileProvider".
     */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            if (!file.isFile()) {
                throw new IOException("no such file: " + path);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
