/*
 * Builds the JSON request body for a merchant submission by copying fields from the XIaoWeiModel
 * and SettlementModel singletons into a new PostInComeNew and serializing it with fastjson. First,
 * the private settlement bank account is copied from SettlementModel into XIaoWeiModel and the
 * account type is set to 1, so the singleton changes as a side effect. isUpDataCommit decides the
 * shape of the body: a new submission carries submit type, merchant info and an optional agent,
 * while an update carries merchant type and the given merchantId. The shop, legal-person and
 * settlement sections are added in both cases.
 */
package com.obvetor.hst.agent.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.postmodel.PostInComeNew;

public class XiaoWeiCommitJson {
    /**
     * merchantId is read only on the update path; a new submission ignores it.
     */
    public static String comitJson(String merchantId){
        SettlementModel.LegalPersonToPrivate model=    SettlementModel.getInstance().getLegalPersonToPrivate();
        // Set before the settlement section below is built, which reads this value back.
        XIaoWeiModel.getInstance().setAccountType("1");

        // When SettlementModel holds no private account, the settle fields keep whatever
        // XIaoWeiModel already had.
        if(model!=null) {
            //对私结算账户信息
            XIaoWeiModel.getInstance().setSettleBankMobile(model.getBankMobile());
            XIaoWeiModel.getInstance().setSettleBankName(model.getBankName());
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic(model.getBankcardFrontPic());
            XIaoWeiModel.getInstance().setSettleBankcardNo(model.getBankcardNo());
            XIaoWeiModel.getInstance().setSettleCityCode(model.getCityCode());
            XIaoWeiModel.getInstance().setSettleCityName(model.getCityName());
            XIaoWeiModel.getInstance().setSettleName(model.getName());
            XIaoWeiModel.getInstance().setSettleProvinceCode(model.getProvinceCode());
            XIaoWeiModel.getInstance().setSettleProvinceName(model.getProvinceName());
            XIaoWeiModel.getInstance().setSettleSubbranch(model.getSubbranch());
            XIaoWeiModel.getInstance().setSettleSubbranchCode(model.getSubbranchCode());


        }


        PostInComeNew postInComeNew=new PostInComeNew();
        L.d("=="+XIaoWeiModel.getInstance().isUpDataCommit());
        if(!(XIaoWeiModel.getInstance().isUpDataCommit())) {
            postInComeNew.setSubmitType(XIaoWeiModel.getInstance().getSubmitType());
            // Only submit types 2, 3 and 4 send merchantInfoId; other types leave it unset.
            if (XIaoWeiModel.getInstance().getSubmitType() == 2 || XIaoWeiModel.getInstance().getSubmitType() == 3 || XIaoWeiModel.getInstance().getSubmitType() == 4) {
                postInComeNew.setMerchantInfoId(XIaoWeiModel.getInstance().getMerchantInfoId());
            }

          PostInComeNew.IncomeMerchantInfoDTO merchantInfo=new PostInComeNew.IncomeMerchantInfoDTO();
            merchantInfo.setAccount(XIaoWeiModel.getInstance().getAccount());
            merchantInfo.setMerchantType("1");
           // Shop type comes from the model only when the stored channelCodeType equals UMPAY; any
           // other channel sends 1.
           merchantInfo.setShopType(ShareUtil.getString("channelCodeType").equals("UMPAY")?XIaoWeiModel.getInstance().getShopType():"1");
            merchantInfo.setSalesmanId(XIaoWeiModel.getInstance().getSalesmanId());
            merchantInfo.setShopMerchantId(XIaoWeiModel.getInstance().getShopMerchantId());
            postInComeNew.setIncomeMerchantInfoDTO(merchantInfo);

            String secondAgentId = XIaoWeiModel.getInstance().getAgentId();
            // The agent block is attached only when an agent id is present, so a null or empty id
            // leaves belongAgentInfoDTO unset.
            if(!TextUtils.isEmpty(secondAgentId)){
                PostInComeNew.BelongAgentInfoDTO belongAgentInfo=new PostInComeNew.BelongAgentInfoDTO();
                belongAgentInfo.setAgentId(secondAgentId);
                postInComeNew.setBelongAgentInfoDTO(belongAgentInfo);
            }
        }else {
            // On the update path, no submit type or merchant info DTO is set, only the merchant
            // type and the caller's merchantId.
            postInComeNew.setMerchantType(XIaoWeiModel.getInstance().getMerchantType());
            postInComeNew.setMerchantId(merchantId);
        }


        // These three sections are filled on both paths from the singleton's current values.
        PostInComeNew.IncomeShopInfoDTO shopInfo=new PostInComeNew.IncomeShopInfoDTO();

        shopInfo.setAddress(XIaoWeiModel.getInstance().getAddress());
        shopInfo.setAreaCode(XIaoWeiModel.getInstance().getAreaCode());
        shopInfo.setAreaName(XIaoWeiModel.getInstance().getAreaName());
        shopInfo.setCashierPic(XIaoWeiModel.getInstance().getCashierPic());
        shopInfo.setCityCode(XIaoWeiModel.getInstance().getCityCode());
        shopInfo.setCityName(XIaoWeiModel.getInstance().getCityName());
        shopInfo.setDoorPic(XIaoWeiModel.getInstance().getDoorPic());
        shopInfo.setManageFineClass(XIaoWeiModel.getInstance().getManageFineClass());
        shopInfo.setManageMaxClass(XIaoWeiModel.getInstance().getManageMaxClass());
        shopInfo.setManageMinClass(XIaoWeiModel.getInstance().getManageMinClass());
        shopInfo.setMccCode(XIaoWeiModel.getInstance().getMccCode());
        shopInfo.setProvinceCode(XIaoWeiModel.getInstance().getProvinceCode());
        shopInfo.setProvinceName(XIaoWeiModel.getInstance().getProvinceName());
        shopInfo.setShopName(XIaoWeiModel.getInstance().getShopName());
        shopInfo.setShopPic(XIaoWeiModel.getInstance().getShopPic());

        postInComeNew.setIncomeShopInfoDTO(shopInfo);

        PostInComeNew.IncomeLegalPersonInfoDTO personInfo=new PostInComeNew.IncomeLegalPersonInfoDTO();
        personInfo.setContactMobile(XIaoWeiModel.getInstance().getContactMobile());
        personInfo.setIdcardBackPic(XIaoWeiModel.getInstance().getIdcardBackPic());
        personInfo.setIdcardEndDate(XIaoWeiModel.getInstance().getIdcardEndDate());
        personInfo.setIdcardFrontPic(XIaoWeiModel.getInstance().getIdcardFrontPic());
        personInfo.setIdcardName(XIaoWeiModel.getInstance().getIdcardName());
        personInfo.setIdcardNo(XIaoWeiModel.getInstance().getIdcardNo());
        personInfo.setIdcardStartDate(XIaoWeiModel.getInstance().getIdcardStartDate());
        personInfo.setIdcardType(XIaoWeiModel.getInstance().getIdcardType());


        postInComeNew.setIncomeLegalPersonInfoDTO(personInfo);

        PostInComeNew.IncomeSettleInfoDTO settleInfo=new PostInComeNew.IncomeSettleInfoDTO();
        // Reads back the settle fields written at the top of the method, so they reflect
        // SettlementModel whenever it had an account.
        settleInfo.setAccountType(XIaoWeiModel.getInstance().getAccountType());
        settleInfo.setSettleBankMobile(XIaoWeiModel.getInstance().getSettleBankMobile());
        settleInfo.setSettleBankName(XIaoWeiModel.getInstance().getSettleBankName());
        settleInfo.setSettleBankcardFrontPic(XIaoWeiModel.getInstance().getSettleBankcardFrontPic());
        settleInfo.setSettleBankcardNo(XIaoWeiModel.getInstance().getSettleBankcardNo());
        settleInfo.setSettleCityCode(XIaoWeiModel.getInstance().getSettleCityCode());
        settleInfo.setSettleCityName(XIaoWeiModel.getInstance().getSettleCityName());
        settleInfo.setSettleName(XIaoWeiModel.getInstance().getSettleName());
        settleInfo.setSettleProvinceCode(XIaoWeiModel.getInstance().getSettleProvinceCode());
        settleInfo.setSettleProvinceName(XIaoWeiModel.getInstance().getSettleProvinceName());
        settleInfo.setSettleSubbranch(XIaoWeiModel.getInstance().getSettleSubbranch());
        settleInfo.setSettleSubbranchCode(XIaoWeiModel.getInstance().getSettleSubbranchCode());

        postInComeNew.setIncomeSettleInfoDTO(settleInfo);



        // fastjson leaves out null fields by default, so any section or value not set above is
        // missing from the output.
        return JSON.toJSONString(postInComeNew);

    }
}
