/*
 * Stand-in server: start and account endpoints (login, tokens, account switch, captcha, SMS, register,
 * passwords, logout, cancellation, agreements, the logged-in profile, OEM, push registration, version
 * and APK, the notice popup).
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class AccountApi implements Area {
    /** SMS replies the app's register, forgot-password and add-salesman screens act on. */
    static final int SMS_NEEDS_CAPTCHA_NEXT = 2;
    static final int SMS_CAPTCHA_REQUIRED = 5001;
    static final int MOBILE_TAKEN = 10001;
    static final int MOBILE_UNKNOWN = 10002;

    private static final Random random = new Random();

    @Override
    public void register(StubServer s) {
        Store st = s.store;
        s.route("POST", "/auth/v1/authorize/token", req -> {
            if (!"password".equals(req.grantType)) {
                throw new StubServer.ApiError(StubServer.FAIL, "unsupported grant type");
            }
            JSONObject account = st.first("accounts", "username", req.need("username"));
            if (account == null || !passwordOf(account).equals(req.need("password"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "账号或密码错误");
            }
            if (account.getIntValue("cancelled") == 1) {
                throw new StubServer.ApiError(StubServer.FAIL, "该账号已注销");
            }
            return s.auth.issue(account);
        });
        s.route("POST", "/auth/v1/authorize/token/refresh", req -> s.auth.refresh(req.get("refreshToken")));
        s.route("POST", "/auth/v1/authorize/logout", req -> {
            s.auth.revoke(req.authorization);
            return true;
        });

        // the accounts of one login, and the switch between them
        s.route("GET", "/auth/v1/agent/login/list", req -> {
            JSONObject me = req.user();
            String search = req.get("searchParam");
            List<JSONObject> out = new java.util.ArrayList<>();
            for (JSONObject acc : sameLogin(st, me)) {
                JSONObject agent = st.first("agents", "id", acc.get("agentId"));
                JSONObject row = new JSONObject(true);
                row.put("accountId", acc.getString("id"));
                row.put("agentId", acc.getString("agentId"));
                row.put("agentName", agent == null ? null : agent.getString("agentName"));
                row.put("agentCode", agent == null ? null : agent.getString("agentCode"));
                row.put("userType", acc.getIntValue("userType"));
                row.put("agentClassificationDesc", acc.getIntValue("userType") == 2 ? "业务员" : "代理商");
                row.put("isLogin", acc.getLongValue("id") == me.getLongValue("id") ? 1 : 0);
                if (search == null || String.valueOf(row.get("agentName")).contains(search)
                        || String.valueOf(row.get("agentCode")).contains(search)) {
                    out.add(row);
                }
            }
            return out;
        });
        s.route("POST", "/auth/v1/authorize/changeLoginAgentUser", req -> {
            JSONObject me = req.user();
            JSONObject target = st.first("accounts", "id", req.need("accountId"));
            if (target == null || !target.getString("username").equals(me.getString("username"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "无权切换到该账户");
            }
            s.auth.revoke(req.authorization);
            return s.auth.issue(target);
        });

        // register: referral code, picture captcha, SMS, the new agent
        s.route("GET", "/comm/v1/agent/code", req -> activeAgentByCode(st, req.need("blurKey")) != null);
        s.route("GET", "/auth/v1/captcha/picture", req -> {
            String text = String.format("%04d", random.nextInt(10000));
            JSONObject row = new JSONObject(true);
            row.put("captchaKey", UUID.randomUUID().toString());
            row.put("text", text);
            st.table("captchas").add(row);
            JSONObject out = new JSONObject(true);
            out.put("captcha", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(text)));
            out.put("captchaKey", row.getString("captchaKey"));
            return out;
        });
        s.route("POST", "/open/v1/open/agent/sms", req -> {
            String mobile = req.need("account");
            if (st.first("accounts", "username", mobile) != null) {
                throw new StubServer.ApiError(MOBILE_TAKEN, "该手机号已注册");
            }
            return sendSms(st, mobile, "register", req.get("captcha"), req.get("captchaKey"));
        });
        s.route("GET", "/auth/v1/captcha/sms", req -> {
            String mobile = req.need("mobile");
            if (st.first("accounts", "username", mobile) == null) {
                throw new StubServer.ApiError(MOBILE_UNKNOWN, "该手机号未注册");
            }
            return sendSms(st, mobile, "forgot", req.get("captcha"), req.get("captchaKey"));
        });
        s.route("POST", "/open/v1/open/agent/add", req -> {
            String mobile = req.need("account");
            JSONObject parent = activeAgentByCode(st, req.need("recommendCode"));
            if (parent == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "推荐码有误");
            }
            if (st.first("accounts", "username", mobile) != null) {
                throw new StubServer.ApiError(MOBILE_TAKEN, "该手机号已注册");
            }
            useSmsCode(st, mobile, "register", req.need("smsCode"));
            JSONObject agent = new JSONObject(true);
            agent.put("agentName", req.need("agentName"));
            agent.put("agentMobile", mobile);
            agent.put("parentId", parent.getLongValue("id"));
            agent.put("agentLevel", parent.getIntValue("agentLevel") + 1);
            agent.put("agentType", 1);
            agent.put("directAgentType", 0);
            agent.put("agentRole", "1");
            agent.put("certifyState", 0);
            agent.put("state", 1);
            agent.put("createTime", now());
            st.insert("agents", agent);
            agent.put("agentCode", String.format("HST%04d", agent.getLongValue("id")));
            JSONObject parentAccount = st.first("accounts", "agentId", parent.get("id"));
            JSONObject account = new JSONObject(true);
            account.put("username", mobile);
            account.put("passwordSha", req.need("password"));
            account.put("userType", 1);
            account.put("agentId", agent.getLongValue("id"));
            account.put("channelCode", parentAccount == null ? "HST" : parentAccount.getString("channelCode"));
            return st.insert("accounts", account).getLongValue("id");
        });

        // passwords
        s.route("POST", "/auth/v1/systems/accounts/forgot/reset/password", req -> {
            String mobile = req.need("mobile");
            String pass = samePasswords(req.need("newPassword"), req.need("confirmPassword"));
            useSmsCode(st, mobile, "forgot", req.need("verifyCode"));
            for (JSONObject acc : st.where("accounts", a -> mobile.equals(a.getString("username")))) {
                setPassword(acc, pass);
            }
            return true;
        });
        s.route("PUT", "/auth/v1/systems/accounts/update/password", req -> {
            JSONObject me = req.user();
            if (!passwordOf(me).equals(req.need("rawPassword"))) {
                throw new StubServer.ApiError(StubServer.FAIL, "旧密码错误");
            }
            String pass = samePasswords(req.need("newPassword"), req.need("confirmPassword"));
            for (JSONObject acc : sameLogin(st, me)) {
                setPassword(acc, pass);
            }
            s.auth.revoke(req.authorization);
            return true;
        });
        s.route("PUT", "/app/v1/agent/state", req -> {
            JSONObject me = req.user();
            me.put("cancelled", 1);
            me.put("cancelTime", now());
            s.auth.revoke(req.authorization);
            return true;
        });

        s.route("GET", "/open/v1/open/agreement/manage", req -> {
            JSONObject row = null;
            for (JSONObject a : st.where("agreements", a -> a.getString("agreementTypeCode").equals(req.get("agreementTypeCode"))
                    && a.getString("clientTypeId").equals(req.get("clientTypeId")))) {
                row = a;
            }
            if (row == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "协议不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("title", row.getString("title"));
            out.put("quickLink", row.getString("quickLink"));
            return out;
        });

        // the home screen's start: profile, OEM, agent type, push registration
        s.route("GET", "/comm/v1/agent/login/info", req -> profile(st, req.user()));
        s.route("GET", "/comm/v1/oem/detail", req -> {
            JSONObject me = req.user();
            JSONObject oem = st.first("oems", "channelPayCode", me.getString("channelCode"));
            if (oem == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "渠道不存在");
            }
            return oem;
        });
        s.route("GET", "/app/v1/agent/type", req -> {
            JSONObject agent = st.first("agents", "id", req.user().get("agentId"));
            return agent == null ? 0 : agent.getIntValue("agentType");
        });
        s.route("POST", "/app/v1/message/manage/enroll", req -> {
            JSONObject me = req.user();
            String token = req.need("deviceToken");
            JSONObject row = st.first("pushDevices", "accountId", me.get("id"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("accountId", me.getLongValue("id"));
                st.insert("pushDevices", row);
            }
            row.put("deviceType", req.getInt("deviceType", 1));
            row.put("deviceToken", token);
            row.put("enrollTime", now());
            return row.getLongValue("id");
        });

        // version check and the APK it points to
        s.route("GET", "/app/v1/client/version", req -> {
            JSONObject latest = latestVersion(st, req.getInt("releaseObj", 1));
            if (latest == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "暂无版本信息");
            }
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"versionName", "versionNumber", "updateType", "updateContent"}) {
                out.put(k, latest.getString(k));
            }
            out.put("updatePackUrl", "https://agent.example/app/v1/client/apk?id=" + latest.getString("id"));
            return out;
        });
        s.route("GET", "/app/v1/client/apk", req -> {
            JSONObject v = st.first("versions", "id", req.need("id"));
            if (v == null) {
                throw new StubServer.ApiError(404, "no such package");
            }
            // The body is only a short text naming the version, not an installable package, so the
            // app's download completes but the file cannot be installed.
            return ("APK " + v.getString("versionName") + " " + v.getString("versionNumber")).getBytes(StandardCharsets.UTF_8);
        });

        // notices: the popup of the home screen and a notice's detail
        s.route("GET", "/app/v1/notice/manage/popup", req -> {
            int userType = req.user().getIntValue("userType");
            JSONObject latest = null;
            for (JSONObject n : st.where("notices", n -> n.getBooleanValue("popup") && forRole(n, userType))) {
                if (latest == null || n.getString("createTime").compareTo(latest.getString("createTime")) > 0) {
                    latest = n;
                }
            }
            return latest == null ? null : notice(latest);
        });
        s.route("GET", "/app/v1/notice/manage", req -> {
            req.user();
            JSONObject n = st.first("notices", "id", req.need("id"));
            if (n == null) {
                throw new StubServer.ApiError(StubServer.FAIL, "公告不存在");
            }
            return notice(n);
        });
    }

    /** The digest the app sends instead of the password (SHA-256, lower-case hex, as SHAUtils.shaEncrypt). */
    public static String sha(String plain) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, d));
    }

    /** The seed keeps readable passwords; a password set through the app is kept as the digest it sent. */
    static String passwordOf(JSONObject account) throws Exception {
        String digest = account.getString("passwordSha");
        return digest != null ? digest : sha(account.getString("password"));
    }

    private static void setPassword(JSONObject account, String digest) {
        account.remove("password");
        account.put("passwordSha", digest);
    }

    private static String samePasswords(String pass, String confirm) {
        if (!pass.equals(confirm)) {
            throw new StubServer.ApiError(StubServer.FAIL, "两次输入的密码不一致");
        }
        return pass;
    }

    private static List<JSONObject> sameLogin(Store st, JSONObject me) {
        return st.where("accounts", a -> a.getString("username").equals(me.getString("username"))
                && a.getIntValue("cancelled") != 1);
    }

    private static JSONObject activeAgentByCode(Store st, String code) {
        JSONObject agent = st.first("agents", "agentCode", code);
        return agent != null && agent.getIntValue("state") == 1 ? agent : null;
    }

    /**
     * Sends a code to a mobile (kept in the "smsCodes" list, as the phone would get it). A picture
     * captcha is needed once a mobile has had settings.smsFreeSends codes: the send that reaches the
     * limit answers code 2 (sent, the next needs a captcha), a send without a right captcha then
     * answers 5001.
     */
    static Object sendSms(Store st, String mobile, String purpose, String captcha, String captchaKey) {
        JSONObject state = st.first("smsLimits", "mobile", mobile);
        if (state == null) {
            state = new JSONObject(true);
            state.put("mobile", mobile);
            state.put("sends", 0);
            st.table("smsLimits").add(state);
        }
        boolean captchaOk = false;
        if (captchaKey != null) {
            JSONObject c = st.first("captchas", "captchaKey", captchaKey);
            st.table("captchas").remove(c);
            captchaOk = c != null && c.getString("text").equalsIgnoreCase(String.valueOf(captcha));
            if (!captchaOk) {
                throw new StubServer.ApiError(SMS_CAPTCHA_REQUIRED, "图形验证码错误");
            }
        }
        if (state.getBooleanValue("needCaptcha") && !captchaOk) {
            throw new StubServer.ApiError(SMS_CAPTCHA_REQUIRED, "请输入图形验证码");
        }
        int sends = captchaOk ? 1 : state.getIntValue("sends") + 1;
        state.put("sends", sends);
        state.put("needCaptcha", false);
        JSONObject sms = new JSONObject(true);
        sms.put("mobile", mobile);
        sms.put("purpose", purpose);
        sms.put("code", String.format("%06d", random.nextInt(1000000)));
        sms.put("sentAt", System.currentTimeMillis());
        st.insert("smsCodes", sms);
        if (sends >= st.object("settings").getIntValue("smsFreeSends")) {
            state.put("needCaptcha", true);
            throw new StubServer.ApiError(SMS_NEEDS_CAPTCHA_NEXT, "验证码发送成功");
        }
        return true;
    }

    /** Checks the newest code sent to the mobile for this purpose (valid settings.smsValidSeconds), then spends it. */
    static void useSmsCode(Store st, String mobile, String purpose, String code) {
        JSONObject last = null;
        for (JSONObject sms : st.where("smsCodes", m -> mobile.equals(m.getString("mobile")) && purpose.equals(m.getString("purpose")))) {
            last = sms;
        }
        long valid = st.object("settings").getLongValue("smsValidSeconds") * 1000;
        if (last == null || !last.getString("code").equals(code) || last.getBooleanValue("used")
                || System.currentTimeMillis() - last.getLongValue("sentAt") > valid) {
            throw new StubServer.ApiError(StubServer.FAIL, "验证码错误或已失效");
        }
        last.put("used", true);
    }

    /** The logged-in account as GMerInfoModel reads it: the account, its agent and (for a salesman) its salesman. */
    private static JSONObject profile(Store st, JSONObject me) {
        JSONObject out = new JSONObject(true);
        out.put("accountId", me.getString("id"));
        out.put("account", me.getString("username"));
        out.put("userType", me.getIntValue("userType"));
        JSONObject agent = st.first("agents", "id", me.get("agentId"));
        if (agent != null) {
            for (String k : new String[]{"agentName", "agentCode", "agentLevel", "agentMobile", "certifyState", "state",
                    "headIcon", "idcardName", "createTime", "agentType", "directAgentType", "exemptAuthentication",
                    "modePay", "agentRole"}) {
                out.put(k, agent.get(k));
            }
            out.put("createTime", compactTime(agent.getString("createTime")));
        }
        out.put("agentId", me.getString("agentId"));
        if (me.get("salesmanId") != null) {
            out.put("salesmanId", me.getString("salesmanId"));
            JSONObject sm = st.first("salesmen", "id", me.get("salesmanId"));
            if (sm != null) {
                out.put("salesmanName", sm.getString("salesmanName"));
                out.put("salesmanMobile", sm.getString("salesmanMobile"));
                out.put("salesmanHeadIcon", sm.getString("salesmanHeadIcon"));
                out.put("salesmanState", sm.getIntValue("salesmanState"));
                out.put("idcardName", sm.getString("idcardName"));
                out.put("createTime", compactTime(sm.getString("createTime")));
            }
        }
        return out;
    }

    /**
     * A time as the app keeps its register time ("yyyyMMddHHmmssSSS"): it sends it on unchanged as the
     * start of "all time" ranges and compares its first digits as numbers.
     */
    private static String compactTime(String time) {
        String digits = time == null ? "" : time.replaceAll("\\D", "");
        return digits.isEmpty() ? null : (digits + "00000000000000000").substring(0, 17);
    }

    private static JSONObject latestVersion(Store st, int releaseObj) {
        JSONObject latest = null;
        for (JSONObject v : st.where("versions", v -> v.getIntValue("releaseObj") == releaseObj)) {
            if (latest == null || versionKey(v) > versionKey(latest)) {
                latest = v;
            }
        }
        return latest;
    }

    private static long versionKey(JSONObject v) {
        long key = 0;
        for (String part : v.getString("versionNumber").split("\\.")) {
            key = key * 1000 + Long.parseLong(part);
        }
        return key;
    }

    private static boolean forRole(JSONObject notice, int userType) {
        String to = notice.getString("audience");
        return to == null || "all".equals(to) || ("salesman".equals(to)) == (userType == 2);
    }

    private static JSONObject notice(JSONObject n) {
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"id", "title", "alertContent", "createTime", "content"}) {
            out.put(k, n.getString(k));
        }
        return out;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The picture captcha: the digits drawn in a 3x5 block font, scaled up, as a PNG. */
    private static byte[] png(String digits) throws Exception {
        int[] font = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
        int scale = 6;
        BufferedImage img = new BufferedImage((digits.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int col = x / scale - 1;
                int row = y / scale - 1;
                int glyph = col >= 0 && col % 4 < 3 && col / 4 < digits.length() && row >= 0 && row < 5
                        ? font[digits.charAt(col / 4) - '0'] : 0;
                boolean on = glyph != 0 && (glyph >> (14 - row * 3 - col % 4) & 1) == 1;
                img.setRGB(x, y, on ? 0x333333 : 0xF2F2F2);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
