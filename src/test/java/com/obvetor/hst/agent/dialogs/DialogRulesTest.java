/*
 * Drives the app under Robolectric through three pickers (a month range, a day-range calendar and
 * a province-city cascade), reaching each from the screen that opens it and checking what the
 * dialog refuses and what it hands back. Every test seeds rows into the server's store, logs in
 * through AppRun and taps its way into the dialog. It then waits on asynchronous answers with
 * waitUntil, or with settle where refreshes post with delays, since settle runs the main looper's
 * clock forward. Lists are read row by row with rows, and AppRun.endRequests runs after each test.
 */
package com.obvetor.hst.agent.dialogs;

import static com.obvetor.hst.agent.AppRun.laidOut;
import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.toast;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.MinePrivateOpenOrUpdateWithdrawalActivity;
import com.obvetor.hst.agent.ui.activity.data.ResultsSummaryActivity;
import com.obvetor.hst.agent.ui.activity.fragment.IncomeFragment;
import com.obvetor.hst.agent.ui.activity.data.TranStatisticsActivity;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.rich.library.CalendarSelectView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The dialogs' own rules that a job rests on, through the screens that show them: the month range
 * of the statistics list (MonthrDialog), the day range of the income tab (MyCalendarDialog)
 * and the province-city cascade of the bank card (ProvincesAndCitiesDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    /**
     * Taken from AppRun.server() before each test; add writes seed rows into its store before
     * login, so the first loads already see them.
     */
    private StubServer server;
    /**
     * JUnit 4 makes a new instance for every test, so the counter restarts at 1800 each time;
     * three add calls give the ids 1800, 1801 and 1802.
     */
    private int nextId = 1800;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
    }

    @After
    public void endRequests() throws InterruptedException {
        AppRun.endRequests();
    }

    private void add(String table, String json) {
        // The seeds use unquoted keys and single-quoted strings, which fastjson's parser accepts.
        com.alibaba.fastjson.JSONObject row = JSON.parseObject(json);
        // Any id given in the JSON is overwritten by the counter's value.
        row.put("id", nextId++);
        server.store.table(table).add(row);
    }

    /** Lets the main looper's clock run (refresh animations post with delays) until the condition holds. */
    private static void settle(String what, BooleanSupplier condition) {
        // The deadline is counted in real milliseconds, with the same AppRun.WAIT_MS as the other
        // waits, while the looper's clock moves only through the idling below.
        long end = System.currentTimeMillis() + AppRun.WAIT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each round moves the main looper's clock 50 ms and runs whatever falls due in it, so
            // work posted with a delay gets executed; a condition that never holds ends in an
            // AssertionError naming what was awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Gives one line per row holding that row's texts, so asserts can search the whole list and
     * print it on failure.
     */
    private static String rows(RecyclerView r) {
        StringBuilder sb = new StringBuilder();
        // A list whose adapter is not set yet reads as empty, which lets callers poll it before
        // the screen wires it up.
        if (r.getAdapter() == null) {
            return "";
        }
        // Rows are read only after laidOut; a position with no view holder gives no line, so the
        // result can hold fewer lines than getItemCount.
        laidOut(r);
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            if (h != null) {
                sb.append(texts(h.itemView)).append('\n');
            }
        }
        return sb.toString();
    }

    /** MonthrDialog: a start month after the end month is refused; a range lists its months and totals. */
    @Test
    public void monthDialogRangeDrivesTheMonthlyStatistics() {
        LocalDate now = LocalDate.now();
        // Three sales of agent 101: 300.00 two months back, 100.00 today and 50.00 four months
        // back; the range picked below covers only the first two.
        add("transactions", "{agentId:101,merchantId:500,amount:300.00,tradeTime:'" + now.minusMonths(2).withDayOfMonth(15) + " 10:00:00'}");
        add("transactions", "{agentId:101,merchantId:500,amount:100.00,tradeTime:'" + now + " 10:00:00'}");
        add("transactions", "{agentId:101,merchantId:500,amount:50.00,tradeTime:'" + now.minusMonths(4).withDayOfMonth(15) + " 10:00:00'}");
        Activity main = AppRun.loginAs("13800000001", "agent123");
        click(main, R.id.dataLin);
        Fragment data = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dataFragment");
        waitUntil("the data tab", () -> data != null && data.getView() != null);
        data.getView().findViewById(R.id.resultsSummary).performClick();
        AppRun.idle();
        ResultsSummaryActivity rs = next(ResultsSummaryActivity.class);
        click(rs, R.id.transactionStatistics);
        TranStatisticsActivity ts = next(TranStatisticsActivity.class);
        // The month tab is chosen before the time field is tapped, and the dialog looked up next
        // is the one holding timepicker_start.
        click(ts, R.id.month);
        AppRun.answered();
        click(ts, R.id.time);
        Dialog d = AppRun.dialogWith("the month dialog", R.id.timepicker_start);
        DatePicker from = d.findViewById(R.id.timepicker_start);
        DatePicker to = d.findViewById(R.id.timepicker_end);
        LocalDate first = now.minusMonths(2);
        // DatePicker months count from 0, hence getMonthValue() - 1, and the day is fixed at 1;
        // the end is set two months back and the start to this month, so the start lies after the
        // end.
        to.updateDate(first.getYear(), first.getMonthValue() - 1, 1);
        from.updateDate(now.getYear(), now.getMonthValue() - 1, 1);
        d.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle();
        // The refusal shows a toast and leaves the dialog open, so the same pickers can be
        // corrected below.
        assertEquals("开始时间不能大于结束时间！", toast());
        assertTrue(d.isShowing());

        // Now the start is two months back and the end is this month, the order the dialog
        // accepts.
        from.updateDate(first.getYear(), first.getMonthValue() - 1, 1);
        to.updateDate(now.getYear(), now.getMonthValue() - 1, 1);
        d.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle();
        assertFalse(d.isShowing());
        // The range label is the year and the zero-padded month joined by a dot, with start and
        // end joined by "-"; month 3 of a year Y reads "Y.03".
        String ym = String.format("%d.%02d", now.getYear(), now.getMonthValue());
        assertEquals(String.format("%d.%02d", first.getYear(), first.getMonthValue()) + "-" + ym, text(ts, R.id.time));
        // 400.00 is 300.00 plus 100.00; the 50.00 sale four months back falls before the range and
        // is left out.
        settle("the range's totals", () -> "400.00".equals(text(ts, R.id.amount)));
        // Two sales lie inside the range.
        assertEquals("2", text(ts, R.id.num));
        RecyclerView list = ts.findViewById(R.id.recycler);
        // The range spans three months: the start month, the month between and this one. The month
        // between has no sale and still counts toward the three rows.
        settle("three months", () -> list.getAdapter().getItemCount() == 3);
        String shown = rows(list);
        // The first row starts with this month, so the newest month is listed first.
        assertTrue(shown, shown.startsWith("[" + ym));
        assertTrue(shown, shown.contains("300.00"));
        assertFalse(shown, shown.contains("50.00]"));
    }

    /** Taps a day of the calendar: binds the cells to find the month's title, then that day. */
    private static void pickDay(CalendarSelectView calendar, LocalDate day) {
        // The calendar's first child is taken as the day grid, and its second child, further down,
        // as the confirm button.
        RecyclerView grid = (RecyclerView) calendar.getChildAt(0);
        RecyclerView.Adapter adapter = grid.getAdapter();
        String title = day.getYear() + "年" + day.getMonthValue() + "月";
        boolean inMonth = false;
        // Every cell is built with createViewHolder and bindViewHolder instead of being read from
        // the laid-out list, so cells beyond the visible part are reached too.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            String t = ((TextView) h.itemView).getText().toString();
            // A cell equal to the month title, e.g. "Y年3月" with no zero padding, turns matching
            // on; cells with the same day number in earlier months are passed over because inMonth
            // is still false there.
            if (t.equals(title)) {
                inMonth = true;
            } else if (inMonth && t.equals(String.valueOf(day.getDayOfMonth()))) {
                h.itemView.performClick();
                AppRun.idle();
                return;
            }
        }
        // Reached only when no cell after the title carries the day's number.
        throw new AssertionError("no day " + day);
    }

    /** MyCalendarDialog: confirming with no day is refused; a picked range gives that range's earnings. */
    @Test
    public void calendarRangeGivesThatRangesEarnings() {
        LocalDate now = LocalDate.now();
        // profit days (T+1): four days ago, yesterday and today
        add("transactions", "{orderNo:'T1800',merchantId:500,agentId:101,amount:500.00,fee:1.00,profit:5.00,tradeTime:'"
                + now.minusDays(5) + " 10:00:00',transType:1,orderStatus:4}");
        add("transactions", "{orderNo:'T1801',merchantId:500,agentId:101,amount:250.00,fee:1.00,profit:2.50,tradeTime:'"
                + now.minusDays(2) + " 10:00:00',transType:1,orderStatus:4}");
        add("transactions", "{orderNo:'T1802',merchantId:500,agentId:101,amount:700.00,fee:1.00,profit:7.00,tradeTime:'"
                + now.minusDays(1) + " 10:00:00',transType:1,orderStatus:4}");
        Activity main = AppRun.loginAs("13800000001", "agent123");
        click(main, R.id.incomeLin);
        // 7.00 is the profit of yesterday's 700.00 sale, credited today under the T+1 rule given
        // with the seeds.
        waitUntil("today's earnings", () -> "7.00".equals(text(main, R.id.transaction)));
        // The calendar is opened only once ShareUtil holds a non-empty register value.
        waitUntil("the register date", () -> !ShareUtil.getString("register").isEmpty());
        click(main, R.id.calendar);
        Dialog d = AppRun.dialogWith("the calendar", R.id.calendar_select);
        CalendarSelectView calendar = d.findViewById(R.id.calendar_select);
        // The confirm button is found by position, as the calendar view's second child.
        Button confirm = (Button) calendar.getChildAt(1);
        // Nothing has been picked yet.
        confirm.performClick();
        AppRun.idle();
        assertEquals("请选择日期范围！", toast());
        assertTrue(d.isShowing());

        LocalDate start = now.minusDays(4);
        LocalDate end = now.minusDays(1);
        // Start and end are tapped in that order: four days back, then yesterday.
        pickDay(calendar, start);
        pickDay(calendar, end);
        confirm.performClick();
        AppRun.idle();
        assertFalse(d.isShowing());
        View income = null;
        // Looks through the activity's fragments for the IncomeFragment, to read its own time
        // label.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof IncomeFragment) {
                income = f.getView();
            }
        }
        // Both ends show the year, the zero-padded month and the zero-padded day with the 年, 月 and
        // 日 marks, joined by "-".
        assertEquals(String.format("%d年%02d月%02d日-%d年%02d月%02d日", start.getYear(), start.getMonthValue(),
                start.getDayOfMonth(), end.getYear(), end.getMonthValue(), end.getDayOfMonth()),
                ((TextView) income.findViewById(R.id.time)).getText().toString());
        // 7.50 is 5.00 credited four days back plus 2.50 credited yesterday; the 7.00 credited
        // today lies after the range and is left out.
        waitUntil("the range's earnings", () -> "7.50".equals(text(main, R.id.transaction)));
        assertEquals("7.50", text(main, R.id.amount));
    }

    private static void pickRow(int listId, String label) {
        // The dialog holding listId is looked up on each call, so the helper follows whichever
        // picker dialog is showing.
        RecyclerView r = AppRun.dialogWith("the list " + label, listId).findViewById(listId);
        // Waits until some row's text contains the label, then taps the first row that does and
        // runs the main looper.
        waitUntil("the list " + label, () -> rows(r).contains(label));
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            View item = r.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(label)) {
                item.performClick();
                AppRun.idle();
                return;
            }
        }
    }

    /**
     * ProvincesAndCitiesDialog: going back to the provinces drops the city, so a province alone is
     * refused; the new province's cities replace the old ones; province and city go to the card screen.
     */
    @Test
    public void provinceCityCascadeOnTheBankCardScreen() {
        MinePrivateOpenOrUpdateWithdrawalActivity open = openWithdrawalForm();
        click(open, R.id.choose_city);
        Dialog d = AppRun.dialogWith("the city picker", R.id.recycler1);
        assertEquals("开户省市", ((TextView) d.findViewById(R.id.title)).getText().toString());
        pickRow(R.id.recycler1, "浙江省");
        pickRow(R.id.recycler2, "杭州市");
        // Picking a city writes it into the second tab label.
        assertEquals("杭州市", ((TextView) d.findViewById(R.id.content2)).getText().toString());

        // Tapping the province label goes back to the province list and drops the chosen city.
        d.findViewById(R.id.content1).performClick();
        AppRun.idle();
        pickRow(R.id.recycler1, "广东省");
        // Picking a second province loads its own cities, and the first province's city no longer
        // appears.
        String cities = rows(d.findViewById(R.id.recycler2));
        assertTrue(cities, cities.contains("深圳市") && cities.contains("广州市"));
        assertFalse(cities, cities.contains("杭州市"));
        // With a province but no city, confirm is refused with a toast and the dialog stays open.
        d.findViewById(R.id.confirm).performClick();
        AppRun.idle();
        assertEquals("请选择完整的地址！", toast());
        assertTrue(d.isShowing());
        // Nothing of the form province-city has reached the card screen, so its label holds no
        // "省-".
        assertFalse(text(open, R.id.choose_city).contains("省-"));

        pickRow(R.id.recycler2, "深圳市");
        d.findViewById(R.id.confirm).performClick();
        AppRun.idle();
        assertFalse(d.isShowing());
        // Confirm writes province and city, joined by "-", into the screen's choose_city label.
        assertEquals("广东省-深圳市", text(open, R.id.choose_city));
    }

    /**
     * ProvincesAndCitiesDialog: the city label before any province leaves the provinces shown; after
     * going back to the provinces, the city label shows that province's cities again.
     */
    @Test
    public void cityLabelOfTheProvinceCityPicker() {
        MinePrivateOpenOrUpdateWithdrawalActivity open = openWithdrawalForm();
        click(open, R.id.choose_city);
        Dialog d = AppRun.dialogWith("the city picker", R.id.recycler1);
        // Tapping the city label with no province chosen keeps the province list shown.
        d.findViewById(R.id.content2).performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.recycler1).getVisibility());

        pickRow(R.id.recycler1, "浙江省");
        // Back to the provinces, then the city label again, which brings back the chosen
        // province's cities.
        d.findViewById(R.id.content1).performClick();
        AppRun.idle();
        d.findViewById(R.id.content2).performClick();
        AppRun.idle();
        pickRow(R.id.recycler2, "杭州市");
        d.findViewById(R.id.confirm).performClick();
        AppRun.idle();
        assertEquals("浙江省-杭州市", text(open, R.id.choose_city));
    }

    /** A private agent without a card (1101) opens the withdrawal form from the Mine tab. */
    private static MinePrivateOpenOrUpdateWithdrawalActivity openWithdrawalForm() {
        Activity home = AppRun.loginAs("13800001101", "private22");
        // An empty agentId means the profile answer has not been stored yet.
        waitUntil("the profile", () -> !ShareUtil.getString("agentId").isEmpty());
        click(home, R.id.mineLin);
        // The panel counts as ready only once the button exists and reads 开通提现.
        waitUntil("the private panel", () -> home.findViewById(R.id.tv_open_withdrawal) != null
                && "开通提现".equals(text(home, R.id.tv_open_withdrawal)));
        click(home, R.id.tv_open_withdrawal);
        return next(MinePrivateOpenOrUpdateWithdrawalActivity.class);
    }
}
