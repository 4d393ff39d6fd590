/*
 * Defines the callbacks a presenter uses to report progress, income-update success, OCR text and
 * OSS results to its view.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import com.obvetor.hst.agent.model.OssBean;

public interface MerchantinFormatioDetailsnView {
    void showProgress(String msg);

    void hideProgress();


    void inComeUpdataSucc(int type, String merId);

    void getOcrSuccess(String bean);

    void getOssFail(String msg);

    void getOssSuccess(OssBean ossBean);
}
