/*
 * Declares every callback of SettlednInformationDetailsView plus an InComeModel result, an update
 * failure and a card number. Neither interface extends the other, so a signature change made in
 * one is not carried over to the other.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.model.BookModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.SettleInfoModel;

import java.util.List;

public interface SettlednInformationView {
    void inCome(InComeModel model);

    void getSettleInfo(SettleInfoModel model);

    void getBank(List<BankModel> list);

    void getAddress(List<AddressModel> list);

    void getBankeInfo(List<BankInfoModel> list);

    void getBook(BookModel model);

    void getOssSuccess(OssBean ossBean);

    void inComeUpdataSucc(int requestCode, String data);

    /**
     * inComeFail delivers update failures through a separate path from getOssFail.
     */
    void inComeFail(String error);

    void showProgress(String msg);

    void getOssFail(String error);

    void hideProgress();

    void getOcrSuccess(String data);

    void onBankCard(String bankCard);

    void getBookTemp(String data);
    void sendEmail();
}
