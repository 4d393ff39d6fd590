/*
 * Stand-in server: endpoints of home dashboard, leaderboard, identity, profile and withdrawal account.
 *
 * Rows it reads (shared lists, joined from every data file):
 *   agents       {id, parentId, agentName, agentCode, agentLevel, agentMobile, certifyState, idcard*, headIcon,
 *                 createTime, agentType, directAgentType, agentRole, modePay, state, exemptAuthentication, card}
 *   salesmen     {id, agentId, salesmanName, salesmanMobile, salesmanHeadIcon, salesmanState, idcard*, createTime, card}
 *   merchants    {id, agentId, salesmanId, merchantName, createTime (or submitTime)}
 *   devices      {id, agentId, salesmanId, sn, bindTime}
 *   transactions {id, agentId, salesmanId, merchantId, amount, tradeTime}
 *   banners, messages, bankBins, ossObjects (uploaded files: {url, text})
 * Times are "yyyy-MM-dd HH:mm:ss"; date windows are counted from today's date of this machine.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeApi implements Area {

    /** The OSS endpoint handed to the app: uploads come back to this stand-in (the path is the object key). */
    static final String OSS_ENDPOINT = "http://agent.example";

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.route("GET", "/app/v1/agent/total/performance/summary", this::summary);
        s.route("GET", "/app/v1/banner/manage", req -> {
            req.user();
            List<JSONObject> rows = s.store.where("banners", b -> b.getIntValue("state") == 1);
            rows.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
            return req.page(rows);
        });
        s.route("GET", "/app/v1/message/manage/page", this::messages);
        s.route("GET", "/app/v1/agent/leaderboard", this::agentTop);
        s.route("GET", "/app/v1/salesman/leaderboard", this::salesmanTop);
        s.route("GET", "/app/v1/salesman/total/list", req -> statistics(req, "salesmanId"));
        s.route("GET", "/app/v1/salesman/total/chart", req -> chart(req, "salesmanId"));

        // identity
        s.route("POST", "/comm/v1/ossright/app/getoss", req -> {
            req.user();
            JSONObject o = new JSONObject(true);
            o.put("bucketName", "agent-files");
            o.put("endpoint", OSS_ENDPOINT);
            o.put("accessKeyId", "STS.stand-in");
            o.put("accessKeySecret", "stand-in-secret");
            o.put("securityToken", "stand-in-token-" + System.currentTimeMillis());
            return o;
        });
        s.route("PUT", "/agent-files/*", this::putObject);
        s.route("POST", "/comm/v1/ocrpic/idcard", this::ocrIdCard);
        s.route("POST", "/comm/v1/ocrpic/bankcard", this::ocrBankCard);
        s.route("PUT", "/app/v1/agent/certify", req -> certify(req, agentOf(req.user())));
        s.route("PUT", "/app/v1/salesman/certify", req -> certify(req, salesmanOf(req.user())));
        s.route("GET", "/comm/v1/agent/login/cert/info", this::certInfo);

        // profile
        s.route("PUT", "/app/v1/agent/info", req -> {
            JSONObject account = req.user();
            String url = req.need("headIcon");
            if (!url.startsWith("http")) {
                throw new StubServer.ApiError(StubServer.FAIL, "头像地址不正确");
            }
            if (isSalesman(account)) {
                salesmanOf(account).put("salesmanHeadIcon", url);
            } else {
                agentOf(account).put("headIcon", url);
            }
            return true;
        });

        // withdrawal account
        s.route("GET", "/app/v1/agent/current/card", req -> {
            JSONObject card = owner(req.user()).getJSONObject("card");
            return card == null ? new JSONObject() : card;
        });
        s.route("GET", "/comm/v1/channel/bank/card", req -> {
            req.user();
            JSONObject bin = binOf(req.need("bankCardNo"));
            JSONObject out = new JSONObject(true);
            out.put("bank", bin.getString("bankName"));
            out.put("bankType", bin.getIntValue("cardType"));
            return out;
        });
        s.route("POST", "/app/v1/agent/add/card", req -> addCard(req, false));
        s.route("POST", "/app/v1/agent/add/cardCompany", req -> addCard(req, true));
        s.route("GET", "/app/v1/agent/alipay/certify", req -> {
            JSONObject owner = owner(req.user());
            req.need("authCode");
            req.need("identity");
            String name = req.need("name");
            JSONObject out = new JSONObject(true);
            String certified = owner.getString("idcardName");
            out.put("passed", name.equals(certified));
            out.put("failReason", certified == null ? "请先完成实名认证" : name.equals(certified) ? null : "支付宝实名与认证姓名不一致");
            return out;
        });
        s.route("POST", "/app/v1/agent/add/alipay/account", req -> {
            JSONObject owner = owner(req.user());
            String account = req.need("bankCardNo");
            String name = req.need("bankName");
            if (!name.equals(owner.getString("idcardName"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "支付宝实名与认证姓名不一致");
            }
            checkAddOrReplace(owner, req.getInt("type", 1));
            JSONObject card = new JSONObject(true);
            card.put("bankName", "支付宝");
            card.put("bankCardNo", account);
            card.put("accountName", name);
            owner.put("card", card);
            return card;
        });
    }

    // ---- who is asking ----

    static boolean isSalesman(JSONObject account) {
        return account.getIntValue("userType") == 2;
    }

    private JSONObject agentOf(JSONObject account) {
        return need(s.store.first("agents", "id", account.get("agentId")), "agent not found");
    }

    private JSONObject salesmanOf(JSONObject account) {
        return need(s.store.first("salesmen", "id", account.get("salesmanId")), "salesman not found");
    }

    /** The record that holds the caller's identity and withdrawal account. */
    private JSONObject owner(JSONObject account) {
        return isSalesman(account) ? salesmanOf(account) : agentOf(account);
    }

    private static JSONObject need(JSONObject row, String msg) {
        if (row == null) {
            throw new StubServer.ApiError(StubServer.FAIL, msg);
        }
        return row;
    }

    private JSONObject merInfo(JSONObject account) {
        JSONObject a = agentOf(account);
        JSONObject out = new JSONObject(true);
        out.put("account", account.getString("username"));
        out.put("accountId", account.getString("id"));
        out.put("agentId", a.getString("id"));
        for (String k : new String[]{"agentCode", "agentLevel", "agentMobile", "agentName", "certifyState", "createTime",
                "headIcon", "state", "agentType", "directAgentType", "exemptAuthentication", "modePay", "agentRole"}) {
            out.put(k, a.get(k));
        }
        out.put("userType", account.getIntValue("userType"));
        out.put("idcardName", a.getString("idcardName"));
        if (isSalesman(account)) {
            JSONObject m = salesmanOf(account);
            out.put("salesmanId", m.getString("id"));
            out.put("salesmanName", m.getString("salesmanName"));
            out.put("salesmanMobile", m.getString("salesmanMobile"));
            out.put("salesmanHeadIcon", m.getString("salesmanHeadIcon"));
            out.put("salesmanState", m.getIntValue("salesmanState"));
            out.put("idcardName", m.getString("idcardName"));
        }
        return out;
    }

    // ---- dashboard ----

    /** Date window [from, to] of a type: 1 today, 2 this month, 3 yesterday. */
    static LocalDate[] window(int type) {
        LocalDate today = LocalDate.now();
        if (type == 2) {
            return new LocalDate[]{today.withDayOfMonth(1), today};
        }
        if (type == 3) {
            return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
        }
        return new LocalDate[]{today, today};
    }

    static boolean within(String time, LocalDate[] w) {
        LocalDate d = day(time, null);
        return d != null && !d.isBefore(w[0]) && !d.isAfter(w[1]);
    }

    /** The agent and every agent below it. */
    private Set<Long> team(long agentId) {
        Set<Long> ids = new HashSet<>();
        ids.add(agentId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JSONObject a : s.store.where("agents", r -> r.get("parentId") != null)) {
                if (ids.contains(a.getLong("parentId")) && ids.add(a.getLong("id"))) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    private List<JSONObject> subAgents(long agentId) {
        return s.store.where("agents", r -> r.get("parentId") != null && r.getLongValue("parentId") == agentId);
    }

    /** Amount, count, new merchants and newly bound devices of the rows a key selects, in a window. */
    private JSONObject figures(String key, Set<Long> ids, LocalDate[] w) {
        BigDecimal amount = BigDecimal.ZERO;
        int num = 0;
        for (JSONObject t : s.store.where("transactions", r -> ids.contains(r.getLong(key)) && within(r.getString("tradeTime"), w)
                && r.get("amount") != null)) {
            amount = amount.add(t.getBigDecimal("amount"));
            num++;
        }
        JSONObject f = new JSONObject(true);
        f.put("transAmount", amount);
        f.put("transNum", num);
        f.put("merNum", s.store.where("merchants", r -> ids.contains(r.getLong(key))
                && within(r.containsKey("createTime") ? r.getString("createTime") : r.getString("submitTime"), w)).size());
        f.put("merTotal", s.store.where("merchants", r -> ids.contains(r.getLong(key))).size());
        f.put("bindDeviceNum", s.store.where("devices", r -> ids.contains(r.getLong(key)) && within(r.getString("bindTime"), w)).size());
        f.put("deviceTotal", s.store.where("devices", r -> ids.contains(r.getLong(key))).size());
        return f;
    }

    private Object summary(Req req) {
        JSONObject a = agentOf(req.user());
        JSONObject f = figures("agentId", team(a.getLongValue("id")), window(req.getInt("type", 1)));
        JSONObject out = new JSONObject(true);
        out.put("transAmount", f.get("transAmount"));
        out.put("transNum", f.get("transNum"));
        out.put("merchantNum", f.get("merNum"));
        out.put("deviceNum", f.get("bindDeviceNum"));
        return out;
    }

    private Object messages(Req req) {
        JSONObject account = req.user();
        String readFlag = req.get("readFlag");
        String bizGroup = req.get("bizGroup");
        List<JSONObject> rows = s.store.where("messages", m -> m.getLongValue("accountId") == account.getLongValue("id")
                && (readFlag == null || readFlag.equals(m.getString("readFlag")))
                && (bizGroup == null || bizGroup.equals(m.getString("bizGroup"))));
        rows.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
        return req.page(rows);
    }

    // ---- leaderboard ----

    /** A register time as the app keeps it ("yyyyMMddHHmmssSSS"): the details screens start their ranges there. */
    private static String compact(String time) {
        String digits = time == null ? "" : time.replaceAll("\\D", "");
        return digits.isEmpty() ? null : (digits + "00000000000000000").substring(0, 17);
    }

    /** Sort codes come in pairs, odd ascending and even descending: 1/2 new merchants, 3/4 bound devices,
     *  5/6 amount, 7/8 count, 9/10 merchants, 11/12 devices, 13/14 new agents, 15/16 new salesmen. */
    private static final String[] SORT_FIELDS = {"merNum", "bindDeviceNum", "transAmount", "transNum", "merTotal",
            "deviceTotal", "agentNum", "salesmanNum"};

    private static List<JSONObject> rank(List<JSONObject> rows, Req req) {
        int sort = req.getInt("sortType", 2);
        String field = SORT_FIELDS[(sort - 1) / 2];
        Comparator<JSONObject> c = Comparator.comparing(r -> r.getBigDecimal(field));
        rows.sort(sort % 2 == 0 ? c.reversed() : c);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rankNo", i + 1);
        }
        return rows;
    }

    private Object salesmanTop(Req req) {
        JSONObject a = agentOf(req.user());
        LocalDate[] w = window(req.getInt("dateType", 1));
        String name = req.get("salesmanName");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : s.store.where("salesmen", r -> r.getLongValue("agentId") == a.getLongValue("id")
                && (name == null || r.getString("salesmanName").contains(name)))) {
            Set<Long> one = new HashSet<>();
            one.add(m.getLong("id"));
            JSONObject row = figures("salesmanId", one, w);
            row.put("id", m.getString("id"));
            row.put("salesmanName", m.getString("salesmanName"));
            row.put("createTime", compact(m.getString("createTime")));
            row.put("haveToEquipment", row.get("deviceTotal"));
            rows.add(row);
        }
        return req.page(rank(rows, req));
    }

    private Object agentTop(Req req) {
        JSONObject a = agentOf(req.user());
        LocalDate[] w = window(req.getInt("dateType", 1));
        String key = req.get("agentNameOrCode");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject sub : subAgents(a.getLongValue("id"))) {
            if (key != null && !sub.getString("agentName").contains(key) && !key.equals(sub.getString("agentCode"))) {
                continue;
            }
            Set<Long> ids = team(sub.getLongValue("id"));
            JSONObject row = figures("agentId", ids, w);
            row.put("agentId", sub.getString("id"));
            row.put("agentName", sub.getString("agentName"));
            row.put("createTime", compact(sub.getString("createTime")));
            row.put("agentNum", s.store.where("agents", r -> r.get("parentId") != null && ids.contains(r.getLong("parentId"))
                    && within(r.getString("createTime"), w)).size());
            row.put("salesmanNum", s.store.where("salesmen", r -> ids.contains(r.getLong("agentId"))
                    && within(r.getString("createTime"), w)).size());
            rows.add(row);
        }
        return req.page(rank(rows, req));
    }

    // ---- a member's statistics and charts ----

    /** The ids a member's figures count: a salesman alone, an agent with its team. */
    private Set<Long> memberIds(Req req, String key) {
        JSONObject account = req.user();
        String id = req.need(key);
        Set<Long> ids = new HashSet<>();
        if ("agentId".equals(key)) {
            JSONObject sub = need(s.store.first("agents", "id", id), "agent not found");
            if (!team(agentOf(account).getLongValue("id")).contains(sub.getLong("id"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "无权查看该服务商");
            }
            ids.addAll(team(sub.getLongValue("id")));
        } else {
            JSONObject m = need(s.store.first("salesmen", "id", id), "salesman not found");
            if (m.getLongValue("agentId") != agentOf(account).getLongValue("id")) {
                throw new StubServer.ApiError(StubServer.FAIL, "无权查看该业务员");
            }
            ids.add(m.getLong("id"));
        }
        return ids;
    }

    /** Per-day (type 1, "yyyyMMdd") or per-month (type 2, "yyyyMM") figures from endTime back to startTime, newest first. */
    private Object statistics(Req req, String key) {
        Set<Long> ids = memberIds(req, key);
        boolean months = req.getInt("type", 1) == 2;
        LocalDate end = day(req.get("endTime"), LocalDate.now());
        LocalDate start = day(req.get("startTime"), end.withDayOfMonth(1));
        List<JSONObject> rows = new ArrayList<>();
        LocalDate d = months ? end.withDayOfMonth(1) : end;
        while (!d.isBefore(months ? start.withDayOfMonth(1) : start)) {
            LocalDate to = months ? d.plusMonths(1).minusDays(1) : d;
            JSONObject f = figures(key, ids, new LocalDate[]{d, to});
            JSONObject row = new JSONObject(true);
            row.put("statisticsTime", d.toString().replace("-", "").substring(0, months ? 6 : 8));
            row.put("merchantNum", f.get("merNum"));
            row.put("deviceNum", f.get("bindDeviceNum"));
            row.put("transAmount", f.getBigDecimal("transAmount").toPlainString());
            row.put("transNum", f.get("transNum"));
            LocalDate before = months ? d.minusMonths(1) : d.minusDays(1);
            JSONObject p = figures(key, ids, new LocalDate[]{before, months ? d.minusDays(1) : before});
            row.put("transAmountCompared", DataApi.change(f.getBigDecimal("transAmount"), p.getBigDecimal("transAmount")));
            rows.add(row);
            d = months ? d.minusMonths(1) : d.minusDays(1);
        }
        return rows;
    }

    /** A time parameter as the app sends it ("yyyyMMddHHmmssSSS" or "yyyy-MM-dd ..."): its date. */
    private static LocalDate day(String v, LocalDate def) {
        String digits = v == null ? "" : v.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return def;
        }
        return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
    }

    /** Chart points: the last 7 days (type 1, "yyyyMMdd") or the last 6 months (type 2, "yyyyMM"), oldest first. */
    private Object chart(Req req, String key) {
        Set<Long> ids = memberIds(req, key);
        boolean months = req.getInt("type", 1) == 2;
        JSONArray points = new JSONArray();
        LocalDate today = LocalDate.now();
        for (int i = months ? 5 : 6; i >= 0; i--) {
            LocalDate from = months ? today.withDayOfMonth(1).minusMonths(i) : today.minusDays(i);
            LocalDate to = months ? from.plusMonths(1).minusDays(1) : from;
            JSONObject f = figures(key, ids, new LocalDate[]{from, to});
            JSONObject p = new JSONObject(true);
            p.put("statisticsTime", from.toString().replace("-", "").substring(0, months ? 6 : 8));
            p.put("transAmount", f.get("transAmount"));
            p.put("transNum", f.get("transNum"));
            p.put("merchantNum", f.get("merNum"));
            p.put("deviceNum", f.get("bindDeviceNum"));
            points.add(p);
        }
        return points;
    }

    // ---- uploads and OCR ----

    /** An upload through the OSS SDK (path style: /bucket/key): the object is kept with its URL (endpoint + path). */
    private Object putObject(Req req) {
        // Only the prefix of the Authorization header is checked. The signature after the colon is
        // never checked against the secret, and no security token is asked for. OSS itself answers
        // a request whose signature does not match with a 403 SignatureDoesNotMatch error, and it
        // refuses STS access keys sent without their token.
        if (req.authorization == null || !req.authorization.startsWith("OSS STS.stand-in:")) {
            throw new StubServer.ApiError(403, "AccessDenied");
        }
        JSONObject o = new JSONObject(true);
        o.put("url", OSS_ENDPOINT + req.path);
        o.put("text", req.body);
        s.store.table("ossObjects").add(o);
        return true;
    }

    private static final Pattern FIELD = Pattern.compile("([A-Za-z]+)=([^;\\n]*);");

    /** The fields an uploaded picture carries as text ("name=...;cardNum=...;"), read as OCR would. */
    private JSONObject readPicture(Req req) {
        String url = req.need("picUrl").split("\\?")[0];
        JSONObject o = s.store.first("ossObjects", "url", url);
        if (o == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "图片不存在，请重新上传");
        }
        JSONObject fields = new JSONObject(true);
        Matcher m = FIELD.matcher(o.getString("text"));
        while (m.find()) {
            fields.put(m.group(1), m.group(2).trim());
        }
        return fields;
    }

    private Object ocrIdCard(Req req) {
        req.user();
        JSONObject f = readPicture(req);
        int facade = req.getInt("facade", 0);
        JSONObject out = new JSONObject(true);
        if (facade == 0) {
            if (f.getString("name") == null || f.getString("cardNum") == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "未识别到身份证人像面，请重新上传");
            }
            out.put("name", f.getString("name"));
            out.put("cardNum", f.getString("cardNum"));
        } else {
            if (f.getString("issuingDate") == null || f.getString("expiryDate") == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "未识别到身份证国徽面，请重新上传");
            }
            out.put("issuingDate", f.getString("issuingDate"));
            out.put("expiryDate", f.getString("expiryDate"));
        }
        out.put("imageFileUrl", req.get("picUrl"));
        out.put("ossUrl", req.get("picUrl"));
        return out;
    }

    private Object ocrBankCard(Req req) {
        req.user();
        JSONObject f = readPicture(req);
        String number = f.getString("cardNum");
        if (number == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "未识别到银行卡，请重新上传");
        }
        JSONObject bin = binOf(number);
        JSONObject out = new JSONObject(true);
        out.put("bank", bin.getString("bankName"));
        out.put("bankType", bin.getIntValue("cardType"));
        out.put("cardName", bin.getString("bankName"));
        out.put("cardNum", number);
        out.put("cardType", bin.getIntValue("cardType"));
        return out;
    }

    private JSONObject binOf(String number) {
        String digits = number.replace(" ", "");
        for (JSONObject b : s.store.where("bankBins", r -> digits.startsWith(r.getString("bin")))) {
            return b;
        }
        throw new StubServer.ApiError(StubServer.FAIL, "无法识别该银行卡号");
    }

    // ---- identity ----

    private Object certify(Req req, JSONObject owner) {
        String certifiedKey = owner.containsKey("salesmanName") ? "salesmanState" : "certifyState";
        if (owner.getIntValue(certifiedKey) == 1) {
            throw new StubServer.ApiError(StubServer.FAIL, "已完成实名认证");
        }
        for (String k : new String[]{"idcardFrontPic", "idcardBackPic", "idcardHoldPic"}) {
            if (s.store.first("ossObjects", "url", req.need(k)) == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "证件照片未上传");
            }
        }
        String name = req.need("idcardName");
        String no = req.need("idcardNo");
        if (!no.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new StubServer.ApiError(StubServer.FAIL, "身份证号格式不正确");
        }
        String start = req.need("idcardStartDate");
        String end = req.need("idcardEndDate");
        if (!"长期".equals(end) && end.replace(".", "-").compareTo(LocalDate.now().toString()) < 0) {
            throw new StubServer.ApiError(StubServer.FAIL, "身份证已过期");
        }
        for (String k : new String[]{"idcardFrontPic", "idcardBackPic", "idcardHoldPic"}) {
            owner.put(k, req.get(k));
        }
        owner.put("idcardName", name);
        owner.put("idcardNo", no);
        owner.put("idcardStartDate", start);
        owner.put("idcardEndDate", end);
        owner.put(certifiedKey, 1);
        return "认证成功";
    }

    private Object certInfo(Req req) {
        JSONObject account = req.user();
        JSONObject out = merInfo(account);
        JSONObject owner = owner(account);
        if (owner.getString("idcardNo") == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "尚未实名认证");
        }
        for (String k : new String[]{"idcardFrontPic", "idcardBackPic", "idcardHoldPic", "idcardName"}) {
            out.put(k, owner.getString(k));
        }
        String no = owner.getString("idcardNo");
        out.put("idcardNo", no.substring(0, 3) + no.substring(3, no.length() - 4).replaceAll(".", "*") + no.substring(no.length() - 4));
        return out;
    }

    // ---- withdrawal account ----

    private static void checkAddOrReplace(JSONObject owner, int type) {
        if (type == 1 && owner.get("card") != null) {
            throw new StubServer.ApiError(StubServer.FAIL, "已绑定提现账户，请选择更换");
        }
        if (type == 2 && owner.get("card") == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "尚未绑定提现账户");
        }
    }

    private Object addCard(Req req, boolean company) {
        JSONObject owner = owner(req.user());
        String certifiedKey = owner.containsKey("salesmanName") ? "salesmanState" : "certifyState";
        if (owner.getIntValue(certifiedKey) != 1) {
            throw new StubServer.ApiError(StubServer.FAIL, "请先完成实名认证");
        }
        String mobile = req.need("bankReservedMobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.ApiError(StubServer.FAIL, "预留手机号格式不正确");
        }
        String number = req.need("bankCardNo").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new StubServer.ApiError(StubServer.FAIL, "银行卡号格式不正确");
        }
        JSONObject bin = binOf(number);
        if (bin.getIntValue("cardType") != 1) {
            throw new StubServer.ApiError(StubServer.FAIL, "请使用借记卡");
        }
        checkAddOrReplace(owner, req.getInt("type", 1));
        JSONObject card = new JSONObject(true);
        card.put("bankName", bin.getString("bankName"));
        card.put("bankCardNo", number);
        card.put("bankCardImg", req.get("bankCardImg"));
        card.put("bankReservedMobile", mobile);
        card.put("bankCardType", bin.getIntValue("cardType"));
        card.put("company", company);
        if (company) {
            for (String k : new String[]{"settleProvinceCode", "settleProvinceName", "settleCityCode", "settleCityName",
                    "subBranchCode", "subBranchName"}) {
                card.put(k, req.need(k));
            }
        }
        owner.put("card", card);
        return card;
    }
}
