/*
 * Runs the app's home, leaderboard, identity, profile and withdrawal-account screens end to end
 * under Robolectric, starting every test from the splash, consent and login screens. Each test
 * checks screen texts, toasts, started intents and the rows the server's store ends up with. Tests
 * change or seed store rows before login, and today adds one day of sales, merchants and a device.
 * Taps go through tap, which reopens ButterKnife's debounce by reflection, and lists are read with
 * rows, all and rowWith, which include hidden texts. Photo jobs feed results to the screen or the
 * picker and count ossObjects rows to see each upload land, while field reads private screen state
 * where an answer shows nothing.
 */
package com.obvetor.hst.agent.home;

import static com.obvetor.hst.agent.AppRun.laidOut;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.picked;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.toast;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.auth.OpenAuthTask;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.AddAliPayActivity;
import com.obvetor.hst.agent.ui.activity.AddCardActivity;
import com.obvetor.hst.agent.ui.activity.CameraActivity;
import com.obvetor.hst.agent.ui.activity.mine.PersonalcenterActivity;
import com.obvetor.hst.agent.ui.activity.SettlementCardActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedShowActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceManagementActivity;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.activity.fragment.SalesmantStatisticsFragment;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManPersonalcenterActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManVerifiedActivity;
import com.obvetor.hst.agent.ui.activity.team.AgentTeamTopDetailsActivity;
import com.obvetor.hst.agent.ui.activity.team.TeamTop2Activity;
import com.obvetor.hst.agent.ui.activity.team.TeamTopDetailsActivity;
import com.obvetor.hst.agent.utils.ShareUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.StubServer;

