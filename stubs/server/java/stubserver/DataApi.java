/*
 * Stand-in server: endpoints of the data tab (overview, results, trade analysis, active and lost merchants).
 *
 * Everything is added up from the shared lists: transactions {agentId, salesmanId, merchantId, amount, tradeTime},
 * merchants {agentId, salesmanId, createTime | auditTime | submitTime, merchantAuditStatus}, devices {agentId,
 * bindTime}, agents {id, parentId, createTime}, salesmen {agentId, createTime}. An agent sees itself and every agent
 * below it; a salesman sees its own rows. Windows are counted from today's date of this machine.
 *
 * The agent's results charts and statistics list (agent/total/chart, agent/total/list) are also registered by
 * HomeApi with a required agentId (a team member's figures); this class comes later in Areas.ALL, so its routes
 * answer both: with agentId that member's team, without it the caller's own.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class DataApi implements Area {

    /** A merchant counts as lost after this many days without turnover, at risk after as many days of decline. */
    static final int LOSS_DAYS = 3;

    private Store st;

    @Override
    public void register(StubServer s) {
        st = s.store;
        s.route("GET", "/app/v1/agent/total/summary", this::summary);
        s.route("GET", "/app/v1/agent/total/chart", this::totalChart);
        s.route("GET", "/app/v1/agent/total/list", this::totalList);
        s.route("GET", "/app/v1/agent/total/statistics", this::totalStatistics);
        s.route("GET", "/app/v1/trade/analysis/statistics", req -> tradeStatistics(scope(req), period(req.getInt("statisticsType", 1))));
        s.route("GET", "/app/v1/trade/analysis/chart", this::tradeChart);
        s.route("GET", "/app/v1/trade/analysis/page", this::tradePage);
        s.route("GET", "/app/v1/merchant/activity/statistic", req -> activity(scope(req), period(req.getInt("statisticsType", 1))));
        s.route("GET", "/app/v1/merchant/activity/chart", this::activityChart);
        s.route("GET", "/app/v1/merchant/activity/Directly/statistic", this::activityPage);
        s.route("GET", "/app/v1/merchant/loss/total", this::lossTotal);
        s.route("POST", "/app/v1/merchant/loss/list", this::lossList);
    }

    // ---- who is asking, and which rows are theirs ----

    /** The rows an agent's team holds (agentId in the team) or a salesman holds (salesmanId). */
    private static class Scope {
        final Set<Long> agents;
        final Long salesman;

        Scope(Set<Long> agents, Long salesman) {
            this.agents = agents;
            this.salesman = salesman;
        }

        boolean has(JSONObject row) {
            return salesman != null ? salesman.equals(row.getLong("salesmanId")) : agents.contains(row.getLong("agentId"));
        }
    }

    /** The caller's scope, or with an agentId parameter that agent's team (it must be in the caller's team). */
    private Scope scope(Req req) {
        JSONObject account = req.user();
        String id = req.get("agentId");
        if (id == null) {
            return own(account);
        }
        if (account.getIntValue("userType") == 2 || !team(account.getLongValue("agentId")).contains(Long.valueOf(id))) {
            throw new StubServer.ApiError(StubServer.FAIL, "无权查看该服务商");
        }
        return new Scope(team(Long.parseLong(id)), null);
    }

    private Scope own(JSONObject account) {
        if (account.getIntValue("userType") == 2) {
            return new Scope(null, account.getLong("salesmanId"));
        }
        return new Scope(team(account.getLongValue("agentId")), null);
    }

    private Set<Long> team(long agentId) {
        Set<Long> ids = new HashSet<>();
        ids.add(agentId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JSONObject a : st.where("agents", r -> r.get("parentId") != null)) {
                if (ids.contains(a.getLong("parentId")) && ids.add(a.getLong("id"))) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    /** The caller's direct agents; a salesman has none. */
    private List<JSONObject> directAgents(JSONObject account) {
        if (account.getIntValue("userType") == 2) {
            return new ArrayList<>();
        }
        long me = account.getLongValue("agentId");
        return st.where("agents", r -> r.get("parentId") != null && r.getLongValue("parentId") == me);
    }

    // ---- dates ----

    /** The date of a time as the store or the app writes it ("yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmssSSS", ...). */
    static LocalDate day(String v) {
        String digits = v == null ? "" : v.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return null;
        }
        return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
    }

    static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && !d.isBefore(from) && !d.isAfter(to);
    }

    /** The overview's summary tabs: 1 today, 2 yesterday, 3 this month, 4 last month, 5 all. */
    static LocalDate[] summaryWindow(int type) {
        LocalDate t = LocalDate.now();
        switch (type) {
            case 2:
                return new LocalDate[]{t.minusDays(1), t.minusDays(1)};
            case 3:
                return new LocalDate[]{t.withDayOfMonth(1), t};
            case 4:
                return new LocalDate[]{t.withDayOfMonth(1).minusMonths(1), t.withDayOfMonth(1).minusDays(1)};
            case 5:
                return new LocalDate[]{LocalDate.of(1970, 1, 1), t};
            default:
                return new LocalDate[]{t, t};
        }
    }

    /** The analysis periods (statisticsType): 1 yesterday, 2 last week (Monday to Sunday), 3 last month; back = 0 the latest. */
    static LocalDate[] period(int type, int back) {
        LocalDate t = LocalDate.now();
        if (type == 2) {
            LocalDate monday = t.with(DayOfWeek.MONDAY).minusWeeks(1 + back);
            return new LocalDate[]{monday, monday.plusDays(6)};
        }
        if (type == 3) {
            LocalDate first = t.withDayOfMonth(1).minusMonths(1 + back);
            return new LocalDate[]{first, first.plusMonths(1).minusDays(1)};
        }
        return new LocalDate[]{t.minusDays(1 + back), t.minusDays(1 + back)};
    }

    static LocalDate[] period(int type) {
        return period(type, 0);
    }

    /** An analysis chart's x label: "yyyy.MM.dd", "MM.dd-MM.dd" or "yyyy.MM". */
    static String label(int type, LocalDate[] p) {
        if (type == 2) {
            return p[0].format(DateTimeFormatter.ofPattern("MM.dd")) + "-" + p[1].format(DateTimeFormatter.ofPattern("MM.dd"));
        }
        return p[0].format(DateTimeFormatter.ofPattern(type == 3 ? "yyyy.MM" : "yyyy.MM.dd"));
    }

    // ---- rows ----

    static BigDecimal amountOf(JSONObject t) {
        BigDecimal a = t.getBigDecimal("amount");
        return a == null ? BigDecimal.ZERO : a;
    }

    private List<JSONObject> trades(Scope sc, LocalDate from, LocalDate to) {
        return st.where("transactions", r -> sc.has(r) && within(day(r.getString("tradeTime")), from, to));
    }

    /** A time in the digits-only form of the app's time fields (yyyyMMddHHmmssSSS), or null. */
    static String stamp(String v) {
        return day(v) == null ? null : (v.replaceAll("\\D", "") + "00000000000000000").substring(0, 17);
    }

    /** The time a merchant opened (yyyyMMddHHmmssSSS): its creation, audit or submission time. */
    static String openTime(JSONObject m) {
        for (String k : new String[]{"createTime", "auditTime", "submitTime"}) {
            String time = stamp(m.getString(k));
            if (time != null) {
                return time;
            }
        }
        return null;
    }

    /** The day a merchant opened. */
    static LocalDate openDay(JSONObject m) {
        return day(openTime(m));
    }

    /** Merchants that trade: no audit state (plain rows) or audited and passed (1). */
    private List<JSONObject> openMerchants(Scope sc, LocalDate by) {
        return st.where("merchants", m -> sc.has(m) && (m.get("merchantAuditStatus") == null || m.getIntValue("merchantAuditStatus") == 1)
                && openDay(m) != null && !openDay(m).isAfter(by));
    }

    private static Set<String> traders(List<JSONObject> trades) {
        Set<String> ids = new HashSet<>();
        for (JSONObject t : trades) {
            ids.add(t.getString("merchantId"));
        }
        return ids;
    }

    static BigDecimal sum(List<JSONObject> trades) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject t : trades) {
            s = s.add(amountOf(t));
        }
        return s;
    }

    static BigDecimal div(BigDecimal a, long b) {
        return b == 0 ? BigDecimal.ZERO.setScale(2) : a.divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP);
    }

    /** Amount, count, new merchants and newly bound devices of a scope in [from, to]. */
    private JSONObject figures(Scope sc, LocalDate from, LocalDate to) {
        List<JSONObject> trades = trades(sc, from, to);
        JSONObject f = new JSONObject(true);
        f.put("transAmount", sum(trades));
        f.put("transNum", trades.size());
        f.put("merchantNum", st.where("merchants", m -> sc.has(m) && within(openDay(m), from, to)).size());
        f.put("deviceNum", st.where("devices", d -> sc.has(d) && within(day(d.getString("bindTime")), from, to)).size());
        return f;
    }

    // ---- overview and results ----

    private Object summary(Req req) {
        Scope sc = scope(req);
        LocalDate[] w = summaryWindow(req.getInt("type", 1));
        JSONObject f = figures(sc, w[0], w[1]);
        f.put("agentNumber", sc.agents == null ? 0 : st.where("agents", a -> a.get("parentId") != null
                && sc.agents.contains(a.getLong("parentId")) && within(day(a.getString("createTime")), w[0], w[1])).size());
        f.put("salesmanNumber", sc.agents == null ? 0 : st.where("salesmen", m -> sc.agents.contains(m.getLong("agentId"))
                && within(day(m.getString("createTime")), w[0], w[1])).size());
        return f;
    }

    /** Results chart points: the last 7 days (type 1, "yyyyMMdd") or the last 6 months (type 2, "yyyyMM"), oldest first. */
    private Object totalChart(Req req) {
        Scope sc = scope(req);
        boolean months = req.getInt("type", 1) == 2;
        LocalDate t = LocalDate.now();
        JSONArray points = new JSONArray();
        for (int i = months ? 5 : 6; i >= 0; i--) {
            LocalDate from = months ? t.withDayOfMonth(1).minusMonths(i) : t.minusDays(i);
            LocalDate to = months ? from.plusMonths(1).minusDays(1) : from;
            JSONObject p = figures(sc, from, to);
            p.put("statisticsTime", from.toString().replace("-", "").substring(0, months ? 6 : 8));
            points.add(p);
        }
        return points;
    }

    /** Rows on one page of the statistics list; the app asks for the next page with endTime before the last row. */
    static final int LIST_ROWS = 10;

    /**
     * Per-day (type 1, statisticsTime "yyyyMMdd") or per-month (type 2, "yyyyMM") rows from endTime back to
     * startTime, newest first, one page at a time (the list adapter reads the compact forms).
     */
    private Object totalList(Req req) {
        Scope sc = scope(req);
        boolean months = req.getInt("type", 1) == 2;
        LocalDate end = day(req.get("endTime"));
        end = end == null ? LocalDate.now() : end;
        LocalDate start = day(req.get("startTime"));
        start = start == null ? end.withDayOfMonth(1) : start;
        List<JSONObject> rows = new ArrayList<>();
        LocalDate d = months ? end.withDayOfMonth(1) : end;
        while (!d.isBefore(months ? start.withDayOfMonth(1) : start) && rows.size() < LIST_ROWS) {
            LocalDate to = months ? (d.plusMonths(1).minusDays(1).isAfter(end) ? end : d.plusMonths(1).minusDays(1)) : d;
            LocalDate from = months && d.isBefore(start) ? start : d;
            JSONObject f = figures(sc, from, to);
            LocalDate prevFrom = months ? d.minusMonths(1) : d.minusDays(1);
            JSONObject p = figures(sc, prevFrom, months ? d.minusDays(1) : prevFrom);
            JSONObject row = new JSONObject(true);
            row.put("statisticsTime", d.toString().replace("-", "").substring(0, months ? 6 : 8));
            row.put("merchantNum", f.get("merchantNum"));
            row.put("deviceNum", f.get("deviceNum"));
            row.put("transAmount", f.getBigDecimal("transAmount").toPlainString());
            row.put("transNum", f.get("transNum"));
            row.put("transAmountCompared", change(f.getBigDecimal("transAmount"), p.getBigDecimal("transAmount")));
            rows.add(row);
            d = months ? d.minusMonths(1) : d.minusDays(1);
        }
        return rows;
    }

    /**
     * The change of an amount against the previous period's, in percent with two decimals (negative for a fall), as
     * the list shows it beside a rise or fall mark; from a previous period of zero any turnover is a rise of 100%.
     */
    static BigDecimal change(BigDecimal now, BigDecimal before) {
        if (before.signum() == 0) {
            return BigDecimal.valueOf(now.signum() * 100L).setScale(2);
        }
        return now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before.abs(), 2, RoundingMode.HALF_UP);
    }

    /** Totals of [startTime, endTime]: amount, count, new merchants, bound devices. */
    private Object totalStatistics(Req req) {
        Scope sc = scope(req);
        LocalDate end = day(req.get("endTime"));
        end = end == null ? LocalDate.now() : end;
        LocalDate start = day(req.get("startTime"));
        return figures(sc, start == null ? LocalDate.of(1970, 1, 1) : start, end);
    }

    // ---- trade analysis ----

    /**
     * A period's trade figures: retained merchants (open by its end), their trades, and per trading merchant the
     * average amount and count; avgStoreNum is the trading merchants per day.
     */
    private JSONObject tradeStatistics(Scope sc, LocalDate[] p) {
        List<JSONObject> trades = trades(sc, p[0], p[1]);
        int stores = traders(trades).size();
        long days = ChronoUnit.DAYS.between(p[0], p[1]) + 1;
        BigDecimal amount = sum(trades);
        JSONObject out = new JSONObject(true);
        out.put("liveMerNum", openMerchants(sc, p[1]).size());
        out.put("liveMerTransAmount", amount.toPlainString());
        out.put("liveMerTransNum", trades.size());
        out.put("avgStoreTransAmount", div(amount, stores).toPlainString());
        out.put("avgStoreNum", div(BigDecimal.valueOf(stores), days).toPlainString());
        out.put("avgTransNum", div(BigDecimal.valueOf(trades.size()), stores).toPlainString());
        return out;
    }

    private static JSONObject series(String name, List<Object> data) {
        JSONObject y = new JSONObject(true);
        y.put("name", name);
        y.put("data", data);
        return y;
    }

    private static final int CHART_POINTS = 7;

    /** The last 7 periods, oldest first: average store amount, trading stores per day, average count. */
    private Object tradeChart(Req req) {
        Scope sc = scope(req);
        int type = req.getInt("statisticsType", 1);
        List<String> x = new ArrayList<>();
        List<Object> amount = new ArrayList<>();
        List<Object> stores = new ArrayList<>();
        List<Object> count = new ArrayList<>();
        for (int i = CHART_POINTS - 1; i >= 0; i--) {
            LocalDate[] p = period(type, i);
            JSONObject f = tradeStatistics(sc, p);
            x.add(label(type, p));
            amount.add(new BigDecimal(f.getString("avgStoreTransAmount")));
            stores.add(new BigDecimal(f.getString("avgStoreNum")));
            count.add(new BigDecimal(f.getString("avgTransNum")));
        }
        JSONObject out = new JSONObject(true);
        out.put("xdata", x);
        List<JSONObject> y = new ArrayList<>();
        y.add(series("平均门店成交", amount));
        y.add(series("门店数", stores));
        y.add(series("平均交易笔数", count));
        out.put("ydata", y);
        return out;
    }

    /** Each direct agent's trade figures (with its team); sortType 1/2 average store amount, 3/4 average count (asc/desc). */
    private Object tradePage(Req req) {
        JSONObject account = req.user();
        int type = req.getInt("statisticType", 1);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : directAgents(account)) {
            JSONObject row = tradeStatistics(new Scope(team(a.getLongValue("id")), null), period(type));
            row.put("id", a.getString("id"));
            row.put("agentId", a.getString("id"));
            row.put("agentInfo", a.getString("agentName") + " (" + a.getString("agentCode") + ")");
            row.put("statisticType", type);
            row.put("createTime", a.getString("createTime"));
            rows.add(row);
        }
        int sort = req.getInt("sortType", 2);
        String field = sort <= 2 ? "avgStoreTransAmount" : "avgTransNum";
        Comparator<JSONObject> c = Comparator.comparing(r -> r.getBigDecimal(field));
        rows.sort(sort % 2 == 0 ? c.reversed() : c);
        return req.page(rows);
    }

    // ---- active merchants ----

    /** Open merchants of a period, those with at least one trade in it, and the rate in percent. */
    private JSONObject activity(Scope sc, LocalDate[] p) {
        int merchants = openMerchants(sc, p[1]).size();
        Set<String> open = new HashSet<>();
        for (JSONObject m : openMerchants(sc, p[1])) {
            open.add(m.getString("id"));
        }
        Set<String> active = traders(trades(sc, p[0], p[1]));
        active.retainAll(open);
        JSONObject out = new JSONObject(true);
        out.put("merchantNumber", String.valueOf(merchants));
        out.put("activeNumber", String.valueOf(active.size()));
        out.put("activeRate", div(BigDecimal.valueOf(active.size() * 100L), merchants).toPlainString());
        return out;
    }

    private Object activityChart(Req req) {
        Scope sc = scope(req);
        int type = req.getInt("statisticsType", 1);
        List<String> x = new ArrayList<>();
        List<Object> merchants = new ArrayList<>();
        List<Object> active = new ArrayList<>();
        for (int i = CHART_POINTS - 1; i >= 0; i--) {
            LocalDate[] p = period(type, i);
            JSONObject f = activity(sc, p);
            x.add(label(type, p));
            merchants.add(f.getIntValue("merchantNumber"));
            active.add(f.getIntValue("activeNumber"));
        }
        JSONObject out = new JSONObject(true);
        out.put("xdata", x);
        List<JSONObject> y = new ArrayList<>();
        y.add(series("保留商户数", merchants));
        y.add(series("活跃商户数", active));
        out.put("ydata", y);
        return out;
    }

    /** Each direct agent's activity (with its team), by active merchants: sortType 1 ascending, 2 descending. */
    private Object activityPage(Req req) {
        JSONObject account = req.user();
        LocalDate[] p = period(req.getInt("statisticsType", 1));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : directAgents(account)) {
            JSONObject row = activity(new Scope(team(a.getLongValue("id")), null), p);
            row.put("agentId", a.getString("id"));
            row.put("agentName", a.getString("agentName"));
            row.put("agentCode", a.getString("agentCode"));
            rows.add(row);
        }
        Comparator<JSONObject> c = Comparator.comparing(r -> r.getIntValue("activeNumber"));
        rows.sort(req.getInt("sortType", 1) == 2 ? c.reversed() : c);
        return req.page(rows);
    }

    // ---- lost and at-risk merchants ----

    /**
     * A merchant's loss figures as of today: days since its last trade (or its opening) and the number of
     * consecutive days, counted back from yesterday, on which its turnover fell below the day before.
     */
    private JSONObject loss(JSONObject m) {
        LocalDate today = LocalDate.now();
        String id = m.getString("id");
        List<JSONObject> trades = st.where("transactions", t -> id.equals(t.getString("merchantId")));
        String lastTime = null;
        for (JSONObject t : trades) {
            String time = stamp(t.getString("tradeTime"));
            if (time != null && !day(time).isAfter(today) && (lastTime == null || time.compareTo(lastTime) > 0)) {
                lastTime = time;
            }
        }
        LocalDate last = day(lastTime);
        int decline = 0;
        for (LocalDate d = today.minusDays(1); ; d = d.minusDays(1)) {
            LocalDate prev = d.minusDays(1);
            if (daySum(trades, d).compareTo(daySum(trades, prev)) >= 0) {
                break;
            }
            decline++;
        }
        LocalDate since = last != null ? last : openDay(m);
        JSONObject out = new JSONObject(true);
        out.put("noTurnoverDay", since == null ? 0 : ChronoUnit.DAYS.between(since, today));
        out.put("continuousDeclineDay", decline);
        out.put("lastTransTime", lastTime);
        return out;
    }

    private static BigDecimal daySum(List<JSONObject> trades, LocalDate d) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject t : trades) {
            if (d.equals(day(t.getString("tradeTime")))) {
                s = s.add(amountOf(t));
            }
        }
        return s;
    }

    /** type 3 lost (no turnover for LOSS_DAYS days or more), type 2 at risk (still trading, declining as long). */
    static boolean lossType(JSONObject f, int type) {
        boolean lost = f.getIntValue("noTurnoverDay") >= LOSS_DAYS;
        return type == 3 ? lost : !lost && f.getIntValue("continuousDeclineDay") >= LOSS_DAYS;
    }

    private Object lossTotal(Req req) {
        int lost = 0;
        int atRisk = 0;
        for (JSONObject m : openMerchants(scope(req), LocalDate.now())) {
            JSONObject f = loss(m);
            lost += lossType(f, 3) ? 1 : 0;
            atRisk += lossType(f, 2) ? 1 : 0;
        }
        JSONObject out = new JSONObject(true);
        out.put("continuousDeclineNum", atRisk);
        out.put("noTurnoverNum", lost);
        out.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return out;
    }

    /**
     * Lost (type 3) or at-risk (type 2) merchants of the caller, filtered by a direct agent and its team
     * (agentUnderId), one agent of the team (agentId), a salesman (salesmanId) and the opening date range.
     */
    private Object lossList(Req req) {
        JSONObject account = req.user();
        Scope mine = own(account);
        int type = req.getInt("type", 3);
        String under = req.get("agentUnderId");
        String agent = req.get("agentId");
        String salesman = req.get("salesmanId");
        LocalDate from = day(req.get("openStartTime"));
        LocalDate to = day(req.get("openEndTime"));
        Set<Long> underTeam = under == null ? null : team(Long.parseLong(under));
        Predicate<JSONObject> keep = m -> (underTeam == null || underTeam.contains(m.getLong("agentId")))
                && (agent == null || agent.equals(m.getString("agentId")))
                && (salesman == null || salesman.equals(m.getString("salesmanId")))
                && (from == null || !openDay(m).isBefore(from)) && (to == null || !openDay(m).isAfter(to));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : openMerchants(mine, LocalDate.now())) {
            if (!keep.test(m)) {
                continue;
            }
            JSONObject f = loss(m);
            if (!lossType(f, type)) {
                continue;
            }
            JSONObject owner = st.first("agents", "id", m.get("agentId"));
            JSONObject direct = directOf(account, m.getLong("agentId"));
            JSONObject sm = m.get("salesmanId") == null ? null : st.first("salesmen", "id", m.get("salesmanId"));
            JSONObject row = new JSONObject(true);
            row.put("merchantId", m.getString("id"));
            row.put("merchantName", m.getString("merchantName"));
            row.put("shopName", m.getString("shopName") != null ? m.getString("shopName") : m.getString("merchantName"));
            row.put("agentCode", owner == null ? "" : owner.getString("agentCode"));
            row.put("agentName", owner == null ? null : owner.getString("agentName"));
            row.put("agentUnderName", direct == null ? null : direct.getString("agentName"));
            row.put("salesmanName", sm == null ? null : sm.getString("salesmanName"));
            row.put("openTime", openTime(m));
            row.putAll(f);
            rows.add(row);
        }
        String key = type == 3 ? "noTurnoverDay" : "continuousDeclineDay";
        rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue(key)).reversed());
        return req.page(rows);
    }

    /** The caller's direct agent whose team holds an agent, or null for the caller's own rows. */
    private JSONObject directOf(JSONObject account, Long agentId) {
        for (JSONObject a : directAgents(account)) {
            if (team(a.getLongValue("id")).contains(agentId)) {
                return a;
            }
        }
        return null;
    }
}
