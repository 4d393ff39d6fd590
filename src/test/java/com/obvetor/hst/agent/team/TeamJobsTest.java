/*
 * Drives the team screens end to end under Robolectric against a stub server, then checks both
 * what the views show and the records left in the server's store. Every test starts with team(),
 * which runs splash, consent and login, then builds the team screen directly and waits until both
 * counters show text. From there, taps start child activities that next() picks up, and returnTo()
 * hands a finished child's result back to the team screen. tap() clears ButterKnife's static
 * debounce flag before each click. The invite test puts a Gallery provider under the media store
 * authority, so saving the poster can be counted and its bytes captured.
 */
package com.obvetor.hst.agent.team;

import static com.obvetor.hst.agent.AppRun.rows;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.rowWith;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.type;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import butterknife.internal.DebouncingOnClickListener;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteagentsActivity;
import com.obvetor.hst.agent.ui.activity.team.AddNewSalesmanActivity;
import com.obvetor.hst.agent.ui.activity.team.AgentTeamActivity;
import com.obvetor.hst.agent.ui.activity.team.DirectSubordinateScreeningActivity;
import com.obvetor.hst.agent.ui.activity.team.DirectsubordinateDetailsActivity;
import com.obvetor.hst.agent.ui.activity.team.SalesmanDetailsActivity;
import com.obvetor.hst.agent.ui.activity.team.SalesmanScreeningActivity;
import com.obvetor.hst.agent.ui.activity.team.TeamManageActivity;
import com.obvetor.hst.agent.ui.activity.template.TemplateActivity;
import com.obvetor.hst.agent.utils.ShareUtil;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The team (managers and subordinate agents), filters, new salesman, details, templates, invites. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
    /**
     * The stub server for the current test; its store supplies the SMS code and is read back to
     * check what the screens saved.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server is taken before every test, so store reads see only that test's changes
        // on top of the stub data.
        server = AppRun.server();
    }

    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    // ---- helpers ----

    /** Logs in as agent 101 and opens the team screen (the home tab's "team" entry). */
    private TeamManageActivity team() {
        // Splash and consent must run before next() can find the login activity.
        AppRun.splash();
        AppRun.acceptConsent();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.phone, "13800000001");
        type(login, R.id.pass, "agent123");
        // The agreement is tapped only when the stored flag reads false; once the flag is true,
        // the tap is skipped.
        if (!ShareUtil.getBoolean("isProtocolisCheck", false)) {
            tap(login, R.id.agreementImg);
        }
        tap(login, R.id.login);
        // Login counts as done as soon as it has started any activity.
        waitUntil("login", () -> AppRun.peekStarted() != null);
        // Removes the activity that login started from the queue, so later next() calls return
        // only activities started by this test's own taps.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The team screen is built here rather than reached through the home tab; setup() takes it
        // to resumed, and the login activity only serves as the intent's context.
        TeamManageActivity team = Robolectric.buildActivity(TeamManageActivity.class, new Intent(login, TeamManageActivity.class)).setup().get();
        // Returning only after both counters have text lets every test read them without waiting
        // again.
        waitUntil("the counts", () -> !text(team, R.id.businessManagerNum).isEmpty()
                && !text(team, R.id.directSubordinateAgentNum).isEmpty());
        return team;
    }

    private static RecyclerView list(FragmentActivity a, String tag) {
        // A wrong tag gives a null fragment and fails here; both tabs' fragments keep their list
        // under the same recycler id.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f.getView().findViewById(R.id.recycler);
    }

    /**
     * A tap on a view. ButterKnife's click debounce is one static flag, re-enabled by a message on the
     * main looper of the test that set it; Robolectric keeps statics between tests, so it is reset here.
     */
    private static void tap(Activity a, int id) {
        try {
            // The flag is private and static, so it is set through reflection on the class with a
            // null instance.
            java.lang.reflect.Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppRun.click(a, id);
    }

    private static void rightOfTitle(Activity a) {
        // The right-hand part of the title bar opens the filter screen or, on the template screen,
        // saves; idle() runs the queued work that follows.
        a.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        AppRun.idle();
    }

    private static void returnTo(Activity parent, Activity child) {
        // Robolectric does not hand a finished child's result to its parent by itself, so the
        // child's own intent, result code and result data are passed to the parent here.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle();
    }

    private static void confirmDialog() {
        Dialog d = AppRun.dialogWith("a confirm dialog", R.id.btn_ok);
        // Presses the confirm button of the dialog that is showing, and idle() lets the confirmed
        // action run before the test goes on.
        d.findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
    }

    private static TeamManageActivity subordinateTab(TeamManageActivity team) {
        // The wait covers the subordinate list loading after the tab switch, since its rows are
        // read right after.
        tap(team, R.id.directSubordinateAgent);
        waitUntil("the subordinate rows", () -> list(team, "directsubordinateFragment").getAdapter().getItemCount() > 0);
        return team;
    }

    // ---- jobs ----

    /** The managers and the direct subordinates of agent 101, with their counts. */
    @Test
    public void seeTeam() {
        TeamManageActivity team = team();
        assertEquals("4", text(team, R.id.businessManagerNum));
        assertEquals("4", text(team, R.id.directSubordinateAgentNum));
        String managers = rows(list(team, "salesmanFragment"));
        // The first name must appear before the second in the joined row text, which checks the
        // list's order as well as its content.
        assertTrue(managers, managers.indexOf("吴磊") < managers.indexOf("张伟"));
        assertTrue(managers, managers.contains("13800000202"));
        // a manager's row: the name and number in the row that opens the details, no agent counters
        View manager = rowWith(list(team, "salesmanFragment"), "张伟");
        assertTrue(texts(manager.findViewById(R.id.rootRel)).contains("张伟"));
        // A manager's row keeps the counters area hidden; only agent rows show it.
        assertFalse(manager.findViewById(R.id.bottomLin).isShown());
        // Guards against a missing field being printed as the text "null" in any row.
        assertFalse(managers, managers.contains("null"));
        subordinateTab(team);
        String agents = rows(list(team, "directsubordinateFragment"));
        assertTrue(agents, agents.contains("杭州西湖服务商") && agents.contains("编号：A0103"));
        // an agent's row: its counters with their labels
        View agent = rowWith(list(team, "directsubordinateFragment"), "杭州西湖服务商");
        assertTrue(texts(agent.findViewById(R.id.rootRel)).contains("杭州西湖服务商"));
        // texts() gives the texts in view order, so each counter block reads as the number
        // followed by its label.
        assertEquals(Arrays.asList("2", "服务商团队"), texts(agent.findViewById(R.id.agencyTeamLin)));
        assertEquals(Arrays.asList("1", "业务经理"), texts(agent.findViewById(R.id.businessManagerLin)));
    }

    /** Certified managers only, then subordinates by phone. */
    @Test
    public void filterTeam() {
        TeamManageActivity team = team();
        rightOfTitle(team);
        SalesmanScreeningActivity screening = next(SalesmanScreeningActivity.class);
        tap(screening, R.id.verified);
        tap(screening, R.id.commit);
        returnTo(team, screening);
        // The filtered reload shows up as the manager counter dropping from 4 to 2.
        waitUntil("the filtered managers", () -> "2".equals(text(team, R.id.businessManagerNum)));
        String managers = rows(list(team, "salesmanFragment"));
        assertTrue(managers, managers.contains("刘洋") && managers.contains("陈静") && !managers.contains("张伟"));
        assertFalse(managers, managers.contains("null"));

        subordinateTab(team);
        try {
            // Without this pause, the second tap on the title bar would fall inside the one-second
            // window and open nothing.
            Thread.sleep(1100); // a person's second tap: the title bar ignores taps within a second of the last
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        rightOfTitle(team);
        DirectSubordinateScreeningActivity agents = next(DirectSubordinateScreeningActivity.class);
        type(agents, R.id.phone, "13800000101");
        tap(agents, R.id.commit);
        returnTo(team, agents);
        // Filtering by that phone number leaves exactly one subordinate, so the counter reads 1.
        waitUntil("the filtered subordinates", () -> "1".equals(text(team, R.id.directSubordinateAgentNum)));
        assertTrue(rows(list(team, "directsubordinateFragment")).contains("宁波海曙服务商"));
    }

    /** A new manager by phone and SMS code. */
    @Test
    public void addSalesman() {
        TeamManageActivity team = team();
        tap(team, R.id.addNewSalesman);
        AddNewSalesmanActivity add = next(AddNewSalesmanActivity.class);
        type(add, R.id.name, "孙丽");
        type(add, R.id.phone, "13700000888");
        tap(add, R.id.getCode);
        // The code is read from the server's store, standing in for the text message a user would
        // read.
        waitUntil("the SMS", () -> server.store.first("smsCodes", "mobile", "13700000888") != null);
        type(add, R.id.smsCode, server.store.first("smsCodes", "mobile", "13700000888").getString("code"));
        tap(add, R.id.register);
        // The form finishing is the sign that registration succeeded; the toast and the stored
        // record are checked after it.
        waitUntil("the new manager", add::isFinishing);
        assertEquals("新增成功！", AppRun.toast());
        JSONObject sm = server.store.first("salesmen", "salesmanMobile", "13700000888");
        assertEquals("孙丽", sm.getString("salesmanName"));
        // The new manager is tied to the logged-in agent's id.
        assertEquals("101", sm.getString("agentId"));
    }

    /** A manager's details; allow merchant-rate changes; call them. */
    @Test
    public void salesmanRatePermissionAndCall() {
        // Granting the call permission up front lets the phone tap start a call directly, without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TeamManageActivity team = team();
        rowWith(list(team, "salesmanFragment"), "张伟").findViewById(R.id.rootRel).performClick();
        SalesmanDetailsActivity details = next(SalesmanDetailsActivity.class);
        waitUntil("the details", () -> "张伟".equals(text(details, R.id.salespersonSName)));
        assertEquals("未认证", text(details, R.id.certificationStatus));
        // The merchant count is compared with the number of store merchants for salesman 201, not
        // with a fixed figure.
        assertEquals(String.valueOf(server.store.where("merchants", m -> "201".equals(m.getString("salesmanId"))).size()),
                text(details, R.id.numberOfMerchants));
        tap(details, R.id.switchBtn);
        confirmDialog();
        // The switch only takes effect on the server after the dialog is confirmed; the wait polls
        // the stored flag until it becomes 1.
        waitUntil("the permission", () -> server.store.first("salesmen", "id", 201).getIntValue("modifyRateAuthor") == 1);

        tap(details, R.id.phoneIcon);
        confirmDialog();
        // The call intent is the next activity started after the second confirmation.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());
    }

    /** A subordinate's profile and its activity policies. */
    @Test
    public void subordinateProfileAndPolicies() {
        TeamManageActivity team = subordinateTab(team());
        rowWith(list(team, "directsubordinateFragment"), "杭州西湖服务商").findViewById(R.id.rootRel).performClick();
        DirectsubordinateDetailsActivity details = next(DirectsubordinateDetailsActivity.class);
        waitUntil("the profile", () -> "杭州西湖服务商".equals(text(details, R.id.agencyName)));
        assertEquals("华东服务中心", text(details, R.id.directSuperior));
        assertEquals("2", text(details, R.id.subordinateAgent));
        assertEquals("1", text(details, R.id.businessManager));
        assertEquals("未认证", text(details, R.id.certificationStatus));
        // The policy list's adapter is set only once the policies have loaded, so a non-null
        // adapter means rows exist to look up.
        waitUntil("the policies", () -> ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter() != null);
        RecyclerView policies = details.findViewById(R.id.recycler);
        assertTrue(texts(rowWith(policies, "2024年标准收单政策")).contains("已配置"));
        assertTrue(texts(rowWith(policies, "电签机具达标返现政策")).contains("未配置"));
    }

    /** A subordinate's own team of service providers. */
    @Test
    public void subordinateTeam() {
        TeamManageActivity team = subordinateTab(team());
        // Tapping the team counter block, rather than the row body, opens that agent's own team
        // list.
        rowWith(list(team, "directsubordinateFragment"), "杭州西湖服务商").findViewById(R.id.agencyTeamLin).performClick();
        AgentTeamActivity sub = next(AgentTeamActivity.class);
        waitUntil("the team", () -> "2".equals(text(sub, R.id.titleNum)));
        assertEquals("服务商团队", text(sub, R.id.titleName));
        RecyclerView r = sub.findViewById(R.id.recycler);
        String all = rows(r);
        assertTrue(all, all.indexOf("杭州滨江服务商") < all.indexOf("西湖区小微服务商"));
    }

    /** An unconfigured policy of a subordinate, filled with one click from our own costs, saved. */
    @Test
    public void configureTemplateByOneClick() {
        TeamManageActivity team = subordinateTab(team());
        rowWith(list(team, "directsubordinateFragment"), "杭州西湖服务商").findViewById(R.id.rootRel).performClick();
        DirectsubordinateDetailsActivity details = next(DirectsubordinateDetailsActivity.class);
        waitUntil("the policies", () -> ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter() != null);
        // Opens the unconfigured policy's template; the dialog confirmed next fills it from our
        // own costs.
        rowWith(details.findViewById(R.id.recycler), "电签机具达标返现政策").findViewById(R.id.rootView).performClick();
        TemplateActivity template = next(TemplateActivity.class);
        confirmDialog();
        rightOfTitle(template);
        waitUntil("the save", () -> "保存成功！".equals(AppRun.toast()));
        // Looked up by the subordinate's agent id and the policy id; get(0) fails the test if
        // nothing was saved.
        JSONObject saved = server.store.where("policyTemplates", t -> "102".equals(t.getString("agentId"))
                && "1101".equals(t.getString("activityPolicyId"))).get(0);
        // compareTo ignores scale, so a stored 120.00 still equals 120, which BigDecimal.equals
        // would reject.
        assertEquals(0, new BigDecimal("120").compareTo(new BigDecimal(saved.getJSONObject("terminalRewards").getString("742"))));
        assertEquals(0, new BigDecimal("300").compareTo(new BigDecimal(saved.getJSONObject("terminalRewards").getString("743"))));
    }

    /** The invite poster carries the registration link as a QR code and is saved to the gallery. */
    @Test
    public void inviteAgentsPoster() throws Exception {
        // Storage permissions are granted so the save goes straight to writing instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered under the media store authority, so the app's insert lands in this provider
        // and is counted.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        TeamManageActivity team = subordinateTab(team());
        // On the subordinate tab, the same add button opens the invite screen instead of the
        // new-manager form.
        tap(team, R.id.addNewSalesman);
        InviteagentsActivity invite = next(InviteagentsActivity.class);
        AppRun.idle();
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.imageCode)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied out for ZXing; the binarizer turns them into black
        // and white, and decode throws if it finds no QR code.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertTrue(link, link.startsWith("https://agent.partner.example/h5/#/registeredAgent?recommendCode="));
        java.io.ByteArrayOutputStream jpegOut = new java.io.ByteArrayOutputStream();
        // The provider numbers its first insert 0, so the app writes its image to the uri ending
        // in 0, and this stream receives the bytes.
        shadowOf(invite.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0), jpegOut);
        tap(invite, R.id.save);
        assertEquals("保存成功！", AppRun.toast());
        // Exactly one picture was inserted into the gallery.
        assertEquals(1, gallery.saved);
        byte[] jpeg = jpegOut.toByteArray();
        // A JPEG starts with FF D8; masking with 0xff turns the signed bytes into 255 and 216
        // before comparing.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    /** The system picture gallery (MediaStore) as a plain provider: it numbers the pictures inserted. */
    public static class Gallery extends ContentProvider {
        /**
         * Counts inserts and doubles as the next picture id.
         */
        int saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Post-increment hands out the current count as the id: the first insert gets 0 and
            // leaves saved at 1.
            return ContentUris.withAppendedId(uri, saved++);
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Reports every uri as a JPEG, whatever it points to.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
