/* Stand-in server: endpoints of merchant management, details, rates and settlement. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class MerchantApi implements Area {

    /** The settlement cycles the app offers (UpdateSettleCycleType), by type code. */
    static final String[] CYCLES = {"00:00:00 至 23:59:59", "06:00:00 至 次日05:59:59", "08:00:00 至 次日07:59:59",
            "12:00:00 至 次日11:59:59", "04:00:00 至 次日03:59:59", "15:00:00 至 次日14:59:59",
            "18:00:00 至 次日17:59:59", "22:00:00 至 次日21:59:59"};

    private Store store;

    @Override
    public void register(StubServer s) {
        store = s.store;
        s.route("POST", "/app/v1/merchant/belong/static", req -> typeCounts(belong(req)));
        s.route("POST", "/app/v1/merchant/belong/page", req -> req.page(rowViews(belong(req))));
        s.route("POST", "/app/v1/merchant/subordinate/static", req -> typeCounts(subordinate(req)));
        s.route("POST", "/app/v1/merchant/subordinate/page", req -> req.page(rowViews(subordinate(req))));
        s.route("GET", "/comm/v1/agent/directly", req -> {
            long me = req.user().getLongValue("agentId");
            return agentViews(store.where("agents", a -> a.getLongValue("parentId") == me));
        });
        s.route("GET", "/comm/v1/agent/all/subset", req -> agentViews(descendants(req.user().getLongValue("agentId"))));
        s.route("GET", "/comm/v1/agent/name/or/code", req -> {
            String key = req.get("blurKey");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : descendants(req.user().getLongValue("agentId"))) {
                if (contains(a.getString("agentName"), key) || contains(a.getString("agentCode"), key)) {
                    found.add(a);
                }
            }
            return agentViews(found);
        });
        s.route("GET", "/comm/v1/activity/policy/name", req -> {
            req.user();
            String key = req.get("blurKey");
            // the seeded policies: those the activities name (revenue, ids 1-2) and the policy templates (team, 1100-1102)
            Map<String, String> names = new LinkedHashMap<>();
            for (JSONObject a : store.where("activities", a -> a.get("activityPolicyId") != null)) {
                names.putIfAbsent(a.getString("activityPolicyId"), a.getString("activityPolicyName"));
            }
            for (JSONObject p : store.where("activityPolicies", p -> true)) {
                names.putIfAbsent(p.getString("id"), p.getString("activityPolicyName"));
            }
            JSONArray out = new JSONArray();
            names.forEach((id, name) -> {
                if (contains(name, key)) {
                    out.add(obj("id", id, "name", name));
                }
            });
            return out;
        });
        s.route("GET", "/app/v1/merchant/income/agent/salesman/list", req -> {
            JSONObject me = req.user();
            String agentId = req.get("agentId") != null ? req.get("agentId") : me.getString("agentId");
            String key = req.get("salesmanInfo");
            JSONArray out = new JSONArray();
            for (JSONObject sm : store.where("salesmen", x -> agentId.equals(x.getString("agentId")))) {
                String info = sm.getString("salesmanName") + "(" + salesmanCode(sm) + ")";
                if (contains(info, key)) {
                    out.add(obj("id", sm.getString("id"), "salesmanInfo", info));
                }
            }
            return out;
        });
        s.route("GET", "/app/v1/merchant/wx/auth", req -> auth(req, "wxAuth"));
        s.route("GET", "/app/v1/merchant/zfb/auth", req -> auth(req, "zfbAuth"));
        s.route("GET", "/app/v1/merchant/info/detail", req -> detail(visible(req)));
        s.route("POST", "/app/v1/merchant/fee/rate/update", this::updateFeeRate);
        s.route("GET", "/app/v1/merchant/fee/rate/page", req -> req.page(records(req, "merchantFeeRateRecords")));
        s.route("POST", "/app/v1/merchant/settle/fee/rate/update", this::updateSettleFeeRate);
        s.route("GET", "/app/v1/merchant/settle/fee/rate/page", req -> req.page(records(req, "merchantSettleFeeRateRecords")));
        s.route("POST", "/app/v1/merchant/settle/cycle/config", this::updateSettleCycle);
        s.route("GET", "/app/v1/merchant/settle/record/page", req -> {
            List<JSONObject> rows = records(req, "merchantSettleRecords");
            for (JSONObject r : rows) {
                r.put("updateStatusName", new String[]{"", "修改成功", "审核中", "人工审核", "修改失败"}[r.getIntValue("updateStatus")]);
            }
            return req.page(rows);
        });
        s.route("GET", "/app/v1/merchant/trans/amount/chart", req -> chart(req, true));
        s.route("GET", "/app/v1/merchant/trans/num/chart", req -> chart(req, false));
    }

    // ---- lists --------------------------------------------------------------------------------

    /** The caller's own merchants: a salesman's, or those an agent holds directly or through its salesmen. */
    private List<JSONObject> belong(Req req) {
        JSONObject me = req.user();
        boolean salesman = me.getIntValue("userType") == 2;
        String salesmanId = req.get("salesmanId");
        List<JSONObject> rows = store.where("merchants", m -> salesman
                ? me.getString("salesmanId").equals(m.getString("salesmanId"))
                : me.getLongValue("agentId") == m.getLongValue("agentId"));
        rows.removeIf(m -> salesmanId != null && !salesmanId.equals(m.getString("salesmanId")));
        return filtered(req, rows, "zfbAuthStateList");
    }

    /** Merchants of the caller's subordinate agents, optionally under one of them (childAgentId). */
    private List<JSONObject> subordinate(Req req) {
        List<Long> below = ids(descendants(req.user().getLongValue("agentId")));
        String child = req.get("childAgentId");
        if (child != null) {
            List<Long> under = ids(descendants(Long.parseLong(child)));
            under.add(Long.parseLong(child));
            below.retainAll(under);
        }
        return filtered(req, store.where("merchants", m -> below.contains(m.getLongValue("agentId"))), null);
    }

    private List<JSONObject> filtered(Req req, List<JSONObject> rows, String zfbList) {
        String info = req.get("merchantInfo");
        String name = req.get("merchantName");
        String policy = req.get("activityPolicyId");
        List<Predicate<JSONObject>> tests = new ArrayList<>();
        tests.add(m -> info == null || contains(m.getString("merchantId"), info) || contains(m.getString("merchantName"), info)
                || contains(m.getString("shopName"), info));
        tests.add(m -> name == null || contains(m.getString("shopName"), name));
        tests.add(m -> policy == null || policy.equals(m.getString("activityPolicyId")));
        tests.add(m -> within(m.getString("submitTime"), req.get("startSubmitTime"), req.get("endSubmitTime")));
        tests.add(m -> within(m.getString("auditTime"), req.get("startAuditTime"), req.get("endAuditTime")));
        tests.add(inList(req, "merchantTypeList", "merchantType"));
        tests.add(inList(req, "shopTypeList", "shopType"));
        tests.add(inList(req, "merchantAuditStatusList", "merchantAuditStatus"));
        tests.add(inList(req, "wxAuthStateList", "wxAuthState"));
        if (zfbList != null) {
            tests.add(inList(req, zfbList, "zfbAuthState"));
        }
        rows.removeIf(m -> !tests.stream().allMatch(t -> t.test(m)));
        rows.sort((a, b) -> text(b, "submitTime").compareTo(text(a, "submitTime")));
        return rows;
    }

    /** A list filter of the screening screen; its "all" box sends code 0 (alone or with others). */
    private static Predicate<JSONObject> inList(Req req, String list, String field) {
        JSONArray values = req.json.getJSONArray(list);
        return m -> values == null || values.isEmpty() || values.contains(0) || values.contains(m.getInteger(field));
    }

    /** A time (yyyyMMddHHmmssSSS) within optional bounds; a missing time is out of any bound. */
    private static boolean within(String time, String from, String to) {
        if (from == null && to == null) {
            return true;
        }
        return time != null && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0);
    }

    private static JSONArray typeCounts(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        String[] names = {"", "小微", "个体", "企业"};
        for (int type = 1; type <= 3; type++) {
            final int t = type;
            out.add(obj("merchantType", type, "merchantTypeName", names[type],
                    "merchantTypeCount", rows.stream().filter(m -> m.getIntValue("merchantType") == t).count()));
        }
        return out;
    }

    /** List rows (DirectMerchantModel.RowsDTO): the merchant's own fields plus its devices and owning agent. */
    private List<JSONObject> rowViews(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : rows) {
            JSONObject v = new JSONObject(true);
            for (String k : new String[]{"merchantId", "shopName", "merchantType", "merchantTypeName", "channelCode",
                    "merchantAuditStatus", "merchantAuditMsg", "rejectMsg", "submitTime", "auditTime", "wxAuthState",
                    "zfbAuthState", "salesmanId"}) {
                v.put(k, m.get(k));
            }
            JSONObject sm = store.first("salesmen", "id", m.getString("salesmanId"));
            if (sm != null) {
                v.put("salesmanName", sm.getString("salesmanName"));
                v.put("salesmanCode", salesmanCode(sm));
                v.put("salesmanInfo", sm.getString("salesmanName") + "(" + salesmanCode(sm) + ")");
            }
            v.put("wxAuthStateName", m.getIntValue("wxAuthState") == 1 ? "已认证" : "未认证");
            v.put("deviceNumber", devices(m).size());
            JSONObject agent = store.first("agents", "id", m.getLongValue("agentId"));
            if (agent != null) {
                v.put("childAgentId", agent.getString("id"));
                v.put("childAgentName", agent.getString("agentName"));
                v.put("childAgentCode", agent.getString("agentCode"));
                v.put("childAgentLevel", agent.getString("agentLevel"));
                v.put("childAgentInfo", agent.getString("agentName") + "(" + agent.getString("agentCode") + ")");
            }
            out.add(v);
        }
        return out;
    }

    // ---- agents, salesmen, policies -------------------------------------------------------------

    private List<JSONObject> descendants(long agentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.where("agents", x -> x.getLongValue("parentId") == agentId)) {
            out.add(a);
            out.addAll(descendants(a.getLongValue("id")));
        }
        return out;
    }

    private static List<Long> ids(List<JSONObject> rows) {
        List<Long> out = new ArrayList<>();
        for (JSONObject r : rows) {
            out.add(r.getLongValue("id"));
        }
        return out;
    }

    private static JSONArray agentViews(List<JSONObject> agents) {
        JSONArray out = new JSONArray();
        for (JSONObject a : agents) {
            out.add(obj("agentId", a.getString("id"), "agentMessage", a.getString("agentName") + "(" + a.getString("agentCode") + ")",
                    "agentLevel", a.getIntValue("agentLevel")));
        }
        return out;
    }

    private static String salesmanCode(JSONObject sm) {
        return sm.getString("salesmanCode") != null ? sm.getString("salesmanCode") : sm.getString("salesmanMobile");
    }

    // ---- one merchant ---------------------------------------------------------------------------

    /** The merchant of the request's merchantId, if the caller may see it (own, a salesman's, or a subordinate's). */
    private JSONObject visible(Req req) {
        JSONObject me = req.user();
        JSONObject m = store.first("merchants", "merchantId", req.need("merchantId"));
        boolean ok = m != null && (me.getIntValue("userType") == 2
                ? me.getString("salesmanId").equals(m.getString("salesmanId"))
                : me.getLongValue("agentId") == m.getLongValue("agentId")
                || ids(descendants(me.getLongValue("agentId"))).contains(m.getLongValue("agentId")));
        if (!ok) {
            throw new StubServer.ApiError(StubServer.FAIL, "商户不存在");
        }
        return m;
    }

    /** Like visible, but only a merchant the caller holds itself may be changed. */
    private JSONObject own(Req req, String merchantId) {
        JSONObject me = req.user();
        JSONObject m = store.first("merchants", "merchantId", merchantId);
        boolean ok = m != null && (me.getIntValue("userType") == 2
                ? me.getString("salesmanId").equals(m.getString("salesmanId"))
                : me.getLongValue("agentId") == m.getLongValue("agentId"));
        if (!ok) {
            throw new StubServer.ApiError(StubServer.FAIL, "无权修改该商户");
        }
        return m;
    }

    private List<JSONObject> devices(JSONObject m) {
        String id = m.getString("merchantId");
        return store.where("devices", d -> id != null && id.equals(d.getString("merchantId")) && d.getIntValue("bindStatus") == 1);
    }

    private JSONObject auth(Req req, String kind) {
        JSONObject m = visible(req);
        JSONObject a = m.getJSONObject(kind);
        if (m.getIntValue("merchantAuditStatus") != 1 || a == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "商户未审核通过，暂不能认证");
        }
        JSONObject out = (JSONObject) a.clone();
        out.put("merchantId", m.getString("merchantId"));
        out.put("merchantName", m.getString("merchantName"));
        return out;
    }

    /** DirectlyDetailsModel. */
    private JSONObject detail(JSONObject m) {
        JSONObject d = new JSONObject(true);
        d.put("merchantId", m.getString("merchantId"));
        d.put("rejectMsg", m.getString("rejectMsg"));
        d.put("wxAuthState", m.getIntValue("wxAuthState"));
        d.put("zfbAuthState", m.getIntValue("zfbAuthState"));
        d.put("openAggInstalment", m.getBooleanValue("openAggInstalment"));
        JSONObject basic = new JSONObject(true);
        for (String k : new String[]{"merchantAuditStatus", "settleTo", "shopName", "merchantName", "merchantId", "account",
                "shopMerchantId", "mccCode", "manageMaxClass", "manageFineClass", "documentType", "wechatSpecialIndustry",
                "shopAddress", "submitTime", "auditTime", "merchantType", "shopType"}) {
            basic.put(k, m.get(k));
        }
        d.put("merchantBasicInfoVO", basic);
        JSONObject agent = store.first("agents", "id", m.getLongValue("agentId"));
        JSONObject sm = store.first("salesmen", "id", m.getString("salesmanId"));
        d.put("merchantBelongingRelationshipVO", obj("salesmanName", sm == null ? null : sm.getString("salesmanName"),
                "agentName", agent == null ? null : agent.getString("agentName"),
                "agentCode", agent == null ? null : agent.getString("agentCode"),
                "activityPolicyName", m.getString("activityPolicyName")));
        JSONObject settle = m.getJSONObject("settleInfo") == null ? null : (JSONObject) m.getJSONObject("settleInfo").clone();
        if (settle != null) {
            settle.put("settleCycleType", m.getInteger("settleCycleType"));
            settle.put("settleCycleTypeMsg", CYCLES[m.getIntValue("settleCycleType")]);
        }
        d.put("settleInfoVO", settle);
        d.put("merchantFeeRateQueryVOList", m.getJSONArray("feeRates"));
        d.put("merchantSettleFeeRateQueryVOList", m.getJSONArray("settleFeeRates"));
        List<JSONObject> devs = devices(m);
        d.put("deviceNumber", String.valueOf(devs.size()));
        d.put("merchantDeviceInfoVOList", devs);
        return d;
    }

    // ---- changes ----------------------------------------------------------------------------------

    private Object updateFeeRate(Req req) {
        JSONObject m = own(req, req.need("merchantId"));
        if (m.getIntValue("merchantAuditStatus") != 1 && m.getIntValue("merchantAuditStatus") != 4) {
            throw new StubServer.ApiError(StubServer.FAIL, "商户审核中");
        }
        JSONArray changes = req.json.getJSONArray("merchantTransFeeRateUpdList");
        if (changes == null || changes.isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, "至少需修改一个类型");
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < changes.size(); i++) {
            JSONObject c = changes.getJSONObject(i);
            JSONObject rate = null;
            for (int j = 0; j < m.getJSONArray("feeRates").size(); j++) {
                if (m.getJSONArray("feeRates").getJSONObject(j).getIntValue("transType") == c.getIntValue("transType")) {
                    rate = m.getJSONArray("feeRates").getJSONObject(j);
                }
            }
            if (rate == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "商户未开通该交易类型");
            }
            String newRate = c.getString("merchantDefaultD1Rate");
            String newLimit = c.getString("merchantDefaultD1Limit");
            checkRange(newRate, rate.getString("merchantMinD1Rate"), rate.getString("merchantMaxD1Rate"), "费率");
            if (newLimit != null) {
                checkRange(newLimit, rate.getString("merchantMinD1Limit"), rate.getString("merchantMaxD1Limit"), "封顶手续费");
            }
            JSONObject item = obj("transType", c.getIntValue("transType"),
                    "merchantDefaultD1RateOld", rate.getString("merchantDefaultD1Rate"), "merchantDefaultD1Rate", newRate);
            if (newLimit != null) {
                item.put("merchantDefaultD1LimitOld", rate.getString("merchantDefaultD1Limit"));
                item.put("merchantDefaultD1Limit", newLimit);
            }
            items.add(item);
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            for (int j = 0; j < m.getJSONArray("feeRates").size(); j++) {
                JSONObject rate = m.getJSONArray("feeRates").getJSONObject(j);
                if (rate.getIntValue("transType") == item.getIntValue("transType")) {
                    rate.put("merchantDefaultD1Rate", item.getString("merchantDefaultD1Rate"));
                    if (item.containsKey("merchantDefaultD1Limit")) {
                        rate.put("merchantDefaultD1Limit", item.getString("merchantDefaultD1Limit"));
                    }
                }
            }
        }
        String now = now();
        JSONObject rec = store.insert("merchantFeeRateRecords", obj("merchantId", m.getString("merchantId"), "createTime", now,
                "effectiveTime", now, "createBy", req.user().getString("username"), "updateStatus", 0,
                "remark", JSON.toJSONString(items)));
        return rec.getLongValue("id");
    }

    private Object updateSettleFeeRate(Req req) {
        JSONObject m = own(req, req.need("merchantId"));
        if (m.getIntValue("merchantAuditStatus") != 1) {
            throw new StubServer.ApiError(StubServer.FAIL, "商户审核中");
        }
        JSONArray changes = req.json.getJSONArray("merchantSettleFeeRateUpdList");
        JSONArray infos = new JSONArray();
        for (int i = 0; changes != null && i < changes.size(); i++) {
            JSONObject c = changes.getJSONObject(i);
            JSONObject rate = null;
            for (int j = 0; j < m.getJSONArray("settleFeeRates").size(); j++) {
                if (m.getJSONArray("settleFeeRates").getJSONObject(j).getIntValue("payType") == c.getIntValue("payType")) {
                    rate = m.getJSONArray("settleFeeRates").getJSONObject(j);
                }
            }
            if (rate == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "无法修改结算费率");
            }
            checkRange(c.getString("merchantPaymentDefaultRate"), rate.getString("settleProceedsCostRate"), rate.getString("merchantPaymentMaxRate"), "提现费率");
            checkRange(c.getString("merchantPaymentDefaultFee"), rate.getString("settleProceedsCostFee"), rate.getString("merchantPaymentMaxFee"), "提现手续费");
            infos.add(obj("payTypeStr", rate.getString("payTypeStr"),
                    "merchantPaymentDefaultRateOld", rate.getString("merchantPaymentDefaultRate"), "merchantPaymentDefaultRate", c.getString("merchantPaymentDefaultRate"),
                    "merchantPaymentDefaultFeeOld", rate.getString("merchantPaymentDefaultFee"), "merchantPaymentDefaultFee", c.getString("merchantPaymentDefaultFee")));
            rate.put("merchantPaymentDefaultRate", c.getString("merchantPaymentDefaultRate"));
            rate.put("merchantPaymentDefaultFee", c.getString("merchantPaymentDefaultFee"));
        }
        if (infos.isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, "提现费率和手续费不能为空");
        }
        JSONObject rec = store.insert("merchantSettleFeeRateRecords", obj("merchantId", m.getString("merchantId"), "createTime", now(),
                "createBy", req.user().getString("username"), "updateStatus", 0, "settleFeeRateChangeInfos", infos));
        return rec.getLongValue("id");
    }

    /** A new cycle goes to review: it is recorded as pending (updateStatus 2); the merchant keeps its cycle until then. */
    private Object updateSettleCycle(Req req) {
        JSONObject m = own(req, req.need("merchantId"));
        int cycle = Integer.parseInt(req.need("settleCycleType"));
        if (cycle < 0 || cycle >= CYCLES.length) {
            throw new StubServer.ApiError(StubServer.FAIL, "请选择结算周期");
        }
        if (cycle == m.getIntValue("settleCycleType")) {
            throw new StubServer.ApiError(StubServer.FAIL, "结算周期未改变");
        }
        if (!store.where("merchantSettleRecords", r -> m.getString("merchantId").equals(r.getString("merchantId"))
                && r.get("settleCycleType") != null && r.getIntValue("updateStatus") == 2).isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, "已有结算周期变更在审核中");
        }
        JSONObject rec = store.insert("merchantSettleRecords", obj("merchantId", m.getString("merchantId"), "createTime", now(),
                "settleCycleType", cycle, "updateStatus", 2, "remark", null));
        return rec.getLongValue("id");
    }

    private static void checkRange(String value, String min, String max, String label) {
        BigDecimal v;
        try {
            v = new BigDecimal(value);
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.FAIL, label + "格式有误");
        }
        if (min != null && v.compareTo(new BigDecimal(min)) < 0) {
            throw new StubServer.ApiError(StubServer.FAIL, label + "不能小于" + min);
        }
        if (max != null && v.compareTo(new BigDecimal(max)) > 0) {
            throw new StubServer.ApiError(StubServer.FAIL, label + "不能大于" + max);
        }
    }

    /** A merchant's change records, newest first, within the optional startTime/endTime bounds. */
    private List<JSONObject> records(Req req, String table) {
        JSONObject m = visible(req);
        List<JSONObject> rows = store.where(table, r -> m.getString("merchantId").equals(r.getString("merchantId"))
                && within(r.getString("createTime"), req.get("startTime"), req.get("endTime")));
        rows.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return rows;
    }

    // ---- charts -------------------------------------------------------------------------------

    /**
     * Adds up the merchant's transactions (the rows the data tab adds up) by day (type 1, last 7 days), week (2,
     * last 6 weeks) or month (3, last 6 months), ending today; proportion is the change in percent from the bucket
     * before.
     */
    private Object chart(Req req, boolean amount) {
        JSONObject m = visible(req);
        int type = req.getInt("type", 1);
        String id = m.getString("merchantId");
        List<JSONObject> trades = store.where("transactions", t -> id.equals(t.getString("merchantId")));
        LocalDate end = LocalDate.now();
        int n = type == 1 ? 7 : 6;
        JSONArray out = new JSONArray();
        double prev = 0;
        for (int i = n; i >= 0; i--) {
            LocalDate from;
            LocalDate to;
            String label;
            if (type == 1) {
                from = end.minusDays(i);
                to = from;
                label = from.toString();
            } else if (type == 2) {
                to = end.minusWeeks(i);
                from = to.minusDays(6);
                label = from + "~" + to;
            } else {
                from = end.minusMonths(i).withDayOfMonth(1);
                to = from.plusMonths(1).minusDays(1);
                label = from.toString().substring(0, 7);
            }
            List<JSONObject> in = new ArrayList<>();
            for (JSONObject t : trades) {
                if (DataApi.within(DataApi.day(t.getString("tradeTime")), from, to)) {
                    in.add(t);
                }
            }
            double sum = amount ? DataApi.sum(in).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() : in.size();
            int proportion = prev == 0 ? 0 : (int) Math.round((sum - prev) * 100 / prev);
            if (i < n) {
                out.add(obj("timeStr", label, amount ? "transAmount" : "transNum", amount ? (Object) sum : in.size(), "proportion", proportion));
            }
            prev = sum;
        }
        return out;
    }

    // ---- small helpers ----------------------------------------------------------------------------

    private static boolean contains(String value, String key) {
        return key == null || (value != null && value.contains(key));
    }

    private static String text(JSONObject o, String key) {
        return o.getString(key) == null ? "" : o.getString(key);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
