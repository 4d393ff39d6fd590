/*
 * Stand-in server: endpoints of the Mine tab, profit bills, private-agent withdrawal and records.
 * Seed: stubs/server/data/mine.json. Dates in the seed may be relative ("monthsAgo", "daysAgo" with
 * "at" = HHmmss), so the screens that open on "last month" or "today" find rows whenever they run.
 * Pictures that records point at (the OEM's introduction) are files under stubs/server/static.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class MineApi implements Area {

    @Override
    public void register(StubServer s) {
        Store st = s.store;

        // Mine summary: cumulative net profit and this month's
        s.route("GET", "/app/v1/proceeds/month/bill/query/summary", req -> {
            String me = agentId(req);
            String month = fmt(monthsAgo(0), "yyyy-MM");
            BigDecimal all = BigDecimal.ZERO;
            BigDecimal current = BigDecimal.ZERO;
            for (JSONObject b : bills(st, r -> me.equals(r.getString("agentId")))) {
                all = all.add(net(b));
                if (month.equals(b.getString("billDate"))) {
                    current = current.add(net(b));
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("currentProceedsAmount", all);
            out.put("currentMonthProceedsAmount", current);
            return out;
        });

        // monthly profit bills of the agent and of its descendants, with their items
        s.route("GET", "/app/v1/proceeds/month/bill/query/page", req -> {
            String me = agentId(req);
            String month = req.get("billDate");
            String status = req.get("paymentStatus");
            return req.page(billRows(st, bills(st, r -> me.equals(r.getString("agentId"))
                    && (month == null || month.equals(r.getString("billDate")))
                    && (status == null || status.equals(r.getString("paymentStatus"))))));
        });
        s.route("GET", "/app/v1/proceeds/month/bill/query/detail", req -> items(st, ownBill(st, req, false)));
        s.route("GET", "/app/v1/proceeds/month/bill/descendant/query/page", req -> {
            Set<String> below = descendants(st, agentId(req));
            String month = req.get("billDate");
            return req.page(billRows(st, bills(st, r -> below.contains(r.getString("agentId"))
                    && (month == null || month.equals(r.getString("billDate"))))));
        });
        s.route("GET", "/app/v1/proceeds/month/bill/descendant/query/detail", req -> items(st, ownBill(st, req, true)));

        // private agent (agent_type 0): account figures, bills to withdraw, withdrawal, wallet, records
        s.route("GET", "/app/v1/agent/getAgentWalletOrMonthlyProfitStatisticsDisplay", req -> {
            JSONObject agent = agent(st, agentId(req));
            boolean isPrivate = agent != null && agent.getIntValue("agentType") == 0;
            JSONObject out = new JSONObject(true);
            out.put("agentId", agentId(req));
            out.put("displayType", isPrivate ? 1 : 0);
            if (!isPrivate) {
                return out;
            }
            BigDecimal available = available(st, agentId(req));
            BigDecimal frozen = BigDecimal.ZERO;
            for (JSONObject w : withdrawals(st, agentId(req))) {
                if (w.getIntValue("settleState") == 0) {
                    frozen = frozen.add(w.getBigDecimal("withdrawAmount"));
                }
            }
            out.put("openWithdrawal", card(st, agentId(req)) == null ? 0 : 1);
            out.put("minAmount", agent.getString("minWithdrawAmount"));
            out.put("maxAmount", agent.getString("maxWithdrawAmount"));
            for (String k : new String[]{"idcardName", "idcardNo", "idcardFrontPic", "idcardBackPic"}) {
                out.put(k, agent.getString(k));
            }
            out.put("directAgentPrivatePayment", agent.getIntValue("directAgentType"));
            out.put("agentProceedsAccountBalanceAmount", money(available.add(frozen)));
            out.put("agentProceedsAccountBalanceAvailableAmount", money(available));
            out.put("agentProceedsAccountBalanceFreezeAmount", money(frozen));
            return out;
        });
        s.route("GET", "/app/v1/proceeds/month/bill/privateAgent/query/page", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : privateBills(st, agentId(req))) {
                if (drawable(b)) {
                    rows.add(privateBill(b));
                }
            }
            return req.page(rows);
        });
        s.route("POST", "/app/v1/dividend/account/withdraw/now", req -> withdraw(st, req));
        s.route("GET", "/app/v1/dividend/account/detail", req -> {
            prep(st);
            String me = agentId(req);
            Integer statistics = req.get("statisticsType") == null ? null : req.getInt("statisticsType", 0);
            String change = req.get("changeType");
            String from = req.get("startTime");
            String to = req.get("endTime");
            String month = req.get("billMonth");
            String[] span = statistics == null ? null : span(statistics);
            List<JSONObject> rows = st.where("privateWalletRecords", r -> me.equals(r.getString("agentId"))
                    && (change == null || change.equals(r.getString("changeType")))
                    && (month == null || month.equals(r.getString("billMonth")))
                    && (from == null || stamp(r).compareTo(from) >= 0)
                    && (to == null || stamp(r).compareTo(to) <= 0)
                    && (span == null || (stamp(r).compareTo(span[0]) >= 0 && stamp(r).compareTo(span[1]) <= 0)));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("time")).reversed());
            return req.page(rows);
        });
        s.route("GET", "/app/v1/dividend/account/withdraw/page", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : withdrawals(st, agentId(req))) {
                rows.add(withdrawalRow(w));
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return req.page(rows);
        });
        s.route("GET", "/app/v1/dividend/account/withdraw/detail", req -> {
            String no = req.need("serialNo");
            JSONObject w = null;
            for (JSONObject r : withdrawals(st, agentId(req))) {
                if (no.equals(r.getString("serialNo"))) {
                    w = r;
                }
            }
            if (w == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "提现记录不存在");
            }
            JSONObject out = withdrawalRow(w);
            JSONArray settled = new JSONArray();
            for (Object id : w.getJSONArray("billIds")) {
                JSONObject b = st.first("privateBills", "id", id);
                JSONObject row = privateBill(b);
                row.put("extractOrderNo", w.getString("serialNo"));
                row.put("agentId", b.getString("agentId"));
                row.put("drawStatus", b.getIntValue("drawStatus"));
                settled.add(row);
            }
            out.put("privateAgentProceedsMonthBillTransferExtractRsps", settled);
            return out;
        });

        // my activity policies, signed agreements
        s.route("GET", "/app/v1/activity/policy/setting/config/page", req -> {
            String me = agentId(req);
            return req.page(st.where("agentPolicies", r -> me.equals(r.getString("agentId"))));
        });
        s.route("GET", "/app/v1/agreement/manage", req -> {
            String me = agentId(req);
            if (req.get("agentId") != null && !me.equals(req.get("agentId"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "无权查看该代理商的协议");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : st.where("signedAgreements", r -> me.equals(r.getString("agentId")))) {
                JSONObject row = new JSONObject(true);
                row.put("title", a.getString("title"));
                row.put("quickLink", a.getString("quickLink"));
                rows.add(row);
            }
            JSONObject out = new JSONObject(true);
            out.put("total", rows.size());
            out.put("rows", rows);
            return out;
        });

        // records opened from a message: a wallet change, a cash withdrawal
        s.route("GET", "/app/v1/account/funds/detail", req -> {
            JSONObject r = st.first("purseRecords", "id", req.need("id"));
            if (r == null || !agentId(req).equals(r.getString("agentId"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "钱包记录不存在");
            }
            return r;
        });
        s.route("GET", "/app/v1/extract/cash", req -> {
            JSONObject r = st.first("cashWithdrawals", "extractCashNo", req.need("extractCashNo"));
            if (r == null || !agentId(req).equals(r.getString("agentId"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "提现记录不存在");
            }
            return r;
        });

        // the OEM's introduction picture (关于我们), at agentAppIntroductionUrl: files under stubs/server/static
        s.route("GET", "/static/*", req -> {
            File f = new File(new File(Store.DIR, "static"), req.path.substring("/static/".length()));
            if (req.path.contains("..") || !f.isFile()) {
                throw new StubServer.ApiError(404, "no such file: " + req.path);
            }
            return Files.readAllBytes(f.toPath());
        });
    }

    /** Picks the bills, checks the amount against them and the minimum, then moves them to a new withdrawal. */
    private static Object withdraw(Store st, Req req) {
        String me = agentId(req);
        JSONObject agent = agent(st, me);
        JSONObject card = card(st, me);
        if (agent == null || agent.getIntValue("agentType") != 0) {
            throw new StubServer.ApiError(StubServer.FAIL, "非个人代理商，不能提现");
        }
        if (card == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "请先开通提现");
        }
        JSONArray ids = req.json.getJSONArray("idList");
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, "请选择提现账单");
        }
        List<JSONObject> picked = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Object id : ids) {
            JSONObject b = st.first("privateBills", "id", id);
            if (b == null || !me.equals(b.getString("agentId")) || !drawable(b)) {
                throw new StubServer.ApiError(StubServer.FAIL, "账单不可提现：" + id);
            }
            picked.add(b);
            sum = sum.add(afterTax(b));
        }
        for (JSONObject b : privateBills(st, me)) {
            if (drawable(b) && afterTax(b).signum() < 0 && !picked.contains(b)) {
                throw new StubServer.ApiError(StubServer.FAIL, "欠费账单须一并提现");
            }
        }
        if (sum.compareTo(new BigDecimal(req.need("amount"))) != 0) {
            throw new StubServer.ApiError(StubServer.FAIL, "提现金额与账单不符");
        }
        if (sum.compareTo(new BigDecimal(agent.getString("minWithdrawAmount"))) < 0) {
            throw new StubServer.ApiError(StubServer.FAIL, "最小提现金额为" + agent.getString("minWithdrawAmount") + "元");
        }
        if (sum.compareTo(new BigDecimal(agent.getString("maxWithdrawAmount"))) > 0) {
            throw new StubServer.ApiError(StubServer.FAIL, "单笔最大提现金额为" + agent.getString("maxWithdrawAmount") + "元");
        }
        String now = fmt(new Date(), "yyyyMMddHHmmss");
        JSONObject w = new JSONObject(true);
        w.put("agentId", me);
        w.put("serialNo", "TX" + now + me);
        w.put("withdrawAmount", money(sum));
        w.put("chargeAmount", "0.00");
        w.put("settleState", 0);
        w.put("createTime", now);
        w.put("bankBranch", card.getString("bankName"));
        w.put("realBankAccount", card.getString("bankCardNo"));
        JSONArray billIds = new JSONArray();
        for (JSONObject b : picked) {
            b.put("drawStatus", 1);
            billIds.add(b.getLongValue("id"));
        }
        w.put("billIds", billIds);
        st.insert("privateWithdrawals", w);
        JSONObject out = new JSONObject(true);
        out.put("agentId", me);
        out.put("changeType", 2);
        out.put("cbalanceAmount", money(sum));
        out.put("ebalanceAmount", money(available(st, me)));
        out.put("time", now);
        st.insert("privateWalletRecords", out);
        return w.getString("serialNo");
    }

    private static String agentId(Req req) {
        return req.user().getString("agentId");
    }

    private static JSONObject agent(Store st, String id) {
        return st.first("agents", "id", id);
    }

    /** The agent's bound settlement card (HomeApi keeps it in the agent's row), or null. */
    static JSONObject card(Store st, String agentId) {
        JSONObject agent = agent(st, agentId);
        return agent == null ? null : agent.getJSONObject("card");
    }

    private static Set<String> descendants(Store st, String agentId) {
        Set<String> out = new HashSet<>();
        List<String> todo = new ArrayList<>();
        todo.add(agentId);
        while (!todo.isEmpty()) {
            String parent = todo.remove(0);
            for (JSONObject a : st.where("agents", r -> parent.equals(r.getString("parentId")))) {
                if (out.add(a.getString("id"))) {
                    todo.add(a.getString("id"));
                }
            }
        }
        return out;
    }

    private static List<JSONObject> bills(Store st, Predicate<JSONObject> test) {
        prep(st);
        List<JSONObject> out = st.where("profitBills", test);
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("billDate")).reversed()
                .thenComparing(r -> r.getLongValue("id")));
        return out;
    }

    /** A bill the caller may open: its own (or, for the descendant detail, one of its descendants'). */
    private static JSONObject ownBill(Store st, Req req, boolean below) {
        prep(st);
        JSONObject b = st.first("profitBills", "id", req.need("billId"));
        String me = agentId(req);
        if (b == null || !(below ? descendants(st, me).contains(b.getString("agentId")) : me.equals(b.getString("agentId")))) {
            throw new StubServer.ApiError(StubServer.FAIL, "账单不存在");
        }
        return b;
    }

    /** Bill rows with their totals added up from their items. */
    private static List<JSONObject> billRows(Store st, List<JSONObject> bills) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : bills) {
            JSONObject a = agent(st, b.getString("agentId"));
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "billDate", "agentId", "transNum", "transAmountTotal", "refundNum",
                    "refundAmountTotal", "auditStatus", "paymentStatus", "extractionMethod"}) {
                row.put(k, b.get(k));
            }
            if (a != null) {
                row.put("agentCode", a.getString("agentCode"));
                row.put("agentName", a.getString("agentName"));
                row.put("agentLevel", a.getIntValue("agentLevel"));
                row.put("agentInfo", info(a));
                row.put("parentAgentInfo", info(agent(st, a.getString("parentId"))));
            }
            BigDecimal[] sums = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JSONObject i : b.getJSONArray("items").toJavaList(JSONObject.class)) {
                sums[0] = sums[0].add(i.getBigDecimal("currentProceedsAmount"));
                sums[1] = sums[1].add(i.getBigDecimal("descendantProceedsAmount"));
                sums[2] = sums[2].add(i.getBigDecimal("proceedsAmountPri"));
                sums[3] = sums[3].add(i.getBigDecimal("proceedsAmountPub"));
            }
            row.put("currentProceedsAmount", money(sums[0]));
            row.put("descendantProceedsAmount", money(sums[1]));
            row.put("netProceedsAmount", money(sums[0].subtract(sums[1])));
            row.put("proceedsAmountPri", money(sums[2]));
            row.put("proceedsAmountPub", money(sums[3]));
            rows.add(row);
        }
        return rows;
    }

    private static List<JSONObject> items(Store st, JSONObject bill) {
        JSONObject a = agent(st, bill.getString("agentId"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : bill.getJSONArray("items").toJavaList(JSONObject.class)) {
            JSONObject row = new JSONObject(true);
            row.put("id", bill.getString("id") + "-" + i.getString("settleType"));
            row.put("billDate", bill.getString("billDate"));
            if (a != null) {
                row.put("agentCode", a.getString("agentCode"));
                row.put("agentName", a.getString("agentName"));
                row.put("agentInfo", info(a));
            }
            row.put("settleType", i.getIntValue("settleType"));
            BigDecimal cur = i.getBigDecimal("currentProceedsAmount");
            BigDecimal sub = i.getBigDecimal("descendantProceedsAmount");
            row.put("currentProceedsAmount", money(cur));
            row.put("descendantProceedsAmount", money(sub));
            row.put("netProceedsAmount", money(cur.subtract(sub)));
            row.put("proceedsAmountPri", money(i.getBigDecimal("proceedsAmountPri")));
            row.put("proceedsAmountPub", money(i.getBigDecimal("proceedsAmountPub")));
            out.add(row);
        }
        return out;
    }

    private static BigDecimal net(JSONObject bill) {
        BigDecimal n = BigDecimal.ZERO;
        for (JSONObject i : bill.getJSONArray("items").toJavaList(JSONObject.class)) {
            n = n.add(i.getBigDecimal("currentProceedsAmount")).subtract(i.getBigDecimal("descendantProceedsAmount"));
        }
        return n;
    }

    private static String info(JSONObject agent) {
        return agent == null ? "" : agent.getString("agentName") + "(" + agent.getString("agentCode") + ")";
    }

    private static List<JSONObject> privateBills(Store st, String agentId) {
        prep(st);
        List<JSONObject> out = st.where("privateBills", r -> agentId.equals(r.getString("agentId")));
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("billMonth")).reversed());
        return out;
    }

    /** Not yet withdrawn, or its withdrawal failed. */
    private static boolean drawable(JSONObject bill) {
        int s = bill.getIntValue("drawStatus");
        return s == 0 || s == 3;
    }

    private static BigDecimal afterTax(JSONObject bill) {
        return bill.getBigDecimal("preTaxAmount").subtract(bill.getBigDecimal("taxAmount"));
    }

    private static BigDecimal available(Store st, String agentId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject b : privateBills(st, agentId)) {
            if (drawable(b)) {
                sum = sum.add(afterTax(b));
            }
        }
        return sum;
    }

    private static final String[] DRAW_STATES = {"未提现", "提现中", "提现成功", "提现失败"};

    private static JSONObject privateBill(JSONObject b) {
        JSONObject row = new JSONObject(true);
        row.put("id", b.getString("id"));
        row.put("billMonth", b.getString("billMonth"));
        row.put("preTaxAmount", money(b.getBigDecimal("preTaxAmount")));
        row.put("taxAmount", money(b.getBigDecimal("taxAmount")));
        row.put("afterTaxAmount", money(afterTax(b)));
        row.put("drawStatusString", DRAW_STATES[b.getIntValue("drawStatus")]);
        return row;
    }

    private static List<JSONObject> withdrawals(Store st, String agentId) {
        prep(st);
        return st.where("privateWithdrawals", r -> agentId.equals(r.getString("agentId")));
    }

    private static JSONObject withdrawalRow(JSONObject w) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"serialNo", "withdrawAmount", "chargeAmount", "settleState", "createTime",
                "bankBranch", "remark"}) {
            row.put(k, w.get(k));
        }
        String no = w.getString("realBankAccount");
        row.put("orderNo", w.getString("serialNo"));
        row.put("realBankAccount", no == null || no.length() < 4 ? no : no.substring(no.length() - 4));
        return row;
    }

    /** Turns the seed's relative dates into dates (once per store load). */
    static void prep(Store st) {
        for (JSONObject r : st.where("profitBills", r -> r.containsKey("monthsAgo"))) {
            r.put("billDate", fmt(monthsAgo(r.getIntValue("monthsAgo")), "yyyy-MM"));
            r.remove("monthsAgo");
        }
        for (JSONObject r : st.where("privateBills", r -> r.containsKey("monthsAgo"))) {
            r.put("billMonth", fmt(monthsAgo(r.getIntValue("monthsAgo")), "yyyyMM"));
            r.remove("monthsAgo");
        }
        for (String t : new String[]{"privateWalletRecords", "privateWithdrawals"}) {
            for (JSONObject r : st.where(t, r -> r.containsKey("daysAgo"))) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -r.getIntValue("daysAgo"));
                r.put("privateWalletRecords".equals(t) ? "time" : "createTime", fmt(c.getTime(), "yyyyMMdd") + r.getString("at"));
                r.remove("daysAgo");
                r.remove("at");
            }
        }
        for (JSONObject r : st.where("privateWalletRecords", r -> r.containsKey("billMonthsAgo"))) {
            r.put("billMonth", fmt(monthsAgo(r.getIntValue("billMonthsAgo")), "yyyyMM"));
            r.remove("billMonthsAgo");
        }
    }

    /** The app's 17-digit stamps (yyyyMMddHHmmssSSS) against a record's yyyyMMddHHmmss time. */
    private static String stamp(JSONObject r) {
        return r.getString("time") + "000";
    }

    /** statisticsType 1 today, 2 yesterday, 3 this week (from Monday), 4 this month. */
    private static String[] span(int type) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if (type == 2) {
            from.add(Calendar.DATE, -1);
            to.add(Calendar.DATE, -1);
        } else if (type == 3) {
            int back = (from.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            from.add(Calendar.DATE, -back);
        } else if (type == 4) {
            from.set(Calendar.DATE, 1);
        }
        return new String[]{fmt(from.getTime(), "yyyyMMdd") + "000000000", fmt(to.getTime(), "yyyyMMdd") + "235959999"};
    }

    private static Date monthsAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, 1);
        c.add(Calendar.MONTH, -n);
        return c.getTime();
    }

    private static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
