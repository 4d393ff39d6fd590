/*
 * Stand-in for the app's server (https://agent.example/), which can't be had here. It listens on
 * 127.0.0.1:443 with a certificate for agent.example (stubs/server/stub.p12); the JVM that runs the
 * app gets -Djdk.net.hosts.file=stubs/server/hosts so that the app's own requests arrive here.
 * It answers from its own store (stubs/server/data/seed.json) in the ResponseData shape the app's
 * models read: {"code":0,"msg":"...","data":...}. Each area of endpoints is one class that adds its
 * routes in register(StubServer).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** A handler answers one request with the reply's data, or throws ApiError for a failing code. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused request: the app reads code and msg. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int OK = 0;
    public static final int FAIL = 1;

    private static StubServer running;

    public final Store store = new Store();
    public final Auth auth = new Auth(store);
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpsServer server;
    private HttpServer http;

    /** Starts the one server of this JVM (once) and gives it a fresh store. */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            StubServer s = new StubServer();
            s.open();
            running = s;
        }
        running.reset();
        return running;
    }

    /** Stops the server, as when it can't be reached; the next start() opens it again. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.http.stop(0);
            running = null;
        }
    }

    /** Back to the seed data and the areas' own endpoints, with no tokens issued. */
    public void reset() {
        store.load();
        auth.clear();
        for (Area area : Areas.ALL) {
            area.register(this);
        }
    }

    /** Adds an endpoint; a path ending in "*" serves every path that begins with the rest. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void open() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(Store.DIR, "stub.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // listens where the hosts file sends agent.example (127.0.0.1)
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("agent.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", this::serve);
        server.start();
        // plain HTTP on port 80 too: the OSS SDK takes no https:// endpoint that resolves like an IP
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("agent.example"), 80), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private void serve(HttpExchange ex) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Req req = new Req(ex, this);
            Handler h = routes.get(req.method + " " + req.path);
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String k = e.getKey();
                if (h == null && k.endsWith("*") && (req.method + " " + req.path).startsWith(k.substring(0, k.length() - 1))) {
                    h = e.getValue();
                }
            }
            if (h == null) {
                throw new ApiError(404, "no such endpoint: " + req.method + " " + req.path);
            }
            Object data;
            synchronized (this) {
                data = h.handle(req);
            }
            if (data instanceof byte[]) {
                send(ex, req.path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive", (byte[]) data);
                return;
            }
            reply.put("code", OK);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            reply.put("data", null);
        } catch (Exception e) {
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
            reply.put("data", null);
        }
        send(ex, "application/json; charset=utf-8", JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }
}
