/*
 * Extends BaseView with callbacks for opening withdrawal: address and sub-bank lists, a card
 * number, OSS and OCR results, an upload failure and the apply result. The OSS and OCR callbacks
 * echo back the image path and an OssUpImageType, so the implementer can tell which image each
 * result belongs to.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;

import java.util.List;

public interface MinePrivateOpenWithdrawalView extends BaseView {

    void getAddress(List<AddressModel> list);

    void onBankCard(String bankCard);

    void getSubBankInfo(List<BankInfoModel> list);

    /**
     * OssUpImageType is nested in BaseAgentActivity, so this interface cannot compile without that
     * class.
     */
    void getOssSuccess(OssBean ossBean, String path, BaseAgentActivity.OssUpImageType type);

    /**
     * OCR success and failure carry the same path, ab and type arguments, so a failure can be
     * matched to its image just as a success can.
     */
    void getOcrSuccess(String data, String path, String ab, BaseAgentActivity.OssUpImageType type);

    void getOcrFail(String msg, String path, String ab, BaseAgentActivity.OssUpImageType type);

    void getOssFail(String error);

    void applyForOpeningSuccess(String data);

}
