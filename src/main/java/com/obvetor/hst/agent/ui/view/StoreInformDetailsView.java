/*
 * Declares callbacks for editing store details: scope and address lists, the update result keyed
 * by request code, OSS upload success or failure, and progress. Unlike StoreInformView, it
 * declares no covering-letter or info-address callbacks.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.ScopeModel;

import java.util.List;

public interface StoreInformDetailsView {
    void getScope(List<ScopeModel> list);

    void getAddress(List<AddressModel> list);

    void inComeUpdataSucc(int requestCode, String data);

    void getOssSuccess(OssBean ossBean);

    void getOssFail(String error);

    void showProgress(String msg);

    void hideProgress();

}
