/*
 * Stand-in server: endpoints of team, profit templates and agent invites: the agent's
 * salesmen and subordinate agents, adding a salesman by SMS, the rate permission, a subordinate's
 * profile, team and activity policies, and the profit-cost template of a policy (view, range
 * checks, save).
 *
 * Data: "agents" (parentId = the superior agent), "salesmen" (agentId = the owning agent),
 * "activityPolicies" (a policy and its rules: trade costs and ladders, merchant and device target
 * rewards, settlement costs) and "policyTemplates" (one agent's costs and rewards under a policy,
 * set by its superior).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TeamApi implements Area {
    static final int MOBILE_TAKEN = 10001;

    @Override
    public void register(StubServer s) {
        Store st = s.store;

        // the agent's own salesmen and direct subordinate agents, filtered and paged
        s.route("GET", "/app/v1/salesman/page", req -> {
            String me = myAgentId(req);
            String state = req.get("certifyState");
            String id = req.get("salesmanInfoId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject sm : newestFirst(st.where("salesmen", r -> me.equals(r.getString("agentId"))))) {
                if ((state == null || state.equals(String.valueOf(sm.getIntValue("salesmanState"))))
                        && (id == null || id.equals(sm.getString("id"))) && inTime(req, sm)) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", sm.getString("id"));
                    row.put("salesmanName", sm.getString("salesmanName"));
                    row.put("salesmanMobile", sm.getString("salesmanMobile"));
                    row.put("headIcon", sm.getString("salesmanHeadIcon"));
                    row.put("createTime", sm.getString("createTime"));
                    rows.add(row);
                }
            }
            return req.page(rows);
        });
        s.route("GET", "/app/v1/agent/descendant/page", req -> {
            String me = myAgentId(req);
            String state = req.get("certifyState");
            String id = req.get("agentId");
            String mobile = req.get("agentMobile");
            List<JSONObject> mine = st.where("policyTemplates", t -> me.equals(t.getString("agentId")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : newestFirst(children(st, me))) {
                if ((state == null || state.equals(String.valueOf(a.getIntValue("certifyState"))))
                        && (id == null || id.equals(a.getString("id")))
                        && (mobile == null || String.valueOf(a.getString("agentMobile")).contains(mobile))
                        && inTime(req, a)) {
                    boolean allSet = true;
                    for (JSONObject t : mine) {
                        allSet &= template(st, a.getString("id"), t.getString("activityPolicyId")) != null;
                    }
                    JSONObject row = new JSONObject(true);
                    row.put("agentId", a.getString("id"));
                    row.put("agentName", a.getString("agentName"));
                    row.put("agentCode", a.getString("agentCode"));
                    row.put("headIcon", a.getString("headIcon"));
                    row.put("createTime", a.getString("createTime"));
                    row.put("policyState", allSet);
                    row.put("salesmanNum", String.valueOf(salesmenOf(st, a.getString("id")).size()));
                    row.put("agentNum", String.valueOf(children(st, a.getString("id")).size()));
                    rows.add(row);
                }
            }
            return req.page(rows);
        });

        // add a salesman with an SMS code (picture captcha after settings.smsFreeSends sends)
        s.route("POST", "/app/v1/agent/sms", req -> {
            myAgentId(req);
            String mobile = req.need("account");
            if (st.first("salesmen", "salesmanMobile", mobile) != null) {
                throw new StubServer.ApiError(MOBILE_TAKEN, "该手机号已是业务经理");
            }
            return AccountApi.sendSms(st, mobile, "salesman", req.get("captcha"), req.get("captchaKey"));
        });
        s.route("POST", "/app/v1/salesman", req -> {
            String me = myAgentId(req);
            String mobile = req.need("settlementMobile");
            if (st.first("salesmen", "salesmanMobile", mobile) != null) {
                throw new StubServer.ApiError(MOBILE_TAKEN, "该手机号已是业务经理");
            }
            AccountApi.useSmsCode(st, mobile, "salesman", req.need("smsCode"));
            JSONObject sm = new JSONObject(true);
            sm.put("agentId", Long.parseLong(me));
            sm.put("salesmanName", req.get("salesmanName") == null ? mobile : req.get("salesmanName"));
            sm.put("salesmanMobile", mobile);
            sm.put("salesmanState", 0);
            sm.put("state", 1);
            sm.put("modifyRateAuthor", 0);
            sm.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return st.insert("salesmen", sm).getLongValue("id");
        });

        // a salesman of the agent or of its team, and the permission to change merchant rates
        s.route("GET", "/app/v1/salesman/detail/id", req -> {
            String me = myAgentId(req);
            JSONObject sm = st.first("salesmen", "id", req.need("salesmanId"));
            if (sm == null || !within(st, sm.getString("agentId"), me)) {
                throw new StubServer.ApiError(StubServer.FAIL, "业务经理不存在");
            }
            JSONObject owner = st.first("agents", "id", sm.get("agentId"));
            JSONObject out = new JSONObject(true);
            out.put("salesmanName", sm.getString("salesmanName"));
            out.put("salesmanMobile", sm.getString("salesmanMobile"));
            out.put("certifyState", sm.getIntValue("salesmanState"));
            out.put("state", sm.containsKey("state") ? sm.getIntValue("state") : 1);
            out.put("merNum", st.where("merchants", m -> sm.getString("id").equals(m.getString("salesmanId"))).size());
            out.put("modifyRateAuthor", sm.getIntValue("modifyRateAuthor"));
            out.put("ownerAgent", owner == null ? null : owner.getString("agentName"));
            out.put("agentSubordinate", me.equals(sm.getString("agentId")) ? "直属" : "下级");
            out.put("subordinateState", me.equals(sm.getString("agentId")) ? 0 : 1);
            return out;
        });
        s.route("PUT", "/app/v1/salesman/rate/author", req -> {
            String me = myAgentId(req);
            JSONObject sm = st.first("salesmen", "id", req.need("salesmanId"));
            if (sm == null || !me.equals(sm.getString("agentId"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "只能设置直属业务经理的权限");
            }
            int flag = req.getInt("rateAuthorFlag", -1);
            if (flag != 0 && flag != 1) {
                throw new StubServer.ApiError(StubServer.FAIL, "rateAuthorFlag must be 0 or 1");
            }
            sm.put("modifyRateAuthor", flag);
            return true;
        });

        // a subordinate's profile, its policies, its own team
        s.route("GET", "/app/v1/agent/details/id", req -> {
            String me = myAgentId(req);
            JSONObject a = teamAgent(st, req.need("agentId"), me);
            JSONObject parent = st.first("agents", "id", a.get("parentId"));
            JSONObject out = new JSONObject(true);
            out.put("agentName", a.getString("agentName"));
            out.put("agentCode", a.getString("agentCode"));
            out.put("agentMobile", a.getString("agentMobile"));
            out.put("email", a.getString("email"));
            out.put("state", a.containsKey("state") ? a.getIntValue("state") : 1);
            out.put("certifyState", a.getIntValue("certifyState"));
            out.put("agentSuperiors", parent == null ? null : parent.getString("agentName"));
            out.put("agentNum", String.valueOf(children(st, a.getString("id")).size()));
            out.put("salesmanNum", String.valueOf(salesmenOf(st, a.getString("id")).size()));
            return out;
        });
        s.route("GET", "/app/v1/activity/policy/setting/config/list", req -> {
            String me = myAgentId(req);
            JSONObject a = teamAgent(st, req.need("agentId"), me);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : st.table("activityPolicies").toJavaList(JSONObject.class)) {
                JSONObject row = new JSONObject(true);
                row.put("activityPolicyId", p.getString("id"));
                row.put("activityPolicyName", p.getString("activityPolicyName"));
                row.put("activityInfoName", p.getString("activityInfoName"));
                row.put("createTime", p.getString("createTime"));
                row.put("defaultStatus", p.getBooleanValue("defaultStatus"));
                row.put("configStatus", template(st, a.getString("id"), p.getString("id")) != null ? 1 : 0);
                row.put("isDirectAgent", me.equals(a.getString("parentId")));
                row.put("isFlag", template(st, me, p.getString("id")) != null);
                out.add(row);
            }
            return out;
        });
        s.route("GET", "/app/v1/agent/descendant/team/page", req -> {
            String me = myAgentId(req);
            JSONObject a = teamAgent(st, req.need("agentId"), me);
            boolean managers = req.getInt("type", 1) == 2;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : newestFirst(managers ? salesmenOf(st, a.getString("id")) : children(st, a.getString("id")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", r.getString("id"));
                row.put("code", managers ? r.getString("salesmanMobile") : r.getString("agentCode"));
                row.put("name", managers ? r.getString("salesmanName") : r.getString("agentName"));
                row.put("headIcon", managers ? r.getString("salesmanHeadIcon") : r.getString("headIcon"));
                row.put("createTime", r.getString("createTime"));
                rows.add(row);
            }
            return req.page(rows);
        });

        // the profit-cost template of a policy, its range checks and its save
        s.route("GET", "/app/v1/activity/policy/setting/id", req -> {
            String me = myAgentId(req);
            JSONObject a = teamAgent(st, req.need("agentId"), me);
            JSONObject p = policy(st, req.need("activityPolicyId"));
            JSONObject login = myTemplate(st, me, p);
            return templateView(p, login, template(st, a.getString("id"), p.getString("id")));
        });
        s.route("GET", "/app/v1/activity/policy/setting/cost/validate", req ->
                belowTeam(st, req, "costs", req.need("transType"), "d1Rate", req.need("proceedsCostRate"), true));
        s.route("GET", "/app/v1/activity/policy/setting/cost/ladder/validate", req ->
                belowTeam(st, req, "ladders", req.need("sort") + ":" + req.need("transType"), null, req.need("proceedsCostRate"), true));
        s.route("GET", "/app/v1/activity/policy/setting/open/amount/validate", req ->
                belowTeam(st, req, "openRewards", req.need("standardAwardRuleId"), null, req.need("rewardAmount"), false));
        s.route("GET", "/app/v1/activity/policy/setting/terminal/amount/validate", req ->
                belowTeam(st, req, "terminalRewards", req.need("standardAwardRuleId"), null, req.need("rewardAmount"), false));
        s.route("POST", "/app/v1/activity/policy/setting", req -> deploy(st, req));
    }

    // ---- the team ----

    private static String myAgentId(Req req) {
        return req.user().getString("agentId");
    }

    private static List<JSONObject> children(Store st, String agentId) {
        return st.where("agents", a -> agentId.equals(a.getString("parentId")));
    }

    private static List<JSONObject> salesmenOf(Store st, String agentId) {
        return st.where("salesmen", r -> agentId.equals(r.getString("agentId")));
    }

    /** True when agentId is the ancestor itself or an agent below it. */
    private static boolean within(Store st, String agentId, String ancestor) {
        JSONObject a = st.first("agents", "id", agentId);
        for (int depth = 0; a != null && depth < 50; depth++) {
            if (ancestor.equals(a.getString("id"))) {
                return true;
            }
            a = st.first("agents", "id", a.get("parentId"));
        }
        return false;
    }

    private static JSONObject teamAgent(Store st, String agentId, String me) {
        JSONObject a = st.first("agents", "id", agentId);
        if (a == null || !within(st, agentId, me)) {
            throw new StubServer.ApiError(StubServer.FAIL, "代理商不存在或不属于您的团队");
        }
        return a;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparing((JSONObject r) -> stamp(r.getString("createTime"))).reversed());
        return rows;
    }

    /** A time as 17 digits (yyyyMMddHHmmssSSS), the form the app sends its filter bounds in. */
    private static String stamp(String time) {
        StringBuilder d = new StringBuilder(time == null ? "" : time.replaceAll("\\D", ""));
        while (d.length() < 17) {
            d.append('0');
        }
        return d.toString();
    }

    private static boolean inTime(Req req, JSONObject row) {
        String t = stamp(row.getString("createTime"));
        String from = req.get("createTimeStart");
        String to = req.get("createTimeEnd");
        return (from == null || t.compareTo(stamp(from)) >= 0) && (to == null || t.compareTo(stamp(to)) <= 0);
    }

    // ---- policies and templates ----

    private static JSONObject policy(Store st, String id) {
        JSONObject p = st.first("activityPolicies", "id", id);
        if (p == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "活动政策不存在");
        }
        return p;
    }

    static JSONObject template(Store st, String agentId, String policyId) {
        for (JSONObject t : st.where("policyTemplates", t -> agentId.equals(t.getString("agentId"))
                && policyId.equals(t.getString("activityPolicyId")))) {
            return t;
        }
        return null;
    }

    private static JSONObject myTemplate(Store st, String me, JSONObject p) {
        JSONObject t = template(st, me, p.getString("id"));
        if (t == null) {
            throw new StubServer.ApiError(StubServer.FAIL, "您的上级尚未配置该活动政策成本");
        }
        return t;
    }

    /** A value of a template: section -> key (-> field); null when not set. */
    private static String val(JSONObject tpl, String section, String key, String field) {
        if (tpl == null || tpl.getJSONObject(section) == null) {
            return null;
        }
        Object v = tpl.getJSONObject(section).get(key);
        if (field != null) {
            v = v instanceof JSONObject ? ((JSONObject) v).get(field) : null;
        }
        return v == null || v.toString().isEmpty() ? null : v.toString();
    }

    private static BigDecimal num(String v) {
        return v == null ? null : new BigDecimal(v);
    }

    /** The template as GTemplateModel reads it: the policy's rules, the caller's own values (login*) and the agent's. */
    private static JSONObject templateView(JSONObject p, JSONObject login, JSONObject tpl) {
        JSONObject out = new JSONObject(true);
        out.put("activityPolicyName", p.getString("activityPolicyName"));
        JSONObject trade = p.getJSONObject("trade");
        if (trade != null) {
            JSONObject vo = new JSONObject(true);
            for (String k : new String[]{"growthPeriod", "cycleType", "minAmount", "maxCumulativeNum"}) {
                vo.put(k, trade.get(k));
            }
            JSONArray ladders = trade.getJSONArray("ladders");
            vo.put("enabledLadder", ladders != null && !ladders.isEmpty());
            JSONArray costs = new JSONArray();
            for (int i = 0; i < trade.getJSONArray("costs").size(); i++) {
                JSONObject c = (JSONObject) trade.getJSONArray("costs").getJSONObject(i).clone();
                String t = c.getString("transType");
                c.put("loginProceedsCostD1Rate", num(val(login, "costs", t, "d1Rate")));
                c.put("loginProceedsCostD0Rate", val(login, "costs", t, "d0Rate"));
                c.put("loginProceedsCostD1Limit", val(login, "costs", t, "d1Limit"));
                c.put("proceedsCostD1Rate", num(val(tpl, "costs", t, "d1Rate")));
                c.put("proceedsCostD0Rate", val(tpl, "costs", t, "d0Rate"));
                c.put("proceedsCostD1Limit", val(tpl, "costs", t, "d1Limit"));
                costs.add(c);
            }
            vo.put("costInfos", costs);
            JSONArray tiers = new JSONArray();
            for (int i = 0; ladders != null && i < ladders.size(); i++) {
                JSONObject ladder = ladders.getJSONObject(i);
                JSONArray tier = new JSONArray();
                for (int j = 0; j < ladder.getJSONArray("costs").size(); j++) {
                    JSONObject c = (JSONObject) ladder.getJSONArray("costs").getJSONObject(j).clone();
                    String key = ladder.getString("sort") + ":" + c.getString("transType");
                    for (String k : new String[]{"sort", "ladderNumMin", "ladderNumMax", "ladderAmountMin", "ladderAmountMax"}) {
                        c.put(k, ladder.get(k));
                    }
                    c.put("loginLadderProceedsCostD1Rate", num(val(login, "ladders", key, null)));
                    c.put("ladderProceedsCostD1Rate", num(val(tpl, "ladders", key, null)));
                    tier.add(c);
                }
                tiers.add(tier);
            }
            vo.put("costLadderInfos", tiers);
            out.put("proceedsCostDetailVO", vo);
        }
        JSONObject open = p.getJSONObject("openRules");
        if (open != null) {
            JSONObject vo = new JSONObject(true);
            vo.put("minAmount", open.get("minAmount"));
            vo.put("maxCumulativeNum", open.get("maxCumulativeNum"));
            vo.put("assessRuleInfoList", rewards(open.getJSONArray("rules"), "openRewards", login, tpl));
            out.put("openStandardAwardRuleDetailVO", vo);
        }
        JSONObject terminal = p.getJSONObject("terminalRules");
        if (terminal != null) {
            JSONObject vo = new JSONObject(true);
            vo.put("minAmount", terminal.get("minAmount"));
            vo.put("maxCumulativeNum", terminal.get("maxCumulativeNum"));
            JSONArray groups = new JSONArray();
            for (int i = 0; i < terminal.getJSONArray("groups").size(); i++) {
                JSONObject g = (JSONObject) terminal.getJSONArray("groups").getJSONObject(i).clone();
                g.put("assessRuleInfoList", rewards(g.getJSONArray("rules"), "terminalRewards", login, tpl));
                g.remove("rules");
                groups.add(g);
            }
            vo.put("assessRules", groups);
            out.put("terminalStandardAwardRuleDetailVO", vo);
        }
        JSONArray settle = p.getJSONArray("settle");
        if (settle != null) {
            JSONArray rows = new JSONArray();
            for (int i = 0; i < settle.size(); i++) {
                JSONObject c = (JSONObject) settle.getJSONObject(i).clone();
                String pay = c.getString("payType");
                c.put("loginSettleProceedsCostRate", val(login, "settle", pay, "rate"));
                c.put("loginSettleProceedsCostFee", val(login, "settle", pay, "fee"));
                c.put("settleProceedsCostRate", val(tpl, "settle", pay, "rate"));
                c.put("settleProceedsCostFee", val(tpl, "settle", pay, "fee"));
                rows.add(c);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("settleCostInfos", rows);
            out.put("settleProceedsCostDetailVO", vo);
        }
        return out;
    }

    private static JSONArray rewards(JSONArray rules, String section, JSONObject login, JSONObject tpl) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rules.size(); i++) {
            JSONObject r = (JSONObject) rules.getJSONObject(i).clone();
            r.put("loginRewardAmount", num(val(login, section, r.getString("id"), null)));
            r.put("rewardAmount", num(val(tpl, section, r.getString("id"), null)));
            out.add(r);
        }
        return out;
    }

    /**
     * A range check the template screen makes as a value is typed for agentId: "" when it fits the
     * values that agent has already given its own subordinates, else a message (the field turns red).
     * A cost may not be above any subordinate's cost; a reward may not be below any subordinate's.
     */
    private static Object belowTeam(Store st, Req req, String section, String key, String field, String value, boolean cost) {
        String me = myAgentId(req);
        JSONObject a = teamAgent(st, req.need("agentId"), me);
        String policyId = req.need("activityPolicyId");
        BigDecimal v = new BigDecimal(value);
        BigDecimal bound = null;
        for (JSONObject sub : children(st, a.getString("id"))) {
            BigDecimal x = num(val(template(st, sub.getString("id"), policyId), section, key, field));
            if (x != null && (bound == null || (cost ? x.compareTo(bound) < 0 : x.compareTo(bound) > 0))) {
                bound = x;
            }
        }
        if (bound != null && (cost ? v.compareTo(bound) > 0 : v.compareTo(bound) < 0)) {
            return cost ? "分润成本不能高于其下级已配置的成本" + bound.toPlainString()
                    : "奖励金额不能低于其下级已配置的奖励" + bound.toPlainString();
        }
        return "";
    }

    /** Saves a direct subordinate's template (PTemplate), each value within the caller's own and the policy's bounds. */
    private static Object deploy(Store st, Req req) {
        String me = myAgentId(req);
        JSONObject a = teamAgent(st, req.need("agentId"), me);
        if (!me.equals(a.getString("parentId"))) {
            throw new StubServer.ApiError(StubServer.FAIL, "只能配置直属下级的活动政策成本");
        }
        JSONObject p = policy(st, req.need("activityPolicyId"));
        JSONObject login = myTemplate(st, me, p);
        JSONObject old = template(st, a.getString("id"), p.getString("id"));
        JSONObject tpl = new JSONObject(true);
        tpl.put("agentId", a.getLongValue("id"));
        tpl.put("activityPolicyId", p.getLongValue("id"));
        JSONObject costs = new JSONObject(true);
        JSONObject ladders = new JSONObject(true);
        JSONObject trade = p.getJSONObject("trade");
        JSONObject body = req.json;
        JSONObject tradeIn = body.getJSONObject("transProfitSettingSaveDTO");
        if (trade != null && tradeIn != null) {
            JSONArray in = tradeIn.getJSONArray("costInfos");
            for (int i = 0; in != null && i < in.size(); i++) {
                JSONObject c = in.getJSONObject(i);
                String t = c.getString("transType");
                JSONObject rule = find(trade.getJSONArray("costs"), "transType", t);
                String max = "5".equals(t) ? rule.getString("merchantMaxD1Rate") : rule.getString("merchantDefaultD1Rate");
                JSONObject cost = new JSONObject(true);
                cost.put("d1Rate", inRange(c.getString("proceedsCostD1Rate"), val(login, "costs", t, "d1Rate"), max, "交易分润成本"));
                cost.put("d0Rate", c.getString("proceedsCostD0Rate"));
                if (rule.getString("merchantDefaultD1Limit") != null) {
                    cost.put("d1Limit", inRange(c.getString("proceedsCostD1Limit"), val(login, "costs", t, "d1Limit"),
                            rule.getString("merchantDefaultD1Limit"), "封顶手续费成本"));
                }
                costs.put(t, cost);
            }
            JSONArray tiers = tradeIn.getJSONArray("costLadderInfos");
            for (int i = 0; tiers != null && i < tiers.size(); i++) {
                JSONArray tier = tiers.getJSONArray(i);
                for (int j = 0; j < tier.size(); j++) {
                    JSONObject c = tier.getJSONObject(j);
                    String key = c.getString("sort") + ":" + c.getString("transType");
                    JSONObject rule = find(find(trade.getJSONArray("ladders"), "sort", c.getString("sort")).getJSONArray("costs"),
                            "transType", c.getString("transType"));
                    ladders.put(key, inRange(c.getString("ladderProceedsCostD1Rate"), val(login, "ladders", key, null),
                            rule.getString("merchantDefaultD1Rate"), "阶梯分润成本"));
                }
            }
        }
        tpl.put("costs", costs);
        tpl.put("ladders", ladders);
        JSONObject openIn = body.getJSONObject("openRuleSettingSaveDTO");
        tpl.put("openRewards", rewardsIn(openIn == null ? null : openIn.getJSONArray("assessRuleInfoList"), login, "openRewards"));
        JSONObject terminalIn = body.getJSONObject("terminalRuleSettingSaveDTO");
        JSONArray termRules = new JSONArray();
        JSONArray groups = terminalIn == null ? null : terminalIn.getJSONArray("assessRules");
        for (int i = 0; groups != null && i < groups.size(); i++) {
            termRules.addAll(groups.getJSONObject(i).getJSONArray("assessRuleInfoList"));
        }
        tpl.put("terminalRewards", rewardsIn(termRules, login, "terminalRewards"));
        JSONObject settle = new JSONObject(true);
        JSONObject settleIn = body.getJSONObject("settleProfitSettingSaveDTO");
        JSONArray rows = settleIn == null ? null : settleIn.getJSONArray("settleCostInfos");
        for (int i = 0; rows != null && i < rows.size(); i++) {
            JSONObject c = rows.getJSONObject(i);
            String pay = c.getString("payType");
            String rate = c.getString("settleProceedsCostRate");
            String fee = c.getString("settleProceedsCostFee");
            if ((rate == null || rate.isEmpty()) && (fee == null || fee.isEmpty())) {
                continue;
            }
            JSONObject rule = find(p.getJSONArray("settle"), "payType", pay);
            JSONObject v = new JSONObject(true);
            v.put("rate", inRange(rate, val(login, "settle", pay, "rate"), rule.getString("settleProceedsCostMaxRate"), "结算分润费率"));
            v.put("fee", inRange(fee, val(login, "settle", pay, "fee"), rule.getString("settleProceedsCostMaxFee"), "结算分润手续费"));
            settle.put(pay, v);
        }
        tpl.put("settle", settle);
        if (old != null) {
            st.table("policyTemplates").remove(old);
        }
        return st.insert("policyTemplates", tpl).getLongValue("id");
    }

    private static JSONObject rewardsIn(JSONArray in, JSONObject login, String section) {
        JSONObject out = new JSONObject(true);
        for (int i = 0; in != null && i < in.size(); i++) {
            JSONObject r = in.getJSONObject(i);
            out.put(r.getString("id"), inRange(r.getString("rewardAmount"), "0", val(login, section, r.getString("id"), null), "达标奖励"));
        }
        return out;
    }

    private static JSONObject find(JSONArray rows, String key, String value) {
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (value != null && value.equals(rows.getJSONObject(i).getString(key))) {
                return rows.getJSONObject(i);
            }
        }
        throw new StubServer.ApiError(StubServer.FAIL, "活动政策中没有该项: " + key + "=" + value);
    }

    /** The value when min <= value <= max (an absent bound is not checked); refused otherwise. */
    private static String inRange(String value, String min, String max, String what) {
        if (value == null || value.isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, what + "不能为空");
        }
        BigDecimal v;
        try {
            v = new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.FAIL, what + "格式不正确");
        }
        if ((min != null && v.compareTo(new BigDecimal(min)) < 0) || (max != null && v.compareTo(new BigDecimal(max)) > 0)) {
            throw new StubServer.ApiError(StubServer.FAIL, what + "超出范围(" + min + "-" + max + ")");
        }
        return value;
    }
}
