/*
 * Checks the series each chart of the app receives against figures recomputed from the
 * StubServer's store. A test seeds rows through add, which stamps each with a fresh id from
 * nextId, then logs in and opens the chart screen. It reads what the view was given: for
 * AAChartView pages, the JSON in the page's drawChart call (options); for the pie, the PieData in
 * PieChart's private field. Expected values come from team, which gathers an agent and its
 * descendants, and perDay, which buckets that team's rows by day; assertSeries compares both sides
 * at two decimals.
 */
package com.obvetor.hst.agent.charts;

import static com.obvetor.hst.agent.AppRun.laidOut;
import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.fragment.AgentChartFragment;
import com.obvetor.hst.agent.ui.activity.team.AgentTeamTopDetailsActivity;
import com.obvetor.hst.agent.ui.activity.team.TeamTop2Activity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The data each kind of chart the app draws is given, against what the stand-in holds. The app
 * draws areaspline charts (AAChartView pages) and one pie (the income tab); its spline style
 * (customAreaChartTooltipStyle) is used by no screen. The areaspline check goes through a leaderboard
 * member's trend charts (the data tab's results charts are in DataJobsTest.resultsSummaryChartsGetTheDailyFigures),
 * the pie through the income tab. Agent 101 (account 13800000001) looks at its direct agent 102.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest {
    /**
     * Fetched anew before each test; its store holds the tables that tests add rows to and
     * recompute expectations from.
     */
    private StubServer server;
    /**
     * Ids of added rows start at 1700 and rise by one per add, so no two rows added by this class
     * share an id.
     */
    private int nextId = 1700;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
    }

    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    /**
     * fastjson reads the lenient text the callers pass (unquoted keys, single quotes); the id is
     * set after parsing, so any id in the text is overwritten.
     */
    private void add(String table, String json) {
        JSONObject row = JSON.parseObject(json);
        row.put("id", nextId++);
        server.store.table(table).add(row);
    }

    /**
     * Timestamp at 10:00 on the day daysAgo before today, e.g. day(1) is yesterday's ISO date
     * followed by " 10:00:00", the form whose date prefix perDay matches.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo) + " 10:00:00";
    }

    // ---- areaspline ----

    /** The options an AAChartView's page is given, once the page has loaded. */
    private static JSONObject options(AAChartView v) {
        // Robolectric's WebView loads no page, so the chart view's page-finished handling is
        // triggered directly with the last loaded URL.
        shadowOf(v).getWebViewClient().onPageFinished(v, shadowOf(v).getLastLoadedUrl());
        // The options can come after the chart's data request completes, so poll until some
        // JavaScript has been evaluated.
        waitUntil("the chart options", () -> shadowOf(v).getLastEvaluatedJavascript() != null);
        String js = shadowOf(v).getLastEvaluatedJavascript();
        // Stripping the drawChart( prefix and the final character leaves the options object, so
        // the call must take that object as its only argument.
        assertEquals("drawChart(", js.substring(0, "drawChart(".length()));
        return JSON.parseObject(js.substring("drawChart(".length(), js.length() - 1));
    }

    /** agent 102 and every agent below it */
    private Set<Long> team(long top) {
        Set<Long> ids = new HashSet<>();
        ids.add(top);
        // Each pass adds every agent whose parent is already in the set; a child listed before its
        // parent is picked up on a later pass, so five passes reach at least five levels below top
        // in any row order.
        for (int pass = 0; pass < 5; pass++) {
            // Top-level agents have no parentId and are skipped.
            for (JSONObject a : server.store.where("agents", r -> r.get("parentId") != null)) {
                if (ids.contains(a.getLong("parentId"))) {
                    ids.add(a.getLong("id"));
                }
            }
        }
        return ids;
    }

    /** Per day of the last 7 (oldest first): the amount summed, or the rows counted, of the team's rows of a table. */
    private List<BigDecimal> perDay(String table, String dateKey, Set<Long> team, boolean sumAmount) {
        List<BigDecimal> out = new ArrayList<>();
        // i runs from 6 down to 0, so index 0 is six days ago and index 6 is today; a row dated
        // day(1) lands at index 5.
        for (int i = 6; i >= 0; i--) {
            String d = LocalDate.now().minusDays(i).toString();
            // Rows match on the date prefix of the dateKey text, so the time of day is ignored;
            // rows without that date are skipped.
            Predicate<JSONObject> p = r -> team.contains(r.getLong("agentId")) && r.getString(dateKey) != null
                    && r.getString(dateKey).startsWith(d);
            BigDecimal v = BigDecimal.ZERO;
            for (JSONObject r : server.store.where(table, p)) {
                // Adds the amount for amount series, or one per row for counts; a day with no rows
                // stays zero.
                v = v.add(sumAmount ? r.getBigDecimal("amount") : BigDecimal.ONE);
            }
            out.add(v);
        }
        return out;
    }

    /** The series' values as the page has them, and its x categories. */
    private static void assertSeries(String what, List<BigDecimal> expected, JSONObject o) {
        // Only the first series of the options is read.
        JSONArray data = o.getJSONArray("series").getJSONObject(0).getJSONArray("data");
        List<BigDecimal> got = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Both sides are set to two decimals HALF_UP because List equality uses
            // BigDecimal.equals, which is scale-sensitive: 1.2 and 1.20 would otherwise differ.
            got.add(data.getBigDecimal(i).setScale(2, RoundingMode.HALF_UP));
        }
        List<BigDecimal> want = new ArrayList<>();
        for (BigDecimal v : expected) {
            want.add(v.setScale(2, RoundingMode.HALF_UP));
        }
        assertEquals(what, want, got);
        List<String> days = new ArrayList<>();
        // Categories are expected oldest first as the ISO date with its first five characters, the
        // year and dash, cut off.
        for (int i = 6; i >= 0; i--) {
            days.add(LocalDate.now().minusDays(i).toString().substring(5));
        }
        assertEquals(what + " days", days, o.getJSONObject("xAxis").getJSONArray("categories").toJavaList(String.class));
        // Every chart checked here must be of type areaspline.
        assertEquals("areaspline", o.getJSONObject("chart").getString("type"));
    }

    private static View rowWith(RecyclerView r, String s) {
        // One-element array lets the lambda hand the matching row out.
        View[] found = new View[1];
        waitUntil("a row with " + s, () -> {
            // An adapter not yet set counts as not yet there, and the wait goes on.
            if (r.getAdapter() == null) {
                return false;
            }
            // findViewHolderForAdapterPosition gives null for positions without a bound holder, so
            // the list is laid out first and null holders are skipped.
            laidOut(r);
            for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
                if (h != null && texts(h.itemView).contains(s)) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * A direct agent's trend charts: the amount, count, new-merchant and device series hold the
     * team's (102, 104, ...) per-day figures of the last seven days. Yesterday's 12,000 yuan puts the
     * amount chart in 万元.
     */
    @Test
    public void areasplineTrendChartsOfADirectAgentHoldItsTeamsDailyFigures() {
        // Yesterday's 12000.00 of agent 102 makes index 5 of the amount series 1.20 in
        // ten-thousands, asserted below.
        add("transactions", "{agentId:102,merchantId:107,amount:12000.00,tradeTime:'" + day(1) + "'}");
        add("transactions", "{agentId:104,merchantId:107,amount:99.75,tradeTime:'" + day(0) + "'}");
        add("transactions", "{agentId:104,merchantId:108,amount:350.00,tradeTime:'" + day(3) + "'}");
        add("transactions", "{agentId:104,merchantId:108,amount:150.00,tradeTime:'" + day(3) + "'}");
        // Agent 101 sits above 102, so this 777.00 row is outside team(102) and must appear in no
        // series.
        add("transactions", "{agentId:101,merchantId:500,amount:777.00,tradeTime:'" + day(0) + "'}");
        // Merchants counted by createTime and devices by bindTime feed the new-merchant and device
        // series.
        add("merchants", "{agentId:104,merchantName:'新开一号',createTime:'" + day(2) + "'}");
        add("merchants", "{agentId:102,merchantName:'新开二号',createTime:'" + day(0) + "'}");
        add("devices", "{agentId:104,bindTime:'" + day(5) + "'}");

        Activity home = AppRun.loginAs("13800000001", "agent123");
        click(home, R.id.teamRel);
        click(home, R.id.checkMoreTop);
        TeamTop2Activity top = next(TeamTop2Activity.class);
        // Taps the name area of the leaderboard row bearing that agent name, which leads on to the
        // details screen.
        rowWith(top.findViewById(R.id.recyclerAgent), "杭州西湖服务商").findViewById(R.id.nameLin).performClick();
        AppRun.idle();
        AgentTeamTopDetailsActivity details = next(AgentTeamTopDetailsActivity.class);
        View charts = null;
        // The chart fragment is picked out among the details screen's fragments; if there were
        // several, the last one found would be used.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgentChartFragment) {
                charts = f.getView();
            }
        }
        View c = charts;
        // The unit label showing the amount chart in ten-thousands is awaited before any chart is
        // read.
        waitUntil("the amount chart", () -> "交易金额(万元)".equals(String.valueOf(((android.widget.TextView) c.findViewById(R.id.unitTv)).getText())));

        Set<Long> team = team(102);
        List<BigDecimal> amounts = perDay("transactions", "tradeTime", team, true);
        List<BigDecimal> inWan = new ArrayList<>();
        for (BigDecimal a : amounts) {
            // Yuan become ten-thousands at two decimals HALF_UP: 12000 gives 1.20, 500 three days
            // ago gives 0.05, and today's 99.75 gives 0.009975, rounded to 0.01.
            inWan.add(a.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP));
        }
        assertEquals(new BigDecimal("1.20"), inWan.get(5));
        assertSeries("amount", inWan, options(c.findViewById(R.id.chart)));
        List<BigDecimal> counts = perDay("transactions", "tradeTime", team, false);
        // Pins the counts, so no other rows of the team fall in the window: two trades three days
        // ago, one yesterday, one today.
        assertEquals(Arrays.asList(0, 0, 0, 2, 0, 1, 1).toString(), counts.toString());
        assertSeries("count", counts, options(c.findViewById(R.id.chartNum)));
        // The new-merchant and device series are compared with per-day row counts from the
        // merchants and devices tables.
        assertSeries("merchants", perDay("merchants", "createTime", team, false), options(c.findViewById(R.id.chartStore)));
        assertSeries("devices", perDay("devices", "bindTime", team, false), options(c.findViewById(R.id.chartDevice)));
    }

    // ---- pie ----

    /**
     * The income tab's pie: today's five slices are the shares of agent 101's own earnings of today
     * by kind (transaction, merchant target, device target, settlement, instalment), in percent of their sum.
     */
    @Test
    public void pieOfTodaysEarningsHoldsEachKindsShare() throws Exception {
        // agent 101's own rows: it keeps the whole profit; profit of an order paid yesterday is today's (T+1)
        add("transactions", "{orderNo:'T1700',merchantId:500,agentId:101,amount:1000.00,fee:1.00,profit:8.00,"
                + "tradeTime:'" + day(1) + "',transType:1,orderStatus:4}");
        // Merchant target reached today with a cashBack of 20.00, the largest slice.
        add("merchantStandardProceeds", "{orderNo:'MS1701',merchantId:500,activityPolicyId:'1',assessStage:1,cashBack:20.00,"
                + "reachStandardTime:'" + day(0) + "',entryState:0}");
        // Device target reached today with a cashBack of 10.00.
        add("deviceStandardProceeds", "{orderNo:'DS1702',deviceId:'604',activityPolicyId:'1',assessStage:1,cashBack:10.00,"
                + "reachStandardTime:'" + day(0) + "',entryState:0}");
        // Settlement earning of today with a profit of 6.00.
        add("settleProceeds", "{merchantId:500,serialNo:'S1703',outDrawNo:'D1703',orderNo:'ST1703',settleAmount:600.00,"
                + "profit:6.00,settleTime:'" + day(0) + "',entrySettleMethod:1}");
        // Instalment paid yesterday with a profit of 6.00, counted in today's pie like the T+1
        // trade above.
        add("installmentProceeds", "{orderNo:'IN1704',merchantId:500,transAmount:600.00,fee:9.00,profit:6.00,periodNum:6,"
                + "payTime:'" + day(1) + "'}");
        // Slices in the order the pie must list them: transaction 8, merchant target 20, device
        // target 10, settlement 6, instalment 6; their sum is 50.00.
        BigDecimal[] parts = {new BigDecimal("8.00"), new BigDecimal("20.00"), new BigDecimal("10.00"),
                new BigDecimal("6.00"), new BigDecimal("6.00")};
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal p : parts) {
            sum = sum.add(p);
        }

        Activity main = AppRun.loginAs("13800000001", "agent123");
        click(main, R.id.incomeLin);
        // The total reaching 50.00 shows that all five earnings are loaded before the pie is read.
        waitUntil("today's earnings", () -> "50.00".equals(text(main, R.id.amount)));
        PieChart pie = main.findViewById(R.id.piechart);
        // The chart's data is read from PieChart's declared data field by reflection.
        Field f = PieChart.class.getDeclaredField("data");
        f.setAccessible(true);
        PieData data = (PieData) f.get(pie);
        List<PieEntry> entries = data.getDataSet().getEntries();
        assertEquals(5, entries.size());
        for (int i = 0; i < 5; i++) {
            // Share is part times 100 over the sum, at two decimals HALF_UP: 8 gives 16.00, 20
            // gives 40.00, 10 gives 20.00 and each 6 gives 12.00.
            BigDecimal share = parts[i].multiply(BigDecimal.valueOf(100)).divide(sum, 2, RoundingMode.HALF_UP);
            // The entry value is compared as a float within 0.001; the label carries the same
            // figure with a percent sign, e.g. 16.00%.
            assertEquals("slice " + i, share.floatValue(), entries.get(i).getY(), 0.001f);
            assertEquals("占比" + share.toPlainString() + "%", entries.get(i).getLabel());
        }
    }
}
