package com.obvetor.hst.agent.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Outcome of an OssService upload. Called on an OSS worker thread, not the main thread.
 */
public interface ALiCallBack {

    /**
     * url: signed URL of the uploaded object; the part before "?" is its address.
     */
    void onSuccess(PutObjectRequest request, PutObjectResult result, String url);

    /**
     * As the OSS SDK reports it: clientException for local or network failures, serviceException
     * for errors answered by the server; the other one is null.
     */
    void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

    void process(long currentSize, long totalSize);
}
