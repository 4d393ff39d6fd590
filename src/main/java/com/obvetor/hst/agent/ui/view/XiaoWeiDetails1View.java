/*
 * Declares callbacks for a details step: address and scope lists, a result keyed by request code
 * through getInComeSuccess, OSS upload success or failure, and progress. The only failure callback
 * declared is getOssFail.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.ScopeModel;

import java.util.List;

public interface XiaoWeiDetails1View {

    void getAddress(List<AddressModel> list);

    void getInComeSuccess(int requestCode, String data);

    void getOssFail(String error);

    void showProgress(String msg);

    void hideProgress();

    void getScope(List<ScopeModel> list);

    void getOssSuccess(OssBean ossBean);
}
