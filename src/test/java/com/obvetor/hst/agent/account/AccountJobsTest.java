/*
 * Drives the app end to end under Robolectric, one test per start or account job, each beginning
 * at the splash screen or at a login and then checking both the screens and the StubServer's store
 * and auth. The @Before hook takes the server whose store the tests seed and inspect, and the
 * @After hook ends in-flight requests. The helpers below find accounts and SMS codes in the store,
 * wait for toasts and for dialogs by their text, and walk from the home screen to settings. Tests
 * click, type and move between screens through AppRun, and use waitUntil wherever a reply arrives
 * asynchronously.
 */
package com.obvetor.hst.agent.account;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.dialog;
import static com.obvetor.hst.agent.AppRun.loginAs;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.toast;
import static com.obvetor.hst.agent.AppRun.type;
import static com.obvetor.hst.agent.AppRun.view;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.jpush.PushMessageReceiver;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.SplashActivity;
import com.obvetor.hst.agent.ui.activity.login.ForgetPassActivity;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.activity.login.RegisterActivity;
import com.obvetor.hst.agent.ui.activity.login.select_merchant.SelectMerchantActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterDetailsActivity;
import com.obvetor.hst.agent.ui.activity.mine.AccountCancelActivity;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.activity.mine.PushSettingActivity;
import com.obvetor.hst.agent.ui.activity.mine.SettingActivity;
import com.obvetor.hst.agent.ui.activity.mine.UpdataPassActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManSettingActivity;
import com.obvetor.hst.agent.utils.ShareUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Start and account, each from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Server of the current test: its store holds rows of JSON objects queried by field, and its
     * auth maps a bearer token to its user.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Taken before each test so that the helpers and tests read the same store and auth that
        // the app's requests reach.
        server = AppRun.server();
    }

    /**
     * Ends the requests this test's screens still have in flight, so that none reaches the stand-in after
     * the next test has reset it (its 30001 reply would latch the app's static App.isLogOut).
     */
    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    /**
     * Usernames are the phone numbers typed on the login and register screens, so
     * account("13800000002") is that phone's row.
     */
    private JSONObject account(String username) {
        return server.store.first("accounts", "username", username);
    }

    /**
     * The SMS code the server stored for a mobile number, read back from the store because no
     * phone receives it.
     */
    private String lastSms(String mobile) {
        String code = null;
        // Each matching row overwrites code, so the last row returned by where wins; the result
        // stays null when no row matches.
        for (JSONObject sms : server.store.where("smsCodes", m -> mobile.equals(m.getString("mobile")))) {
            code = sms.getString("code");
        }
        return code;
    }

    /**
     * Waits for an exact match: a different toast, or one that only contains the text, keeps the
     * wait going.
     */
    private static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    /**
     * A shown dialog whose view of that id shows the text (any, for null), or null. The home screen's own
     * popups (the latest notice) may come up over the dialog a job waits for, so the latest is not enough.
     */
    private static Dialog shown(int id, String text) {
        // Walks every dialog Robolectric has recorded as shown and returns the first that matches,
        // not the latest.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs stay in the shown list after being dismissed, so isShowing filters those out
            // before the lookup.
            View v = d.isShowing() ? d.findViewById(id) : null;
            // The id must name a TextView when text is given; with null, any view with that id
            // matches, as used for R.id.tvTip and R.id.upgradeImmediately.
            if (v != null && (text == null || text.equals(String.valueOf(((TextView) v).getText())))) {
                return d;
            }
        }
        return null;
    }

    private static void confirm(Dialog d) {
        // Clicks the dialog's OK button, then lets AppRun.idle run before the caller looks for the
        // next screen.
        d.findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
    }

    /** From the home screen's Mine tab to the settings screen. */
    private static SettingActivity settings(Activity home) {
        click(home, R.id.mineLin);
        // The Mine tab fills in asynchronously, so the click on R.id.setting waits until that view
        // exists.
        waitUntil("the mine tab", () -> home.findViewById(R.id.setting) != null);
        click(home, R.id.setting);
        return next(SettingActivity.class);
    }

    @Test
    public void consentOnFirstLaunchIsStoredAndLeadsToLogin() {
        // Nothing has marked the app as entered before, so the splash shows the consent dialog,
        // whose text must name the privacy policy.
        SplashActivity splash = AppRun.splash();
        Dialog consent = dialog();
        assertNotNull(consent);
        assertTrue(((TextView) consent.findViewById(R.id.tv_1)).getText().toString().contains("《隐私政策》"));
        // Agreeing records the first entry, so isFirstEnterApp turns false, and finishes the
        // splash in favour of the login screen.
        consent.findViewById(R.id.tv_agree).performClick();
        next(LoginActivity.class);
        assertFalse(SplashActivity.isFirstEnterApp());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplashActivity splash = AppRun.splash();
        // Declining finishes the splash without starting any screen and leaves the first-entry
        // flag set, so consent is asked again next time.
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(AppRun.peekStarted());
        assertTrue(SplashActivity.isFirstEnterApp());
    }

    @Test
    public void loggedInSalesmanOpensTheSalesmanHome() {
        // Presets what an earlier salesman session leaves behind: consent given, isLogin true and
        // userType 2; the splash's choice is read from the intent it starts.
        SplashActivity.saveFirstEnterApp();
        ShareUtil.putBoolean("isLogin", true);
        ShareUtil.putInt("userType", 2);
        AppRun.splash();
        assertEquals(SalesManMainActivity.class.getName(), AppRun.peekStarted().getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheAgentHome() {
        Activity home = loginAs("13800000001", "agent123");
        assertTrue(home instanceof MainActivity);
        // The stored access token is checked by asking the server's auth whose it is: account
        // 13800000001 is user id 1.
        assertEquals(1, server.auth.user("Bearer " + ShareUtil.getString("accessToken")).getIntValue("id"));
        assertEquals("HST", ShareUtil.getString("channelCodeType"));
        assertEquals("13800000001", ShareUtil.getString("remberUserName"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        AppRun.splash();
        AppRun.acceptConsent();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.phone, "13800000001");
        type(login, R.id.pass, "wrong-pass");
        click(login, R.id.agreementImg);
        click(login, R.id.login);
        // A refused login shows a toast, starts no screen and leaves isLogin false.
        waitToast("账号或密码错误");
        assertNull(AppRun.peekStarted());
        assertFalse(ShareUtil.getBoolean("isLogin"));
    }

    @Test
    public void fingerprintLogsInWithTheRememberedPassword() {
        // A first login leaves behind what fingerprint login later uses; after clearAccountCache
        // the splash leads to the login screen, which offers the fingerprint dialog because
        // fingerprintRecognition is on.
        loginAs("13800000001", "agent123");
        ShareUtil.clearAccountCache();
        ShareUtil.putBoolean("fingerprintRecognition", true);
        // Installed before the login screen opens, since that screen asks for the sensor and the
        // AndroidKeyStore.
        FingerprintHost.install();
        AppRun.splash();
        LoginActivity login = next(LoginActivity.class);
        // The fingerprint dialog is a fragment tagged "fingerprint"; touch is only sent once it is
        // up, so that an authentication is pending.
        waitUntil("the fingerprint dialog", () -> login.getSupportFragmentManager().findFragmentByTag("fingerprint") != null);
        FingerprintHost.touch();
        assertTrue(next() instanceof MainActivity);
        assertTrue(ShareUtil.getBoolean("isLogin"));
    }

    /** A login without "remember password" leaves no password on the phone (fingerprint login sends the stored digest). */
    @Test
    public void aPasswordNotRememberedIsNotKept() {
        loginAs("13800000001", "agent123");
        // An ordinary login does not choose remember-password, so remberuserPass is the empty
        // string.
        assertEquals("", ShareUtil.getString("remberuserPass"));
    }

    @Test
    public void salesmanTurnsFingerprintOnThenLogsInWithIt() {
        // Installed before login so the salesman settings screen finds a sensor and its switch can
        // turn fingerprint login on.
        FingerprintHost.install();
        Activity home = loginAs("13800000003", "sales789");
        click(home, R.id.mineLin);
        waitUntil("the mine tab", () -> home.findViewById(R.id.setting) != null);
        click(home, R.id.setting);
        SalesManSettingActivity set = next(SalesManSettingActivity.class);
        click(set, R.id.switchBtn);
        click(set, R.id.logOut);
        // The log-out question is found by its text rather than as the latest dialog, because
        // home-screen popups may cover it.
        waitUntil("the log-out question", () -> shown(R.id.tv_content, "是否退出登录？") != null);
        confirm(shown(R.id.tv_content, "是否退出登录？"));
        LoginActivity login = next(LoginActivity.class);
        waitUntil("the fingerprint dialog", () -> login.getSupportFragmentManager().findFragmentByTag("fingerprint") != null);
        FingerprintHost.touch();
        assertTrue(next() instanceof SalesManMainActivity);
        // 201 is the salesmanId that the server's auth gives the token after the fingerprint
        // login.
        assertEquals(201, server.auth.user("Bearer " + ShareUtil.getString("accessToken")).getIntValue("salesmanId"));
    }

    @Test
    public void oneLoginWithTwoAccountsEntersTheChosenOne() {
        // An account with two merchants lands on SelectMerchantActivity instead of a home screen.
        SelectMerchantActivity select = (SelectMerchantActivity) loginAs("13800000011", "multi123");
        RecyclerView list = view(select, R.id.recycler);
        waitUntil("the account list", () -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list at 1000 by 2000 creates its row views, without which
        // findViewHolderForAdapterPosition has no holder for position 1.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("西城代理", ((TextView) second.findViewById(R.id.tv_merchant_name)).getText().toString());
        second.findViewById(R.id.ll_item_select_merchant).performClick();
        click(select, R.id.login);
        assertTrue(next() instanceof MainActivity);
        // Choosing the second entry logs into account id 12.
        assertEquals(12, server.auth.user("Bearer " + ShareUtil.getString("accessToken")).getIntValue("id"));
    }

    @Test
    public void registerANewAgentWithReferralAndSmsCode() {
        AppRun.splash();
        AppRun.acceptConsent();
        click(next(LoginActivity.class), R.id.register);
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg, R.id.referralCode, "HST0010");
        type(reg, R.id.name, "新星代理");
        type(reg, R.id.phone, "13900000123");
        // getCode makes the server store an SMS code for 13900000123, which lastSms then reads
        // back.
        click(reg, R.id.getCode);
        waitToast("验证码发送成功,请注意查收！");
        type(reg, R.id.smsCode, lastSms("13900000123"));
        type(reg, R.id.pass, "newpass1");
        click(reg, R.id.protocolImg);
        click(reg, R.id.register);
        waitToast("注册成功！");
        JSONObject acc = account("13900000123");
        // The new account points to its agent row; the referral code HST0010 must put it under
        // agent 10 at level 2.
        JSONObject agent = server.store.first("agents", "id", acc.get("agentId"));
        assertEquals("新星代理", agent.getString("agentName"));
        assertEquals(10, agent.getIntValue("parentId"));
        assertEquals(2, agent.getIntValue("agentLevel"));
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() throws Exception {
        AppRun.splash();
        AppRun.acceptConsent();
        click(next(LoginActivity.class), R.id.forgetPass);
        ForgetPassActivity forget = next(ForgetPassActivity.class);
        type(forget, R.id.phone, "13800000002");
        click(forget, R.id.getCode);
        waitToast("验证码发送成功,请注意查收！");
        type(forget, R.id.smsCode, lastSms("13800000002"));
        type(forget, R.id.pass, "fresh789");
        click(forget, R.id.confirm);
        waitToast("重置密码成功！");
        // The reset is checked in the store: passwordSha must equal the server's sha of the new
        // password.
        assertEquals(stubserver.AccountApi.sha("fresh789"), account("13800000002").getString("passwordSha"));
    }

    @Test
    public void theLoginScreenOpensThePrivacyPolicy() {
        AppRun.splash();
        AppRun.acceptConsent();
        LoginActivity login = next(LoginActivity.class);
        TextView links = view(login, R.id.agreementTv);
        // Span index 1 of the agreement text is the privacy-policy link, confirmed by the page's
        // title and URL.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[1].onClick(links);
        HomeH5Activity page = next(HomeH5Activity.class);
        assertEquals("隐私政策", page.getIntent().getStringExtra("title"));
        WebView web = view(page, R.id.webview);
        // The WebView loads nothing under Robolectric; its shadow records the last URL the page
        // asked for.
        assertEquals("https://agent.example/h5/agreement/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anUnreachableServerWhileOpeningThePolicyShowsTheNetworkMessage() {
        AppRun.splash();
        AppRun.acceptConsent();
        LoginActivity login = next(LoginActivity.class);
        // The server stops only after the login screen is up, so the policy link's request is the
        // one that fails.
        StubServer.stop();
        TextView links = view(login, R.id.agreementTv);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[1].onClick(links);
        waitUntil("the network message", () -> "网络连接失败，请检查网络".equals(AppRun.toast()));
        // After the failure no dialog with R.id.tvTip is still showing.
        assertNull(shown(R.id.tvTip, null));
    }

    @Test
    public void anEndedSessionSendsTheUserBackToLogin() {
        Activity home = loginAs("13800000001", "agent123");
        // Pending work runs with the still-valid token before the server expires every access
        // token.
        AppRun.idle();
        server.auth.expireAccessTokens();
        click(home, R.id.mineLin);
        // The Mine tab's next request is refused, and the app shows the logged-out dialog;
        // confirming it returns to login with isLogin cleared.
        waitUntil("the logged-out dialog", () -> shown(R.id.tv_content, "您的登录状态已失效，请重新登录！") != null);
        confirm(shown(R.id.tv_content, "您的登录状态已失效，请重新登录！"));
        next(LoginActivity.class);
        assertFalse(ShareUtil.getBoolean("isLogin"));
    }

    @Test
    public void anUnreachableServerShowsTheNetworkMessage() {
        AppRun.splash();
        AppRun.acceptConsent();
        LoginActivity login = next(LoginActivity.class);
        StubServer.stop();
        type(login, R.id.phone, "13800000001");
        type(login, R.id.pass, "agent123");
        // agreementImg toggles the stored agreement flag, so it is clicked only when unchecked,
        // leaving it checked either way before login is pressed.
        if (!ShareUtil.getBoolean("isProtocolisCheck", false)) {
            click(login, R.id.agreementImg);
        }
        click(login, R.id.login);
        waitUntil("the network message", () -> "网络连接失败，请检查网络".equals(AppRun.toast()));
        assertFalse(ShareUtil.getBoolean("isLogin"));
    }

    @Test
    public void aRefusedRefreshSendsTheUserBackToLogin() {
        // A short access-token lifetime of 200 makes the app refresh the token, and the reset
        // below makes that refresh fail.
        server.store.object("settings").put("accessTokenExpiresIn", 200);
        Activity home = loginAs("13800000001", "agent123");
        AppRun.idle();
        server.reset(); // the server forgets every session: the app's refresh is refused
        click(home, R.id.mineLin);
        waitUntil("the logged-out dialog", () -> shown(R.id.tv_content, "您的登录状态已失效，请重新登录！") != null);
        confirm(shown(R.id.tv_content, "您的登录状态已失效，请重新登录！"));
        next(LoginActivity.class);
    }

    @Test
    public void aNearlyExpiredTokenIsRefreshed() {
        // With the same short lifetime the next request first refreshes the token; first keeps the
        // old one so the change can be seen.
        server.store.object("settings").put("accessTokenExpiresIn", 200);
        Activity home = loginAs("13800000001", "agent123");
        String first = ShareUtil.getString("accessToken");
        // the refreshed token lives long, so it is not refreshed again while the test reads it
        server.store.object("settings").put("accessTokenExpiresIn", 7200);
        click(home, R.id.mineLin);
        // The refreshed token still belongs to user id 1.
        waitUntil("a refreshed token", () -> !first.equals(ShareUtil.getString("accessToken")));
        assertEquals(1, server.auth.user("Bearer " + ShareUtil.getString("accessToken")).getIntValue("id"));
    }

    @Test
    public void capitalOnlyFirstLevelAgentHasNoDataTab() {
        // Account 13800000014 must end with the data tab hidden, agent_role "2" and channel "HST".
        Activity home = loginAs("13800000014", "capital1");
        // the home tab stores agent_role too, from its own request: wait for the one that hides the tab
        waitUntil("the data tab hidden", () -> view(home, R.id.dataLin).getVisibility() == View.GONE);
        assertEquals("2", ShareUtil.getString("agent_role"));
        assertEquals("HST", ShareUtil.getString("channelCodeType"));
    }

    @Test
    public void pushIsRegisteredAndANotificationOpensItsScreen() {
        // The push registration id is reported before login so the login can send it; the server
        // keeps it in pushDevices under account 1.
        JPushInterface.onRegistration(RuntimeEnvironment.getApplication(), "rid-0001");
        loginAs("13800000001", "agent123");
        waitUntil("the push registration", () -> server.store.first("pushDevices", "accountId", 1) != null);
        assertEquals("rid-0001", server.store.first("pushDevices", "accountId", 1).getString("deviceToken"));
        // The notification a user would tap: its extras, subMessageModel 100 and id "1", must lead
        // to the message detail of notice 1.
        NotificationMessage m = new NotificationMessage();
        m.notificationTitle = "系统公告";
        m.notificationExtras = "{\"subMessageModel\":100,\"id\":\"1\"}";
        // The receiver is called directly with the tapped notification in place of the push
        // library.
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), m);
        MessageCenterDetailsActivity detail = next(MessageCenterDetailsActivity.class);
        waitUntil("the notice", () -> "春节放假通知".equals(text(detail, R.id.heading)));
    }

    @Test
    public void changeThePasswordThenLogInAgain() throws Exception {
        // A changed password logs the app out, and the store must hold the sha of the new one.
        SettingActivity set = settings(loginAs("13800000001", "agent123"));
        click(set, R.id.changePassword);
        UpdataPassActivity up = next(UpdataPassActivity.class);
        type(up, R.id.oldPass, "agent123");
        type(up, R.id.newPass, "agent999");
        type(up, R.id.confirmNewPass, "agent999");
        click(up, R.id.commit);
        waitToast("修改成功，请重新登录！");
        next(LoginActivity.class);
        assertFalse(ShareUtil.getBoolean("isLogin"));
        assertEquals(stubserver.AccountApi.sha("agent999"), account("13800000001").getString("passwordSha"));
    }

    @Test
    public void logOutClearsTheSession() {
        // FingerprintHost is not installed in this test, so the phone has no sensor.
        SettingActivity set = settings(loginAs("13800000001", "agent123"));
        // a phone without a fingerprint sensor is not offered fingerprint login
        assertFalse(view(set, R.id.switchBtn).isShown());
        // The old bearer is kept so the server can be asked about it after logout.
        String old = "Bearer " + ShareUtil.getString("accessToken");
        click(set, R.id.logOut);
        waitUntil("the log-out question", () -> shown(R.id.tv_content, "是否退出登录？") != null);
        confirm(shown(R.id.tv_content, "是否退出登录？"));
        next(LoginActivity.class);
        assertFalse(ShareUtil.getBoolean("isLogin"));
        assertEquals("", ShareUtil.getString("accessToken"));
        // the server has ended the session: the old token is refused
        try {
            server.auth.user(old);
            throw new AssertionError("the old token is still accepted after logout");
        } catch (StubServer.ApiError refused) {
            // The server refuses the old token with its ACCESS_EXPIRED code.
            assertEquals(stubserver.Auth.ACCESS_EXPIRED, refused.code);
        }
    }

    @Test
    public void cancelTheAccount() {
        SettingActivity set = settings(loginAs("13800000002", "agent456"));
        click(set, R.id.accountCancellation);
        AccountCancelActivity cancel = next(AccountCancelActivity.class);
        click(cancel, R.id.btn);
        // dialogWith waits for a dialog holding R.id.btn_ok; confirming it cancels account
        // 13800000002, whose row gets cancelled = 1.
        confirm(AppRun.dialogWith("the confirm dialog", R.id.btn_ok));
        waitToast("注销成功！");
        next(LoginActivity.class);
        assertEquals(1, account("13800000002").getIntValue("cancelled"));
    }

    @Test
    public void turnFingerprintLoginOn() {
        FingerprintHost.install();
        SettingActivity set = settings(loginAs("13800000001", "agent123"));
        // With a sensor installed the settings screen shows the fingerprint row, and the switch
        // stores fingerprintRecognition true.
        assertEquals(View.VISIBLE, view(set, R.id.lin).getVisibility());
        click(set, R.id.switchBtn);
        assertTrue(ShareUtil.getBoolean("fingerprintRecognition", false));
    }

    @Test
    public void turnPushOff() {
        // Account 13800000000 sees the push setting row; switching push off stores "close" under
        // openPush.
        SettingActivity set = settings(loginAs("13800000000", "push1234"));
        assertEquals(View.VISIBLE, view(set, R.id.rl_push_setting).getVisibility());
        click(set, R.id.rl_push_setting);
        PushSettingActivity push = next(PushSettingActivity.class);
        click(push, R.id.switchBtn);
        assertEquals("close", ShareUtil.getString("openPush"));
    }

    @Test
    public void theNoticePopupOpensItsDetail() {
        // Notice 2 is marked as a popup before login so the home screen shows it; confirming it
        // opens its detail with id "2" as a string extra.
        server.store.first("notices", "id", 2).put("popup", true);
        loginAs("13800000001", "agent123");
        waitUntil("the notice popup", () -> shown(R.id.tv_title, "系统升级公告") != null);
        confirm(shown(R.id.tv_title, "系统升级公告"));
        MessageCenterDetailsActivity detail = next(MessageCenterDetailsActivity.class);
        assertEquals("2", detail.getIntent().getStringExtra("id"));
        waitUntil("the notice detail", () -> "系统升级公告".equals(text(detail, R.id.heading)));
    }

    @Test
    public void aNewVersionIsDownloadedAndHandedToTheInstaller() {
        // JSONObject(true) keeps field order; the row offers version 9.0.0 to release target 1, so
        // the app's version check finds an update.
        JSONObject v = new JSONObject(true);
        v.put("releaseObj", 1);
        v.put("versionName", "示例宝");
        v.put("versionNumber", "9.0.0");
        v.put("updateType", "0");
        v.put("updateContent", "全新首页");
        server.store.insert("versions", v);
        // Storage permissions are granted up front so the download is not held by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        loginAs("13800000001", "agent123");
        waitUntil("the update dialog", () -> shown(R.id.upgradeImmediately, null) != null);
        shown(R.id.upgradeImmediately, null).findViewById(R.id.upgradeImmediately).performClick();
        // The installer is recognised as an ACTION_VIEW intent whose type is the APK MIME type.
        waitUntil("the installer", () -> AppRun.peekStarted() != null
                && Intent.ACTION_VIEW.equals(AppRun.peekStarted().getAction()));
        assertEquals("application/vnd.android.package-archive", AppRun.peekStarted().getType());
    }

    /** A consent link that can't be loaded (no network) closes its waiting dialog, so the consent can still be given. */
    @Test
    public void aConsentLinkThatCannotLoadLeavesTheConsentUsable() {
        AppRun.splash();
        Dialog consent = dialog();
        TextView text = consent.findViewById(R.id.tv_1);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.getText().length(), ClickableSpan.class);
        // The server stops after the consent dialog is up, so only the link's request fails.
        StubServer.stop();
        links[0].onClick(text);
        // The waiting dialog with R.id.tvTip must close, after which agreeing still leads to the
        // login screen.
        waitUntil("the waiting dialog to close", () -> shown(R.id.tvTip, null) == null);
        consent.findViewById(R.id.tv_agree).performClick();
        next(LoginActivity.class);
    }
}
