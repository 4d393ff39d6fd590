/*
 * Turns each backend operation of the agent app into an RxJava Observable built with OkGo; nothing
 * is sent until that Observable is subscribed. URL fields are built once, when the class
 * initialises, by joining a fixed host prefix, one of the module prefixes and an endpoint path.
 * Each static method takes one of those fields and opens a GET, POST or PUT. It then adds query
 * params, a caller-built HttpParams or a JSON body, and parses the reply through a JsonConvert
 * typed to ResponseData or to a bare model. Most methods read tokenType and accessToken from
 * ShareUtil at call time and send them as one Authorization header, so both must be stored before
 * those methods run. Several filtering methods also rewrite dash-separated date strings into
 * padded digit strings before sending.
 */
package com.obvetor.hst.agent.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;
import com.obvetor.hst.agent.helper.JsonConvert;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.AgreementModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.model.BaseBooModel;
import com.obvetor.hst.agent.model.BaseIntModel;
import com.obvetor.hst.agent.model.BillingRecordModel;
import com.obvetor.hst.agent.model.BookModel;
import com.obvetor.hst.agent.model.GAddress;
import com.obvetor.hst.agent.model.GBank;
import com.obvetor.hst.agent.model.GDraftDetailsModel;
import com.obvetor.hst.agent.model.GDraftModel;
import com.obvetor.hst.agent.model.GGrophicsSmsCode;
import com.obvetor.hst.agent.model.GIndustryTypeModel;
import com.obvetor.hst.agent.model.GIndustrysModel;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.model.GMainShopModel;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.GSalesManModel;
import com.obvetor.hst.agent.model.GShopDetailsModel;
import com.obvetor.hst.agent.model.GThemModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.IsCertifiedModel;
import com.obvetor.hst.agent.model.OcrBankModel;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OcrModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.RangeModel;
import com.obvetor.hst.agent.model.ResponseData;
import com.obvetor.hst.agent.model.ScopeModel;
import com.obvetor.hst.agent.model.SelectMerchantModel;
import com.obvetor.hst.agent.model.SettleInfoModel;
import com.obvetor.hst.agent.model.SpeckBookModel;
import com.obvetor.hst.agent.model.UpdateSettleCycleBean;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsModel;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordDetailsModel;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListModel;
import com.obvetor.hst.agent.utils.ShareUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * Holds only static members, so no instance is ever needed. The URL fields are plain statics, not
 * compile-time constants, so their initialisers run top to bottom. A prefix must stay declared
 * above every URL field that uses it; if it is moved below, the compiler rejects the simple-name
 * use as a forward reference.
 */
public class ApiService {

    /**
     * These module prefixes are public and not final, but each URL field copies their value while
     * the class initialises. Reassigning a prefix later does not change any URL that was already
     * built. For example, register becomes the host prefix followed by open/v1/open/agent/add, so
     * the word open appears twice in that path.
     */
    public static String MODELEOPEN = "open/v1/";
    /**
     * Used by the token, login, logout, captcha, password, switchable-login-list and change-login
     * endpoints. Most of these run before or around authentication.
     */
    public static String MODELAUTH = "auth/v1/";
    /**
     * Prefix for lookup-style endpoints: banks, regions, OCR, business scopes, salesman and agent
     * name searches, device types and models, OEM detail and theme.
     */
    public static String MODELECOMM = "comm/v1/";
    /**
     * Prefix for most business endpoints, including merchants, devices, profit, wallet, messages,
     * trade statistics and settlement. The name is kept as it stands.
     */
    public static String MODELEDGER = "app/v1/";
    public static String MODELEWEB = "web/v1/";

    /**
     * Holds only the path part of the refresh endpoint, auth/v1/authorize/token/refresh. The full
     * refreshToken URL below is the host prefix plus this value. Because it is public, other
     * classes can read the path without the host.
     */
    public static String tokenName = MODELAUTH + "authorize/token/refresh";//刷新token

    //刷新token===============================================
    public static String refreshToken =  "https://agent.example/" +tokenName;
    /**
     * Exchanges a refresh token for a new GLoginModel. Unlike the other authenticated calls, the
     * caller supplies the full Authorization value instead of it being read from ShareUtil. The
     * field and the method share the name refreshToken; Java keeps field and method names apart,
     * so the post call below resolves to the String field.
     */
    public static Observable<com.obvetor.hst.agent.model.ResponseData<GLoginModel>> refreshToken(String authorization,String refreshTokens) {
        // The refresh token is joined straight into the query string with plain concatenation, and
        // this code applies no URL encoding. A null argument becomes the literal text null in the
        // URL.
        return OkGo.
                <ResponseData<GLoginModel>>post((refreshToken+"?refreshToken="+refreshTokens))
                .headers("Authorization", authorization)
                .converter(new JsonConvert<ResponseData<GLoginModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GLoginModel>>());
    }

    //登陆接口===============================================
    private static String login =  "https://agent.example/" +MODELAUTH + "authorize/token";

    /**
     * Sends the caller's JSON credentials with an X-GrantType header of password and no
     * Authorization header. The reply uses the same GLoginModel type that refreshToken and
     * changeLoginMerchant return.
     */
    public static Observable<ResponseData<GLoginModel>> login(String json) {
        return OkGo.
                <ResponseData<GLoginModel>>post(login)
                .headers("X-GrantType", "password")
                .upJson(json)
                .converter(new JsonConvert<ResponseData<GLoginModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GLoginModel>>());
    }


    //注册接口===============================================
    private static String register =  "https://agent.example/" +MODELEOPEN + "open/agent/add";

