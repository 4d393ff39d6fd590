package com.obvetor.hst.agent.income;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.type;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.income.EquipmentToStandardDetailsActivity;
import com.obvetor.hst.agent.ui.activity.income.EquipmentToStandardScreeningActivity;
import com.obvetor.hst.agent.ui.activity.income.EquipmentUpToStandardActivity;
import com.obvetor.hst.agent.ui.activity.income.MerchantcomplianceActivity;
import com.obvetor.hst.agent.ui.activity.income.MerchantcomplianceDetailsActivity;
import com.obvetor.hst.agent.ui.activity.income.MerchantcomplianceScreeningActivity;
import com.obvetor.hst.agent.ui.activity.income.SettleScreeningActivity;
import com.obvetor.hst.agent.ui.activity.income.TransactionActivity;
import com.obvetor.hst.agent.ui.activity.income.TransactionDetailsActivity;
import com.obvetor.hst.agent.ui.activity.income.TransactionScreeningActivity;
import com.obvetor.hst.agent.ui.activity.income.settle.SettleTestActivity;
import com.obvetor.hst.agent.ui.activity.income.staging_share_profit.StagingShareProfitActivity;
import com.obvetor.hst.agent.ui.activity.income.staging_share_profit.StagingShareProfitScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

/** The income tab's overview and its five profit detail screens, as agent 101. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    // ---- helpers ----

    /**
     * Logs in as agent 101 (splash, consent, login) and shows the income tab. MainActivity's home tab
     * does not start under the host yet, so the tab's fragment is put in a FragmentActivity under the
     * tag MainActivity gives it; the screens after it are started by the app's own Intents.
     */
    private Activity incomeTab() {
        Activity main = AppRun.loginAs("13800000001", "agent123");
        assertTrue(main instanceof MainActivity);
        click(main, R.id.incomeLin);
        waitUntil("the overview", () -> text(main, R.id.transaction).contains("."));
        return main;
    }

    /** Opens a detail screen from the income tab by its link. */
    private <T extends Activity> T open(int link, Class<T> screen) {
        Activity tab = incomeTab();
        click(tab, link);
        return next(screen);
    }

    /** A paid order of agent 101's shop 老王面馆 (merchant 500), paid on the given day. */
    private void paidOrder(long id, LocalDate day, String amount, String profit, int transType) {
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("orderNo", "T" + id);
        t.put("merchantId", 500);
        t.put("agentId", 101);
        t.put("amount", new java.math.BigDecimal(amount));
        t.put("fee", new java.math.BigDecimal("1.00"));
        t.put("profit", new java.math.BigDecimal(profit));
        t.put("tradeTime", day + " 10:00:00");
        t.put("transType", transType);
        t.put("orderStatus", 4);
        server.store.table("transactions").add(t);
    }

    private static RecyclerView list(Activity a, int id) {
        return AppRun.laidOut(a.findViewById(id));
    }

    private static View row(Activity a, int id, int i) {
        return list(a, id).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The shown texts of every row of a list, one row a line. */
    private static String rows(Activity a, int id) {
        RecyclerView r = list(a, id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            sb.append(texts(r.findViewHolderForAdapterPosition(i).itemView)).append('\n');
        }
        return sb.toString();
    }

    private static int count(Activity a, int id) {
        return list(a, id).getAdapter().getItemCount();
    }

    /** Taps the right of the title bar (the filter); its click guard wants a second (of real time) between taps. */
    private static void filter(Activity a) throws InterruptedException {
        Thread.sleep(1100);
        a.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        AppRun.idle();
    }

    /** Commits a filter screen and hands its result back to the list that opened it. */
    private static void commit(Activity list, Activity screening) {
        click(screening, R.id.commit);
        shadowOf(list).receiveResult(screening.getIntent(), shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
        AppRun.idle();
    }

    // ---- jobs ----

    /** Today's earnings from an order paid yesterday (T+1), the whole history, a period under reconciliation, and the mask. */
    @Test
    public void overviewSumsThePeriodAndMasks() throws Exception {
        paidOrder(1090, LocalDate.now().minusDays(1), "1000.00", "8.00", 1);
        Activity tab = incomeTab();
        assertEquals("8.00", text(tab, R.id.transaction));
        assertEquals("8.00", text(tab, R.id.amount));
        assertEquals("0.00", text(tab, R.id.merchant));

        click(tab, R.id.allRel);
        waitUntil("all-time figures", () -> !text(tab, R.id.merchant).equals("0.00"));
        assertEquals("514.00", text(tab, R.id.merchant));
        assertEquals("322.00", text(tab, R.id.equipment));
        assertEquals("12.00", text(tab, R.id.settLe_amount));
        assertEquals("29.40", text(tab, R.id.staging_amount));
        java.math.BigDecimal sum = new java.math.BigDecimal(text(tab, R.id.transaction)).add(new java.math.BigDecimal("877.40"));
        assertEquals(sum.toPlainString(), text(tab, R.id.amount));

        // last month's bill 1120 not audited yet: a period that holds last month is being reconciled
        server.store.first("profitBills", "id", 1120).put("auditStatus", 0);
        click(tab, R.id.thisMonthRel);
        AppRun.answered();
        // this month holds no ended month: its figures show
        assertTrue(text(tab, R.id.transaction), text(tab, R.id.transaction).matches("\\d+\\.\\d{2}"));
        click(tab, R.id.allRel);
        waitUntil("the reconciling period", () -> text(tab, R.id.transaction).equals("对账计算中"));
        assertEquals("对账计算中", text(tab, R.id.merchant));
        assertEquals("对账计算中", text(tab, R.id.staging_amount));

        click(tab, R.id.seeImg);
        assertEquals("***", text(tab, R.id.amount));
        assertEquals("***", text(tab, R.id.transaction));
    }

    /** Day groups of transaction profit, the first day opened, a merchant filter, one order's detail. */
    @Test
    public void transactionProfitByDayFilterAndDetail() throws Exception {
        LocalDate paid = LocalDate.now().minusDays(3);
        paidOrder(1091, paid, "500.00", "2.50", 1);
        paidOrder(1092, paid, "300.00", "1.20", 2);
        TransactionActivity t = open(R.id.transactionDetails, TransactionActivity.class);
        waitUntil("the first day opened", () -> rows(t, R.id.recycler).contains("老王面馆"));
        String first = texts(row(t, R.id.recycler, 0)).toString();
        assertTrue(first, first.contains("分润日期：" + paid.plusDays(1).toString().replace('-', '.')));
        assertTrue(first, first.contains("￥3.70"));

        filter(t);
        TransactionScreeningActivity s = next(TransactionScreeningActivity.class);
        type(s, R.id.editFullname, "星星");
        commit(t, s);
        waitUntil("the filtered days", () -> !rows(t, R.id.recycler).contains("老王面馆") && rows(t, R.id.recycler).contains("星星便利店"));

        row(t, R.id.recycler, 1).performClick();
        AppRun.idle();
        TransactionDetailsActivity d = next(TransactionDetailsActivity.class);
        assertTrue(text(d, R.id.orderSerialNumber).startsWith("T"));
        assertEquals("华东服务中心(A0101)", text(d, R.id.affiliatedAgent));
    }

    /** Settlement profit by day, the latest day opened, and a filter by the subordinate agent. */
    @Test
    public void settlementProfitByDayAndFilter() throws Exception {
        SettleTestActivity st = open(R.id.tv_settle_equipmentDetails, SettleTestActivity.class);
        waitUntil("the latest day opened", () -> rows(st, R.id.recycler).contains("城南五金"));
        String first = texts(row(st, R.id.recycler, 0)).toString();
        assertTrue(first, first.contains("分润日期：2025.06.28"));
        assertTrue(first, first.contains("￥4.10"));
        assertTrue(rows(st, R.id.recycler).contains("老王面馆"));

        filter(st);
        SettleScreeningActivity s = next(SettleScreeningActivity.class);
        type(s, R.id.agentSubordinateId, "A0102");
        commit(st, s);
        waitUntil("the subordinate's settlements", () -> !rows(st, R.id.recycler).contains("老王面馆")
                && rows(st, R.id.recycler).contains("城南五金"));
        assertTrue(texts(row(st, R.id.recycler, 0)).toString().contains("￥2.00"));
    }

    /** Merchant-target cashback summary, a filter on credited rows, one detail. */
    @Test
    public void merchantCashbackSummaryFilterAndDetail() throws Exception {
        MerchantcomplianceActivity m = open(R.id.merchantDetails, MerchantcomplianceActivity.class);
        waitUntil("the cashback list and its sums", () -> count(m, R.id.recycler) == 6 && text(m, R.id.amount).startsWith("￥"));
        assertEquals("￥640.00", text(m, R.id.amount));
        assertEquals("￥514.00", text(m, R.id.pending));

        filter(m);
        MerchantcomplianceScreeningActivity s = next(MerchantcomplianceScreeningActivity.class);
        click(s, R.id.btn7);
        commit(m, s);
        waitUntil("credited rows only and their sums", () -> count(m, R.id.recycler) == 4 && text(m, R.id.pending).equals("￥384.00"));
        assertEquals("￥384.00", text(m, R.id.pending));

        row(m, R.id.recycler, 0).performClick();
        AppRun.idle();
        MerchantcomplianceDetailsActivity d = next(MerchantcomplianceDetailsActivity.class);
        assertEquals("MS2025060210031", text(d, R.id.standardSerialNumber));
        assertEquals("200.00元", text(d, R.id.net_cash_back_amount));
    }

    /** Device-target cashback, filtered by an SN; the filter screen shows that SN when opened again. */
    @Test
    public void deviceCashbackFilterBySnAndDetail() throws Exception {
        EquipmentUpToStandardActivity e = open(R.id.equipmentDetails, EquipmentUpToStandardActivity.class);
        waitUntil("the cashback list and its sums", () -> count(e, R.id.recycler) == 5 && text(e, R.id.pending).startsWith("￥"));
        assertEquals("￥322.00", text(e, R.id.pending));

        filter(e);
        EquipmentToStandardScreeningActivity s = next(EquipmentToStandardScreeningActivity.class);
        type(s, R.id.deviceSN, "Y10B000203");
        commit(e, s);
        waitUntil("one device and its sums", () -> count(e, R.id.recycler) == 1 && text(e, R.id.pending).equals("￥40.00"));
        assertEquals("￥40.00", text(e, R.id.pending));

        filter(e);
        EquipmentToStandardScreeningActivity again = next(EquipmentToStandardScreeningActivity.class);
        assertEquals("Y10B000203", text(again, R.id.deviceSN));

        row(e, R.id.recycler, 0).performClick();
        AppRun.idle();
        EquipmentToStandardDetailsActivity d = next(EquipmentToStandardDetailsActivity.class);
        assertEquals("云音箱", text(d, R.id.equipmentType));
        assertEquals("星星便利店", text(d, R.id.storeName));
    }

    /** Instalment profit by profit day, then by payment day through the filter. */
    @Test
    public void instalmentProfitByDayAndPayDayFilter() throws Exception {
        StagingShareProfitActivity sp = open(R.id.tv_staging_amount_details, StagingShareProfitActivity.class);
        waitUntil("the latest day opened", () -> rows(sp, R.id.recycler).contains("川味小馆"));
        String first = texts(row(sp, R.id.recycler, 0)).toString();
        assertTrue(first, first.contains("分润日期：2025.06.30"));
        assertTrue(first, first.contains("￥9.00"));

        filter(sp);
        StagingShareProfitScreenActivity s = next(StagingShareProfitScreenActivity.class);
        click(s, R.id.cb_pay_date);
        commit(sp, s);
        waitUntil("grouped by payment day", () -> count(sp, R.id.recycler) > 0
                && texts(row(sp, R.id.recycler, 0)).toString().contains("2025.06.29"));
        assertFalse(rows(sp, R.id.recycler).contains("2025.06.30"));
    }

    /** A day of more orders than a page opens as the pinned list; its header shows the day's own profit share. */
    @Test
    public void busyDayPinnedHeaderShowsOwnProfitShare() throws Exception {
        LocalDate paid = LocalDate.now().minusDays(1);
        for (int i = 0; i < 11; i++) {
            paidOrder(1100 + i, paid, "100.00", "1.00", 1);
        }
        TransactionActivity t = open(R.id.transactionDetails, TransactionActivity.class);
        waitUntil("the busy day's pinned list", () -> t.findViewById(R.id.topRefreshLayout).isShown()
                && count(t, R.id.topRecycler) == 10);
        View header = t.findViewById(R.id.ceilingLin);
        assertEquals("分润日期：" + paid.plusDays(1).toString().replace('-', '.'), ((TextView) header.findViewById(R.id.timeTop)).getText().toString());
        assertEquals("￥11.00", ((TextView) header.findViewById(R.id.transactionTop)).getText().toString());
        assertEquals("￥0.00", ((TextView) header.findViewById(R.id.sub_transaction_top)).getText().toString());
        assertEquals("￥11.00", ((TextView) header.findViewById(R.id.profitSharing)).getText().toString());
    }

    /** Hidden amounts stay hidden when another period's figures load. */
    @Test
    public void hiddenAmountsStayHiddenForAnotherPeriod() {
        Activity tab = incomeTab();
        click(tab, R.id.seeImg);
        click(tab, R.id.allRel);
        AppRun.answered();
        assertEquals("***", text(tab, R.id.amount));
        assertEquals("***", text(tab, R.id.merchant));
    }
}
