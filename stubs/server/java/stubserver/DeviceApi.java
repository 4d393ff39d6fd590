/* Stand-in server: endpoints of devices (stock, search, details, bind, allocate, recall, flow records). */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Devices live in "devices" (agentId = the agent holding it now, merchantId = the merchant it is bound
 * to), their types and models in "deviceTypes"/"deviceModels", and every movement in "deviceTransfers"
 * (highAgentId = the upper agent, lowAgentId = the lower one; transferType 1 stock-in, 2 allot,
 * 3 recall). An agent sees the devices it or its subordinates hold.
 */
public class DeviceApi implements Area {

    private static final Pattern TAIL_NUMBER = Pattern.compile("^(.*?)(\\d+)$");

    private Store store;

    @Override
    public void register(StubServer s) {
        store = s.store;
        s.route("GET", "/app/v1/device/transfer/summary/page", req -> req.page(stockSummary(me(req))));
        s.route("GET", "/app/v1/device/transfer/model/summary", req -> modelSummary(filtered(req), me(req)));
        s.route("GET", "/app/v1/device/transfer/model/page", req -> {
            long me = me(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : filtered(req)) {
                rows.add(deviceRow(d, me));
            }
            return req.page(rows);
        });
        s.route("GET", "/app/v1/device/transfer/search/page", req -> {
            long me = me(req);
            String content = req.need("content");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : visible(me)) {
                if (contains(d.getString("deviceSn"), content) || contains(d.getString("qrSn"), content)) {
                    rows.add(deviceRow(d, me));
                }
            }
            return req.page(rows);
        });
        s.route("GET", "/app/v1/device/transfer/current/detail", req -> detail(req));
        s.route("GET", "/app/v1/device/transfer/binding/sn", req -> {
            String sn = req.need("sn");
            for (JSONObject d : visible(me(req))) {
                if (sn.equals(d.getString("deviceSn")) || sn.equals(d.getString("qrSn"))) {
                    if (d.getString("merchantId") != null) {
                        throw new StubServer.ApiError(StubServer.FAIL, "该设备已绑定商户");
                    }
                    JSONObject out = deviceRow(d, me(req));
                    out.put("deviceAlias", d.getString("deviceAlias"));
                    out.put("supportVoice", d.getIntValue("supportVoice"));
                    return out;
                }
            }
            throw new StubServer.ApiError(StubServer.FAIL, "未查询到该设备");
        });
        s.route("POST", "/app/v1/device/transfer/bind", req -> {
            JSONObject d = own(req, req.need("deviceId"));
            String merchantId = req.need("merchantId");
            if (store.first("merchants", "merchantId", merchantId) == null
                    && store.first("merchants", "id", merchantId) == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "商户不存在");
            }
            if (d.getString("merchantId") != null) {
                throw new StubServer.ApiError(StubServer.FAIL, "该设备已绑定商户");
            }
            d.put("merchantId", merchantId);
            d.put("bindStatus", 1);
            d.put("bindTime", now());
            return true;
        });
        s.route("POST", "/app/v1/device/transfer/unbind", req -> {
            JSONObject d = own(req, req.need("deviceId"));
            if (d.getString("merchantId") == null || !d.getString("merchantId").equals(req.need("merchantId"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "该设备未绑定此商户");
            }
            d.put("merchantId", null);
            d.put("bindStatus", 0);
            d.put("bindTime", null);
            return true;
        });
        s.route("GET", "/comm/v1/device/types", req -> {
            me(req);
            return idNames(store.where("deviceTypes", t -> true));
        });
        s.route("GET", "/comm/v1/device/models", req -> {
            me(req);
            String typeId = req.need("deviceTypeId");
            return idNames(store.where("deviceModels", m -> typeId.equals(m.getString("deviceTypeId"))));
        });
        s.route("GET", "/app/v1/device/transfer/history/page", req -> history(req));
        s.route("GET", "/app/v1/device/transfer/allot/available/page",
                req -> req.page(available(req, me(req))));
        s.route("POST", "/app/v1/device/transfer/allot/parse/range", req -> ranges(req, me(req)));
        s.route("POST", "/app/v1/device/transfer/do/allot", req -> {
            long me = me(req);
            long child = child(me, req.need("agentId"));
            return move(req, me, child, me, child, 2);
        });
        s.route("GET", "/app/v1/device/transfer/recall/summary", req -> {
            long me = me(req);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : store.where("agents", a -> a.getLongValue("parentId") == me)) {
                long id = a.getLongValue("id");
                int num = 0;
                for (JSONObject d : ofModel(req)) {
                    if (d.getLongValue("agentId") == id && d.getString("merchantId") == null) {
                        num++;
                    }
                }
                if (num > 0) {
                    JSONObject row = new JSONObject(true);
                    row.put("agentId", String.valueOf(id));
                    row.put("agentCode", a.getString("agentCode"));
                    row.put("agentName", a.getString("agentName"));
                    row.put("num", num);
                    row.put("subordinateAgentInfo", agentInfo(id));
                    out.add(row);
                }
            }
            return out;
        });
        s.route("GET", "/app/v1/device/transfer/recall/available/page",
                req -> req.page(available(req, child(me(req), req.need("agentId")))));
        s.route("POST", "/app/v1/device/transfer/recall/parse/range",
                req -> ranges(req, child(me(req), req.need("agentId"))));
        s.route("POST", "/app/v1/device/transfer/do/recall", req -> {
            long me = me(req);
            long child = child(me, req.need("agentId"));
            return move(req, child, me, me, child, 3);
        });
    }

    // ---- who sees what ----

    private static long me(Req req) {
        return req.user().getLongValue("agentId");
    }

    private long parentOf(long agentId) {
        JSONObject a = store.first("agents", "id", agentId);
        return a == null ? 0 : a.getLongValue("parentId");
    }

    /** The direct subordinate of me on the way up from holder; 0 when holder is me or not below me. */
    private long childOnPath(long holder, long me) {
        long a = holder;
        while (a != 0 && a != me) {
            long p = parentOf(a);
            if (p == me) {
                return a;
            }
            a = p;
        }
        return 0;
    }

    /** The devices of the shared list that have a known model (other areas' rows may lack one). */
    private List<JSONObject> devices() {
        return store.where("devices", d -> model(d) != null);
    }

    private List<JSONObject> visible(long me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : devices()) {
            if (d.getLongValue("agentId") == me || childOnPath(d.getLongValue("agentId"), me) != 0) {
                out.add(d);
            }
        }
        return out;
    }

    /** A direct subordinate of me, or refused. */
    private long child(long me, String agentId) {
        JSONObject a = store.first("agents", "id", agentId);
        if (a == null || a.getLongValue("parentId") != me) {
            throw new StubServer.ApiError(StubServer.FAIL, "请选择直属下级");
        }
        return a.getLongValue("id");
    }

    private JSONObject own(Req req, String deviceId) {
        for (JSONObject d : visible(me(req))) {
            if (d.getString("id").equals(deviceId)) {
                return d;
            }
        }
        throw new StubServer.ApiError(StubServer.FAIL, "设备不存在");
    }

    private String agentInfo(long agentId) {
        JSONObject a = store.first("agents", "id", agentId);
        return a == null ? "平台" : a.getString("agentName") + "(" + a.getString("agentCode") + ")";
    }

    private String merchantInfo(String merchantId) {
        if (merchantId == null) {
            return "";
        }
        JSONObject m = store.first("merchants", "merchantId", merchantId);
        if (m == null) {
            m = store.first("merchants", "id", merchantId);
        }
        String name = m == null ? null : m.getString(m.containsKey("merchantName") ? "merchantName" : "shopName");
        return name == null ? merchantId : name + "(" + merchantId + ")";
    }

    /** A device's model: by deviceModelId, or by its type and model names. */
    private JSONObject model(JSONObject d) {
        if (d.getString("deviceModelId") != null) {
            return store.first("deviceModels", "id", d.getString("deviceModelId"));
        }
        for (JSONObject m : store.where("deviceModels", m -> m.getString("name").equals(d.getString("deviceModelName")))) {
            if (typeName(m.getString("deviceTypeId")).equals(d.getString("deviceTypeName"))) {
                return m;
            }
        }
        return null;
    }

    private String typeName(String typeId) {
        return store.first("deviceTypes", "id", typeId).getString("name");
    }

    private static String snKey(int snType) {
        return snType == 2 || snType == 3 ? "qrSn" : "deviceSn";
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }

    private static boolean between(String value, String from, String to) {
        if (from == null && to == null) {
            return true;
        }
        return value != null && (from == null || value.compareTo(from) >= 0) && (to == null || value.compareTo(to) <= 0);
    }

    /** Times are stored as yyyyMMddHHmmss; filters come as yyyyMMddHHmmssSSS. */
    private static boolean timeBetween(String time, String from, String to) {
        return between(time == null ? null : time + "000", from, to);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    // ---- rows ----

    private JSONObject deviceRow(JSONObject d, long me) {
        long holder = d.getLongValue("agentId");
        long child = childOnPath(holder, me);
        JSONObject row = new JSONObject(true);
        row.put("deviceId", d.getString("id"));
        JSONObject m = model(d);
        row.put("deviceTypeId", m.getString("deviceTypeId"));
        row.put("deviceModelId", m.getString("id"));
        row.put("deviceTypeName", typeName(m.getString("deviceTypeId")));
        row.put("deviceModelName", m.getString("name"));
        row.put("devicePic", m.getString("devicePic"));
        row.put("deviceSn", d.getString("deviceSn"));
        row.put("qrSn", d.getString("qrSn"));
        row.put("tusn", d.getString("tusn"));
        row.put("iccid", d.getString("iccid"));
        row.put("snType", d.getIntValue("snType"));
        row.put("stockStatus", holder == me ? 0 : 1);
        row.put("stockTime", d.getString("stockTime"));
        row.put("bindStatus", d.getString("merchantId") == null ? 0 : 1);
        row.put("bindTime", d.getString("bindTime"));
        row.put("createTime", d.getString("createTime"));
        row.put("agentInfo", agentInfo(holder));
        row.put("subordinateAgentInfo", child == 0 ? "-" : agentInfo(child));
        row.put("merchantInfo", d.getString("merchantId") == null ? "-" : merchantInfo(d.getString("merchantId")));
        return row;
    }

    private static List<JSONObject> idNames(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject o = new JSONObject(true);
            o.put("id", r.getString("id"));
            o.put("name", r.getString("name"));
            out.add(o);
        }
        return out;
    }

    // ---- stock ----

    private List<JSONObject> stockSummary(long me) {
        Map<String, JSONObject> byModel = new LinkedHashMap<>();
        List<JSONObject> devices = visible(me);
        devices.sort(Comparator.comparing(d -> model(d).getString("id")));
        for (JSONObject d : devices) {
            JSONObject m = model(d);
            JSONObject row = byModel.get(m.getString("id"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("deviceTypeId", m.getString("deviceTypeId"));
                row.put("deviceModelId", m.getString("id"));
                row.put("deviceTypeName", typeName(m.getString("deviceTypeId")));
                row.put("deviceModelName", m.getString("name"));
                row.put("devicePic", m.getString("devicePic"));
                row.put("snType", m.getIntValue("snType"));
                for (String k : new String[]{"unbindNum", "bindedNum", "allotableNum", "recallableNum"}) {
                    row.put(k, 0);
                }
                byModel.put(m.getString("id"), row);
            }
            boolean bound = d.getString("merchantId") != null;
            long holder = d.getLongValue("agentId");
            add(row, bound ? "bindedNum" : "unbindNum");
            if (!bound && holder == me) {
                add(row, "allotableNum");
            }
            if (!bound && holder != me && parentOf(holder) == me) {
                add(row, "recallableNum");
            }
        }
        return new ArrayList<>(byModel.values());
    }

    private static void add(JSONObject row, String key) {
        row.put(key, row.getIntValue(key) + 1);
    }

    private List<JSONObject> ofModel(Req req) {
        String typeId = req.need("deviceTypeId");
        String modelId = req.need("deviceModelId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : devices()) {
            if (modelId.equals(model(d).getString("id")) && typeId.equals(model(d).getString("deviceTypeId"))) {
                out.add(d);
            }
        }
        out.sort(Comparator.comparing(d -> d.getString("id")));
        return out;
    }

    /** One model's devices that the filters of the device list let through. */
    private List<JSONObject> filtered(Req req) {
        long me = me(req);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : ofModel(req)) {
            long holder = d.getLongValue("agentId");
            long child = childOnPath(holder, me);
            if (holder != me && child == 0) {
                continue;
            }
            String stock = req.get("stockStatus");
            String bind = req.get("bindStatus");
            String sub = req.get("subordinateAgentId");
            String merchant = req.get("merchantId");
            if (between(d.getString("deviceSn"), req.get("startDeviceSn"), req.get("endDeviceSn"))
                    && between(d.getString("qrSn"), req.get("startQrSn"), req.get("endQrSn"))
                    && (stock == null || stock.equals(holder == me ? "0" : "1"))
                    && (bind == null || bind.equals(d.getString("merchantId") == null ? "0" : "1"))
                    && timeBetween(d.getString("createTime"), req.get("startCreateTime"), req.get("endCreateTime"))
                    && timeBetween(d.getString("bindTime"), req.get("startBindTime"), req.get("endBindTime"))
                    && (sub == null || sub.equals(String.valueOf(child)))
                    && (merchant == null || merchant.equals(d.getString("merchantId")))) {
                out.add(d);
            }
        }
        return out;
    }

    private JSONObject modelSummary(List<JSONObject> devices, long me) {
        JSONObject out = new JSONObject(true);
        int inStock = 0;
        int bound = 0;
        for (JSONObject d : devices) {
            if (d.getLongValue("agentId") == me) {
                inStock++;
            }
            if (d.getString("merchantId") != null) {
                bound++;
            }
        }
        out.put("totalNum", devices.size());
        out.put("inStockNum", inStock);
        out.put("outStockNum", devices.size() - inStock);
        out.put("unbindNum", devices.size() - bound);
        out.put("bindedNum", bound);
        return out;
    }

    private JSONObject detail(Req req) {
        long me = me(req);
        JSONObject d = own(req, req.need("deviceId"));
        JSONObject out = deviceRow(d, me);
        List<JSONObject> histories = new ArrayList<>();
        for (JSONObject t : transfers(me)) {
            if (t.getJSONArray("deviceIds").contains(d.getString("id"))) {
                JSONObject h = new JSONObject(true);
                h.put("batchNo", t.getString("batchNo"));
                h.put("createTime", t.getString("createTime"));
                h.put("highAgentInfo", agentInfo(t.getLongValue("highAgentId")));
                h.put("lowAgentInfo", agentInfo(t.getLongValue("lowAgentId")));
                h.put("transferType", t.getIntValue("transferType"));
                histories.add(h);
            }
        }
        out.put("histories", histories);
        return out;
    }

    // ---- flow records ----

    /** The movements me took part in, newest first. */
    private List<JSONObject> transfers(long me) {
        List<JSONObject> out = store.where("deviceTransfers",
                t -> t.getLongValue("highAgentId") == me || t.getLongValue("lowAgentId") == me);
        out.sort(Comparator.comparing((JSONObject t) -> t.getString("createTime"))
                .thenComparing(t -> t.getLongValue("id")).reversed());
        return out;
    }

    private JSONObject history(Req req) {
        String typeId = req.get("deviceTypeId");
        String modelId = req.get("deviceModelId");
        String kind = req.get("transferType");
        String low = req.get("lowAgentId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : transfers(me(req))) {
            if ((typeId == null || typeId.equals(t.getString("deviceTypeId")))
                    && (modelId == null || modelId.equals(t.getString("deviceModelId")))
                    && (kind == null || kind.equals(t.getString("transferType")))
                    && (low == null || low.equals(t.getString("lowAgentId")))
                    && timeBetween(t.getString("createTime"), req.get("startCreateTime"), req.get("endCreateTime"))) {
                JSONObject row = new JSONObject(true);
                row.put("batchNum", t.getJSONArray("deviceIds").size());
                row.put("createTime", t.getString("createTime"));
                row.put("deviceTypeId", t.getString("deviceTypeId"));
                row.put("deviceTypeName", typeName(t.getString("deviceTypeId")));
                row.put("deviceModelId", t.getString("deviceModelId"));
                row.put("deviceModelName", store.first("deviceModels", "id", t.getString("deviceModelId")).getString("name"));
                row.put("snType", t.getIntValue("snType"));
                row.put("startDeviceSn", t.getString("startDeviceSn"));
                row.put("endDeviceSn", t.getString("endDeviceSn"));
                row.put("startQrSn", t.getString("startQrSn"));
                row.put("endQrSn", t.getString("endQrSn"));
                row.put("highAgentInfo", agentInfo(t.getLongValue("highAgentId")));
                row.put("lowAgentInfo", agentInfo(t.getLongValue("lowAgentId")));
                row.put("transferType", t.getIntValue("transferType"));
                rows.add(row);
            }
        }
        return req.page(rows);
    }

    // ---- allocate and recall ----

    /** One model's unbound devices held by holder, within the SN range when one is given. */
    private List<JSONObject> available(Req req, long holder) {
        String key = snKey(req.getInt("snType", 1));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : ofModel(req)) {
            if (d.getLongValue("agentId") == holder && d.getString("merchantId") == null
                    && between(d.getString(key), req.get("startSn"), req.get("endSn"))) {
                JSONObject row = new JSONObject(true);
                row.put("deviceId", d.getString("id"));
                row.put("deviceSn", d.getString("deviceSn"));
                row.put("qrSn", d.getString("qrSn"));
                row.put("snType", d.getIntValue("snType"));
                row.put("tusn", d.getString("tusn"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString(key))));
        return rows;
    }

    /** The ticked devices (all held by holder and unbound) as runs of consecutive numbers. */
    private List<JSONObject> ranges(Req req, long holder) {
        int snType = req.getInt("snType", 1);
        String key = snKey(snType);
        JSONArray ids = req.json.getJSONArray("deviceIds");
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, "请选择设备");
        }
        List<String> sns = new ArrayList<>();
        for (JSONObject d : ofModel(req)) {
            if (ids.contains(d.getString("id"))) {
                if (d.getLongValue("agentId") != holder || d.getString("merchantId") != null) {
                    throw new StubServer.ApiError(StubServer.FAIL, "设备" + d.getString(key) + "不可操作");
                }
                sns.add(d.getString(key));
            }
        }
        if (sns.size() != ids.size()) {
            throw new StubServer.ApiError(StubServer.FAIL, "设备不存在");
        }
        sns.sort(Comparator.naturalOrder());
        List<JSONObject> out = new ArrayList<>();
        JSONObject run = null;
        for (String sn : sns) {
            if (run == null || !next(run.getString("endSn"), sn)) {
                run = new JSONObject(true);
                run.put("startSn", sn);
                run.put("num", 0);
                run.put("snType", snType);
                out.add(run);
            }
            run.put("endSn", sn);
            add(run, "num");
        }
        return out;
    }

    /** True when b is the number right after a (same prefix and width). */
    private static boolean next(String a, String b) {
        Matcher ma = TAIL_NUMBER.matcher(a);
        Matcher mb = TAIL_NUMBER.matcher(b);
        return ma.matches() && mb.matches() && ma.group(1).equals(mb.group(1))
                && ma.group(2).length() == mb.group(2).length()
                && Long.parseLong(mb.group(2)) == Long.parseLong(ma.group(2)) + 1;
    }

    /** Moves every range's unbound devices from one agent to another and records each range. */
    private Object move(Req req, long from, long to, long high, long low, int transferType) {
        int snType = req.getInt("snType", 1);
        String key = snKey(snType);
        JSONArray ranges = req.json.getJSONArray("snRanges");
        if (ranges == null || ranges.isEmpty()) {
            throw new StubServer.ApiError(StubServer.FAIL, "请选择设备");
        }
        List<List<JSONObject>> batches = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) {
            JSONObject r = ranges.getJSONObject(i);
            List<JSONObject> batch = new ArrayList<>();
            for (JSONObject d : ofModel(req)) {
                if (d.getLongValue("agentId") == from && d.getString("merchantId") == null
                        && between(d.getString(key), r.getString("startSn"), r.getString("endSn"))) {
                    batch.add(d);
                }
            }
            if (batch.isEmpty() || batch.size() != r.getIntValue("num")) {
                throw new StubServer.ApiError(StubServer.FAIL, "号段" + r.getString("startSn") + "-"
                        + r.getString("endSn") + "内设备已变动，请重新选择");
            }
            batches.add(batch);
        }
        String time = now();
        for (List<JSONObject> batch : batches) {
            JSONArray ids = new JSONArray();
            for (JSONObject d : batch) {
                d.put("agentId", to);
                d.put("stockTime", time);
                ids.add(d.getString("id"));
            }
            batch.sort(Comparator.comparing((JSONObject d) -> String.valueOf(d.getString(key))));
            JSONObject first = batch.get(0);
            JSONObject last = batch.get(batch.size() - 1);
            JSONObject t = new JSONObject(true);
            t.put("batchNo", "B" + time + store.table("deviceTransfers").size());
            t.put("transferType", transferType);
            t.put("deviceTypeId", req.need("deviceTypeId"));
            t.put("deviceModelId", req.need("deviceModelId"));
            t.put("snType", first.getIntValue("snType"));
            t.put("highAgentId", high);
            t.put("lowAgentId", low);
            t.put("deviceIds", ids);
            t.put("startDeviceSn", first.getString("deviceSn"));
            t.put("endDeviceSn", last.getString("deviceSn"));
            t.put("startQrSn", first.getString("qrSn"));
            t.put("endQrSn", last.getString("qrSn"));
            t.put("createTime", time);
            store.insert("deviceTransfers", t);
        }
        return true;
    }
}
