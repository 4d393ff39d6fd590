/* Stand-in server: one request, with its query, form or JSON body and its caller. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final String authorization;
    public final String grantType;
    public JSONObject json = new JSONObject();
    public String body = "";
    private final StubServer server;

    Req(HttpExchange ex, StubServer server) throws Exception {
        this.server = server;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        grantType = ex.getRequestHeaders().getFirst("X-GrantType");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(raw, type, params, files);
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body);
            } else if (body.trim().startsWith("{")) {
                json = JSON.parseObject(body);
            }
        }
    }

    /** A value from the query, the form or the JSON body; null when absent or empty. */
    public String get(String name) {
        String v = params.get(name);
        if (v == null && json.containsKey(name)) {
            Object o = json.get(name);
            v = o == null ? null : o.toString();
        }
        return v == null || v.isEmpty() ? null : v;
    }

    public String need(String name) {
        String v = get(name);
        if (v == null) {
            throw new StubServer.ApiError(StubServer.FAIL, name + " is required");
        }
        return v;
    }

    public int getInt(String name, int def) {
        String v = get(name);
        return v == null ? def : Integer.parseInt(v);
    }

    /** The account the access token belongs to; refused as the app expects when it is missing or expired. */
    public JSONObject user() {
        return server.auth.user(authorization);
    }

    /** One page of rows, as the app's paged models read it: {total, rows}. */
    public JSONObject page(List<?> rows) {
        int num = Math.max(1, getInt("pageNum", 1));
        int size = Math.max(1, getInt("pageSize", 10));
        int from = Math.min(rows.size(), (num - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JSONObject page = new JSONObject(true);
        page.put("total", rows.size());
        page.put("rows", new JSONArray(new java.util.ArrayList<Object>(rows.subList(from, to))));
        return page;
    }

    private void parseForm(String s) throws Exception {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            params.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
