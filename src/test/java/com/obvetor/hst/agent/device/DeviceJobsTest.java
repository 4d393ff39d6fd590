/*
 * Drives the agent app's device screens under Robolectric and checks both what the screens show
 * and what the test server's store holds afterwards. Each test logs in through home(), moves from
 * screen to screen with click or performClick followed by next(), and polls with waitUntil because
 * lists and details fill in only after requests are answered. A child screen that returns a result
 * is handed back with returnTo, and the parent then reacts to that result. The helpers find rows,
 * dialogs, fragments and popup views. The server field is the shared state that bind, unbind,
 * allocate and recall assertions read back by row id.
 */
package com.obvetor.hst.agent.device;

import static com.obvetor.hst.agent.AppRun.row;
import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.type;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.DeviceEasyCaptureActivity;
import com.obvetor.hst.agent.ui.activity.DirectlyLowerScreeningActivity;
import com.obvetor.hst.agent.ui.activity.EasyCaptureActivity;
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.activity.devices.AddDeviceActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceAllocateActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceAllocateSelectionActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceDetailsActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceDetailsRecordActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceFlowRecordActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceFlowRecordScreeningActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceManagementActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceMangerDetailsActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceRecallActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceRecallChooseAgentActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceRecallSelectionActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceSearchActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceSingleActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceSingleScreeningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.obvetor.hst.agent.utils.ShareUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.TextView;
import com.obvetor.hst.agent.ui.activity.DirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MerchantManagementActivity;
import com.obvetor.hst.agent.ui.activity.fragment.DeviceInformationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.DirectMerchantFragment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Device stock, search, details, bind and unbind, allocate, recall and flow records. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Credentials for AppRun.loginAs in home(). The stock counts, device ids and agent ids
     * asserted below all assume the account these log into.
     */
    private static final String AGENT = "13800000001";
    private static final String PASSWORD = "agent123";
    /**
     * Taken from AppRun in setUp. Tests query its store to confirm what a screen's action actually
     * wrote, not just what the screen displays.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        // Grants CAMERA on the Robolectric application, so screens that check it, such as the two
        // scanner screens, find it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    // ---- helpers ----

    /**
     * Logs in as agent 101 and waits, as a user would, until the home tab has loaded: the agent's name
     * shows and the agent's id is stored (the home tiles send it; tapped earlier they are refused).
     */
    private static Activity home() {
        Activity main = AppRun.loginAs(AGENT, PASSWORD);
        // Both conditions must hold. Name text alone is not enough, since the stored agentId may
        // still be empty when the name appears.
        waitUntil("the home page", () -> !text(main, R.id.tv_agentName).isEmpty() && !ShareUtil.getString("agentId").isEmpty());
        return main;
    }

    /** Logs in as agent 101 and opens device management from the home tab. */
    private DeviceManagementActivity deviceManagement() {
        Activity main = home();
        // next() then returns the screen this tap started, typed as the class asked for.
        main.findViewById(R.id.deviceManagement).performClick();
        DeviceManagementActivity dm = next(DeviceManagementActivity.class);
        // stockRow and the tests read rows straight after this returns, so an empty adapter would
        // make them miss the model rows.
        waitUntil("the stock rows", () -> recycler(dm).getAdapter().getItemCount() > 0);
        return dm;
    }

    private static RecyclerView recycler(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    private static String rows(Activity a) {
        // All row texts joined by AppRun.rows. Tests use it for substring checks across the whole
        // list.
        return AppRun.rows(recycler(a));
    }

    /** The row of a stock list whose texts contain the model's name. */
    private static View stockRow(DeviceManagementActivity dm, String name) {
        // Uses AppRun.rowWith. The local rowWith below differs, returning null when nothing
        // matches.
        return AppRun.rowWith(recycler(dm), name);
    }

    /** A user's pause between two taps on the same button (the app ignores taps less than a second apart). */
    private static void pause() {
        try {
            // 1100 ms is the one-second tap guard plus a 100 ms margin, so the second tap is not
            // dropped.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure, so the test does not carry on without having
            // paused.
            throw new AssertionError(e);
        }
    }

    private static void rightOfTitle(Activity a) {
        // The lookup starts from R.id.title, so only the title bar's subtree is searched for
        // layout_right.
        a.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        // Runs pending main-thread work, so whatever the tap opens (a screen or a popup) exists
        // before next() or inPopup looks for it.
        AppRun.idle();
    }

    /** Hands the child's result back to the screen that started it for a result. */
    private static void returnTo(Activity parent, Activity child) {
        // receiveResult matches the child's starting intent to the parent's pending request code,
        // then calls the parent's onActivityResult with the child's result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Lets the parent finish reacting to the result, for example starting a lookup, before the
        // test reads its views.
        AppRun.idle();
    }

    /** The scanner screen reads a code: its stand-in RemoteView is handed the text. */
    private static void scan(Activity capture, String code) {
        // The scanner view is added into this container at runtime, so it is found by type among
        // the container's children rather than by id.
        FrameLayout rim = capture.findViewById(R.id.rim);
        for (int i = 0; i < rim.getChildCount(); i++) {
            if (rim.getChildAt(i) instanceof RemoteView) {
                ((RemoteView) rim.getChildAt(i)).onScanned(code);
                AppRun.idle();
                return;
            }
        }
        // Reached only when no child of the container is a RemoteView.
        throw new AssertionError("no scanner view");
    }

    private JSONObject device(int id) {
        // Queried on each call, so an assertion sees the store as it is at that moment, after the
        // screen's request has been handled.
        return server.store.first("devices", "id", id);
    }

    /** A shown dialog that has a view of that id (showing that text, unless null), latest first; or null. */
    private static Dialog shownWith(int id, String text) {
        // The shadow keeps every dialog that was shown, including dismissed ones. That is why each
        // dialog is checked with isShowing below.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end, so the most recently shown matching dialog wins over an older one
        // still on screen.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            View v = d.isShowing() ? d.findViewById(id) : null;
            // With text null, any view of that id qualifies. With text given, the view is cast to
            // TextView and must match exactly. For example, clickDialog("提示", R.id.btn_ok) looks
            // for a showing dialog whose tv_title reads 提示.
            if (v != null && (text == null || text.equals(String.valueOf(((TextView) v).getText())))) {
                return d;
            }
        }
        return null;
    }

    /**
     * Taps a button of the shown dialog titled so (any dialog with that button, for null); the home
     * notice may show too, so the latest dialog is not enough.
     */
    private static void clickDialog(String title, int id) {
        // With a title, the dialog is chosen by its tv_title text and the button id is only looked
        // up afterwards. With no title, the dialog is chosen by having the button itself.
        Dialog d = title == null ? shownWith(id, null) : shownWith(R.id.tv_title, title);
        if (d == null) {
            throw new AssertionError("no dialog " + title);
        }
        d.findViewById(id).performClick();
        // Idles so the button's effect, such as a submit request or a dismissal, runs before the
        // caller waits or asserts.
        AppRun.idle();
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Only fragments added to this activity's own support manager are seen, not nested child
        // fragments. The first instance of the class is returned.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The laid-out row of a list whose texts contain the text, or null. */
    private static View rowWith(RecyclerView r, String text) {
        // Re-reads the adapter on each step. A list with no adapter yet yields null rather than
        // failing.
        for (int i = 0; r.getAdapter() != null && i < r.getAdapter().getItemCount(); i++) {
            View v = row(r, i);
            // A substring match on the joined texts, so the first row containing the text is
            // returned even when later rows contain it too.
            if (texts(v).toString().contains(text)) {
                return v;
            }
        }
        return null;
    }

    /** From the home tab through merchant management and the own merchant's row to its device tab. */
    private static View merchantDevices(String shopName) {
        Activity main = home();
        click(main, R.id.merchantManagement);
        MerchantManagementActivity mm = next(MerchantManagementActivity.class);
        // The merchant list lives inside the DirectMerchantFragment's view, not directly in the
        // activity's layout.
        RecyclerView merchants = fragment(mm, DirectMerchantFragment.class).getView().findViewById(R.id.recycler);
        // The merchant rows arrive asynchronously. Tapping before the row exists would fail on
        // null.
        waitUntil(shopName, () -> rowWith(merchants, shopName) != null);
        rowWith(merchants, shopName).findViewById(R.id.ly_details).performClick();
        DirectlyDetailsActivity details = next(DirectlyDetailsActivity.class);
        // The fragment can already be attached while getView() is still null, so both checks are
        // needed before its view is returned.
        waitUntil("the device tab", () -> fragment(details, DeviceInformationFragment.class) != null
                && fragment(details, DeviceInformationFragment.class).getView() != null);
        // Tabs are matched by prefix, so extra text after the label still matches. Each matching
        // tab text is tapped through clickText.
        for (String t : texts(details.findViewById(R.id.mytab))) {
            if (t.startsWith("设备信息")) {
                clickText(details.findViewById(R.id.mytab), t);
            }
        }
        return fragment(details, DeviceInformationFragment.class).getView();
    }

    private static void clickText(View root, String text) {
        // Depth-first over the whole tree, clicking every TextView whose text equals the given one
        // exactly, not just the first.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            root.performClick();
            AppRun.idle();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    // ---- jobs ----

    /** On a merchant's device tab, "bind": the SN scanned is looked up and bound to the merchant. */
    @Test
    public void bindDeviceByScan() {
        View devices = merchantDevices("老王面馆");
        devices.findViewById(R.id.tv_bind_device).performClick();
        AddDeviceActivity add = next(AddDeviceActivity.class);
        click(add, R.id.qrCode);
        DeviceEasyCaptureActivity capture = next(DeviceEasyCaptureActivity.class);
        // The SN the server is expected to resolve to a P30 smart POS, per the assertions below.
        scan(capture, "P30A000102");
        // The capture screen finishes as soon as it reads a code, before its result is handed
        // back.
        assertTrue(capture.isFinishing());
        returnTo(add, capture);
        // The model appears only after the add screen looks up the returned SN.
        waitUntil("the device's model", () -> "P30".equals(text(add, R.id.deviceModel)));
        assertEquals("智能POS", text(add, R.id.equipmentType));
        click(add, R.id.addDevice);
        waitUntil("the bind", add::isFinishing);
        // The bind wrote merchant 500 onto the store row with id 601. The test expects that row to
        // be the scanned SN.
        assertEquals("500", device(601).getString("merchantId"));
        RecyclerView list = devices.findViewById(R.id.recycler);
        // The device tab kept from before the bind must refresh to show the newly bound SN.
        waitUntil("the device on the merchant's device tab", () -> rowWith(list, "P30A000102") != null);
    }

    /** A number typed over one already looked up is bound only once it is looked up in turn. */
    @Test
    public void bindTheRetypedNumber() {
        merchantDevices("老王面馆").findViewById(R.id.tv_bind_device).performClick();
        AddDeviceActivity add = next(AddDeviceActivity.class);
        type(add, R.id.deviceID, "P30A000102");
        ((EditText) add.findViewById(R.id.deviceID)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the first device's model", () -> "P30".equals(text(add, R.id.deviceModel)));
        // Retyped with no lookup, so the model field still shows P30 from the first number.
        type(add, R.id.deviceID, "P30A000103");
        click(add, R.id.addDevice);
        AppRun.answered();
        // The bind attempt above must not have bound the earlier looked-up device.
        assertNull(device(601).getString("merchantId"));
        ((EditText) add.findViewById(R.id.deviceID)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the typed device's model", () -> "P30".equals(text(add, R.id.deviceModel)));
        click(add, R.id.addDevice);
        waitUntil("the bind", add::isFinishing);
        // Merchant 500 is now on row 602, the retyped number's row.
        assertEquals("500", device(602).getString("merchantId"));
    }

    /** A bound device's details from the merchant's device tab, then unbind after confirming. */
    @Test
    public void unbindDevice() {
        View devices = merchantDevices("晨光文具");
        RecyclerView list = devices.findViewById(R.id.recycler);
        waitUntil("the bound device", () -> rowWith(list, "P30A000105") != null);
        // The tap goes to the row's info area, which opens the details screen.
        rowWith(list, "P30A000105").findViewById(R.id.ll_device_info).performClick();
        DeviceMangerDetailsActivity details = next(DeviceMangerDetailsActivity.class);
        waitUntil("the details", () -> "P30A000105".equals(text(details, R.id.deviceID)));
        assertEquals("P30", text(details, R.id.deviceModel));
        assertEquals("2025.03.20 10:00:00", text(details, R.id.bindingTime));
        // The SN line holds exactly its label, the SN, and a copy action.
        assertEquals(Arrays.asList("设备SN", "P30A000105", "复制"), texts(details.findViewById(R.id.deviceIDLin)));
        assertFalse(details.findViewById(R.id.receiptCodeNumberLin).isShown());
        // Exactly one copy action on the whole screen. The message shows all screen texts when the
        // count differs.
        assertEquals(texts(details).toString(), 1, Collections.frequency(texts(details), "复制"));
        click(details, R.id.tv_unbind_device);
        // Unbinding happens only after the confirm dialog's OK is pressed.
        clickDialog("提示", R.id.btn_ok);
        waitUntil("the unbind", details::isFinishing);
        // A null merchantId means the unbind cleared the binding on row 604.
        assertNull(device(604).getString("merchantId"));
    }

    /** Stock by type and model with bound, unbound, allocatable and recallable counts. */
    @Test
    public void stockByModel() {
        DeviceManagementActivity dm = deviceManagement();
        // Stock rows are labelled as device type followed by model in parentheses.
        View p30 = stockRow(dm, "智能POS(P30)");
        assertEquals("6", ((android.widget.TextView) p30.findViewById(R.id.allotableNum)).getText().toString());
        assertEquals("5", ((android.widget.TextView) p30.findViewById(R.id.recallableNum)).getText().toString());
        View y10 = stockRow(dm, "云音箱(Y10)");
        assertEquals("5", ((android.widget.TextView) y10.findViewById(R.id.allotableNum)).getText().toString());
        assertEquals("4", ((android.widget.TextView) y10.findViewById(R.id.recallableNum)).getText().toString());
        String counts = texts(y10.findViewById(R.id.rootview)).toString();
        // List.toString joins with ", ", so "5, 可划拨" holds only when the count 5 is the text right
        // before the allocatable label. The same applies to 4 and the recallable label.
        assertTrue(counts, counts.contains("云音箱(Y10)") && counts.contains("5, 可划拨") && counts.contains("4, 可召回"));
        // The allocate and recall areas each hold a single text.
        assertEquals(Arrays.asList("划拨"), texts(y10.findViewById(R.id.Allocate)));
        assertEquals(Arrays.asList("召回"), texts(y10.findViewById(R.id.recall)));
    }

    /** Search by a scanned QR code lists the one device. */
    @Test
    public void searchByScannedQrCode() {
        DeviceManagementActivity dm = deviceManagement();
        click(dm, R.id.rl_search);
        DeviceSearchActivity search = next(DeviceSearchActivity.class);
        click(search, R.id.scanCodeImage);
        EasyCaptureActivity capture = next(EasyCaptureActivity.class);
        // A receipt QR code rather than an SN, read through the general scanner screen.
        scan(capture, "QR8800000203");
        returnTo(search, capture);
        // Exactly one device matches the scanned code.
        waitUntil("the search result", () -> recycler(search).getAdapter().getItemCount() == 1);
        String shown = rows(search);
        assertTrue(shown, shown.contains("收款码:QR8800000203(云音箱-Y10)"));
        assertTrue(shown, shown.contains("已绑定"));
    }

    /** One model's five counts, then filtered to bound devices. */
    @Test
    public void modelDevicesWithFilter() {
        DeviceManagementActivity dm = deviceManagement();
        stockRow(dm, "云音箱(Y10)").findViewById(R.id.rootview).performClick();
        DeviceSingleActivity single = next(DeviceSingleActivity.class);
        // Waits for both the counts and the rows, since they can arrive separately.
        waitUntil("the counts", () -> !text(single, R.id.totalNum).isEmpty() && recycler(single).getAdapter().getItemCount() > 0);
        // Loose bounds: at least ten Y10 devices in total, with some unbound, before filtering.
        assertTrue(Integer.parseInt(text(single, R.id.totalNum)) >= 10);
        assertTrue(Integer.parseInt(text(single, R.id.unbindNum)) > 0);
        rightOfTitle(single);
        DeviceSingleScreeningActivity filter = next(DeviceSingleScreeningActivity.class);
        click(filter, R.id.bindStatusYes);
        click(filter, R.id.commit);
        returnTo(single, filter);
        // With only bound devices, the unbound count drops to 0 and the bound count equals the
        // total.
        waitUntil("the bound devices", () -> "0".equals(text(single, R.id.unbindNum)));
        assertEquals(text(single, R.id.totalNum), text(single, R.id.bindedNum));
        // Every bound device is listed, as the row count matches the total shown.
        waitUntil("the bound rows", () -> String.valueOf(recycler(single).getAdapter().getItemCount()).equals(text(single, R.id.totalNum)));
        assertTrue(rows(single).contains("收款码:QR8800000203"));
        // a moment later, the same filter narrowed to a merchant that holds none of this model
        pause();
        rightOfTitle(single);
        DeviceSingleScreeningActivity again = next(DeviceSingleScreeningActivity.class);
        // Narrows by merchant id typed into the filter.
        type(again, R.id.editmerchantId, "502");
        click(again, R.id.commit);
        returnTo(single, again);
        waitUntil("no devices of merchant 502", () -> "0".equals(text(single, R.id.totalNum)) && recycler(single).getAdapter().getItemCount() == 0);
        // An empty result shows the no-data text.
        assertTrue(texts(single).toString(), texts(single).contains("暂无数据"));
    }

    /** A device's details and its movement history. */
    @Test
    public void deviceDetailsAndHistory() {
        DeviceManagementActivity dm = deviceManagement();
        click(dm, R.id.rl_search);
        DeviceSearchActivity search = next(DeviceSearchActivity.class);
        // Searches by an exact SN with the keyboard's search key.
        search(search, "P30A000108");
        waitUntil("the search result", () -> recycler(search).getAdapter().getItemCount() == 1);
        assertTrue(texts(row(recycler(search), 0).findViewById(R.id.rootview)).toString().contains("P30A000108"));
        row(recycler(search), 0).findViewById(R.id.rootview).performClick();
        DeviceDetailsActivity details = next(DeviceDetailsActivity.class);
        waitUntil("the details", () -> "P30A000108".equals(text(details, R.id.deviceSn)));
        // This device is waiting to leave stock, unbound, and held by the logged-in agent.
        assertEquals("待出库", text(details, R.id.stockStatus));
        assertEquals("未绑定", text(details, R.id.bindStatus));
        assertEquals("华东服务中心(A0101)", text(details, R.id.agentInfo));
        rightOfTitle(details);
        DeviceDetailsRecordActivity record = next(DeviceDetailsRecordActivity.class);
        // Three movement records for this device.
        waitUntil("the history", () -> recycler(record).getAdapter().getItemCount() == 3);
        assertTrue(rows(record).contains("杭州西湖服务商(A0102)"));
    }

    /** Two ticked devices allocated to the direct subordinate 102. */
    @Test
    public void allocateTickedDevices() {
        // The P30 row offers six allocatable devices, as stockByModel also asserts.
        DeviceManagementActivity dm = deviceManagement();
        stockRow(dm, "智能POS(P30)").findViewById(R.id.Allocate).performClick();
        DeviceAllocateActivity allocate = next(DeviceAllocateActivity.class);
        waitUntil("the allocatable devices", () -> recycler(allocate).getAdapter().getItemCount() == 6);
        assertTrue(texts(row(recycler(allocate), 0).findViewById(R.id.ly_item)).contains("SN: P30A000101"));
        // Ticks the first two rows, so the running count below reads 2.
        row(recycler(allocate), 0).findViewById(R.id.ly_item).performClick();
        row(recycler(allocate), 1).findViewById(R.id.ly_item).performClick();
        assertEquals("2", text(allocate, R.id.tv_num));
        click(allocate, R.id.btn_comfirm);
        DeviceAllocateSelectionActivity selection = next(DeviceAllocateSelectionActivity.class);
        assertEquals("2", text(selection, R.id.tv_TotalNum));
        // Ticked SNs are shown as a range from first to last: P30A000101 and P30A000102 give
        // "P30A000101 - P30A000102".
        assertTrue(rows(selection).contains("P30A000101 - P30A000102"));
        click(selection, R.id.rl_top);
        DirectSubordinateActivity picker = next(DirectSubordinateActivity.class);
        waitUntil("the subordinates", () -> recycler(picker).getAdapter().getItemCount() > 0);
        View subordinate = AppRun.rowWith(recycler(picker), "杭州西湖服务商").findViewById(R.id.rootView);
        assertTrue(texts(subordinate).toString().contains("杭州西湖服务商"));
        subordinate.performClick();
        // The picker's title action confirms the chosen subordinate and ends the picker.
        rightOfTitle(picker);
        returnTo(selection, picker);
        assertEquals("杭州西湖服务商(A0102)", text(selection, R.id.tv_subordinate));
        click(selection, R.id.btn_comfirm);
        // The confirm dialog is found by its submit button alone.
        clickDialog(null, R.id.submit);
        waitUntil("the allocation", selection::isFinishing);
        // Rows 600 and 601 moved to agent 102. Row 602 stayed with 101, so only the ticked devices
        // were allocated.
        assertEquals(102, device(600).getIntValue("agentId"));
        assertEquals(102, device(601).getIntValue("agentId"));
        assertEquals(101, device(602).getIntValue("agentId"));
    }

    /** A device recalled from subordinate 103 back into stock. */
    @Test
    public void recallFromSubordinate() {
        DeviceRecallChooseAgentActivity choose = recallChooser();
        View agent = AppRun.rowWith(recycler(choose), "宁波海曙服务商").findViewById(R.id.rootView);
        assertTrue(texts(agent).toString().contains("宁波海曙服务商"));
        agent.performClick();
        DeviceRecallActivity recall = next(DeviceRecallActivity.class);
        // Exactly one Y10 device can be recalled from this subordinate.
        waitUntil("the recallable devices", () -> recycler(recall).getAdapter().getItemCount() == 1);
        row(recycler(recall), 0).findViewById(R.id.ly_item).performClick();
        click(recall, R.id.btn_comfirm);
        DeviceRecallSelectionActivity selection = next(DeviceRecallSelectionActivity.class);
        assertEquals("1", text(selection, R.id.tv_TotalNum));
        click(selection, R.id.btn_comfirm);
        clickDialog(null, R.id.submit);
        waitUntil("the recall", selection::isFinishing);
        // The recalled device is back with agent 101.
        assertEquals(101, device(629).getIntValue("agentId"));
        // Counts transfer rows of type 3 whose lowAgentId is 103. Exactly one means the recall
        // wrote a single such record.
        List<JSONObject> recalls = server.store.where("deviceTransfers", t -> t.getIntValue("transferType") == 3 && t.getIntValue("lowAgentId") == 103);
        assertEquals(1, recalls.size());
    }

    /** Flow records, filtered to allocations to one subordinate picked in the filter. */
    @Test
    public void flowRecordsWithFilter() {
        DeviceManagementActivity dm = deviceManagement();
        rightOfTitle(dm);
        DeviceFlowRecordActivity flow = next(DeviceFlowRecordActivity.class);
        // Seven records before any filter.
        waitUntil("the records", () -> recycler(flow).getAdapter().getItemCount() == 7);
        rightOfTitle(flow);
        DeviceFlowRecordScreeningActivity filter = next(DeviceFlowRecordScreeningActivity.class);
        // Ticks the allocate type in the filter.
        click(filter, R.id.Allocate);
        click(filter, R.id.rl_agent);
        DirectlyLowerScreeningActivity picker = next(DirectlyLowerScreeningActivity.class);
        // the picker opens on the agent's direct subordinates
        waitUntil("the direct subordinates", () -> recycler(picker).getAdapter() != null && rows(picker).contains("宁波海曙服务商"));
        assertTrue(rows(picker).contains("杭州西湖服务商(A0102)"));
        // Searches the picker by the subordinate's code, narrowing it to one row.
        type(picker, R.id.editName, "A0102");
        click(picker, R.id.tv_search);
        waitUntil("the subordinate", () -> recycler(picker).getAdapter() != null && recycler(picker).getAdapter().getItemCount() == 1);
        row(recycler(picker), 0).findViewById(R.id.rootView).performClick();
        // The picker's title action confirms the pick.
        rightOfTitle(picker);
        returnTo(filter, picker);
        // The agent line of the filter now shows its label followed by the picked subordinate.
        assertEquals(Arrays.asList("下级代理", "杭州西湖服务商(A0102)"), texts(filter.findViewById(R.id.rl_agent)));
        click(filter, R.id.commit);
        returnTo(flow, filter);
        // The type and subordinate filters leave two records, one range of SNs and one of QR
        // codes.
        waitUntil("the filtered records", () -> recycler(flow).getAdapter().getItemCount() == 2);
        String shown = rows(flow);
        assertTrue(shown, shown.contains("P30A000108 - P30A000114"));
        assertTrue(shown, shown.contains("QR8800000207 - QR8800000209"));
        assertEquals(Arrays.asList("划拨"), texts(row(recycler(flow), 0).findViewById(R.id.ly_transferType)));
    }

    /** Searching the recall list by the exact name of a subordinate listed below another one leaves that subordinate. */
    @Test
    public void recallSearchFindsALaterSubordinate() {
        DeviceRecallChooseAgentActivity choose = recallChooser();
        // The target is not the first row, so a search that only kept the first row would fail
        // here.
        assertFalse(texts(row(recycler(choose), 0)).toString().contains("宁波海曙服务商"));
        type(choose, R.id.editContent, "宁波海曙服务商");
        // No wait follows: click idles, and the list is expected to be filtered right after the
        // tap.
        click(choose, R.id.ly_search);
        assertEquals(1, recycler(choose).getAdapter().getItemCount());
        assertTrue(rows(choose).contains("宁波海曙服务商"));
        assertFalse(choose.findViewById(R.id.noDataLin).isShown());
    }

    /** A tap on the dimmed area under the recall filter closes the filter and keeps the recall screen. */
    @Test
    public void recallFilterMaskClosesOnlyTheFilter() {
        DeviceRecallChooseAgentActivity choose = recallChooser();
        AppRun.rowWith(recycler(choose), "宁波海曙服务商").findViewById(R.id.rootView).performClick();
        DeviceRecallActivity recall = next(DeviceRecallActivity.class);
        waitUntil("the recallable devices", () -> recycler(recall).getAdapter().getItemCount() == 1);
        rightOfTitle(recall);
        // The filter opens in a popup window, so its views are not in the recall screen's own view
        // tree.
        View mask = inPopup(recall, R.id.mask);
        assertTrue(mask.isShown());
        mask.performClick();
        AppRun.idle();
        // The mask tap closes the popup but leaves the recall screen open with its one device.
        assertFalse(recall.isFinishing());
        assertFalse(mask.isShown());
        assertEquals(1, recycler(recall).getAdapter().getItemCount());
    }

    /** The Y10 stock row's recall: the subordinates to recall from, once listed. */
    private DeviceRecallChooseAgentActivity recallChooser() {
        DeviceManagementActivity dm = deviceManagement();
        stockRow(dm, "云音箱(Y10)").findViewById(R.id.recall).performClick();
        DeviceRecallChooseAgentActivity choose = next(DeviceRecallChooseAgentActivity.class);
        // Waits until the adapter is set and lists exactly two subordinates.
        waitUntil("the subordinates", () -> recycler(choose).getAdapter() != null && recycler(choose).getAdapter().getItemCount() == 2);
        return choose;
    }

    /** Types a query into the device search and sends it with the keyboard's search key. */
    private static void search(DeviceSearchActivity search, String query) {
        type(search, R.id.editContent, query);
        // The search is sent through the keyboard's search action, like a user's key press.
        search.<android.widget.EditText>findViewById(R.id.editContent).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** A view of the screen's popup window (a popup is added to the window manager, outside the screen's views). */
    private static View inPopup(Activity a, int id) {
        // The shadow window manager keeps every root view added to it, popup windows included.
        org.robolectric.shadows.ShadowWindowManagerImpl wm = org.robolectric.shadow.api.Shadow.extract(a.getWindowManager());
        List<View> roots = wm.getViews();
        // Searched from the end, so the most recently added window is checked first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        // Fails with the id's resource name when no window holds the view.
        throw new AssertionError("no popup view " + a.getResources().getResourceEntryName(id));
    }

    /** After paging through one search's devices, a new search shows only the devices of the new query. */
    @Test
    public void newSearchAfterLoadMoreReplacesTheDevices() {
        DeviceManagementActivity dm = deviceManagement();
        click(dm, R.id.rl_search);
        DeviceSearchActivity search = next(DeviceSearchActivity.class);
        search(search, "P30A");
        // The first page holds 15 devices matching P30A.
        waitUntil("the first page", () -> recycler(search).getAdapter().getItemCount() == 15);
        AppRun.answered();
        // Starts the list's load-more, which requests the next page.
        search.<com.scwang.smart.refresh.layout.SmartRefreshLayout>findViewById(R.id.refreshLayout).autoLoadMore();
        // Advances the main looper 50 ms at a time until the count changes or AppRun.WAIT_MS
        // passes.
        for (long end = System.currentTimeMillis() + AppRun.WAIT_MS; recycler(search).getAdapter().getItemCount() == 15
                && System.currentTimeMillis() < end; ) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // The second page added one device, giving 15 + 1 = 16.
        assertEquals(16, recycler(search).getAdapter().getItemCount());
        search(search, "Y10B");
        AppRun.answered();
        String shown = rows(search);
        // After the new search none of the paged P30A rows may remain, only Y10B results.
        assertFalse(shown, shown.contains("P30A"));
        assertTrue(shown, shown.contains("收款码:QR8800000201(云音箱-Y10)"));
    }
}
