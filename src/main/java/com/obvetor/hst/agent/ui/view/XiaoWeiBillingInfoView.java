/*
 * Declares callbacks for a billing-info form: an InComeModel, address and bank-info lists, OCR
 * text, a card number, OSS upload success or failure, and progress. Update outcomes are split
 * between inComeUpdataSucc, keyed by request code, and inComeFail, which carries an error string.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OssBean;

import java.util.List;

public interface XiaoWeiBillingInfoView {

    void inCome(InComeModel model);

   void getAddress(List<AddressModel> list);

    void getOcrSuccess(String data);

    void getBankeInfo(List<BankInfoModel> list);

     void inComeUpdataSucc(int requestCode, String data);

     void inComeFail(String error);

     void showProgress(String msg);

     void getOssFail(String error);

     void hideProgress();

     void onBankCard(String bankCard);

     void getOssSuccess(OssBean ossBean);

}
