/*
 * Stand-in server: endpoints of the income tab (earnings overview and profit details).
 *
 * Rows it reads:
 *   transactions             (revenue area) paid orders (orderStatus 4) that carry a profit
 *   installmentProceeds      {orderNo, merchantId, salesmanId, transAmount, fee, profit, periodNum, payTime}
 *   settleProceeds           {merchantId, serialNo, outDrawNo, orderNo, settleAmount, profit, settleTime, entrySettleMethod}
 *   merchantStandardProceeds {orderNo, merchantId, activityPolicyId, assessStage, assessCycle, activityStartTime,
 *                             activityEndTime, assessAmount, assessDayNum, assessEffectiveNum, cashBack,
 *                             reachStandardTime, entryState, entryTime}
 *   deviceStandardProceeds   the same keyed by deviceId (devices table) instead of merchantId
 *   proceedsShares           {agentId, shareRate, costRate, settleCostRate, settleCostFee}
 *   profitBills              (mine area) the caller's monthly bills {agentId, billDate, auditStatus}, for billState
 * A record belongs to the agent of its merchant (or device). Its profit (or cashBack) is what the top agent of
 * the chain earns; each agent below passes shareRate of what it earns to its own part of the team (an agent
 * with no share row gets nothing). For the caller: total = what its own level earns from the record,
 * descendant = what the next agent down the chain earns, amount = total - descendant (its own net).
 * Transaction and instalment profit is dated the day after payment (T+1, "分润日期"); statisticsType 1 groups
 * by the payment day instead. Settlement profit is dated on the settle day, cashback on the day it was reached.
 * A line is credited (entryState 1) at 09:00 on the day after its profit day; cashback carries its own state.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IncomeApi implements Area {
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private static final String[] SUMS = {"proceedsTotal", "proceedsDescendant", "proceedsAmount", "afterTaxProceedsTotal",
            "afterTaxProceedsDescendant", "afterTaxProceedsAmount", "transAmount"};

    private Store st;

    @Override
    public void register(StubServer s) {
        st = s.store;
        s.route("GET", "/app/v1/proceeds/home/query", this::home);
        s.route("GET", "/app/v1/trans/proceeds/day/sum/page", req -> req.page(days(trades(req, "transactions"), "statisticsTime", req)));
        s.route("GET", "/app/v1/trans/proceeds/query/detail/page", req -> req.page(onDay(trades(req, "transactions"), req)));
        s.route("GET", "/app/v1/installment/proceeds/day/sum/page", req -> req.page(days(trades(req, "installmentProceeds"), "statisticsTime", req)));
        s.route("GET", "/app/v1/installment/proceeds/query/detail/page", req -> req.page(onDay(trades(req, "installmentProceeds"), req)));
        s.route("GET", "/app/v1/settlement/proceeds/query/page", req -> req.page(days(settles(req), "createTime", req)));
        s.route("GET", "/app/v1/settlement/proceeds/query/detail/page", req -> req.page(onDay(settles(req), req)));
        s.route("GET", "/app/v1/merchant/standard/proceeds/summary", req -> summary(cashbacks(req, false)));
        s.route("GET", "/app/v1/merchant/standard/proceeds/query/page", req -> req.page(cashbacks(req, false)));
        s.route("GET", "/app/v1/device/standard/proceeds/summary", req -> summary(cashbacks(req, true)));
        s.route("GET", "/app/v1/device/standard/proceeds/query/page", req -> req.page(cashbacks(req, true)));
    }

    // ---- the overview of one period ----

    private Object home(Req req) {
        long me = agent(req);
        LocalDate today = LocalDate.now();
        String from;
        String to = today.format(DAY);
        switch (req.getInt("dateType", 1)) {
            case 0:
                from = day8(req.get("queryTimeStart"));
                to = day8(req.get("queryTimeEnd"));
                break;
            case 2:
                from = today.minusDays(1).format(DAY);
                to = from;
                break;
            case 3:
                from = today.withDayOfMonth(1).format(DAY);
                break;
            case 4:
                from = null;
                to = null;
                break;
            default:
                from = to;
        }
        Map<String, BigDecimal> parts = new LinkedHashMap<>();
        parts.put("transProceeds", periodSum(lines(me, "transactions"), "proceedsAmount", from, to));
        parts.put("merchantStandardProceeds", periodSum(standards(me, false), "cashBackAmount", from, to));
        parts.put("deviceStandardProceeds", periodSum(standards(me, true), "cashBackAmount", from, to));
        parts.put("settlementProceeds", periodSum(settleLines(me), "afterTaxProceedsAmount", from, to));
        parts.put("installmentProceeds", periodSum(lines(me, "installmentProceeds"), "proceedsAmount", from, to));
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal v : parts.values()) {
            sum = sum.add(v);
        }
        JSONObject out = new JSONObject(true);
        out.put("billState", billState(me, from, to));
        out.put("proceedsAmountSum", sum);
        for (Map.Entry<String, BigDecimal> e : parts.entrySet()) {
            JSONObject part = new JSONObject(true);
            part.put("proceedsAmount", e.getValue());
            part.put("rate", sum.signum() == 0 ? "0" : e.getValue().multiply(BigDecimal.valueOf(100))
                    .divide(sum, 2, RoundingMode.HALF_UP).toPlainString());
            out.put(e.getKey(), part);
        }
        return out;
    }

    /**
     * 0 ("对账计算中") while the caller's monthly bill (profitBills, mine area) of an ended month in the
     * period is not audited yet; 1 otherwise. The running month's bill is not due, so it does not count.
     */
    private int billState(long me, String from, String to) {
        MineApi.prep(st);
        String running = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
        for (JSONObject b : st.where("profitBills", r -> r.getLongValue("agentId") == me && r.getIntValue("auditStatus") == 0)) {
            String month = b.getString("billDate").replace("-", "");
            if (month.compareTo(running) < 0 && (from == null || month.compareTo(from.substring(0, 6)) >= 0)
                    && (to == null || month.compareTo(to.substring(0, 6)) <= 0)) {
                return 0;
            }
        }
        return 1;
    }

    private static BigDecimal periodSum(List<JSONObject> lines, String key, String from, String to) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject l : lines) {
            String d = l.getString("day");
            if ((from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0)) {
                s = s.add(l.getBigDecimal(key));
            }
        }
        return s;
    }

    // ---- transaction and instalment profit lines ----

    /** The caller's lines of paid orders (or instalments), each with its profit day ("day") and payment day. */
    private List<JSONObject> lines(long me, String table) {
        boolean trade = table.equals("transactions");
        Share shares = new Share(me);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : st.where(table, r -> r.get("profit") != null)) {
            if (trade && t.getIntValue("orderStatus") != RevenueApi.PAID) {
                continue;
            }
            JSONObject m = st.first("merchants", "id", t.get("merchantId"));
            Long owner = trade ? t.getLong("agentId") : m == null ? null : m.getLong("agentId");
            JSONObject row = shares.split(owner, t.getBigDecimal("profit"), "proceedsTotal", "proceedsDescendant", "proceedsAmount");
            if (row == null) {
                continue;
            }
            String payTime = t.getString(trade ? "tradeTime" : "payTime");
            LocalDate paid = LocalDate.parse(payTime.substring(0, 10));
            LocalDate profitDay = paid.plusDays(1);
            BigDecimal amount = t.getBigDecimal(trade ? "amount" : "transAmount");
            row.put("day", profitDay.format(DAY));
            row.put("payDay", paid.format(DAY));
            row.put("id", t.getString("id"));
            row.put("orderNo", t.getString("orderNo"));
            row.put("merchantId", t.getString("merchantId"));
            row.put("shopName", m == null ? null : shopName(m));
            row.put("transType", trade ? t.getIntValue("transType") : 5);
            row.put("transAmount", amount);
            row.put("transRate", t.get("fee") == null || amount.signum() == 0 ? null : t.getBigDecimal("fee")
                    .multiply(BigDecimal.valueOf(100)).divide(amount, 2, RoundingMode.HALF_UP).toPlainString());
            row.put("proceedsCostRate", shares.of(me, "costRate"));
            row.put("payTime", payTime);
            credit(row, profitDay);
            row.put("activityPolicyId", m == null ? null : m.getString("activityPolicyId"));
            row.put("activityPolicyName", m == null ? null : policyName(m.getString("activityPolicyId")));
            row.put("transAgentInfo", agentInfo(owner));
            row.put("agentSubordinateInfo", agentInfo(row.getLong("childId")));
            JSONObject sm = t.get("salesmanId") == null ? null : st.first("salesmen", "id", t.get("salesmanId"));
            row.put("transSalesmanInfo", sm == null ? null : sm.getString("salesmanName"));
            out.add(row);
        }
        return out;
    }

    /** Lines narrowed by the filters of the transaction and instalment screens; "day" becomes the grouping day. */
    private List<JSONObject> trades(Req req, String table) {
        int type = req.getInt("statisticsType", 0);
        Set<String> transTypes = req.get("transTypes") == null ? null : new HashSet<>(Arrays.asList(req.get("transTypes").split(",")));
        String orderNo = req.get("orderNo");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : lines(agent(req), table)) {
            if (type == 1) {
                l.put("day", l.getString("payDay"));
            }
            if (transTypes != null && !transTypes.contains(l.getString("transType"))
                    || orderNo != null && !l.getString("orderNo").contains(orderNo)
                    || !common(l, req)) {
                continue;
            }
            l.put("statisticsType", type);
            out.add(l);
        }
        return out;
    }

    // ---- settlement profit lines ----

    private List<JSONObject> settleLines(long me) {
        Share shares = new Share(me);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : st.where("settleProceeds", x -> true)) {
            JSONObject m = st.first("merchants", "id", r.get("merchantId"));
            Long owner = m == null ? null : m.getLong("agentId");
            JSONObject row = shares.split(owner, r.getBigDecimal("profit"),
                    "afterTaxProceedsTotal", "afterTaxProceedsDescendant", "afterTaxProceedsAmount");
            if (row == null) {
                continue;
            }
            LocalDate day = LocalDate.parse(r.getString("settleTime").substring(0, 10));
            row.put("day", day.format(DAY));
            for (String k : new String[]{"serialNo", "outDrawNo", "orderNo", "settleTime", "entrySettleMethod", "merchantId"}) {
                row.put(k, r.get(k));
            }
            row.put("shopName", shopName(m));
            row.put("realSettleAmount", r.getBigDecimal("settleAmount"));
            row.put("createTime", day.toString());
            row.put("settleProceedsCostRate", shares.of(me, "settleCostRate"));
            row.put("settleProceedsCostFee", shares.of(me, "settleCostFee"));
            row.put("settleAgentInfo", agentInfo(owner));
            int level = shares.depth(owner);
            row.put("agentLevel", level);
            row.put("agentLevelTxt", level == 0 ? "本级" : level == 1 ? "直属下级" : "非直属下级");
            row.put("activityPolicyId", m.getString("activityPolicyId"));
            credit(row, day);
            out.add(row);
        }
        return out;
    }

    private List<JSONObject> settles(Req req) {
        String serialNo = req.get("serialNo");
        String outDrawNo = req.get("outDrawNo");
        String orderNo = req.get("orderNo");
        String sub = req.get("agentSubordinateInfo");
        String settleAgent = req.get("settleAgentInfo");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : settleLines(agent(req))) {
            if (serialNo != null && !serialNo.equals(l.getString("serialNo"))
                    || outDrawNo != null && !outDrawNo.equals(l.getString("outDrawNo"))
                    || orderNo != null && !l.getString("orderNo").contains(orderNo)
                    || sub != null && !contains(agentInfo(l.getLong("childId")), sub)
                    || settleAgent != null && !contains(l.getString("settleAgentInfo"), settleAgent)
                    || !common(l, req)) {
                continue;
            }
            out.add(l);
        }
        return out;
    }

    // ---- merchant-target and device-target cashback ----

    private List<JSONObject> standards(long me, boolean device) {
        Share shares = new Share(me);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : st.where(device ? "deviceStandardProceeds" : "merchantStandardProceeds", x -> true)) {
            JSONObject d = device ? st.first("devices", "id", r.get("deviceId")) : null;
            Object merchantId = device ? d == null ? null : d.get("merchantId") : r.get("merchantId");
            JSONObject m = st.first("merchants", "id", merchantId);
            Long owner = device ? d == null ? null : d.getLong("agentId") : m == null ? null : m.getLong("agentId");
            JSONObject row = shares.split(owner, r.getBigDecimal("cashBack"), "cashBackTotal", "cashBackDescendant", "cashBackAmount");
            if (row == null) {
                continue;
            }
            for (String k : new String[]{"id", "orderNo", "activityPolicyId", "assessStage", "assessCycle", "activityStartTime",
                    "activityEndTime", "assessAmount", "assessDayNum", "assessEffectiveNum", "reachStandardTime", "entryState",
                    "entryTime"}) {
                row.put(k, r.get(k));
            }
            row.put("day", day8(r.getString("reachStandardTime")));
            row.put("cashBackCost", row.get("cashBackTotal"));
            row.put("entrySettleMethod", 1);
            row.put("activityPolicyName", policyName(r.getString("activityPolicyId")));
            row.put("merchantId", merchantId == null ? null : merchantId.toString());
            row.put("shopName", m == null ? null : shopName(m));
            if (device) {
                for (String k : new String[]{"deviceSn", "qrSn", "deviceTypeId", "deviceTypeName", "deviceModelId", "deviceModelName"}) {
                    row.put(k, d.get(k));
                }
            }
            out.add(row);
        }
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("reachStandardTime")).reversed());
        return out;
    }

    private List<JSONObject> cashbacks(Req req, boolean device) {
        String orderNo = req.get("orderNo");
        String sn = req.get("deviceSn");
        String from = day8(req.get("reachStandardTimeStart"));
        String to = day8(req.get("reachStandardTimeEnd"));
        String entry = req.get("entryState");
        Set<String> stages = ids(req.get("assessStages"));
        Set<String> types = ids(req.get("deviceTypeIds"));
        Set<String> models = ids(req.get("deviceModelIds"));
        String policy = req.get("activityPolicyId");
        String merchant = req.get("merchantInfo");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : standards(agent(req), device)) {
            String d = l.getString("day");
            if (orderNo != null && !l.getString("orderNo").contains(orderNo)
                    || sn != null && !(contains(l.getString("deviceSn"), sn) || contains(l.getString("qrSn"), sn))
                    || from != null && d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0
                    || entry != null && !entry.equals(l.getString("entryState"))
                    || stages != null && !stages.contains(l.getString("assessStage"))
                    || types != null && !types.contains(l.getString("deviceTypeId"))
                    || models != null && !models.contains(l.getString("deviceModelId"))
                    || policy != null && !policy.equals(l.getString("activityPolicyId"))
                    || merchant != null && !(merchant.equals(l.getString("merchantId")) || contains(l.getString("shopName"), merchant))) {
                continue;
            }
            out.add(l);
        }
        return out;
    }

    private static JSONObject summary(List<JSONObject> rows) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal descendant = BigDecimal.ZERO;
        BigDecimal entered = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        for (JSONObject r : rows) {
            total = total.add(r.getBigDecimal("cashBackTotal"));
            descendant = descendant.add(r.getBigDecimal("cashBackDescendant"));
            if (r.getIntValue("entryState") == 1) {
                entered = entered.add(r.getBigDecimal("cashBackAmount"));
            } else {
                pending = pending.add(r.getBigDecimal("cashBackAmount"));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("cashbackTotal", total);
        out.put("cashbackDescendant", descendant);
        out.put("totalAmount", entered.add(pending));
        out.put("alreadyEntryAmount", entered);
        out.put("pendingEntryAmount", pending);
        return out;
    }

    // ---- day groups ----

    /** One row a day (latest first) with the day's sums; timeKey names the day field the screen reads. */
    private static List<JSONObject> days(List<JSONObject> lines, String timeKey, Req req) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        lines.sort(Comparator.comparing((JSONObject l) -> l.getString("day")).reversed());
        for (JSONObject l : lines) {
            String d = l.getString("day");
            JSONObject g = groups.get(d);
            if (g == null) {
                g = new JSONObject(true);
                g.put(timeKey, LocalDate.parse(d, DAY).toString());
                g.put("statisticsType", req.getInt("statisticsType", 0));
                groups.put(d, g);
            }
            for (String k : SUMS) {
                if (l.containsKey(k)) {
                    g.put(k, (g.containsKey(k) ? g.getBigDecimal(k) : BigDecimal.ZERO).add(l.getBigDecimal(k)));
                }
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** The lines of the day the screen opened (statisticsTime), latest payment first. */
    private static List<JSONObject> onDay(List<JSONObject> lines, Req req) {
        String d = day8(req.need("statisticsTime"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : lines) {
            if (d.equals(l.getString("day"))) {
                out.add(l);
            }
        }
        out.sort(Comparator.comparing((JSONObject l) -> l.containsKey("payTime") ? l.getString("payTime") : l.getString("settleTime")).reversed());
        return out;
    }

    /** Filters every profit list sends: the day range, the merchant (id or shop name) and the activity policy. */
    private static boolean common(JSONObject l, Req req) {
        String from = day8(req.get("statisticsTimeStart"));
        String to = day8(req.get("statisticsTimeEnd"));
        String merchant = req.get("merchantInfo");
        String policy = req.get("activityPolicyId");
        String d = l.getString("day");
        return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0)
                && (merchant == null || merchant.equals(l.getString("merchantId")) || contains(l.getString("shopName"), merchant))
                && (policy == null || policy.equals(l.getString("activityPolicyId")));
    }

    // ---- the chain of shares ----

    /** How a record's profit splits between the caller's level and the part of its team below. */
    private class Share {
        private final long me;

        Share(long me) {
            this.me = me;
        }

        /** total/descendant/amount of base for the caller, or null when the owner is not in the caller's team. */
        JSONObject split(Long owner, BigDecimal base, String totalKey, String descendantKey, String amountKey) {
            if (owner == null || base == null || depth(owner) < 0) {
                return null;
            }
            Long child = childOnPath(owner);
            BigDecimal total = base.multiply(factor(me)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal descendant = child == null ? BigDecimal.ZERO.setScale(2)
                    : base.multiply(factor(child)).setScale(2, RoundingMode.HALF_UP);
            JSONObject row = new JSONObject(true);
            row.put(totalKey, total);
            row.put(descendantKey, descendant);
            row.put(amountKey, total.subtract(descendant));
            row.put("childId", child);
            return row;
        }

        /** Levels from the caller down to the owner: 0 itself, -1 outside its team. */
        int depth(long owner) {
            int n = 0;
            for (Long a = owner; a != null; a = parent(a), n++) {
                if (a == me) {
                    return n;
                }
            }
            return -1;
        }

        /** The caller's direct subordinate whose team holds the owner; null for the caller's own records. */
        Long childOnPath(long owner) {
            Long child = null;
            for (Long a = owner; a != null && a != me; a = parent(a)) {
                child = a;
            }
            return child;
        }

        /** What an agent earns of a record's profit: the product of the share rates from it up to the top. */
        BigDecimal factor(long agentId) {
            BigDecimal f = BigDecimal.ONE;
            for (Long a = agentId; parent(a) != null; a = parent(a)) {
                JSONObject s = st.first("proceedsShares", "agentId", a);
                f = f.multiply(s == null ? BigDecimal.ZERO : s.getBigDecimal("shareRate"));
            }
            return f;
        }

        String of(long agentId, String key) {
            JSONObject s = st.first("proceedsShares", "agentId", agentId);
            return s == null ? null : s.getString(key);
        }
    }

    private Long parent(long agentId) {
        JSONObject a = st.first("agents", "id", agentId);
        return a == null || a.getLongValue("parentId") == 0 ? null : a.getLong("parentId");
    }

    // ---- small helpers ----

    /** The agent whose income is asked for; the income tab is an agent's (salesmen are refused). */
    private static long agent(Req req) {
        JSONObject me = req.user();
        if (me.getIntValue("userType") == 2) {
            throw new StubServer.ApiError(StubServer.FAIL, "无权查看收益");
        }
        return me.getLongValue("agentId");
    }

    /** A line is credited at 09:00 on the day after its profit day. */
    private static void credit(JSONObject row, LocalDate profitDay) {
        LocalDateTime at = profitDay.plusDays(1).atTime(9, 0);
        boolean done = !at.isAfter(LocalDateTime.now());
        row.put("entryState", done ? 1 : 0);
        row.put("entryTime", done ? at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : null);
    }

    private String agentInfo(Long agentId) {
        JSONObject a = agentId == null ? null : st.first("agents", "id", agentId);
        return a == null ? null : a.getString("agentName") + "(" + a.getString("agentCode") + ")";
    }

    private String policyName(String policyId) {
        JSONObject p = st.first("activities", "activityPolicyId", policyId);
        if (p == null) {
            p = st.first("activityPolicies", "id", policyId);
        }
        return p == null ? null : p.getString("activityPolicyName");
    }

    private static String shopName(JSONObject m) {
        return m.getString("shopName") != null ? m.getString("shopName") : m.getString("merchantName");
    }

    /** The first 8 digits of a time in any of the app's forms ("2025-06-01", "20250601000000000"); null if absent. */
    private static String day8(String time) {
        String digits = time == null ? "" : time.replaceAll("[^0-9]", "");
        return digits.length() < 8 ? null : digits.substring(0, 8);
    }

    private static Set<String> ids(String csv) {
        return csv == null ? null : new HashSet<>(Arrays.asList(csv.split(",")));
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }
}
