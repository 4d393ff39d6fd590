/* Stand-in server: start and account endpoints (login, tokens, captcha, SMS, register, passwords, logout). */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class AccountApi implements Area {

    @Override
    public void register(StubServer s) {
        s.route("POST", "/auth/v1/authorize/token", req -> {
            if (!"password".equals(req.grantType)) {
                throw new StubServer.ApiError(StubServer.FAIL, "unsupported grant type");
            }
            JSONObject account = s.store.first("accounts", "username", req.need("username"));
            if (account == null || !sha(account.getString("password")).equals(req.need("password"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "wrong account or password");
            }
            return s.auth.issue(account);
        });
        s.route("POST", "/auth/v1/authorize/token/refresh", req -> s.auth.refresh(req.get("refreshToken")));
    }

    /** The digest the app sends instead of the password (SHA-256, lower-case hex). */
    static String sha(String plain) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, d));
    }
}
