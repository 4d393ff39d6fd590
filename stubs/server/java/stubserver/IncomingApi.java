/*
 * Stand-in server: endpoints of merchant onboarding's letters and of editing a rejected merchant.
 * The shared look-ups, OCR, drafts and the submit itself are OnboardApi's; uploads and ID/bank OCR are HomeApi's.
 *
 * Rows it reads and writes (stubs/server/data/incoming.json; ids 400-499):
 *   letterTemplates       {channelCode, kind: "auth" (settlement-account authorisation letter) | "speck" (store-relation
 *                          letter), templateUrl (filled-in example), url (the letter), preUrl (its picture)}
 *   merchantApplications  {merchantId, body}: the submitted application (submit JSON) of a merchant seeded without one
 *   sentEmails            letters mailed: {id, accountId, email, merchantId, files, sendTime}
 *   merchants             an edited application goes back to review (status 3) with its new data under "application"
 * Files under /files/ (the letters' addresses) are served for download.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IncomingApi implements Area {

    private Store st;

    @Override
    public void register(StubServer s) {
        this.st = s.store;

        // letters: the filled-in examples, the letters to print, their files
        s.route("GET", "/comm/v1/merchant/auth/book/template", req -> {
            req.user();
            return letter(req.need("channelCode"), "auth").getString("templateUrl");
        });
        s.route("GET", "/comm/v1/merchant/speck/book/template", req -> {
            req.user();
            return letter(req.need("channelCode"), "speck").getString("templateUrl");
        });
        s.route("GET", "/comm/v1/merchant/auth/book", req -> {
            req.user();
            JSONObject l = letter(req.need("channelCode"), "auth");
            return MerchantApi.obj("authBookUrl", l.get("url"), "authBookPreUrl", l.get("preUrl"));
        });
        s.route("GET", "/comm/v1/merchant/speck/book", req -> {
            req.user();
            JSONObject l = letter(req.need("channelCode"), "speck");
            return MerchantApi.obj("speckBookUrl", l.get("url"), "speckBookPreUrl", l.get("preUrl"));
        });
        s.route("GET", "/files/*", req -> {
            for (JSONObject l : st.where("letterTemplates", r -> true)) {
                for (String k : new String[]{"templateUrl", "url", "preUrl"}) {
                    if (("https://agent.example" + req.path).equals(l.getString(k))) {
                        return (l.getString("channelCode") + " " + l.getString("kind") + " " + k).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            throw new StubServer.ApiError(404, "no such file");
        });
        s.route("POST", "/app/v1/merchant/income/email/send", req -> {
            JSONObject me = req.user();
            String email = req.need("email");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new StubServer.ApiError(StubServer.FAIL, "邮箱格式不正确");
            }
            String merchantId = req.get("merchantId");
            if (merchantId != null) {
                own(me, merchantId);
            }
            JSONArray files = new JSONArray();
            files.add(letter(me.getString("channelCode"), "auth").getString("url"));
            files.add(letter(me.getString("channelCode"), "speck").getString("url"));
            st.insert("sentEmails", MerchantApi.obj("accountId", me.getLongValue("id"), "email", email,
                    "merchantId", merchantId, "files", files, "sendTime", now()));
            return "发送成功";
        });

        // a rejected merchant's application: read it back, send it again edited
        s.route("GET", "/app/v1/merchant/income/detail", req -> {
            JSONObject m = own(req.user(), req.need("merchantId"));
            return detail(m, application(m));
        });
        s.route("POST", "/app/v1/merchant/income/upd", this::update);
    }

    // ---- helpers ----

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    private static JSONObject block(JSONObject body, String name) {
        JSONObject b = body.getJSONObject(name);
        return b == null ? new JSONObject(true) : b;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new StubServer.ApiError(StubServer.FAIL, msg);
        }
    }

    private JSONObject letter(String channelCode, String kind) {
        for (JSONObject l : st.where("letterTemplates", r -> r.getString("channelCode").equals(channelCode) && kind.equals(r.getString("kind")))) {
            return l;
        }
        throw new StubServer.ApiError(StubServer.FAIL, "该通道暂无此模板");
    }

    /** The caller's merchant: a salesman's own, or one of the agent's (directly or through its salesmen). */
    private JSONObject own(JSONObject account, String merchantId) {
        JSONObject m = st.first("merchants", "merchantId", merchantId);
        boolean mine = m != null && (HomeApi.isSalesman(account) ? account.getString("salesmanId").equals(m.getString("salesmanId"))
                : account.getLongValue("agentId") == m.getLongValue("agentId"));
        check(mine, "商户不存在");
        return m;
    }

    private JSONObject application(JSONObject m) {
        JSONObject app = m.getJSONObject("application");
        if (app == null) {
            JSONObject row = st.first("merchantApplications", "merchantId", m.getString("merchantId"));
            app = row == null ? null : row.getJSONObject("body");
        }
        check(app != null, "该商户无进件资料");
        return app;
    }

    /** The application in the shape the edit screens read (GIncomeUpdataDetailsModel). */
    private JSONObject detail(JSONObject m, JSONObject app) {
        JSONObject out = new JSONObject(true);
        out.put("merchantId", m.getString("merchantId"));
        out.put("channelCode", m.getString("channelCode"));
        out.put("shopName", m.getString("shopName"));
        out.put("rejectMsg", m.getString("rejectMsg"));
        JSONObject shop = (JSONObject) block(app, "incomeShopInfoDTO").clone();
        shop.remove("shopName");
        shop.put("shopType", m.getIntValue("shopType"));
        JSONObject main = m.getString("shopMerchantId") == null ? null : st.first("merchants", "merchantId", m.getString("shopMerchantId"));
        shop.put("mainMerchantType", main == null ? null : main.getInteger("merchantType"));
        out.put("shopInfoIncomeQueryVO", shop);
        // the codes travel in the *Enum fields, the names in the plain ones
        JSONObject lic = (JSONObject) block(app, "incomeLicenseInfoDTO").clone();
        String doc = lic.getString("documentType");
        JSONObject docRow = doc == null ? null : st.first("industryDocTypes", "industryType", doc);
        lic.put("documentTypeEnum", doc);
        lic.put("documentType", docRow == null ? doc : docRow.getString("industryTypeName"));
        String special = lic.getString("wechatSpecialIndustry");
        JSONObject sp = empty(special) ? null : st.first("specialIndustries", "industryName", special);
        lic.put("wechatSpecialIndustryEnum", special);
        lic.put("wechatSpecialIndustry", sp == null ? special : sp.getString("industryDesc"));
        lic.put("merchantType", m.getIntValue("merchantType"));
        out.put("licenseInfoQueryVO", lic);
        JSONObject lp = (JSONObject) block(app, "incomeLegalPersonInfoDTO").clone();
        lp.put("idcardNum", lp.remove("idcardNo"));
        lp.put("contactIdcardNum", lp.remove("contactIdcardNo"));
        out.put("legalPersonInfoQueryVO", lp);
        JSONObject se = (JSONObject) block(app, "incomeSettleInfoDTO").clone();
        se.put("settleBankcardNum", se.remove("settleBankcardNo"));
        se.put("settleIdcardNum", se.remove("settleIdcardNo"));
        se.put("accountType", empty(se.getString("accountType")) ? 1 : se.getIntValue("accountType"));
        out.put("settleInfoQueryVO", se);
        return out;
    }

    // ---- edit and resubmit ----

    private Object update(Req req) {
        JSONObject me = req.user();
        JSONObject body = req.json;
        JSONObject m = own(me, req.need("merchantId"));
        check(m.getIntValue("merchantAuditStatus") == 4, "该商户当前状态不可修改");
        check(m.getIntValue("shopType") != 3, "合并结算分店资料随主店，不可修改");
        JSONObject old = application(m);
        validate(body, m.getIntValue("merchantType"));
        JSONObject app = new JSONObject(true);
        app.put("submitType", 3);
        app.put("incomeMerchantInfoDTO", old.get("incomeMerchantInfoDTO"));
        if (old.get("belongAgentInfoDTO") != null) {
            app.put("belongAgentInfoDTO", old.get("belongAgentInfoDTO"));
        }
        for (String b : new String[]{"incomeShopInfoDTO", "incomeLicenseInfoDTO", "incomeLegalPersonInfoDTO", "incomeSettleInfoDTO"}) {
            app.put(b, block(body, b));
        }
        JSONObject shop = block(body, "incomeShopInfoDTO");
        JSONObject se = block(body, "incomeSettleInfoDTO");
        m.put("application", app);
        m.put("shopName", shop.getString("shopName"));
        m.put("mccCode", shop.getString("mccCode"));
        m.put("manageMaxClass", shop.getString("manageMaxClass"));
        m.put("manageFineClass", shop.getString("manageFineClass"));
        m.put("shopAddress", shop.getString("provinceName") + shop.getString("cityName") + shop.getString("areaName") + shop.getString("address"));
        m.put("wechatSpecialIndustry", block(body, "incomeLicenseInfoDTO").getString("wechatSpecialIndustry"));
        JSONObject settle = m.getJSONObject("settleInfo") == null ? new JSONObject(true) : m.getJSONObject("settleInfo");
        settle.put("accountType", se.getIntValue("accountType"));
        settle.put("settleName", se.getString("settleName"));
        settle.put("settleBankcardNum", se.getString("settleBankcardNo"));
        settle.put("settleBankMobile", se.getString("settleBankMobile"));
        settle.put("settleBankName", se.getString("settleBankName"));
        settle.put("settleProvinceName", se.getString("settleProvinceName"));
        settle.put("settleCityName", se.getString("settleCityName"));
        settle.put("settleSubbranch", se.getString("settleSubbranch"));
        m.put("settleInfo", settle);
        m.put("merchantAuditStatus", 3);
        m.put("merchantAuditMsg", "审核中");
        m.put("rejectMsg", null);
        m.put("submitTime", now());
        return MerchantApi.obj("merchantId", m.getString("merchantId"));
    }

    private void validate(JSONObject body, int merchantType) {
        JSONObject shop = block(body, "incomeShopInfoDTO");
        JSONObject lic = block(body, "incomeLicenseInfoDTO");
        JSONObject lp = block(body, "incomeLegalPersonInfoDTO");
        JSONObject se = block(body, "incomeSettleInfoDTO");
        check(!empty(shop.getString("shopName")), "请输入商户简称");
        check(st.first("businessScopes", "businessCode", shop.getString("mccCode")) != null, "经营范围不正确");
        check(!empty(shop.getString("areaCode")) && st.where("regions", p -> p.toJSONString().contains("\"" + shop.getString("areaCode") + "\"")).size() > 0,
                "门店地址不正确");
        check(!empty(shop.getString("address")) && shop.getString("address").length() >= 5, "详细地址不小于5个字");
        for (String pic : new String[]{"doorPic", "cashierPic", "shopPic"}) {
            check(!empty(shop.getString(pic)), "请上传门店照片");
        }
        if (merchantType != 1) {
            check(!empty(lic.getString("licensePic")), "请上传营业执照");
            check(!empty(lic.getString("licenseName")) && !empty(lic.getString("licenseCode")), "请完善营业执照信息");
        }
        check(!empty(lp.getString("idcardFrontPic")) && !empty(lp.getString("idcardBackPic")), "请上传法人身份证照片");
        check(!"01".equals(lp.getString("idcardType")) || String.valueOf(lp.getString("idcardNo")).matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
        check(!empty(lp.getString("idcardName")), "请输入法人姓名");
        check(String.valueOf(lp.getString("contactMobile")).matches("1\\d{10}"), "联系人手机号格式不正确");
        check(!empty(se.getString("settleBankcardNo")) && !empty(se.getString("settleName")), "请完善结算卡信息");
        check(String.valueOf(se.getString("settleBankMobile")).matches("1\\d{10}"), "银行预留手机号格式不正确");
        JSONObject branch = st.first("subbranches", "subbranchCode", se.getString("settleSubbranchCode"));
        check(branch != null && branch.getString("bankName").equals(se.getString("settleBankName")), "开户支行不正确");
    }
}
