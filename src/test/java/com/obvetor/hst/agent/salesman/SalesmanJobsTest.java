/*
 * Robolectric tests of the salesman's screens; each logs in as the salesman account and checks
 * home tiles, merchant list and details, lost merchants, data and mine tabs, and rate changes
 * against StubServer's store. Expected figures come from store queries filtered by salesmanId
 * "201" (mine, mineOfType) or from rows a test adds before login, such as tradeNow's.
 * Pull-to-refresh needs the main looper's clock to move, which waitRunning does on every poll.
 * AppRun.answered is called before pulls and result deliveries so that late first-page answers do
 * not interfere, and endRequests ends in-flight requests after each test.
 */
package com.obvetor.hst.agent.salesman;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.loginAs;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.view;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.MerchantManagementScreeningActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.activity.data.SalesManResultsSummaryActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectMerchantActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMerchantLossActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManRateInformationFragment;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManTranStatisticsActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManVerifiedActivity;
import com.obvetor.hst.agent.utils.DataUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The salesman (account 3, salesman 201 of agent 101), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanJobsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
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

    private SalesManMainActivity login() {
        Activity a = loginAs("13800000003", "sales789");
        // An account that lands on another home type fails with an assertion instead of a
        // ClassCastException.
        assertTrue(a instanceof SalesManMainActivity);
        return (SalesManMainActivity) a;
    }

    /**
     * Zero while the adapter is unset, so polling can start before the list loads.
     */
    private static int rows(Activity a) {
        RecyclerView r = view(a, R.id.recycler);
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private long mine(String table) {
        // salesmanId is compared as text, so rows holding it as the number 201 (as tradeNow writes
        // it) or as the string "201" both match.
        return server.store.where(table, r -> "201".equals(r.getString("salesmanId"))).size();
    }

    /** A shown dialog holding the view, or null. */
    private static Dialog shownWith(int id) {
        // The shadow's list also keeps dialogs that were shown and have since been dismissed,
        // hence the isShowing check; the first match wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Waits as waitUntil does, letting the main looper's clock run so that refresh animations end. */
    private static void waitRunning(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll moves the paused main looper's clock 100 ms before testing the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The pull-to-refresh layout that holds a view, or null. */
    private static SmartRefreshLayout pulledBy(View v) {
        // Walks up the parent chain and returns the nearest SmartRefreshLayout.
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p instanceof SmartRefreshLayout) {
                return (SmartRefreshLayout) p;
            }
        }
        return null;
    }

    /** From home to the salesman's own merchants, once their list has come. */
    private SalesManDirectMerchantActivity merchants(SalesManMainActivity home) {
        click(home, R.id.merchantManagement);
        SalesManDirectMerchantActivity list = next(SalesManDirectMerchantActivity.class);
        // The row count must equal all of salesman 201's merchants in the store, i.e. the whole
        // list has loaded.
        waitUntil("the list", () -> rows(list) == mine("merchants"));
        return list;
    }

    private String shopOf(String merchantId) {
        return server.store.first("merchants", "merchantId", merchantId).getString("shopName");
    }

    /** Salesman 201's merchants of one type (1 micro, 2 individual, 3 enterprise). */
    private long mineOfType(int type) {
        return server.store.where("merchants", r -> "201".equals(r.getString("salesmanId"))
                && r.getIntValue("merchantType") == type).size();
    }

    /** A trade of merchant 501 by salesman 201 (agent 101), made now. */
    private JSONObject tradeNow(int id, double amount) {
        // A plain JSONObject with the amount as a double and no orderStatus.
        JSONObject t = new JSONObject();
        t.put("id", id);
        t.put("agentId", 101);
        t.put("salesmanId", 201);
        t.put("merchantId", 501);
        t.put("amount", amount);
        t.put("tradeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.store.table("transactions").add(t);
        return t;
    }

    @Test
    public void homeShowsTodaysOwnFiguresAndGatesOnboardingOnVerification() {
        // One trade for salesman 201 and a copy with another id for 202; the tiles count only
        // 201's, so 1 order of 66.6.
        JSONObject t = tradeNow(1290, 66.6);
        JSONObject other = (JSONObject) t.clone();
        other.put("id", 1291);
        other.put("salesmanId", 202);
        server.store.table("transactions").add(other);

        SalesManMainActivity home = login();
        waitUntil("the home tiles", () -> "1".equals(text(home, R.id.transactions_number)));
        // A prefix check lets "66.6" pass whether the tile shows it with or without a trailing
        // zero.
        assertTrue(text(home, R.id.transaction_amount).startsWith("66.6"));
        assertEquals("0", text(home, R.id.stores_number));
        waitUntil("the salesman's name", () -> text(home, R.id.tv_agentName).equals("业务经理：张伟"));

        // pulling the page down reloads the figures it shows: the refresh layout holds the tiles
        JSONObject later = (JSONObject) t.clone();
        // A second trade of 33.4 added after the first load; after the pull the tiles show 2
        // orders and 66.6 + 33.4 = 100.
        later.put("id", 1292);
        later.put("amount", 33.4);
        server.store.table("transactions").add(later);
        SmartRefreshLayout pull = pulledBy(view(home, R.id.transactions_number));
        assertTrue("the tiles are outside the pull-to-refresh layout", pull != null);
        assertEquals(R.id.refreshLayout, pull.getId());
        // a late answer to the page's first requests would end the pull before it refreshes
        AppRun.answered();
        // autoRefresh returns true when it has started a refresh.
        assertTrue(pull.autoRefresh());
        waitRunning("the refreshed tiles", () -> "2".equals(text(home, R.id.transactions_number)));
        assertTrue(text(home, R.id.transaction_amount).startsWith("100"));

        // salesman 201 is not verified: onboarding asks for verification first
        click(home, R.id.merchantSettled);
        // the home screen's own popups (notice, lost merchants) may show over it; find it among the shown dialogs
        waitUntil("the verification dialog", () -> shownWith(R.id.ok) != null);
        // OK on the verification prompt leads to the verification screen.
        shownWith(R.id.ok).findViewById(R.id.ok).performClick();
        next(SalesManVerifiedActivity.class);
    }

    @Test
    public void ownMerchantsWithTypeCountsAndAFilter() {
        SalesManMainActivity home = login();
        click(home, R.id.merchantManagement);
        SalesManDirectMerchantActivity list = next(SalesManDirectMerchantActivity.class);
        // Waits on the enterprise count and then reads the micro and individual counts, which must
        // equal the store's counts per merchantType.
        waitUntil("the type counts", () -> String.valueOf(mineOfType(3)).equals(text(list, R.id.tv_qiye)));
        assertEquals(String.valueOf(mineOfType(1)), text(list, R.id.tv_xiaowei));
        assertEquals(String.valueOf(mineOfType(2)), text(list, R.id.tv_geti));
        waitUntil("the list", () -> rows(list) == mine("merchants"));
        RecyclerView r = view(list, R.id.recycler);
        // 1201 is the enterprise merchant that the filter must drop.
        String enterprise = shopOf("1201");
        assertTrue(AppRun.rows(r).contains(enterprise));

        // the screening screen: tick micro (小微) and individual (个体); the enterprise merchant goes
        list.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        MerchantManagementScreeningActivity screen = next(MerchantManagementScreeningActivity.class);
        click(screen, R.id.btn2);
        click(screen, R.id.btn3);
        click(screen, R.id.commit);
        AppRun.answered();
        // The screening result is delivered by hand; the list should then hold only micro plus
        // individual merchants.
        shadowOf(list).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitRunning("the filtered list", () -> rows(list) == mineOfType(1) + mineOfType(2));
        assertFalse(AppRun.rows(r).contains(enterprise));
    }

    @Test
    public void merchantDetailsOfARejectedMerchantShowTheReason() {
        SalesManDirectMerchantActivity list = merchants(login());
        // the row of the rejected merchant 503 opens its details
        RecyclerView r = view(list, R.id.recycler);
        // laidOut gives the recycler child views, and only those laid-out rows are searched, so
        // merchant 503's row must be among them.
        AppRun.laidOut(r);
        String shop = server.store.first("merchants", "merchantId", "503").getString("shopName");
        View row = null;
        // Matches rows by the store name of merchant 503; a later match replaces an earlier one.
        for (int i = 0; i < r.getChildCount(); i++) {
            TextView name = r.getChildAt(i).findViewById(R.id.mendianName);
            if (name != null && shop.equals(String.valueOf(name.getText()))) {
                row = r.getChildAt(i);
            }
        }
        assertTrue(row != null);
        row.findViewById(R.id.ly_details).performClick();
        SalesManDirectlyDetailsActivity details = next(SalesManDirectlyDetailsActivity.class);
        waitUntil("the rejection reason", () -> text(details, R.id.tv_remake).contains("营业执照照片不清晰"));
        assertTrue(view(details, R.id.tv_remake).isShown());
        // the banner's one action is the edit button; the Alipay one and the WeChat icon stay hidden
        assertEquals("[修改信息]", AppRun.texts(view(details, R.id.ly_toIntent)).toString());
        assertFalse(view(details, R.id.ly_toIntentAlipay).isShown());
        assertFalse(view(details, R.id.image_1).isShown());
    }

    /**
     * IncomingJobsTest.editAndResubmitARejectedMerchant for a salesman: the rejected merchant's row offers "修改信息",
     * which opens the edit flow with that merchant's application; a passed merchant's row shows the authentication
     * actions its states ask for.
     */
    @Test
    public void salesmanEditsARejectedMerchantFromHisList() {
        SalesManDirectMerchantActivity list = merchants(login());
        RecyclerView r = view(list, R.id.recycler);
        // Rows are found by the shop name of each merchant id in the store.
        View rejected = AppRun.rowWith(r, shopOf("503"));
        assertEquals("[修改信息]", AppRun.texts(rejected.findViewById(R.id.ly_toIntent)).toString());
        assertFalse(rejected.findViewById(R.id.ly_toIntentAlipay).isShown());
        // 506 passed, neither WeChat nor Alipay verified: both actions; 501 verified both: none
        View unverified = AppRun.rowWith(r, shopOf("506"));
        // An unverified passed merchant shows the WeChat action as its first label, with the
        // Alipay action visible as well.
        assertEquals("[微信认证]", AppRun.texts(unverified.findViewById(R.id.ly_toIntent)).toString());
        assertTrue(unverified.findViewById(R.id.ly_toIntentAlipay).isShown());
        View verified = AppRun.rowWith(r, shopOf("501"));
        assertFalse(verified.findViewById(R.id.tv_1).isShown());
        assertFalse(AppRun.texts(verified).contains("支付宝认证"));

        // The row is found again before the click; on a rejected row ly_toIntent opens the edit
        // flow.
        AppRun.rowWith(r, shopOf("503")).findViewById(R.id.ly_toIntent).performClick();
        AppRun.idle();
        UpdataIncomeingActivity edit = next(UpdataIncomeingActivity.class);
        assertEquals("驳回原因：营业执照照片不清晰，请重新上传", text(edit, R.id.remake));
        // its first step holds the merchant's own store name
        waitUntil("the store step", () -> edit.findViewById(R.id.merchantShortName) != null
                && edit.findViewById(R.id.merchantShortName).isShown());
        assertEquals("好运水果", text(edit, R.id.merchantShortName));
    }

    @Test
    public void lostMerchantsAreTheOwnOnesWithoutTurnover() {
        SalesManMainActivity home = login();
        // Waits until the lost count starts with a digit, so a text shown before the answer does
        // not pass.
        waitUntil("the lost count", () -> !text(home, R.id.merchantLossNum).isEmpty()
                && Character.isDigit(text(home, R.id.merchantLossNum).charAt(0)));
        String lost = text(home, R.id.merchantLossNum);
        click(home, R.id.lost);
        SalesManMerchantLossActivity loss = next(SalesManMerchantLossActivity.class);
        assertEquals("流失商户：", text(loss, R.id.leftTitle));
        // The count from home must match the loss screen's header and its row count.
        waitUntil("the lost list", () -> lost.equals(text(loss, R.id.storeNum)));
        waitUntil("its rows", () -> rows(loss) == Integer.parseInt(lost));
        assertTrue(Integer.parseInt(lost) > 0);
        String shop = AppRun.texts(AppRun.rowWith(view(loss, R.id.recycler), "西湖便利店")).toString();
        assertTrue(shop, shop.contains("开通日期:2025.01.05") && shop.contains("上次交易日期:2025.03.01"));
    }

    @Test
    public void dataTabSummaryAndStatisticsAddUpOwnTrades() {
        // today 60.00 against yesterday's 40.00: the statistics row shows a rise of 50%
        for (int day = 0; day < 2; day++) {
            JSONObject t = new JSONObject();
            t.put("id", 1295 + day);
            t.put("agentId", 101);
            t.put("salesmanId", 201);
            t.put("merchantId", 501);
            t.put("amount", new BigDecimal(day == 0 ? "60.00" : "40.00"));
            // LocalDate prints yyyy-MM-dd, which joined with a fixed time gives the store's trade
            // time format.
            t.put("tradeTime", java.time.LocalDate.now().minusDays(day) + " 10:00:00");
            server.store.table("transactions").add(t);
        }
        SalesManMainActivity main = login();
        click(main, R.id.dataLin);
        // The tab's first figures must have arrived before summaryAll is pressed and its all-time
        // figures awaited.
        waitUntil("the data tab's own first requests", () -> main.findViewById(R.id.summaryAll) != null
                && !text(main, R.id.transNum).isEmpty() && !text(main, R.id.averageStoreTurnover).isEmpty()
                && !text(main, R.id.numberOfActive).isEmpty());
        click(main, R.id.summaryAll);
        long count = mine("transactions");
        // The all-time count covers every store trade of salesman 201, the two added above
        // included.
        waitUntil("the all-time summary", () -> String.valueOf(count).equals(text(main, R.id.transNum)));
        assertEquals(String.valueOf(mine("devices")), text(main, R.id.deviceNum));

        click(main, R.id.resultsSummary);
        SalesManResultsSummaryActivity results = next(SalesManResultsSummaryActivity.class);
        click(results, R.id.transactionStatistics);
        SalesManTranStatisticsActivity stats = next(SalesManTranStatisticsActivity.class);
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject t : server.store.where("transactions", r -> "201".equals(r.getString("salesmanId")))) {
            sum = sum.add(t.getBigDecimal("amount"));
        }
        // The expected amount text comes from the app's own formatter applied to the store sum.
        String amount = DataUtil.formatBigNumTran(sum.doubleValue(), sum.doubleValue());
        waitUntil("the statistics totals", () -> String.valueOf(count).equals(text(stats, R.id.num))
                && amount.equals(text(stats, R.id.amount)));
        RecyclerView list = view(stats, R.id.recycler);
        waitUntil("the statistics rows", () -> list.getAdapter().getItemCount() > 0);
        // Today's row is found by today's date with dots in place of LocalDate's dashes.
        View today = AppRun.rowWith(list, java.time.LocalDate.now().toString().replace("-", "."));
        assertEquals("50%", ((TextView) today.findViewById(R.id.progress)).getText().toString());
    }

    @Test
    public void mineTabShowsTheSalesmansProfile() {
        SalesManMainActivity main = login();
        click(main, R.id.mineLin);
        waitUntil("the profile", () -> main.findViewById(R.id.agencyName) != null
                && "张伟".equals(text(main, R.id.agencyName)));
        // The phone 13800000003 shows with its middle four digits masked: 138****0003.
        assertEquals("138****0003", text(main, R.id.merchantId));
    }

    /** Once the onboarding tile has asked an unverified salesman to verify, a pull on the home page does not ask again. */
    @Test
    public void pullAfterTheVerificationPromptDoesNotPromptAgain() {
        SalesManMainActivity home = login();
        AppRun.answered();
        click(home, R.id.merchantSettled);
        waitUntil("the verification dialog", () -> shownWith(R.id.ok) != null);
        // Cancel dismisses the prompt, and after idle none is showing.
        shownWith(R.id.ok).findViewById(R.id.cancel).performClick();
        AppRun.idle();
        assertTrue(shownWith(R.id.ok) == null);

        // a trade of today that the pulled page shows once it has reloaded
        tradeNow(1293, 12.5);
        // The tile text before the pull; any change marks the reload as done.
        String before = text(home, R.id.transactions_number);
        assertTrue(pulledBy(view(home, R.id.transactions_number)).autoRefresh());
        waitRunning("the reloaded tiles", () -> !before.equals(text(home, R.id.transactions_number)));
        AppRun.answered();
        // Checked after the reload and after answered: the pull must not bring the prompt back.
        assertTrue("the verification dialog showed again", shownWith(R.id.ok) == null);
    }

    /**
     * The agent has let salesman 201 change rates; his merchant 501 has an instalment rate with no default set
     * yet: from the merchant's rate tab he sets a first instalment rate.
     */
    @Test
    public void salesmanSetsAFirstInstalmentRate() {
        // Gives salesman 201 the right to change rates by setting the flag on his row in the
        // store.
        server.store.first("salesmen", "id", "201").put("modifyRateAuthor", 1);
        // An instalment rate (transType 5) with a minimum and a maximum but no
        // merchantDefaultD1Rate; this same object goes into merchant 501's feeRates, so the test
        // can watch it change.
        JSONObject instalment = JSONObject.parseObject("{transType:5,merchantMinD1Rate:'1.20',merchantMaxD1Rate:'2.00'}");
        server.store.first("merchants", "merchantId", "501").getJSONArray("feeRates").add(instalment);
        SalesManMainActivity home = login();
        AppRun.answered();
        SalesManDirectMerchantActivity list = merchants(home);
        AppRun.rowWith(view(list, R.id.recycler), shopOf("501")).findViewById(R.id.ly_details).performClick();
        SalesManDirectlyDetailsActivity details = next(SalesManDirectlyDetailsActivity.class);
        waitUntil("the detail tabs", () -> details.findViewById(R.id.viewpager) != null
                && ((androidx.viewpager.widget.ViewPager) view(details, R.id.viewpager)).getAdapter() != null);
        ((androidx.viewpager.widget.ViewPager) view(details, R.id.viewpager)).setCurrentItem(2);
        AppRun.idle();
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof SalesManRateInformationFragment) {
                // Clicks modifyRate on each rate fragment found, which brings up the dialog
                // holding the instalment field.
                f.getView().findViewById(R.id.modifyRate).performClick();
            }
        }
        Dialog dialog = AppRun.dialogWith("the rate dialog", R.id.polystaging);
        ((TextView) dialog.findViewById(R.id.polystaging)).setText("1.50");
        dialog.findViewById(R.id.tv_ok).performClick();
        // Passes once the server has written 1.50 as the default into the very object added above.
        waitUntil("the instalment rate", () -> "1.50".equals(instalment.getString("merchantDefaultD1Rate")));
    }
}