    /**
     * Posts the caller's registration JSON unchanged to open/v1/open/agent/add with no
     * Authorization header. The reply body stays an untyped Object inside ResponseData.
     */
    public static Observable<ResponseData<Object>> register(String json) {
        return OkGo.
                <ResponseData<Object>>post(register)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //查询推荐人名称===============================================
    private static String referralCode =  "https://agent.example/" +MODELECOMM + "agent/code";

    /**
     * Looks up the referrer's name by sending blurKey as a query parameter on a GET, without any
     * Authorization header. The reply data stays an untyped Object.
     */
    public static Observable<ResponseData<Object>> referralCode(String blurKey) {
        return OkGo.
                <ResponseData<Object>>get(referralCode)
                .params("blurKey", blurKey)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //获取短信验证码===============================================
    private static String getSms =  "https://agent.example/" +MODELAUTH + "captcha/sms";

    /**
     * Requests an SMS code for a mobile number, with an optional captcha and captchaKey. It
     * returns a raw ResponseData, so callers get no generic type for the data field.
     */
    public static Observable<ResponseData> getSmsCode(String mobile, String captcha, String captchaKey) {
        // TextUtils.isEmpty is true for both null and "". An empty captcha or key is therefore
        // handed to params as null rather than as an empty string, and OkGo decides how a null
        // value is treated.
        return OkGo.
                <ResponseData>get(getSms)
                .params("mobile", mobile)
                .params("captcha", TextUtils.isEmpty(captcha) ? null : captcha)
                .params("captchaKey", TextUtils.isEmpty(captchaKey) ? null : captchaKey)
                .converter(new JsonConvert<ResponseData>() {
                })
                .adapt(new ObservableBody<ResponseData>());
    }

    //获取注册短信验证码===============================================
    private static String getRegisterSms =  "https://agent.example/" +MODELEOPEN + "open/agent/sms";

    /**
     * Registration SMS uses POST with a caller-built JSON body on the open module, unlike
     * getSmsCode, which uses GET with query params on the auth module. Neither sends an
     * Authorization header.
     */
    public static Observable<ResponseData> getRegisterSms( String params) {
        return OkGo.
                <ResponseData>post(getRegisterSms)
                .upJson(params)
                .converter(new JsonConvert<ResponseData>() {
                })
                .adapt(new ObservableBody<ResponseData>());
    }

    //获取图形验证码===============================================
    private static String getGraphicsSms =  "https://agent.example/" +MODELAUTH + "captcha/picture";

    /**
     * Fetches a captcha picture with no parameters and no Authorization header. The reply is
     * parsed as GGrophicsSmsCode.
     */
    public static Observable<ResponseData<GGrophicsSmsCode>> getGraphicsSms() {
        return OkGo.
                <ResponseData<GGrophicsSmsCode>>get(getGraphicsSms)
                .converter(new JsonConvert<ResponseData<GGrophicsSmsCode>>() {
                })
                .adapt(new ObservableBody<ResponseData<GGrophicsSmsCode>>());
    }

    //忘记密码===============================================
    private static String resetPass =  "https://agent.example/" +MODELAUTH + "systems/accounts/forgot/reset/password";

    /**
     * Resets a forgotten password by posting the caller's JSON unchanged. No Authorization header
     * is sent, so this works without a stored token.
     */
    public static Observable<ResponseData<Object>> resetPass(String json) {
        return OkGo.
                <ResponseData<Object>>post(resetPass)
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取用户信息===============================================
    private static String merchantInfo =  "https://agent.example/" +MODELECOMM + "agent/login/info";

    //获取用户信息===============================================
    public static Observable<ResponseData<GMerInfoModel>> getMerInfo() {
        // Reads the logged-in agent's info and parses it into GMerInfoModel. The header is
        // assembled from whatever ShareUtil holds at call time, joined with one space between the
        // token type and the token.
        return OkGo.
                <ResponseData<GMerInfoModel>>get(merchantInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<GMerInfoModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GMerInfoModel>>());
    }

    //获取用户信息===============================================
    public static Observable<ResponseData<Object>> getMineInfo() {
        // Calls the same agent/login/info endpoint as getMerInfo but leaves the reply data untyped
        // as Object. Callers that need raw JSON use this instead of the typed model.
        return OkGo.
                <ResponseData<Object>>get(merchantInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    /**
     * Path for changing a password while logged in. It is separate from the forgotten-password
     * reset URL above and sits on the same auth module.
     */
    private static String updataPass =  "https://agent.example/" +MODELAUTH + "systems/accounts/update/password";

    //修改密码===============================================
    public static Observable<ResponseData<Object>> updataPass(String json) {
        // Uses PUT rather than POST. Besides the JSON body it sends the stored Authorization
        // header, which the forgotten-password reset does not.
        return OkGo.
                <ResponseData<Object>>put(updataPass)
                .upJson(json)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    /**
     * Agreement content endpoint on the open module. It is read without authentication.
     */
    private static String agreementManger =  "https://agent.example/" +MODELEOPEN + "open/agreement/manage";

    //协议===============================================
    public static Observable<ResponseData<Object>> getAgreementManger(int agreementTypeId) {
        // The agreementTypeId argument is sent under the key agreementTypeCode. clientTypeId is
        // fixed at 1 for every call, and no Authorization header is attached.
        return OkGo.
                <ResponseData<Object>>get(agreementManger)
                .params("agreementTypeCode", agreementTypeId)
                .params("clientTypeId", 1)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //结算信息===============================================
    private static String settleInfo =  "https://agent.example/" +MODELEDGER + "shop/settle/info";

    /**
     * GET on app/v1/shop/settle/info with one merchantId query param. The reply is parsed into
     * SettleInfoModel.
     */
    public static Observable<ResponseData<SettleInfoModel>> getSettleInfo(String merchantId) {
        // The builder calls that follow can come in any order, because each only records a setting
        // until the Observable is subscribed.
        return OkGo.
                <ResponseData<SettleInfoModel>>get(settleInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("merchantId", merchantId)
                .converter(new JsonConvert<ResponseData<SettleInfoModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<SettleInfoModel>>());
    }

    //发送邮箱===============================================
    private static String sendEmail =  "https://agent.example/" +MODELEDGER + "merchant/income/email/send";

    /**
     * Posts the caller's JSON to merchant/income/email/send. The reply data is typed as a String.
     */
    public static Observable<ResponseData<String>> sendEmail(String json) {
        // Header and body are both set before conversion. Swapping headers and upJson in this
        // chain would not change the request.
        return OkGo.
                <ResponseData<String>>post(sendEmail)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //认证授权书 收款===============================================
    private static String book =  "https://agent.example/" +MODELECOMM + "merchant/auth/book";

    /**
     * Fetches the merchant authorisation letter for one channelCode and parses it into BookModel.
     * getBookTemp fetches a template for the same channel as a plain String.
     */
    public static Observable<ResponseData<BookModel>> getBook(String channelCode) {
        // channelCode is the only query parameter. A null value is passed on to OkGo unchanged.
        return OkGo.
                <ResponseData<BookModel>>get(book)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .converter(new JsonConvert<ResponseData<BookModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<BookModel>>());
    }

    //特约商户认证授权书 收款===============================================
    private static String bookTemp =  "https://agent.example/" +MODELECOMM + "merchant/auth/book/template";

    /**
     * The settlement-account authorisation letter's template (merchant/auth/book/template).
     */
    public static Observable<ResponseData<String>> getBookTemp(String channelCode) {
        // Same header and channelCode pattern as getBook, but the data field is read as a String
        // rather than a model.
        return OkGo.
                <ResponseData<String>>get(bookTemp)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //收款说明 收款===============================================
    private static String coveringLetter =  "https://agent.example/" +MODELECOMM + "merchant/speck/book";

    /**
     * Fetches the collection explanation letter for a channel and parses it into SpeckBookModel.
     * Its template partner is getCoveringLetterTemp.
     */
    public static Observable<ResponseData<SpeckBookModel>> getCoveringLetter(String channelCode) {
        // The channelCode param selects which channel's letter the server returns.
        return OkGo.
                <ResponseData<SpeckBookModel>>get(coveringLetter)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .converter(new JsonConvert<ResponseData<SpeckBookModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<SpeckBookModel>>());
    }

    //特约商户收款说明 收款===============================================
    private static String coveringLetterTemp =  "https://agent.example/" +MODELECOMM + "merchant/speck/book/template";

    /**
     * The store-relation letter's template (merchant/speck/book/template), beside getCoveringLetter.
     */
    public static Observable<ResponseData<String>> getCoveringLetterTemp(String channelCode) {
        // Mirrors getBookTemp for the speck/book template path. It also returns the data as a
        // String.
        return OkGo.
                <ResponseData<String>>get(coveringLetterTemp)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //收款===============================================
    private static String inCome =  "https://agent.example/" +MODELEDGER + "merchant/income/income";

    /**
     * Submits merchant onboarding data as caller-built JSON. The reply is parsed into InComeModel.
     */
    public static Observable<ResponseData<InComeModel>> inCome(String json) {
        // No part of the JSON is checked or changed here, so any missing field is only reported by
        // the server.
        return OkGo.
                <ResponseData<InComeModel>>post(inCome)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<InComeModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<InComeModel>>());
    }

    //银行名称===============================================
    private static String bankNameInfo =  "https://agent.example/" +MODELECOMM + "merchant/bank/name";

    /**
     * Searches bank names using the channel code and partial bank name read from the GBank
     * argument. A null gBank throws NullPointerException while the request is being built, before
     * anything is sent.
     */
    public static Observable<ResponseData<List<BankModel>>> getBank(GBank gBank) {
        // The reply is a list of BankModel wrapped in ResponseData. The anonymous subclass braces
        // keep that full generic type available to the converter at run time.
        return OkGo.
                <ResponseData<List<BankModel>>>get(bankNameInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", gBank.getChannelCode())
                .params("bankName", gBank.getBankName())
                .converter(new JsonConvert<ResponseData<List<BankModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<BankModel>>>());
    }

    //经营类目===============================================
    private static String scope =  "https://agent.example/" +MODELECOMM + "merchant/business/scope/app/all";

    /**
     * Loads all business scopes for one channel as a List of ScopeModel. getScopeByMcc narrows the
     * lookup by a caller-built params set instead.
     */
    public static Observable<ResponseData<List<ScopeModel>>> getScope(String channelCode) {
        // GET with channelCode as the only query param.
        return OkGo.
                <ResponseData<List<ScopeModel>>>get(scope)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .converter(new JsonConvert<ResponseData<List<ScopeModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<ScopeModel>>>());
    }

    //支行信息===============================================
    private static String bankInfo =  "https://agent.example/" +MODELECOMM + "merchant/subbranch/info";

    /**
     * Sub-branch lookup uses POST with the caller's JSON rather than query params. The reply is a
     * List of BankInfoModel.
     */
    public static Observable<ResponseData<List<BankInfoModel>>> getBankInfo(String json) {
        // The Authorization header is attached as in the other lookup calls.
        return OkGo.
                <ResponseData<List<BankInfoModel>>>post(bankInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<List<BankInfoModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<BankInfoModel>>>());
    }

    //用户的地址===============================================
    private static String address =  "https://agent.example/" +MODELECOMM + "merchant/region/info/all";

    /**
     * Loads the full region list for a channel, with queryType choosing the kind of query. The int
     * is passed through unchanged, and the reply is a List of AddressModel.
     */
    public static Observable<ResponseData<List<AddressModel>>> getAddress(String channelCode, int queryType) {
        // Both params go into the query string of this GET.
        return OkGo.
                <ResponseData<List<AddressModel>>>get(address)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .params("queryType", queryType)
                .converter(new JsonConvert<ResponseData<List<AddressModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<AddressModel>>>());
    }

    //从后台获取上传信息===============================================
    private static String ossUrl =  "https://agent.example/" +MODELECOMM + "ossright/app/getoss";

    /**
     * Asks the server for upload settings, parsed into OssBean. The POST body is the literal empty
     * JSON object {}, so the request carries a JSON body even though there is nothing to send.
     */
    public static Observable<ResponseData<OssBean>> getOssInformation() {
        // The header comes from ShareUtil just like in the GET calls.
        return OkGo.
                <ResponseData<OssBean>>post(ossUrl)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson("{}")
                .converter(new JsonConvert<ResponseData<OssBean>>() {
                })
                .adapt(new ObservableBody<ResponseData<OssBean>>());
    }

    //营业执照识别===============================================
    private static String ocrBuslicense =  "https://agent.example/" +MODELECOMM + "ocrpic/buslicense";

    /**
     * Business-licence recognition: posts the caller's JSON, typically an image reference, and
     * parses the reply into OcrModel. A two-argument overload with the same name posts to any URL
     * and parses into OcrBankModel instead.
     */
    public static Observable<ResponseData<OcrModel>> getOcrData(String json) {
        // Only the one-argument form uses the private ocrBuslicense field, so the licence URL
        // cannot be passed into the overload from outside this class.
        return OkGo.
                <ResponseData<OcrModel>>post(ocrBuslicense)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<OcrModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<OcrModel>>());
    }

    //身份证识别===============================================
    public static String ocrIdCard =  "https://agent.example/" +MODELECOMM + "ocrpic/idcard";

    /**
     * ID-card recognition. The URL field is public, so callers can also hand it to the
     * two-argument getOcrData, which then parses the reply as OcrBankModel instead of
     * OcrCardModel.
     */
    public static Observable<ResponseData<OcrCardModel>> getOcrCardData(String json) {
        // Posts JSON with the stored Authorization header.
        return OkGo.
                <ResponseData<OcrCardModel>>post(ocrIdCard)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<OcrCardModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<OcrCardModel>>());
    }

    //护照识别===============================================
    public static String ocrPassport =  "https://agent.example/" +MODELECOMM + "ocrpic/passport";

    /**
     * Passport recognition reuses OcrCardModel, the type used for ID cards, so both documents are
     * read into the same model.
     */
    public static Observable<ResponseData<OcrCardModel>> getOcrPassportdData(String json) {
        // Only the URL differs from getOcrCardData.
        return OkGo.
                <ResponseData<OcrCardModel>>post(ocrPassport)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<OcrCardModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<OcrCardModel>>());
    }

    //获取不同平台的行业类目===============================================
    private static String industrys =  "https://agent.example/" +MODELEOPEN + "merchant/industrys";

    /**
     * Industry categories for one third-party platform; the type argument is sent as
     * thirdPartyPlatform. The reply is a List of GIndustrysModel.
     */
    public static Observable<ResponseData<List<GIndustrysModel>>> getIndustrys(String type) {
        // Same module and parameter name as getIndustrysScree, but a different path.
        return OkGo.
                <ResponseData<List<GIndustrysModel>>>get(industrys)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("thirdPartyPlatform", type)
                .converter(new JsonConvert<ResponseData<List<GIndustrysModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<GIndustrysModel>>>());
    }

    //获取不同平台的行业类目===============================================
    private static String industrysRecordScree =  "https://agent.example/" +MODELEOPEN + "merchant/app/industrys";

    /**
     * Calls merchant/app/industrys instead of merchant/industrys, with the same thirdPartyPlatform
     * param and the same GIndustrysModel list type.
     */
    public static Observable<ResponseData<List<GIndustrysModel>>> getIndustrysScree(String type) {
        // The two industry methods can be swapped only if both endpoints return the same
        // structure.
        return OkGo.
                <ResponseData<List<GIndustrysModel>>>get(industrysRecordScree)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("thirdPartyPlatform", type)
                .converter(new JsonConvert<ResponseData<List<GIndustrysModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<GIndustrysModel>>>());
    }

    //获取不同平台的行业类目===============================================
    private static String industryType =  "https://agent.example/" +MODELEOPEN + "merchant/new/industry/doc/type";

    /**
     * Industry document types for an enterprise type, sent as the int param enterpriseType. The
     * reply is a List of GIndustryTypeModel.
     */
    public static Observable<ResponseData<List<GIndustryTypeModel>>> getIndustryType(int enterpriseType) {
        // The path sits under the open module but still sends the Authorization header.
        return OkGo.
                <ResponseData<List<GIndustryTypeModel>>>get(industryType)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("enterpriseType", enterpriseType)
                .converter(new JsonConvert<ResponseData<List<GIndustryTypeModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<GIndustryTypeModel>>>());
    }

    //银行卡照片识别===============================================
    public static String ocrbank =  "https://agent.example/" +MODELECOMM + "ocrpic/bankcard";

    /**
     * Bank-card photo recognition, parsed into OcrBankModel. Calling the overload getOcrData(json,
     * ocrbank) gives the same request and the same result type.
     */
    public static Observable<ResponseData<OcrBankModel>> getOcrBankData(String json) {
        // Posts caller-built JSON with the stored header.
        return OkGo.
                <ResponseData<OcrBankModel>>post(ocrbank)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<OcrBankModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<OcrBankModel>>());
    }

    /**
     * Generic OCR post: the target URL comes from the caller, and the reply is always parsed as
     * OcrBankModel, whatever endpoint the URL names.
     */
    public static Observable<ResponseData<OcrBankModel>> getOcrData(String json, String url) {
        // If url is null or malformed, the failure comes from OkGo when the request is built or
        // sent, not from this method.
        return OkGo.
                <ResponseData<OcrBankModel>>post(url)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<OcrBankModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<OcrBankModel>>());
    }

    //银行卡号识别===============================================
    private static String bankCard =  "https://agent.example/" +MODELECOMM + "channel/bank/card";

    /**
     * Looks up a bank from a card number, sent as bankCardNo. The reply data stays untyped.
     */
    public static Observable<ResponseData<Object>> getBankCard(String bankCardNo) {
        // GET query param plus the Authorization header.
        return OkGo.
                <ResponseData<Object>>get(bankCard)
                .params("bankCardNo", bankCardNo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //检测账户===============================================
    private static String detectAccount =  "https://agent.example/" +MODELEDGER + "merchant/check/account";

    /**
     * Checks whether an account value is usable. The account text is a query param, and the data
     * is returned as a String.
     */
    public static Observable<ResponseData<String>> detectAccount(String account) {
        // The server decides the meaning of the String result; this method only passes it through.
        return OkGo.
                <ResponseData<String>>get(detectAccount)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("account", account)
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //关键词获取门店===============================================
    private static String shopInfo =  "https://agent.example/" +MODELEDGER + "merchant/shop/info";

    //获取门店===============================================
    public static Observable<ResponseData<List<GMainShopModel>>> getMainShop(String blurKey, String channelCode, int merchantType, int shopType) {
        // Searches stores by keyword and channel, with merchantType and shopType sent as ints. The
        // reply is a List of GMainShopModel.
        return OkGo.
                <ResponseData<List<GMainShopModel>>>get(shopInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("blurKey", blurKey)
                .params("channelCode", channelCode)
                .params("merchantType", merchantType)
                .params("shopType", shopType)
                .converter(new JsonConvert<ResponseData<List<GMainShopModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<GMainShopModel>>>());
    }

    //关键词获取推广人员===============================================
    private static String salesmanInfo =  "https://agent.example/" +MODELECOMM + "agent/salesman/name/or/code";

    /**
     * Keyword search for promoters on agent/salesman/name/or/code, typed as a List of
     * GSalesManModel. getSalesmanCode calls the same path but leaves the result untyped.
     */
    public static Observable<ResponseData<List<GSalesManModel>>> getSalesmanInfo(String blurKey) {
        // blurKey carries the search text unchanged.
        return OkGo.
                <ResponseData<List<GSalesManModel>>>get(salesmanInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("blurKey", blurKey)
                .converter(new JsonConvert<ResponseData<List<GSalesManModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<GSalesManModel>>>());
    }

    //提交资料草稿===============================================
    private static String draftPage =  "https://agent.example/" +MODELEDGER + "merchant/draft/page";

    /**
     * Pages through onboarding drafts with pageNum and pageSize. The reply is GDraftModel, and
     * this code does not validate the page values.
     */
    public static Observable<ResponseData<GDraftModel>> getDraftList(int pageNum, int pageSize) {
        // Both paging values are ints, so zero or negative values are sent as they are.
        return OkGo.
                <ResponseData<GDraftModel>>get(draftPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .converter(new JsonConvert<ResponseData<GDraftModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GDraftModel>>());
    }

    //提交资料草稿数量===============================================
    private static String draftNum =  "https://agent.example/" +MODELEDGER + "merchant/draft/static";

    /**
     * Returns a raw ResponseData for the draft count, with no params.
     */
    public static Observable<ResponseData> getDraftNum() {
        // The header is the only per-call input.
        return OkGo.
                <ResponseData>get(draftNum)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData>() {
                })
                .adapt(new ObservableBody<ResponseData>());
    }

    //删除商户===============================================
    private static String deleteMer =  "https://agent.example/" +MODELEDGER + "merchant/del";

    /**
     * Deletes by merchantInfoId on the merchant/del endpoint using a GET, not DELETE or POST. The
     * data is returned as a String.
     */
    public static Observable<ResponseData<String>> deleteDraft(String merchantInfoId) {
        // Because this is a GET, the id travels in the query string.
        return OkGo.
                <ResponseData<String>>get(deleteMer)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("merchantInfoId", merchantInfoId)
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //资料草稿详情===============================================
    private static String draftDetails =  "https://agent.example/" +MODELEDGER + "merchant/draft/detail";

    /**
     * Loads one draft by merchantDraftInfoId into GDraftDetailsModel.
     */
    public static Observable<ResponseData<GDraftDetailsModel>> draftDetails(String merchantDraftInfoId) {
        // A null id is passed to params as is.
        return OkGo.
                <ResponseData<GDraftDetailsModel>>get(draftDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("merchantDraftInfoId", merchantDraftInfoId)
                .converter(new JsonConvert<ResponseData<GDraftDetailsModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GDraftDetailsModel>>());
    }

    //首页数据总汇===============================================
    private static String homesummary =  "https://agent.example/" +MODELEDGER + "agent/total/performance/summary";

    /**
     * Home-page summary for an agent. The int argument named blurKey is sent under the key type,
     * and the reply is HomeSummaryModel.
     */
    public static Observable<ResponseData<HomeSummaryModel>> getSummary(int blurKey) {
        // The salesman variant below sends the same type key to the salesman path.
        return OkGo.
                <ResponseData<HomeSummaryModel>>get(homesummary)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("type", blurKey)
                .converter(new JsonConvert<ResponseData<HomeSummaryModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<HomeSummaryModel>>());
    }

    //首页数据总汇===============================================
    private static String homesummarySalesMan =  "https://agent.example/" +MODELEDGER + "salesman/total/performance/summary";

    /**
     * Same request shape and reply model as getSummary, pointed at
     * salesman/total/performance/summary.
     */
    public static Observable<ResponseData<HomeSummaryModel>> getSummarySalesMan(int blurKey) {
        // Shares HomeSummaryModel with the agent summary, so one screen model can show either.
        return OkGo.
                <ResponseData<HomeSummaryModel>>get(homesummarySalesMan)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("type", blurKey)
                .converter(new JsonConvert<ResponseData<HomeSummaryModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<HomeSummaryModel>>());
    }

    //代理=我归属的商户===============================================
    private static String belongstatic =  "https://agent.example/" +MODELEDGER + "merchant/belong/static";

    /**
     * Statistics over the merchants that belong to this agent. The filters are folded into one
     * JSON object and posted. getBelongpage builds an identical body for the paged list, so any
     * change to the filter keys must be made in both.
     */
    public static Observable<ResponseData<Object>> getBelongstatic(int pageNum, int pageSize, String merchantInfo, String merchantName, String startSubmitTime, String endSubmitTime, String startAuditTime, String endAuditTime, String activityPolicyId, String salesmanId, List<Integer> merchantTypeList, List<Integer> shopTypeList, List<Integer> merchantAuditStatusList, List<Integer> wxAuthStateList, List<Integer> zfbAuthStateList) {
        // A fastjson JSONObject; toJSONString leaves out keys whose value is null by default, so
        // null filters disappear from the body.
        JSONObject jsonObject = new JSONObject();
        // Empty or null text becomes null, so the key is dropped from the body rather than sent as
        // an empty string.
        jsonObject.put("merchantInfo", TextUtils.isEmpty(merchantInfo) ? null : merchantInfo);
        jsonObject.put("merchantName", TextUtils.isEmpty(merchantName) ? null : merchantName);
        // Date handling: a non-empty dash-separated date loses its dashes and gains nine zeros.
        // For example, an eight-digit date such as yyyyMMdd becomes a seventeen-character digit
        // string. An empty value is kept as is: "" is sent as an empty string, while null is
        // dropped.
        jsonObject.put("startSubmitTime", TextUtils.isEmpty(startSubmitTime) ? startSubmitTime : startSubmitTime.replace("-", "") + "000000000");
        // End bounds get the suffix 235959999 instead of nine zeros, so the two ends of one day
        // differ only in the suffix.
        jsonObject.put("endSubmitTime", TextUtils.isEmpty(endSubmitTime) ? endSubmitTime : endSubmitTime.replace("-", "") + "235959999");
        // Audit times follow the same start-suffix rule as submit times.
        jsonObject.put("startAuditTime", TextUtils.isEmpty(startAuditTime) ? startAuditTime : startAuditTime.replace("-", "") + "000000000");
        // End audit time uses the end suffix, matching endSubmitTime.
        jsonObject.put("endAuditTime", TextUtils.isEmpty(endAuditTime) ? endAuditTime : endAuditTime.replace("-", "") + "235959999");
        // Policy and salesman ids are put unchanged. Null removes the key, and an empty string is
        // still sent.
        jsonObject.put("activityPolicyId", activityPolicyId);
        jsonObject.put("salesmanId", salesmanId);
        // Each filter list is put as given. A null list is omitted, and an empty list serialises
        // as [].
        jsonObject.put("merchantTypeList", merchantTypeList);
        jsonObject.put("shopTypeList", shopTypeList);
        jsonObject.put("merchantAuditStatusList", merchantAuditStatusList);
        jsonObject.put("wxAuthStateList", wxAuthStateList);
        jsonObject.put("zfbAuthStateList", zfbAuthStateList);
        // Paging is sent inside the JSON body, not as query params.
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // POST with the assembled body as a string and the stored Authorization header.
        return OkGo.
                <ResponseData<Object>>post(belongstatic)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理=我归属的商户===============================================
    private static String belongpage =  "https://agent.example/" +MODELEDGER + "merchant/belong/page";

    /**
     * Builds the same filter body as getBelongstatic, key for key, and posts it to
     * merchant/belong/page to get the list rows instead of totals.
     */
    public static Observable<ResponseData<Object>> getBelongpage(int pageNum, int pageSize, String merchantInfo, String merchantName, String startSubmitTime, String endSubmitTime, String startAuditTime, String endAuditTime, String activityPolicyId, String salesmanId, List<Integer> merchantTypeList, List<Integer> shopTypeList, List<Integer> merchantAuditStatusList, List<Integer> wxAuthStateList, List<Integer> zfbAuthStateList) {
        // Every put below must stay in step with getBelongstatic so that the totals and the list
        // describe the same filter.
        JSONObject jsonObject = new JSONObject();
        // Empty names become null and are dropped from the body.
        jsonObject.put("merchantInfo", TextUtils.isEmpty(merchantInfo) ? null : merchantInfo);
        jsonObject.put("merchantName", TextUtils.isEmpty(merchantName) ? null : merchantName);
        // Same date padding as the statistics call: nine zeros for start bounds and 235959999 for
        // end bounds, while empty values pass through unchanged.
        jsonObject.put("startSubmitTime", TextUtils.isEmpty(startSubmitTime) ? startSubmitTime : startSubmitTime.replace("-", "") + "000000000");
        jsonObject.put("endSubmitTime", TextUtils.isEmpty(endSubmitTime) ? endSubmitTime : endSubmitTime.replace("-", "") + "235959999");
        jsonObject.put("startAuditTime", TextUtils.isEmpty(startAuditTime) ? startAuditTime : startAuditTime.replace("-", "") + "000000000");
        jsonObject.put("endAuditTime", TextUtils.isEmpty(endAuditTime) ? endAuditTime : endAuditTime.replace("-", "") + "235959999");
        jsonObject.put("activityPolicyId", activityPolicyId);
        jsonObject.put("salesmanId", salesmanId);
        jsonObject.put("merchantTypeList", merchantTypeList);
        jsonObject.put("shopTypeList", shopTypeList);
        jsonObject.put("merchantAuditStatusList", merchantAuditStatusList);
        jsonObject.put("wxAuthStateList", wxAuthStateList);
        jsonObject.put("zfbAuthStateList", zfbAuthStateList);
        // pageNum and pageSize ride in the JSON body.
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // Only the target URL differs from getBelongstatic.
        return OkGo.
                <ResponseData<Object>>post(belongpage)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理的下级代理的商户===============================================
    private static String subordinatestatic =  "https://agent.example/" +MODELEDGER + "merchant/subordinate/static";

    /**
     * Statistics for merchants of subordinate agents. It uses childAgentId where getBelongstatic
     * uses salesmanId, and it has no zfbAuthStateList filter.
     */
    public static Observable<ResponseData<Object>> getLowerstatic(int pageNum, int pageSize, String merchantInfo, String merchantName, String startSubmitTime, String endSubmitTime, String startAuditTime, String endAuditTime, String activityPolicyId, String childAgentId, List<Integer> merchantTypeList, List<Integer> shopTypeList, List<Integer> merchantAuditStatusList, List<Integer> wxAuthStateList) {
        // The body is built the same way as in the belong methods, so the same null and empty
        // rules apply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merchantInfo", TextUtils.isEmpty(merchantInfo) ? null : merchantInfo);
        jsonObject.put("merchantName", TextUtils.isEmpty(merchantName) ? null : merchantName);
        // The same date padding applies: the dashes are removed and a fixed nine-digit suffix is
        // added.
        jsonObject.put("startSubmitTime", TextUtils.isEmpty(startSubmitTime) ? startSubmitTime : startSubmitTime.replace("-", "") + "000000000");
        jsonObject.put("endSubmitTime", TextUtils.isEmpty(endSubmitTime) ? endSubmitTime : endSubmitTime.replace("-", "") + "235959999");
        jsonObject.put("startAuditTime", TextUtils.isEmpty(startAuditTime) ? startAuditTime : startAuditTime.replace("-", "") + "000000000");
        jsonObject.put("endAuditTime", TextUtils.isEmpty(endAuditTime) ? endAuditTime : endAuditTime.replace("-", "") + "235959999");
        jsonObject.put("activityPolicyId", activityPolicyId);
        // childAgentId is put unchanged, so null omits it and the server sees no sub-agent filter.
        jsonObject.put("childAgentId", childAgentId);
        jsonObject.put("merchantTypeList", merchantTypeList);
        jsonObject.put("shopTypeList", shopTypeList);
        jsonObject.put("merchantAuditStatusList", merchantAuditStatusList);
        // wxAuthStateList is the only auth-state list in the subordinate filters.
        jsonObject.put("wxAuthStateList", wxAuthStateList);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // POST to merchant/subordinate/static.
        return OkGo.
                <ResponseData<Object>>post(subordinatestatic)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理的下级代理的商户===============================================
    private static String subordinatepage =  "https://agent.example/" +MODELEDGER + "merchant/subordinate/page";

    /**
     * Paged rows for the same subordinate filter as getLowerstatic. Its keys must be kept
     * identical to that method's keys.
     */
    public static Observable<ResponseData<Object>> getLowerpage(int pageNum, int pageSize, String merchantInfo, String merchantName, String startSubmitTime, String endSubmitTime, String startAuditTime, String endAuditTime, String activityPolicyId, String childAgentId, List<Integer> merchantTypeList, List<Integer> shopTypeList, List<Integer> merchantAuditStatusList, List<Integer> wxAuthStateList) {
        // Each put mirrors getLowerstatic.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merchantInfo", TextUtils.isEmpty(merchantInfo) ? null : merchantInfo);
        jsonObject.put("merchantName", TextUtils.isEmpty(merchantName) ? null : merchantName);
        // Start and end dates get their suffixes here, just as in the statistics call.
        jsonObject.put("startSubmitTime", TextUtils.isEmpty(startSubmitTime) ? startSubmitTime : startSubmitTime.replace("-", "") + "000000000");
        jsonObject.put("endSubmitTime", TextUtils.isEmpty(endSubmitTime) ? endSubmitTime : endSubmitTime.replace("-", "") + "235959999");
        jsonObject.put("startAuditTime", TextUtils.isEmpty(startAuditTime) ? startAuditTime : startAuditTime.replace("-", "") + "000000000");
        jsonObject.put("endAuditTime", TextUtils.isEmpty(endAuditTime) ? endAuditTime : endAuditTime.replace("-", "") + "235959999");
        jsonObject.put("activityPolicyId", activityPolicyId);
        jsonObject.put("childAgentId", childAgentId);
        jsonObject.put("merchantTypeList", merchantTypeList);
        jsonObject.put("shopTypeList", shopTypeList);
        jsonObject.put("merchantAuditStatusList", merchantAuditStatusList);
        jsonObject.put("wxAuthStateList", wxAuthStateList);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // Only the URL differs from getLowerstatic.
        return OkGo.
                <ResponseData<Object>>post(subordinatepage)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //门店详情===============================================
    private static String shopDetails =  "https://agent.example/" +MODELEDGER + "merchant/shop/detail";

    /**
     * Store details for one merchant on one channel, parsed into GShopDetailsModel.
     */
    public static Observable<ResponseData<GShopDetailsModel>> getShopDetails(String channelCode, String merchantId) {
        // channelCode and merchantId are both query params.
        return OkGo.
                <ResponseData<GShopDetailsModel>>get(shopDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .params("merchantId", merchantId)
                .converter(new JsonConvert<ResponseData<GShopDetailsModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GShopDetailsModel>>());
    }

    //修改用户营业执照，法人身份证，门头照===============================================
    private static String incomeUpdata =  "https://agent.example/" +MODELEDGER + "merchant/income/upd";

    /**
     * Posts the caller's JSON to update a merchant's licence, legal-person ID and shop photos, as
     * the path and the field comment say.
     */
    public static Observable<ResponseData<Object>> incomeUpdata(String json) {
        // The reply data is untyped.
        return OkGo.
                <ResponseData<Object>>post(incomeUpdata)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取通道===============================================
    public static String getChannel =  "https://agent.example/" +MODELECOMM + "channel/used/channel";

    /**
     * Lists the channels in use. The public getChannel field has the same name as this method,
     * which Java allows because fields and methods are looked up separately.
     */
    public static Observable<ResponseData> getChannel() {
        // The raw ResponseData carries no generic type for its data.
        return OkGo.
                <ResponseData>get(getChannel)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData>() {
                })
                .adapt(new ObservableBody<ResponseData>());
    }

    //享交易额chart===============================================
    private static String amountChart =  "https://agent.example/" +MODELEDGER + "merchant/trans/amount/chart";

    /**
     * Transaction amount chart for one merchant. The int type is sent unchanged and selects the
     * chart range on the server.
     */
    public static Observable<ResponseData<Object>> getAmountChart(String merchantId, int type) {
        // getNumChart sends the same two params to the count chart path.
        return OkGo.
                <ResponseData<Object>>get(amountChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("merchantId", merchantId)
                .params("type", type)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //费率修改===============================================
    private static String feerateupdate =  "https://agent.example/" +MODELEDGER + "merchant/fee/rate/update";

    /**
     * Posts a caller-built fee-rate JSON to update a merchant's rate.
     */
    public static Observable<ResponseData<Object>> getFeerate(String ratejson) {
        // The body is sent exactly as given.
        return OkGo.
                <ResponseData<Object>>post(feerateupdate)
                .upJson(ratejson)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //结算费率修改===============================================
    private static String settleFeerateUpdate =  "https://agent.example/" +MODELEDGER + "merchant/settle/fee/rate/update";

    /**
     * Same shape as getFeerate, but for the settlement fee rate.
     */
    public static Observable<ResponseData<Object>> getSettleFeerate(String ratejson) {
        // Only the URL differs from getFeerate.
        return OkGo.
                <ResponseData<Object>>post(settleFeerateUpdate)
                .upJson(ratejson)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //费率明细修改===============================================
    private static String feeratepage =  "https://agent.example/" +MODELEDGER + "merchant/fee/rate/page";

    /**
     * Fee-rate history pages for one merchant. pageSize is fixed at 10, so for example page 3 asks
     * for rows 21 to 30.
     */
    public static Observable<ResponseData<Object>> getFeeRatePage(String merchantId, int pageNum, String starTime, String endTime) {
        // Date strings become padded digit strings when present and null when empty, which differs
        // from the JSON methods, where an empty string is kept.
        return OkGo.
                <ResponseData<Object>>get(feeratepage)
                .params("merchantId", merchantId)//商户id
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .params("startTime", TextUtils.isEmpty(starTime) ? null : starTime.replace("-", "") + "000000000")
                .params("endTime", TextUtils.isEmpty(endTime) ? null : endTime.replace("-", "") + "235959999")
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //费率明细修改===============================================
    private static String settleFeeratepage =  "https://agent.example/" +MODELEDGER + "merchant/settle/fee/rate/page";

    /**
     * Settlement fee-rate history, with the same fixed page size of 10 and the same date padding
     * as getFeeRatePage.
     */
    public static Observable<ResponseData<Object>> getSettleFeeRatePage(String merchantId, int pageNum, String starTime, String endTime) {
        // Only the URL differs from getFeeRatePage.
        return OkGo.
                <ResponseData<Object>>get(settleFeeratepage)
                .params("merchantId", merchantId)//商户id
                .params("pageNum", pageNum)
                .params("pageSize", 10)
                .params("startTime", TextUtils.isEmpty(starTime) ? null : starTime.replace("-", "") + "000000000")
                .params("endTime", TextUtils.isEmpty(endTime) ? null : endTime.replace("-", "") + "235959999")
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //收款明细===============================================
    private static String merchantincomedetail =  "https://agent.example/" +MODELEDGER + "merchant/income/detail";

    /**
     * Collection details for one merchant on one onboarding channel.
     */
    public static Observable<ResponseData<Object>> getincomeDetail(String merchantId, String channelCode) {
        // Both ids go into the query string.
        return OkGo.
                <ResponseData<Object>>get(merchantincomedetail)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("merchantId", merchantId)//商户id
                .params("channelCode", channelCode)//进件通道
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //享交易笔数===============================================
    private static String numChart =  "https://agent.example/" +MODELEDGER + "merchant/trans/num/chart";

    /**
     * Count chart for a merchant, with params identical to getAmountChart.
     */
    public static Observable<ResponseData<Object>> getNumChart(String merchantId, int type) {
        // The type int selects the period on the server.
        return OkGo.
                <ResponseData<Object>>get(numChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("merchantId", merchantId)
                .params("type", type)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理数据汇总===============================================
    private static String dataChart =  "https://agent.example/" +MODELEDGER + "agent/total/chart";

    /**
     * Agent data chart on agent/total/chart for one type value. getDataChartForAgentId calls the
     * same URL with a caller-built HttpParams.
     */
    public static Observable<ResponseData<Object>> getDataChart(int type) {
        // Only the type param is sent.
        return OkGo.
                <ResponseData<Object>>get(dataChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("type", type)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //数据页汇总===============================================
    private static String dataSummary =  "https://agent.example/" +MODELEDGER + "agent/total/summary";

    /**
     * Data-page summary for a type, on agent/total/summary.
     */
    public static Observable<ResponseData<Object>> getDataSummary(int type) {
        // The reply stays untyped.
        return OkGo.
                <ResponseData<Object>>get(dataSummary)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("type", type)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理数据汇总===============================================

    public static Observable<ResponseData<Object>> getDataChartForAgentId(HttpParams httpParams) {

        // Same URL as getDataChart. Every query param comes from the caller's HttpParams, so keys
        // such as type and any agent id are the caller's responsibility.
        return OkGo.
                <ResponseData<Object>>get(dataChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(httpParams)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    /**
     * Fetches agent/total/list with caller-supplied params. The transactionStatistics field it
     * reads is declared further down the class.
     */
    public static Observable<ResponseData<Object>> getAgentList(HttpParams httpParams) {

        // Reading a field declared below is fine here, because a method body only runs after the
        // whole static initialisation has finished.
        return OkGo.
                <ResponseData<Object>>get(transactionStatistics)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(httpParams)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    /**
     * The same salesman/total/chart path is also held in the salesmanChart field further down.
     */
    private static String dataChartSalesMan =  "https://agent.example/" +MODELEDGER + "salesman/total/chart";

    /**
     * Salesman chart for the logged-in user. The salesmanId value is read from ShareUtil under the
     * key agentId at call time.
     */
    public static Observable<ResponseData<Object>> getDataChartSalesMan(int type) {
        // The stored agentId must be in place before this call, since it is not taken as an
        // argument.
        return OkGo.
                <ResponseData<Object>>get(dataChartSalesMan)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("salesmanId", ShareUtil.getString("agentId"))
                .params("type", type)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //关键词获取政策名称===============================================
    private static String policyname =  "https://agent.example/" +MODELECOMM + "activity/policy/name";

    /**
     * Searches policy names by keyword, sent as blurKey.
     */
    public static Observable<ResponseData<Object>> getPolicyName(String editContext) {
        // The text is passed as typed.
        return OkGo.
                <ResponseData<Object>>get(policyname)
                .params("blurKey", editContext)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //关键词获取推广员名称===============================================
    private static String salesmannameorcode =  "https://agent.example/" +MODELECOMM + "agent/salesman/name/or/code";

    /**
     * Same endpoint as getSalesmanInfo, but the reply is left as Object rather than a typed list.
     */
    public static Observable<ResponseData<Object>> getSalesmanCode(String editContext) {
        // The keyword goes under blurKey.
        return OkGo.
                <ResponseData<Object>>get(salesmannameorcode)
                .params("blurKey", editContext)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //关键词获取归属推广员名称===============================================
    private static String salesMannameorcodeInfo =  "https://agent.example/" +MODELEDGER + "merchant/income/agent/salesman/list";

    /**
     * Lists promoters under one agent. The keyword goes under salesmanInfo rather than blurKey,
     * and agentId narrows the list.
     */
    public static Observable<ResponseData<Object>> getSalesmanInfoList(String editContext, String agentId) {
        // Both params are query params.
        return OkGo.
                <ResponseData<Object>>get(salesMannameorcodeInfo)
                .params("salesmanInfo", editContext)
                .params("agentId", agentId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //关键词获取直属代理名称===============================================
    private static String nameorcode =  "https://agent.example/" +MODELECOMM + "agent/name/or/code";

    /**
     * Keyword search for direct agents on agent/name/or/code.
     */
    public static Observable<ResponseData<Object>> getDirectlyName(String editContext) {
        // blurKey carries the text.
        return OkGo.
                <ResponseData<Object>>get(nameorcode)
                .params("blurKey", editContext)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //获取微信认证的二维码===============================================
    private static String merchantwxauth =  "https://agent.example/" +MODELEDGER + "merchant/wx/auth";

    /**
     * Fetches authorisation data for one merchant from merchant/wx/auth. The name is used as it
     * stands.
     */
    public static Observable<ResponseData<Object>> getWxauthCode(String merchantId) {
        // merchantId is the only query param.
        return OkGo.
                <ResponseData<Object>>get(merchantwxauth)
                .params("merchantId", merchantId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取支付宝认证的二维码===============================================
    private static String merchantaliPayAuth =  "https://agent.example/" +MODELEDGER + "merchant/zfb/auth";

    /**
     * Same shape as getWxauthCode, pointed at merchant/zfb/auth.
     */
    public static Observable<ResponseData<Object>> getAliPayAuth(String merchantId) {
        // merchantId is the only query param.
        return OkGo.
                <ResponseData<Object>>get(merchantaliPayAuth)
                .params("merchantId", merchantId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取商户基础信息===============================================
    private static String merchantinfodetail =  "https://agent.example/" +MODELEDGER + "merchant/info/detail";

    /**
     * Basic merchant details by merchantId, returned untyped.
     */
    public static Observable<ResponseData<Object>> getMerchantDetail(String merchantId) {
        // GET with the Authorization header.
        return OkGo.
                <ResponseData<Object>>get(merchantinfodetail)
                .params("merchantId", merchantId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //查询是否有认证===============================================
    private static String agentdetailsid =  "https://agent.example/" +MODELEDGER + "agent/details/id";

    /**
     * Reads agent details by id and parses them into IsCertifiedModel. getCertifiedDetails uses
     * the same URL and leaves the data untyped.
     */
    public static Observable<ResponseData<IsCertifiedModel>> getCertifiedIs(String agentId) {
        // agentId is sent as a query param.
        return OkGo.
                <ResponseData<IsCertifiedModel>>get(agentdetailsid)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("agentId", agentId)
                .converter(new JsonConvert<ResponseData<IsCertifiedModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<IsCertifiedModel>>());
    }

    //代理商认证详情===============================================
    public static Observable<ResponseData<Object>> getCertifiedDetails(String agentId) {
        // Same request as getCertifiedIs, but the data is read as a plain Object for screens that
        // show the full details.
        return OkGo.
                <ResponseData<Object>>get(agentdetailsid)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("agentId", agentId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理商认证===============================================
    private static String agentcertify =  "https://agent.example/" +MODELEDGER + "agent/certify";

    /**
     * Submits agent certification JSON with PUT. The data is returned as a String.
     */
    public static Observable<ResponseData<String>> getAgentCertify(String json) {
        // The body is sent unchanged.
        return OkGo.
                <ResponseData<String>>put(agentcertify)
                .upJson(json)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //推广员认证===============================================
    private static String salesmancertify =  "https://agent.example/" +MODELEDGER + "salesman/certify";

    /**
     * Same shape as getAgentCertify, on salesman/certify.
     */
    public static Observable<ResponseData<String>> getSalesmanCertify(String json) {
        // PUT with a JSON body and the header.
        return OkGo.
                <ResponseData<String>>put(salesmancertify)
                .upJson(json)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<String>>() {
                })
                .adapt(new ObservableBody<ResponseData<String>>());
    }

    //设备划拨汇总分页===============================================
    private static String deviceallpage =  "https://agent.example/" +MODELEDGER + "device/transfer/summary/page";

    //设备划拨汇总分页===============================================
    public static Observable<ResponseData<Object>> getDeviceallPage(int pageNum, int pageSize) {
        // Device transfer summary, paged by pageNum and pageSize.
        return OkGo.
                <ResponseData<Object>>get(deviceallpage)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备型号汇总===============================================
    private static String devicesummary =  "https://agent.example/" +MODELEDGER + "device/transfer/model/summary";

    //设备型号列表聚合模型===============================================
    public static Observable<ResponseData<Object>> getDeviceSummary(String deviceTypeId, String deviceModelId, int pageNum, int pageSize, String startDeviceSn, String endDeviceSn, String startQrSn, String endQrSn, String stockStatus, String bindStatus, String startCreateTime, String endCreateTime, String startBindTime, String endBindTime, String subordinateAgentId, String merchantId) {
        // Device model summary with many filters. Empty strings become null and dates are padded,
        // but deviceTypeId and deviceModelId are passed as given, even when empty.
        return OkGo.
                <ResponseData<Object>>get(devicesummary)
                .params("deviceTypeId", deviceTypeId)
                .params("deviceModelId", deviceModelId)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("startDeviceSn", TextUtils.isEmpty(startDeviceSn) ? null : startDeviceSn)
                .params("endDeviceSn", TextUtils.isEmpty(endDeviceSn) ? null : endDeviceSn)
                .params("startQrSn", TextUtils.isEmpty(startQrSn) ? null : startQrSn)
                .params("endQrSn", TextUtils.isEmpty(endQrSn) ? null : endQrSn)
                .params("stockStatus", TextUtils.isEmpty(stockStatus) ? null : stockStatus)
                .params("bindStatus", TextUtils.isEmpty(bindStatus) ? null : bindStatus)
                .params("startCreateTime", TextUtils.isEmpty(startCreateTime) ? null : startCreateTime.replace("-", "") + "000000000")
                .params("endCreateTime", TextUtils.isEmpty(endCreateTime) ? null : endCreateTime.replace("-", "") + "235959999")
                .params("startBindTime", TextUtils.isEmpty(startBindTime) ? null : startBindTime.replace("-", "") + "000000000")
                .params("endBindTime", TextUtils.isEmpty(endBindTime) ? null : endBindTime.replace("-", "") + "235959999")
                .params("subordinateAgentId", TextUtils.isEmpty(subordinateAgentId) ? null : subordinateAgentId)
                .params("merchantId", TextUtils.isEmpty(merchantId) ? null : merchantId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备型号分页===============================================
    private static String devicemodelpage =  "https://agent.example/" +MODELEDGER + "device/transfer/model/page";

    //设备型号传递信息列表===============================================
    public static Observable<ResponseData<Object>> getDevicePage(String deviceTypeId, String deviceModelId, int pageNum, int pageSize, String startDeviceSn, String endDeviceSn, String startQrSn, String endQrSn, String stockStatus, String bindStatus, String startCreateTime, String endCreateTime, String startBindTime, String endBindTime, String subordinateAgentId, String merchantId) {
        // Paged device rows using the same sixteen parameters and conversions as getDeviceSummary.
        // The two methods must stay in step so that the list matches the summary.
        return OkGo.
                <ResponseData<Object>>get(devicemodelpage)
                .params("deviceTypeId", deviceTypeId)
                .params("deviceModelId", deviceModelId)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("startDeviceSn", TextUtils.isEmpty(startDeviceSn) ? null : startDeviceSn)
                .params("endDeviceSn", TextUtils.isEmpty(endDeviceSn) ? null : endDeviceSn)
                .params("startQrSn", TextUtils.isEmpty(startQrSn) ? null : startQrSn)
                .params("endQrSn", TextUtils.isEmpty(endQrSn) ? null : endQrSn)
                .params("stockStatus", TextUtils.isEmpty(stockStatus) ? null : stockStatus)
                .params("bindStatus", TextUtils.isEmpty(bindStatus) ? null : bindStatus)
                .params("startCreateTime", TextUtils.isEmpty(startCreateTime) ? null : startCreateTime.replace("-", "") + "000000000")
                .params("endCreateTime", TextUtils.isEmpty(endCreateTime) ? null : endCreateTime.replace("-", "") + "235959999")
                .params("startBindTime", TextUtils.isEmpty(startBindTime) ? null : startBindTime.replace("-", "") + "000000000")
                .params("endBindTime", TextUtils.isEmpty(endBindTime) ? null : endBindTime.replace("-", "") + "235959999")
                .params("subordinateAgentId", TextUtils.isEmpty(subordinateAgentId) ? null : subordinateAgentId)
                .params("merchantId", TextUtils.isEmpty(merchantId) ? null : merchantId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //查询一体机设备的详细===============================================
    private static String devicedetail =  "https://agent.example/" +MODELEDGER + "device/transfer/current/detail";

    //返回最新的订单一体机绑定关系详情===============================================
    public static Observable<ResponseData<Object>> getDeviceDetail(String deviceId) {
        // Latest binding detail for one device. The currentDetails field further down holds the
        // same path and backs getCurrentDetails.
        return OkGo.
                <ResponseData<Object>>get(devicedetail)
                .params("deviceId", deviceId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //拒刷商户===============================================
    private static String merchantLossTotal =  "https://agent.example/" +MODELEDGER + "merchant/loss/total";

    //拒刷商户===============================================
    public static Observable<ResponseData<Object>> getMerchantLossTotal(){
        // Totals for the merchants listed under merchant/loss, with no params.
        return OkGo.
                <ResponseData<Object>>get(merchantLossTotal)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>(){})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //拒刷商户列表===============================================
    private static String merchantLossList =  "https://agent.example/" +MODELEDGER + "merchant/loss/list";

    //拒刷商户===============================================
    public static Observable<ResponseData<Object>> getMerchantLossList(String json){
        // Posts the caller's JSON filter for the merchant/loss list.
        return OkGo.
                <ResponseData<Object>>post(merchantLossList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>(){})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //直属代理===============================================
    private static String directly =  "https://agent.example/" +MODELECOMM + "agent/directly";

    //直属代理===============================================
    public static Observable<ResponseData<Object>> getDirectly(){
        // Lists direct agents; only the header is sent.
        return OkGo.
                <ResponseData<Object>>get(directly)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>(){})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //全部下级===============================================
    private static String subset =  "https://agent.example/" +MODELECOMM + "agent/all/subset";

    //全部下级===============================================
    public static Observable<ResponseData<Object>> getSubset(){
        // Lists all subordinate agents under the logged-in agent.
        return OkGo.
                <ResponseData<Object>>get(subset)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>(){})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备当前详情===============================================
    private static String currentDetails =  "https://agent.example/" +MODELEDGER + "device/transfer/current/detail";

    //设备当前详情===============================================
    public static Observable<ResponseData<Object>> getCurrentDetails(String deviceId) {
        // Same endpoint as getDeviceDetail.
        return OkGo.
                <ResponseData<Object>>get(currentDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("deviceId", deviceId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //SN查询绑定设备===============================================
    private static String searchSn =  "https://agent.example/" +MODELEDGER + "device/transfer/binding/sn";

    //信息查询===============================================
    public static Observable<ResponseData<Object>> searchSn(String sn) {
        // Finds bound devices by serial number, sent as sn.
        return OkGo.<ResponseData<Object>>get(searchSn)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("sn",sn)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //商户型设备绑定===============================================
    private static String bindDevices =  "https://agent.example/" +MODELEDGER + "device/transfer/bind";

    //商户型设备绑定===============================================
    public static Observable<ResponseData<Object>> bindDevices(String json) {
        // Binds a device to a merchant by posting the caller's JSON.
        return OkGo.<ResponseData<Object>>post(bindDevices)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //商户型设备解绑===============================================
    private static String unBindDevices =  "https://agent.example/" +MODELEDGER + "device/transfer/unbind";

    //商户型设备解绑===============================================
    public static Observable<ResponseData<Object>> unBindDevices(String json) {
        // Unbinding uses the same caller-JSON POST pattern as bindDevices, on the unbind path.
        return OkGo.<ResponseData<Object>>post(unBindDevices)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备解绑商户详情===============================================
    private static String deviceAssocDetails =  "https://agent.example/" +MODELEDGER + "device/assoc/detail";

    //设备解绑商户详情===============================================
    public static Observable<ResponseData<Object>> getDeviceAssocDetails(String deviceId) {
        // Merchant association detail for a device, by deviceId.
        return OkGo.<ResponseData<Object>>get(deviceAssocDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("deviceId",deviceId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

   //实名认证信息===============================================
    private static String verifiedInfo =  "https://agent.example/" +MODELECOMM + "agent/login/cert/info";

    //实名认证信息===============================================
    public static Observable<ResponseData<Object>> getVerifiedInfo() {
        // Real-name certification info for the logged-in agent.
        return OkGo.<ResponseData<Object>>get(verifiedInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //商品传递信息===============================================
    public static String devicehistorypage =  "https://agent.example/" +MODELEDGER + "device/transfer/history/page";
    //设备划拨历史===============================================
    public static Observable<ResponseData<Object>> getDevicehistoryPage(int pageNum, int pageSize, String deviceModelId, String deviceTypeId, String transferType, String startCreateTime, String endCreateTime, String lowAgentId) {
        // Device transfer history. Here a non-empty date is padded, but an empty or null date is
        // passed through as given rather than changed to null, unlike getDeviceSummary.
        return OkGo.
                <ResponseData<Object>>get(devicehistorypage)
                .params("deviceModelId", deviceModelId)
                .params("deviceTypeId", deviceTypeId)
                .params("transferType", transferType)
                .params("startCreateTime", !TextUtils.isEmpty(startCreateTime) ? startCreateTime.replace("-", "") + "000000000" : startCreateTime)
                .params("endCreateTime", !TextUtils.isEmpty(endCreateTime) ? endCreateTime.replace("-", "") + "235959999" : endCreateTime)
                .params("lowAgentId", lowAgentId)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备类型===============================================
    public static String devicetypes =  "https://agent.example/" +MODELECOMM + "device/types";

    //设备类型===============================================
    public static Observable<ResponseData<Object>> getDeviceTypes() {
        // Lists device types with no params.
        return OkGo.
                <ResponseData<Object>>get(devicetypes)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备型号===============================================
    public static String devicemodels =  "https://agent.example/" +MODELECOMM + "device/models";

    //设备型号===============================================
    public static Observable<ResponseData<Object>> getDeviceTypesModels(String deviceTypeId) {
        // Models for one device type. getDeviceModel uses the same path under another field.
        return OkGo.
                <ResponseData<Object>>get(devicemodels)
                .params("deviceTypeId", deviceTypeId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可划拨清单===============================================
    public static String deviceavailablepage =  "https://agent.example/" +MODELEDGER + "device/transfer/allot/available/page";

    //可划拨清单===============================================
    public static Observable<ResponseData<Object>> getAvailablePage(int pageNum, int pageSize, String deviceTypeId, String deviceModelId, int snType, String starNumber, String endNumber) {
        // Pages through devices that can be allocated. startSn and endSn are sent only as
        // non-empty strings or null, and snType is an int.
        return OkGo.
                <ResponseData<Object>>get(deviceavailablepage)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("deviceTypeId", deviceTypeId)
                .params("deviceModelId", deviceModelId)
                .params("snType", snType)
                .params("startSn", TextUtils.isEmpty(starNumber) ? null : starNumber)
                .params("endSn", TextUtils.isEmpty(endNumber) ? null : endNumber)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //当前排名,推广员 top5========================================
    private static String salesmanTop =  "https://agent.example/" +MODELEDGER + "salesman/leaderboard";

    //当前排名,推广员 top5========================================
    public static Observable<ResponseData<Object>> getSalesmanTop(HttpParams params) {
        // Salesman leaderboard; all params come from the caller's HttpParams.
        return OkGo.
                <ResponseData<Object>>get(salesmanTop)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //当前排名,代理 top5========================================
    private static String agentTop =  "https://agent.example/" +MODELEDGER + "agent/leaderboard";

    //当前排名,代理 top5========================================
    public static Observable<ResponseData<Object>> getAgentTop(HttpParams params) {
        // Agent leaderboard, shaped like getSalesmanTop.
        return OkGo.
                <ResponseData<Object>>get(agentTop)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //当前代理数据汇总===============================================
    private static String transactionStatistics =  "https://agent.example/" +MODELEDGER + "agent/total/list";

    //当前代理数据汇总===============================================
    public static Observable<ResponseData<Object>> getTransactionStatistics(int type,String startTime,String endTime) {
        // Agent data list. Unlike the filtered lists above, startTime and endTime are sent without
        // any padding, so callers must supply the final format.
        return OkGo.
                <ResponseData<Object>>get(transactionStatistics)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("type",type)
                .params("startTime",startTime)
                .params("endTime",endTime)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //当前代理数据统计===============================================
    private static String transactionStatisticsTotal =  "https://agent.example/" +MODELEDGER + "agent/total/statistics";

    //当前代理数据统计===============================================
    public static Observable<ResponseData<Object>> getTransactionStatisticsTotal(int type,String startTime,String endTime) {
        // Agent statistics with the same three params as getTransactionStatistics.
        return OkGo.
                <ResponseData<Object>>get(transactionStatisticsTotal)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("type",type)
                .params("startTime",startTime)
                .params("endTime",endTime)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //推广员数据汇总===============================================
    private static String transactionStatisticsSalesMan =  "https://agent.example/" +MODELEDGER + "salesman/total/list";

    //推广员数据汇总===============================================
    public static Observable<ResponseData<Object>> getTransactionStatisticsSalesMan(int type,String startTime,String endTime) {
        // Salesman data list. salesmanId is read from ShareUtil under agentId, and the time
        // strings are not padded.
        return OkGo.
                <ResponseData<Object>>get(transactionStatisticsSalesMan)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("salesmanId",ShareUtil.getString("agentId"))
                .params("type",type)
                .params("startTime",startTime)
                .params("endTime",endTime)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //推广员数据统计===============================================
    private static String transactionStatisticsTotalSalesMan =  "https://agent.example/" +MODELEDGER + "salesman/total/statistics";

    //推广员数据统计===============================================
    public static Observable<ResponseData<Object>> getTransactionStatisticsTotalSalesMan(int type,String startTime,String endTime) {
        // Salesman statistics; it adds the stored id just like getTransactionStatisticsSalesMan.
        return OkGo.
                <ResponseData<Object>>get(transactionStatisticsTotalSalesMan)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("salesmanId",ShareUtil.getString("agentId"))
                .params("type",type)
                .params("startTime",startTime)
                .params("endTime",endTime)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //设备搜索分页========================================
    private static String devicesearchpage =  "https://agent.example/" +MODELEDGER + "device/transfer/search/page";

    //设备搜索分页========================================
    public static Observable<ResponseData<Object>> getDeviceSearchPage(String content, int pageNum, int pageSize) {
        // Free-text device search, with paging values sent unchanged.
        return OkGo.
                <ResponseData<Object>>get(devicesearchpage)
                .params("content", content)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //可划拨清单umconfirm========================================
    public static String deviceparserange =  "https://agent.example/" +MODELEDGER + "device/transfer/allot/parse/range";

    //可划拨清单umconfirm========================================
    public static Observable<ResponseData<Object>> getParseRange(String deviceTypeId, String deviceModelId, List<String> list, int type) {
        // Posts parsed device ids for an allocation range check; the list becomes a JSON array
        // under deviceIds.
        JSONObject jsonObject = new JSONObject();
        // Null ids are left out of the body by fastjson's default serialisation.
        jsonObject.put("deviceTypeId", deviceTypeId);
        jsonObject.put("deviceModelId", deviceModelId);
        // An empty list serialises as [], while a null list drops the key.
        jsonObject.put("deviceIds", list);
        // The int argument named type is sent under the key snType.
        jsonObject.put("snType", type);
        // POST with the serialised body.
        return OkGo.
                <ResponseData<Object>>post(deviceparserange)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可划拨清单umconfirm========================================
    public static String deviceallot =  "https://agent.example/" +MODELEDGER + "device/transfer/do/allot";

    //可划拨清单umconfirm========================================
    public static Observable<ResponseData<Object>> getDeviceAllot(String agentId, String deviceTypeId, String deviceModelId
            , int snType, List<RangeModel> ranges) {
        // Builds the allocation request for one receiving agent. The ranges list is serialised by
        // fastjson from the RangeModel objects into snRanges.
        JSONObject postObj = new JSONObject();
        // agentId names the receiving agent for this transfer.
        postObj.put("agentId", agentId);
        postObj.put("deviceTypeId", deviceTypeId);
        postObj.put("deviceModelId", deviceModelId);
        // snType tells the server how to read the serial ranges.
        postObj.put("snType", snType);
        // An empty ranges list is still sent as [].
        postObj.put("snRanges", ranges);
        // POST to device/transfer/do/allot.
        return OkGo.
                <ResponseData<Object>>post(deviceallot)
                .upJson(postObj.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可召回清单摘要========================================
    public static String devicerecallsummary =  "https://agent.example/" +MODELEDGER + "device/transfer/recall/summary";

    //可召回清单摘要========================================
    public static Observable<ResponseData<Object>> getDeviceRecall(String deviceTypeId, String deviceModelId) {
        // Recall summary for a device type and model.
        return OkGo.
                <ResponseData<Object>>get(devicerecallsummary)
                .params("deviceTypeId", deviceTypeId)
                .params("deviceModelId", deviceModelId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可召回清单分页========================================
    public static String devicerecallpage =  "https://agent.example/" +MODELEDGER + "device/transfer/recall/available/page";

    //可召回清单分页========================================
    public static Observable<ResponseData<Object>> getRecallPage(int pageNum, int pageSize, String deviceTypeId, String deviceModelId, int snType, String star, String end, String agentId) {
        // Pages through devices that can be recalled from one agent. Empty serial bounds become
        // null, as in getAvailablePage.
        return OkGo.
                <ResponseData<Object>>get(devicerecallpage)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("deviceTypeId", deviceTypeId)
                .params("deviceModelId", deviceModelId)
                .params("snType", snType)
                .params("agentId", agentId)
                .params("startSn", TextUtils.isEmpty(star) ? null : star)
                .params("endSn", TextUtils.isEmpty(end) ? null : end)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可召回清单号段解析========================================
    public static String devicerecallparserange =  "https://agent.example/" +MODELEDGER + "device/transfer/recall/parse/range";

    //可召回清单号段解析========================================
    public static Observable<ResponseData<Object>> getRecallParseRange(String deviceTypeId, String deviceModelId, List<String> list, String agentId, int type) {
        // Range check for recall. It builds the same body as getParseRange plus agentId, which
        // names the agent the devices come from.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceTypeId", deviceTypeId);
        jsonObject.put("deviceModelId", deviceModelId);
        jsonObject.put("deviceIds", list);
        // agentId is the only key that getParseRange does not send.
        jsonObject.put("agentId", agentId);
        jsonObject.put("snType", type);
        // POST to the recall parse path.
        return OkGo.
                <ResponseData<Object>>post(devicerecallparserange)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可召回清单拨回========================================
    public static String devicedorecall =  "https://agent.example/" +MODELEDGER + "device/transfer/do/recall";

    //可召回清单拨回========================================
    public static Observable<ResponseData<Object>> getDeviceRecallDo(String agentId, String deviceTypeId, String deviceModelId
            , int type, List<RangeModel> ranges) {
        // Recall request; its body keys match getDeviceAllot so the two stay in step.
        JSONObject postObj = new JSONObject();
        postObj.put("agentId", agentId);
        postObj.put("deviceTypeId", deviceTypeId);
        postObj.put("deviceModelId", deviceModelId);
        // The int argument named type is sent as snType.
        postObj.put("snType", type);
        postObj.put("snRanges", ranges);
        // POST to device/transfer/do/recall.
        return OkGo.
                <ResponseData<Object>>post(devicedorecall)
                .upJson(postObj.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //归属代理========================================
    private static String attributiveAgentPage =  "https://agent.example/" +MODELEDGER + "merchant/income/agent/descendant/list";

    //归属代理========================================
    public static Observable<ResponseData<Object>> getAttributiveAgentPage(HttpParams params) {
        // Descendant agent list for merchant onboarding, using caller-built params.
        return OkGo.
                <ResponseData<Object>>get(attributiveAgentPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理商列表========================================
    private static String descendantPage =  "https://agent.example/" +MODELEDGER + "agent/descendant/page";

    //代理商列表========================================
    public static Observable<ResponseData<Object>> getDescendantPage(HttpParams params) {
        // Paged descendant agents.
        return OkGo.
                <ResponseData<Object>>get(descendantPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //推广员列表========================================
    private static String salesmanPage =  "https://agent.example/" +MODELEDGER + "salesman/page";

    //推广员列表========================================
    public static Observable<ResponseData<Object>> getSalesmanPage(HttpParams params) {
        // Paged promoter list.
        return OkGo.
                <ResponseData<Object>>get(salesmanPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //推荐员详情========================================
    private static String salesmanDetails =  "https://agent.example/" +MODELEDGER + "salesman/detail/id";

    //推荐员详情========================================
    public static Observable<ResponseData<Object>> getSalesmanDetails(String salesmanId) {
        // Promoter detail by salesmanId.
        return OkGo.
                <ResponseData<Object>>get(salesmanDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("salesmanId", salesmanId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //授权操作========================================
    private static String rateAuthor =  "https://agent.example/" +MODELEDGER + "salesman/rate/author";

    //授权操作========================================
    public static Observable<ResponseData<Object>> updataRateAuthor(String salesmanId, int rateAuthorFlag) {
        // PUT carrying rateAuthorFlag and salesmanId as request params, with no JSON body.
        return OkGo.
                <ResponseData<Object>>put(rateAuthor)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("rateAuthorFlag", rateAuthorFlag)
                .params("salesmanId", salesmanId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //添加推广员短信========================================
    private static String addSalesmanSms =  "https://agent.example/" +MODELEDGER + "agent/sms";

    //添加推广员短信========================================
    public static Observable<ResponseData<Object>> getAddSalesmanSms(String json) {
        // Posts the caller's JSON to agent/sms before a promoter is added.
        return OkGo.
                <ResponseData<Object>>post(addSalesmanSms)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //添加推广员========================================
    private static String addSalesman =  "https://agent.example/" +MODELEDGER + "salesman";

    //添加推广员========================================
    public static Observable<ResponseData<Object>> getAddSalesman(String json) {
        // Adds a promoter by posting JSON to the salesman path.
        return OkGo.
                <ResponseData<Object>>post(addSalesman)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //推广员chart========================================
    private static String salesmanChart =  "https://agent.example/" +MODELEDGER + "salesman/total/chart";

    //推广员chart========================================
    public static Observable<ResponseData<Object>> getSalesmanChart(HttpParams params) {
        // Same path as dataChartSalesMan, but every param comes from the caller, including any
        // salesman id.
        return OkGo.
                <ResponseData<Object>>get(salesmanChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //推广员list========================================
    private static String salesmanList =  "https://agent.example/" +MODELEDGER + "salesman/total/list";

    //推广员list========================================
    public static Observable<ResponseData<Object>> getSalesmanList(HttpParams params) {
        // Same path as transactionStatisticsSalesMan, with caller-built params instead of the
        // stored agentId.
        return OkGo.
                <ResponseData<Object>>get(salesmanList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //下级团队数据========================================
    private static String agentTeamList =  "https://agent.example/" +MODELEDGER + "agent/descendant/team/page";

    //下级团队数据========================================
    public static Observable<ResponseData<Object>> getAgentTeamList(HttpParams params) {
        // Paged data for subordinate teams.
        return OkGo.
                <ResponseData<Object>>get(agentTeamList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //代理商已部署的政策列表========================================
    private static String eventPolicyList =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/config/list";

    //代理商已部署的政策列表========================================
    public static Observable<ResponseData<Object>> getEventPolicyList(String agentId) {
        // Policies configured for one agent, by agentId.
        return OkGo.
                <ResponseData<Object>>get(eventPolicyList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("agentId", agentId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //政策部署========================================
    private static String policyDeploy =  "https://agent.example/" +MODELEDGER + "activity/policy/setting";

    //政策部署========================================
    public static Observable<ResponseData<Object>> policyDeploy(String params) {
        // Deploys a policy by posting the caller's JSON.
        return OkGo.
                <ResponseData<Object>>post(policyDeploy)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取模板详情========================================
    private static String policySetting =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/id";

    //获取模板详情========================================
    public static Observable<ResponseData<Object>> getTemplateDetails(String agentId, String activityPolicyId) {
        // Policy template detail keyed by both agentId and activityPolicyId.
        return OkGo.
                <ResponseData<Object>>get(policySetting)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("agentId", agentId)
                .params("activityPolicyId", activityPolicyId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //政策
    private static String policyValidate =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/cost/validate";

    //政策
    public static Observable<ResponseData<Object>> getPolicyValidate(HttpParams params) {
        // Cost validation for a policy setting; params come from the caller.
        return OkGo.
                <ResponseData<Object>>get(policyValidate)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //政策
    private static String policyLadderValidate =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/cost/ladder/validate";

    //政策
    public static Observable<ResponseData<Object>> getPolicyLadderValidate(HttpParams params) {
        // Ladder cost validation, with the same caller-params pattern.
        return OkGo.
                <ResponseData<Object>>get(policyLadderValidate)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //政策
    private static String policyAmountValidate =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/open/amount/validate";

    //政策
    public static Observable<ResponseData<Object>> getPolicyAmountValidate(HttpParams params) {
        // Opening-amount validation on its own endpoint.
        return OkGo.
                <ResponseData<Object>>get(policyAmountValidate)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //政策
    private static String policyTerminalValidate =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/terminal/amount/validate";

    //政策
    public static Observable<ResponseData<Object>> getPolicyTerminalValidate(HttpParams params) {
        // Terminal-amount validation, the last of the four validation endpoints.
        return OkGo.
                <ResponseData<Object>>get(policyTerminalValidate)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //当前代理分润首页获取========================================
    private static String earningsHome =  "https://agent.example/" +MODELEDGER + "proceeds/home/query";

    //当前代理分润首页获取========================================
    public static Observable<ResponseData<Object>> getEarningsHome(HttpParams params) {
        // Profit home data for the current agent.
        return OkGo.
                <ResponseData<Object>>get(earningsHome)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //流水分润分页查询========================================
    private static String transPage =  "https://agent.example/" +MODELEDGER + "trans/proceeds/day/sum/page";

    //流水分润分页查询========================================
    public static Observable<ResponseData<Object>> gettransPage(HttpParams params) {
        // Daily sums of transaction profit, paged.
        return OkGo.
                <ResponseData<Object>>get(transPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //参与结算的利润数据分组信息分页查询========================================
    private static String settlePage =  "https://agent.example/" +MODELEDGER + "settlement/proceeds/query/page";

    //参与结算的利润数据分组信息分页查询========================================
    public static Observable<ResponseData<Object>> getSettlePage(HttpParams params) {
        // Paged groups of profit data that take part in settlement.
        return OkGo.
                <ResponseData<Object>>get(settlePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //流水分润二级查询（分页）========================================
    private static String translevel2Page =  "https://agent.example/" +MODELEDGER + "trans/proceeds/query/detail/page";

    //流水分润二级查询（分页）========================================
    public static Observable<ResponseData<Object>> gettransLevl2Page(HttpParams params) {
        // Detail pages for transaction profit, the next level below gettransPage.
        return OkGo.
                <ResponseData<Object>>get(translevel2Page)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //参与结算的利润数据二级查询（分页）========================================
    private static String settleLevel2Page =  "https://agent.example/" +MODELEDGER + "settlement/proceeds/query/detail/page";

    //参与结算的利润数据二级查询（分页）========================================
    public static Observable<ResponseData<Object>> getSettleLevel2Page(HttpParams params) {
        // Detail pages below getSettlePage.
        return OkGo.
                <ResponseData<Object>>get(settleLevel2Page)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //商户达标分润查询（分页）========================================
    private static String merchantPage =  "https://agent.example/" +MODELEDGER + "merchant/standard/proceeds/query/page";

    //商户达标分润查询（分页）========================================
    public static Observable<ResponseData<Object>> getMerchantPage(HttpParams params) {
        // Paged merchant standard profit.
        return OkGo.
                <ResponseData<Object>>get(merchantPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //分期分润按日汇总查询（分页）========================================
    private static String stagingShareProfitPage =  "https://agent.example/" +MODELEDGER + "installment/proceeds/day/sum/page";

    //分期分润按日汇总查询（分页）========================================
    public static Observable<ResponseData<Object>> getStagingShareProfitPage(HttpParams params) {
        // Daily sums of instalment profit, paged.
        return OkGo.
                <ResponseData<Object>>get(stagingShareProfitPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //分期分润二级查询（分页）========================================
    private static String stagingShareProfitLevel2Page =  "https://agent.example/" +MODELEDGER + "installment/proceeds/query/detail/page";

    //分期分润二级查询（分页）========================================
    public static Observable<ResponseData<Object>> getStagingShareProfitLevel2Page(HttpParams params) {
        // Detail pages below getStagingShareProfitPage.
        return OkGo.
                <ResponseData<Object>>get(stagingShareProfitLevel2Page)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //商户达标分润查询（汇总）========================================
    private static String merchantSummary =  "https://agent.example/" +MODELEDGER + "merchant/standard/proceeds/summary";

    //商户达标分润查询（汇总）========================================
    public static Observable<ResponseData<Object>> getMerchantSummary(HttpParams params) {
        // Merchant standard profit totals, the summary partner of getMerchantPage.
        return OkGo.
                <ResponseData<Object>>get(merchantSummary)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备达标分润查询（汇总）========================================
    private static String deviceSummary =  "https://agent.example/" +MODELEDGER + "device/standard/proceeds/summary";

    //设备达标分润查询（汇总）========================================
    public static Observable<ResponseData<Object>> getDeviceSummary(HttpParams params) {
        // Device standard profit totals. This HttpParams overload shares its name with the
        // many-argument getDeviceSummary, and Java picks between them by argument types.
        return OkGo.
                <ResponseData<Object>>get(deviceSummary)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备达标分润查询（分页）========================================
    private static String devicePage =  "https://agent.example/" +MODELEDGER + "device/standard/proceeds/query/page";

    //设备达标分润查询（分页）========================================
    public static Observable<ResponseData<Object>> getDevicePage(HttpParams params) {
        // Paged device standard profit. It overloads getDevicePage by parameter list, just like
        // getDeviceSummary.
        return OkGo.
                <ResponseData<Object>>get(devicePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //我的钱包====================================================
    private static String myPurse =  "https://agent.example/" +MODELEDGER + "account/funds/profit/wallet/balance";

    //（总览 页）====================================================
    public static Observable<ResponseData<Object>> getMyPurse() {
        // Wallet balance overview with no params.
        return OkGo.
                <ResponseData<Object>>get(myPurse)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //我的政策查询翻页====================================================
    private static String policyList =  "https://agent.example/" +MODELEDGER + "activity/policy/setting/config/page";

    //我的政策查询翻页====================================================
    public static Observable<ResponseData<Object>> getMyPolicyList(int pageNum, int pageSize) {
        // Paged policy configuration for the current agent.
        return OkGo.
                <ResponseData<Object>>get(policyList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //我的钱包账户明细====================================================
    private static String listOfWalletDetails =  "https://agent.example/" +MODELEDGER + "account/funds/detail/page";

    //钱包明细====================================================
    public static Observable<ResponseData<Object>> getListOfWalletDetails(HttpParams params) {
        // Paged wallet account details.
        return OkGo.
                <ResponseData<Object>>get(listOfWalletDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //我的预冻结明细list数据====================================================
    private static String freezingList =  "https://agent.example/" +MODELEDGER + "account/pre/freezing/page";

    //我的预冻结明细list数据====================================================
    public static Observable<ResponseData<Object>> getFreezingList(HttpParams params) {
        // Paged pre-freezing details.
        return OkGo.
                <ResponseData<Object>>get(freezingList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //我的预冻结明细统计数据====================================================
    private static String freezingTotal =  "https://agent.example/" +MODELEDGER + "account/pre/freezing/statistics";

    //我的预冻结明细统计数据====================================================
    public static Observable<ResponseData<Object>> getFreezingTotal(HttpParams params) {
        // Pre-freezing totals, the summary partner of getFreezingList.
        return OkGo.
                <ResponseData<Object>>get(freezingTotal)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //我的钱包详情====================================================
    private static String walletDetails =  "https://agent.example/" +MODELEDGER + "account/funds/detail";

    //钱包明细详情====================================================
    public static Observable<ResponseData<Object>> getWalletDetails(String id) {
        // Single wallet detail entry by id.
        return OkGo.
                <ResponseData<Object>>get(walletDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("id", id)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

  //当前钱包详情====================================================
    private static String withdrawalInfo =  "https://agent.example/" +MODELEDGER + "account/funds/withdrawal/info";

    //当前钱包详情====================================================
    public static Observable<ResponseData<Object>> getWalletInfo() {
        // Current withdrawal info.
        return OkGo.
                <ResponseData<Object>>get(withdrawalInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //立即提现====================================================
    private static String withdrawal =  "https://agent.example/" +MODELEDGER + "account/funds/withdrawal/now";

    //立即提现====================================================
    public static Observable<ResponseData<Object>> withdrawal(double amount) {
        // Withdraws the given amount with a GET. The double is sent as a query param in whatever
        // text form OkGo gives it.
        return OkGo.
                <ResponseData<Object>>get(withdrawal)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("amount", amount)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //合作协议翻页====================================================
    private static String agreementList =  "https://agent.example/" +MODELEDGER + "agreement/manage";

    //合作协议翻页====================================================
    public static Observable<ResponseData<AgreementModel>> getManagePage(String agentId) {
        // Agreement data for an agent, parsed into AgreementModel.
        return OkGo.<ResponseData<AgreementModel>>get(agreementList)
                .params("agentId", agentId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<AgreementModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<AgreementModel>>());
    }

    //检测版本====================================================
    private static String version =  "https://agent.example/" +MODELEDGER + "client/version";

    //检测版本====================================================
    public static Observable<ResponseData<Object>> checkVerson() {
        // Version check; releaseObj is fixed at 1.
        return OkGo.<ResponseData<Object>>get(version)
                .params("releaseObj",1)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //提现记录翻页====================================================
    private static String withdrawalRecord =  "https://agent.example/" +MODELEDGER + "extract/cash/page";

    //提现记录翻页====================================================
    public static Observable<ResponseData<Object>> getWithdrawalRecord(HttpParams params) {
        // Paged withdrawal records.
        return OkGo.<ResponseData<Object>>get(withdrawalRecord)
                .params(params)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //提现记录总数====================================================
    private static String withdrawalRecordTotal =  "https://agent.example/" +MODELEDGER + "extract/cash/statistics";

    //提现记录总数====================================================
    public static Observable<ResponseData<Object>> getWithdrawalRecordTotal(HttpParams params) {
        // Withdrawal totals, the summary partner of getWithdrawalRecord.
        return OkGo.
                <ResponseData<Object>>get(withdrawalRecordTotal)
                .params(params)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //提现记录详情====================================================
    private static String withdrawalRecordDetails =  "https://agent.example/" +MODELEDGER + "extract/cash";

    //提现记录详情====================================================
    public static Observable<ResponseData<Object>> getWithdrawalRecordDetails(String extractCashNo) {
        // One withdrawal by extractCashNo.
        return OkGo.
                <ResponseData<Object>>get(withdrawalRecordDetails)
                .params("extractCashNo", extractCashNo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //修改图像====================================================
    private static String updataHeadicon =  "https://agent.example/" +MODELEDGER + "agent/info";

    //修改图像====================================================
    public static Observable<BaseBooModel> updataHeadicon(String json) {
        // PUT of the caller's JSON to agent/info. The whole reply is parsed into BaseBooModel with
        // no ResponseData wrapper.
        return OkGo.<BaseBooModel>put(updataHeadicon)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<BaseBooModel>() {
                })
                .adapt(new ObservableBody<BaseBooModel>());
    }

    //获取代理商的手机（脱敏）=============================================
    private static String sensitiveInfo =  "https://agent.example/" +MODELECOMM + "agent/sensitive/info/mobile";

    //获取代理商的手机（脱敏）=============================================
    public static Observable<ResponseData<Object>> getMobile(String agentId) {
        // Masked mobile number for an agent.
        return OkGo.
                <ResponseData<Object>>get(sensitiveInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("agentId", agentId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取推广员的手机（脱敏）=============================================
    private static String sensitiveMobile =  "https://agent.example/" +MODELECOMM + "salesman/sensitive/info/mobile";

    //获取推广员的手机（脱敏）=============================================
    public static Observable<ResponseData<Object>> getSalesmanMobile(String salesmanId) {
        // Masked mobile number for a promoter.
        return OkGo.
                <ResponseData<Object>>get(sensitiveMobile)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("salesmanId", salesmanId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //Oem详情=============================================
    private static String oemDetails =  "https://agent.example/" +MODELECOMM + "oem/detail";

    //Oem详情=============================================
    public static Observable<GOemDetailsModel> getOemDetails() {
        // OEM detail, parsed straight into GOemDetailsModel rather than a ResponseData wrapper.
        return OkGo.
                <GOemDetailsModel>get(oemDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<GOemDetailsModel>() {
                })
                .adapt(new ObservableBody<GOemDetailsModel>());
    }

    //获取代理商类型=============================================
    private static String agentType =  "https://agent.example/" +MODELEDGER + "agent/type";

    //获取代理商类型=============================================
    public static Observable<BaseIntModel> getAgentType() {
        // Agent type, parsed straight into BaseIntModel.
        return OkGo.
                <BaseIntModel>get(agentType)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<BaseIntModel>() {
                })
                .adapt(new ObservableBody<BaseIntModel>());
    }

    //通知公告列表弹窗====================================================
    private static String noticePopu =  "https://agent.example/" +MODELEDGER + "notice/manage/popup";

    //通知公告列表弹窗====================================================
    public static Observable<ResponseData<Object>> getNotice() {
        // Popup notices with no params.
        return OkGo.
                <ResponseData<Object>>get(noticePopu)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //通知公告列表分页查询====================================================
    private static String noticePage =  "https://agent.example/" +MODELEDGER + "notice/manage/page";

    //通知公告列表查询====================================================
    public static Observable<ResponseData<Object>> getNoticePage(int pageNum,int pageSize) {
        // Paged notice list.
        return OkGo.
                <ResponseData<Object>>get(noticePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("pageNum",pageNum)
                .params("pageSize",pageSize)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //通知公告列表详情查询====================================================
    private static String noticeDetails =  "https://agent.example/" +MODELEDGER + "notice/manage";

    //通知公告列表详情查询====================================================
    public static Observable<ResponseData<Object>> getNoticeDetails(String id) {
        // One notice by id.
        return OkGo.
                <ResponseData<Object>>get(noticeDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("id",id)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //消息列表====================================================
    private static String messagePage =  "https://agent.example/" +MODELEDGER + "message/manage/page";

    //消息====================================================
    public static Observable<ResponseData<Object>> getMessagePage(int type, int pageNum, int pageSize) {
        // Message page for one group. The int argument named type is sent as bizGroup.
        return OkGo.
                <ResponseData<Object>>get(messagePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("bizGroup", type)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //消息=====================================================
    public static Observable<ResponseData<Object>> getMessagePage() {
        // Fetches page 1 with a page size of 2 and readFlag 0, so at most two entries are
        // returned.
        return OkGo.<ResponseData<Object>>get(messagePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("readFlag",0)
                .params("pageNum",1)
                .params("pageSize",2)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //消息一键已读清空====================================================
    private static String messageClear =  "https://agent.example/" +MODELEDGER + "message/manage/clean";

    //消息一键已读清空====================================================
    public static Observable<ResponseData<Object>> messageClear() {
        // PUT with no body or params that clears messages in one call.
        return OkGo.<ResponseData<Object>>put(messageClear)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //未读消息数====================================================
    public static Observable<ResponseData<Object>> messageUnReadNum() {
        // Same endpoint as the message pages, sending only readFlag 0. No paging values are sent,
        // so the server's defaults apply.
        return OkGo.<ResponseData<Object>>get(messagePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("readFlag",0)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //消息阅读====================================================
    private static String messageRead =  "https://agent.example/" +MODELEDGER + "message/manage/mark";

    /**
     * Marks one message as read.
     */
    public static Observable<ResponseData<Object>> messageRead(String messageId) {
        // The id is sent as a request param on a PUT with no JSON body.
        return OkGo.<ResponseData<Object>>put(messageRead)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("messageId",messageId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //banner====================================================
    private static String bannerManger =  "https://agent.example/" +MODELEDGER + "banner/manage";

    //banner====================================================
    public static Observable<ResponseData<Object>> getBannerManger() {
        // Banner list with no params.
        return OkGo.<ResponseData<Object>>get(bannerManger)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //退出登陆====================================================
    private static String logout =  "https://agent.example/" +MODELAUTH + "authorize/logout";

    //退出登陆请求====================================================
    public static Observable<ResponseData<Object>> logout() {
        // POST with only the header and no body.
        return OkGo.
                <ResponseData<Object>>post(logout)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //信息披露====================================================
    private static String enroll =  "https://agent.example/" +MODELEDGER + "message/manage/enroll";

    //信息披露请求====================================================
    public static Observable<ResponseData<Object>> postMessageEnroll(String json) {
        // Posts the caller's disclosure JSON to message/manage/enroll.
        return OkGo.
                <ResponseData<Object>>post(enroll)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取主题上传信息===============================================
    private static String them =  "https://agent.example/" +MODELECOMM + "oem/app/theme";

    /**
     * Theme info for an id, parsed straight into GThemModel.
     */
    public static Observable<GThemModel> getThem(String id) {
        // A GET with id as its only query param.
        return OkGo.
                <GThemModel>get(them)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("id", id)
                .converter(new JsonConvert<GThemModel>() {
                })
                .adapt(new ObservableBody<GThemModel>());
    }

    //注销====================================================
    private static String accountCancellation =  "https://agent.example/" +MODELEDGER + "agent/state";

    //注销====================================================
    public static Observable<BaseBooModel> accountCancellation() {
        // PUT with the literal body {} to agent/state. The whole reply is parsed into
        // BaseBooModel.
        return OkGo.
                <BaseBooModel>put(accountCancellation)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson("{}")
                .converter(new JsonConvert<BaseBooModel>() {
                })
                .adapt(new ObservableBody<BaseBooModel>());
    }

    //当前结算账户=========================================================
    public static String agentcard =  "https://agent.example/" +MODELEDGER + "agent/current/card";

    //当前结算账户=========================================================
    public static Observable<ResponseData<Object>> getCard() {
        // Current settlement account.
        return OkGo.
                <ResponseData<Object>>get(agentcard)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //添加账户=========================================================
    public static String addcard =  "https://agent.example/" +MODELEDGER + "agent/add/card";

    //对公添加账户
    public static String addcardPublic = "https://agent.example/" + MODELEDGER + "agent/add/cardCompany";

    //添加账户=========================================================
    public static Observable<ResponseData<Object>> getAddCard(String bankReservedMobile, String bankCardImg, String bankCardNo, int bankCardType, String bankName, int type) {
        // Personal card body: six keys, all set from arguments. Null strings are dropped from the
        // body, while the int keys are always present.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankReservedMobile", bankReservedMobile);
        jsonObject.put("bankCardImg", bankCardImg);
        jsonObject.put("bankCardNo", bankCardNo);
        jsonObject.put("bankCardType", bankCardType);
        jsonObject.put("bankName", bankName);
        // type is an int and cannot be null, so it is always in the body.
        jsonObject.put("type", type);
        // POST to agent/add/card.
        return OkGo.
                <ResponseData<Object>>post(addcard)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //对公添加账户
    public static Observable<ResponseData<Object>> getAddCardPublic(String bankReservedMobile, String bankCardImg, String bankCardNo, int bankCardType, String bankName, int type,
                                                                    String settleCityCode, String settleCityName, String settleProvinceCode, String settleProvinceName,
                                                                    String subBranchCode, String subBranchName) {
        // Company account body: the six card keys plus region and branch codes and names.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankReservedMobile", bankReservedMobile);
        jsonObject.put("bankCardImg", bankCardImg);
        jsonObject.put("bankCardNo", bankCardNo);
        jsonObject.put("bankCardType", bankCardType);
        jsonObject.put("bankName", bankName);
        jsonObject.put("type", type);
        // Null region or branch values are omitted, so the server sees a missing key rather than
        // null.
        jsonObject.put("settleCityCode", settleCityCode);
        jsonObject.put("settleCityName", settleCityName);
        jsonObject.put("settleProvinceCode", settleProvinceCode);
        jsonObject.put("settleProvinceName", settleProvinceName);
        jsonObject.put("subBranchCode", subBranchCode);
        jsonObject.put("subBranchName", subBranchName);
        // Posts to the agent/add/cardCompany path held in addcardPublic.
        return OkGo.
                <ResponseData<Object>>post(addcardPublic)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //对私添加账户
    public static Observable<ResponseData<Object>> getAddCardPrivate(String bankReservedMobile, String bankCardImg, String bankCardNo, int bankCardType, String bankName, int type,
                                                                     String settleCityCode, String settleCityName, String settleProvinceCode, String settleProvinceName,
                                                                     String subBranchCode, String subBranchName) {
        // Same twelve keys as getAddCardPublic, but posted to the addcard URL that getAddCard
        // uses.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankReservedMobile", bankReservedMobile);
        jsonObject.put("bankCardImg", bankCardImg);
        jsonObject.put("bankCardNo", bankCardNo);
        jsonObject.put("bankCardType", bankCardType);
        jsonObject.put("bankName", bankName);
        jsonObject.put("type", type);
        jsonObject.put("settleCityCode", settleCityCode);
        jsonObject.put("settleCityName", settleCityName);
        jsonObject.put("settleProvinceCode", settleProvinceCode);
        jsonObject.put("settleProvinceName", settleProvinceName);
        jsonObject.put("subBranchCode", subBranchCode);
        jsonObject.put("subBranchName", subBranchName);
        // Only the target URL distinguishes this from getAddCardPublic.
        return OkGo.
                <ResponseData<Object>>post(addcard)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }


    //添加支付宝账户=========================================================
    public static String addAliPaycard = "https://agent.example/" + MODELEDGER + "agent/add/alipay/account";

    //添加支付宝账户=========================================================
    public static Observable<ResponseData<Object>> getAddALiPayCard(String bankCardNo, String bankName, int type) {
        // Posts an account number under bankCardNo with a name and an int type. The method name is
        // used as it stands.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankCardNo", bankCardNo);
        jsonObject.put("bankName", bankName);
        jsonObject.put("type", type);
        // POST to agent/add/alipay/account.
        return OkGo.
                <ResponseData<Object>>post(addAliPaycard)
                .upJson(jsonObject.toJSONString())
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }



    //活动list========================================
    public static String activityList =  "https://agent.example/" +MODELEDGER + "merchant/activity/list";

    //活动list========================================
    public static Observable<ResponseData<Object>> activityList() {
        // Activity list with no params.
        return OkGo.
                <ResponseData<Object>>get(activityList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //活动详情========================================
    public static String activityDetail =  "https://agent.example/" +MODELEDGER + "merchant/activity/detail";

    //活动详情========================================
    public static Observable<ResponseData<Object>> activityDetail(String activityPolicyId) {
        // Activity detail by activityPolicyId.
        return OkGo.
                <ResponseData<Object>>get(activityDetail)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("activityPolicyId", activityPolicyId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //活动报名========================================
    public static String activityApply =  "https://agent.example/" +MODELEDGER + "merchant/activity/apply";

    //报名========================================
    public static Observable<ResponseData<Object>> activityApply(String idcardName, String merchantId) {
        // Enrols a merchant with a GET that carries idcardName and merchantId in the query string.
        return OkGo.
                <ResponseData<Object>>get(activityApply)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("idcardName", idcardName)
                .params("merchantId", merchantId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //待报名活动翻页========================================
    public static String activityPendingRegistration =  "https://agent.example/" +MODELEDGER + "merchant/activity/page";

    //待报名活动翻页========================================
    public static Observable<ResponseData<Object>>getActivityPendingRegistration(HttpParams params) {
        // Paged activities open for enrolment.
        return OkGo.
                <ResponseData<Object>>get(activityPendingRegistration)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //已报名活动翻页========================================
    public static String activityHistroy =  "https://agent.example/" +MODELEDGER + "merchant/activity/apply/page";

    //已报名活动翻页========================================
    public static Observable<ResponseData<Object>>getActivityHistroy(HttpParams params) {
        // Paged enrolled activities.
        return OkGo.
                <ResponseData<Object>>get(activityHistroy)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //支付宝实名认证========================================
    public static String alipayCertify =  "https://agent.example/" +MODELEDGER + "agent/alipay/certify";

    //支付宝实名认证========================================
    public static Observable<ResponseData<Object>>getAlipayCertify(HttpParams params) {
        // Certification via agent/alipay/certify with caller-built params.
        return OkGo.
                <ResponseData<Object>>get(alipayCertify)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //根据名称获取地址===============================================
    private static String infoAddress =  "https://agent.example/" +MODELECOMM + "merchant/region/info/name";

    /**
     * Posts the caller's JSON to look up an address by name. The reply is parsed into GAddress.
     */
    public static Observable<ResponseData<GAddress>> getInfoAddress(String json) {
        // POST with the Authorization header.
        return OkGo.
                <ResponseData<GAddress>>post(infoAddress)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(json)
                .converter(new JsonConvert<ResponseData<GAddress>>() {
                })
                .adapt(new ObservableBody<ResponseData<GAddress>>());
    }

    //全部城市===============================================
    private static String allCity =  "https://agent.example/" +MODELECOMM + "merchant/region/info/all/city";

    /**
     * All cities for a channel.
     */
    public static Observable<ResponseData<Object>> getAllCity(String channelCode) {
        // channelCode is the only query param.
        return OkGo.
                <ResponseData<Object>>get(allCity)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("channelCode", channelCode)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //特殊行业申请========================================
    public static String specialList =  "https://agent.example/" +MODELEDGER + "special/industry/apply/page";

    //特殊行业申请========================================
    public static Observable<ResponseData<Object>> getSpecialList(HttpParams params) {
        // Paged special-industry applications.
        return OkGo.
                <ResponseData<Object>>get(specialList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //行业申请记录========================================
    public static String specialRecord =  "https://agent.example/" +MODELEDGER + "special/industry/apply/report/page";

    //行业申请记录========================================
    public static Observable<ResponseData<Object>> getSpecialListRecord(HttpParams params) {
        // Paged special-industry report records.
        return OkGo.
                <ResponseData<Object>>get(specialRecord)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //行业申请========================================
    public static String specialJoin =  "https://agent.example/" +MODELEDGER + "special/industry/apply/registration";

    //行业申请========================================
    public static Observable<BaseBooModel> specialJoin(String params) {
        // Posts the caller's JSON to register a special-industry application. The reply is parsed
        // into BaseBooModel.
        return OkGo.
                <BaseBooModel>post(specialJoin)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(params)
                .converter(new JsonConvert<BaseBooModel>() {
                })
                .adapt(new ObservableBody<BaseBooModel>());
    }

    //交易管理========================================
    public static String tradeManagePage =  "https://agent.example/" +MODELEDGER + "trade/manage/page";

    //交易管理========================================
    public static Observable<ResponseData<Object>> getTradeManagePage(HttpParams params) {
        // Paged trade management.
        return OkGo.
                <ResponseData<Object>>get(tradeManagePage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //交易管理========================================
    public static String tradeManageStatistics =  "https://agent.example/" +MODELEDGER + "trade/manage/statistics";

    //交易管理========================================
    public static Observable<ResponseData<Object>> getTradeManageStatistics(HttpParams params) {
        // Trade management totals.
        return OkGo.
                <ResponseData<Object>>get(tradeManageStatistics)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //交易明细========================================
    public static String tradeOrderPage =  "https://agent.example/" +MODELEDGER + "trade/order/page";

    //交易明细========================================
    public static Observable<ResponseData<Object>> getTradeOrderPage(HttpParams params) {
        // Paged trade orders.
        return OkGo.
                <ResponseData<Object>>get(tradeOrderPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //交易明细========================================
    public static String tradeOrderPageStatistics =  "https://agent.example/" +MODELEDGER + "trade/order/statistics";

    //交易明细========================================
    public static Observable<ResponseData<Object>> getTradeOrderPageStatistics(HttpParams params) {
        // Trade order totals, the summary partner of getTradeOrderPage.
        return OkGo.
                <ResponseData<Object>>get(tradeOrderPageStatistics)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //交易分析========================================
    private static String tradeStatistics =  "https://agent.example/" +MODELEDGER + "trade/analysis/statistics";

    //交易分析========================================
    public static Observable<ResponseData<Object>> getTradeStatistics(HttpParams params) {
        // Trade analysis totals.
        return OkGo.
                <ResponseData<Object>>get(tradeStatistics)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //交易分析========================================
    private static String tradeAnalysisChart =  "https://agent.example/" +MODELEDGER + "trade/analysis/chart";

    //交易分析========================================
    public static Observable<ResponseData<Object>> getTradeAnalysisChart(HttpParams params) {
        // Trade analysis chart.
        return OkGo.
                <ResponseData<Object>>get(tradeAnalysisChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //交易分析=========================================
    private static String tradeAnalysisPage =  "https://agent.example/" +MODELEDGER + "trade/analysis/page";

    //交易分析===========================================
    public static Observable<ResponseData<Object>> getTradeAnalysisPage(HttpParams params) {
        // Paged trade analysis rows.
        return OkGo.
                <ResponseData<Object>>get(tradeAnalysisPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //参加活动商户统计=========================================
    private static String merchantActivityStatistics =  "https://agent.example/" +MODELEDGER + "merchant/activity/statistic";

    //参加活动商户统计===========================================
    public static Observable<ResponseData<Object>> getMerchantActivityStatistics(HttpParams params) {
        // Statistics for merchants taking part in activities.
        return OkGo.
                <ResponseData<Object>>get(merchantActivityStatistics)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //参加活动商户统计=========================================
    private static String merchantActivityChart =  "https://agent.example/" +MODELEDGER + "merchant/activity/chart";

    //参加活动商户统计===========================================
    public static Observable<ResponseData<Object>> getMerchantActivityChart(HttpParams params) {
        // Chart partner of getMerchantActivityStatistics.
        return OkGo.
                <ResponseData<Object>>get(merchantActivityChart)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //参加活动商户统计=========================================
    private static String merchantActivityPage =  "https://agent.example/" +MODELEDGER + "merchant/activity/Directly/statistic";

    //参加活动商户统计===========================================
    public static Observable<ResponseData<Object>> getMerchantActivityPage(HttpParams params) {
        // Direct statistics; the path segment Directly keeps its capital letter, and the server
        // may treat case as significant.
        return OkGo.
                <ResponseData<Object>>get(merchantActivityPage)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //统计下级分润列表数据====================================================
    public static String lowerLevelProfitStatsDataList = "https://agent.example/" + MODELEDGER + "proceeds/month/bill/descendant/query/page";

    //统计下级分润列表数据====================================================
    public static Observable<ResponseData<LowerLevelProfitStatsModel>> getLowerLevelProfitStatsData(HttpParams params) {
        // Descendant monthly bill list, parsed into LowerLevelProfitStatsModel.
        return OkGo.<ResponseData<LowerLevelProfitStatsModel>>get(lowerLevelProfitStatsDataList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<LowerLevelProfitStatsModel>>() {})
                .adapt(new ObservableBody<ResponseData<LowerLevelProfitStatsModel>>());
    }

    //统计下级分润列表详情====================================================
    public static String lowerLevelProfitStatsDataListDetail = "https://agent.example/" + MODELEDGER + "proceeds/month/bill/descendant/query/detail";

    /**
     * Descendant monthly bill detail, parsed into a List of LowerLevelProfitStatsDetailModel.
     */
    public static Observable<ResponseData<List<LowerLevelProfitStatsDetailModel>>> getLowerLevelProfitStatsDataDetail(HttpParams params) {
        // The list type is kept through the anonymous converter subclass.
        return OkGo.<ResponseData<List<LowerLevelProfitStatsDetailModel>>>get(lowerLevelProfitStatsDataListDetail)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<List<LowerLevelProfitStatsDetailModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<LowerLevelProfitStatsDetailModel>>>());
    }

    //账单分润列表数据====================================================
    public static String profitBillingDataList = "https://agent.example/" + MODELEDGER + "proceeds/month/bill/query/page";

    //账单分润列表数据====================================================
    public static Observable<ResponseData<ProfitBillingListModel>> getProfitBillingDataList(HttpParams params) {
        // Own monthly bill pages, parsed into ProfitBillingListModel.
        return OkGo.<ResponseData<ProfitBillingListModel>>get(profitBillingDataList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<ProfitBillingListModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<ProfitBillingListModel>>());
    }

    //账单分润列表详情====================================================
    public static String profitBillingDataListDetail = "https://agent.example/" + MODELEDGER + "proceeds/month/bill/query/detail";

    /**
     * Monthly bill detail as a List of ProfitBillingListDetailModel.
     */
    public static Observable<ResponseData<List<ProfitBillingListDetailModel>>> getProfitBillingDataDetail(HttpParams params) {
        // GET with caller params.
        return OkGo.<ResponseData<List<ProfitBillingListDetailModel>>>get(profitBillingDataListDetail)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<List<ProfitBillingListDetailModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<ProfitBillingListDetailModel>>>());
    }

    //账单分润列表汇总====================================================
    public static String getMoisteningSummary = "https://agent.example/" + MODELEDGER + "proceeds/month/bill/query/summary";

    /**
     * Monthly bill summary with no params. The field and the method share the name
     * getMoisteningSummary.
     */
    public static Observable<ResponseData<Object>> getMoisteningSummary() {
        // The String field is the argument here, because a field name used as a value resolves to
        // the field.
        return OkGo.
                <ResponseData<Object>>get(getMoisteningSummary)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //根据MCC获取经营类目===============================================
    public static String scopeByMcc =  "https://agent.example/" +MODELECOMM + "merchant/business/scope/by/mcc";

    //根据MCC获取经营类目===============================================
    public static Observable<ResponseData<Object>> getScopeByMcc(HttpParams params) {
        // Business scope looked up by MCC; params come from the caller.
        return OkGo.
                <ResponseData<Object>>get(scopeByMcc)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //执照示例图===============================================
    public static String licensedome =  "https://agent.example/" +MODELEOPEN + "merchant/business/license/dome/url";

    //执照示例图===============================================
    public static Observable<ResponseData<Object>> getLicensedome(String businessCode) {
        // Example licence image for a businessCode.
        return OkGo.
                <ResponseData<Object>>get(licensedome)
                .params("businessCode",businessCode)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //获取流水==============================================
    public static String getShareProfitInfo = "https://agent.example/" +MODELEDGER + "agent/getAgentWalletOrMonthlyProfitStatisticsDisplay";

    /**
     * Wallet or monthly profit display for an agent. Once more the field and the method share a
     * name.
     */
    public static Observable<ResponseData<Object>> getShareProfitInfo(String agentId) {
        // agentId is the only query param.
        return OkGo.
                <ResponseData<Object>>get(getShareProfitInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("agentId", agentId)
                .converter(new JsonConvert<ResponseData<Object>>() {})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //个人代理商获取流水数据============================================================
    public static String getPrivateAgentShareProfitInfo = "https://agent.example/" +MODELEDGER + "proceeds/month/bill/privateAgent/query/page";

    /**
     * Monthly bill pages for a private agent.
     */
    public static Observable<ResponseData<Object>> getPrivateAgentShareProfitData(HttpParams params) {
        // GET with caller params.
        return OkGo.
                <ResponseData<Object>>get(getPrivateAgentShareProfitInfo)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //立即提现============================================================
    public static String privateAgentShareProfitWithdrawal = "https://agent.example/" +MODELEDGER + "dividend/account/withdraw/now";

    /**
     * Withdrawal for a private agent: a POST of caller JSON, unlike withdrawal, which sends its
     * amount in a GET.
     */
    public static Observable<ResponseData<Object>> privateGoWithdrawal(String params) {
        // The body is sent as given.
        return OkGo.
                <ResponseData<Object>>post(privateAgentShareProfitWithdrawal)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(params)
                .converter(new JsonConvert<ResponseData<Object>>() {})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //个人代理商提现流水============================================================
    public static String privateAgentShareProfitWithdrawalRecord = "https://agent.example/" +MODELEDGER + "dividend/account/withdraw/page";

    /**
     * Private agent withdrawal pages, parsed into GoWithdrawalRecordModel.
     */
    public static Observable<ResponseData<GoWithdrawalRecordModel>> getPrivateAgentShareProfitWithdrawalRecord(HttpParams params) {
        // GET with caller params.
        return OkGo.
                <ResponseData<GoWithdrawalRecordModel>>get(privateAgentShareProfitWithdrawalRecord)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<GoWithdrawalRecordModel>>() {})
                .adapt(new ObservableBody<ResponseData<GoWithdrawalRecordModel>>());
    }

    //个人代理商提现详情============================================================
    public static String privateAgentShareProfitWithdrawalRecordDetails = "https://agent.example/" +MODELEDGER + "dividend/account/withdraw/detail";

    /**
     * One private withdrawal, parsed into GoWithdrawalRecordDetailsModel.
     */
    public static Observable<ResponseData<GoWithdrawalRecordDetailsModel>> getPrivateWithdrawalRecordDetails(HttpParams params) {
        // The record is chosen by whatever keys the caller put in params.
        return OkGo.
                <ResponseData<GoWithdrawalRecordDetailsModel>>get(privateAgentShareProfitWithdrawalRecordDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<GoWithdrawalRecordDetailsModel>>() {})
                .adapt(new ObservableBody<ResponseData<GoWithdrawalRecordDetailsModel>>());
    }

    //个人代理商获取钱包详情============================================================
    public static String privateAgentShareProfitWalletDetails = "https://agent.example/" +MODELEDGER + "dividend/account/detail";

    /**
     * Private agent wallet detail, returned untyped.
     */
    public static Observable<ResponseData<Object>> getPrivateAgentShareProfitWalletDetailsData(HttpParams params) {
        // GET with caller params.
        return OkGo.
                <ResponseData<Object>>get(privateAgentShareProfitWalletDetails)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params(params)
                .converter(new JsonConvert<ResponseData<Object>>() {})
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //商户设备列表==========================================================================
    private static String deviceList =  "https://agent.example/" +MODELEDGER + "device/transfer/merchant/page";

    //商户设备列表==================================================================
    public static Observable<ResponseData<Object>> getDeviceList(int pageNum, int pageSize) {
        // Paged merchant devices.
        return OkGo.
                <ResponseData<Object>>get(deviceList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //设备型号===============================================
    private static String deviceModel =  "https://agent.example/" +MODELECOMM + "device/models";

    //设备型号===============================================
    public static Observable<ResponseData<Object>> getDeviceModel(String deviceTypeId) {
        // Same device/models path as getDeviceTypesModels.
        return OkGo.
                <ResponseData<Object>>get(deviceModel)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("deviceTypeId", deviceTypeId)
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //可切换登录的商户列表
    private static String merchantList =  "https://agent.example/" +MODELAUTH + "agent/login/list";

     /**
      * Lists accounts the user can switch to. The search text is sent as searchParam, and the
      * reply is a List of SelectMerchantModel.
      */
     public static Observable<ResponseData<List<SelectMerchantModel>>> getMerChantList(String searchText) {
        // GET on the auth module with the stored header.
        return OkGo.
                <ResponseData<List<SelectMerchantModel>>>get(merchantList)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .params("searchParam", searchText)
                .converter(new JsonConvert<ResponseData<List<SelectMerchantModel>>>() {
                })
                .adapt(new ObservableBody<ResponseData<List<SelectMerchantModel>>>());
    }

    //切换登录账户
    private static String changeLoginMerchant =  "https://agent.example/" +MODELAUTH + "authorize/changeLoginAgentUser";

    /**
     * Switches the logged-in account. The stored refresh token and the given accountId are joined
     * raw into the query string, and the reply is a GLoginModel, like login.
     */
    public static Observable<ResponseData<GLoginModel>> changeLoginMerchant(String accountId) {
        // The refresh token is read from ShareUtil when the request is built, so it must already
        // be stored. A missing value is concatenated as whatever getString returns.
        return OkGo.
                <ResponseData<GLoginModel>>post(changeLoginMerchant+"?refreshToken="+ShareUtil.getString("refreshToken")+"&accountId="+accountId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<GLoginModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<GLoginModel>>());
    }


    //结算周期配置
    private static String settleCycleCofig =  "https://agent.example/" +MODELEDGER + "merchant/settle/cycle/config";

    /**
     * Sets a merchant's settlement cycle. The values are wrapped in an UpdateSettleCycleBean and
     * serialised with fastjson.
     */
    public static Observable<ResponseData<Object>> updateSettleCycle(int cycle,String id) {
        // The bean goes through setters here and fastjson reads it back through its getters.
        UpdateSettleCycleBean  updateSettleCycleBean=new UpdateSettleCycleBean();
        // cycle is an int, so it is always present in the JSON.
        updateSettleCycleBean.setSettleCycleType(cycle);
        // A null id leaves merchantId out of the body.
        updateSettleCycleBean.setMerchantId(id);
        // POST with the serialised bean.
        return OkGo.
                <ResponseData<Object>>post(settleCycleCofig)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .upJson(JSON.toJSONString(updateSettleCycleBean))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

    //落账记录
    private static String settlerecordpage =  "https://agent.example/" +MODELEDGER + "merchant/settle/record/page";

    /**
     * Paged settlement records for a merchant, parsed into BillingRecordModel.
     */
    public static Observable<ResponseData<BillingRecordModel>> getSettleRecordPage(int pageNum,int pageSize,String merchantId) {
        // GET with paging and the merchant id as query params.
        return OkGo.
                <ResponseData<BillingRecordModel>>get(settlerecordpage)
                .params("pageNum",pageNum)
                .params("pageSize",pageSize)
                .params("merchantId",merchantId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<BillingRecordModel>>() {
                })
                .adapt(new ObservableBody<ResponseData<BillingRecordModel>>());
    }


    //落账明细
    private static String settlerecorddetail =  "https://agent.example/" +MODELEDGER + "merchant/settle/record/detail";

    /**
     * One settlement record by settleChangeRecordId.
     */
    public static Observable<ResponseData<Object>> getSettleRecordDetail(String settleChangeRecordId) {
        // GET with the stored header, returned untyped.
        return OkGo.
                <ResponseData<Object>>get(settlerecorddetail)
                .params("settleChangeRecordId",settleChangeRecordId)
                .headers("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .converter(new JsonConvert<ResponseData<Object>>() {
                })
                .adapt(new ObservableBody<ResponseData<Object>>());
    }

}