/** Home dashboard, leaderboard, identity gate and verification, profile, withdrawal account. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Taken fresh from AppRun.server() before each test. Tests change its store before login (a
     * role, a certified state, a payment mode) and read it afterwards to check what the app saved.
     */
    private StubServer server;
    /**
     * Today's date as LocalDate.toString gives it, followed by 09:30:00, is the time stamp of
     * every row seeded for today; the news check expects this exact text beside the title.
     */
    private final String now = LocalDate.now() + " 09:30:00";

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        // a device has been up for a while: PictureSelector's double-tap guard (reset to 0) compares with
        // the uptime, which Robolectric starts at 0.1 s
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    // ---- helpers ----

    /** A tap through ButterKnife's debounce (one static flag, which Robolectric keeps between tests). */
    private static void tap(Activity a, int id) {
        // The view is found through AppRun.view and tapped with the debounce flag reset.
        tap(AppRun.view(a, id));
    }

    private static void tap(View v) {
        try {
            // The flag is set to true right before every click, so the click is handled however
            // recently the last one was; a missing field fails the test instead of tapping
            // silently.
            java.lang.reflect.Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        // Idling after the click lets the work the click posts run before the caller looks at the
        // screen.
        AppRun.idle();
    }

    /** Waits for a shown dialog that holds a view (a waiting dialog may come and go over it), and gives that view. */
    private static View shown(String what, int id) {
        return AppRun.dialogWith(what, id).findViewById(id);
    }

    /**
     * From the start through the first-launch consent (waited for: a waiting dialog may show over it
     * first) and the login screen, to the screen the app starts after login.
     */
    private static Activity login(String user, String pass) {
        AppRun.splash();
        // The consent comes on every start, and tapping agree leads to the login screen.
        shown("the consent", R.id.tv_agree).performClick();
        AppRun.idle();
        LoginActivity login = next(LoginActivity.class);
        AppRun.type(login, R.id.phone, user);
        AppRun.type(login, R.id.pass, pass);
        // The agreement box is tapped only when the stored isProtocolisCheck flag is false, or
        // absent, which reads as false.
        if (!ShareUtil.getBoolean("isProtocolisCheck", false)) {
            tap(login, R.id.agreementImg);
        }
        tap(login, R.id.login);
        // Returns whatever screen the app starts next, with no check of its class.
        return next();
    }

    /** Logs in and waits for the home tab's profile. */
    private static Activity home(String user, String pass) {
        Activity home = login(user, pass);
        // An empty agentId in ShareUtil means the profile has not been stored yet.
        waitUntil("the profile", () -> !ShareUtil.getString("agentId").isEmpty());
        return home;
    }

    /** Logs in and opens the mine tab. */
    private static Activity mine(String user, String pass, String name) {
        Activity home = home(user, pass);
        tap(home, R.id.mineLin);
        // Waiting on the exact name shows both that the tab's views exist and that this account's
        // profile has reached them.
        waitUntil("the mine tab", () -> home.findViewById(R.id.agencyName) != null && name.equals(text(home, R.id.agencyName)));
        return home;
    }

    private void add(String table, String json) {
        // Rows keep the ids given in their JSON.
        server.store.table(table).add(JSONObject.parseObject(json));
    }

    /** Today's figures: salesman 202 has two new merchants, 203 one; the team trades 500.25 + 99.75. */
    private void today() {
        // The team's turnover comes to 500.25 + 99.75 = 600.00 over two sales, with three new
        // merchants and one bound device; the sale under agent 104 counts toward agent 101's
        // figures.
        add("transactions", "{id:190,agentId:101,salesmanId:202,merchantId:103,amount:500.25,tradeTime:'" + now + "'}");
        add("transactions", "{id:191,agentId:104,merchantId:107,amount:99.75,tradeTime:'" + now + "'}");
        add("merchants", "{id:190,agentId:101,salesmanId:202,createTime:'" + now + "'}");
        add("merchants", "{id:191,agentId:101,salesmanId:202,createTime:'" + now + "'}");
        add("merchants", "{id:192,agentId:101,salesmanId:203,createTime:'" + now + "'}");
        add("devices", "{id:190,agentId:101,salesmanId:202,bindTime:'" + now + "'}");
    }

    /**
     * Each row's text comes from all, so texts on hidden views count too; rows are separated by
     * newlines, and positions without a view holder are skipped.
     */
    private static String rows(RecyclerView r) {
        if (r.getAdapter() == null) {
            return "";
        }
        laidOut(r);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            if (h != null) {
                sb.append(all(h.itemView)).append('\n');
            }
        }
        return sb.toString();
    }

    /** Every text under a view, shown or not (a flipper shows one page at a time). */
    private static String all(View v) {
        // Walks depth first, a view's own text before its children's, each text followed by '|'; a
        // row with a title A and a group holding B reads "A|B|". Visibility is never checked.
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) {
            sb.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Waits for a list to hold a text; on time-out tells what it holds. */
    private static void waitRows(String what, RecyclerView r, String s) {
        try {
            // The rows are read afresh on every poll.
            waitUntil(what, () -> rows(r).contains(s));
        } catch (AssertionError e) {
            // The time-out is rethrown with the list's current rows in place of the plain time-out
            // message.
            throw new AssertionError(what + ": no " + s + " in\n" + rows(r));
        }
    }

    /**
     * Gives the first bound row whose texts contain s as a substring, so part of a name is enough
     * to match; when no row matches, the test fails with the rows listed.
     */
    private static View rowWith(RecyclerView r, String s) {
        laidOut(r);
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            if (h != null && all(h.itemView).contains(s)) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row " + s + " in\n" + rows(r));
    }

    /** Taps the row of a picker's list that shows a text. */
    private static void pick(View list, String label) {
        RecyclerView r = (RecyclerView) list;
        // Waits for the label first, since a picker's list fills only after its answer arrives.
        waitRows("the list", r, label);
        rowWith(r, label).performClick();
        AppRun.idle();
    }

    private static File picture(String text) throws Exception {
        // The file holds only the UTF-8 text, not image data; the server keeps that text with the
        // upload, which the avatar test reads back from ossObjects.
        File f = File.createTempFile("pic", ".jpg");
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static void grantCamera() {
        // Granted on the application's shadow before any photo is taken, covering the camera and
        // both storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private int uploads() {
        // Each upload adds one row to ossObjects, so this count tells when an upload has finished.
        return server.store.table("ossObjects").size();
    }

    /** An ID side through the in-app camera: the upload dialog's camera button, then CameraActivity's result. */
    private void cameraSide(Activity v, int slot, int type, File photo) {
        // Counted before the tap, so the wait below needs exactly one more upload.
        int before = uploads();
        tap(v, slot);
        shown("the upload dialog", R.id.btn_right).performClick();
        AppRun.idle();
        // The upload dialog's right button must start CameraActivity for a result; the test plays
        // that screen by sending back the photo's path.
        Intent camera = shadowOf(v).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The result comes back under request code 111 with filePath and type, 1 for the front
        // side and 2 for the back.
        shadowOf(v).receiveResult(camera, 111, new Intent().putExtra("filePath", photo.getAbsolutePath()).putExtra("type", type));
        waitUntil("the upload", () -> uploads() == before + 1);
    }

    /** Front (OCR check dialog confirmed), back, hand-held photo, then submit, on either verification screen. */
    private void verify(Activity v) throws Exception {
        grantCamera();
        cameraSide(v, R.id.cardPositiveImg, 1, picture("name=李雷;cardNum=330106199001011234;"));
        // The front side's answer raises an OCR check dialog, whose number field shows the ID
        // number read before it is confirmed.
        View ok = shown("the OCR check", R.id.btn_ok);
        assertEquals("330106199001011234", textOf(ok.getRootView().findViewById(R.id.number)));
        ok.performClick();
        AppRun.idle();
        // Confirming copies the name and number read onto the screen.
        assertEquals("李雷", text(v, R.id.cardName));
        assertEquals("330106199001011234", text(v, R.id.cardNumber));
        cameraSide(v, R.id.cardReverseImg, 2, picture("issuingDate=2020.01.01;expiryDate=2040.01.01;"));
        // The back side's answer shows nothing on screen, so the private ideTime field is polled
        // until it is set.
        waitUntil("the back side read", () -> field(v, "ideTime") != null);
        tap(v, R.id.cardHandHeldImg);
        shown("the upload dialog", R.id.btn_right).performClick();
        AppRun.idle();
        // The hand-held photo comes from the picker opened by the same dialog button, not from
        // CameraActivity.
        picked(picture("hand-held"));
        waitUntil("the hand-held upload", () -> field(v, "idcardHoldPic") != null);
        tap(v, R.id.next);
        // Submitting ends with the success toast, and the screen finishes.
        waitUntil("the certification", () -> "认证成功！".equals(toast()));
        assertTrue(v.isFinishing());
    }

    private static String textOf(View v) {
        // String.valueOf keeps a null text from throwing and turns it into "null".
        return String.valueOf(((android.widget.TextView) v).getText());
    }

    /** A screen's state, read only to know when an answer without anything on screen has arrived. */
    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field declared in a
            // superclass is not found and the test fails.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Returns the first fragment that is an instance of cls, subclasses included; if there is
        // none, the test fails.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * A finger pulls the page down from a view on it and lets go: the home page's pull-to-refresh
     * (SmartRefreshLayout) takes the gesture only where it wraps that view.
     */
    private static void pullDownFrom(Activity a, View from) {
        // The touch lands at the centre of the view, in window coordinates.
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Thirty moves, 16 ms apart on the system clock and each 30 px lower, carry the finger 900
        // px down in 480 ms, and the lift comes at that depth.
        for (int i = 1; i <= 30; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            a.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y + 900, 0));
        // One second of looper time lets the refresh run its delayed steps and send the reload.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // ---- home ----

    @Test
    public void dashboardAddsUpTodaysTeamFigures() {
        today();
        // the news: the account's two newest unread messages (a newer one already read is left out)
        add("messages", "{id:190,accountId:1,bizGroup:1,title:'今日系统升级通知',readFlag:0,createTime:'" + now + "'}");
        add("messages", "{id:191,accountId:1,bizGroup:1,title:'已读的通知',readFlag:1,createTime:'" + LocalDate.now() + " 10:00:00'}");
        add("messages", "{id:192,accountId:2,bizGroup:1,title:'别人的通知',readFlag:0,createTime:'" + LocalDate.now() + " 10:00:00'}");
        Activity home = home("13800000001", "agent123");
        // 600.00 is 500.25 + 99.75; the counts are two sales, three new merchants and one bound
        // device.
        waitUntil("the summary", () -> "600.00".equals(text(home, R.id.transaction_amount)));
        assertEquals("2", text(home, R.id.transactions_number));
        assertEquals("3", text(home, R.id.stores_number));
        assertEquals("1", text(home, R.id.equipment_number));
        assertEquals("华东服务中心", text(home, R.id.tv_agentName));
        // the full grid and the salesmen's board, not the capital-only grid
        assertTrue(home.findViewById(R.id.merchantSettled).isShown());
        assertTrue(home.findViewById(R.id.salesmanRel).isShown());
        assertFalse(home.findViewById(R.id.teamManagement_).isShown());
        ViewGroup news = home.findViewById(R.id.message);
        waitUntil("the news", () -> news.getChildCount() == 2);
        // The entry reads its title, then its time as seeded, each followed by '|' from all.
        assertTrue(all(news), all(news).startsWith("今日系统升级通知|" + now + "|"));
        assertFalse(all(news), all(news).contains("已读的通知") || all(news).contains("别人的通知"));
        // the banner: the two live banners only
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The banner's first child is the pager, and the pager's first child is the RecyclerView
        // of pages.
        waitUntil("the banner", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // a sale comes in; pulling the page down from the figures reloads them
        AppRun.answered();
        // The new 100.00 sale raises the turnover to 700.00 and the count to three once the page
        // reloads.
        add("transactions", "{id:192,agentId:101,merchantId:103,amount:100.00,tradeTime:'" + now + "'}");
        View amount = home.findViewById(R.id.transaction_amount);
        pullDownFrom(home, amount);
        waitUntil("the figures reloaded", () -> "700.00".equals(text(home, R.id.transaction_amount)));
        assertEquals("3", text(home, R.id.transactions_number));
    }

    @Test
    public void capitalOnlyLevelOneAgentGetsTheSmallGridWithoutDevices() {
        // The role is changed in the store before login, so the profile the app loads carries it.
        server.store.first("agents", "id", 101).put("agentRole", "2");
        Activity home = home("13800000001", "agent123");
        waitUntil("the layout", () -> home.findViewById(R.id.teamManagement_).isShown());
        assertFalse(home.findViewById(R.id.deviceManagement_).isShown());
        // neither the full grid nor the salesmen's board
        assertFalse(home.findViewById(R.id.merchantSettled).isShown());
        assertFalse(home.findViewById(R.id.specialIndustry).isShown());
        assertFalse(home.findViewById(R.id.salesmanRel).isShown());
    }

    @Test
    public void bannerOpensItsPage() {
        Activity home = home("13800000001", "agent123");
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitUntil("the banner", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // Tapping the first page opens the web screen with that page's title, and the WebView
        // loads the page's address.
        laidOut(pages).findViewHolderForAdapterPosition(0).itemView.performClick();
        HomeH5Activity page = next(HomeH5Activity.class);
        assertEquals("新春活动", page.getIntent().getStringExtra("title"));
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://h5.example/activity/spring", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void leaderboardRanksAndSearches() {
        today();
        Activity home = home("13800000001", "agent123");
        // Salesman 202, with two new merchants, heads the board, and 203, with one, comes next.
        waitUntil("the top rows", () -> "刘洋".equals(text(home, R.id.topName1)));
        assertEquals("2", text(home, R.id.newStore1));
        assertEquals("陈静", text(home, R.id.topName2));
        assertEquals("1", text(home, R.id.newStore2));
        tap(home, R.id.checkMoreTop);
        TeamTop2Activity top = next(TeamTop2Activity.class);
        RecyclerView names = top.findViewById(R.id.recycler1);
        waitRows("the list", names, "张伟");
        String all = rows(names);
        // The full list keeps that order and puts the salesman with none of today's merchants
        // last.
        assertTrue(all, all.indexOf("刘洋") < all.indexOf("陈静") && all.indexOf("陈静") < all.indexOf("张伟"));
        // each name stands beside its own figures: the rows of the two columns line up
        RecyclerView figures = top.findViewById(R.id.recycler2);
        waitUntil("the figures", () -> figures.getAdapter().getItemCount() == names.getAdapter().getItemCount());
        laidOut(figures);
        // Names and figures sit in two separate lists; equal tops at every position show that row
        // i of each list belongs to the same salesman.
        for (int i = 0; i < names.getAdapter().getItemCount(); i++) {
            assertEquals("row " + i, names.findViewHolderForAdapterPosition(i).itemView.getTop(),
                    figures.findViewHolderForAdapterPosition(i).itemView.getTop());
        }
        // The figure beside the top salesman's row reads 2, his count of new merchants.
        int liu = names.getChildAdapterPosition(rowWith(names, "刘洋"));
        assertEquals("2", textOf(figures.findViewHolderForAdapterPosition(liu).itemView.findViewById(R.id.addNewStore)));
        // Searching for part of a name keeps the salesman who matches and drops the rest.
        AppRun.type(top, R.id.editName, "陈");
        tap(top, R.id.search);
        waitUntil("the search", () -> !rows(names).contains("刘洋"));
        assertTrue(rows(names).contains("陈静"));
        // A name that matches no one leaves the empty panel showing.
        AppRun.type(top, R.id.editName, "无此人");
        tap(top, R.id.search);
        waitUntil("no match", () -> top.findViewById(R.id.noDataLin).isShown());
        assertTrue(AppRun.texts(top).contains("暂无数据"));
        // the providers' board: the direct subordinates, the team's turnover under 102
        tap(top, R.id.teamRel);
        RecyclerView agents = top.findViewById(R.id.recyclerAgent);
        waitRows("the providers", agents, "杭州西湖服务商");
        assertTrue(rows(agents).contains("宁波海曙服务商"));
        assertFalse(rows(agents).contains("西湖区小微服务商"));
        // the salesmen's board is gone
        assertTrue(agents.isShown());
        assertFalse(names.isShown());
        assertFalse(figures.isShown());
    }

    @Test
    public void anAgentWithoutSalesmenSeesAnEmptyBoard() {
        Activity home = home("13800000101", "agent789");
        // An agent with no salesmen gets the empty panel in place of the top rows and the more
        // button.
        waitUntil("the empty board", () -> home.findViewById(R.id.noDataLin).isShown());
        assertTrue(AppRun.texts(home).contains("暂无数据"));
        assertFalse(home.findViewById(R.id.top1).isShown());
        assertFalse(home.findViewById(R.id.checkMoreTop).isShown());
    }

    @Test
    public void aSalesmansStatisticsAndCharts() {
        today();
        Activity home = home("13800000001", "agent123");
        waitUntil("the top rows", () -> "刘洋".equals(text(home, R.id.topName1)));
        tap(home, R.id.checkMoreTop);
        TeamTop2Activity top = next(TeamTop2Activity.class);
        RecyclerView names = top.findViewById(R.id.recycler1);
        waitRows("the list", names, "刘洋");
        // The tap goes to the row's nameLin, which opens the salesman's details with his id passed
        // as a string extra.
        rowWith(names, "刘洋").findViewById(R.id.nameLin).performClick();
        AppRun.idle();
        TeamTopDetailsActivity details = next(TeamTopDetailsActivity.class);
        assertEquals("202", details.getIntent().getStringExtra("salesmanId"));
        RecyclerView days = fragment(details, SalesmantStatisticsFragment.class).getView().findViewById(R.id.recycler);
        // The per-day list shows salesman 202's 500.25 sale from today.
        waitRows("the per-day list", days, "500.25");
    }

    @Test
    public void aProvidersTeamStatistics() {
        today();
        Activity home = home("13800000001", "agent123");
        // The providers tab is chosen before the full board is opened.
        tap(home, R.id.teamRel);
        tap(home, R.id.checkMoreTop);
        TeamTop2Activity top = next(TeamTop2Activity.class);
        RecyclerView agents = top.findViewById(R.id.recyclerAgent);
        waitRows("the providers", agents, "杭州西湖服务商");
        rowWith(agents, "杭州西湖服务商").findViewById(R.id.nameLin).performClick();
        AppRun.idle();
        AgentTeamTopDetailsActivity details = next(AgentTeamTopDetailsActivity.class);
        assertEquals("102", details.getIntent().getStringExtra("salesmanId"));
        RecyclerView days = fragment(details, com.obvetor.hst.agent.ui.activity.fragment.AgentStatisticsFragment.class).getView().findViewById(R.id.recycler);
        // The 99.75 sale under agent 104 shows in the team figures of provider 102.
        waitRows("the team's per-day list", days, "99.75");
    }

    @Test
    public void uncertifiedAgentIsSentToVerification() {
        Activity home = home("13800000002", "agent456");
        // Agent 102 is not certified, so the merchant entry raises the certify dialog and no
        // screen starts until ok is tapped.
        tap(home, R.id.merchantSettled);
        View ok = shown("the certify dialog", R.id.ok);
        assertTrue(AppRun.peekStarted() == null);
        ok.performClick();
        AppRun.idle();
        next(VerifiedActivity.class);
    }

    @Test
    public void certifiedAgentGoesStraightToDevices() {
        Activity home = home("13800000001", "agent123");
        // A certified agent's device entry starts the devices screen with no dialog in between.
        tap(home, R.id.deviceManagement);
        waitUntil("the devices screen", () -> AppRun.peekStarted() != null);
        assertEquals(DeviceManagementActivity.class.getName(), AppRun.peekStarted().getComponent().getClassName());
    }

    // ---- identity ----

    @Test
    public void agentVerifiesWithIdPhotosAndOcr() throws Exception {
        Activity home = home("13800000002", "agent456");
        tap(home, R.id.merchantSettled);
        shown("the certify dialog", R.id.ok).performClick();
        AppRun.idle();
        verify(next(VerifiedActivity.class));
        // After verification, the store's agent 102 is certified and holds the name, number and
        // end date read from the two sides of the ID.
        JSONObject agent = server.store.first("agents", "id", 102);
        assertEquals(1, agent.getIntValue("certifyState"));
        assertEquals("李雷", agent.getString("idcardName"));
        assertEquals("330106199001011234", agent.getString("idcardNo"));
        assertEquals("2040.01.01", agent.getString("idcardEndDate"));
    }

    @Test
    public void salesmanVerifies() throws Exception {
        // A salesman reaches verification through the invite button on the mine tab.
        Activity smain = mine("13800000003", "sales789", "张伟");
        tap(smain, R.id.inviteMerchants);
        shown("the certify dialog", R.id.ok).performClick();
        AppRun.idle();
        verify(next(SalesManVerifiedActivity.class));
        // The salesman's record is updated in the same way.
        JSONObject sm = server.store.first("salesmen", "id", 201);
        assertEquals(1, sm.getIntValue("salesmanState"));
        assertEquals("李雷", sm.getString("idcardName"));
    }

    @Test
    public void verificationDetailsAreMasked() {
        Activity home = mine("13800000001", "agent123", "华东服务中心");
        tap(home, R.id.headRel);
        PersonalcenterActivity pc = next(PersonalcenterActivity.class);
        tap(pc, R.id.rl_rz_info);
        VerifiedShowActivity show = next(VerifiedShowActivity.class);
        waitUntil("the details", () -> "王建国".equals(text(show, R.id.cardName)));
        // The 18-digit number keeps its first 3 and last 4 digits, with 11 stars between them: 3 +
        // 11 + 4 = 18.
        assertEquals("330***********1234", text(show, R.id.cardNumber));
    }

    @Test
    public void salesmansVerificationDetailsAreMasked() {
        // The salesman is marked certified in the store before login, so the details screen has
        // something to show.
        JSONObject sm = server.store.first("salesmen", "id", 201);
        sm.put("salesmanState", 1);
        sm.put("idcardName", "张伟");
        sm.put("idcardNo", "330106199202021234");
        Activity smain = mine("13800000003", "sales789", "张伟");
        tap(smain, R.id.headRel);
        SalesManPersonalcenterActivity pc = next(SalesManPersonalcenterActivity.class);
        tap(pc, R.id.rl_rz_info);
        VerifiedShowActivity show = next(VerifiedShowActivity.class);
        waitUntil("the details", () -> "张伟".equals(text(show, R.id.cardName)));
        assertEquals("330***********1234", text(show, R.id.cardNumber));
    }

    // ---- profile ----

    @Test
    public void profileAvatarAndAgentCode() throws Exception {
        Activity home = mine("13800000001", "agent123", "华东服务中心");
        tap(home, R.id.headRel);
        PersonalcenterActivity pc = next(PersonalcenterActivity.class);
        assertEquals("A0101", text(pc, R.id.number));
        // Copying puts the agent code shown on the profile into the clipboard.
        tap(pc, R.id.copy);
        ClipboardManager cb = (ClipboardManager) pc.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A0101", String.valueOf(cb.getText()));
        grantCamera();
        // The avatar is picked through the photo dialog's album button and the picker.
        tap(pc, R.id.headImgRel);
        shown("the photo dialog", R.id.photoAlbum).performClick();
        AppRun.idle();
        picked(picture("avatar"));
        waitUntil("the avatar saved", () -> "修改成功！".equals(toast()));
        // the profile now points at the uploaded picture
        String icon = server.store.first("agents", "id", 101).getString("headIcon");
        assertTrue(icon, icon.startsWith("http://agent.example/") && icon.endsWith(".jpg"));
        assertEquals("avatar", server.store.first("ossObjects", "url", icon).getString("text"));
    }

    // ---- withdrawal account ----

    private SettlementCardActivity settlement(String user, String pass, String name) {
        Activity home = mine(user, pass, name);
        // The settlement card screen is opened from the mine tab.
        tap(home, R.id.settlementCard);
        return next(SettlementCardActivity.class);
    }

    @Test
    public void boundBankCardIsShown() {
        SettlementCardActivity card = settlement("13800000001", "agent123", "华东服务中心");
        waitUntil("the card", () -> "中国工商银行".equals(text(card, R.id.tvbankName)));
        assertEquals("6222020200001234567", text(card, R.id.bankNumber));
        // With a card bound, the replace panel is visible.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ly_replace).getVisibility());
    }

    @Test
    public void replaceTheBankCardByOcr() throws Exception {
        SettlementCardActivity card = settlement("13800000001", "agent123", "华东服务中心");
        waitUntil("the card", () -> "中国工商银行".equals(text(card, R.id.tvbankName)));
        tap(card, R.id.replaceCard);
        AddCardActivity add = next(AddCardActivity.class);
        grantCamera();
        tap(add, R.id.ly_addbank);
        shown("the bank card dialog", R.id.btn_left).performClick();
        AppRun.idle();
        // The OCR text gives the card number with spaces; the store keeps it without them, as 19
        // digits.
        picked(picture("cardNum=6217 0000 0012 3456 789;"));
        shown("the OCR check", R.id.btn_ok).performClick();
        AppRun.idle();
        assertEquals("中国建设银行", text(add, R.id.bankIssuer));
        // an institutional agent's card is a public account: its province, city and branch are chosen too
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_addCard_is_public).getVisibility());
        tap(add, R.id.rl_provincesCities);
        // Province, then city, then confirm, in that order, since the city list loads only after a
        // province has been picked.
        pick(shown("the city picker", R.id.recycler1), "浙江省");
        pick(shown("the cities", R.id.recycler2), "杭州市");
        shown("the city picker", R.id.confirm).performClick();
        AppRun.idle();
        assertEquals("浙江省-杭州市", text(add, R.id.choose_city));
        tap(add, R.id.rl_branch);
        // The branch is picked by its full name and saved under subBranchName.
        pick(shown("the branch picker", R.id.recycler), "中国建设银行杭州滨江支行");
        shown("the branch picker", R.id.confirm).performClick();
        AppRun.idle();
        AppRun.type(add, R.id.reserveAMobileNumber, "13912345678");
        tap(add, R.id.ly_submit);
        waitUntil("the replacement", () -> "更换成功".equals(toast()));
        JSONObject saved = server.store.first("agents", "id", 101).getJSONObject("card");
        assertEquals("6217000000123456789", saved.getString("bankCardNo"));
        assertEquals("13912345678", saved.getString("bankReservedMobile"));
        // The chosen city reaches the store as its code.
        assertEquals("330100", saved.getString("settleCityCode"));
        assertEquals("中国建设银行杭州滨江支行", saved.getString("subBranchName"));
        // back on the withdrawal screen, which reloads the card as it comes to the front
        assertTrue(add.isFinishing());
        // The earlier screen is not resumed on its own here, so onResume is called directly to
        // make it reload the card.
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(card);
        waitUntil("the screen refreshed", () -> "中国建设银行".equals(text(card, R.id.tvbankName)));
    }

    @Test
    public void addAnAlipayAccountThroughAlipayAuthorization() {
        JSONObject agent = server.store.first("agents", "id", 101);
        // The payment mode is set to Alipay and the card is removed before login, so the screen
        // offers to add an account.
        agent.put("modePay", "ALIPAY");
        agent.put("card", null);
        SettlementCardActivity card = settlement("13800000001", "agent123", "华东服务中心");
        waitUntil("the add panel", () -> "您暂未添加支付宝账号".equals(text(card, R.id.cardTv1)));
        tap(card, R.id.addCard);
        AddAliPayActivity add = next(AddAliPayActivity.class);
        assertEquals("王建国", text(add, R.id.name));
        AppRun.type(add, R.id.account, "wang@example.com");
        // the Alipay app is there to take the authorization
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        // Registering an activity for the alipays scheme lets the package manager resolve the
        // authorization intent as if the Alipay app were installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);
        tap(add, R.id.ly_submit);
        shown("the confirmation", R.id.btn_ok).performClick();
        AppRun.idle();
        // The authorization goes out as an alipays intent whose url parameter asks for the
        // id_verify scope.
        Intent toAlipay = shadowOf(add).getNextStartedActivity();
        assertEquals("alipays", toAlipay.getData().getScheme());
        assertTrue(toAlipay.getData().getQueryParameter("url").contains("scope=id_verify"));
        // Alipay comes back to the app's scheme with the auth code
        assertTrue(OpenAuthTask.handleReturn(Uri.parse("wstzy://auth?result_code=SUCCESS&auth_code=AC20261201")));
        waitUntil("the account added", () -> "添加成功".equals(toast()));
        JSONObject saved = server.store.first("agents", "id", 101).getJSONObject("card");
        // The account is saved in the card's bankCardNo, with the certified name as the account
        // name.
        assertEquals("wang@example.com", saved.getString("bankCardNo"));
        assertEquals("王建国", saved.getString("accountName"));
    }

    @Test
    public void withoutTheAlipayAppNothingIsBound() {
        JSONObject agent = server.store.first("agents", "id", 101);
        agent.put("modePay", "ALIPAY");
        agent.put("card", null);
        SettlementCardActivity card = settlement("13800000001", "agent123", "华东服务中心");
        waitUntil("the add panel", () -> "您暂未添加支付宝账号".equals(text(card, R.id.cardTv1)));
        tap(card, R.id.addCard);
        AddAliPayActivity add = next(AddAliPayActivity.class);
        AppRun.type(add, R.id.account, "wang@example.com");
        tap(add, R.id.ly_submit);
        shown("the confirmation", R.id.btn_ok).performClick();
        // With no activity for the alipays scheme, the app shows the not-installed toast.
        waitUntil("the answer", () -> "支付宝未安装".equals(toast()));
        // The store's card stays null.
        assertTrue(server.store.first("agents", "id", 101).get("card") == null);
    }

    @Test
    public void yunHuoAgreementOpensWithTheCertifiedName() {
        SettlementCardActivity card = settlement("13800000101", "agent789", "宁波海曙服务商");
        // For this agent the add panel is shown, and tapping add opens a web agreement page rather
        // than a card form.
        waitUntil("the add panel", () -> card.findViewById(R.id.ly_add).getVisibility() == View.VISIBLE);
        tap(card, R.id.addCard);
        HomeH5Activity page = next(HomeH5Activity.class);
        assertTrue(page.getIntent().getBooleanExtra("isYunHuo", false));
        Uri loaded = Uri.parse(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("/h5/agreement/yunhuo.html", loaded.getPath());
        // The page is loaded with the certified name as its name query parameter.
        assertEquals("李梅", loaded.getQueryParameter("name"));
    }
}
