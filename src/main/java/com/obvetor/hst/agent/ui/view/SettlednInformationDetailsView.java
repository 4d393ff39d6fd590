/*
 * Declares callbacks for a settlement-details form: typed settle info, bank, address and bank-info
 * lists, a book model, OSS upload success or failure, the update result keyed by request code, OCR
 * text, a book template string and progress control.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.model.BookModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.SettleInfoModel;

import java.util.List;

public interface SettlednInformationDetailsView {
    void getSettleInfo(SettleInfoModel model);

    void getBank(List<BankModel> list);

    void getAddress(List<AddressModel> list);

    void getBankeInfo(List<BankInfoModel> list);

    void getBook(BookModel model);

    void getOssSuccess(OssBean ossBean);

    void inComeUpdataSucc(int requestCode, String data);

    void showProgress(String msg);

    void getOssFail(String error);

    void hideProgress();

    void getOcrSuccess(String data);

    void getBookTemp(String data);

    /**
     * sendEmail takes no arguments, so it reports that an event happened but carries no payload.
     */
    void sendEmail();

}
