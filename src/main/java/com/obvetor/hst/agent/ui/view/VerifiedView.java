/*
 * Declares standalone callbacks: OCR text, the submit result and verified info as String payloads,
 * OSS upload success or failure, and progress control.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.OssBean;

public interface VerifiedView {

    void getOcrSuccess(String data);
    void getSubmitSuccess(String data);
    void getVerifiedInfo(String data);
    void getOssSuccess(OssBean ossBean);
    void getOssFail(String error);
    void showProgress(String msg);
    void hideProgress();
}
