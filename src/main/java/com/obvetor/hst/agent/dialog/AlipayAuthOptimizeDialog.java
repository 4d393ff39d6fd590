/*
 * Adapts an Alipay authorization model to the getters of AuthBaseDialog. Most getters return model
 * fields unchanged. getShowDialogType derives a display type from the repeat-auth type and the
 * apply status. The merchant-info and id getters use that type to choose between channel details
 * and merchant details.
 */
package com.obvetor.hst.agent.dialog;

import android.content.Context;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.AliPayAuthModel;
import com.obvetor.hst.agent.ui.base.AuthBaseDialog;

/**
 * 支付宝授权二维码
 */
public class AlipayAuthOptimizeDialog extends AuthBaseDialog {

    private AliPayAuthModel aliPayAuthModel ;


    public AlipayAuthOptimizeDialog(Context context, AliPayAuthModel aliPayAuthModel) {
        super(context);
        this.aliPayAuthModel = aliPayAuthModel;
    }


    @Override
    public String getAuthGuideUrl() {
        return aliPayAuthModel.getAuthGuideUrl();
    }

    @Override
    public String getQrcodeDataContent() {
        return aliPayAuthModel.getQrcodeDataContent();
    }

    @Override
    public String getServiceOrMerchantInfo() {
        // Types 1 and 2 show the channel name, type 3 the merchant name, and -1 a dash. For
        // example, applyStatus 5 with no repeat authorization gives type 3 and the merchant line.
        Integer showDialogType = getShowDialogType();
        if(showDialogType == 1 || showDialogType == 2){
            return "服务商：" + aliPayAuthModel.getAlipayChannelName();
        }else if(showDialogType == 3){
            return "商户：" + aliPayAuthModel.getMerchantName();
        }
        return "-";
    }

    @Override
    public String getChannelNoOrMerChantID() {
        // Uses the same split as the info line: the channel number for types 1 and 2, the
        // sub-merchant id for type 3.
        Integer showDialogType = getShowDialogType();
        if(showDialogType == 1 || showDialogType == 2){
            return "渠道号：" + aliPayAuthModel.getAlipayChannelNo();
        }else if(showDialogType == 3){
            return "子商户号：" + aliPayAuthModel.getAlipayMerchantId();
        }
        return "-";
    }

    @Override
    public Integer getShowDialogType() {
        // -1 when the apply status matches none of the cases below
        Integer currentAuthStatus = -1;

        Integer applyStatus = aliPayAuthModel.getApplyStatus();
        Integer repeatAuthType = aliPayAuthModel.getRepeatAuthType();
        // Repeat authorization takes precedence: repeatAuthType 1 gives type 1 whatever
        // applyStatus is. A null repeatAuthType falls through to the status check.
        if(repeatAuthType  != null && repeatAuthType == 1  ){
            //重复授权
            currentAuthStatus = 1;
        }else if(applyStatus != null){
            //判断申请状态
            switch (applyStatus){
                // Statuses 1, 2, 3, 7 and 9 map to type 2, and 4, 5, 6 and 8 map to type 3. A null
                // status also leaves -1.
                case 1:
                case 2:
                case 3:
                case 7:
                case 9:
                    currentAuthStatus = 2;
                    break;
                case 4:
                case 5:
                case 6:
                case 8:
                    currentAuthStatus = 3;
                    break;
            }
        }
        return currentAuthStatus;
    }

    @Override
    public String getMerchantName() {
        return aliPayAuthModel.getMerchantName();
    }

    @Override
    public String getSubMerchantId() {
        return aliPayAuthModel.getAlipayMerchantId();
    }

    @Override
    public String getApplyStatusText() {
        return aliPayAuthModel.getApplyStatusName();
    }

    @Override
    public String getErrorInfo() {
        return aliPayAuthModel.getRejectReason();
    }

    @Override
    public String getContactName() {
        return aliPayAuthModel.getContactName();
    }

    @Override
    public int buildLayoutId() {
        return R.layout.dialog_alipay_optimize;
    }

    @Override
    public String getPayType() {
        return "支付宝";
    }
}
