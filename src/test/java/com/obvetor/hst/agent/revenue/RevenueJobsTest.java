/*
 * Robolectric tests that drive the agent app's revenue ranking, transaction flow, activity
 * sign-up, special-industry, message and notice screens against a StubServer whose store each test
 * reads and edits. Each test logs in through AppRun and moves between screens with tap. Before
 * every click, tap resets the static click-debounce state. The tests wait on the UI with waitUntil
 * and compare what rows show with figures computed from the store's tables. Store rows a test adds
 * (tradeToday, the clinic, an extra application) go in before the screen that loads them is
 * opened. Results of finished child screens are handed back explicitly with returnTo.
 */
package com.obvetor.hst.agent.revenue;

import static com.obvetor.hst.agent.AppRun.row;
import static com.obvetor.hst.agent.AppRun.rows;
import static com.obvetor.hst.agent.AppRun.loginAs;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.rowWith;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.toast;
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
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.active.ActiveActivity;
import com.obvetor.hst.agent.ui.activity.active.ActiveAleryCanApplyFragment;
import com.obvetor.hst.agent.ui.activity.active.ActiveCanApplyFragment;
import com.obvetor.hst.agent.ui.activity.active.ActiveResisterActivity;
import com.obvetor.hst.agent.ui.activity.active.SpeciaLindustryActivity;
import com.obvetor.hst.agent.ui.activity.active.SpeciaLindustryRecordActivity;
import com.obvetor.hst.agent.ui.activity.active.SpeciaLindustryScreeningActivity;
import com.obvetor.hst.agent.ui.activity.active.SpeciaLindustryecordScreeningActivity;
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.activity.message.BusinessFragment;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterDetailsActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.RunningTabActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.RunningTabDetailsActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.TransactionManageScreeningResultsActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.TransactionManagementActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.TransactionManagementScreeningActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManBusinessFragment;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMessageCenterActivity;
import com.obvetor.hst.agent.utils.ClickUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** Revenue ranking and filters, transaction flow, activities, special industry, messages and notices. */
@RunWith(RobolectricTestRunner.class)
public class RevenueJobsTest {
    /**
     * Reassigned before every test; tests read its store to set up data and to compute the figures
     * the screens must show.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void endRequests() throws InterruptedException {
        // Runs after every test, so requests the screens still have in flight are ended before the
        // next test starts.
        AppRun.endRequests();
    }

    // ---- helpers ----

    /** Logs in as agent 101 and waits for the home screen to show who is logged in. */
    private MainActivity agent() {
        // loginAs returns the screen it lands on, and it is cast to MainActivity, so a login that
        // lands on another home type fails here with ClassCastException.
        return home((MainActivity) loginAs("13800000001", "agent123"));
    }

    /**
     * Generic, so the agent's MainActivity and the salesman's SalesManMainActivity can share it;
     * the agent-name text turning non-empty is the sign that the home data has arrived.
     */
    private static <A extends Activity> A home(A home) {
        waitUntil("the home screen", () -> !text(home, R.id.tv_agentName).isEmpty());
        return home;
    }

