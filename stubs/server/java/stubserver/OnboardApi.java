/*
 * Stand-in server: endpoints of merchant onboarding and the look-ups the onboarding forms share
 * (channel, regions, business scopes, banks and branches, industries, licence/passport OCR).
 *
 * Rows it reads and writes (stubs/server/data/onboard.json; ids 300-399):
 *   regions          province tree {regionCode, regionName, children: cities {.., children: areas}}
 *   businessScopes   flat {businessLevel 1-3, businessParentCode, businessCode, businessName, licencePrompt, demoPic}
 *   banks            {bankName}; subbranches {bankName, province, city, subbranchCode, subbranchName}
 *   industryDocTypes {enterpriseType, industryType, industryTypeName, industryTypeDemoPic}
 *   merchantDrafts   {id, accountId, createTime, body: the app's submit JSON (PostInComeNew)}
 *   merchants        a submitted application becomes a merchant (status 3 审核中) holding its JSON under "application"
 * Reads also: accounts, agents, salesmen, specialIndustries (revenue), ossObjects (uploads, HomeApi).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnboardApi implements Area {

    /** Submit types the app sends: a new draft, a draft saved again, an application. */
    static final int NEW_DRAFT = 1;
    static final int SAVE_DRAFT = 2;
    static final int SUBMIT = 3;

    /** The fields a draft's fill ratio counts, per block of the submit JSON. */
    private static final String[][] FILL = {
            {"incomeMerchantInfoDTO", "account"},
            {"incomeShopInfoDTO", "shopName", "mccCode", "provinceCode", "address", "doorPic", "cashierPic", "shopPic"},
            {"incomeLegalPersonInfoDTO", "idcardFrontPic", "idcardBackPic", "idcardName", "idcardNo", "contactMobile"},
            {"incomeSettleInfoDTO", "settleBankcardFrontPic", "settleBankcardNo", "settleBankMobile", "settleProvinceName",
                    "settleSubbranchCode"},
    };

    private StubServer s;
    private Store st;

    @Override
    public void register(StubServer s) {
        this.s = s;
        this.st = s.store;

        // ---- shared look-ups ----
        s.route("GET", "/comm/v1/channel/used/channel", req -> req.user().getString("channelCode"));
        s.route("GET", "/comm/v1/merchant/region/info/all", req -> {
            req.user();
            return regions(req.getInt("queryType", 1) == 2);
        });
        s.route("POST", "/comm/v1/merchant/region/info/name", req -> {
            req.user();
            return regionByName(req.need("provinceName"), req.need("cityName"), req.get("areaName"));
        });
        s.route("GET", "/comm/v1/merchant/region/info/all/city", req -> {
            req.user();
            JSONArray out = new JSONArray();
            for (JSONObject p : st.where("regions", r -> true)) {
                for (Object c : p.getJSONArray("children")) {
                    out.add(MerchantApi.obj("regionName", ((JSONObject) c).getString("regionName")));
                }
            }
            return out;
        });
        s.route("GET", "/comm/v1/merchant/business/scope/app/all", req -> {
            req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : st.where("businessScopes", r -> true)) {
                out.add(MerchantApi.obj("businessLevel", b.get("businessLevel"), "businessParentCode", b.get("businessParentCode"),
                        "businessCode", b.get("businessCode"), "businessName", b.get("businessName")));
            }
            return out;
        });
        s.route("GET", "/comm/v1/merchant/business/scope/by/mcc", req -> {
            req.user();
            JSONObject b = need(st.first("businessScopes", "businessCode", req.need("businessCode")), "经营范围不存在");
            return MerchantApi.obj("prompt", b.getString("licencePrompt") == null ? "" : b.getString("licencePrompt"));
        });
        s.route("GET", "/open/v1/merchant/business/license/dome/url", req -> {
            JSONObject b = need(st.first("businessScopes", "businessCode", req.need("businessCode")), "经营范围不存在");
            return need(b.getString("demoPic"), "该经营范围无需许可证");
        });
        s.route("GET", "/open/v1/merchant/new/industry/doc/type", req -> {
            int type = req.getInt("enterpriseType", 0);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : st.where("industryDocTypes", r -> r.getIntValue("enterpriseType") == type)) {
                out.add(MerchantApi.obj("industryType", d.get("industryType"), "industryTypeName", d.get("industryTypeName"),
                        "industryTypeDemoPic", d.get("industryTypeDemoPic")));
            }
            return out;
        });
        s.route("GET", "/comm/v1/merchant/bank/name", req -> {
            req.user();
            String key = req.get("bankName");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : st.where("banks", r -> key == null || r.getString("bankName").contains(key))) {
                out.add(MerchantApi.obj("bankName", b.getString("bankName")));
            }
            return out;
        });
        s.route("POST", "/comm/v1/merchant/subbranch/info", req -> {
            req.user();
            String bank = req.need("bankName");
            String city = req.need("city");
            String key = req.get("subbranchName");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : st.where("subbranches", r -> bank.equals(r.getString("bankName")) && city.equals(r.getString("city"))
                    && (key == null || r.getString("subbranchName").contains(key)))) {
                out.add(MerchantApi.obj("subbranchCode", b.get("subbranchCode"), "subbranchName", b.get("subbranchName")));
            }
            return out;
        });
        s.route("GET", "/open/v1/merchant/industrys", req -> {
            String platform = req.need("thirdPartyPlatform");
            List<JSONObject> out = new ArrayList<>();
            out.add(MerchantApi.obj("industryName", "NOT_JOIN", "industryDesc", "不参加", "rateVal", 0, "openType", 0));
            for (JSONObject i : st.where("specialIndustries", r -> platform.equals(r.getString("thirdPartyPlatform")))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"industryName", "industryDesc", "rateVal", "openType", "suitIndustryDescribe",
                        "suitMerchantDescribe"}) {
                    row.put(k, i.get(k));
                }
                out.add(row);
            }
            return out;
        });
        s.route("POST", "/comm/v1/ocrpic/buslicense", req -> {
            req.user();
            JSONObject f = picture(req);
            if (f.getString("licenseName") == null || f.getString("licenseCode") == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "未识别到营业执照，请重新上传");
            }
            return MerchantApi.obj("ocrNo", req.get("ocrNo"), "picUrl", req.get("picUrl"), "dwmc", f.get("licenseName"),
                    "shxydm", f.get("licenseCode"), "dz", f.get("licenseAddress"), "fr", f.get("legalName"),
                    "clrq", f.get("startDate"), "yxq", f.get("endDate"), "lx", f.get("licenseType"), "jyfw", f.get("scope"));
        });
        s.route("POST", "/comm/v1/ocrpic/passport", req -> {
            req.user();
            JSONObject f = picture(req);
            if (f.getString("name") == null || f.getString("cardNum") == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "未识别到护照，请重新上传");
            }
            return MerchantApi.obj("name", f.get("name"), "cardNum", f.get("cardNum"), "issuingDate", f.get("issuingDate"),
                    "expiryDate", f.get("expiryDate"), "imageFileUrl", req.get("picUrl"), "ossUrl", req.get("picUrl"));
        });

        // ---- onboarding: main store, owning provider ----
        s.route("GET", "/app/v1/merchant/shop/info", this::mainShops);
        s.route("GET", "/app/v1/merchant/shop/detail", req -> {
            JSONObject m = own(req.user(), req.need("merchantId"));
            return shopDetails(m);
        });
        s.route("GET", "/app/v1/merchant/income/agent/descendant/list", req -> {
            JSONObject me = req.user();
            String key = req.get("codeOrName");
            JSONArray out = new JSONArray();
            for (JSONObject a : descendants(me.getLongValue("agentId"))) {
                String info = a.getString("agentName") + "(" + a.getString("agentCode") + ")";
                if (key == null || info.contains(key)) {
                    out.add(MerchantApi.obj("agentId", a.getString("id"), "agentInfo", info));
                }
            }
            return out;
        });

        // ---- drafts and applications ----
        s.route("GET", "/app/v1/merchant/draft/static", req -> drafts(req.user()).size());
        s.route("GET", "/app/v1/merchant/draft/page", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : drafts(req.user())) {
                JSONObject body = d.getJSONObject("body");
                rows.add(MerchantApi.obj("id", d.getString("id"), "shopName", block(body, "incomeShopInfoDTO").getString("shopName"),
                        "account", block(body, "incomeMerchantInfoDTO").getString("account"), "fillRatio", fillRatio(body),
                        "createTime", d.getString("createTime"),
                        "merchantType", block(body, "incomeMerchantInfoDTO").getIntValue("merchantType")));
            }
            return req.page(rows);
        });
        s.route("GET", "/app/v1/merchant/del", req -> {
            JSONObject d = draft(req.user(), req.need("merchantInfoId"));
            st.table("merchantDrafts").remove(d);
            return "删除成功";
        });
        s.route("GET", "/app/v1/merchant/draft/detail", req -> draftDetails(draft(req.user(), req.need("merchantDraftInfoId"))));
        s.route("POST", "/app/v1/merchant/income/income", this::income);
    }

    // ---- helpers ----

    private static <T> T need(T v, String msg) {
        if (v == null) {
            throw new StubServer.ApiError(StubServer.FAIL, msg);
        }
        return v;
    }

    private static JSONObject block(JSONObject body, String name) {
        JSONObject b = body.getJSONObject(name);
        return b == null ? new JSONObject() : b;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private List<JSONObject> descendants(long agentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : st.where("agents", x -> x.getLongValue("parentId") == agentId)) {
            out.add(a);
            out.addAll(descendants(a.getLongValue("id")));
        }
        return out;
    }

    /** Is the merchant the caller's own: a salesman's, or one an agent holds (directly or through its salesmen)? */
    private static boolean owns(JSONObject account, JSONObject m) {
        return HomeApi.isSalesman(account) ? account.getString("salesmanId").equals(m.getString("salesmanId"))
                : account.getLongValue("agentId") == m.getLongValue("agentId");
    }

    private JSONObject own(JSONObject account, String merchantId) {
        JSONObject m = st.first("merchants", "merchantId", merchantId);
        if (m == null || !owns(account, m)) {
            throw new StubServer.ApiError(StubServer.FAIL, "商户不存在");
        }
        return m;
    }

    /** The fields an uploaded picture carries as text ("key=value;"), read as OCR would. */
    private JSONObject picture(Req req) {
        String url = req.need("picUrl").split("\\?")[0];
        JSONObject o = need(st.first("ossObjects", "url", url), "图片不存在，请重新上传");
        JSONObject fields = new JSONObject(true);
        Matcher m = Pattern.compile("([A-Za-z]+)=([^;\\n]*);").matcher(String.valueOf(o.getString("text")));
        while (m.find()) {
            fields.put(m.group(1), m.group(2).trim());
        }
        return fields;
    }

    // ---- regions ----

    private JSONArray regions(boolean citiesOnly) {
        JSONArray out = new JSONArray();
        for (JSONObject p : st.where("regions", r -> true)) {
            JSONObject pc = (JSONObject) p.clone();
            if (citiesOnly) {
                JSONArray cities = new JSONArray();
                for (Object c : p.getJSONArray("children")) {
                    cities.add(MerchantApi.obj("regionCode", ((JSONObject) c).get("regionCode"), "regionName",
                            ((JSONObject) c).get("regionName"), "children", new JSONArray()));
                }
                pc.put("children", cities);
            }
            out.add(pc);
        }
        return out;
    }

    /** A name as the map gives it ("深圳市") or as the region table holds it ("深圳"): the same place. */
    private static boolean sameName(String a, String b) {
        return a != null && b != null && a.replaceAll("[省市区县]$", "").equals(b.replaceAll("[省市区县]$", ""));
    }

    private static JSONObject child(JSONObject parent, String name) {
        for (Object o : parent.getJSONArray("children")) {
            if (sameName(((JSONObject) o).getString("regionName"), name)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject regionByName(String province, String city, String area) {
        for (JSONObject p : st.where("regions", r -> sameName(r.getString("regionName"), province))) {
            JSONObject c = need(child(p, city), "暂不支持该城市：" + city);
            JSONObject a = area == null ? null : child(c, area);
            need(a, "暂不支持该区县：" + area);
            return MerchantApi.obj("provinceName", p.get("regionName"), "provinceCode", p.get("regionCode"),
                    "cityName", c.get("regionName"), "cityCode", c.get("regionCode"),
                    "areaName", a.get("regionName"), "areaCode", a.get("regionCode"));
        }
        throw new StubServer.ApiError(StubServer.FAIL, "暂不支持该省份：" + province);
    }

    // ---- main stores ----

    /**
     * The caller's approved main stores that match the key (name or number). A branch of an individual merchant
     * needs an individual or enterprise main store, one of an enterprise needs an enterprise main store.
     */
    private Object mainShops(Req req) {
        JSONObject me = req.user();
        String key = req.get("blurKey");
        int type = req.getInt("merchantType", 1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : st.where("merchants", r -> owns(me, r) && r.getIntValue("shopType") == 1
                && r.getIntValue("merchantAuditStatus") == 1 && r.getIntValue("merchantType") >= type)) {
            if (key == null || String.valueOf(m.getString("shopName")).contains(key) || key.equals(m.getString("merchantId"))) {
                out.add(MerchantApi.obj("merchantId", m.getString("merchantId"), "shopName", m.getString("shopName"),
                        "merchantType", m.getIntValue("merchantType"), "channelCode", m.getString("channelCode")));
            }
        }
        return out;
    }

    /** What a merged branch copies from its main store: its application's shop, licence, legal person and settlement. */
    private Object shopDetails(JSONObject m) {
        JSONObject app = m.getJSONObject("application");
        if (app == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "主店资料不全，请选择其他主店");
        }
        JSONObject v = views(app);
        JSONObject shop = v.getJSONObject("shopDraftQueryVO");
        v.remove("shopDraftQueryVO");
        v.put("shopInfoQueryVO", shop);
        v.getJSONObject("settleInfoQueryVO").put("accountType", block(app, "incomeSettleInfoDTO").getIntValue("accountType"));
        v.remove("merchantDraftQueryVO");
        v.remove("belongAgentInfoQueryVO");
        return v;
    }

    // ---- drafts ----

    private List<JSONObject> drafts(JSONObject account) {
        List<JSONObject> rows = st.where("merchantDrafts", d -> d.getLongValue("accountId") == account.getLongValue("id"));
        rows.sort(Comparator.comparing((JSONObject d) -> d.getString("createTime")).reversed());
        return rows;
    }

    private JSONObject draft(JSONObject account, String id) {
        JSONObject d = st.first("merchantDrafts", "id", id);
        if (d == null || d.getLongValue("accountId") != account.getLongValue("id")) {
            throw new StubServer.ApiError(StubServer.FAIL, "草稿不存在");
        }
        return d;
    }

    private static String fillRatio(JSONObject body) {
        int all = 0;
        int filled = 0;
        for (String[] b : FILL) {
            JSONObject block = block(body, b[0]);
            for (int i = 1; i < b.length; i++) {
                all++;
                if (!empty(block.getString(b[i]))) {
                    filled++;
                }
            }
        }
        return String.format("%.2f", filled / (double) all);
    }

    private String salesmanInfo(String salesmanId) {
        JSONObject sm = salesmanId == null ? null : st.first("salesmen", "id", salesmanId);
        if (sm == null) {
            return null;
        }
        String code = sm.getString("salesmanCode") != null ? sm.getString("salesmanCode") : sm.getString("salesmanMobile");
        return sm.getString("salesmanName") + "(" + code + ")";
    }

    private String agentInfo(String agentId) {
        JSONObject a = agentId == null ? null : st.first("agents", "id", agentId);
        return a == null ? null : a.getString("agentName") + "(" + a.getString("agentCode") + ")";
    }

    /** The submit JSON shown back in the shape the app's detail models read (GDraftDetailsModel). */
    private JSONObject views(JSONObject body) {
        JSONObject out = new JSONObject(true);
        JSONObject mi = block(body, "incomeMerchantInfoDTO");
        JSONObject merchant = new JSONObject(true);
        for (String k : new String[]{"account", "salesmanId", "shopMerchantId", "shopMerchantName"}) {
            merchant.put(k, mi.get(k));
        }
        merchant.put("merchantType", mi.getInteger("merchantType"));
        merchant.put("shopType", mi.getInteger("shopType"));
        merchant.put("salesmanInfo", salesmanInfo(mi.getString("salesmanId")));
        JSONObject sm = mi.getString("salesmanId") == null ? null : st.first("salesmen", "id", mi.getString("salesmanId"));
        merchant.put("salesmanName", sm == null ? null : sm.getString("salesmanName"));
        JSONObject main = mi.getString("shopMerchantId") == null ? null : st.first("merchants", "merchantId", mi.getString("shopMerchantId"));
        merchant.put("mainMerchantType", main == null ? 1 : main.getIntValue("merchantType"));
        out.put("merchantDraftQueryVO", merchant);
        String agentId = block(body, "belongAgentInfoDTO").getString("agentId");
        if (agentId != null) {
            out.put("belongAgentInfoQueryVO", MerchantApi.obj("agentId", agentId, "agentInfo", agentInfo(agentId)));
        }
        out.put("shopDraftQueryVO", block(body, "incomeShopInfoDTO").clone());
        JSONObject lic = (JSONObject) block(body, "incomeLicenseInfoDTO").clone();
        // the app reads the codes from the *Enum fields and shows the plain ones
        String doc = lic.getString("documentType");
        lic.put("documentTypeEnum", doc);
        JSONObject docRow = doc == null ? null : st.first("industryDocTypes", "industryType", doc);
        lic.put("documentType", docRow == null ? doc : docRow.getString("industryTypeName"));
        String special = lic.getString("wechatSpecialIndustry");
        lic.put("wechatSpecialIndustryEnum", special);
        JSONObject sp = empty(special) ? null : st.first("specialIndustries", "industryName", special);
        lic.put("wechatSpecialIndustry", sp == null ? special : sp.getString("industryDesc"));
        out.put("licenseInfoQueryVO", lic);
        JSONObject lp = (JSONObject) block(body, "incomeLegalPersonInfoDTO").clone();
        lp.put("idcardNum", lp.remove("idcardNo"));
        lp.put("contactIdcardNum", lp.remove("contactIdcardNo"));
        lp.put("contactType", lp.getIntValue("contactType"));
        lp.put("credentialType", lp.getString("idcardType") == null || "01".equals(lp.getString("idcardType")) ? 1 : 2);
        out.put("legalPersonInfoQueryVO", lp);
        JSONObject se = (JSONObject) block(body, "incomeSettleInfoDTO").clone();
        se.put("settleBankcardNum", se.remove("settleBankcardNo"));
        se.put("settleIdcardNum", se.remove("settleIdcardNo"));
        se.put("accountType", empty(se.getString("accountType")) ? null : se.getInteger("accountType"));
        out.put("settleInfoQueryVO", se);
        return out;
    }

    private Object draftDetails(JSONObject d) {
        return views(d.getJSONObject("body"));
    }

    // ---- save a draft or submit an application ----

    private Object income(Req req) {
        JSONObject me = req.user();
        JSONObject body = req.json;
        int type = body.getIntValue("submitType");
        String infoId = body.getString("merchantInfoId");
        body.remove("merchantInfoId");
        if (type == NEW_DRAFT || type == SAVE_DRAFT) {
            JSONObject d = type == SAVE_DRAFT ? draft(me, need(infoId, "merchantInfoId is required")) : new JSONObject(true);
            d.put("accountId", me.getLongValue("id"));
            d.put("createTime", now("yyyy-MM-dd HH:mm:ss"));
            d.put("body", body);
            if (type == NEW_DRAFT) {
                st.insert("merchantDrafts", d);
            }
            return MerchantApi.obj("merchantInfoId", d.getString("id"), "merchantId", "", "channelMerchantId", "");
        }
        if (type != SUBMIT) {
            throw new StubServer.ApiError(StubServer.FAIL, "不支持的提交类型");
        }
        JSONObject draft = infoId == null || st.first("merchantDrafts", "id", infoId) == null ? null : draft(me, infoId);
        JSONObject old = infoId == null || draft != null ? null : own(me, infoId);
        if (old != null && old.getIntValue("merchantAuditStatus") != 4) {
            throw new StubServer.ApiError(StubServer.FAIL, "该商户当前状态不可重新提交");
        }
        validate(body, old);
        JSONObject mi = block(body, "incomeMerchantInfoDTO");
        JSONObject shop = block(body, "incomeShopInfoDTO");
        JSONObject lp = block(body, "incomeLegalPersonInfoDTO");
        JSONObject m = old != null ? old : new JSONObject(true);
        String agentId = block(body, "belongAgentInfoDTO").getString("agentId");
        if (agentId != null && descendants(me.getLongValue("agentId")).stream().noneMatch(a -> agentId.equals(a.getString("id")))) {
            throw new StubServer.ApiError(StubServer.FAIL, "归属服务商不存在");
        }
        String salesmanId = HomeApi.isSalesman(me) ? me.getString("salesmanId") : mi.getString("salesmanId");
        m.put("shopName", shop.getString("shopName"));
        m.put("merchantName", lp.getString("idcardName"));
        m.put("merchantType", mi.getIntValue("merchantType"));
        m.put("merchantTypeName", new String[]{"", "小微", "个体", "企业"}[mi.getIntValue("merchantType")]);
        m.put("shopType", mi.getIntValue("shopType"));
        m.put("shopMerchantId", mi.getString("shopMerchantId"));
        m.put("merchantAuditStatus", 3);
        m.put("merchantAuditMsg", "审核中");
        m.put("rejectMsg", null);
        m.put("submitTime", now("yyyyMMddHHmmssSSS"));
        m.put("channelCode", me.getString("channelCode"));
        m.put("agentId", agentId != null ? Long.parseLong(agentId) : me.getLongValue("agentId"));
        m.put("salesmanId", empty(salesmanId) ? null : salesmanId);
        m.put("account", mi.getString("account"));
        m.put("mccCode", shop.getString("mccCode"));
        m.put("manageMaxClass", shop.getString("manageMaxClass"));
        m.put("manageFineClass", shop.getString("manageFineClass"));
        m.put("shopAddress", shop.getString("provinceName") + shop.getString("cityName") + shop.getString("areaName") + shop.getString("address"));
        m.put("wechatSpecialIndustry", block(body, "incomeLicenseInfoDTO").getString("wechatSpecialIndustry"));
        m.put("application", body);
        if (old == null) {
            st.insert("merchants", m);
            m.put("merchantId", m.getString("id"));
        }
        if (draft != null) {
            st.table("merchantDrafts").remove(draft);
        }
        return MerchantApi.obj("merchantId", m.getString("merchantId"), "channelMerchantId", "CH" + m.getString("merchantId"));
    }

    private void validate(JSONObject body, JSONObject old) {
        JSONObject mi = block(body, "incomeMerchantInfoDTO");
        JSONObject shop = block(body, "incomeShopInfoDTO");
        JSONObject lp = block(body, "incomeLegalPersonInfoDTO");
        JSONObject se = block(body, "incomeSettleInfoDTO");
        String account = mi.getString("account");
        if (account == null || !account.matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.FAIL, "商户手机号格式不正确");
        }
        JSONObject same = st.first("merchants", "account", account);
        if (same != null && same != old) {
            throw new StubServer.ApiError(StubServer.FAIL, "该商户手机号已入驻");
        }
        int shopType = mi.getIntValue("shopType");
        if ((shopType == 2 || shopType == 3) && st.first("merchants", "merchantId", mi.getString("shopMerchantId")) == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "请选择主店");
        }
        if (empty(shop.getString("shopName"))) {
            throw new StubServer.ApiError(StubServer.FAIL, "请输入商户简称");
        }
        if (st.first("businessScopes", "businessCode", shop.getString("mccCode")) == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "经营范围不正确");
        }
        try {
            JSONObject r = regionByName(shop.getString("provinceName"), shop.getString("cityName"), shop.getString("areaName"));
            if (!r.getString("areaCode").equals(shop.getString("areaCode"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "门店地址不正确");
            }
        } catch (StubServer.ApiError e) {
            throw new StubServer.ApiError(StubServer.FAIL, "门店地址不正确");
        }
        if (empty(shop.getString("address")) || shop.getString("address").length() < 5) {
            throw new StubServer.ApiError(StubServer.FAIL, "详细地址不小于5个字");
        }
        for (String[] pic : new String[][]{{"doorPic", "门头照片"}, {"cashierPic", "收银台照片"}, {"shopPic", "经营场所照片"}}) {
            if (shopType != 4 && empty(shop.getString(pic[0]))) {
                throw new StubServer.ApiError(StubServer.FAIL, "请上传" + pic[1]);
            }
        }
        if (empty(lp.getString("idcardFrontPic")) || empty(lp.getString("idcardBackPic"))) {
            throw new StubServer.ApiError(StubServer.FAIL, "请上传法人身份证照片");
        }
        if ("01".equals(lp.getString("idcardType")) && !String.valueOf(lp.getString("idcardNo")).matches("\\d{17}[\\dXx]")) {
            throw new StubServer.ApiError(StubServer.FAIL, "身份证号格式不正确");
        }
        if (empty(lp.getString("idcardName"))) {
            throw new StubServer.ApiError(StubServer.FAIL, "请输入法人姓名");
        }
        if (!String.valueOf(lp.getString("contactMobile")).matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.FAIL, "联系人手机号格式不正确");
        }
        if (empty(se.getString("settleBankcardNo")) || empty(se.getString("settleName"))) {
            throw new StubServer.ApiError(StubServer.FAIL, "请完善结算卡信息");
        }
        if (!String.valueOf(se.getString("settleBankMobile")).matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.FAIL, "银行预留手机号格式不正确");
        }
        JSONObject branch = st.first("subbranches", "subbranchCode", se.getString("settleSubbranchCode"));
        if (branch == null || !branch.getString("bankName").equals(se.getString("settleBankName"))) {
            throw new StubServer.ApiError(StubServer.FAIL, "开户支行不正确");
        }
    }
}
