package com.obvetor.hst.agent.salesman;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.loginAs;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.view;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.data.SalesManResultsSummaryActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectMerchantActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMerchantLossActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManTranStatisticsActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManVerifiedActivity;
import com.obvetor.hst.agent.utils.DataUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Jobs 108-113: the salesman (account 3, salesman 201 of agent 101), each from the app's start. */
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
        assertTrue(a instanceof SalesManMainActivity);
        return (SalesManMainActivity) a;
    }

    private static int rows(Activity a) {
        RecyclerView r = view(a, R.id.recycler);
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private long mine(String table) {
        return server.store.where(table, r -> "201".equals(r.getString("salesmanId"))).size();
    }

    /** A shown dialog holding the view, or null. */
    private static Dialog shownWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Salesman 201's merchants of one type (1 micro, 2 individual, 3 enterprise). */
    private long mineOfType(int type) {
        return server.store.where("merchants", r -> "201".equals(r.getString("salesmanId"))
                && r.getIntValue("merchantType") == type).size();
    }

    @Test
    public void job108_homeShowsTodaysOwnFiguresAndGatesOnboardingOnVerification() {
        JSONObject t = new JSONObject();
        t.put("id", 1290);
        t.put("agentId", 101);
        t.put("salesmanId", 201);
        t.put("merchantId", 501);
        t.put("amount", 66.6);
        t.put("tradeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.store.table("transactions").add(t);
        JSONObject other = (JSONObject) t.clone();
        other.put("id", 1291);
        other.put("salesmanId", 202);
        server.store.table("transactions").add(other);

        SalesManMainActivity home = login();
        waitUntil("the home tiles", () -> "1".equals(text(home, R.id.transactions_number)));
        assertTrue(text(home, R.id.transaction_amount).startsWith("66.6"));
        assertEquals("0", text(home, R.id.stores_number));
        waitUntil("the salesman's name", () -> text(home, R.id.tv_agentName).equals("业务经理：张伟"));

        // salesman 201 is not verified: onboarding asks for verification first
        click(home, R.id.merchantSettled);
        // the home screen's own popups (notice, lost merchants) may show over it; find it among the shown dialogs
        waitUntil("the verification dialog", () -> shownWith(R.id.ok) != null);
        shownWith(R.id.ok).findViewById(R.id.ok).performClick();
        next(SalesManVerifiedActivity.class);
    }

    @Test
    public void job109_ownMerchantsWithTypeCountsAndAFilter() {
        SalesManMainActivity home = login();
        click(home, R.id.merchantManagement);
        SalesManDirectMerchantActivity list = next(SalesManDirectMerchantActivity.class);
        waitUntil("the type counts", () -> String.valueOf(mineOfType(3)).equals(text(list, R.id.tv_qiye)));
        assertEquals(String.valueOf(mineOfType(1)), text(list, R.id.tv_xiaowei));
        assertEquals(String.valueOf(mineOfType(2)), text(list, R.id.tv_geti));
        waitUntil("the list", () -> rows(list) == mine("merchants"));

        // the screening screen hands back enterprise merchants only
        Intent filter = new Intent();
        filter.putExtra("merchantTypeList", new ArrayList<>(Arrays.asList(3)));
        list.onActivityResult(101, Activity.RESULT_OK, filter);
        waitUntil("the filtered list", () -> {
            AppRun.idle();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return rows(list) == mineOfType(3);
        });
    }

    @Test
    public void job110_merchantDetailsOfARejectedMerchantShowTheReason() {
        SalesManMainActivity home = login();
        click(home, R.id.merchantManagement);
        SalesManDirectMerchantActivity list = next(SalesManDirectMerchantActivity.class);
        waitUntil("the list", () -> rows(list) > 0);
        // the row of the rejected merchant 503 opens its details
        RecyclerView r = view(list, R.id.recycler);
        AppRun.laidOut(r);
        String shop = server.store.first("merchants", "merchantId", "503").getString("shopName");
        View row = null;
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
        assertEquals("修改信息", text(details, R.id.tv_updateOrAuth));
    }

    @Test
    public void job111_lostMerchantsAreTheOwnOnesWithoutTurnover() {
        SalesManMainActivity home = login();
        waitUntil("the lost count", () -> !text(home, R.id.merchantLossNum).isEmpty()
                && Character.isDigit(text(home, R.id.merchantLossNum).charAt(0)));
        String lost = text(home, R.id.merchantLossNum);
        click(home, R.id.lost);
        SalesManMerchantLossActivity loss = next(SalesManMerchantLossActivity.class);
        assertEquals("流失商户：", text(loss, R.id.leftTitle));
        waitUntil("the lost list", () -> lost.equals(text(loss, R.id.storeNum)));
        waitUntil("its rows", () -> rows(loss) == Integer.parseInt(lost));
        assertTrue(Integer.parseInt(lost) > 0);
        String shop = AppRun.texts(AppRun.rowWith(view(loss, R.id.recycler), "西湖便利店")).toString();
        assertTrue(shop, shop.contains("开通日期:2025.01.05") && shop.contains("上次交易日期:2025.03.01"));
    }

    @Test
    public void job112_dataTabSummaryAndStatisticsAddUpOwnTrades() {
        SalesManMainActivity main = login();
        click(main, R.id.dataLin);
        waitUntil("the data tab's own first requests", () -> main.findViewById(R.id.summaryAll) != null
                && !text(main, R.id.transNum).isEmpty() && !text(main, R.id.averageStoreTurnover).isEmpty()
                && !text(main, R.id.numberOfActive).isEmpty());
        click(main, R.id.summaryAll);
        long count = mine("transactions");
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
        String amount = DataUtil.formatBigNumTran(sum.doubleValue(), sum.doubleValue());
        waitUntil("the statistics totals", () -> String.valueOf(count).equals(text(stats, R.id.num))
                && amount.equals(text(stats, R.id.amount)));
    }

    @Test
    public void job113_mineTabShowsTheSalesmansProfile() {
        SalesManMainActivity main = login();
        click(main, R.id.mineLin);
        waitUntil("the profile", () -> main.findViewById(R.id.agencyName) != null
                && "张伟".equals(text(main, R.id.agencyName)));
        assertEquals("138****0003", text(main, R.id.merchantId));
    }
}
