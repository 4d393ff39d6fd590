/*
 * Declares callbacks for a billing-information form: BankInfoModel, AddressModel and BankModel
 * lists, an InComeModel result, OSS upload success or failure, OCR text and progress. The only
 * method that takes an error string is getOssFail, because no general error callback is declared.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OssBean;

import java.util.List;

public interface BillingInformationView {
    void getBankeInfo(List<BankInfoModel> list);

    void getAddress(List<AddressModel> list);

    void getBank(List<BankModel> list);

    void inCome(InComeModel model);

    void showProgress(String msg);

    void getOssSuccess(OssBean ossBean);

    void getOcrSuccess(String data);

    void hideProgress();

    void getOssFail(String error);

}
