/*
 * Declares callbacks for entering merchant information. Single and batch OSS upload results share
 * the OssBean type. The other callbacks carry OCR text, a success pair of code and pwd, an
 * industry type as mcc and code, upload failure and progress.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.OssBean;

public interface MerchantinFormationView {

    void getOssSuccess(OssBean ossBean);

    void getOcrSuccess(String data);

    void success(String code, String pwd);

    void getOssFail(String error);

    void getBatchOssSuccess(OssBean ossBean);

    void showProgress(String msg);

    void hideProgress();

    void getIndustryTypeSuccess(String mcc ,String code);

}
