/*
 * Declares callbacks for a details step: bank and address lists, an InComeModel, OSS upload
 * results, OCR text and progress control. Updates are reported through inComeUpdataSucc with a
 * request code or inComeFail with an error string. XiaoWeiBillingInfoView declares the same set
 * plus onBankCard.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OssBean;

import java.util.List;

public interface XiaoWeiDetails3InfoView {
    void getBankeInfo(List<BankInfoModel> list);

    void getAddress(List<AddressModel> list);

    void inCome(InComeModel model);

    void showProgress(String msg);

    void getOssSuccess(OssBean ossBean);

    void getOcrSuccess(String data);

    void hideProgress();

    void getOssFail(String error);
    void inComeUpdataSucc(int requestCode, String data);
    void inComeFail(String error);
}
