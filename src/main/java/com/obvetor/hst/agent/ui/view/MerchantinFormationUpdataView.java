/*
 * Declares callbacks for an update flow: the update result keyed by request code, OSS upload
 * success or failure, OCR text and progress control. No general error callback is declared.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.OssBean;

public interface MerchantinFormationUpdataView {
    void inComeUpdataSucc(int requestCode, String data);

    void getOssSuccess(OssBean ossBean);

    void getOcrSuccess(String data);

    void getOssFail(String error);

    void showProgress(String msg);

    void hideProgress();
}
