/*
 * Uploads one local file per call to OSS with temporary STS credentials, storing it under a fresh
 * object key. It then turns the finished upload into a signed URL for the callback. The
 * constructor only stores the values, initOSSClient builds the shared oss client from them, and
 * uploadFile and its two anonymous callbacks read that client. Because uploadFile dereferences
 * oss, calling it before initOSSClient throws a NullPointerException.
 */
package com.obvetor.hst.agent.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads local files to Aliyun OSS with the temporary (STS) credentials that
 * ApiService.getOssInformation returns (OssBean): bucket, endpoint, key id, key secret and
 * security token. Build one per upload, call initOSSClient(), then uploadFile().
 */
public class OssService {

    /** Lifetime of the signed URL handed to onSuccess, in seconds (one year). */
    private static final long URL_EXPIRE_SECONDS = 365L * 24 * 60 * 60;

    private final Context context;
    private final String bucketName;
    private final String endpoint;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;
    /**
     * Stays null until initOSSClient runs, and each later call replaces it with a new client.
     */
    private OSS oss;

    public OssService(Context context, String bucketName, String endpoint, String accessKeyId,
                      String accessKeySecret, String securityToken) {
        this.context = context;
        this.bucketName = bucketName;
        this.endpoint = endpoint;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public void initOSSClient() {
        // The provider signs with exactly the key id, secret and token passed in and does not
        // refresh them, so new credentials need a new OssService.
        OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds: 15 * 1000 gives 15 seconds to connect and 15 seconds
        // of socket inactivity.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        // A failed request is retried up to two more times before the SDK reports the failure.
        conf.setMaxErrorRetry(2);
        // The application context keeps the client from holding on to an activity that was passed
        // in as context.
        oss = new OSSClient(context.getApplicationContext(), endpoint, provider, conf);
    }

    /**
     * Puts the file at localPath into the bucket under app/yyyyMMdd/&lt;uuid&gt;&lt;extension&gt; and reports
     * progress and the outcome to callBack.
     */
    public void uploadFile(String localPath, final ALiCallBack callBack) {
        // The key is computed once and captured, so the put and the later URL signing use the same
        // key.
        final String objectKey = objectKey(localPath);
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, localPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Sizes are passed through unchanged in bytes; for example, 512000 of 1024000
                // means half the file has been sent.
                callBack.process(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url;
                try {
                    // The URL is valid for URL_EXPIRE_SECONDS. If signing throws, onError receives
                    // the ClientException with a null serviceException and onSuccess is skipped.
                    url = oss.presignConstrainedObjectURL(bucketName, objectKey, URL_EXPIRE_SECONDS);
                } catch (ClientException e) {
                    callBack.onError(request, e, null);
                    return;
                }
                callBack.onSuccess(request, result, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callBack.onError(request, clientException, serviceException);
            }
        });
    }

    /**
     * Only the last path segment can supply the extension. For /sdcard/a.b/photo.jpg the last dot
     * comes after the last slash, which gives ".jpg". For /sdcard/a.b/photo the dot comes before
     * the slash, so the key gets no extension, and a null path gives none either.
     */
    private static String objectKey(String localPath) {
        String extension = "";
        int dot = localPath == null ? -1 : localPath.lastIndexOf('.');
        if (dot >= 0 && dot > localPath.lastIndexOf('/')) {
            extension = localPath.substring(dot);
        }
        // SimpleDateFormat is given no time zone, so the folder name is the current day in the
        // device's default zone, written as eight digits.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // With the dashes removed, the UUID is 32 hex characters, so two uploads of the same file
        // on the same day still get distinct keys.
        return "app/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
    }
}
