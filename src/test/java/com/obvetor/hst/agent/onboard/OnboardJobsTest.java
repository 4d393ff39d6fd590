package com.obvetor.hst.agent.onboard;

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
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.activity.AttributiveAgentActivity;
import com.obvetor.hst.agent.ui.activity.BusinessManagerScreeningActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.ChooseDraftMerActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.ChooseMerActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.DraftActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.MainStoreActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.XiaoWeiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.ui.activity.merchantsettled.MapViewActivity;

import java.util.List;


import stubserver.StubServer;

/**
 * Start onboarding, map, drafts (IncomingJobsTest.onboardAMicroMerchantInThreeSteps and
 * IncomingJobsTest.chooseASpecialIndustryActivity go on to the forms).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardJobsTest {
    private static final String AGENT = "13800000001";
    private static final String PASSWORD = "agent123";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- helpers ----

    /**
     * Logs in as agent 101 and, once the home tab has loaded (the agent's name shows and the agent's id is stored,
     * which the tile sends), opens merchant onboarding from it.
     */
    private ChooseMerActivity chooseMer() {
        Activity main = AppRun.loginAs(AGENT, PASSWORD);
        waitUntil("the home page", () -> !text(main, R.id.tv_agentName).isEmpty() && !ShareUtil.getString("agentId").isEmpty());
        main.findViewById(R.id.merchantSettled).performClick();
        ChooseMerActivity c = next(ChooseMerActivity.class);
        waitUntil("the draft count", () -> titleRight(c).matches("草稿箱\\(\\d+\\)"));
        return c;
    }

    private static String titleRight(Activity a) {
        return text(a, R.id.tv_right);
    }

    private static void rightOfTitle(Activity a) {
        a.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        AppRun.idle();
    }

    /** Hands the child's result back to the screen that started it for a result. */
    private static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle();
    }

    private static RecyclerView recycler(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    private static String rows(Activity a) {
        return AppRun.rows(recycler(a));
    }

    /** The row of a list whose texts contain the given text. */
    private static View rowWith(Activity a, String text) {
        return AppRun.rowWith(recycler(a), text);
    }

    /** Picks 西湖区小微服务商 as the application's owning provider on the start screen. */
    private static void pickOwningProvider(ChooseMerActivity c) {
        click(c, R.id.rl_attributive_agent);
        AttributiveAgentActivity agents = next(AttributiveAgentActivity.class);
        waitUntil("the providers", () -> recycler(agents).getAdapter().getItemCount() > 0);
        tapRow(agents, "西湖区小微服务商");
        rightOfTitle(agents);
        returnTo(c, agents);
        assertTrue(texts(c.findViewById(R.id.rl_attributive_agent)).contains("西湖区小微服务商(A0104)"));
    }

    /** Starts a micro merchant of the given phone with a store name and address, and saves it as a draft from the title bar. */
    private static void saveAMicroMerchantDraft(ChooseMerActivity c, String phone) {
        type(c, R.id.phone, phone);
        click(c, R.id.next);
        XiaoWeiActivity x = next(XiaoWeiActivity.class);
        type(x, R.id.storeName, "湖滨小吃");
        type(x, R.id.address, "湖滨路12号");
        rightOfTitle(x);
        waitUntil("the save", x::isFinishing);
    }

    private static void tapRow(Activity a, String text) {
        View row = rowWith(a, text);
        View root = row.findViewById(R.id.rootView);
        (root != null ? root : row).performClick();
        AppRun.idle();
    }

    /** The latest shown dialog that has views of all those ids, or null (the home notice may show over others). */
    private static Dialog shownWith(int... ids) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            boolean all = d.isShowing();
            for (int id : ids) {
                all = all && d.findViewById(id) != null;
            }
            if (all) {
                return d;
            }
        }
        throw new AssertionError("no dialog shown with those views");
    }

    /** Confirms the shown question (a dialog with "cancel" and "ok"). */
    private static void confirmDialog() {
        shownWith(R.id.btn_cancel, R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
    }

    private JSONObject draft(String shopName) {
        for (JSONObject d : server.store.where("merchantDrafts", r -> true)) {
            JSONObject shop = d.getJSONObject("body").getJSONObject("incomeShopInfoDTO");
            if (shop != null && shopName.equals(shop.getString("shopName"))) {
                return d;
            }
        }
        return null;
    }

    // ---- jobs ----

    /**
     * An enterprise independent branch under main store 湖畔茶舍, with a business manager and then an owning
     * provider (which drops the manager), and the merchant's phone; "next" opens the individual/enterprise flow with
     * the choices kept in XIaoWeiModel.
     */
    @Test
    public void startOnboardingWithStoreTypeMainStoreManagerAndProvider() {
        ChooseMerActivity c = chooseMer();
        assertEquals("草稿箱(2)", titleRight(c));
        click(c, R.id.rl_qiye);
        // a main store is picked for branches only
        assertFalse(c.findViewById(R.id.mainShop).isShown());
        click(c, R.id.storeType);
        Dialog store = shownWith(R.id.store2);
        store.findViewById(R.id.store2).performClick();
        store.findViewById(R.id.confirm).performClick();
        AppRun.idle();
        assertEquals("独立结算分店", text(c, R.id.storeType));
        assertEquals(View.VISIBLE, c.findViewById(R.id.mainShopRel).getVisibility());

        click(c, R.id.mainShopRel);
        MainStoreActivity shops = next(MainStoreActivity.class);
        waitUntil("the main stores", () -> recycler(shops).getAdapter().getItemCount() > 0);
        String listed = rows(shops);
        assertTrue(listed, listed.contains("湖畔茶舍(300)") && listed.contains("阳光药房(504)") && !listed.contains("老王面馆"));
        tapRow(shops, "湖畔茶舍");
        rightOfTitle(shops);
        returnTo(c, shops);
        assertEquals("湖畔茶舍", text(c, R.id.mainShop));
        // each tapped row shows its choice
        assertTrue(texts(c.findViewById(R.id.mainShopRel)).contains("湖畔茶舍"));

        click(c, R.id.businessManagerRel);
        BusinessManagerScreeningActivity managers = next(BusinessManagerScreeningActivity.class);
        waitUntil("the managers", () -> recycler(managers).getAdapter().getItemCount() > 0);
        tapRow(managers, "刘洋");
        rightOfTitle(managers);
        returnTo(c, managers);
        assertTrue(texts(c.findViewById(R.id.businessManagerRel)).toString().contains("刘洋"));

        pickOwningProvider(c);
        assertEquals("", text(c, R.id.businessManager));

        type(c, R.id.phone, "13600000888");
        click(c, R.id.next);
        Intent flow = AppRun.peekStarted();
        assertEquals(IndividualBusinessesActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(3, flow.getIntExtra("merchantType", 0));
        XIaoWeiModel m = XIaoWeiModel.getInstance();
        assertEquals("3", m.getMerchantType());
        assertEquals("2", m.getShopType());
        assertEquals("300", m.getShopMerchantId());
        assertEquals("104", m.getAgentId());
        assertNull(m.getSalesmanId());
        assertEquals("13600000888", m.getAccount());
    }

    /** A micro merchant started and given a store name is saved as a draft from the title bar. */
    @Test
    public void saveTheApplicationAsADraft() {
        ChooseMerActivity c = chooseMer();
        saveAMicroMerchantDraft(c, "13600000777");
        assertEquals("保存草稿成功", AppRun.toast());
        JSONObject d = draft("湖滨小吃");
        assertEquals("13600000777", d.getJSONObject("body").getJSONObject("incomeMerchantInfoDTO").getString("account"));
        assertEquals(1L, d.getLongValue("accountId"));
        waitUntil("the new draft count", () -> "草稿箱(3)".equals(titleRight(c)));
    }

    /** The draft list; delete one, call another's merchant, and resume it with its saved data. */
    @Test
    public void manageDrafts() {
        ChooseMerActivity c = chooseMer();
        rightOfTitle(c);
        DraftActivity drafts = next(DraftActivity.class);
        waitUntil("the drafts", () -> recycler(drafts).getAdapter().getItemCount() == 2);
        assertEquals("草稿箱(2)", text(drafts, R.id.tv_title));
        String rows = rows(drafts);
        assertTrue(rows, rows.contains("西湖面馆") && rows.contains("名称未填写") && rows.contains("13600000302"));

        rowWith(drafts, "名称未填写").findViewById(R.id.delete).performClick();
        AppRun.idle();
        confirmDialog();
        waitUntil("the list without it", () -> recycler(drafts).getAdapter().getItemCount() == 1);
        assertNull(server.store.first("merchantDrafts", "id", 302));

        rowWith(drafts, "西湖面馆").findViewById(R.id.phone).performClick();
        AppRun.idle();
        confirmDialog();
        Intent call = AppRun.peekStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13600000301", call.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        rowWith(drafts, "西湖面馆").findViewById(R.id.updata).performClick();
        AppRun.idle();
        ChooseDraftMerActivity resumed = next(ChooseDraftMerActivity.class);
        assertEquals("13600000301", text(resumed, R.id.phone));
        assertTrue(text(resumed, R.id.businessManager).contains("刘洋"));
        click(resumed, R.id.next);
        XiaoWeiActivity x = next(XiaoWeiActivity.class);
        assertEquals("西湖面馆", text(x, R.id.storeName));
        assertEquals("浙江省-杭州市-西湖区", text(x, R.id.storeAddress));
        assertEquals("快餐店", text(x, R.id.businessScope));
    }

    /**
     * From the store step, "location" opens the map; a keyword search in the picked city lists places and the
     * one tapped fills the store's region and address. AMap's location and POI services cannot be reached here, so the
     * test answers for them through the SDK's own listeners (AMapLocationListener, PoiSearch.OnPoiSearchListener).
     */
    @Test
    public void pickTheStoreAddressOnTheMapByKeyword() throws Exception {
        ChooseMerActivity c = chooseMer();
        type(c, R.id.phone, "13600000666");
        click(c, R.id.next);
        XiaoWeiActivity x = next(XiaoWeiActivity.class);
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        click(x, R.id.location);
        MapViewActivity map = next(MapViewActivity.class);
        // the user's consent to AMap's privacy terms, which the search SDK asks of its host before it searches
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(map, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(map, true);

        com.amap.api.location.AMapLocation here = new com.amap.api.location.AMapLocation("gps");
        here.setLatitude(30.2590);
        here.setLongitude(120.1300);
        here.setCity("杭州市");
        here.setErrorCode(0);
        map.onLocationChanged(here);
        AppRun.idle();

        click(map, R.id.addresslin);
        com.obvetor.hst.agent.ui.activity.merchantsettled.CityPickerActivity cities =
                next(com.obvetor.hst.agent.ui.activity.merchantsettled.CityPickerActivity.class);
        Intent picked = new Intent().putExtra("city", "杭州");
        shadowOf(map).receiveResult(cities.getIntent(), Activity.RESULT_OK, picked);
        AppRun.idle();
        assertEquals("杭州", text(map, R.id.cityName));

        // the search panel shows while the search field has the focus, as after a tap on it
        AppRun.view(map, R.id.searchEdit).requestFocus();
        type(map, R.id.searchEdit, "茶馆");
        ((android.widget.EditText) map.findViewById(R.id.searchEdit)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle();
        com.amap.api.services.poisearch.PoiSearch.Query q = new com.amap.api.services.poisearch.PoiSearch.Query("茶馆", "", "杭州");
        q.setPageSize(20);
        q.setPageNum(0);
        q.setCityLimit(true);
        com.amap.api.services.core.PoiItem tea = new com.amap.api.services.core.PoiItem("P1",
                new com.amap.api.services.core.LatLonPoint(30.2600, 120.1310), "青藤茶馆", "西湖区南山路278号");
        tea.setProvinceName("浙江省");
        tea.setCityName("杭州市");
        tea.setAdName("西湖区");
        java.util.ArrayList<com.amap.api.services.core.PoiItem> pois = new java.util.ArrayList<>();
        pois.add(tea);
        map.onPoiSearched(com.amap.api.services.poisearch.PoiResult.createPagedResult(q, null, null, null, 20, 1, pois), 1000);
        AppRun.idle();
        RecyclerView list = map.findViewById(R.id.recycler2);
        View row = row(list, 0);
        assertTrue(texts(row).toString().contains("青藤茶馆"));
        row.performClick();
        AppRun.idle();
        returnTo(x, map);
        waitUntil("the store region", () -> "浙江省-杭州市-西湖区".equals(text(x, R.id.storeAddress)));
        assertEquals("西湖区南山路278号", text(x, R.id.address));
    }

    /**
     * Once a draft is saved, the start screen is back to a new application, and the owning provider picked
     * for the saved one no longer shows there.
     */
    @Test
    public void aSavedDraftLeavesNoOwningProviderOnTheStartScreen() {
        ChooseMerActivity c = chooseMer();
        pickOwningProvider(c);
        saveAMicroMerchantDraft(c, "13600000778");
        assertEquals("", text(c, R.id.phone));
        assertEquals("", text(c, R.id.tv_attributive_agent));
    }
}
