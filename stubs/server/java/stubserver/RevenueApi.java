/*
 * Stand-in server: endpoints of revenue, activities, special industry and messages.
 *
 * Rows it reads (shared lists, joined from every data file):
 *   transactions      {id, orderNo, merchantId, agentId, salesmanId, amount, fee, profit, tradeTime, transType,
 *                      payTypeString, orderStatus (4 paid), payStatusStr, deviceSn, qrSn, deviceTypeName, remark}
 *   merchants         {id, shopName, merchantName, merchantType, agentId, salesmanId, merchantAuditStatus (1 passed),
 *                      activityPolicyId, manageMaxClass, manageFineClass}
 *   activities        {activityPolicyId, activityPolicyName, activityInfoName, activityDesc, merchantTypeName,
 *                      merchantTypes, rules}
 *   activityApplies   {activityPolicyId, merchantId, idcardName, activeStatus, createTime, auditTime, endTime, remark}
 *   specialIndustries {thirdPartyPlatform (wx|ali), industryName (code), industryDesc, rateVal, manageMaxClass}
 *   specialRecords    {merchantId, thirdPartyPlatform, industryName (code), rateVal, activityType (0 pending,
 *                      1 active, 2 rejected, 3 ended), applyTime, auditTime, stopTime, remark}
 *   messages          {messageId, accountId, bizGroup, bizSubGroup, readFlag, ...} (the page itself is HomeApi's)
 * An agent sees the rows of its own team (itself and every agent below it); a salesman those carrying its id.
 * The notice page's share picture (/app/notice/...) is served as a small PNG.
 * Only paid orders (orderStatus 4) count in sums. Times are "yyyy-MM-dd HH:mm:ss"; with no time filter the
 * revenue lists cover every day.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.DayOfWeek;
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
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class RevenueApi implements Area {
    static final int PAID = 4;

    private Store st;

    @Override
    public void register(StubServer s) {
        st = s.store;
        // ---- revenue ----
        s.route("GET", "/app/v1/trade/manage/page", req -> {
            List<JSONObject> rows = new ArrayList<>(byMerchant(trades(req, true)).values());
            int sort = req.getInt("sortType", 2);
            Comparator<JSONObject> c = sort <= 2
                    ? Comparator.comparing((JSONObject r) -> r.getBigDecimal("transAmount"))
                    : Comparator.comparing((JSONObject r) -> r.getIntValue("transNum"));
            rows.sort(sort % 2 == 0 ? c.reversed() : c);
            return req.page(rows);
        });
        s.route("GET", "/app/v1/trade/manage/statistics", req -> {
            List<JSONObject> rows = trades(req, true);
            JSONObject out = new JSONObject(true);
            out.put("transAmount", sum(rows, "amount"));
            out.put("transNum", rows.size());
            return out;
        });
        s.route("GET", "/app/v1/trade/order/page", req -> {
            req.need("merchantId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : trades(req, false)) {
                out.add(order(t));
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return req.page(out);
        });
        s.route("GET", "/app/v1/trade/order/statistics", req -> {
            req.need("merchantId");
            List<JSONObject> rows = trades(req, true);
            JSONObject out = new JSONObject(true);
            out.put("transTotalAmount", sum(rows, "amount").toPlainString());
            out.put("transTotalCount", String.valueOf(rows.size()));
            return out;
        });

        // ---- activities ----
        s.route("GET", "/app/v1/merchant/activity/list", req -> {
            JSONObject me = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : st.where("activities", r -> true)) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"activityPolicyId", "activityPolicyName", "activityInfoName", "activityDesc",
                        "merchantTypeName"}) {
                    row.put(k, a.get(k));
                }
                row.put("merApply", applied(me, a.getString("activityPolicyId"), null).size());
                row.put("merNoApply", canApply(me, a.getString("activityPolicyId"), null).size());
                out.add(row);
            }
            return out;
        });
        s.route("GET", "/app/v1/merchant/activity/detail", req -> {
            req.user();
            return activity(req.need("activityPolicyId")).getJSONArray("rules");
        });
        s.route("GET", "/app/v1/merchant/activity/page", req -> {
            JSONObject me = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : canApply(me, activity(req.need("activityPolicyId")).getString("activityPolicyId"),
                    req.get("merchantInfo"))) {
                JSONObject row = new JSONObject(true);
                row.put("shopName", shopName(m));
                row.put("merchantId", m.getString("id"));
                row.put("idcardName", contact(m));
                row.put("merchantType", m.getIntValue("merchantType"));
                out.add(row);
            }
            return req.page(out);
        });
        s.route("GET", "/app/v1/merchant/activity/apply/page", req -> {
            JSONObject me = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject ap : applied(me, activity(req.need("activityPolicyId")).getString("activityPolicyId"),
                    req.get("merchantInfo"))) {
                JSONObject m = st.first("merchants", "id", ap.get("merchantId"));
                JSONObject row = new JSONObject(true);
                row.put("shopName", shopName(m));
                row.put("merchantId", m.getString("id"));
                row.put("merchantType", m.getIntValue("merchantType"));
                for (String k : new String[]{"idcardName", "activeStatus", "createTime", "endTime", "auditTime", "remark"}) {
                    row.put(k, ap.get(k));
                }
                out.add(row);
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return req.page(out);
        });
        s.route("GET", "/app/v1/merchant/activity/apply", req -> {
            JSONObject me = req.user();
            JSONObject m = st.first("merchants", "id", req.need("merchantId"));
            String policy = m == null ? null : m.getString("activityPolicyId");
            if (m == null || !inScope(me, m) || canApply(me, policy, null).stream().noneMatch(x -> x == m)) {
                throw new StubServer.ApiError(StubServer.FAIL, "该商户不可报名此活动");
            }
            JSONObject ap = new JSONObject(true);
            ap.put("activityPolicyId", policy);
            ap.put("merchantId", m.getLongValue("id"));
            ap.put("idcardName", req.get("idcardName") != null ? req.get("idcardName") : contact(m));
            ap.put("activeStatus", 0);
            ap.put("createTime", now());
            ap.put("auditTime", null);
            ap.put("endTime", null);
            ap.put("remark", null);
            return st.insert("activityApplies", ap).getLongValue("id");
        });

        // ---- special industry ----
        s.route("GET", "/open/v1/merchant/app/industrys", req -> {
            req.user();
            String platform = req.need("thirdPartyPlatform");
            List<JSONObject> out = new ArrayList<>();
            if ("wx".equals(platform)) {
                // the WeChat list leads with an "all" row, which the picker drops for its own
                JSONObject all = new JSONObject(true);
                all.put("industryDesc", "全部");
                all.put("industryName", "");
                out.add(all);
            }
            for (JSONObject i : st.where("specialIndustries", r -> platform.equals(r.getString("thirdPartyPlatform")))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"industryDesc", "industryName", "rateVal", "openType", "suitIndustryDescribe",
                        "suitMerchantDescribe"}) {
                    row.put(k, i.get(k));
                }
                out.add(row);
            }
            return out;
        });
        s.route("GET", "/app/v1/special/industry/apply/page", req -> {
            JSONObject me = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : specialCandidates(me, req.get("merchantSearch"))) {
                JSONObject row = new JSONObject(true);
                row.put("merchantId", m.getString("id"));
                row.put("shopName", shopName(m));
                row.put("merchantType", m.getIntValue("merchantType"));
                row.put("contactName", contact(m));
                row.put("manageClass", m.getString("manageMaxClass") + "/" + m.getString("manageFineClass"));
                for (String p : new String[]{"wx", "ali"}) {
                    JSONObject offer = offer(m, p);
                    if (offer != null) {
                        row.put(p + "IndustryEnum", offer.getString("industryName"));
                        row.put(p + "IndustryName", offer.getString("industryDesc"));
                        row.put(p + "RateVal", offer.getBigDecimal("rateVal"));
                    }
                }
                out.add(row);
            }
            return req.page(out);
        });
        s.route("POST", "/app/v1/special/industry/apply/registration", req -> {
            JSONObject me = req.user();
            JSONObject m = st.first("merchants", "id", req.need("merchantId"));
            if (m == null || specialCandidates(me, null).stream().noneMatch(x -> x == m)) {
                throw new StubServer.ApiError(StubServer.FAIL, "该商户不可申请特殊行业费率");
            }
            List<JSONObject> added = new ArrayList<>();
            for (String p : new String[]{"wx", "ali"}) {
                String code = req.get(p + "IndustryName");
                if (code == null) {
                    continue;
                }
                JSONObject offer = offer(m, p);
                if (offer == null || !code.equals(offer.getString("industryName"))) {
                    throw new StubServer.ApiError(StubServer.FAIL, "行业类目不可申请");
                }
                JSONObject rec = new JSONObject(true);
                rec.put("merchantId", m.getLongValue("id"));
                rec.put("thirdPartyPlatform", p);
                rec.put("industryName", code);
                rec.put("rateVal", offer.getBigDecimal("rateVal"));
                rec.put("activityType", 0);
                rec.put("applyTime", now());
                rec.put("auditTime", null);
                rec.put("stopTime", null);
                rec.put("remark", null);
                added.add(rec);
            }
            if (added.isEmpty()) {
                throw new StubServer.ApiError(StubServer.FAIL, "请选择申请的行业");
            }
            for (JSONObject rec : added) {
                st.insert("specialRecords", rec);
            }
            return true;
        });
        s.route("GET", "/app/v1/special/industry/apply/report/page", req -> {
            JSONObject me = req.user();
            Set<String> types = codes(req.get("activityTypes"));
            Set<String> wx = codes(req.get("wxSpecialIndustry"));
            Set<String> ali = codes(req.get("aliSpecialIndustry"));
            String contact = req.get("contactName");
            String search = req.get("merchantSearch");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : st.where("specialRecords", r -> true)) {
                JSONObject m = st.first("merchants", "id", rec.get("merchantId"));
                String p = rec.getString("thirdPartyPlatform");
                if (m == null || !inScope(me, m)
                        || types != null && !types.contains(rec.getString("activityType"))
                        || contact != null && !contact(m).contains(contact)
                        || search != null && !matches(m, search)
                        || (wx != null || ali != null) && !picked("wx".equals(p) ? wx : ali, rec.getString("industryName"))) {
                    continue;
                }
                JSONObject ind = st.where("specialIndustries", i -> p.equals(i.getString("thirdPartyPlatform"))
                        && rec.getString("industryName").equals(i.getString("industryName"))).stream().findFirst().orElse(null);
                JSONObject row = new JSONObject(true);
                row.put("merchantId", m.getString("id"));
                row.put("contactName", contact(m));
                row.put("shopName", shopName(m));
                row.put("merchantType", m.getIntValue("merchantType"));
                row.put("thirdPartyPlatform", p);
                row.put("industryName", ind == null ? rec.getString("industryName") : ind.getString("industryDesc"));
                for (String k : new String[]{"activityType", "rateVal", "applyTime", "auditTime", "stopTime", "remark"}) {
                    row.put(k, rec.get(k));
                }
                out.add(row);
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getString("applyTime")).reversed());
            return req.page(out);
        });

        // ---- the notice's share picture: a small image for the page's picUrl ----
        s.route("GET", "/app/notice/*", req -> {
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xFF6A00));
            g.fillRect(0, 0, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        });

        // ---- messages; the page and the unread count are HomeApi's message page ----
        s.route("PUT", "/app/v1/message/manage/clean", req -> {
            JSONObject me = req.user();
            int n = 0;
            for (JSONObject m : mine(me)) {
                if (m.getIntValue("readFlag") == 0) {
                    m.put("readFlag", 1);
                    n++;
                }
            }
            return n;
        });
        s.route("PUT", "/app/v1/message/manage/mark", req -> {
            JSONObject me = req.user();
            String id = req.need("messageId");
            for (JSONObject m : mine(me)) {
                if (id.equals(m.getString("messageId"))) {
                    m.put("readFlag", 1);
                    return true;
                }
            }
            throw new StubServer.ApiError(StubServer.FAIL, "消息不存在");
        });
    }

    // ---- revenue helpers ----

    /** The transactions the caller may see, narrowed by the filters the revenue screens send. */
    private List<JSONObject> trades(Req req, boolean paidOnly) {
        JSONObject me = req.user();
        Set<Long> team = me.getIntValue("userType") == 2 ? null : team(me.getLongValue("agentId"));
        String sub = req.get("agentSubordinateId");
        Set<Long> subTeam = sub == null ? null : team(Long.parseLong(sub));
        if (subTeam != null && (team == null || !team.contains(Long.parseLong(sub)))) {
            throw new StubServer.ApiError(StubServer.FAIL, "无权查看该代理商");
        }
        String salesman = req.get("salesmanId");
        String merchant = req.get("merchantId");
        String[] w = window(req);
        return st.where("transactions", t -> {
            if (team == null ? t.getLongValue("salesmanId") != me.getLongValue("salesmanId")
                    || t.get("salesmanId") == null : !team.contains(t.getLong("agentId"))) {
                return false;
            }
            if (subTeam != null && !subTeam.contains(t.getLong("agentId"))
                    || salesman != null && !salesman.equals(t.getString("salesmanId"))
                    || paidOnly && t.get("orderStatus") != null && t.getIntValue("orderStatus") != PAID) {
                return false;
            }
            if (merchant != null) {
                JSONObject m = st.first("merchants", "id", t.get("merchantId"));
                if (!merchant.equals(t.getString("merchantId")) && (m == null || !shopName(m).contains(merchant))) {
                    return false;
                }
            }
            String time = digits(t.getString("tradeTime")) + "000";
            return (w[0] == null || time.compareTo(w[0]) >= 0) && (w[1] == null || time.compareTo(w[1]) <= 0);
        });
    }

    /** [from, to] as 17-digit times: statisticsType 1 today, 2 yesterday, 3 this week, 4 this month, else start/end. */
    private static String[] window(Req req) {
        LocalDate today = LocalDate.now();
        LocalDate from = null;
        LocalDate to = today;
        switch (req.getInt("statisticsType", 0)) {
            case 1:
                from = today;
                break;
            case 2:
                from = today.minusDays(1);
                to = from;
                break;
            case 3:
                from = today.with(DayOfWeek.MONDAY);
                break;
            case 4:
                from = today.withDayOfMonth(1);
                break;
            default:
                return new String[]{req.get("startTime"), req.get("endTime")};
        }
        DateTimeFormatter f = DateTimeFormatter.BASIC_ISO_DATE;
        return new String[]{from.format(f) + "000000000", to.format(f) + "235959999"};
    }

    private Map<String, JSONObject> byMerchant(List<JSONObject> trades) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject t : trades) {
            JSONObject row = out.computeIfAbsent(t.getString("merchantId"), id -> {
                JSONObject m = st.first("merchants", "id", id);
                JSONObject r = new JSONObject(true);
                r.put("merchantId", id);
                r.put("shopName", m == null ? id : shopName(m));
                r.put("transAmount", BigDecimal.ZERO);
                r.put("transNum", 0);
                return r;
            });
            row.put("transAmount", row.getBigDecimal("transAmount").add(t.getBigDecimal("amount")));
            row.put("transNum", row.getIntValue("transNum") + 1);
        }
        return out;
    }

    private JSONObject order(JSONObject t) {
        JSONObject m = st.first("merchants", "id", t.get("merchantId"));
        JSONObject row = new JSONObject(true);
        row.put("orderNo", t.getString("orderNo") != null ? t.getString("orderNo") : t.getString("id"));
        row.put("merchantId", t.getString("merchantId"));
        row.put("shopName", m == null ? null : shopName(m));
        for (String k : new String[]{"deviceTypeName", "deviceSn", "qrSn", "payTypeString", "payStatusStr", "remark"}) {
            row.put(k, t.get(k));
        }
        row.put("transType", t.getIntValue("transType"));
        row.put("transAmount", t.getBigDecimal("amount").toPlainString());
        row.put("orderStatus", t.get("orderStatus") == null ? PAID : t.getIntValue("orderStatus"));
        row.put("payTime", row.getIntValue("orderStatus") == PAID ? t.getString("tradeTime") : null);
        row.put("createTime", t.getString("tradeTime"));
        return row;
    }

    private static BigDecimal sum(List<JSONObject> rows, String key) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject r : rows) {
            s = s.add(r.getBigDecimal(key));
        }
        return s;
    }

    // ---- scope helpers ----

    /** The agent and every agent below it. */
    private Set<Long> team(long agentId) {
        Set<Long> ids = new HashSet<>();
        ids.add(agentId);
        int size = 0;
        while (size != ids.size()) {
            size = ids.size();
            for (JSONObject a : st.where("agents", r -> r.get("parentId") != null && ids.contains(r.getLong("parentId")))) {
                ids.add(a.getLong("id"));
            }
        }
        return ids;
    }

    /** A merchant the caller signs up: an agent's own merchants, or a salesman's. */
    private boolean inScope(JSONObject me, JSONObject m) {
        return me.getIntValue("userType") == 2
                ? m.get("salesmanId") != null && m.getLongValue("salesmanId") == me.getLongValue("salesmanId")
                : m.getLongValue("agentId") == me.getLongValue("agentId");
    }

    private static String shopName(JSONObject m) {
        return m.getString("shopName") != null ? m.getString("shopName") : m.getString("merchantName");
    }

    private static String contact(JSONObject m) {
        return m.getString("idcardName") != null ? m.getString("idcardName") : m.getString("merchantName");
    }

    private static boolean matches(JSONObject m, String search) {
        return search == null || m.getString("id").contains(search) || shopName(m).contains(search);
    }

    private static String digits(String time) {
        return time == null ? "" : time.replaceAll("[^0-9]", "");
    }

    private static Set<String> codes(String csv) {
        return csv == null ? null : new HashSet<>(Arrays.asList(csv.split(",")));
    }

    private static boolean picked(Set<String> codes, String code) {
        return codes != null && codes.contains(code);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- activity helpers ----

    private JSONObject activity(String policyId) {
        JSONObject a = st.first("activities", "activityPolicyId", policyId);
        if (a == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "活动不存在");
        }
        return a;
    }

    private List<JSONObject> applied(JSONObject me, String policyId, String search) {
        return st.where("activityApplies", ap -> {
            JSONObject m = st.first("merchants", "id", ap.get("merchantId"));
            return policyId.equals(ap.getString("activityPolicyId")) && m != null && inScope(me, m) && matches(m, search);
        });
    }

    /** Passed merchants of the caller on the activity's policy, of a type it takes, not yet signed up. */
    private List<JSONObject> canApply(JSONObject me, String policyId, String search) {
        JSONArray types = activity(policyId).getJSONArray("merchantTypes");
        Set<String> done = new HashSet<>();
        for (JSONObject ap : st.where("activityApplies", r -> policyId.equals(r.getString("activityPolicyId")))) {
            done.add(ap.getString("merchantId"));
        }
        return st.where("merchants", m -> inScope(me, m) && m.getIntValue("merchantAuditStatus") == 1
                && policyId.equals(m.getString("activityPolicyId")) && types.contains(m.getIntValue("merchantType"))
                && !done.contains(m.getString("id")) && matches(m, search));
    }

    // ---- special industry helpers ----

    private JSONObject offer(JSONObject m, String platform) {
        for (JSONObject i : st.where("specialIndustries", r -> platform.equals(r.getString("thirdPartyPlatform"))
                && r.getString("manageMaxClass").equals(m.getString("manageMaxClass")))) {
            return i;
        }
        return null;
    }

    /** Passed merchants of the caller with an industry on offer and no pending or running application. */
    private List<JSONObject> specialCandidates(JSONObject me, String search) {
        Set<String> busy = new HashSet<>();
        for (JSONObject r : st.where("specialRecords", r -> r.getIntValue("activityType") <= 1)) {
            busy.add(r.getString("merchantId"));
        }
        Predicate<JSONObject> ok = m -> inScope(me, m) && m.getIntValue("merchantAuditStatus") == 1
                && (offer(m, "wx") != null || offer(m, "ali") != null) && !busy.contains(m.getString("id"))
                && matches(m, search);
        return st.where("merchants", ok);
    }

    private List<JSONObject> mine(JSONObject me) {
        return st.where("messages", m -> m.getLongValue("accountId") == me.getLongValue("id"));
    }
}
