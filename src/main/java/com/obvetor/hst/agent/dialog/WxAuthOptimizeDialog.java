/*
 * Adapts a WxAuthModel to AuthBaseDialog by answering its getters with WeChat fields, and works
 * out which of three display cases applies. getShowDialogType picks the case, and the info and
 * channel-or-merchant-id texts switch on it. Cases 1 and 2 show the service provider's channel
 * name and number, case 3 shows the merchant name and sub-merchant id, and -1 gives a dash.
 */
package com.obvetor.hst.agent.dialog;

import android.content.Context;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.WxAuthModel;
import com.obvetor.hst.agent.ui.base.AuthBaseDialog;

public class WxAuthOptimizeDialog extends AuthBaseDialog{
    private WxAuthModel wxAuthModel;
    /**
     * model must be non-null, since every getter reads from it.
     */
    public WxAuthOptimizeDialog(Context context, WxAuthModel model) {
        super(context);
        wxAuthModel = model;
    }

    @Override
    public String getAuthGuideUrl() {
        return wxAuthModel.getAuthGuideUrl();
    }

    @Override
    public String getQrcodeDataContent() {
        return wxAuthModel.getQrcodeDataContent();
    }

    @Override
    public String getServiceOrMerchantInfo() {
        // getShowDialogType never returns null, so unboxing in this switch cannot fail.
        Integer showDialogType = getShowDialogType();
        switch (showDialogType) {
            case 1:
            case 2:
                return "服务商：" + wxAuthModel.getWechatChannelName();
            case 3:
                return "商户：" + wxAuthModel.getMerchantName();
            default:
                return "-";
        }
    }

    @Override
    public String getChannelNoOrMerChantID() {
        Integer showDialogType = getShowDialogType();
        switch (showDialogType) {
            case 1:
            case 2:
                return "渠道号：" + wxAuthModel.getWechatChannelNo();
            case 3:
                return "子商户号：" + wxAuthModel.getWechatMerchantId();
            default:
                return "-";
        }
    }

    /**
     * repeatAuthType 1 wins over any status. Otherwise status 1, 2, 3, 7 or 9 gives 2, status 4,
     * 5, 6 or 8 gives 3, and a null or any other status gives -1. E.g. repeatAuthType 0 with
     * status 5 yields 3, so the info line shows the merchant name.
     */
    @Override
    public Integer getShowDialogType() {
        Integer status = wxAuthModel.getApplyStatus();
        Integer repeatAuthType = wxAuthModel.getRepeatAuthType();
        //子商户号已存在
        if (repeatAuthType != null && repeatAuthType == 1) {
            return 1;
        }
        if (status == null) {
            return -1;
        }
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 9:
                return 2;
            case 4:
            case 5:
            case 6:
            case 8:
                return 3;
                default:return -1;
        }
    }

    @Override
    public String getMerchantName() {
        return wxAuthModel.getMerchantName();
    }

    @Override
    public String getSubMerchantId() {
        return wxAuthModel.getWechatMerchantId();
    }

    @Override
    public String getApplyStatusText() {
        return wxAuthModel.getApplyStatusName();
    }

    @Override
    public String getErrorInfo() {
        return wxAuthModel.getRejectReason();
    }

    @Override
    public String getContactName() {
        return wxAuthModel.getContactName();
    }

    @Override
    public int buildLayoutId() {
        // Layout resource handed to AuthBaseDialog for this WeChat variant.
        return R.layout.dialog_wxpay_optimize;
    }

    @Override
    public String getPayType() {
        return "微信";
    }
}
