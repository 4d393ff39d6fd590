/*
 * Declares callbacks for entering store information: scope and address lists, a single GAddress, a
 * covering-letter template string and a typed SpeckBookModel, OSS upload success or failure, and
 * progress control.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.GAddress;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.ScopeModel;
import com.obvetor.hst.agent.model.SpeckBookModel;

import java.util.List;

public interface StoreInformView {
    void getScope(List<ScopeModel> list);

    void showProgress(String msg);

    void hideProgress();

    void getAddress(List<AddressModel> list);

    /**
     * getInfoAddress delivers one GAddress, a different type from the AddressModel list that
     * getAddress delivers.
     */
    void getInfoAddress(GAddress address);

    void getCoveringLetterTemp(String data);
    void getOssFail(String error);
    void getOssSuccess(OssBean ossBean);

    void getCoveringLetter(SpeckBookModel model);

}
