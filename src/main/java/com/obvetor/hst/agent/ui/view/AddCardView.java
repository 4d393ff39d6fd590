/*
 * Declares the callbacks an add-card screen implements: address and bank-info lists, a card
 * number, OCR text, OSS upload results, the add result, a picture string, a single error path and
 * progress control.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.OssBean;

import java.util.List;

public interface AddCardView {

    void getAddress(List<AddressModel> list);

    void onError(String  error);

    void onBankCard(String bankCard);

    void getOcrSuccess(String data);

    void getBankeInfo(List<BankInfoModel> list);

    void getAddCardSuccess(String  data);

    void showProgress(String msg);

    void hideProgress();

    void getAliPay(String pic);

    void getOssSuccess(OssBean ossBean);

}
