package com.obvetor.hst.agent.incoming;

import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.picked;
import static com.obvetor.hst.agent.AppRun.texts;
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
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.activity.MerchantManagementActivity;
import com.obvetor.hst.agent.ui.activity.fragment.GeTiMerchantInformFragment;
import com.obvetor.hst.agent.ui.activity.fragment.GeTiStoreInfomationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.GeTilegalpersonFragment;
import com.obvetor.hst.agent.ui.activity.fragment.GeTisettlementFragment;
import com.obvetor.hst.agent.ui.activity.fragment.DirectMerchantFragment;
import com.obvetor.hst.agent.ui.activity.fragment.XiaoWeiBillingInfoFragment;
import com.obvetor.hst.agent.ui.activity.fragment.XiaoWeiMerchantInformFragment;
import com.obvetor.hst.agent.ui.activity.fragment.XiaoWeiShopOwnerFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpMerchantInformFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpSettlementFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpStoreInfomationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UplegalpersonFragment;
import com.obvetor.hst.agent.ui.activity.merchantsettled.ChooseMerActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.SpecialtradesLiveActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.XiaoWeiActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Micro and individual/enterprise onboarding, the special-industry activity, the letters,
 * editing a rejected merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        // the onboarding forms' shared models are static too: a new process starts them empty
        XIaoWeiModel.clear();
        SettlementModel.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        AppRun.endRequests();
    }

    // ---- helpers ----

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The fragment's view, once the activity has shown it. */
    private static <F extends Fragment> View step(FragmentActivity a, Class<F> cls) {
        waitUntil(cls.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null && f.isVisible()) {
                    return true;
                }
            }
            return false;
        });
        return fragment(a, cls).getView();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        AppRun.idle();
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Whether a user sees the view (it and every group holding it are shown). */
    private static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    /** Whether the view sits in a scrolling container, so that it can be brought onto a phone's screen. */
    private static boolean scrolls(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView) {
                return true;
            }
        }
        return false;
    }

    /** The laid-out row of a list whose texts contain the given text. */
    private static View rowWith(RecyclerView r, String text) {
        AppRun.laidOut(r);
        for (int i = 0; i < r.getChildCount(); i++) {
            if (texts(r.getChildAt(i)).toString().contains(text)) {
                return r.getChildAt(i);
            }
        }
        return null;
    }

    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A small PNG whose tEXt chunk "ocr" carries the text the stand-in's OCR reads. */
    private static File picture(String text) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] data = ("ocr\0" + text).getBytes(StandardCharsets.UTF_8);
        byte[] type = "tEXt".getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(type);
        crc.update(data);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        byte[] img = png.toByteArray();
        out.write(img, 0, 33); // signature and IHDR
        out.writeInt(data.length);
        out.write(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
        out.write(img, 33, img.length - 33);
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), file.toByteArray());
        return f;
    }

    /**
     * Picks a picture through the shown photo dialog's album button (PhotoDialog's photoAlbum or UploadImgDialog's
     * btn_left); the gallery is the host's part. Waits for the upload.
     */
    private void upload(File f) {
        int before = server.store.table("ossObjects").size();
        View[] album = new View[1];
        waitUntil("the photo dialog (" + before + " uploads, dialogs " + ShadowDialog.getShownDialogs() + ")", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && album[0] == null; i--) {
                Dialog d = shown.get(i);
                View b = d.isShowing() ? d.findViewById(R.id.photoAlbum) : null;
                album[0] = b != null ? b : d.isShowing() ? d.findViewById(R.id.btn_left) : null;
            }
            return album[0] != null;
        });
        // a second apart, as a person taps: PictureSelector ignores a tap within 600 ms of its last one
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        album[0].performClick();
        AppRun.idle();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        picked(f);
        waitUntil("the upload", () -> server.store.table("ossObjects").size() == before + 1);
    }

    /** Confirms what the OCR read, in its check dialog. */
    private static void confirmOcr(String what) {
        AppRun.dialogWith(what, R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
    }

    /** Taps the row of the shown picker's list that shows this text. */
    private static void pick(int listId, String label) {
        RecyclerView r = AppRun.dialogWith(label, listId).findViewById(listId);
        waitUntil("the row " + label, () -> r.getAdapter() != null && rowWith(r, label) != null);
        rowWith(r, label).performClick();
        AppRun.idle();
    }

    private static void pickerOk(int listId) {
        AppRun.dialogWith("the picker", listId).findViewById(R.id.confirm).performClick();
        AppRun.idle();
    }

    /** Picks one row per level of the shown cascade picker (recycler1, recycler2, ...), then confirms it. */
    private static void pickPath(String... labels) {
        int[] lists = {R.id.recycler1, R.id.recycler2, R.id.recycler3};
        for (int i = 0; i < labels.length; i++) {
            pick(lists[i], labels[i]);
        }
        pickerOk(lists[labels.length - 1]);
    }

    private JSONObject merchant(String id) {
        return server.store.first("merchants", "merchantId", id);
    }

    /** Logs in and, once the agent is known to be verified, opens merchant onboarding from home. */
    private static ChooseMerActivity onboard(String phone, String password) {
        Activity main = AppRun.loginAs(phone, password);
        waitUntil("the verified state", () -> com.obvetor.hst.agent.utils.ShareUtil.getInt("agencyState") == 1);
        main.findViewById(R.id.merchantSettled).performClick();
        AppRun.idle();
        ChooseMerActivity choose = next(ChooseMerActivity.class);
        waitUntil("the draft count", () -> AppRun.text(choose, R.id.tv_right).startsWith("草稿箱("));
        return choose;
    }

    /** From the home screen to the own-merchant list, then the edit screen of a rejected merchant's row. */
    private UpdataIncomeingActivity editRejected(Activity main, String shopName) {
        main.findViewById(R.id.merchantManagement).performClick();
        AppRun.idle();
        MerchantManagementActivity mm = next(MerchantManagementActivity.class);
        RecyclerView list = fragment(mm, DirectMerchantFragment.class).getView().findViewById(R.id.recycler);
        waitUntil("the own merchants", () -> rowWith(list, shopName) != null);
        View row = rowWith(list, shopName);
        assertEquals("修改信息", text(row, R.id.tv_1));
        tap(row, R.id.ly_toIntent);
        return next(UpdataIncomeingActivity.class);
    }

    // ---- jobs ----

    /**
     * Agent 101 opens rejected merchant 好运水果 (licence picture unclear) from its list, re-uploads the
     * licence (read by OCR and confirmed), walks the four steps and resubmits: the merchant is back in review with
     * the new licence in its application.
     */
    @Test
    public void editAndResubmitARejectedMerchant() throws Exception {
        Activity main = AppRun.loginAs("13800000001", "agent123");
        UpdataIncomeingActivity edit = editRejected(main, "好运水果");
        assertEquals("驳回原因：营业执照照片不清晰，请重新上传", AppRun.text(edit, R.id.remake));

        View store = step(edit, UpStoreInfomationFragment.class);
        assertEquals("好运水果", text(store, R.id.merchantShortName));
        assertEquals("广东省-深圳市-南山区", text(store, R.id.storeAddress));
        tap(store, R.id.next_step);

        View licence = step(edit, UpMerchantInformFragment.class);
        assertEquals("深圳市南山区好运水果店", text(licence, R.id.licenseName));
        tap(licence, R.id.againPhoto_1);
        upload(picture("licenseName=深圳市南山区鸿运水果店;licenseCode=92440305MA5YYYY503;licenseAddress=深圳市南山区科技路23号;"
                + "startDate=2020年06月01日;endDate=长期;"));
        Dialog check = AppRun.dialogWith("the licence check", R.id.businessLicenseName);
        assertEquals("92440305MA5YYYY503", String.valueOf(((TextView) check.findViewById(R.id.businessLicenseRegistrationNumber)).getText()));
        check.findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        assertEquals("深圳市南山区鸿运水果店", text(licence, R.id.licenseName));
        String newPic = server.store.table("ossObjects").getJSONObject(server.store.table("ossObjects").size() - 1).getString("url");
        tap(licence, R.id.next);

        View person = step(edit, UplegalpersonFragment.class);
        tap(person, R.id.next);

        View settle = step(edit, UpSettlementFragment.class);
        tap(settle, R.id.next);
        waitUntil("the resubmit", edit::isFinishing);
        assertEquals("修改成功！", AppRun.toast());

        JSONObject m = merchant("503");
        assertEquals(3, m.getIntValue("merchantAuditStatus"));
        assertNull(m.get("rejectMsg"));
        JSONObject lic = m.getJSONObject("application").getJSONObject("incomeLicenseInfoDTO");
        assertEquals(newPic, lic.getString("licensePic"));
        assertEquals("深圳市南山区鸿运水果店", lic.getString("licenseName"));
        assertEquals("92440305MA5YYYY503", lic.getString("licenseCode"));
        assertEquals("622848000000000503", m.getJSONObject("application").getJSONObject("incomeSettleInfoDTO").getString("settleBankcardNo"));
    }

    /**
     * Agent 101 onboards individual merchant 湖滨茶馆 from home's merchant entry: store (name, scope, region,
     * address, three photos), licence (read by OCR), legal person (ID card sides read by OCR, contact phone),
     * settlement (bank card read by OCR, city, branch, reserved phone), then submits: the merchant is in review.
     */
    @Test
    public void onboardAnIndividualMerchantInFourSteps() throws Exception {
        ChooseMerActivity choose = onboard("13800000001", "agent123");
        AppRun.click(choose, R.id.rl_geti);
        AppRun.type(choose, R.id.phone, "13600000434");
        AppRun.click(choose, R.id.next);
        IndividualBusinessesActivity flow = next(IndividualBusinessesActivity.class);

        View store = step(flow, GeTiStoreInfomationFragment.class);
        // a new merchant's store step: no type tiles (the edit flow's), no relation letter (UMPAY branches'), and no
        // "upload again" before a photo is uploaded
        List<String> seen = texts(store);
        assertFalse(seen.toString(), seen.contains("企业商户") || seen.contains("获取授权函") || seen.contains("重新上传"));
        ((TextView) store.findViewById(R.id.merchantShortName)).setText("湖滨茶馆");
        tap(store, R.id.businessScope);
        // off UMPAY the scope picker goes by level tabs, without UMPAY's search box
        assertFalse(AppRun.dialogWith("the scope picker", R.id.recycler1).findViewById(R.id.searchContent).isShown());
        pickPath("餐饮", "正餐", "中餐馆");
        tap(store, R.id.storeAddress);
        pickPath("浙江省", "杭州市", "西湖区");
        assertEquals("浙江省-杭州市-西湖区", text(store, R.id.storeAddress));
        ((TextView) store.findViewById(R.id.address)).setText("湖滨路34号一楼");
        GeTiStoreInfomationFragment storeForm = fragment(flow, GeTiStoreInfomationFragment.class);
        String[][] photos = {{"doorPic", "" + R.id.doorHeadImg1}, {"cashierPic", "" + R.id.doorHeadImg2}, {"shopPic", "" + R.id.doorHeadImg3}};
        for (String[] p : photos) {
            tap(store, Integer.parseInt(p[1]));
            upload(picture("photo=" + p[0] + ";"));
            // the form takes the uploaded address when the upload's callback reaches the main thread
            waitUntil("the " + p[0], () -> field(storeForm, p[0]) != null);
        }
        assertEquals("中餐馆", text(store, R.id.businessScope));
        tap(store, R.id.next_step);

        View licence = step(flow, GeTiMerchantInformFragment.class);
        // off UMPAY the licence step shows its own licence picture, without UMPAY's rows (picture, subtype, permit,
        // and the special-industry activities of chooseASpecialIndustryActivity)
        assertTrue(shown(licence, R.id.businessLicense));
        assertFalse(shown(licence, R.id.businessLicenseUmPay) || shown(licence, R.id.enterpriseSubtype)
                || shown(licence, R.id.licenceTv) || shown(licence, R.id.specialIndustry));
        tap(licence, R.id.businessLicense);
        upload(picture("licenseName=杭州市西湖区湖滨茶馆;licenseCode=92330106MA2H000434;licenseAddress=杭州市西湖区湖滨路34号;"
                + "startDate=2021-03-01;endDate=长期;"));
        confirmOcr("the licence check");
        assertEquals("杭州市西湖区湖滨茶馆", text(licence, R.id.licenseName));
        tap(licence, R.id.next);

        View person = step(flow, GeTilegalpersonFragment.class);
        tap(person, R.id.cardPositiveLin);
        upload(picture("name=陈湖滨;cardNum=330106199003030434;"));
        confirmOcr("the ID card front");
        tap(person, R.id.cardReverseLin);
        upload(picture("issuingDate=20200301;expiryDate=20400301;"));
        confirmOcr("the ID card back");
        assertEquals("陈湖滨", text(person, R.id.cardName));
        ((TextView) person.findViewById(R.id.phone)).setText("13600000434");
        tap(person, R.id.next);

        View settle = step(flow, GeTisettlementFragment.class);
        // a new merchant settles to the legal person's own card: that section shows, the other two types' hide
        assertTrue(shown(settle, R.id.cardholde) && shown(settle, R.id.accountCity) && shown(settle, R.id.phoneBank));
        assertFalse(shown(settle, R.id.cardName) || shown(settle, R.id.powerOfAttorneyImg) || shown(settle, R.id.cardholde3));
        seen = texts(settle);
        assertFalse(seen.toString(), seen.contains("法人对公") || seen.contains("重新上传"));
        // the form is taller than a phone's screen: its next button scrolls into view
        assertTrue(scrolls(settle.findViewById(R.id.next)));
        tap(settle, R.id.bankCard);
        upload(picture("cardNum=6222020200000434;"));
        confirmOcr("the bank card check");
        tap(settle, R.id.accountCity);
        // the province-city picker has two levels
        assertFalse(AppRun.dialogWith("the city picker", R.id.recycler1).findViewById(R.id.recycler3).isShown());
        pickPath("浙江省", "杭州市");
        tap(settle, R.id.accountBank);
        pick(R.id.recycler, "中国工商银行杭州西湖支行");
        AppRun.dialogWith("the branch picker", R.id.recycler).findViewById(R.id.confirm).performClick();
        AppRun.idle();
        ((TextView) settle.findViewById(R.id.phoneBank)).setText("13600000434");
        tap(settle, R.id.next);
        waitUntil("the submit", flow::isFinishing);
        assertEquals("提交成功！", AppRun.toast());

        JSONObject m = server.store.first("merchants", "account", "13600000434");
        assertEquals("湖滨茶馆", m.getString("shopName"));
        assertEquals(2, m.getIntValue("merchantType"));
        assertEquals(3, m.getIntValue("merchantAuditStatus"));
        assertEquals("陈湖滨", m.getString("merchantName"));
        JSONObject app = m.getJSONObject("application");
        assertEquals("5812", app.getJSONObject("incomeShopInfoDTO").getString("mccCode"));
        assertEquals("92330106MA2H000434", app.getJSONObject("incomeLicenseInfoDTO").getString("licenseCode"));
        assertEquals("6222020200000434", app.getJSONObject("incomeSettleInfoDTO").getString("settleBankcardNo"));
        assertEquals("102331000101", app.getJSONObject("incomeSettleInfoDTO").getString("settleSubbranchCode"));
    }

    /**
     * Agent 101 onboards micro merchant 河坊小吃 in three steps: store (name, scope, region, address, three
     * photos), owner (ID card sides read by OCR, contact phone), settlement (bank card read by OCR, city, branch);
     * submitting without the reserved phone is refused, with it the merchant is in review.
     */
    @Test
    public void onboardAMicroMerchantInThreeSteps() throws Exception {
        ChooseMerActivity choose = onboard("13800000001", "agent123");
        AppRun.type(choose, R.id.phone, "13600000433");
        AppRun.click(choose, R.id.next);
        XiaoWeiActivity flow = next(XiaoWeiActivity.class);

        View store = step(flow, XiaoWeiMerchantInformFragment.class);
        assertFalse(texts(store).contains("重新上传"));
        ((TextView) store.findViewById(R.id.storeName)).setText("河坊小吃");
        tap(store, R.id.businessScope);
        pickPath("餐饮", "正餐", "中餐馆");
        tap(store, R.id.storeAddress);
        pickPath("浙江省", "杭州市", "上城区");
        ((TextView) store.findViewById(R.id.address)).setText("河坊街33号");
        XiaoWeiMerchantInformFragment storeForm = fragment(flow, XiaoWeiMerchantInformFragment.class);
        int[] photos = {R.id.photo_1, R.id.photo_2, R.id.photo_3};
        for (int i = 0; i < photos.length; i++) {
            String url = "url_" + (i + 1);
            tap(store, photos[i]);
            upload(picture("photo=" + url + ";"));
            waitUntil("the " + url, () -> field(storeForm, url) != null);
        }
        tap(store, R.id.next_step);

        View owner = step(flow, XiaoWeiShopOwnerFragment.class);
        tap(owner, R.id.cardPositiveImg);
        upload(picture("name=何小坊;cardNum=330102199003030433;"));
        confirmOcr("the ID card front");
        tap(owner, R.id.cardReverseImg);
        upload(picture("issuingDate=20200301;expiryDate=20400301;"));
        confirmOcr("the ID card back");
        ((TextView) owner.findViewById(R.id.phoneBank)).setText("13600000433");
        tap(owner, R.id.next_step);

        View settle = step(flow, XiaoWeiBillingInfoFragment.class);
        assertEquals("何小坊", text(settle, R.id.cardholder));
        // no "upload again" before the card is uploaded, and none of the card check dialog's views on the form
        List<String> seen = texts(settle);
        assertFalse(seen.toString(), seen.contains("重新上传") || seen.contains("确定"));
        tap(settle, R.id.bankCard);
        upload(picture("cardNum=6222020200000433;"));
        confirmOcr("the bank card check");
        tap(settle, R.id.choose_city);
        pickPath("浙江省", "杭州市");
        tap(settle, R.id.openingBranch);
        pick(R.id.recycler, "中国工商银行杭州西湖支行");
        AppRun.dialogWith("the branch picker", R.id.recycler).findViewById(R.id.confirm).performClick();
        AppRun.idle();
        tap(settle, R.id.submit);
        assertEquals("请输入银行预留手机号", AppRun.toast());
        ((TextView) settle.findViewById(R.id.phoneBank)).setText("13600000433");
        tap(settle, R.id.submit);
        waitUntil("the submit", flow::isFinishing);
        assertEquals("提交成功！", AppRun.toast());

        JSONObject m = server.store.first("merchants", "account", "13600000433");
        assertEquals("河坊小吃", m.getString("shopName"));
        assertEquals(1, m.getIntValue("merchantType"));
        assertEquals(3, m.getIntValue("merchantAuditStatus"));
        assertEquals("何小坊", m.getString("merchantName"));
        JSONObject app = m.getJSONObject("application");
        assertEquals("5812", app.getJSONObject("incomeShopInfoDTO").getString("mccCode"));
        assertEquals("6222020200000433", app.getJSONObject("incomeSettleInfoDTO").getString("settleBankcardNo"));
    }

    /**
     * On the UMPAY channel (agent 400) the individual merchant's licence step offers the special-industry
     * activities (without the "not joining" row); joining with none chosen is refused, the chosen one shows on the
     * step and is kept in the saved draft.
     */
    @Test
    public void chooseASpecialIndustryActivity() throws Exception {
        IndividualBusinessesActivity flow = umpayIndividualAtTheLicenceStep("13600000436");

        View licence = step(flow, GeTiMerchantInformFragment.class);
        // UMPAY's licence step for an individual merchant: its own licence picture and title, not LESHUA's picture
        // nor the enterprise subtype
        assertTrue(shown(licence, R.id.businessLicenseUmPay) && shown(licence, R.id.individualTitle));
        assertFalse(shown(licence, R.id.businessLicense) || shown(licence, R.id.enterpriseSubtype));
        tap(licence, R.id.specialIndustryRel);
        SpecialtradesLiveActivity special = next(SpecialtradesLiveActivity.class);
        RecyclerView list = special.findViewById(R.id.recycler);
        waitUntil("the activities", () -> rowWith(list, "教育培训") != null);
        assertEquals(3, list.getAdapter().getItemCount());
        AppRun.click(special, R.id.participation);
        assertEquals("请选择特殊行业活动", text(ShadowToast.getLatestToast().getView(), R.id.toast_info));
        rowWith(list, "教育培训").performClick();
        AppRun.idle();
        AppRun.click(special, R.id.participation);
        shadowOf(flow).receiveResult(special.getIntent(), shadowOf(special).getResultCode(), shadowOf(special).getResultIntent());
        AppRun.idle();
        assertEquals("教育培训", text(licence, R.id.specialIndustry));
        // the tapped row shows the choice
        assertTrue(texts(licence.findViewById(R.id.specialIndustryRel)).contains("教育培训"));

        flow.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        waitUntil("the draft", flow::isFinishing);
        JSONObject draft = server.store.where("merchantDrafts", d -> "13600000436".equals(
                d.getJSONObject("body").getJSONObject("incomeMerchantInfoDTO").getString("account"))).get(0);
        assertEquals("WX_EDU", draft.getJSONObject("body").getJSONObject("incomeLicenseInfoDTO").getString("wechatSpecialIndustry"));
    }

    /** An individual merchant of agent 400 (UMPAY) past the store step with only its short name: the flow, at the licence step. */
    private static IndividualBusinessesActivity umpayIndividualAtTheLicenceStep(String merchantPhone) {
        ChooseMerActivity choose = onboard("13800000400", "umpay400");
        AppRun.click(choose, R.id.rl_geti);
        AppRun.type(choose, R.id.phone, merchantPhone);
        AppRun.click(choose, R.id.next);
        IndividualBusinessesActivity flow = next(IndividualBusinessesActivity.class);
        View store = step(flow, GeTiStoreInfomationFragment.class);
        ((TextView) store.findViewById(R.id.merchantShortName)).setText("海风面包坊");
        tap(store, R.id.next_step);
        AppRun.dialogWith("the skip question", R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        return flow;
    }

    /** The picture the app's image preview shows. */
    @SuppressWarnings("unchecked")
    private static String previewed() throws Exception {
        java.lang.reflect.Field f = ImagePreview.class.getDeclaredField("imageInfoList");
        f.setAccessible(true);
        return ((java.util.List<ImageInfo>) f.get(ImagePreview.getInstance())).get(0).getOriginUrl();
    }

    /**
     * The store-relation letter of a merged branch (channel UMPAY, agent 400's rejected 海风咖啡二店): its
     * filled-in example is the relation letter's template (not the authorisation letter's, the mended URL), and the
     * letter itself downloads to the pictures folder ("保存成功").
     */
    @Test
    public void storeRelationLetterTemplateAndDownload() throws Exception {
        Activity main = AppRun.loginAs("13800000400", "umpay400");
        UpdataIncomeingActivity edit = editRejected(main, "海风咖啡二店");
        View store = step(edit, UpStoreInfomationFragment.class);
        assertEquals(View.VISIBLE, store.findViewById(R.id.coveringLetterLin).getVisibility());

        tap(store, R.id.coveringLetterTempExampleImg);
        waitUntil("the template preview", () -> AppRun.dialog() != null && !(AppRun.dialog() instanceof com.obvetor.hst.agent.widget.CustomDialog));
        assertEquals("https://agent.example/files/letters/UMPAY-speck-template.jpg", previewed());
        AppRun.dialog().dismiss();
        AppRun.idle();

        tap(store, R.id.coveringLetterTv);
        Dialog letter = AppRun.dialogWith("the letter", R.id.btn_ok2);
        assertEquals("门店关系说明函", String.valueOf(((TextView) letter.findViewById(R.id.title)).getText()));
        letter.findViewById(R.id.btn_ok).performClick();
        waitUntil("the download", () -> "保存成功".equals(AppRun.toast()));
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                "hstAgent/relationshipLetter.jpg");
        assertEquals("UMPAY speck preUrl", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /** Pulling the special-industry list down loads it again in place of the rows shown. */
    @Test
    public void pullingTheSpecialIndustryListDownShowsItOnce() throws Exception {
        IndividualBusinessesActivity flow = umpayIndividualAtTheLicenceStep("13600000437");
        tap(step(flow, GeTiMerchantInformFragment.class), R.id.specialIndustryRel);
        SpecialtradesLiveActivity special = next(SpecialtradesLiveActivity.class);
        RecyclerView list = special.findViewById(R.id.recycler);
        waitUntil("the activities", () -> rowWith(list, "教育培训") != null);
        assertEquals(3, list.getAdapter().getItemCount());

        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = special.findViewById(R.id.refreshLayout);
        AppRun.answered();
        assertTrue(pull.autoRefresh());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the pull ended", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
        AppRun.answered();
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
