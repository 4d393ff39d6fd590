/*
 * Moves merchant onboarding data between server detail responses, two shared singletons and a JSON
 * submit request. The read methods copy a shop-details, draft or upgrade response into
 * XIaoWeiModel, which holds the form as flat fields, and into SettlementModel, which holds one
 * settlement object per account type. readLocalToInstance copies the variant that
 * SettlementModel's account type selects back into XIaoWeiModel's flat settle fields. comitJson
 * checks those flat fields, builds a PostInComeNew and serializes it with fastjson. All state
 * lives in the singletons, so a read or the user's input must come before comitJson, and the reset
 * and clear methods blank parts of that state for whatever runs next.
 */
package com.obvetor.hst.agent.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.model.GDraftDetailsModel;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.GShopDetailsModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.postmodel.PostInComeNew;

import java.util.ArrayList;

/**
 * Holds no state of its own: every method reads or writes the XIaoWeiModel and SettlementModel
 * singletons, so a call made from one screen changes what later calls from any other screen see.
 */
public class ToCommitJson {


    /**
     * @param isTemp              是否是草稿（草稿不校验，直接读取本地结算信息）
     * @param merchantId          商户id
     * @param channelCode
     * @return 校验失败时返回提示语，否则返回提交的json
     */
    public static  String  comitJson(boolean isTemp,String merchantId,String channelCode){

        // The ok flag is cleared first and set true only just before serializing. Every early
        // return of a hint message therefore leaves it false, so after the call the flag tells
        // whether the returned string is a hint or the request JSON.
        XIaoWeiModel.getInstance().setOk(false);
        //默认结算类型
        int newsettle=3;


        //非草稿才校验
        if (!isTemp){
            // 门店信息校验
            if (XIaoWeiModel.getInstance().getSubmitType()==3||XIaoWeiModel.getInstance().getSubmitType()==4){
                // Every check sits inside the submit type 3 or 4 block. With submit type 2, which
                // readDraftDetailsJson sets, or any other value, a non-draft call goes straight to
                // building the request. The checks run in a fixed order, and the first failure
                // returns its hint, so the user sees one message at a time: shop, merchant, legal
                // person, then settlement.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getShopName())){
                    return "请输入商户简称（门店信息）";
                }
                // Minimum shop-name length depends on the channel code. A two-character name fails
                // here for the channel code tested on this line, but passes the next check, whose
                // minimum is 2. channelCode is dereferenced here, so it must not be null once a
                // shop name is present.
                if (XIaoWeiModel.getInstance().getShopName().length()<3&&channelCode.equals("UMPAY")){
                    return "商户简称长度3-20位（门店信息）";
                }
                if (XIaoWeiModel.getInstance().getShopName().length()<2&&channelCode.equals("LSPAY")){
                    return "商户简称长度2-12位（门店信息）";
                }
                // An empty MCC code means no business scope was picked.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getMccCode())){
                    return "请选择经营范围（门店信息）";
                }

                // Only the province name is tested to confirm that a region was picked; city and
                // area names and codes are not checked on their own.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getProvinceName())){
                    return "请选择门店地址（门店信息）";
                }
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getAddress())){
                    return "请输入门店详细地址（门店信息）";
                }
                // Address length must fall in 5 to 40 inclusive: 4 characters fails, 5 and 40
                // pass, 41 fails. The preceding emptiness check runs first, so length() is never
                // called on an empty value here.
                if(XIaoWeiModel.getInstance().getAddress().length()<5||XIaoWeiModel.getInstance().getAddress().length()>40){
                    return "店铺门店详细地址长度5-40位（门店信息）";
                }
                // Shop type "4" is exempt from the door, cashier and premises photos; every other
                // type needs all three. getShopType() is dereferenced, so the shop type must be
                // set before submitting.
                if (!XIaoWeiModel.getInstance().getShopType().equals("4")){
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getDoorPic())){
                        return "请上传门头照片（门店信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getCashierPic())){
                        return "请上传收银台照片（门店信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getShopPic())){
                        return "请上传经营场所照片（门店信息）";
                    }
                }
                // The relation-certificate picture is required only when both the channel code on
                // this line matches and the shop type is "3".
                if(channelCode.equals("UMPAY")&&XIaoWeiModel.getInstance().getShopType().equals("3")&&TextUtils.isEmpty(XIaoWeiModel.getInstance().getRelationCertPic())){
                    return "请上传门店关系说明函（门店信息）";
                }
                // 商户信息校验
                if (XIaoWeiModel.getInstance().getEnterpriseType()!=0){
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getDocumentType())){
                        return "请选择执照证件类型（商户信息）";
                    }

                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicenseName())){
                        return "请输入商户全称（商户信息）";
                    }

                    // lastIndexOf returns -1 only when the text is absent, so for merchant type
                    // "2" any full name containing that word is rejected, wherever in the name it
                    // appears.
                    if(XIaoWeiModel.getInstance().getMerchantType().equals("2")&& XIaoWeiModel.getInstance().getLicenseName().lastIndexOf("公司")!=-1){
                        return "商户类型是个体户，商户全称不能以\"公司\"结尾（商户信息）";
                    }

                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicenseCode())){
                        return "请输入执照注册号（商户信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicenseStartDate())){
                        return "请选择执照经营期限始（商户信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicenseEndDate())){
                        return "请选择执照经营期限至（商户信息）";
                    }

                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicenseAddress())){
                        return "请输入执照地址（商户信息）";
                    }
                }

                // The licence picture is required for every enterprise type, including 0.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicensePic())){
                    return "请上传营业执照（商户信息）";
                }

                // These two checks run whatever the enterprise type, so the full name is still
                // required when the enterprise-type block above was skipped.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getLicenseName())){
                    return "如营业执照若无名称，可填“个体户XXX”（XXX为营业执照上经营者姓名）（商户信息）";
                }
                if(XIaoWeiModel.getInstance().getMerchantType().equals("2")&&XIaoWeiModel.getInstance().getLicenseName().lastIndexOf("公司")!=-1){
                    return "商户类型是个体户，商户全称不能以\"公司\"结尾（商户信息）";
                }

                // Fails only when a licence is needed and the picture list exists but is empty; a
                // null list passes this check.
                if (XIaoWeiModel.getInstance().isNeedLicence()&& XIaoWeiModel.getInstance().getBusinessLicensePics()!=null&&XIaoWeiModel.getInstance().getBusinessLicensePics().size()==0){
                    return "请上传经营许可证（商户信息）";
                }
                // Merchant type "3" combined with enterprise type 1 additionally requires the
                // institution proof picture.
                if(XIaoWeiModel.getInstance().getMerchantType().equals("3")&&XIaoWeiModel.getInstance().getEnterpriseType()==1&&TextUtils.isEmpty(XIaoWeiModel.getInstance().getInstitutionProvePic())){
                    return "请上传单位证明函（商户信息）";
                }


                //法人校验
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardFrontPic())){
                    return "请上传法人证件照正面照片（法人信息）";
                }


                // For ID type "01" only the length is tested: a 14-character number is rejected,
                // and 15 or more passes whatever its characters. getIdcardType() and getIdcardNo()
                // are dereferenced, so both must be set.
                if (XIaoWeiModel.getInstance().getIdcardType().equals("01")){
                    if (XIaoWeiModel.getInstance().getIdcardNo().length()<15){
                        return "身份证号格式不正确（法人信息）";
                    }
                }


                // Back-side ID photo is checked after the number, so a short number is reported
                // before a missing back photo.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getIdcardBackPic())){
                    return "请上传法人证件照背面照片（法人信息）";
                }



                // Contact name and contact ID number are required only when the contact type is
                // "1". Any other contact type skips both, but the contact mobile below is always
                // required.
                if (XIaoWeiModel.getInstance().getContactType().equals("1")){
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactName())){
                        return "请输入联系人姓名（法人信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactIdcardNo())){
                        return "请输入联系人身份证号（法人信息）";
                    }
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getContactMobile())){
                    return "请输入联系人手机号（法人信息）";
                }


                //结算信息校验
                if (XIaoWeiModel.getInstance().getAccountType().equals("1")){
                    // Account type "1" needs a bank card front photo, a settlement name and a
                    // reserved bank mobile.
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankcardFrontPic())){
                        return "请上传银行卡正面照（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleName())){
                        return "请上传身份证正面照（法人信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankMobile())){
                        return "请输入银行预留手机号（结算信息）";
                    }
                }
                // Account type "2" needs both sides of the settlement holder's ID, a bank card
                // front photo and the settlement authorization picture.
                if (XIaoWeiModel.getInstance().getAccountType().equals("2")){
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleIdcardFrontPic())){
                        return "请上传身份证正面照（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleIdcardBackPic())){
                        return "请上传身份证背面照（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankcardFrontPic())){
                        return "请上传银行卡正面照（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleAuthPic())){
                        return "请上传结算授权书照片（结算信息）";
                    }
                }

                // Account type "3" stores its licence-style picture in the bank card front picture
                // field and its name in the settlement name field, which is why those two fields
                // are tested here with account-opening and licence hints.
                if (XIaoWeiModel.getInstance().getAccountType().equals("3")){

                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankcardFrontPic())){
                        return "请上传开户许可证照片（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleName())){
                        return "请上传营业执照（商户信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankcardNo())){
                        return "请输入开户账号（结算信息）";
                    }
                    // Account number minimum length is 2: "1" is rejected and "12" passes. No
                    // upper bound is tested here.
                    if (XIaoWeiModel.getInstance().getSettleBankcardNo().length() < 2) {
                        return "开户账号的长度为2-40位（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankMobile())){
                        return "请输入开户手机（结算信息）";
                    }
                    if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankName())){
                        return "请选择开户银行（结算信息）";
                    }
                }



                // These four checks apply whatever the account type, including an empty or unknown
                // one, so bank mobile, province, branch and branch code are always required for
                // submit types 3 and 4.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleBankMobile())){
                    return "请输入银行预留手机号（结算信息）";
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleProvinceName())){
                    return "请选择开户省市（结算信息）";
                }

                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleSubbranch())){
                    return "请选择开户支行（结算信息）";
                }
                // A branch name alone is not enough; its code must also be present. An empty code
                // means picking the branch did not return a code.
                if (TextUtils.isEmpty(XIaoWeiModel.getInstance().getSettleSubbranchCode())){
                    return "获取联行号失败，请重新选择开户支行（结算信息）";
                }
            }
        }else{
            // Drafts skip all checks. Before the fields are read below, the settlement variant
            // chosen in SettlementModel is copied into the flat settle fields. A non-draft call
            // does not do this, so its flat settle fields must already be filled.
            readLocalToInstance();
        }
        // From here on the request is built from the singleton alone; drafts and checked submits
        // take the same path.
        PostInComeNew  picn= new PostInComeNew();

        // The upgrade-commit flag, set by readUpdataDetailsDetailsJson, selects the upgrade shape:
        // top-level merchant type and the merchantId argument. Otherwise the request carries the
        // submit type, a merchant info section and, when there is one, an agent section.
        if (!XIaoWeiModel.getInstance().isUpDataCommit()){
            picn.setSubmitType(XIaoWeiModel.getInstance().getSubmitType());
            // The merchant info id is sent only for submit types 2 and 3. A draft loaded through
            // readDraftDetailsJson has type 2 and the id passed to it, so its id goes out here.
            if (XIaoWeiModel.getInstance().getSubmitType()==2||XIaoWeiModel.getInstance().getSubmitType()==3){
                picn.setMerchantInfoId(XIaoWeiModel.getInstance().getMerchantInfoId());
            }
            PostInComeNew.IncomeMerchantInfoDTO incomeMerchantInfoDTO = new PostInComeNew.IncomeMerchantInfoDTO();
            incomeMerchantInfoDTO.setAccount(XIaoWeiModel.getInstance().getAccount());
            incomeMerchantInfoDTO.setMerchantType(XIaoWeiModel.getInstance().getMerchantType());
            incomeMerchantInfoDTO.setShopType(XIaoWeiModel.getInstance().getShopType());
            incomeMerchantInfoDTO.setSalesmanId(XIaoWeiModel.getInstance().getSalesmanId());
            incomeMerchantInfoDTO.setShopMerchantId(XIaoWeiModel.getInstance().getShopMerchantId());
            incomeMerchantInfoDTO.setShopMerchantName(XIaoWeiModel.getInstance().getShopMerchantName());
            incomeMerchantInfoDTO.setSalesmanInfo(XIaoWeiModel.getInstance().getSalesmanInfo());

            picn.setIncomeMerchantInfoDTO(incomeMerchantInfoDTO);
            String agentId=XIaoWeiModel.getInstance().getAgentId();
            // The agent section is attached only for a non-empty agent id; otherwise the request
            // has no agent section at all.
            if (!TextUtils.isEmpty(agentId)){
                PostInComeNew.BelongAgentInfoDTO belongAgentInfoDTO =new PostInComeNew.BelongAgentInfoDTO();
                belongAgentInfoDTO.setAgentId(agentId);
                picn.setBelongAgentInfoDTO(belongAgentInfoDTO);
            }

        }else{
            //如果是升级的话
            picn.setMerchantType(XIaoWeiModel.getInstance().getMerchantType());
            // The merchantId argument is used only on this upgrade path; other calls may pass any
            // value.
            picn.setMerchantId(merchantId); //商户id
        }

        // The shop, licence, legal-person and settlement sections below are filled on every path,
        // draft or not, upgrade or not, straight from the current singleton values.
        PostInComeNew.IncomeShopInfoDTO incomeShopInfoDTO = new PostInComeNew.IncomeShopInfoDTO();
        incomeShopInfoDTO.setAddress(XIaoWeiModel.getInstance().getAddress());
        incomeShopInfoDTO.setAreaCode(XIaoWeiModel.getInstance().getAreaCode());
        incomeShopInfoDTO.setAreaName(XIaoWeiModel.getInstance().getAreaName());
        incomeShopInfoDTO.setCashierPic(XIaoWeiModel.getInstance().getCashierPic());
        incomeShopInfoDTO.setCityCode(XIaoWeiModel.getInstance().getCityCode());
        incomeShopInfoDTO.setCityName(XIaoWeiModel.getInstance().getCityName());
        incomeShopInfoDTO.setDoorPic(XIaoWeiModel.getInstance().getDoorPic());
        incomeShopInfoDTO.setManageFineClass(XIaoWeiModel.getInstance().getManageFineClass());
        incomeShopInfoDTO.setManageMaxClass(XIaoWeiModel.getInstance().getManageMaxClass());
        incomeShopInfoDTO.setManageMinClass(XIaoWeiModel.getInstance().getManageMinClass());
        incomeShopInfoDTO.setMccCode(XIaoWeiModel.getInstance().getMccCode());
        incomeShopInfoDTO.setProvinceCode(XIaoWeiModel.getInstance().getProvinceCode());
        incomeShopInfoDTO.setProvinceName(XIaoWeiModel.getInstance().getProvinceName());
        incomeShopInfoDTO.setShopName(XIaoWeiModel.getInstance().getShopName());
        incomeShopInfoDTO.setShopPic(XIaoWeiModel.getInstance().getShopPic());
        incomeShopInfoDTO.setRelationCertPic(XIaoWeiModel.getInstance().getRelationCertPic());
        picn.setIncomeShopInfoDTO(incomeShopInfoDTO);
        PostInComeNew.IncomeLicenseInfoDTO incomeLicenseInfoDTO = new PostInComeNew.IncomeLicenseInfoDTO();
        incomeLicenseInfoDTO.setLicenseAddress(XIaoWeiModel.getInstance().getLicenseAddress());
        incomeLicenseInfoDTO.setLicenseCode(XIaoWeiModel.getInstance().getLicenseCode());
        incomeLicenseInfoDTO.setLicenseEndDate(XIaoWeiModel.getInstance().getLicenseEndDate());
        incomeLicenseInfoDTO.setLicenseName(XIaoWeiModel.getInstance().getLicenseName());
        incomeLicenseInfoDTO.setLicensePic(XIaoWeiModel.getInstance().getLicensePic());
        incomeLicenseInfoDTO.setLicenseStartDate(XIaoWeiModel.getInstance().getLicenseStartDate());
        incomeLicenseInfoDTO.setDocumentType(XIaoWeiModel.getInstance().getDocumentType());
        incomeLicenseInfoDTO.setEnterpriseType(XIaoWeiModel.getInstance().getEnterpriseType());
        // A null or empty special-industry value is sent as an empty string rather than null.
        incomeLicenseInfoDTO.setWechatSpecialIndustry(TextUtils.isEmpty(XIaoWeiModel.getInstance().getWechatSpecialIndustry())?"":XIaoWeiModel.getInstance().getWechatSpecialIndustry());
        // An empty picture list is replaced by null, which fastjson leaves out of the output by
        // default. After clearMainShop the list is empty, so no picture list is sent.
        incomeLicenseInfoDTO.setBusinessLicensePics(XIaoWeiModel.getInstance().getBusinessLicensePics().size()==0?null:XIaoWeiModel.getInstance().getBusinessLicensePics());
        incomeLicenseInfoDTO.setInstitutionProvePic(XIaoWeiModel.getInstance().getInstitutionProvePic());
        picn.setIncomeLicenseInfoDTO(incomeLicenseInfoDTO);
        PostInComeNew.IncomeLegalPersonInfoDTO incomeLegalPersonInfoDTO = new PostInComeNew.IncomeLegalPersonInfoDTO();
        incomeLegalPersonInfoDTO.setContactIdcardNo(XIaoWeiModel.getInstance().getContactIdcardNo());
        incomeLegalPersonInfoDTO.setContactMobile(XIaoWeiModel.getInstance().getContactMobile());
        incomeLegalPersonInfoDTO.setContactName(XIaoWeiModel.getInstance().getContactName());
        incomeLegalPersonInfoDTO.setContactType(XIaoWeiModel.getInstance().getContactType());
        incomeLegalPersonInfoDTO.setIdcardBackPic(XIaoWeiModel.getInstance().getIdcardBackPic());
        incomeLegalPersonInfoDTO.setIdcardEndDate(XIaoWeiModel.getInstance().getIdcardEndDate());
        incomeLegalPersonInfoDTO.setIdcardFrontPic(XIaoWeiModel.getInstance().getIdcardFrontPic());
        incomeLegalPersonInfoDTO.setIdcardName(XIaoWeiModel.getInstance().getIdcardName());
        incomeLegalPersonInfoDTO.setIdcardNo(XIaoWeiModel.getInstance().getIdcardNo());
        incomeLegalPersonInfoDTO.setIdcardStartDate(XIaoWeiModel.getInstance().getIdcardStartDate());
        incomeLegalPersonInfoDTO.setIdcardType(XIaoWeiModel.getInstance().getIdcardType());
        picn.setIncomeLegalPersonInfoDTO(incomeLegalPersonInfoDTO);
        PostInComeNew.IncomeSettleInfoDTO incomeSettleInfoDTO = new PostInComeNew.IncomeSettleInfoDTO();
        L.d("XIaoWeiModel.getInstance().getAccountType()="+XIaoWeiModel.getInstance().getAccountType());
        // An empty or "0" account type is sent as "3", the fallback above. "2" is sent as "2".
        // After clearMainShop the type is "", so a non-draft submit would send "3"; drafts arrive
        // here already mapped from 0 to "1" by readLocalToInstance.
        incomeSettleInfoDTO.setAccountType((TextUtils.isEmpty(XIaoWeiModel.getInstance().getAccountType()))||(XIaoWeiModel.getInstance().getAccountType().equals("0"))?""+newsettle:XIaoWeiModel.getInstance().getAccountType());
        incomeSettleInfoDTO.setSettleAuthPic(XIaoWeiModel.getInstance().getSettleAuthPic());
        incomeSettleInfoDTO.setSettleBankMobile(XIaoWeiModel.getInstance().getSettleBankMobile());
        incomeSettleInfoDTO.setSettleBankName(XIaoWeiModel.getInstance().getSettleBankName());
        incomeSettleInfoDTO.setSettleBankcardFrontPic(XIaoWeiModel.getInstance().getSettleBankcardFrontPic());
        incomeSettleInfoDTO.setSettleBankcardNo(XIaoWeiModel.getInstance().getSettleBankcardNo());
        incomeSettleInfoDTO.setSettleCityCode(XIaoWeiModel.getInstance().getSettleCityCode());
        incomeSettleInfoDTO.setSettleCityName(XIaoWeiModel.getInstance().getSettleCityName());
        incomeSettleInfoDTO.setSettleIdcardBackPic(XIaoWeiModel.getInstance().getSettleIdcardBackPic());
        incomeSettleInfoDTO.setSettleIdcardEndDate(XIaoWeiModel.getInstance().getSettleIdcardEndDate());
        incomeSettleInfoDTO.setSettleIdcardFrontPic(XIaoWeiModel.getInstance().getSettleIdcardFrontPic());
        incomeSettleInfoDTO.setSettleIdcardNo(XIaoWeiModel.getInstance().getSettleIdcardNo());
        incomeSettleInfoDTO.setSettleIdcardStartDate(XIaoWeiModel.getInstance().getSettleIdcardStartDate());
        incomeSettleInfoDTO.setSettleName(XIaoWeiModel.getInstance().getSettleName());
        incomeSettleInfoDTO.setSettleProvinceCode(XIaoWeiModel.getInstance().getSettleProvinceCode());
        incomeSettleInfoDTO.setSettleProvinceName(XIaoWeiModel.getInstance().getSettleProvinceName());
        incomeSettleInfoDTO.setSettleSubbranch(XIaoWeiModel.getInstance().getSettleSubbranch());
        incomeSettleInfoDTO.setSettleSubbranchCode(XIaoWeiModel.getInstance().getSettleSubbranchCode());
        picn.setIncomeSettleInfoDTO(incomeSettleInfoDTO);
        // Reached only after every applicable check passed, or for a draft, so true here means the
        // return value is JSON.
        XIaoWeiModel.getInstance().setOk(true);
        // The whole PostInComeNew tree, including every nested section set above, is serialized in
        // one call.
        return JSON.toJSONString(picn);
    }
    /**
     * Blanks the flat settle fields in XIaoWeiModel for the given billing type. The account type
     * itself and the SettlementModel variants are left unchanged.
     */
    public static void resetIncomeBilling(int billingType){
        // Type 1 clears the 11 bank, region, name and branch fields.
        if (billingType==1){
            XIaoWeiModel.getInstance().setSettleBankMobile("");
            XIaoWeiModel.getInstance().setSettleBankName("");
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
            XIaoWeiModel.getInstance().setSettleBankcardNo("");
            XIaoWeiModel.getInstance().setSettleCityCode("");
            XIaoWeiModel.getInstance().setSettleCityName("");
            XIaoWeiModel.getInstance().setSettleName("");
            XIaoWeiModel.getInstance().setSettleProvinceCode("");
            XIaoWeiModel.getInstance().setSettleProvinceName("");
            XIaoWeiModel.getInstance().setSettleSubbranch("");
            XIaoWeiModel.getInstance().setSettleSubbranchCode("");
        }else if(billingType==2){
            XIaoWeiModel.getInstance().setSettleAuthPic("");
            XIaoWeiModel.getInstance().setSettleBankMobile("");
            XIaoWeiModel.getInstance().setSettleBankName("");
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
            XIaoWeiModel.getInstance().setSettleBankcardNo("");
            XIaoWeiModel.getInstance().setSettleCityCode("");
            XIaoWeiModel.getInstance().setSettleCityName("");
            XIaoWeiModel.getInstance().setSettleIdcardBackPic("");
            XIaoWeiModel.getInstance().setSettleIdcardEndDate("");
            XIaoWeiModel.getInstance().setSettleIdcardFrontPic("");
            XIaoWeiModel.getInstance().setSettleIdcardNo("");
            XIaoWeiModel.getInstance().setSettleIdcardStartDate("");
            XIaoWeiModel.getInstance().setSettleName("");
            XIaoWeiModel.getInstance().setSettleProvinceCode("");
            XIaoWeiModel.getInstance().setSettleProvinceName("");
            XIaoWeiModel.getInstance().setSettleSubbranch("");
            XIaoWeiModel.getInstance().setSettleSubbranchCode("");
        }else{
            XIaoWeiModel.getInstance().setSettleBankMobile("");
            XIaoWeiModel.getInstance().setSettleBankName("");
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
            XIaoWeiModel.getInstance().setSettleBankcardNo("");
            XIaoWeiModel.getInstance().setSettleCityCode("");
            XIaoWeiModel.getInstance().setSettleCityName("");
            XIaoWeiModel.getInstance().setSettleName("");
            XIaoWeiModel.getInstance().setSettleProvinceCode("");
            XIaoWeiModel.getInstance().setSettleProvinceName("");
            XIaoWeiModel.getInstance().setSettleSubbranch("");
            XIaoWeiModel.getInstance().setSettleSubbranchCode("");
        }

    }

    /**
     * 查看支行详情转模型
     */
    public static void readDetailsJson(GShopDetailsModel  gShopDetailsModel){

        // Only a null model is guarded; the four sections read below are dereferenced directly, so
        // each must be present in the response.
        if (gShopDetailsModel==null) return;

       // Copies classification, MCC, region codes and names, address and relation picture. The
       // shop name and the door, cashier and premises photos are not copied, so their previous
       // values remain in the singleton.
       GShopDetailsModel.ShopInfoQueryVODTO shopInfoQueryVO =gShopDetailsModel.getShopInfoQueryVO();
        XIaoWeiModel.getInstance().setManageMaxClass(shopInfoQueryVO.getManageMaxClass());
        XIaoWeiModel.getInstance().setManageMinClass(shopInfoQueryVO.getManageMinClass());
        XIaoWeiModel.getInstance().setManageFineClass(shopInfoQueryVO.getManageFineClass());
        XIaoWeiModel.getInstance().setMccCode(shopInfoQueryVO.getMccCode());
        XIaoWeiModel.getInstance().setProvinceName(shopInfoQueryVO.getProvinceName());
        XIaoWeiModel.getInstance().setCityName(shopInfoQueryVO.getCityName());
        XIaoWeiModel.getInstance().setAreaName(shopInfoQueryVO.getAreaName());
        XIaoWeiModel.getInstance().setProvinceCode(shopInfoQueryVO.getProvinceCode());
        XIaoWeiModel.getInstance().setCityCode(shopInfoQueryVO.getCityCode());
        XIaoWeiModel.getInstance().setAreaCode(shopInfoQueryVO.getAreaCode());
        XIaoWeiModel.getInstance().setAddress(shopInfoQueryVO.getAddress());
        XIaoWeiModel.getInstance().setRelationCertPic(shopInfoQueryVO.getRelationCertPic());
        //营业执照
        GShopDetailsModel.LicenseInfoQueryVODTO licenseInfoQueryVO=gShopDetailsModel.getLicenseInfoQueryVO();
        XIaoWeiModel.getInstance().setLicenseAddress(licenseInfoQueryVO.getLicenseAddress());
        XIaoWeiModel.getInstance().setLicenseCode(licenseInfoQueryVO.getLicenseCode());
        XIaoWeiModel.getInstance().setLicenseEndDate(licenseInfoQueryVO.getLicenseEndDate());
        XIaoWeiModel.getInstance().setLicenseName(licenseInfoQueryVO.getLicenseName());
        XIaoWeiModel.getInstance().setLicensePic(licenseInfoQueryVO.getLicensePic());
        XIaoWeiModel.getInstance().setLicenseStartDate(licenseInfoQueryVO.getLicenseStartDate());

        //升级新增
        XIaoWeiModel.getInstance().setDocumentType(licenseInfoQueryVO.getDocumentTypeEnum());
        // Enterprise type is copied here; a response with 0 makes comitJson skip the
        // licence-detail checks.
        XIaoWeiModel.getInstance().setEnterpriseType(licenseInfoQueryVO.getEnterpriseType());
        XIaoWeiModel.getInstance().setWechatSpecialIndustry(licenseInfoQueryVO.getWechatSpecialIndustryEnum());
        XIaoWeiModel.getInstance().setDocumentTypeEnum(licenseInfoQueryVO.getDocumentType());
        XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum(licenseInfoQueryVO.getWechatSpecialIndustry());
        XIaoWeiModel.getInstance().setBusinessLicensePics(licenseInfoQueryVO.getBusinessLicensePics());
        XIaoWeiModel.getInstance().setInstitutionProvePic(licenseInfoQueryVO.getInstitutionProvePic());
        //法人信息
        GShopDetailsModel.LegalPersonInfoQueryVODTO legalPersonInfoQueryVO=gShopDetailsModel.getLegalPersonInfoQueryVO();
        XIaoWeiModel.getInstance().setContactIdcardNo(legalPersonInfoQueryVO.getContactIdcardNum());
        XIaoWeiModel.getInstance().setContactMobile(legalPersonInfoQueryVO.getContactMobile());
        XIaoWeiModel.getInstance().setContactName(legalPersonInfoQueryVO.getContactName());
        // Concatenating with "" gives the text form that comitJson compares with "1".
        XIaoWeiModel.getInstance().setContactType(""+legalPersonInfoQueryVO.getContactType());
        XIaoWeiModel.getInstance().setIdcardBackPic(legalPersonInfoQueryVO.getIdcardBackPic());
        XIaoWeiModel.getInstance().setIdcardEndDate(legalPersonInfoQueryVO.getIdcardEndDate());
        XIaoWeiModel.getInstance().setIdcardFrontPic(legalPersonInfoQueryVO.getIdcardFrontPic());
        XIaoWeiModel.getInstance().setIdcardName(legalPersonInfoQueryVO.getIdcardName());
        XIaoWeiModel.getInstance().setIdcardNo(legalPersonInfoQueryVO.getIdcardNum());
        XIaoWeiModel.getInstance().setIdcardStartDate(legalPersonInfoQueryVO.getIdcardStartDate());
        //结算信息
        GShopDetailsModel.SettleInfoQueryVODTO  settleInfoQueryVO=gShopDetailsModel.getSettleInfoQueryVO();

        // Assigned to an int, so the response must carry an account type; it also becomes
        // SettlementModel's selector for readLocalToInstance.
        int accountType=settleInfoQueryVO.getAccountType();
        SettlementModel.getInstance().setAccountType(accountType);

        // All three variants are created fresh and all three are stored at the end, so nothing
        // from an earlier merchant survives in any variant, whatever the account type.
        SettlementModel.LegalPersonToPrivate lptp  = new SettlementModel.LegalPersonToPrivate();
        SettlementModel.UnlawfulToPrivate utp=new  SettlementModel.UnlawfulToPrivate();
        SettlementModel.LegalPersonTopublic topublic=new SettlementModel.LegalPersonTopublic();

       // The server sends one picture field and one name field. For types 1 and 2 they go to both
       // private variants as bank card picture and name. For any other type they go to the public
       // variant as licence picture and licence name, the same pairing readLocalToInstance
       // reverses for type 3.
       if (accountType==1||accountType==2){
           lptp.setBankcardFrontPic(settleInfoQueryVO.getSettleBankcardFrontPic());
           lptp.setName(settleInfoQueryVO.getSettleName());

           utp.setBankcardFrontPic(settleInfoQueryVO.getSettleBankcardFrontPic());
           utp.setName(settleInfoQueryVO.getSettleName());
        }else{
           topublic.setBusinessLicensePic(settleInfoQueryVO.getSettleBankcardFrontPic());
           topublic.setBusinessLicenseName(settleInfoQueryVO.getSettleName());
       }

        // Account number, mobile, bank, region and branch go into all three variants, so switching
        // account type in the form keeps these details.
        lptp.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
        utp.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
        topublic.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());

        lptp.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
        utp.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
        topublic.setBankMobile(settleInfoQueryVO.getSettleBankMobile());

        lptp.setBankName(settleInfoQueryVO.getSettleBankName());
        utp.setBankName(settleInfoQueryVO.getSettleBankName());
        topublic.setBankName(settleInfoQueryVO.getSettleBankName());

        lptp.setProvinceName(settleInfoQueryVO.getSettleProvinceName());
        utp.setProvinceName(settleInfoQueryVO.getSettleProvinceName());
        topublic.setProvinceName(settleInfoQueryVO.getSettleProvinceName());

        lptp.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
        utp.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
        topublic.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());

        lptp.setCityName(settleInfoQueryVO.getSettleCityName());
        utp.setCityName(settleInfoQueryVO.getSettleCityName());
        topublic.setCityName(settleInfoQueryVO.getSettleCityName());

        lptp.setCityCode(settleInfoQueryVO.getSettleCityCode());
        utp.setCityCode(settleInfoQueryVO.getSettleCityCode());
        topublic.setCityCode(settleInfoQueryVO.getSettleCityCode());


        lptp.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
        lptp.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());

        utp.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
        utp.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());

        topublic.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
        topublic.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());

        // ID-card and authorization fields exist only in the type 2 variant and are filled only
        // when the response is type 2.
        if(accountType==2){
            utp.setSettleAuthPic(settleInfoQueryVO.getSettleAuthPic());
            utp.setIdcardBackPic(settleInfoQueryVO.getSettleIdcardBackPic());
            utp.setIdcardEndDate(settleInfoQueryVO.getSettleIdcardEndDate());
            utp.setIdcardFrontPic(settleInfoQueryVO.getSettleIdcardFrontPic());
            utp.setIdcardNo(settleInfoQueryVO.getSettleIdcardNum());
            utp.setIdcardStartDate(settleInfoQueryVO.getSettleIdcardStartDate());
        }
        // Replaces all three stored variants with the ones built here.
        SettlementModel.getInstance().setLegalPersonTopublic(topublic);
        SettlementModel.getInstance().setUnlawfulToPrivate(utp);
        SettlementModel.getInstance().setLegalPersonToPrivate(lptp);
        L.d("根据主店id获取商户入驻信息保存到本地 结算信息"+JSON.toJSONString(SettlementModel.getInstance()));
        L.d("根据主店id获取商户入驻信息保存到本地 商户 法人信息"+JSON.toJSONString(XIaoWeiModel.getInstance()));
    }
    /**
     * 读取商户草稿信息到模型类中
     */
    public static void readDraftDetailsJson(GDraftDetailsModel   gDraftDetailsModel,String merchantInfoId){


        // Sets the upData flag and makes the submit type 2. comitJson reads neither upData nor the
        // upgrade-commit flag set elsewhere; submit type 2 means comitJson sends the merchant info
        // id and skips the 3-or-4 check block.
        XIaoWeiModel.getInstance().setUpData(true);
        //按草稿提交
        XIaoWeiModel.getInstance().setSubmitType(2);


        // The merchant section is optional for the copy below, but its shop type is read again
        // when choosing the account type, so a null section fails there.
        GDraftDetailsModel.MerchantDraftQueryVODTO merchantDraftQueryVO =gDraftDetailsModel.getMerchantDraftQueryVO();
        // Stored even when the merchant section is missing, so comitJson can send it with submit
        // type 2.
        XIaoWeiModel.getInstance().setMerchantInfoId(merchantInfoId);
        if(merchantDraftQueryVO!=null){

            XIaoWeiModel.getInstance().setShopMerchantName(merchantDraftQueryVO.getShopMerchantName());
            XIaoWeiModel.getInstance().setShopMerchantId(merchantDraftQueryVO.getShopMerchantId());
            XIaoWeiModel.getInstance().setAccount(merchantDraftQueryVO.getAccount());
            // Merchant and shop types become text such as "2", the form comitJson compares
            // against.
            XIaoWeiModel.getInstance().setMerchantType(""+merchantDraftQueryVO.getMerchantType());
            XIaoWeiModel.getInstance().setShopType(""+merchantDraftQueryVO.getShopType());
            XIaoWeiModel.getInstance().setSalesmanId(merchantDraftQueryVO.getSalesmanId());
            XIaoWeiModel.getInstance().setSalesmanInfo(merchantDraftQueryVO.getSalesmanInfo());
            XIaoWeiModel.getInstance().setSalesmanName(merchantDraftQueryVO.getSalesmanName());

        }
        // Agent data is optional; when it is missing, the agent id and agent info keep whatever
        // values the singleton already had.
        GDraftDetailsModel.BelongAgentInfoQueryVO belongAgentInfoQueryVO=gDraftDetailsModel.getBelongAgentInfoQueryVO();
        if (belongAgentInfoQueryVO!=null){
            XIaoWeiModel.getInstance().setAgentId(belongAgentInfoQueryVO.getAgentId());
            XIaoWeiModel.getInstance().setAgentInfo(belongAgentInfoQueryVO.getAgentInfo());
        }
        // Shop, licence, legal-person and settlement sections are dereferenced without a null
        // check, so each must be present in the draft response.
        GDraftDetailsModel.ShopDraftQueryVODTO  shopDraftQueryVO =gDraftDetailsModel.getShopDraftQueryVO();
        XIaoWeiModel.getInstance().setAddress(shopDraftQueryVO.getAddress());
        XIaoWeiModel.getInstance().setAreaCode(shopDraftQueryVO.getAreaCode());
        XIaoWeiModel.getInstance().setAreaName(shopDraftQueryVO.getAreaName());
        XIaoWeiModel.getInstance().setCashierPic(shopDraftQueryVO.getCashierPic());
        XIaoWeiModel.getInstance().setCityCode(shopDraftQueryVO.getCityCode());
        XIaoWeiModel.getInstance().setCityName(shopDraftQueryVO.getCityName());
        XIaoWeiModel.getInstance().setDoorPic(shopDraftQueryVO.getDoorPic());
        XIaoWeiModel.getInstance().setManageFineClass(shopDraftQueryVO.getManageFineClass());
        XIaoWeiModel.getInstance().setManageMaxClass(shopDraftQueryVO.getManageMaxClass());
        XIaoWeiModel.getInstance().setManageMinClass(shopDraftQueryVO.getManageMinClass());
        XIaoWeiModel.getInstance().setMccCode(shopDraftQueryVO.getMccCode());
        XIaoWeiModel.getInstance().setProvinceCode(shopDraftQueryVO.getProvinceCode());
        XIaoWeiModel.getInstance().setProvinceName(shopDraftQueryVO.getProvinceName());
        XIaoWeiModel.getInstance().setShopName(shopDraftQueryVO.getShopName());
        XIaoWeiModel.getInstance().setShopPic(shopDraftQueryVO.getShopPic());
        XIaoWeiModel.getInstance().setRelationCertPic(shopDraftQueryVO.getRelationCertPic());
        //营业执照
        GDraftDetailsModel.LicenseInfoQueryVODTO licenseInfoQueryVO=gDraftDetailsModel.getLicenseInfoQueryVO();
        XIaoWeiModel.getInstance().setLicenseAddress(licenseInfoQueryVO.getLicenseAddress());
        XIaoWeiModel.getInstance().setLicenseCode(licenseInfoQueryVO.getLicenseCode());
        XIaoWeiModel.getInstance().setLicenseEndDate(licenseInfoQueryVO.getLicenseEndDate());
        XIaoWeiModel.getInstance().setLicenseName(licenseInfoQueryVO.getLicenseName());
        XIaoWeiModel.getInstance().setLicensePic(licenseInfoQueryVO.getLicensePic());
        XIaoWeiModel.getInstance().setLicenseStartDate(licenseInfoQueryVO.getLicenseStartDate());

        //升级新增

        XIaoWeiModel.getInstance().setDocumentType(licenseInfoQueryVO.getDocumentTypeEnum());
        // A draft with enterprise type 0 makes a later non-draft submit skip the licence-detail
        // checks.
        XIaoWeiModel.getInstance().setEnterpriseType(licenseInfoQueryVO.getEnterpriseType());
        XIaoWeiModel.getInstance().setWechatSpecialIndustry(licenseInfoQueryVO.getWechatSpecialIndustryEnum());
        XIaoWeiModel.getInstance().setDocumentTypeEnum(licenseInfoQueryVO.getDocumentType());
        XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum(licenseInfoQueryVO.getWechatSpecialIndustry());
        XIaoWeiModel.getInstance().setBusinessLicensePics(licenseInfoQueryVO.getBusinessLicensePics());
        XIaoWeiModel.getInstance().setInstitutionProvePic(licenseInfoQueryVO.getInstitutionProvePic());

        //法人信息
        GDraftDetailsModel.LegalPersonInfoQueryVODTO legalPersonInfoQueryVO=gDraftDetailsModel.getLegalPersonInfoQueryVO();
        XIaoWeiModel.getInstance().setContactIdcardNo(legalPersonInfoQueryVO.getContactIdcardNum());
        XIaoWeiModel.getInstance().setContactMobile(legalPersonInfoQueryVO.getContactMobile());
        XIaoWeiModel.getInstance().setContactName(legalPersonInfoQueryVO.getContactName());
        // Text form of the contact type, matching the "1" comparison in comitJson.
        XIaoWeiModel.getInstance().setContactType(""+legalPersonInfoQueryVO.getContactType());
        XIaoWeiModel.getInstance().setIdcardBackPic(legalPersonInfoQueryVO.getIdcardBackPic());
        XIaoWeiModel.getInstance().setIdcardEndDate(legalPersonInfoQueryVO.getIdcardEndDate());
        XIaoWeiModel.getInstance().setIdcardFrontPic(legalPersonInfoQueryVO.getIdcardFrontPic());
        XIaoWeiModel.getInstance().setIdcardName(legalPersonInfoQueryVO.getIdcardName());
        XIaoWeiModel.getInstance().setIdcardNo(legalPersonInfoQueryVO.getIdcardNum());
        XIaoWeiModel.getInstance().setIdcardStartDate(legalPersonInfoQueryVO.getIdcardStartDate());
        // ID type is copied here, so comitJson's length rule for type "01" applies to drafts
        // loaded this way.
        XIaoWeiModel.getInstance().setIdcardType(legalPersonInfoQueryVO.getIdcardType());
        //结算信息
        GDraftDetailsModel.SettleInfoQueryVODTO  settleInfoQueryVO=gDraftDetailsModel.getSettleInfoQueryVO();

        // A draft may have no account type. When it is null, shop type 1 gives 1 and any other
        // shop type gives 3; when present it is used as is. For example shop type 1 with null
        // gives 1, shop type 2 with null gives 3, and a stored 2 stays 2.
        int accountType;
        //没有结算类型时按门店类型取默认值
        if (merchantDraftQueryVO.getShopType()!=1&&settleInfoQueryVO.getAccountType()==null){
            accountType=3;
        }else if((merchantDraftQueryVO.getShopType()==1)&&settleInfoQueryVO.getAccountType()==null){
            accountType=1;
        }else{
            accountType=settleInfoQueryVO.getAccountType();
        }
        // Only the variant for the chosen type is rebuilt below; the other two keep whatever they
        // held before this call.
        SettlementModel.getInstance().setAccountType(accountType);
        // Type 1 fills the 11 bank, region, name and branch fields of the private legal-person
        // variant.
        if (accountType==1){
            SettlementModel.LegalPersonToPrivate lptp = new SettlementModel.LegalPersonToPrivate();
            lptp.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
            lptp.setBankName(settleInfoQueryVO.getSettleBankName());
            lptp.setBankcardFrontPic(settleInfoQueryVO.getSettleBankcardFrontPic());
            lptp.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
            lptp.setCityCode(settleInfoQueryVO.getSettleCityCode());
            lptp.setCityName(settleInfoQueryVO.getSettleCityName());
            lptp.setName(settleInfoQueryVO.getSettleName());
            lptp.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
            lptp.setProvinceName(settleInfoQueryVO.getSettleProvinceName());
            lptp.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
            lptp.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());
            SettlementModel.getInstance().setLegalPersonToPrivate(lptp);
        }else if(accountType==2){
            // Type 2 additionally carries the authorization picture and the holder's ID-card
            // fields.
            SettlementModel.UnlawfulToPrivate utp=new  SettlementModel.UnlawfulToPrivate();

            utp.setSettleAuthPic(settleInfoQueryVO.getSettleAuthPic());
            utp.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
            utp.setBankName(settleInfoQueryVO.getSettleBankName());
            utp.setBankcardFrontPic(settleInfoQueryVO.getSettleBankcardFrontPic());
            utp.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
            utp.setCityCode(settleInfoQueryVO.getSettleCityCode());
            utp.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
            utp.setCityName(settleInfoQueryVO.getSettleCityName());
            utp.setProvinceName(settleInfoQueryVO.getSettleProvinceName());

            utp.setIdcardBackPic(settleInfoQueryVO.getSettleIdcardBackPic());
            utp.setIdcardEndDate(settleInfoQueryVO.getSettleIdcardEndDate());
            utp.setIdcardFrontPic(settleInfoQueryVO.getSettleIdcardFrontPic());
            utp.setIdcardNo(settleInfoQueryVO.getSettleIdcardNum());
            utp.setIdcardStartDate(settleInfoQueryVO.getSettleIdcardStartDate());
            utp.setName(settleInfoQueryVO.getSettleName());
            utp.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
            utp.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());
            SettlementModel.getInstance().setUnlawfulToPrivate(utp);
        }else{
            // Any type other than 1 or 2 fills the public variant, storing the card picture and
            // name as licence picture and licence name.
            SettlementModel.LegalPersonTopublic topublic=new SettlementModel.LegalPersonTopublic();
            topublic.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
            topublic.setBankName(settleInfoQueryVO.getSettleBankName());
            topublic.setBusinessLicensePic(settleInfoQueryVO.getSettleBankcardFrontPic());
            topublic.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
            topublic.setCityCode(settleInfoQueryVO.getSettleCityCode());
            topublic.setCityName(settleInfoQueryVO.getSettleCityName());
            topublic.setBusinessLicenseName(settleInfoQueryVO.getSettleName());
            topublic.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
            topublic.setProvinceName(settleInfoQueryVO.getSettleProvinceName());
            topublic.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
            topublic.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());
            SettlementModel.getInstance().setLegalPersonTopublic(topublic);
        }
    }

    /**
     * 读取商户升级的详情
     */
    public static void readUpdataDetailsDetailsJson(GIncomeUpdataDetailsModel gIncomeUpdataDetailsModel, String
            merchantInfoId, String channelCode) {


        // All four sections are dereferenced below without null checks, so the upgrade response
        // must include each of them.
        GIncomeUpdataDetailsModel.ShopInfoIncomeQueryVODTO shopInfoIncomeQueryVO = gIncomeUpdataDetailsModel.getShopInfoIncomeQueryVO();
        //营业执照
        GIncomeUpdataDetailsModel.LicenseInfoQueryVODTO licenseInfoQueryVO = gIncomeUpdataDetailsModel.getLicenseInfoQueryVO();
        //法人信息
        GIncomeUpdataDetailsModel.LegalPersonInfoQueryVODTO legalPersonInfoQueryVO = gIncomeUpdataDetailsModel.getLegalPersonInfoQueryVO();
        //结算信息
        GIncomeUpdataDetailsModel.SettleInfoQueryVODTO settleInfoQueryVO = gIncomeUpdataDetailsModel.getSettleInfoQueryVO();


        // Stores the channel code. The upgrade-commit flag set next makes comitJson build the
        // upgrade request shape with merchant type and merchant id, instead of the merchant info
        // and agent sections.
        XIaoWeiModel.getInstance().setChannelCode(channelCode);
        //升级商户修改信息
        XIaoWeiModel.getInstance().setUpDataCommit(true);

        // Shop type is stored as text, which comitJson compares against "3" and "4".
        XIaoWeiModel.getInstance().setShopType("" + shopInfoIncomeQueryVO.getShopType());
        XIaoWeiModel.getInstance().setAddress(shopInfoIncomeQueryVO.getAddress());
        XIaoWeiModel.getInstance().setAreaCode(shopInfoIncomeQueryVO.getAreaCode());
        XIaoWeiModel.getInstance().setAreaName(shopInfoIncomeQueryVO.getAreaName());
        XIaoWeiModel.getInstance().setCashierPic(shopInfoIncomeQueryVO.getCashierPic());
        XIaoWeiModel.getInstance().setCityCode(shopInfoIncomeQueryVO.getCityCode());
        XIaoWeiModel.getInstance().setCityName(shopInfoIncomeQueryVO.getCityName());
        XIaoWeiModel.getInstance().setDoorPic(shopInfoIncomeQueryVO.getDoorPic());
        XIaoWeiModel.getInstance().setManageFineClass(shopInfoIncomeQueryVO.getManageFineClass());
        XIaoWeiModel.getInstance().setManageMaxClass(shopInfoIncomeQueryVO.getManageMaxClass());
        XIaoWeiModel.getInstance().setManageMinClass(shopInfoIncomeQueryVO.getManageMinClass());
        XIaoWeiModel.getInstance().setMccCode(shopInfoIncomeQueryVO.getMccCode());
        XIaoWeiModel.getInstance().setProvinceCode(shopInfoIncomeQueryVO.getProvinceCode());
        XIaoWeiModel.getInstance().setProvinceName(shopInfoIncomeQueryVO.getProvinceName());
        // The shop name is read from the top level of the upgrade model, not from its shop
        // section.
        XIaoWeiModel.getInstance().setShopName(gIncomeUpdataDetailsModel.getShopName());
        XIaoWeiModel.getInstance().setShopPic(shopInfoIncomeQueryVO.getShopPic());
        XIaoWeiModel.getInstance().setRelationCertPic(shopInfoIncomeQueryVO.getRelationCertPic());
        //营业执照

        XIaoWeiModel.getInstance().setLicenseAddress(licenseInfoQueryVO.getLicenseAddress());
        XIaoWeiModel.getInstance().setLicenseCode(licenseInfoQueryVO.getLicenseCode());
        XIaoWeiModel.getInstance().setLicenseEndDate(licenseInfoQueryVO.getLicenseEndDate());
        XIaoWeiModel.getInstance().setLicenseName(licenseInfoQueryVO.getLicenseName());
        XIaoWeiModel.getInstance().setLicensePic(licenseInfoQueryVO.getLicensePic());
        XIaoWeiModel.getInstance().setLicenseStartDate(licenseInfoQueryVO.getLicenseStartDate());
        //升级新增
        XIaoWeiModel.getInstance().setDocumentType(licenseInfoQueryVO.getDocumentTypeEnum());
        XIaoWeiModel.getInstance().setEnterpriseType(licenseInfoQueryVO.getEnterpriseType());
        XIaoWeiModel.getInstance().setWechatSpecialIndustry(licenseInfoQueryVO.getWechatSpecialIndustryEnum());
        XIaoWeiModel.getInstance().setDocumentTypeEnum(licenseInfoQueryVO.getDocumentType());
        XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum(licenseInfoQueryVO.getWechatSpecialIndustry());
        XIaoWeiModel.getInstance().setBusinessLicensePics(licenseInfoQueryVO.getBusinessLicensePics());
        XIaoWeiModel.getInstance().setInstitutionProvePic(licenseInfoQueryVO.getInstitutionProvePic());


        //法人信息

        XIaoWeiModel.getInstance().setContactIdcardNo(legalPersonInfoQueryVO.getContactIdcardNum());
        XIaoWeiModel.getInstance().setContactMobile(legalPersonInfoQueryVO.getContactMobile());
        XIaoWeiModel.getInstance().setContactName(legalPersonInfoQueryVO.getContactName());
        XIaoWeiModel.getInstance().setContactType("" + legalPersonInfoQueryVO.getContactType());
        XIaoWeiModel.getInstance().setIdcardBackPic(legalPersonInfoQueryVO.getIdcardBackPic());
        XIaoWeiModel.getInstance().setIdcardEndDate(legalPersonInfoQueryVO.getIdcardEndDate());
        XIaoWeiModel.getInstance().setIdcardFrontPic(legalPersonInfoQueryVO.getIdcardFrontPic());
        XIaoWeiModel.getInstance().setIdcardName(legalPersonInfoQueryVO.getIdcardName());
        XIaoWeiModel.getInstance().setIdcardNo(legalPersonInfoQueryVO.getIdcardNum());
        XIaoWeiModel.getInstance().setIdcardStartDate(legalPersonInfoQueryVO.getIdcardStartDate());
        // ID type is copied, so comitJson's "01" length rule applies to upgrades.
        XIaoWeiModel.getInstance().setIdcardType(legalPersonInfoQueryVO.getIdcardType());
        //结算信息

        SettlementModel.LegalPersonToPrivate lptp = new SettlementModel.LegalPersonToPrivate();
        //如果是一键升级 名称取法人姓名	如果是二清升级取原结算名称
        if (merchantInfoId!=null&&merchantInfoId.equals("onlyOneUpdata")){
            // The marker value "onlyOneUpdata" selects the legal person's ID name as the private
            // settlement name. Any other merchantInfoId, null included, uses the stored settlement
            // name.
            lptp.setName(legalPersonInfoQueryVO.getIdcardName());
        }else{//二清升级
            lptp.setName(settleInfoQueryVO.getSettleName());
        }
        // Stored before the account type is known, so for types 2 and 3 the private variant holds
        // only this name, while the other variants keep their earlier content.
        SettlementModel.getInstance().setLegalPersonToPrivate(lptp);

        // Unboxed into an int, so the settlement section must carry an account type.
        int accountType = settleInfoQueryVO.getAccountType();
        SettlementModel.getInstance().setAccountType(accountType);
        // Type 1 finishes filling the already stored private object; setting it again stores the
        // same instance.
        if (accountType == 1) {

            lptp.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
            lptp.setBankName(settleInfoQueryVO.getSettleBankName());
            lptp.setBankcardFrontPic(settleInfoQueryVO.getSettleBankcardFrontPic());
            lptp.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
            lptp.setCityCode(settleInfoQueryVO.getSettleCityCode());
            lptp.setCityName(settleInfoQueryVO.getSettleCityName());
            lptp.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
            lptp.setProvinceName(settleInfoQueryVO.getSettleProvinceName());
            lptp.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
            lptp.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());
            SettlementModel.getInstance().setLegalPersonToPrivate(lptp);
        } else if (accountType == 2) {
            // Type 2 builds a new variant with the authorization picture and the holder's ID-card
            // fields.
            SettlementModel.UnlawfulToPrivate utp = new SettlementModel.UnlawfulToPrivate();

            utp.setSettleAuthPic(settleInfoQueryVO.getSettleAuthPic());
            utp.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
            utp.setBankName(settleInfoQueryVO.getSettleBankName());
            utp.setBankcardFrontPic(settleInfoQueryVO.getSettleBankcardFrontPic());
            utp.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
            utp.setCityCode(settleInfoQueryVO.getSettleCityCode());
            utp.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
            utp.setCityName(settleInfoQueryVO.getSettleCityName());
            utp.setProvinceName(settleInfoQueryVO.getSettleProvinceName());

            utp.setIdcardBackPic(settleInfoQueryVO.getSettleIdcardBackPic());
            utp.setIdcardEndDate(settleInfoQueryVO.getSettleIdcardEndDate());
            utp.setIdcardFrontPic(settleInfoQueryVO.getSettleIdcardFrontPic());
            utp.setIdcardNo(settleInfoQueryVO.getSettleIdcardNum());
            utp.setIdcardStartDate(settleInfoQueryVO.getSettleIdcardStartDate());
            utp.setName(settleInfoQueryVO.getSettleName());
            utp.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
            utp.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());
            SettlementModel.getInstance().setUnlawfulToPrivate(utp);
        } else {
            // Any type other than 1 or 2 fills the public variant, storing the card picture and
            // name as licence picture and licence name.
            SettlementModel.LegalPersonTopublic topublic = new SettlementModel.LegalPersonTopublic();
            topublic.setBankMobile(settleInfoQueryVO.getSettleBankMobile());
            topublic.setBankName(settleInfoQueryVO.getSettleBankName());
            topublic.setBusinessLicensePic(settleInfoQueryVO.getSettleBankcardFrontPic());
            topublic.setBankcardNo(settleInfoQueryVO.getSettleBankcardNum());
            topublic.setCityCode(settleInfoQueryVO.getSettleCityCode());
            topublic.setCityName(settleInfoQueryVO.getSettleCityName());
            topublic.setBusinessLicenseName(settleInfoQueryVO.getSettleName());
            topublic.setProvinceCode(settleInfoQueryVO.getSettleProvinceCode());
            topublic.setProvinceName(settleInfoQueryVO.getSettleProvinceName());
            topublic.setSubbranch(settleInfoQueryVO.getSettleSubbranch());
            topublic.setSubbranchCode(settleInfoQueryVO.getSettleSubbranchCode());
            SettlementModel.getInstance().setLegalPersonTopublic(topublic);
        }
        L.d("读取商户详情 结算信息->" + JSON.toJSONString(SettlementModel.getInstance()));

    }







    /**
     * 读取本地信息信息入单例内
     *
     */
    public static void  readLocalToInstance(){
            L.d("读取本地数据到单例类readLocalToInstance "+JSON.toJSONString(SettlementModel.getInstance()));
            L.d("读取本地数据到单例类AccountType "+SettlementModel.getInstance().getAccountType());
        //结算信息

        int accountType=SettlementModel.getInstance().getAccountType();
        // An unset account type of 0 is treated as 1. Only the local value and the flat field
        // change; SettlementModel's own account type stays 0.
        if(accountType==0){
            L.d("读取本地数据到单例类AccountType==0默认改成法人对私");
            accountType=1;
        }
        // Stored as text such as "1", the form comitJson's settlement checks compare against.
        XIaoWeiModel.getInstance().setAccountType(""+accountType);
        if (accountType == 1) {
            // Type 1 copies 11 fields. The authorization picture and settlement ID-card fields are
            // not touched, so they keep any earlier values.
            SettlementModel.LegalPersonToPrivate lptp = SettlementModel.getInstance().getLegalPersonToPrivate();
            XIaoWeiModel.getInstance().setSettleBankMobile(lptp.getBankMobile());
            XIaoWeiModel.getInstance().setSettleBankName(lptp.getBankName());
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic(lptp.getBankcardFrontPic());
            XIaoWeiModel.getInstance().setSettleBankcardNo(lptp.getBankcardNo());
            XIaoWeiModel.getInstance().setSettleCityCode(lptp.getCityCode());
            XIaoWeiModel.getInstance().setSettleCityName(lptp.getCityName());
            XIaoWeiModel.getInstance().setSettleName(lptp.getName());
            XIaoWeiModel.getInstance().setSettleProvinceCode(lptp.getProvinceCode());
            XIaoWeiModel.getInstance().setSettleProvinceName(lptp.getProvinceName());
            XIaoWeiModel.getInstance().setSettleSubbranch(lptp.getSubbranch());
            XIaoWeiModel.getInstance().setSettleSubbranchCode(lptp.getSubbranchCode());

        } else if (accountType == 2) {
            // Type 2 copies every field of its variant, including the authorization picture and
            // the holder's ID-card data.
            SettlementModel.UnlawfulToPrivate utp = SettlementModel.getInstance().getUnlawfulToPrivate();
            XIaoWeiModel.getInstance().setSettleAuthPic(utp.getSettleAuthPic());
            XIaoWeiModel.getInstance().setSettleBankMobile(utp.getBankMobile());
            XIaoWeiModel.getInstance().setSettleBankName(utp.getBankName());
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic(utp.getBankcardFrontPic());
            XIaoWeiModel.getInstance().setSettleBankcardNo(utp.getBankcardNo());
            XIaoWeiModel.getInstance().setSettleCityCode(utp.getCityCode());
            XIaoWeiModel.getInstance().setSettleCityName(utp.getCityName());
            XIaoWeiModel.getInstance().setSettleIdcardBackPic(utp.getIdcardBackPic());
            XIaoWeiModel.getInstance().setSettleIdcardEndDate(utp.getIdcardEndDate());
            XIaoWeiModel.getInstance().setSettleIdcardFrontPic(utp.getIdcardFrontPic());
            XIaoWeiModel.getInstance().setSettleIdcardNo(utp.getIdcardNo());
            XIaoWeiModel.getInstance().setSettleIdcardStartDate(utp.getIdcardStartDate());
            XIaoWeiModel.getInstance().setSettleName(utp.getName());
            XIaoWeiModel.getInstance().setSettleProvinceCode(utp.getProvinceCode());
            XIaoWeiModel.getInstance().setSettleProvinceName(utp.getProvinceName());
            XIaoWeiModel.getInstance().setSettleSubbranch(utp.getSubbranch());
            XIaoWeiModel.getInstance().setSettleSubbranchCode(utp.getSubbranchCode());

        } else if(accountType==3){
            // Type 3 reverses the mapping used when reading details: the licence picture goes to
            // the bank card front picture field and the licence name to the settlement name. Any
            // type outside 1 to 3 copies nothing, so the flat settle fields keep their current
            // values.
            SettlementModel.LegalPersonTopublic topublic = SettlementModel.getInstance().getLegalPersonTopublic();
            XIaoWeiModel.getInstance().setSettleBankMobile(topublic.getBankMobile());
            XIaoWeiModel.getInstance().setSettleBankName(topublic.getBankName());
            XIaoWeiModel.getInstance().setSettleBankcardFrontPic(topublic.getBusinessLicensePic());
            XIaoWeiModel.getInstance().setSettleBankcardNo(topublic.getBankcardNo());
            XIaoWeiModel.getInstance().setSettleCityCode(topublic.getCityCode());
            XIaoWeiModel.getInstance().setSettleCityName(topublic.getCityName());
            XIaoWeiModel.getInstance().setSettleName(topublic.getBusinessLicenseName());
            XIaoWeiModel.getInstance().setSettleProvinceCode(topublic.getProvinceCode());
            XIaoWeiModel.getInstance().setSettleProvinceName(topublic.getProvinceName());
            XIaoWeiModel.getInstance().setSettleSubbranch(topublic.getSubbranch());
            XIaoWeiModel.getInstance().setSettleSubbranchCode(topublic.getSubbranchCode());


        }

    }

    /**
     * 清空执照、法人和结算信息
     */
    public static void clearMainShop() {

        L.d("清空结算信息clearMainShop");
        // Blanks the licence, legal-person and settlement data and replaces the three settlement
        // variants with empty ones. Shop fields, merchant fields, the ID type and
        // SettlementModel's account type are left as they are.
        XIaoWeiModel.getInstance().setLicenseAddress("");
        XIaoWeiModel.getInstance().setLicenseCode("");
        XIaoWeiModel.getInstance().setLicenseEndDate("");
        XIaoWeiModel.getInstance().setLicenseName("");
        XIaoWeiModel.getInstance().setLicensePic("");
        XIaoWeiModel.getInstance().setLicenseStartDate("");
        XIaoWeiModel.getInstance().setDocumentType("");
        // Enterprise type 0 makes comitJson skip the licence-detail checks.
        XIaoWeiModel.getInstance().setEnterpriseType(0);
        XIaoWeiModel.getInstance().setWechatSpecialIndustry("");
        XIaoWeiModel.getInstance().setDocumentTypeEnum("");
        XIaoWeiModel.getInstance().setWechatSpecialIndustryEnum("");
        // An empty list rather than null, so comitJson can call size() on it; an empty list is
        // then sent as null.
        XIaoWeiModel.getInstance().setBusinessLicensePics(new ArrayList<>());
        XIaoWeiModel.getInstance().setInstitutionProvePic("");
        XIaoWeiModel.getInstance().setContactIdcardNo("");
        XIaoWeiModel.getInstance().setContactMobile("");
        XIaoWeiModel.getInstance().setContactName("");
        XIaoWeiModel.getInstance().setContactType("");
        XIaoWeiModel.getInstance().setIdcardBackPic("");
        XIaoWeiModel.getInstance().setIdcardEndDate("");
        XIaoWeiModel.getInstance().setIdcardFrontPic("");
        XIaoWeiModel.getInstance().setIdcardName("");
        XIaoWeiModel.getInstance().setIdcardNo("");
        XIaoWeiModel.getInstance().setIdcardStartDate("");


        // With an empty account type, a later non-draft submit sends the fallback type "3".
        XIaoWeiModel.getInstance().setAccountType("");
        XIaoWeiModel.getInstance().setSettleAuthPic("");
        XIaoWeiModel.getInstance().setSettleBankMobile("");
        XIaoWeiModel.getInstance().setSettleBankName("");
        XIaoWeiModel.getInstance().setSettleBankcardFrontPic("");
        XIaoWeiModel.getInstance().setSettleBankcardNo("");
        XIaoWeiModel.getInstance().setSettleCityCode("");
        XIaoWeiModel.getInstance().setSettleCityName("");
        XIaoWeiModel.getInstance().setSettleIdcardBackPic("");
        XIaoWeiModel.getInstance().setSettleIdcardEndDate("");
        XIaoWeiModel.getInstance().setSettleIdcardFrontPic("");
        XIaoWeiModel.getInstance().setSettleIdcardNo("");
        XIaoWeiModel.getInstance().setSettleIdcardStartDate("");
        XIaoWeiModel.getInstance().setSettleName("");
        XIaoWeiModel.getInstance().setSettleProvinceCode("");
        XIaoWeiModel.getInstance().setSettleProvinceName("");
        XIaoWeiModel.getInstance().setSettleSubbranch("");
        XIaoWeiModel.getInstance().setSettleSubbranchCode("");

        // Fresh, empty variants; because the account type is kept, a following readLocalToInstance
        // copies empty values from the selected variant into the flat settle fields.
        SettlementModel.getInstance().setLegalPersonTopublic(new SettlementModel.LegalPersonTopublic());
        SettlementModel.getInstance().setLegalPersonToPrivate(new SettlementModel.LegalPersonToPrivate());
        SettlementModel.getInstance().setUnlawfulToPrivate(new SettlementModel.UnlawfulToPrivate());
    }


}
