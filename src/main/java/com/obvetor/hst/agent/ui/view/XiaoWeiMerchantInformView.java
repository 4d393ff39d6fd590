/*
 * Declares callbacks for entering merchant information: address and scope lists, a single
 * GAddress, OSS upload success or failure, and progress control. It matches StoreInformView
 * without the covering-letter callbacks, but the two interfaces share no supertype.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.GAddress;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.ScopeModel;

import java.util.List;

public interface XiaoWeiMerchantInformView {

    void showProgress(String msg);

    void hideProgress();

    void getAddress(List<AddressModel> list);

    void getInfoAddress(GAddress address);


    void getOssFail(String error);

    void getOssSuccess(OssBean ossBean);

    void getScope(List<ScopeModel> list);
}
