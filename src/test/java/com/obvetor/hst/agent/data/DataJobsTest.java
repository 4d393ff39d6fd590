/*
 * Drives agent 101's data tab and the screens it opens, checking shown figures against rows in the
 * StubServer's store. start seeds today's trades and a merchant with falling turnover, logs in,
 * opens the tab and waits until its overview figures are numeric, so every test begins on a loaded
 * tab. Helpers read the tab through the fragment tagged dataFragment, take the drawChart call text
 * from AAChartView pages, and find list rows by their texts. Tests call AppRun.answered before
 * rerouting an endpoint or paging, so requests already sent are answered first.
 */
package com.obvetor.hst.agent.data;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.dialog;
import static com.obvetor.hst.agent.AppRun.idle;
import static com.obvetor.hst.agent.AppRun.loginAs;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.data.ActiveMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.data.ActiveMerchantsLowerActivity;
import com.obvetor.hst.agent.ui.activity.data.ActivityMerchantDetailsActivity;
import com.obvetor.hst.agent.ui.activity.data.DirectagnetDetailsActivity;
import com.obvetor.hst.agent.ui.activity.data.MerchantLossActivity;
import com.obvetor.hst.agent.ui.activity.data.MerchantLossChartActivity;
import com.obvetor.hst.agent.ui.activity.data.MerchantLossScreeningActivity;
import com.obvetor.hst.agent.ui.activity.data.ResultsSummaryActivity;
import com.obvetor.hst.agent.ui.activity.data.TranStatisticsActivity;
import com.obvetor.hst.agent.ui.activity.data.TransactionAnalysisActivity;
import com.obvetor.hst.agent.ui.activity.data.TransactionAnalysisTheLowerActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The data tab of agent 101 (account 13800000001), from the app's start against the server
 * stand-in. The seed's trades are all in the past, so each test adds a few trades dated from today:
 * two trades today (merchant 500 of agent 101, merchant 107 of agent 104 under direct agent 102), and a
 * new merchant 952 of direct agent 102 whose turnover fell on each of the last three days (400, 300,
 * 200, 100 yuan from four days ago to yesterday): at risk, and the only trade of yesterday.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    /**
     * Fetched anew before each test; start seeds it before logging in.
     */
    private StubServer server;
    /**
     * The main screen after login, set in start; every data-tab helper reads through it.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
        // Two trades today, 100.00 of agent 101's merchant 500 and 23.45 of agent 104's merchant
        // 107, give the overview's 123.45 in 2 trades.
        trade(500, 101, 0, "100.00");
        trade(107, 104, 0, "23.45");
        // Insertion-ordered object for merchant 952, opened thirty days ago; the at-risk test
        // expects that opening date on its row.
        JSONObject m = new JSONObject(true);
        m.put("id", 952);
        m.put("agentId", 102);
        m.put("salesmanId", null);
        m.put("merchantName", "下滑小店");
        m.put("createTime", LocalDate.now().minusDays(30) + " 09:00:00");
        server.store.table("merchants").add(m);
        // Merchant 952 turns over 400, 300, 200 and 100 on the four days before today, so
        // yesterday's only trade is its 100.
        trade(952, 102, 4, "400");
        trade(952, 102, 3, "300");
        trade(952, 102, 2, "200");
        trade(952, 102, 1, "100");
        main = (MainActivity) loginAs("13800000001", "agent123");
        click(main, R.id.dataLin);
        // The trade count must be a nonzero number and the other figures numeric; an empty text,
        // which data gives before the fragment exists, or any other text keeps the wait going.
        waitUntil("the overview", () -> !"0".equals(data(R.id.transNum)) && data(R.id.transNum).matches("\\d+")
                && data(R.id.prepareMerchantLossNum).matches("\\d+") && data(R.id.numberOfActive).matches("\\d+")
                && data(R.id.averageStoreTurnover).matches("[\\d.]+"));
    }

    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    /**
     * Trade ids start at 990 and rise by one for each trade, whether added in start or in a test.
     */
    private int nextId = 990;

    private void trade(int merchantId, int agentId, int daysAgo, String amount) {
        JSONObject t = new JSONObject(true);
        t.put("id", nextId++);
        t.put("agentId", agentId);
        t.put("salesmanId", null);
        t.put("merchantId", merchantId);
        // The amount is built from the string, so sums recomputed in tests stay exact decimals.
        t.put("amount", new java.math.BigDecimal(amount));
        t.put("tradeTime", LocalDate.now().minusDays(daysAgo) + " 10:00:00");
        server.store.table("transactions").add(t);
    }

    /** Agent 101 and the agents below it, down to five levels. */
    private java.util.Set<Long> teamOf101() {
        java.util.Set<Long> team = new java.util.HashSet<>();
        team.add(101L);
        // Five passes over the agents table, each adding agents whose parent is already in the
        // set, reach at least five levels down in any row order.
        for (int pass = 0; pass < 5; pass++) {
            for (JSONObject ag : server.store.where("agents", r -> r.get("parentId") != null)) {
                if (team.contains(ag.getLong("parentId"))) {
                    team.add(ag.getLong("id"));
                }
            }
        }
        return team;
    }

    private View dataView() {
        // No fragment yet gives null here, so data returns an empty string and clickData cannot be
        // used before start has waited.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("dataFragment");
        return f == null ? null : f.getView();
    }

    private String data(int id) {
        View root = dataView();
        return root == null ? "" : String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private void clickData(int id) {
        dataView().findViewById(id).performClick();
        idle();
    }

    /** The options the chart page is given: "drawChart(<json>)" once the page has loaded. */
    private static String chart(Activity a, int id) {
        AAChartView v = a.findViewById(id);
        // Robolectric's WebView loads nothing, so the page-finished handling is triggered directly
        // with the chart page's asset address.
        shadowOf(v).getWebViewClient().onPageFinished(v, "file:///android_asset/chart.html");
        // the chart reply may still be on its way: the view draws when it arrives
        waitUntil("the chart options", () -> shadowOf(v).getLastEvaluatedJavascript() != null);
        String js = shadowOf(v).getLastEvaluatedJavascript();
        // The whole call text is returned, so callers search it with contains instead of parsing
        // it.
        assertTrue(js, js.startsWith("drawChart("));
        return js;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    /**
     * The row whose texts hold a word, waiting for the list to show it. The list is laid out on a tall
     * area first: on the default 470 px screen the generated title bar (layout_title) and headers leave it no height.
     */
    private static View row(Activity a, String word) {
        View[] found = new View[1];
        waitUntil("a row with " + word, () -> {
            RecyclerView r = list(a);
            // Rows are laid out first, because findViewHolderForAdapterPosition gives null for
            // positions without a bound holder.
            AppRun.laidOut(r);
            for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
                // The row's texts are joined with a bar, so a word is found inside a longer text,
                // such as a date inside its label.
                if (h != null && String.join("|", texts(h.itemView)).contains(word)) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void overviewAddsUpTodayTradesAndLossCountsAndShowsHints() {
        // 123.45 is 100.00 plus 23.45, today's two trades, both by agents in 101's team.
        assertEquals("123.45", data(R.id.amount));
        assertEquals("2", data(R.id.transNum));
        // Only merchant 952, with its falling turnover, is at risk.
        assertEquals("1", data(R.id.prepareMerchantLossNum));
        // trade statistics of yesterday: one trading merchant, 100 yuan in one trade
        assertEquals("100.00", data(R.id.averageStoreTurnover));
        // Yesterday one merchant traded, 952 with 100.00, so the average per store is 100.00.
        assertEquals("1", data(R.id.numberOfActive));
        clickData(R.id.summaryAll);
        // Waits for the figure to move off today's 123.45, then compares it with all team trades
        // in the store summed at two decimals.
        waitUntil("the all-time summary", () -> !"123.45".equals(data(R.id.amount)));
        java.util.Set<Long> team = teamOf101();
        java.math.BigDecimal all = java.math.BigDecimal.ZERO;
        for (JSONObject t : server.store.where("transactions", r -> team.contains(r.getLong("agentId")))) {
            all = all.add(t.getBigDecimal("amount"));
        }
        assertEquals(all.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), data(R.id.amount));
        clickData(R.id.hintImg);
        // The hint image opens a dialog.
        assertNotNull(dialog());
    }

    @Test
    public void resultsSummaryChartsGetTheDailyFigures() {
        clickData(R.id.resultsSummary);
        ResultsSummaryActivity rs = next(ResultsSummaryActivity.class);
        waitUntil("the amount chart", () -> text(rs, R.id.chartTitle1).startsWith("交易金额("));
        String amount = chart(rs, R.id.chart);
        // The day amount chart must carry today's 123.45.
        assertTrue(amount, amount.contains("123.45"));
        click(rs, R.id.tranNumber);
        // Switching to counts must change the chart's call text before its count is checked.
        waitUntil("the count chart", () -> !amount.equals(chart(rs, R.id.chart)));
        assertTrue(chart(rs, R.id.chart).contains("2"));
        waitUntil("the new-merchant chart", () -> text(rs, R.id.chartTitle2).startsWith("新增商户("));
        assertNotNull(chart(rs, R.id.newChart));
    }

    /** A month the server has no points for empties the amount chart: the day points are not shown as the month's. */
    @Test
    public void resultsSummaryChartOfAnEmptyMonthShowsNoDayPoints() {
        clickData(R.id.resultsSummary);
        ResultsSummaryActivity rs = next(ResultsSummaryActivity.class);
        waitUntil("the day chart", () -> text(rs, R.id.chartTitle1).startsWith("交易金额("));
        assertTrue(chart(rs, R.id.chart).contains("123.45"));
        // Requests already sent are answered before the chart route is replaced, so the month
        // request is the one that gets an empty array.
        AppRun.answered();
        server.route("GET", "/app/v1/agent/total/chart", req -> new com.alibaba.fastjson.JSONArray());
        click(rs, R.id.month);
        AppRun.answered();
        String month = chart(rs, R.id.chart);
        // The month chart must not still hold the day chart's 123.45.
        assertTrue(month, !month.contains("123.45"));
    }

    /** The change against the day before that a statistics row shows. */
    private static String change(View row) {
        return ((TextView) row.findViewById(R.id.progress)).getText().toString();
    }

    @Test
    public void statisticsListShowsTodayFirstAndPagesBack() {
        // today 166.50 in 3 trades against yesterday's 490.50 (two days ago 200, five days ago nothing)
        trade(500, 101, 0, "43.05");
        // Yesterday is this 390.50 plus merchant 952's 100, giving 490.50; today is 100 + 23.45 +
        // 43.05 = 166.50 in 3 trades.
        trade(500, 101, 1, "390.50");
        clickData(R.id.resultsSummary);
        ResultsSummaryActivity rs = next(ResultsSummaryActivity.class);
        click(rs, R.id.transactionStatistics);
        TranStatisticsActivity ts = next(TranStatisticsActivity.class);
        waitUntil("the list", () -> list(ts).getAdapter().getItemCount() > 0);
        // The first page holds ten rows, one per day, today first.
        assertEquals(10, list(ts).getAdapter().getItemCount());
        String today = LocalDate.now().toString().replace("-", ".");
        View first = row(ts, today);
        assertTrue(texts(first).toString(), texts(first).contains("166.50"));
        assertTrue(texts(first).toString(), texts(first).contains("3"));
        // 66.06% is the change from yesterday's 490.50 to today's 166.50: (490.50 - 166.50) /
        // 490.50 = 0.66055, rounded to two decimals of a percent.
        assertEquals("66.06%", change(first));
        View yesterday = row(ts, LocalDate.now().minusDays(1).toString().replace("-", "."));
        assertTrue(texts(yesterday).toString(), texts(yesterday).contains("490.50"));
        // 145.25% is yesterday's 490.50 against two days ago's 200: (490.50 - 200) / 200 = 1.4525.
        assertEquals("145.25%", change(yesterday));
        // Four days ago 952 traded 400 and five days ago nothing, so the change shows as 100%.
        assertEquals("100%", change(row(ts, LocalDate.now().minusDays(4).toString().replace("-", "."))));
        // load more: the next page starts the day before the last row shown (10 days ago)
        SmartRefreshLayout refresh = ts.findViewById(R.id.refreshLayout);
        // a late answer ends a load-more under way (hideProgress), so pull once the screen's requests are answered
        AppRun.answered();
        refresh.autoLoadMore();
        // Steps the main looper 50 ms at a time until the list grows past ten rows or
        // AppRun.WAIT_MS has passed.
        for (long end = System.currentTimeMillis() + AppRun.WAIT_MS; list(ts).getAdapter().getItemCount() <= 10
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The second page adds ten more days, reaching back to 19 days ago.
        assertEquals(20, list(ts).getAdapter().getItemCount());
        assertNotNull(row(ts, LocalDate.now().minusDays(10).toString().replace("-", ".")));
        assertNotNull(row(ts, LocalDate.now().minusDays(19).toString().replace("-", ".")));
    }

    @Test
    public void tradeAnalysisAndOneDirectAgentsDrillDown() {
        clickData(R.id.tradeAnalysisChart);
        TransactionAnalysisActivity ta = next(TransactionAnalysisActivity.class);
        // Yesterday's only trade, 952's 100.00, gives the figure awaited here and the count of 1
        // asserted next.
        waitUntil("yesterday's figures", () -> "100.00".equals(text(ta, R.id.retainedMerchantTransaction)));
        assertEquals("1", text(ta, R.id.retainedMerchantsNum));
        assertTrue(chart(ta, R.id.chart).contains("平均门店成交"));
        click(ta, R.id.lookAtTheLower);
        DirectagnetDetailsActivity dd = next(DirectagnetDetailsActivity.class);
        // The row with A0102 must show the same 100.00 as the screen above it.
        View r = row(dd, "A0102");
        assertTrue(texts(r).toString(), texts(r).contains("100.00"));
        r.findViewById(R.id.chart).performClick();
        TransactionAnalysisTheLowerActivity lower = next(TransactionAnalysisTheLowerActivity.class);
        // The lower screen opened from that row's chart shows the same 100.00.
        waitUntil("agent 102's figures", () -> "100.00".equals(text(lower, R.id.retainedMerchantTransaction)));
    }

    @Test
    public void activeMerchantsAndOneDirectAgentsDrillDown() {
        clickData(R.id.activityChart);
        ActiveMerchantsActivity am = next(ActiveMerchantsActivity.class);
        // One merchant, 952, traded yesterday.
        waitUntil("yesterday's active merchants", () -> "1".equals(text(am, R.id.retainActiveMerchants)));
        assertTrue(chart(am, R.id.chart).contains("活跃商户数"));
        click(am, R.id.lookAtTheLower);
        ActivityMerchantDetailsActivity details = next(ActivityMerchantDetailsActivity.class);
        View r = row(details, "A0102");
        // The row with A0102 counts that one active merchant, and the screen opened from its chart
        // shows it again.
        assertEquals("1", ((TextView) r.findViewById(R.id.retainActiveMerchants)).getText().toString());
        r.findViewById(R.id.chart).performClick();
        ActiveMerchantsLowerActivity lower = next(ActiveMerchantsLowerActivity.class);
        waitUntil("agent 102's active merchants", () -> "1".equals(text(lower, R.id.retainActiveMerchants)));
    }

    @Test
    public void lostAndAtRiskMerchantsWithAFilter() {
        // The lost count on the overview is read first; the lost list's unfiltered total must
        // equal it.
        String lostOnOverview = data(R.id.merchantLossNum);
        clickData(R.id.preChurn);
        MerchantLossActivity pre = next(MerchantLossActivity.class);
        // Only 952 is on the at-risk list.
        waitUntil("the at-risk list", () -> "1".equals(text(pre, R.id.storeNum)));
        List<String> atRisk = texts(row(pre, "下滑小店"));
        // The opening date is shown as the date thirty days ago, with dots in place of dashes.
        String opened = "开通日期:" + LocalDate.now().minusDays(30).toString().replace("-", ".");
        assertTrue(atRisk.toString(), atRisk.contains(opened));
        pre.finish();

        clickData(R.id.lost);
        MerchantLossActivity lost = next(MerchantLossActivity.class);
        waitUntil("the lost list", () -> lostOnOverview.equals(text(lost, R.id.storeNum)));
        // filter: one agent of the team (104); its merchant 107 traded today, so only 108 is lost
        lost.findViewById(R.id.layout_right).performClick();
        idle();
        // Robolectric starts no activity from an intent, so the screening screen is built from the
        // intent the list screen sent.
        Intent toScreening = shadowOf(lost).getNextStartedActivity();
        MerchantLossScreeningActivity screening = Robolectric.buildActivity(MerchantLossScreeningActivity.class, toScreening)
                .setup().get();
        click(screening, R.id.tvManager);
        Intent toAgents = shadowOf(screening).getNextStartedActivity();
        // The agent picker is never shown: its result, agent 104 with its name, goes straight to
        // the screening screen.
        shadowOf(screening).receiveResult(toAgents, Activity.RESULT_OK,
                new Intent().putExtra("id", "104").putExtra("name", "西湖区小微服务商"));
        assertEquals("西湖区小微服务商", text(screening, R.id.tvManager));
        click(screening, R.id.commit);
        // Hands the screening's result intent back to the list screen as the answer to the intent
        // that opened it, with result code 999.
        shadowOf(lost).receiveResult(toScreening, 999, shadowOf(screening).getResultIntent());
        waitUntil("the filtered list", () -> "1".equals(text(lost, R.id.storeNum)));
        // The one row left under that filter must show the merchant's fixed opening and last trade
        // dates.
        List<String> gone = texts(row(lost, "古荡五金"));
        assertTrue(gone.toString(), gone.contains("开通日期:2025.03.06") && gone.contains("上次交易日期:2025.03.06"));
    }

    /** A period the server has no points for empties the at-risk merchant's charts: yesterday's day is not shown as the months'. */
    @Test
    public void merchantLossChartOfAnEmptyPeriodShowsNoDayPoints() {
        // Gives the stored merchant 952 a merchantId text of "952" before the at-risk list is
        // loaded.
        server.store.first("merchants", "id", 952).put("merchantId", "952");
        clickData(R.id.preChurn);
        MerchantLossActivity pre = next(MerchantLossActivity.class);
        row(pre, "下滑小店").findViewById(R.id.chart).performClick();
        idle();
        MerchantLossChartActivity lc = next(MerchantLossChartActivity.class);
        // Chart categories use month and day only, so yesterday's label is its date without the
        // year.
        String yesterday = LocalDate.now().minusDays(1).toString().substring(5);
        waitUntil("the day charts", () -> chart(lc, R.id.chart).contains(yesterday) && chart(lc, R.id.numChart).contains(yesterday));
        AppRun.answered();
        // Requests already sent have been answered, so after the switch both chart endpoints reply
        // with empty arrays.
        server.route("GET", "/app/v1/merchant/trans/amount/chart", req -> new com.alibaba.fastjson.JSONArray());
        server.route("GET", "/app/v1/merchant/trans/num/chart", req -> new com.alibaba.fastjson.JSONArray());
        click(lc, R.id.summaryAll);
        AppRun.answered();
        // Neither chart may keep yesterday's day point once its period has no points.
        assertTrue(!chart(lc, R.id.chart).contains(yesterday) && !chart(lc, R.id.numChart).contains(yesterday));
    }

    /** Month mode pages back by months: the first month of the next page is counted whole, to its last day. */
    @Test
    public void monthStatisticsPageBackToWholeMonths() {
        // The 15th of the month ten months back; the trade is dated that many days ago, so it
        // falls inside that month.
        LocalDate mid = LocalDate.now().minusMonths(10).withDayOfMonth(15);
        trade(500, 101, (int) java.time.temporal.ChronoUnit.DAYS.between(mid, LocalDate.now()), "77.00");
        String month = mid.toString().substring(0, 7);
        java.util.Set<Long> team = teamOf101();
        java.math.BigDecimal inMonth = java.math.BigDecimal.ZERO;
        // Expected month total: every team trade whose time starts with that year and month.
        for (JSONObject t : server.store.where("transactions", r -> team.contains(r.getLong("agentId"))
                && r.getString("tradeTime").startsWith(month))) {
            inMonth = inMonth.add(t.getBigDecimal("amount"));
        }
        clickData(R.id.resultsSummary);
        ResultsSummaryActivity rs = next(ResultsSummaryActivity.class);
        click(rs, R.id.transactionStatistics);
        TranStatisticsActivity ts = next(TranStatisticsActivity.class);
        waitUntil("the list", () -> list(ts).getAdapter().getItemCount() > 0);
        AppRun.answered();
        // Switches to months, waits for the current month's row, then expects ten months on the
        // first page.
        click(ts, R.id.month);
        row(ts, LocalDate.now().toString().substring(0, 7).replace("-", "."));
        assertEquals(10, list(ts).getAdapter().getItemCount());
        AppRun.answered();
        ((SmartRefreshLayout) ts.findViewById(R.id.refreshLayout)).autoLoadMore();
        View first = row(ts, month.replace("-", "."));
        assertTrue(texts(first).toString(), texts(first).contains(inMonth.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()));
    }
}
