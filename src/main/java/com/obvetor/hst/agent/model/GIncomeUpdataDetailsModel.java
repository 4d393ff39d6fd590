/*
 * Holds the detail reply of one income entry: merchantId, channelCode, shopName, rejectMsg and
 * four nested sections for license, shop, legal person and settlement. Each section type extends
 * the matching nested type of GShopDetailsModel, so Gson fills the inherited fields as well as the
 * ones added here. This lets one detail reply reuse the shop detail section types. Only the added
 * fields are declared in this file.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GIncomeUpdataDetailsModel implements Serializable {

    @SerializedName("merchantId")
    private String merchantId;
    @SerializedName("channelCode")
    private String channelCode;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("rejectMsg")
    private String rejectMsg;
    @SerializedName("licenseInfoQueryVO")
    private LicenseInfoQueryVODTO licenseInfoQueryVO;
    @SerializedName("shopInfoIncomeQueryVO")
    private ShopInfoIncomeQueryVODTO shopInfoIncomeQueryVO;
    @SerializedName("legalPersonInfoQueryVO")
    private LegalPersonInfoQueryVODTO legalPersonInfoQueryVO;
    @SerializedName("settleInfoQueryVO")
    private SettleInfoQueryVODTO settleInfoQueryVO;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public LicenseInfoQueryVODTO getLicenseInfoQueryVO() {
        return licenseInfoQueryVO;
    }

    public void setLicenseInfoQueryVO(LicenseInfoQueryVODTO licenseInfoQueryVO) {
        this.licenseInfoQueryVO = licenseInfoQueryVO;
    }

    public ShopInfoIncomeQueryVODTO getShopInfoIncomeQueryVO() {
        return shopInfoIncomeQueryVO;
    }

    public void setShopInfoIncomeQueryVO(ShopInfoIncomeQueryVODTO shopInfoIncomeQueryVO) {
        this.shopInfoIncomeQueryVO = shopInfoIncomeQueryVO;
    }

    public LegalPersonInfoQueryVODTO getLegalPersonInfoQueryVO() {
        return legalPersonInfoQueryVO;
    }

    public void setLegalPersonInfoQueryVO(LegalPersonInfoQueryVODTO legalPersonInfoQueryVO) {
        this.legalPersonInfoQueryVO = legalPersonInfoQueryVO;
    }

    public SettleInfoQueryVODTO getSettleInfoQueryVO() {
        return settleInfoQueryVO;
    }

    public void setSettleInfoQueryVO(SettleInfoQueryVODTO settleInfoQueryVO) {
        this.settleInfoQueryVO = settleInfoQueryVO;
    }

    /**
     * Adds idcardType to the parent's legal person fields. Gson rejects a class whose own and
     * inherited fields share a serialized name, so a new key here must not already exist in the
     * parent.
     */
    public static class LegalPersonInfoQueryVODTO extends GShopDetailsModel.LegalPersonInfoQueryVODTO {
        @SerializedName("idcardType")
        private String idcardType;

        public String getIdcardType() {
            return idcardType;
        }

        public void setIdcardType(String idcardType) {
            this.idcardType = idcardType;
        }
    }

    /**
     * Adds merchantType as an int, so an absent key reads as 0.
     */
    public static class LicenseInfoQueryVODTO extends GShopDetailsModel.LicenseInfoQueryVODTO {
        @SerializedName("merchantType")
        private int merchantType;

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }
    }

    /**
     * Adds no fields; it only gives the settlement section its own type within this model, with
     * every field coming from the parent.
     */
    public static class SettleInfoQueryVODTO extends GShopDetailsModel.SettleInfoQueryVODTO {
    }

    public static class ShopInfoIncomeQueryVODTO extends GShopDetailsModel.ShopInfoQueryVODTO {
        /**
         * mainMerchantType and shopType are Integer, not int, so an absent key stays null and can
         * be told apart from 0, unlike merchantType in LicenseInfoQueryVODTO.
         */
        @SerializedName("mainMerchantType")
        private Integer mainMerchantType;
        @SerializedName("shopType")
        private Integer shopType;
        /**
         * The three picture fields are Strings as sent; this class does not load or check them.
         */
        @SerializedName("cashierPic")
        private String cashierPic;
        @SerializedName("doorPic")
        private String doorPic;
        @SerializedName("shopPic")
        private String shopPic;

        public Integer getMainMerchantType() {
            return mainMerchantType;
        }

        public void setMainMerchantType(Integer mainMerchantType) {
            this.mainMerchantType = mainMerchantType;
        }

        public Integer getShopType() {
            return shopType;
        }

        public void setShopType(Integer shopType) {
            this.shopType = shopType;
        }

        public String getCashierPic() {
            return cashierPic;
        }

        public void setCashierPic(String cashierPic) {
            this.cashierPic = cashierPic;
        }

        public String getDoorPic() {
            return doorPic;
        }

        public void setDoorPic(String doorPic) {
            this.doorPic = doorPic;
        }

        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }
    }
}
