/*
 * Drives the agent app's merchant screens under Robolectric against a StubServer, whose in-memory
 * store both seeds what the screens load and records what they send back. Each test logs in,
 * either directly or through details, and then builds an activity with open. It reads views
 * through the fragment, rows, box and wheel lookups and passes each asynchronous outcome to
 * AppRun.waitUntil as a labelled condition. Read tests compare screen text with counts or records
 * taken from server.store. Write tests fill a dialog, tap OK and then wait for the changed field
 * to appear in the store.
 */
package com.obvetor.hst.agent.merchant;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.type;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.BillingRecordActivity;
import com.obvetor.hst.agent.ui.activity.DirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MerchantManagementActivity;
import com.obvetor.hst.agent.ui.activity.MerchantManagementScreeningActivity;
import com.obvetor.hst.agent.ui.activity.OperatingdataActivity;
import com.obvetor.hst.agent.ui.activity.RatemodifyRecordsActivity;
import com.obvetor.hst.agent.ui.activity.SettleRateModifyRecordsActivity;
import com.obvetor.hst.agent.ui.activity.UpdateSettleCycleActivity;
import com.obvetor.hst.agent.ui.activity.UpdateSettleCycleResultActivity;
import com.obvetor.hst.agent.ui.activity.fragment.BasicInformationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.BillingFragment;
import com.obvetor.hst.agent.ui.activity.fragment.DirectMerchantFragment;
import com.obvetor.hst.agent.ui.activity.fragment.RateInformationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.SettleFragment;
import com.obvetor.hst.agent.ui.activity.fragment.SubordinateMerchantFragment;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Merchant lists, filter, auth QR dialogs, details, rates, settlement and charts (agent 101). */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    /**
     * Fetched again before every test. Tests both edit its store before a screen loads and read it
     * afterwards to see what the app wrote.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void endRequests() throws InterruptedException {
        // JUnit runs this after each test whether it passed or failed, so AppRun.endRequests is
        // reached even when an assertion throws.
        AppRun.endRequests();
    }

    // ---- helpers ----

    /** Logs in as agent 101 (account 13800000001) and leaves the app on its main screen's Intent. */
    private void login() {
        // The order is fixed: splash, then consent, then the login screen, which next must find as
        // the following started activity.
        AppRun.splash();
        AppRun.acceptConsent();
        com.obvetor.hst.agent.ui.activity.login.LoginActivity login = next(com.obvetor.hst.agent.ui.activity.login.LoginActivity.class);
        type(login, R.id.phone, "13800000001");
        type(login, R.id.pass, "agent123");
        // The agreement image is clicked only when the stored flag reads false; an absent key also
        // counts as false.
        if (!com.obvetor.hst.agent.utils.ShareUtil.getBoolean("isProtocolisCheck", false)) {
            click(login, R.id.agreementImg);
        }
        click(login, R.id.login);
        // The login tap starts the next screen asynchronously, so this waits until
        // AppRun.peekStarted reports a started activity.
        waitUntil("login", () -> AppRun.peekStarted() != null);
        // Pops that started Intent off the shadow application's queue without building its
        // activity, since every test opens its own screen afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Points the Intent at the class and lets Robolectric's setup run create, start, postCreate,
     * resume and visible before the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the first fragment of the type in the activity's support fragment manager, looking
     * only at that manager's own list. If none is found it throws an AssertionError naming the
     * class, so the test fails with a readable reason.
     */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The texts of every laid-out row of a list. */
    private static String rows(RecyclerView r) {
        // Layout runs first so that view holders exist; a position with no attached holder returns
        // null and is skipped, so the result covers only bound rows, one line each.
        AppRun.laidOut(r);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            if (h != null) {
                sb.append(texts(h.itemView)).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Counts the stored merchants that match both the agent and the merchant type.
     * ownMerchantsWithTypeCounts uses it for the expected tallies, with type 2 for tv_geti and
     * type 3 for tv_qiye.
     */
    private long count(long agentId, int type) {
        return server.store.where("merchants", m -> m.getLongValue("agentId") == agentId && m.getIntValue("merchantType") == type).size();
    }

    /**
     * Every detail test starts here. The extras type "1", channelCode "HST" and merchantId are
     * what the activity receives. The method returns only after tab fragments are attached and
     * AppRun.idle has run, so callers can read fragment views immediately.
     */
    private DirectlyDetailsActivity details(String merchantId) {
        login();
        DirectlyDetailsActivity d = open(DirectlyDetailsActivity.class, new Intent()
                .putExtra("type", "1").putExtra("channelCode", "HST").putExtra("merchantId", merchantId));
        waitUntil("the detail tabs", () -> !d.getSupportFragmentManager().getFragments().isEmpty());
        AppRun.idle();
        return d;
    }

    private JSONObject merchant(String id) {
        // Returns the stored merchant object whose merchantId matches, and tests read fields off
        // it after the app has written them.
        return server.store.first("merchants", "merchantId", id);
    }

    /** The dialog that shows the given view (a waiting dialog may show first). */
    private static Dialog shownDialog(String what, int viewId) {
        // The dialog is looked up by the view it must contain, not by the order in which dialogs
        // were shown.
        return AppRun.dialogWith(what, viewId);
    }

    // ---- jobs ----

    @Test
    public void ownMerchantsWithTypeCounts() {
        login();
        MerchantManagementActivity mm = open(MerchantManagementActivity.class, new Intent());
        View direct = fragment(mm, DirectMerchantFragment.class).getView();
        RecyclerView list = direct.findViewById(R.id.recycler);
        TextView geti = direct.findViewById(R.id.tv_geti);
        waitUntil("the own merchants and their type counts", () -> rows(list).contains("老王面馆")
                && geti.getText().length() > 0);
        // Expected numbers come from the store rather than from literals, so they follow the seed
        // data.
        assertEquals(String.valueOf(count(101, 2)), geti.getText().toString());
        assertEquals(String.valueOf(count(101, 3)), ((TextView) direct.findViewById(R.id.tv_qiye)).getText().toString());
        assertTrue(rows(list).contains("阳光药房"));
        // This shop appears on the subordinates' tab in subordinateAgentsMerchants, so its absence
        // here shows that the own-merchants tab leaves it out.
        assertTrue(!rows(list).contains("绿叶超市"));
        // the auth entries show on a row only while the merchant still needs them
        assertTrue(texts(AppRun.rowWith(list, "老王面馆")).containsAll(Arrays.asList("微信认证", "支付宝认证")));
        assertTrue(Collections.disjoint(texts(AppRun.rowWith(list, "星星便利店")), Arrays.asList("微信认证", "支付宝认证")));
    }

    @Test
    public void subordinateAgentsMerchants() {
        login();
        MerchantManagementActivity mm = open(MerchantManagementActivity.class, new Intent());
        View lower = fragment(mm, SubordinateMerchantFragment.class).getView();
        RecyclerView list = lower.findViewById(R.id.recycler);
        waitUntil("the subordinates' merchants", () -> rows(list).contains("绿叶超市"));
        assertTrue(rows(list).contains("城南五金"));
        // The reverse check: an own merchant must not appear among the subordinates' merchants.
        assertTrue(!rows(list).contains("老王面馆"));
        assertTrue(texts(AppRun.rowWith(list, "灵隐素斋")).containsAll(Arrays.asList("微信认证", "支付宝认证")));
        assertTrue(Collections.disjoint(texts(AppRun.rowWith(list, "绿叶超市")), Arrays.asList("微信认证", "支付宝认证")));
    }

    @Test
    public void filterByMerchantInfo() {
        login();
        MerchantManagementActivity mm = open(MerchantManagementActivity.class, new Intent());
        RecyclerView list = fragment(mm, DirectMerchantFragment.class).getView().findViewById(R.id.recycler);
        waitUntil("the own merchants", () -> rows(list).contains("老王面馆"));
        // The right side of the title bar opens the screening screen, which next then picks up.
        mm.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        // Recorded for the one-second gap that the second tap further down waits out.
        long tapped = System.currentTimeMillis();
        MerchantManagementScreeningActivity screen = next(MerchantManagementScreeningActivity.class);
        type(screen, R.id.editName, "好运");
        click(screen, R.id.commit);
        // The list screen tells a name filter apart by result code 101 and the merchantInfo extra.
        assertEquals(101, shadowOf(screen).getResultCode());
        assertEquals("好运", shadowOf(screen).getResultIntent().getStringExtra("merchantInfo"));
        // Robolectric does not route setResult back to the caller by itself, so receiveResult
        // hands the screening screen's code and Intent to mm.
        shadowOf(mm).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil("the filtered list", () -> !rows(list).contains("老王面馆") && rows(list).contains("好运水果"));

        // the subordinates' tab, by type: ticking 企业 leaves only the enterprise 城南五金 (agent 102)
        RecyclerView lower = fragment(mm, SubordinateMerchantFragment.class).getView().findViewById(R.id.recycler);
        ((androidx.viewpager.widget.ViewPager) mm.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Moving the pager to index 1 brings up the subordinates' tab, whose list must load before
        // it is filtered.
        waitUntil("the subordinates' merchants", () -> rows(lower).contains("绿叶超市"));
        // the title bar takes one tap a second
        waitUntil("a second after the first tap", () -> System.currentTimeMillis() - tapped > 1000);
        mm.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        MerchantManagementScreeningActivity byType = next(MerchantManagementScreeningActivity.class);
        // Ticks the check box labelled exactly 企业, and the filter result is delivered the same way
        // as the name filter.
        box(byType, "企业").performClick();
        click(byType, R.id.commit);
        shadowOf(mm).receiveResult(byType.getIntent(), shadowOf(byType).getResultCode(), shadowOf(byType).getResultIntent());
        waitUntil("the enterprises", () -> !rows(lower).contains("绿叶超市") && rows(lower).contains("城南五金"));
        // The other subordinate shops must also be gone, not only 绿叶超市.
        assertTrue(!rows(lower).contains("小鱼咖啡") && !rows(lower).contains("灵隐素斋"));
    }

    /** The check box of the screen that carries the word. */
    private static CheckBox box(Activity a, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so
        // the loop below keeps only a CheckBox whose whole text equals it.
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof CheckBox && word.equals(((CheckBox) v).getText().toString())) {
                return (CheckBox) v;
            }
        }
        throw new AssertionError("no box " + word);
    }

    @Test
    public void wechatAuthQrDialog() {
        DirectlyDetailsActivity d = details("500");
        // The banner becomes VISIBLE only once the detail data has loaded, so the test waits
        // before tapping it.
        waitUntil("the auth banner", () -> d.findViewById(R.id.ly_toIntent).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.ly_toIntent).performClick();
        Dialog dialog = shownDialog("the WeChat auth dialog", R.id.tv_service_provider_info);
        assertEquals("商户：王建国", ((TextView) dialog.findViewById(R.id.tv_service_provider_info)).getText().toString());
        assertEquals("子商户号：WX1500500", ((TextView) dialog.findViewById(R.id.tv_channel_no)).getText().toString());
        // A non-null drawable shows that a QR image was set on the dialog.
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_qrCodeImageView)).getDrawable());
    }

    /** Merchant 506 waits for the account check (待账户验证): the dialog names the merchant and its number, with no empty rows. */
    @Test
    public void alipayAuthQrDialog() {
        DirectlyDetailsActivity d = details("506");
        waitUntil("the Alipay banner", () -> d.findViewById(R.id.ly_toIntentAlipay).getVisibility() == View.VISIBLE);
        assertTrue(texts(d.findViewById(R.id.ly_type)).contains("支付宝认证"));
        d.findViewById(R.id.ly_toIntentAlipay).performClick();
        Dialog dialog = shownDialog("the Alipay auth dialog", R.id.tv_service_provider_info);
        List<String> shown = texts(dialog.getWindow().getDecorView());
        // The full list of shown texts is the failure message, so a miss prints everything the
        // dialog held.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("商户：周蓝", "子商户号：ZFB2500506", "待账户验证")));
        // Bare labels with nothing after the colon would mean empty rows, and they must not
        // appear.
        assertTrue(shown.toString(), !shown.contains("商户名称：") && !shown.contains("商户号："));
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_qrCodeImageView)).getDrawable());
    }

    @Test
    public void detailTabs() {
        DirectlyDetailsActivity d = details("503");
        View basic = fragment(d, BasicInformationFragment.class).getView();
        assertEquals("好运水果", ((TextView) basic.findViewById(R.id.storeName)).getText().toString());
        assertEquals("驳回", ((TextView) basic.findViewById(R.id.approvalStatus)).getText().toString());
        // a main store (shop type 1) has no head-store number row, so only the merchant number can be copied
        assertEquals(1, Collections.frequency(texts(basic), "复制"));
        assertTrue(((TextView) d.findViewById(R.id.tv_remake)).getText().toString().contains("营业执照照片不清晰"));
    }

    @Test
    public void changeTransactionRate() {
        DirectlyDetailsActivity d = details("500");
        View rate = fragment(d, RateInformationFragment.class).getView();
        // only the debit card row (type 6) shows its fee cap
        RecyclerView rates = rate.findViewById(R.id.recycler);
        assertTrue(texts(AppRun.rowWith(rates, "刷卡储蓄卡")).containsAll(Arrays.asList("刷卡储蓄卡封顶手续费", "20.00元")));
        assertTrue(!texts(AppRun.rowWith(rates, "微信")).toString().contains("封顶手续费"));
        rate.findViewById(R.id.modifyRate).performClick();
        Dialog dialog = shownDialog("the rate dialog", R.id.weixinRate);
        ((EditText) dialog.findViewById(R.id.weixinRate)).setText("0.30");
        dialog.findViewById(R.id.tv_ok).performClick();
        // The WeChat rate is expected in the first feeRates entry, and it is compared as a string,
        // so "0.30" must be stored with its trailing zero.
        waitUntil("the new rate", () -> "0.30".equals(merchant("500").getJSONArray("feeRates").getJSONObject(0).getString("merchantDefaultD1Rate")));
        waitUntil("the success toast", () -> "修改成功，费率已生效！".equals(AppRun.toast()));
    }

    /** Merchant 500 has an instalment rate with no default set yet: a first instalment rate is sent. */
    @Test
    public void setAFirstInstalmentRate() {
        // Transaction type 5 carries only min and max, with no merchantDefaultD1Rate, which is
        // what makes the sent rate a first default.
        JSONObject instalment = JSONObject.parseObject("{transType:5,merchantMinD1Rate:'1.20',merchantMaxD1Rate:'2.00'}");
        // The object is added to the stored array as a reference before details loads, so the
        // check below reads the same object the stub server updates.
        merchant("500").getJSONArray("feeRates").add(instalment);
        DirectlyDetailsActivity d = details("500");
        View rate = fragment(d, RateInformationFragment.class).getView();
        rate.findViewById(R.id.modifyRate).performClick();
        Dialog dialog = shownDialog("the rate dialog", R.id.polystaging);
        ((EditText) dialog.findViewById(R.id.polystaging)).setText("1.50");
        dialog.findViewById(R.id.tv_ok).performClick();
        waitUntil("the instalment rate", () -> "1.50".equals(instalment.getString("merchantDefaultD1Rate")));
    }

    @Test
    public void rateChangeRecords() {
        login();
        RatemodifyRecordsActivity r = open(RatemodifyRecordsActivity.class, new Intent().putExtra("merchantId", "500"));
        RecyclerView list = r.findViewById(R.id.recycler);
        // The wait ends only when merchant 500 has exactly two records, which also keeps the
        // assertions below from running on an empty list.
        waitUntil("the rate records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).contains("操作人：13800000001"));
        // the changes hold no debit card rate, so no row shows a fee cap
        assertTrue(rows(list).contains("0.45 %") && !rows(list).contains("封顶手续费"));
    }

    @Test
    public void changeSettlementRate() {
        DirectlyDetailsActivity d = details("500");
        View settle = fragment(d, SettleFragment.class).getView();
        settle.findViewById(R.id.modifyRate).performClick();
        Dialog dialog = shownDialog("the settle rate dialog", R.id.id_withdraw_fate);
        ((EditText) dialog.findViewById(R.id.id_withdraw_fate)).setText("0.030");
        ((EditText) dialog.findViewById(R.id.id_withdraw_fee)).setText("1.50");
        dialog.findViewById(R.id.tv_ok).performClick();
        // The store is polled for the fee; the rate is checked only after the fee has arrived,
        // since both are sent by the same tap.
        waitUntil("the new settle rate", () -> "1.50".equals(merchant("500").getJSONArray("settleFeeRates").getJSONObject(0).getString("merchantPaymentDefaultFee")));
        // A string comparison, so the three decimals typed in the dialog must survive the round
        // trip.
        assertEquals("0.030", merchant("500").getJSONArray("settleFeeRates").getJSONObject(0).getString("merchantPaymentDefaultRate"));
    }

    @Test
    public void settlementRateRecords() {
        login();
        SettleRateModifyRecordsActivity r = open(SettleRateModifyRecordsActivity.class, new Intent().putExtra("merchantId", "500"));
        RecyclerView list = r.findViewById(R.id.recycler);
        waitUntil("the settle rate records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("操作人：13800000001"));
    }

    /** A change that takes effect the next day (status 2) shows as such, not as failed. */
    @Test
    public void settlementRateRecordTakingEffectNextDay() {
        // Status 2 is written into record 575 before any screen loads, so the list is built from
        // the edited record.
        server.store.first("merchantSettleFeeRateRecords", "id", 575).put("updateStatus", 2);
        DirectlyDetailsActivity d = details("500");
        // Opening the records through the settlement tab's own button makes next receive that
        // launched activity.
        fragment(d, SettleFragment.class).getView().findViewById(R.id.modifyRecords).performClick();
        SettleRateModifyRecordsActivity r = next(SettleRateModifyRecordsActivity.class);
        RecyclerView list = r.findViewById(R.id.recycler);
        waitUntil("the settle rate records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list), rows(list).contains("次日生效") && !rows(list).contains("修改失败"));
    }

    @Test
    public void settlementAccountAndCycle() {
        DirectlyDetailsActivity d = details("500");
        View billing = fragment(d, BillingFragment.class).getView();
        assertEquals("王老板", ((TextView) billing.findViewById(R.id.store_type)).getText().toString());
        billing.findViewById(R.id.ly_update_settle_cycle).performClick();
        UpdateSettleCycleActivity u = next(UpdateSettleCycleActivity.class);
        u.findViewById(R.id.ll_update_settle_cycle).performClick();
        AppRun.idle();
        // The picker is added to the window after the tap, so the test waits until a search of the
        // whole view tree finds it.
        waitUntil("the cycle picker", () -> wheel(u.getWindow().getDecorView()) != null);
        // Value 3 is the settlement cycle type that the store assertion at the end expects.
        wheel(u.getWindow().getDecorView()).setValue(3);
        u.findViewById(R.id.tv_finish).performClick();
        AppRun.idle();
        u.findViewById(R.id.ll_update_settle_cycle_confirm).performClick();
        Dialog confirm = shownDialog("the confirm dialog", R.id.btn_ok);
        confirm.findViewById(R.id.btn_ok).performClick();
        // Reaching the result screen confirms the request went through before the store is
        // checked.
        next(UpdateSettleCycleResultActivity.class);
        // Exactly one record for merchant 500 must carry cycle type 3 with status 2.
        assertEquals(1, server.store.where("merchantSettleRecords", r -> "500".equals(r.getString("merchantId"))
                && r.getIntValue("updateStatus") == 2 && r.getIntValue("settleCycleType") == 3).size());
    }

    /**
     * Searches depth first in child order and returns the first NumberPicker it finds, or null
     * when the tree has none, which the caller's wait keeps retrying.
     */
    private static android.widget.NumberPicker wheel(View v) {
        if (v instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker p = wheel(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void settlementChangeRecords() {
        login();
        BillingRecordActivity b = open(BillingRecordActivity.class, new Intent().putExtra("merchantId", "500"));
        RecyclerView list = b.findViewById(R.id.recycler);
        waitUntil("the settlement records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The settlement records show the account name masked.
        assertTrue(rows(list).contains("王**"));
    }

    /** The day charts end today and add up the merchant's transactions, as the data tab does. */
    @Test
    public void businessCharts() {
        // A trade with orderStatus 4 is stored so that today's chart point can be checked against
        // its known amount and count.
        JSONObject trade = JSONObject.parseObject("{orderNo:'T5300',merchantId:500,agentId:101,amount:321.45,orderStatus:4}");
        // LocalDate prints as yyyy-MM-dd, and the time is appended after a space.
        trade.put("tradeTime", LocalDate.now() + " 09:30:00");
        server.store.insert("transactions", trade);
        login();
        OperatingdataActivity o = open(OperatingdataActivity.class, new Intent().putExtra("merchantId", "500").putExtra("shopName", "老王面馆"));
        waitUntil("the amount chart", () -> ((TextView) o.findViewById(R.id.unityTv)).getText().toString().startsWith("收款金额("));
        waitUntil("the count chart", () -> ((TextView) o.findViewById(R.id.unityTv2)).getText().toString().startsWith("收款笔数("));
        // Dropping the first five characters turns yyyy-MM-dd into MM-dd, the form the chart axis
        // is compared in.
        String today = LocalDate.now().toString().substring(5);
        JSONObject amounts = options(o.findViewById(R.id.chart_1));
        assertEquals(today, last(amounts.getJSONObject("xAxis").getJSONArray("categories")));
        // BigDecimal.equals also compares scale, so the chart must give 321.45 with exactly two
        // decimals; 321.450 would fail.
        assertEquals(new BigDecimal("321.45"), new BigDecimal(last(amounts.getJSONArray("series").getJSONObject(0).getJSONArray("data"))));
        JSONObject counts = options(o.findViewById(R.id.chart_2));
        assertEquals(today, last(counts.getJSONObject("xAxis").getJSONArray("categories")));
        // intValueExact throws when there is a nonzero fraction, so 1 or 1.0 passes and 1.5 fails.
        assertEquals(1, new BigDecimal(last(counts.getJSONArray("series").getJSONObject(0).getJSONArray("data"))).intValueExact());
    }

    /** The options an AAChartView's page is given, once the page has loaded. */
    private static JSONObject options(AAChartView v) {
        // Calling onPageFinished by hand with the last loaded URL stands in for a real page load.
        // That lets the chart view evaluate its drawing JavaScript.
        shadowOf(v).getWebViewClient().onPageFinished(v, shadowOf(v).getLastLoadedUrl());
        waitUntil("the chart options", () -> shadowOf(v).getLastEvaluatedJavascript() != null);
        String js = shadowOf(v).getLastEvaluatedJavascript();
        // Cuts off the drawChart( prefix and the final character, so drawChart({...}) leaves {...}
        // to parse as the options.
        return JSONObject.parseObject(js.substring("drawChart(".length(), js.length() - 1));
    }

    private static String last(com.alibaba.fastjson.JSONArray a) {
        // An empty array makes the index -1, and the lookup throws.
        return a.getString(a.size() - 1);
    }
}