    /**
     * A tap on a view. ButterKnife's click debounce is one static flag and the title bar ignores a tap
     * within a second of the last; a person's pause between taps is given here by clearing both.
     */
    private static void tap(View v) {
        // Both fields are set again before every click, so consecutive taps in one test are not
        // swallowed; if either field is renamed, the lookup throws and the test fails with
        // AssertionError.
        try {
            Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            // The null target works only because both fields are static.
            f.setBoolean(null, true);
            Field last = ClickUtils.class.getDeclaredField("lastTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // AppRun.idle runs the work the click queued, so started screens, dialogs and toasts exist
        // before the test looks for them.
        v.performClick();
        AppRun.idle();
    }

    private static void tap(Activity a, int id) {
        tap(view(a, id));
    }

    /**
     * Sleeps 1100 ms of wall time, just over the one-second tap window named in the test's
     * comments; it is used only before a second title-bar tap.
     */
    private static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void rightOfTitle(Activity a) {
        // Looked up inside the shared title view, so a layout_right elsewhere on the screen is not
        // hit; on these screens it opens a filter, confirms a picker or starts mark-all-read.
        tap(a.findViewById(R.id.title).findViewById(R.id.layout_right));
    }

    /** Hands a finished child screen's result back to the screen that started it. */
    private static void returnTo(Activity parent, Activity child) {
        // The child's own starting intent stands in as the request, with its result code and data;
        // the child must have set its result (e.g. by its commit or title tap) first, or the
        // parent gets Activity's default canceled code.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle();
    }

    /**
     * Returns the first attached fragment of the class in the fragment manager's order, and fails
     * the test instead of returning null.
     */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(Activity a) {
        return view(a, R.id.recycler);
    }

    /**
     * A list with no adapter yet counts as empty, so waits on count can poll before the first
     * response has been bound.
     */
    private static int count(RecyclerView r) {
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private static String cell(RecyclerView r, int i, int id) {
        return ((TextView) row(r, i).findViewById(id)).getText().toString();
    }

    /**
     * Drops thousands commas before parsing, e.g. "1,234.50" becomes 1234.50; a cell that is not a
     * number throws NumberFormatException and fails the test.
     */
    private static List<BigDecimal> column(RecyclerView r, int id) {
        List<BigDecimal> out = new ArrayList<>();
        for (int i = 0; i < count(r); i++) {
            out.add(new BigDecimal(cell(r, i, id).replace(",", "")));
        }
        return out;
    }

    /**
     * Compares the list with a copy sorted in reverse natural order; List.sort is stable, so equal
     * neighbours pass.
     */
    private static void assertDescending(List<BigDecimal> values) {
        List<BigDecimal> sorted = new ArrayList<>(values);
        sorted.sort(Comparator.reverseOrder());
        assertEquals(sorted, values);
    }

    private static void waitToast(String text) {
        // Polls until the latest toast equals the text exactly; an earlier toast with other text
        // only keeps the wait going.
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    private static void confirm() {
        // Taps the OK button of the dialog that AppRun.dialogWith finds holding R.id.btn_ok.
        tap(AppRun.dialogWith("a dialog", R.id.btn_ok).findViewById(R.id.btn_ok));
    }

    /** The paid orders of one merchant in the store. */
    private List<JSONObject> paid(long merchantId) {
        // An order counts as paid when it has no orderStatus at all or has status 4; tradeToday
        // rows carry status 4, so they count.
        return server.store.where("transactions", t -> t.getLongValue("merchantId") == merchantId
                && (t.get("orderStatus") == null || t.getIntValue("orderStatus") == 4));
    }

    /**
     * Sets scale 2 so the sum prints like the app's cells, e.g. 88.80 + 10.00 gives "98.80";
     * setScale without a rounding mode throws ArithmeticException if any amount has more than two
     * decimals.
     */
    private static BigDecimal sum(List<JSONObject> rows) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject t : rows) {
            s = s.add(t.getBigDecimal("amount"));
        }
        return s.setScale(2);
    }

    /**
     * Ids for rows that tradeToday adds; JUnit 4 makes a new instance for each test method, so
     * every test starts again at 80090.
     */
    private int nextId = 80090;

    private void tradeToday(long merchantId, long agentId, String amount) {
        // The true argument keeps the keys in insertion order.
        JSONObject t = new JSONObject(true);
        t.put("id", nextId);
        // orderNo takes the id before the increment, e.g. id 80090 and orderNo T80090, after which
        // nextId is 80091.
        t.put("orderNo", "T" + nextId++);
        t.put("merchantId", merchantId);
        t.put("agentId", agentId);
        t.put("salesmanId", null);
        t.put("amount", new BigDecimal(amount));
        // The current time in the store's text format, so the row falls inside the "today" filter.
        t.put("tradeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        t.put("transType", 1);
        // Status 4 makes the row a paid order for paid() and for the ranking totals.
        t.put("orderStatus", 4);
        t.put("payStatusStr", "支付成功");
        server.store.table("transactions").add(t);
    }

    private TransactionManagementActivity revenue(Activity home) {
        tap(home, R.id.transactionManagement);
        TransactionManagementActivity tm = next(TransactionManagementActivity.class);
        // Waits only for a first row; tests that need the full list wait again on its size.
        waitUntil("the ranking", () -> count(list(tm)) > 0);
        return tm;
    }

    private ActiveActivity activities(Activity home) {
        tap(home, R.id.merchantActivities);
        ActiveActivity a = next(ActiveActivity.class);
        // The list holds one header row plus one card per row of the store's activities table, so
        // it is complete at store size + 1.
        waitUntil("the policies", () -> count(list(a)) == server.store.where("activities", r -> true).size() + 1);
        return a;
    }

    private ActiveResisterActivity signUpScreen(Activity home) {
        ActiveActivity a = activities(home);
        // The apply button on the named policy's card opens the sign-up screen for that policy.
        tap(rowWith(list(a), "2025标准政策_新商户交易返现").findViewById(R.id.apply));
        ActiveResisterActivity reg = next(ActiveResisterActivity.class);
        waitUntil("the merchants that can sign up", () -> count(canApply(reg)) > 0);
        return reg;
    }

    private static RecyclerView canApply(ActiveResisterActivity reg) {
        // Both tab fragments are attached and each has its own R.id.recycler, so the lookup goes
        // through the fragment's view rather than the activity.
        return fragment(reg, ActiveCanApplyFragment.class).getView().findViewById(R.id.recycler);
    }

    private static RecyclerView applied(ActiveResisterActivity reg) {
        return fragment(reg, ActiveAleryCanApplyFragment.class).getView().findViewById(R.id.recycler);
    }

    private SpeciaLindustryActivity special(Activity home) {
        tap(home, R.id.specialIndustry);
        SpeciaLindustryActivity s = next(SpeciaLindustryActivity.class);
        waitUntil("the merchants on offer", () -> count(list(s)) > 0);
        return s;
    }

    private MessageCenterActivity messages(Activity home) {
        tap(home, R.id.messageRel);
        MessageCenterActivity mc = next(MessageCenterActivity.class);
        waitUntil("the business messages", () -> count(messageList(mc, 1)) > 0);
        return mc;
    }

    private static RecyclerView messageList(MessageCenterActivity mc, int bizGroup) {
        for (Fragment f : mc.getSupportFragmentManager().getFragments()) {
            // Picks the tab by its bizGroup argument and skips a fragment whose view is not
            // created yet; in these tests group 1 holds business messages and group 4 the notices.
            if (f instanceof BusinessFragment && f.getArguments().getInt("bizGroup") == bizGroup && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no message tab " + bizGroup);
    }

    private List<JSONObject> unread(int accountId) {
        // Unread means readFlag 0 for that account; the mark-all test expects account 1's list to
        // empty while account 3's stays.
        return server.store.where("messages", m -> m.getIntValue("accountId") == accountId && m.getIntValue("readFlag") == 0);
    }

    // ---- jobs ----

    /** The agent's merchants ranked by paid revenue, then by count, both ways. */
    @Test
    public void merchantsRankedByRevenue() {
        TransactionManagementActivity tm = revenue(agent());
        RecyclerView r = list(tm);
        // Ten rows is the team's ranking with the seeded store, the subordinate agent's merchants
        // included.
        assertEquals(10, count(r));
        // The default ranking is by amount, highest first.
        assertDescending(column(r, R.id.tranAmount));
        assertEquals("老王面馆 (500)", cell(r, 0, R.id.name));
        // Only paid orders count: the top row's amount and count must match paid(500)'s sum and
        // size.
        assertEquals(sum(paid(500)).toPlainString(), cell(r, 0, R.id.tranAmount));
        assertEquals(String.valueOf(paid(500).size()), cell(r, 0, R.id.transactionNumber));
        // merchant 510 belongs to the subordinate agent 102: the team's revenue counts it
        assertTrue(rows(r), rows(r).contains("绿叶超市 (510)"));

        // The first tap on the count header ranks by order count, highest first.
        tap(tm, R.id.theNumber);
        // by count the rows come in another order: 星星便利店's 12 orders rank above 阳光药房's larger amount
        waitUntil("the count ranking", () -> count(r) == 10 && cell(r, 1, R.id.name).equals("星星便利店 (501)"));
        assertDescending(column(r, R.id.transactionNumber));
        assertEquals(String.valueOf(paid(501).size()), cell(r, 1, R.id.transactionNumber));
        assertEquals(10, count(r));
        // A second tap on the same header reverses to lowest first; a first row whose count is 1
        // marks the reversed list as loaded.
        tap(tm, R.id.theNumber);
        waitUntil("the count ranking, lowest first", () -> count(r) == 10 && new BigDecimal(cell(r, 0, R.id.transactionNumber)).intValue() == 1);
        List<BigDecimal> n = column(r, R.id.transactionNumber);
        List<BigDecimal> sorted = new ArrayList<>(n);
        sorted.sort(Comparator.naturalOrder());
        assertEquals(sorted, n);
    }

    /** Today's revenue, then today's revenue of the subordinate 102's team, with totals. */
    @Test
    public void filterByPeriodAndSubordinate() {
        // Three trades made now: one of merchant 500 under agent 101 and two of 510 under
        // subordinate 102, so today has 3 orders totalling 11.11 + 88.80 + 10.00 = 109.91.
        tradeToday(500, 101, "11.11");
        tradeToday(510, 102, "88.80");
        tradeToday(510, 102, "10.00");
        TransactionManagementActivity tm = revenue(agent());
        rightOfTitle(tm);
        TransactionManagementScreeningActivity screening = next(TransactionManagementScreeningActivity.class);
        tap(screening, R.id.today);
        tap(screening, R.id.commit);
        TransactionManageScreeningResultsActivity today = next(TransactionManageScreeningResultsActivity.class);
        waitUntil("today's totals", () -> "3".equals(text(today, R.id.theNumber)));
        assertEquals("109.91", text(today, R.id.money));
        waitUntil("today's merchants", () -> count(list(today)) == 2);
        // 510 ranks first with 88.80 + 10.00 = 98.80 against 500's 11.11.
        assertEquals("绿叶超市 (510)", cell(list(today), 0, R.id.name));
        assertEquals("98.80", cell(list(today), 0, R.id.tranAmount));
        assertEquals("2", cell(list(today), 0, R.id.transactionNumber));
        assertEquals("老王面馆 (500)", cell(list(today), 1, R.id.name));

        // The same screening screen is still open with today chosen, so the subordinate filter
        // adds to the period: only 510's two trades today remain, 98.80 in all.
        tap(screening, R.id.directlyUnderTheLower);
        DirectSubordinateActivity picker = next(DirectSubordinateActivity.class);
        waitUntil("the subordinates", () -> count(list(picker)) > 0);
        // A row tap selects the subordinate and the title's right button sets the picker's result,
        // which returnTo then delivers.
        tap(rowWith(list(picker), "杭州西湖服务商").findViewById(R.id.rootView));
        rightOfTitle(picker);
        returnTo(screening, picker);
        assertTrue(text(screening, R.id.directlyUnderTheLower).contains("杭州西湖服务商"));
        tap(screening, R.id.commit);
        TransactionManageScreeningResultsActivity sub = next(TransactionManageScreeningResultsActivity.class);
        waitUntil("the subordinate's totals", () -> "2".equals(text(sub, R.id.theNumber)));
        assertEquals("98.80", text(sub, R.id.money));
        waitUntil("the subordinate's merchants", () -> count(list(sub)) == 1);
        assertEquals("绿叶超市 (510)", cell(list(sub), 0, R.id.name));
    }

    /** One merchant's orders with its totals, newest first, and the detail of one order. */
    @Test
    public void transactionFlowAndDetail() {
        TransactionManagementActivity tm = revenue(agent());
        tap(rowWith(list(tm), "老王面馆 (500)"));
        RunningTabActivity flow = next(RunningTabActivity.class);
        assertEquals("老王面馆 (500)", text(flow, R.id.storeName));
        // The flow screen's totals count only paid orders, as the ranking row does.
        waitUntil("the totals", () -> text(flow, R.id.theNumber).equals(String.valueOf(paid(500).size())));
        assertEquals(sum(paid(500)).toPlainString(), text(flow, R.id.money));
        waitUntil("the orders", () -> count(list(flow)) == 10);
        // The newest order is taken from all of 500's store rows; tradeTime strings in yyyy-MM-dd
        // HH:mm:ss order by time when sorted as text.
        List<JSONObject> all = server.store.where("transactions", t -> t.getLongValue("merchantId") == 500);
        all.sort(Comparator.comparing((JSONObject t) -> t.getString("tradeTime")).reversed());
        JSONObject newest = all.get(0);
        // The first row shows that amount with a leading + and two decimals, e.g. 25 becomes
        // "+25.00".
        assertEquals("+" + newest.getBigDecimal("amount").setScale(2).toPlainString(), cell(list(flow), 0, R.id.amount));

        tap(row(list(flow), 0));
        RunningTabDetailsActivity detail = next(RunningTabDetailsActivity.class);
        assertEquals(newest.getString("orderNo"), text(detail, R.id.orderSerialNumber));
        assertEquals("老王面馆", text(detail, R.id.storeName));
        assertEquals("500", text(detail, R.id.merchantCode));
        assertEquals(newest.getString("deviceSn"), text(detail, R.id.deviceSn));
        assertEquals(newest.getString("payTypeString"), text(detail, R.id.payType));
        // The detail screen shows the same time with dots in place of dashes.
        assertEquals(newest.getString("tradeTime").replace('-', '.'), text(detail, R.id.creationTime));
    }

    /** The policy cards and one policy's rules per merchant type. */
    @Test
    public void activityPoliciesAndRules() {
        ActiveActivity a = activities(agent());
        // the list's first row is its header: the card's texts and buttons hide with the card
        assertEquals("[商户活动]", texts(row(list(a), 0)).toString());
        View card = rowWith(list(a), "2025标准政策_新商户交易返现");
        assertTrue(texts(card).toString(), texts(card).contains("小微商户、个体商户、企业商户"));
        assertTrue(texts(card).toString(), texts(card).contains("新入网商户90天内有效交易享受补贴"));
        tap(card.findViewById(R.id.viewEventDetails));
        Dialog d = AppRun.dialogWith("the rules", R.id.recycler);
        RecyclerView rules = d.findViewById(R.id.recycler);
        // Three rule rows, one per merchant type the card names; the checks below look for parts
        // of their joined text.
        assertEquals(3, count(rules));
        String all = rows(rules);
        assertTrue(all, all.contains("单笔有效交易金额区间：10.00~5000.00元;"));
        assertTrue(all, all.contains("入账周期：月返;"));
        assertTrue(all, all.contains("补帖周期：90天;"));
        tap(d.findViewById(R.id.close));
        // Closing leaves no dialog reported by AppRun.dialog.
        assertNull(AppRun.dialog());
    }

    /** Sign merchant 500 up; it leaves the list that can apply and shows among the signed up. */
    @Test
    public void signMerchantUpForAnActivity() {
        ActiveResisterActivity reg = signUpScreen(agent());
        int before = count(canApply(reg));
        // One merchant is signed up before the tap, so the applied tab must hold two afterwards.
        waitUntil("the signed-up merchants", () -> count(applied(reg)) == 1);
        tap(rowWith(canApply(reg), "老王面馆").findViewById(R.id.submitAnApplicationForRegistration));
        confirm();
        waitToast("提交申请成功！");
        // The server records the application for merchant 500 under policy id "1", the card tapped
        // in signUpScreen.
        JSONObject ap = server.store.first("activityApplies", "merchantId", 500L);
        assertNotNull(ap);
        assertEquals("1", ap.getString("activityPolicyId"));
        // Both tabs reload: the can-apply list loses one row and the applied list gains it.
        waitUntil("the lists to refresh", () -> count(canApply(reg)) == before - 1 && count(applied(reg)) == 2);
        assertFalse(rows(canApply(reg)).contains("老王面馆"));
        assertTrue(rows(applied(reg)).contains("老王面馆"));
    }

    /** Apply merchant 500 for the catering rates on both platforms; a clinic is offered WeChat's rate only. */
    @Test
    public void applyForSpecialIndustryRates() {
        // A clinic of agent 101 is added before the screen opens, so it is loaded with the rest;
        // its medical category is offered only a WeChat rate.
        JSONObject clinic = new JSONObject(true);
        clinic.put("id", 520);
        clinic.put("shopName", "仁心诊所");
        clinic.put("merchantName", "孙仁心");
        clinic.put("merchantType", 2);
        clinic.put("merchantAuditStatus", 1);
        clinic.put("agentId", 101);
        clinic.put("manageMaxClass", "医疗");
        clinic.put("manageFineClass", "诊所");
        server.store.table("merchants").add(clinic);
        SpeciaLindustryActivity s = special(agent());
        View row = rowWith(list(s), "老王面馆");
        assertTrue(texts(row).toString(), texts(row).contains("微信活动：餐饮行业\t\t(0.20%)"));
        assertTrue(texts(row).toString(), texts(row).contains("支付宝活动：餐饮行业\t\t(0.25%)"));
        assertFalse(rows(list(s)).contains("阳光药房"));
        assertOnlyWeChat(rowWith(list(s), "仁心诊所"));
        tap(row.findViewById(R.id.signUp));
        confirm();
        waitToast("提交报名申请成功！");
        // One sign-up makes one record per platform, so merchant 500 gets two, each with
        // activityType 0.
        List<JSONObject> recs = server.store.where("specialRecords", r -> r.getLongValue("merchantId") == 500);
        assertEquals(2, recs.size());
        for (JSONObject rec : recs) {
            assertEquals(0, rec.getIntValue("activityType"));
        }
        waitUntil("the merchant to leave the list", () -> !rows(list(s)).contains("老王面馆"));
        // The clinic's row is checked again on the list that reloaded after the sign-up.
        assertOnlyWeChat(rowWith(list(s), "仁心诊所"));
    }

    /** A row of the clinic's WeChat offer: its Alipay row hides, and no other merchant's Alipay rate shows. */
    private static void assertOnlyWeChat(View row) {
        assertTrue(texts(row).toString(), texts(row).contains("微信活动：医疗机构\t\t(0.20%)"));
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(row.findViewById(R.id.alipay).isShown());
        assertFalse(texts(row).toString(), texts(row).toString().contains("0.25%"));
    }

    /** The application records, then only the rejected ones. */
    @Test
    public void specialIndustryRecordsWithAFilter() {
        SpeciaLindustryActivity s = special(agent());
        rightOfTitle(s);
        SpeciaLindustryRecordActivity records = next(SpeciaLindustryRecordActivity.class);
        // Three records across all statuses before any filter.
        waitUntil("the records", () -> count(list(records)) == 3);
        rightOfTitle(records);
        SpeciaLindustryecordScreeningActivity screening = next(SpeciaLindustryecordScreeningActivity.class);
        tap(screening, R.id.rejected);
        tap(screening, R.id.commit);
        // The screening commit sets its result; returnTo hands it to the records screen, which
        // loads the rejected ones.
        returnTo(records, screening);
        waitUntil("the rejected records", () -> count(list(records)) == 1);
        List<String> row = texts(row(list(records), 0));
        assertTrue(row.toString(), row.contains("阳光药房(企业商户)"));
        assertTrue(row.toString(), row.contains("驳回时间"));
        assertTrue(row.toString(), row.contains("门头照与经营类目不符"));
        // an Alipay record: its WeChat row hides, with the rate of the record shown here before
        assertTrue(row.toString(), row.contains("支付宝活动：") && row.contains("餐饮行业\t\t(0.25%)"));
        assertFalse(row(list(records), 0).findViewById(R.id.wechat).isShown());
        assertFalse(row.toString(), row.contains("微信活动：") || row.toString().contains("0.20%"));

        // every status, WeChat's catering industry only (the Alipay picker offers its own industries)
        pause(); // a person's second tap: the title bar ignores taps within a second of the last
        // A second title-bar tap on the records screen, let through by the pause above.
        rightOfTitle(records);
        SpeciaLindustryecordScreeningActivity again = next(SpeciaLindustryecordScreeningActivity.class);
        tap(again, R.id.all);
        tap(again, R.id.alipayActivityRel);
        SpeciaLindustryScreeningActivity ali = next(SpeciaLindustryScreeningActivity.class);
        waitUntil("the Alipay industries", () -> count(list(ali)) > 0);
        // rows() gives one bracketed line per row, so the whole list is compared: three Alipay
        // entries against four for WeChat.
        assertEquals("[全部]\n[餐饮行业]\n[教育培训]\n", rows(list(ali)));
        // Closed without a pick, so only the WeChat choice goes into the screening result.
        ali.finish();
        tap(again, R.id.wechatActivityRel);
        SpeciaLindustryScreeningActivity wx = next(SpeciaLindustryScreeningActivity.class);
        waitUntil("the WeChat industries", () -> count(list(wx)) > 0);
        assertEquals("[全部]\n[餐饮行业]\n[教育培训]\n[医疗机构]\n", rows(list(wx)));
        tap(rowWith(list(wx), "餐饮行业").findViewById(R.id.rootView));
        rightOfTitle(wx);
        // The WeChat picker's result fills the screening screen's WeChat field before commit.
        returnTo(again, wx);
        assertEquals("餐饮行业", text(again, R.id.wechatActivity));
        tap(again, R.id.commit);
        returnTo(records, again);
        // Every status with WeChat catering gives two records, and the rejected Alipay record
        // drops out.
        waitUntil("the WeChat catering records", () -> count(list(records)) == 2);
        String all = rows(list(records));
        assertTrue(all, all.contains("开始时间") && all.contains("申请时间") && all.contains("川味小馆(科技园店)(个体商户)"));
        assertFalse(all, all.contains("驳回时间"));
        // WeChat records: the Alipay label and the rejected record's Alipay rate hide
        for (int i = 0; i < 2; i++) {
            assertFalse(row(list(records), i).findViewById(R.id.alipay).isShown());
        }
        assertFalse(all, all.contains("支付宝") || all.contains("0.25%"));
        assertTrue(all, all.contains("微信活动：") && all.contains("餐饮行业\t\t(0.20%)"));
    }

    /** A business message opens its activity's signed-up list; then every message is marked read. */
    @Test
    public void messagesByCategoryMarkAllReadOpenRelated() {
        MessageCenterActivity mc = messages(agent());
        RecyclerView business = messageList(mc, 1);
        // The business tab leaves out messages of other categories.
        assertFalse(rows(business).contains("提现到账"));
        assertTrue(rowWith(business, "活动报名已通过").findViewById(R.id.readFlag).isShown());
        tap(rowWith(business, "活动报名已通过"));
        // The started intent is read first and the screen itself is taken with next only after the
        // read mark is checked.
        Intent opened = AppRun.peekStarted();
        assertEquals(ActiveResisterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("item", 0));
        assertEquals("1", opened.getStringExtra("activityPolicyId"));
        // Opening the message marks message 800 read in the store, and its row's unread dot then
        // hides.
        waitUntil("message 800 read", () -> server.store.first("messages", "messageId", "800").getIntValue("readFlag") == 1);
        waitUntil("its unread mark to go", () -> !rowWith(business, "活动报名已通过").findViewById(R.id.readFlag).isShown());
        next(ActiveResisterActivity.class);

        // Mark-all needs a confirm; afterwards account 1 has no unread messages while account 3
        // keeps its own.
        assertFalse(unread(1).isEmpty());
        rightOfTitle(mc);
        confirm();
        waitToast("所有消息已读成功！");
        assertTrue(unread(1).isEmpty());
        assertFalse(unread(3).isEmpty());
    }

    /** For a salesman: two tabs; a rate message opens the merchant's details on its rate tab. */
    @Test
    public void salesmanMessageOpensTheMerchantsRates() {
        SalesManMainActivity home = home((SalesManMainActivity) loginAs("13800000003", "sales789"));
        tap(home, R.id.messageRel);
        SalesManMessageCenterActivity mc = next(SalesManMessageCenterActivity.class);
        androidx.viewpager.widget.ViewPager tabs = view(mc, R.id.viewpager);
        // A salesman gets two tabs, the second of them the notices.
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("公告", tabs.getAdapter().getPageTitle(1).toString());
        // The business tab is found by bizGroup 1; get() throws if no such fragment is attached.
        RecyclerView business = ((SalesManBusinessFragment) mc.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SalesManBusinessFragment && f.getArguments().getInt("bizGroup") == 1)
                .findFirst().get()).getView().findViewById(R.id.recycler);
        waitUntil("the salesman's messages", () -> count(business) > 0);
        assertFalse(rows(business), rows(business).contains("商户进件审核通过"));
        tap(rowWith(business, "商户费率已变更"));
        SalesManDirectlyDetailsActivity details = next(SalesManDirectlyDetailsActivity.class);
        // The merchant id comes through as a String extra.
        assertEquals("501", details.getIntent().getStringExtra("merchantId"));
        androidx.viewpager.widget.ViewPager pages = view(details, R.id.viewpager);
        waitUntil("the merchant's tabs", () -> pages.getAdapter() != null);
        // The details screen opens on the rate tab, the page its current item points to.
        assertEquals("费率信息", pages.getAdapter().getPageTitle(pages.getCurrentItem()).toString());
        waitUntil("message 807 read", () -> server.store.first("messages", "messageId", "807").getIntValue("readFlag") == 1);
    }

    /** A notice opens with its page; the page's share button brings up the WeChat share. */
    @Test
    public void readANoticeAndShareIt() throws Exception {
        MessageCenterActivity mc = messages(agent());
        ((androidx.viewpager.widget.ViewPager) view(mc, R.id.viewpager)).setCurrentItem(3);
        AppRun.idle();
        waitUntil("the notices", () -> count(messageList(mc, 4)) > 0);
        tap(rowWith(messageList(mc, 4), "年中费率优惠公告"));
        MessageCenterDetailsActivity notice = next(MessageCenterDetailsActivity.class);
        waitUntil("the notice", () -> "年中费率优惠公告".equals(text(notice, R.id.heading)));
        assertEquals("2025.06.24 09:00:00", text(notice, R.id.time));
        WebView web = view(notice, R.id.webview);
        // The notice body goes in through loadDataWithBaseURL, and the shadow keeps the last
        // call's data.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("七月起餐饮行业商户可申请特殊行业费率"));

        // the page's button calls android.appWxShare(JSON.stringify({...})): the host's part
        Matcher m = Pattern.compile("JSON\\.stringify\\((\\{.*?\\})\\)").matcher(html);
        assertTrue(html, m.find());
        String body = JSON.toJSONString(JSON.parseObject(m.group(1)));
        // The bridge registered under the name "android" is called by reflection, as the page's
        // button would call it.
        Object hook = shadowOf(web).getJavascriptInterface("android");
        Method share = hook.getClass().getMethod("appWxShare", String.class);
        share.invoke(hook, body);
        Dialog d = AppRun.dialogWith("the share dialog", R.id.wechat);
        tap(d.findViewById(R.id.wechat));
        assertFalse(d.isShowing());
        // the request reaches the WeChat SDK's sendReq, which stops here only for want of the WeChat app
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            // |= keeps sent true once any line of that tag starts with sendReq.
            sent |= item.msg.startsWith("sendReq");
        }
        assertTrue(String.valueOf(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")), sent);
    }

    // ---- rules ----

    /** A salesman's revenue covers only the merchants he manages. */
    @Test
    public void salesmanSeesOnlyHisMerchantsRevenue() {
        SalesManMainActivity home = home((SalesManMainActivity) loginAs("13800000003", "sales789"));
        // The same ranking screen, opened from the salesman's home.
        TransactionManagementActivity tm = revenue(home);
        String all = rows(list(tm));
        assertTrue(all, all.contains("星星便利店 (501)"));
        assertFalse(all, all.contains("老王面馆"));
        assertFalse(all, all.contains("绿叶超市"));
    }

    /** A merchant signed up meanwhile (e.g. from another device) is refused, and nothing is added. */
    @Test
    public void signingUpTwiceIsRefused() {
        ActiveResisterActivity reg = signUpScreen(agent());
        JSONObject ap = new JSONObject(true);
        ap.put("activityPolicyId", "1");
        ap.put("merchantId", 500L);
        ap.put("activeStatus", 0);
        ap.put("createTime", "2025-07-01 10:00:00");
        // The application is inserted after the list has loaded, so merchant 500's row is still
        // offered while the server now refuses it.
        server.store.insert("activityApplies", ap);
        // Counted after the insert; the refused tap must leave it unchanged.
        int n = server.store.where("activityApplies", r -> true).size();
        tap(rowWith(canApply(reg), "老王面馆").findViewById(R.id.submitAnApplicationForRegistration));
        confirm();
        waitToast("该商户不可报名此活动");
        assertEquals(n, server.store.where("activityApplies", r -> true).size());
    }
}
