/* Stand-in server: issues, checks and refreshes the bearer tokens of logged-in accounts. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Auth {
    /** Codes the app's TokenResponsetInterceptor treats as an ended session. */
    public static final int ACCESS_EXPIRED = 30001;
    public static final int REFRESH_EXPIRED = 30002;

    private static class Token {
        long accountId;
        long expiresAt;
        String refresh;
    }

    private final Store store;
    private final Map<String, Token> access = new HashMap<>();
    private final Map<String, Token> refresh = new HashMap<>();

    Auth(Store store) {
        this.store = store;
    }

    void clear() {
        access.clear();
        refresh.clear();
    }

    private long ttl(String key) {
        return store.object("settings").getLongValue(key);
    }

    /** New tokens for an account, in the shape GLoginModel reads. */
    public JSONObject issue(JSONObject account) {
        long now = System.currentTimeMillis();
        Token a = new Token();
        a.accountId = account.getLongValue("id");
        a.expiresAt = now + ttl("accessTokenExpiresIn") * 1000;
        Token r = new Token();
        r.accountId = a.accountId;
        r.expiresAt = now + ttl("refreshTokenExpiresIn") * 1000;
        String accessValue = UUID.randomUUID().toString();
        String refreshValue = UUID.randomUUID().toString();
        a.refresh = refreshValue;
        access.put(accessValue, a);
        refresh.put(refreshValue, r);
        JSONObject out = new JSONObject(true);
        out.put("tokenType", "Bearer");
        out.put("accessToken", token(accessValue, ttl("accessTokenExpiresIn")));
        out.put("refreshToken", token(refreshValue, ttl("refreshTokenExpiresIn")));
        out.put("userType", account.getIntValue("userType"));
        out.put("useChannelCode", account.getString("channelCode"));
        out.put("agentUserListNum", store.where("accounts",
                r2 -> r2.getString("username").equals(account.getString("username"))).size());
        return out;
    }

    private static JSONObject token(String value, long expiresIn) {
        JSONObject t = new JSONObject(true);
        t.put("tokenValue", value);
        t.put("expiresIn", expiresIn);
        return t;
    }

    /** The account of a "Bearer <token>" header; refused when missing, unknown or expired. */
    public JSONObject user(String header) {
        Token t = header == null ? null : access.get(header.substring(header.indexOf(' ') + 1));
        if (t == null || t.expiresAt <= System.currentTimeMillis()) {
            throw new StubServer.ApiError(ACCESS_EXPIRED, "login expired, please log in again");
        }
        return store.first("accounts", "id", t.accountId);
    }

    /**
     * New tokens for a live refresh token. The refresh token stays valid until it expires, as the
     * app may refresh from several requests at once.
     */
    public JSONObject refresh(String refreshValue) {
        Token r = refreshValue == null ? null : refresh.get(refreshValue);
        if (r == null || r.expiresAt <= System.currentTimeMillis()) {
            throw new StubServer.ApiError(REFRESH_EXPIRED, "login expired, please log in again");
        }
        return issue(store.first("accounts", "id", r.accountId));
    }

    /** Ends every access token now (as time would), leaving refresh tokens alive. */
    public void expireAccessTokens() {
        for (Token t : access.values()) {
            t.expiresAt = 0;
        }
    }

    /** Ends the tokens of one access token's session (logout). */
    public void revoke(String header) {
        Token t = header == null ? null : access.remove(header.substring(header.indexOf(' ') + 1));
        if (t != null) {
            refresh.remove(t.refresh);
        }
    }
}
