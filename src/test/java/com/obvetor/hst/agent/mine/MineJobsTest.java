/*
 * Robolectric tests that drive the agent app's Mine tab and the screens it opens, through taps on
 * real views, against a per-test stub server. Each test logs in through AppRun, taps, and uses
 * waitUntil until the expected text appears. It then checks screen text, toasts, started intents
 * or the rows the app wrote into the server's store. The helpers build on one another: mine opens
 * the tab, account1100 goes on to the wallet account screen, and changeCard1100 goes from there to
 * the card screen. bindCard fills the open/change form using cardPicture and pickRow. The app's
 * click guards keep static state, so setUp resets the picker's guard, and pause separates taps on
 * guarded views.
 */
package com.obvetor.hst.agent.mine;

import static com.obvetor.hst.agent.AppRun.click;
import static com.obvetor.hst.agent.AppRun.dialog;
import static com.obvetor.hst.agent.AppRun.next;
import static com.obvetor.hst.agent.AppRun.text;
import static com.obvetor.hst.agent.AppRun.texts;
import static com.obvetor.hst.agent.AppRun.toast;
import static com.obvetor.hst.agent.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.obvetor.hst.agent.AppRun;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.MinePrivateGoWithdrawalActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateOpenOrUpdateWithdrawalActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateScreenWalletDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWalletDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWithdrawalAccountActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWithdrawalRecordActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWithdrawalRecordDetailsActivity;
import com.obvetor.hst.agent.ui.activity.SettlementCardOfPrivateActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterActivity;
import com.obvetor.hst.agent.ui.activity.mine.AboutusActivity;
import com.obvetor.hst.agent.ui.activity.mine.EventPolicyListActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyAgreementActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyPurseDetailsActivity;
import com.obvetor.hst.agent.ui.activity.mine.WithdrawalRecordDetailsActivity;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.LowerLevelProfitStatsActivity;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.ProfitBillingListActivity;
import com.obvetor.hst.agent.ui.activity.template.TemplateActivity;
import com.obvetor.hst.agent.utils.ShareUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * The agent's Mine tab, profit bills, the private agent's withdrawal (agents 1100, with a
 * bound card, and 1101, not yet opened; stubs/server/data/mine.json) and records opened from messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Replaced in setUp before every test; its store holds the seeded data the app reads and the
     * rows the app writes, which the assertions read back.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        // PictureSelector's own double-tap guard, static like the app's: as in a new process
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero means no earlier tap. Without this, a tap made by one test could make the picker
        // drop the first tap of the next test in the same JVM as a double tap.
        last.setLong(null, 0L);
    }

    @After
    public void endRequests() throws InterruptedException {
        // Runs after every test, pass or fail, so requests still open from one test do not reach
        // the next test's server.
        AppRun.endRequests();
    }

    // ---- helpers ----

    /** Logs in and opens the Mine tab once the home screen has stored the profile (agentId, agent_type). */
    private static Activity mine(String user, String pass, String agentName) {
        // Waiting for a non-empty agentId, and then for this agent's name in the header, ties the
        // tab to this login and not to a profile cached from an earlier one.
        Activity home = AppRun.loginAs(user, pass);
        waitUntil("the profile", () -> !ShareUtil.getString("agentId").isEmpty());
        click(home, R.id.mineLin);
        waitUntil("the mine tab", () -> home.findViewById(R.id.agencyName) != null
                && agentName.equals(text(home, R.id.agencyName)));
        return home;
    }

    private static Activity mine101() {
        return mine("13800000001", "agent123", "华东服务中心");
    }

    /** Private agent 1100: withdrawal opened, card 招商银行 ...1100. */
    private static Activity mine1100() {
        return mine("13800001100", "private11", "林一个人代理");
    }

    private static RecyclerView list(Activity a, int id) {
        return AppRun.laidOut(a.findViewById(id));
    }

    private static int count(Activity a, int id) {
        // Throws NullPointerException while the adapter is unset. waitUntil lambdas that may run
        // before the list is filled check getAdapter() for null first, as
        // signedAgreementsAndTheFilingPage does.
        return list(a, id).getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int i) {
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder,
        // so an index past the rows laid out fails here with NullPointerException.
        return list(a, id).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowText(Activity a, int id, int i) {
        // The whole row as one string, so assertions can test for a substring anywhere in the
        // row's text views.
        return texts(row(a, id, i)).toString();
    }

    /** A click guard in the app wants a second between taps. */
    private static void pause() {
        // Moves the main looper's clock forward by two seconds and also lets more than a second of
        // real time pass, so a guard on either clock sees a gap longer than one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The card's photo is the picture the app uploaded to the OSS stand-in. */
    private void assertUploaded(String url) {
        assertNotNull(url);
        // Drops the query string, so a URL with parameters after '?' matches the plain object URL
        // in the store; a URL without '?' is used unchanged.
        assertNotNull(url, server.store.first("ossObjects", "url", url.split("\\?")[0]));
    }

    /**
     * Overload of the view row helper: this one returns the server store's record with the given
     * id, read fresh on each call, so it reflects writes made by the app.
     */
    private JSONObject row(String table, long id) {
        return server.store.first(table, "id", id);
    }

    // ---- jobs ----

    @Test
    public void mineSummaryShowsProfileAndProfitAndCopiesTheAgentCode() {
        Activity home = mine101();
        assertEquals("A0101", text(home, R.id.merchantId));
        // cumulative net of agent 101's bills (1080 + 120 + 700 + 180) and this month's (bill 1123)
        waitUntil("the profit figures", () -> "2080.00".equals(text(home, R.id.amount)));
        assertEquals("180.00", text(home, R.id.amount2));
        // a non-private agent sees the profit-bill panel, not the private wallet
        assertEquals(View.VISIBLE, home.findViewById(R.id.overview_statistics).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.overview_statistics_private).getVisibility());
        // The copy button puts the agent code on the system clipboard, and the test reads it back
        // through ClipboardManager.
        click(home, R.id.copy);
        assertEquals("复制成功！", toast());
        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A0101", String.valueOf(cm.getText()));
    }

    @Test
    public void monthlyProfitBillsListAndExpandIntoTheirItems() {
        Activity home = mine101();
        click(home, R.id.overview_statistics);
        ProfitBillingListActivity bills = next(ProfitBillingListActivity.class);
        // The list screen loads last month by default. Agent 101 has two bills there: 1080.00 and
        // 120.00.
        waitUntil("last month's bills", () -> count(bills, R.id.recycler) == 2);
        assertTrue(rowText(bills, R.id.recycler, 0).contains("1080.00"));
        assertTrue(rowText(bills, R.id.recycler, 1).contains("120.00"));
        // a collapsed bill shows none of its items
        assertFalse(rowText(bills, R.id.recycler, 0).contains("交易分润"));
        // The arrow image toggles the row's expansion. The first tap fetches the bill's items, so
        // the next step waits for them and does not assert at once.
        row(bills, R.id.recycler, 0).findViewById(R.id.rl_item_billing_detail_img).performClick();
        // the trade item of bill 1120: 960.00 - 310.00
        waitUntil("the bill's items", () -> rowText(bills, R.id.recycler, 0).contains("650.00"));
        assertTrue(rowText(bills, R.id.recycler, 0).contains("交易分润"));
        assertTrue(rowText(bills, R.id.recycler, 0).contains("200.00"));
        // collapsed again: the item labels and amounts hide with it
        row(bills, R.id.recycler, 0).findViewById(R.id.rl_item_billing_detail_img).performClick();
        AppRun.idle();
        // isShown is false when the view or any parent is hidden, so this checks what the user
        // sees and not only the view's own visibility.
        assertFalse(row(bills, R.id.recycler, 0).findViewById(R.id.not_zq_ictv_trans_total_moistening).isShown());
        assertFalse(rowText(bills, R.id.recycler, 0).contains("交易分润"));
        // bill 1121 has a trade item only (150.00 - 30.00)
        row(bills, R.id.recycler, 1).findViewById(R.id.rl_item_billing_detail_img).performClick();
        waitUntil("bill 1121's items", () -> row(bills, R.id.recycler, 1).findViewById(R.id.not_zq_ictv_trans_total_moistening).isShown());
        assertEquals("120.00", ((TextView) row(bills, R.id.recycler, 1).findViewById(R.id.not_zq_ictv_trans_total_moistening)).getText().toString());
        // Bill 1121 has no merchant-target item, so that amount's view stays hidden even while the
        // row is expanded.
        assertFalse(row(bills, R.id.recycler, 1).findViewById(R.id.not_zq_ictv_mer_total_moistening).isShown());
        assertFalse(rowText(bills, R.id.recycler, 1).contains("商户达标分润"));
    }

    @Test
    public void subordinatesProfitStatisticsPerAgent() {
        Activity home = mine101();
        click(home, R.id.lowerLevelProfitStats);
        LowerLevelProfitStatsActivity stats = next(LowerLevelProfitStatsActivity.class);
        // Two subordinate agents each have bills. 270.00 and 150.00 are their per-agent sums.
        waitUntil("the subordinates' bills", () -> count(stats, R.id.recycler) == 2);
        String all = rowText(stats, R.id.recycler, 0) + rowText(stats, R.id.recycler, 1);
        assertTrue(all, all.contains("杭州西湖服务商") && all.contains("270.00"));
        assertTrue(all, all.contains("林一个人代理") && all.contains("150.00"));
        // The order of the two rows is not fixed, so the index of the row to expand is chosen by
        // its text.
        int i = rowText(stats, R.id.recycler, 0).contains("林一个人代理") ? 0 : 1;
        row(stats, R.id.recycler, i).findViewById(R.id.ll_item_lower_level_title).performClick();
        // The private agent's 150.00 splits into items of 100.00 and 50.00, and both show after
        // the title row is tapped.
        waitUntil("the agent's items", () -> rowText(stats, R.id.recycler, i).contains("100.00"));
        assertTrue(rowText(stats, R.id.recycler, i).contains("50.00"));
    }

    /** Taps the row of a dialog's list that shows this text. */
    private static void pickRow(int listId, String label) {
        // Waits until a dialog holding this list is showing and takes the list from it. The list
        // is filled later, hence the second wait.
        RecyclerView r = AppRun.dialogWith("the list " + label, listId).findViewById(listId);
        waitUntil("the list " + label, () -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        AppRun.laidOut(r);
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            View item = r.findViewHolderForAdapterPosition(i).itemView;
            // Checks texts' result directly, unlike openFromWalletMessage, which matches on its
            // string form. The first row that matches is clicked.
            if (texts(item).contains(label)) {
                item.performClick();
                AppRun.idle();
                return;
            }
        }
        // No row with the label after the list has loaded means the data or the label is wrong, so
        // the test fails here rather than at a later assertion.
        throw new AssertionError("no row " + label);
    }

    /** A small PNG of a bank card whose tEXt chunk "ocr" carries the text the OCR stand-in reads. */
    private static File cardPicture(String cardNo) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 86 by 54 RGB picture, all pixels zero. Only the text chunk inserted below
        // matters.
        ImageIO.write(new BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB), "png", png);
        // In a tEXt chunk a zero byte separates the keyword from the text. The chunk's encoding is
        // ISO-8859-1, so the card number is written byte for byte.
        byte[] data = ("ocr\0cardNum=" + cardNo + ";").getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream chunk = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(chunk);
        // The length field counts the data only, not the type or the CRC.
        out.writeInt(data.length);
        CRC32 crc = new CRC32();
        byte[] type = "tEXt".getBytes(StandardCharsets.ISO_8859_1);
        // The chunk CRC covers the type and the data, in that order, and never the length.
        crc.update(type);
        crc.update(data);
        out.write(type);
        out.write(data);
        // The cast keeps the low 32 bits of the CRC, and writeInt writes them big-endian, as PNG
        // stores them.
        out.writeInt((int) crc.getValue());
        // after the signature (8 bytes) and IHDR (25 bytes)
        byte[] img = png.toByteArray();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // 33 = 8 signature bytes + IHDR (4 length + 4 type + 13 data + 4 CRC). IHDR must come
        // first, so the new chunk goes right after it and before the image data.
        file.write(img, 0, 33);
        file.write(chunk.toByteArray());
        file.write(img, 33, img.length - 33);
        // A real file, because the picker result hands the app a path and not bytes.
        File picture = File.createTempFile("card", ".png");
        Files.write(picture.toPath(), file.toByteArray());
        return picture;
    }

    /**
     * On the open/change screen: the card photo from the gallery (a picture whose text the OCR stand-in
     * reads), the OCR check dialog, province and city, the branch, the reserved phone, then apply.
     */
    private static void bindCard(MinePrivateOpenOrUpdateWithdrawalActivity screen, String cardNo, String province,
                                 String city, String branch, String phone) throws Exception {
        File picture = cardPicture(cardNo);
        click(screen, R.id.iv_bankCard);
        // a person takes a moment before the album button: PictureSelector ignores a call within 600 ms of its last
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.dialogWith("the photo choice", R.id.photoAlbum).findViewById(R.id.photoAlbum).performClick();
        AppRun.idle();
        // the app opened PictureSelector's gallery; the gallery is the host's part: the test plays the pick
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the listener the app registered on the selector config, as the gallery would after
        // a pick, with the temp file as both the real path and the path.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        AppRun.dialogWith("the OCR check", R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        // The OCR check dialog has been confirmed, so the card number read from the picture now
        // fills the account field.
        assertEquals(cardNo, text(screen, R.id.account_opening));
        // The city, branch and apply buttons sit behind the app's one-second guard, so each of
        // those taps follows a pause.
        pause();
        click(screen, R.id.choose_city);
        Dialog cities = AppRun.dialogWith("the city picker", R.id.recycler1);
        pickRow(R.id.recycler1, province);
        // The city list depends on the province picked, so the province is picked first; confirm
        // then writes "province-city" into the field.
        pickRow(R.id.recycler2, city);
        cities.findViewById(R.id.confirm).performClick();
        AppRun.idle();
        assertEquals(province + "-" + city, text(screen, R.id.choose_city));
        pause();
        click(screen, R.id.openingBranch);
        Dialog branches = AppRun.dialogWith("the branch picker", R.id.searchContent);
        pickRow(R.id.recycler, branch);
        branches.findViewById(R.id.confirm).performClick();
        AppRun.idle();
        assertEquals(branch, text(screen, R.id.openingBranch));
        AppRun.type(screen, R.id.phoneBank, phone);
        pause();
        // This button applies. The screen checks the card photo first, as
        // aPrivateAgentWithoutCardIsOfferedToOpenWithdrawal shows; callers wait for the result
        // toast.
        click(screen, R.id.replaceCard);
    }

    /** The private agent's Mine tab (agent 1101, no card yet) and the open-withdrawal screen it leads to. */
    private static MinePrivateOpenOrUpdateWithdrawalActivity openWithdrawal1101(Activity home) {
        waitUntil("the private panel", () -> "开通提现".equals(text(home, R.id.tv_open_withdrawal)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.overview_statistics_private).getVisibility());
        // Agent 1101's wallet total is 276.00 while withdrawal is not yet open.
        assertEquals("276.00", text(home, R.id.amount3));
        click(home, R.id.tv_open_withdrawal);
        MinePrivateOpenOrUpdateWithdrawalActivity open = next(MinePrivateOpenOrUpdateWithdrawalActivity.class);
        assertEquals("陈二", text(open, R.id.cardholder));
        assertEquals("350102199202022345", text(open, R.id.et_id_card_number));
        // Shown as an open request; changeCard1100 checks the change label on the same screen.
        assertEquals("申请开通", text(open, R.id.cardTv3));
        return open;
    }

    @Test
    public void aPrivateAgentWithoutCardIsOfferedToOpenWithdrawal() {
        Activity home = mine("13800001101", "private22", "陈二个人代理");
        MinePrivateOpenOrUpdateWithdrawalActivity open = openWithdrawal1101(home);
        // nothing picked yet: the apply button asks for the card first
        click(open, R.id.replaceCard);
        assertEquals("请上传银行卡", toast());
        // A failed apply leaves the store untouched: agent 1101 still has no card.
        assertEquals(null, row("agents", 1101).get("card"));
    }

    @Test
    public void openWithdrawalByBindingABankCard() throws Exception {
        Activity home = mine("13800001101", "private22", "陈二个人代理");
        MinePrivateOpenOrUpdateWithdrawalActivity open = openWithdrawal1101(home);
        bindCard(open, "6222020200009999", "浙江省", "杭州市", "中国工商银行杭州西湖支行", "13900001101");
        waitUntil("the card bound", () -> "申请成功".equals(toast()));
        // The bound card is read back from the server's agent record, not from the screen.
        JSONObject card = row("agents", 1101).getJSONObject("card");
        assertEquals("6222020200009999", card.getString("bankCardNo"));
        // The bank name is derived on the server side from the card number and the branch picked;
        // only the number was entered.
        assertEquals("中国工商银行", card.getString("bankName"));
        assertUploaded(card.getString("bankCardImg"));
        // the Mine tab hears privateApplyForOpeningSuccess and now offers the withdrawal account
        waitUntil("withdrawal opened", () -> "提现账户".equals(text(home, R.id.tv_open_withdrawal)));
    }

    @Test
    public void privateWithdrawalAccountShowsTotalAvailableAndFrozen() {
        Activity home = mine1100();
        waitUntil("the private panel", () -> "提现账户".equals(text(home, R.id.tv_open_withdrawal)));
        // 2970.00 = 1820.00 available + 1150.00 frozen, as the account screen shows next.
        assertEquals("2970.00", text(home, R.id.amount3));
        // the private panel in place of the profit-bill panel and its figures
        assertTrue(home.findViewById(R.id.amount3).isShown());
        // The profit-bill amount is hidden for a private agent; isShown also covers a hidden
        // parent panel.
        assertFalse(home.findViewById(R.id.amount).isShown());
        click(home, R.id.tv_open_withdrawal);
        MinePrivateWithdrawalAccountActivity account = next(MinePrivateWithdrawalAccountActivity.class);
        waitUntil("the balances", () -> "2970.00".equals(text(account, R.id.amount)));
        // available: the undrawn bills 1380.00 + 460.00 - 20.00; frozen: withdrawal TX1100000002 in payment
        assertEquals("1820.00", text(account, R.id.tv_amount_can_withdraw));
        assertEquals("1150.00", text(account, R.id.tv_amount_frozen));
    }

    private MinePrivateWithdrawalAccountActivity account1100() {
        Activity home = mine1100();
        waitUntil("the private panel", () -> "提现账户".equals(text(home, R.id.tv_open_withdrawal)));
        click(home, R.id.tv_open_withdrawal);
        MinePrivateWithdrawalAccountActivity account = next(MinePrivateWithdrawalAccountActivity.class);
        waitUntil("the balances", () -> "1820.00".equals(text(account, R.id.tv_amount_can_withdraw)));
        return account;
    }

    @Test
    public void withdrawByPickingMonthlyBills() {
        MinePrivateWithdrawalAccountActivity account = account1100();
        click(account, R.id.ll_go_withdraw);
        MinePrivateGoWithdrawalActivity go = next(MinePrivateGoWithdrawalActivity.class);
        // Three undrawn monthly bills: 1380.00, 460.00 and the -20.00 arrears bill.
        waitUntil("the bills to withdraw", () -> count(go, R.id.recycler) == 3);
        waitUntil("the card", () -> "招商银行(1100)".equals(text(go, R.id.tv_account)));
        // the arrears bill (-20.00) is picked by itself
        assertEquals("-20.00", text(go, R.id.tv_account_amount));
        assertTrue(rowText(go, R.id.recycler, 0).contains("1380.00"));
        row(go, R.id.recycler, 0).findViewById(R.id.id_rootview).performClick();
        AppRun.idle();
        // Picking the 1380.00 bill adds it to the arrears: 1380.00 + (-20.00) = 1360.00.
        assertEquals("1360.00", text(go, R.id.tv_account_amount));
        click(go, R.id.ll_go_withdraw);
        waitUntil("the withdrawal", () -> "提现发起成功".equals(toast()));
        // Bills in the withdrawal are marked drawStatus 1. A bill that was not picked stays at 0.
        assertEquals(1, row("privateBills", 1106).getIntValue("drawStatus"));
        assertEquals(1, row("privateBills", 1105).getIntValue("drawStatus"));
        assertEquals(0, row("privateBills", 1101).getIntValue("drawStatus"));
        // the account screen refreshes on goWithdrawalSuccess: available falls by the bills picked
        waitUntil("the new balances", () -> "460.00".equals(text(account, R.id.tv_amount_can_withdraw)));
        // Frozen: the earlier 1150.00 + the new 1360.00 = 2510.00.
        assertEquals("2510.00", text(account, R.id.tv_amount_frozen));
    }

    @Test
    public void walletDetailsFilteredByPeriodAndDirection() {
        MinePrivateWithdrawalAccountActivity account = account1100();
        click(account, R.id.ll_wallet_details);
        MinePrivateWalletDetailsActivity wallet = next(MinePrivateWalletDetailsActivity.class);
        // today: the credit of last month's bill
        waitUntil("today's records", () -> count(wallet, R.id.recycler) == 1);
        assertTrue(rowText(wallet, R.id.recycler, 0).contains("+1380.00元"));
        // the filter screen: outgoing only (the period stays "today")
        filterWallet(wallet, R.id.cb_flow_out);
        // An empty result shows the no-data view and does not leave stale rows in the list.
        waitUntil("no outgoing records today", () -> wallet.findViewById(R.id.noDataLin).getVisibility() == View.VISIBLE);
        // incoming again
        filterWallet(wallet, R.id.cb_flow_into);
        waitUntil("today's credit again", () -> wallet.findViewById(R.id.noDataLin).getVisibility() == View.GONE
                && count(wallet, R.id.recycler) == 1);
        assertTrue(rowText(wallet, R.id.recycler, 0).contains("+1380.00元"));
        // a bill month (this month's, the picker's first choice) in place of the period: that month's credit, paid days ago
        JSONObject credit = new JSONObject();
        credit.put("id", 1109);
        credit.put("agentId", 1100);
        credit.put("changeType", 1);
        credit.put("cbalanceAmount", "75.00");
        // The time is the date as yyyyMMdd followed by 090000, that is nine in the morning.
        credit.put("time", LocalDate.now().minusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE) + "090000");
        credit.put("billMonth", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")));
        // Added before the filter runs, so the refetch after it sees the new record.
        server.store.table("privateWalletRecords").add(credit);
        filterWallet(wallet, R.id.tv_verify_month);
        waitUntil("the month's credit", () -> wallet.findViewById(R.id.noDataLin).getVisibility() == View.GONE
                && count(wallet, R.id.recycler) == 1 && rowText(wallet, R.id.recycler, 0).contains("+75.00元"));
        // The month choice clears the "today" period box.
        assertFalse(((CheckBox) wallet.findViewById(R.id.today)).isChecked());
    }

    /** Through the wallet's filter screen (title bar right) with one flow direction or a bill month, back with its result. */
    private static void filterWallet(MinePrivateWalletDetailsActivity wallet, int choice) {
        pause();
        // The filter screen opens from the right of the title bar. The pause before it clears the
        // click guard.
        wallet.findViewById(R.id.title).findViewById(R.id.layout_right).performClick();
        AppRun.idle();
        MinePrivateScreenWalletDetailsActivity screen = next(MinePrivateScreenWalletDetailsActivity.class);
        click(screen, choice);
        // The month picker needs its finish button before commit; the flow-direction boxes do not.
        if (choice == R.id.tv_verify_month) {
            click(screen, R.id.tv_finish);
        }
        click(screen, R.id.commit);
        // Robolectric does not send a result back by itself, so the filter screen's result code
        // and intent are handed to the wallet directly.
        shadowOf(wallet).receiveResult(new Intent(wallet, MinePrivateScreenWalletDetailsActivity.class),
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppRun.idle();
    }

    @Test
    public void withdrawalRecordsAndTheBillsEachSettled() {
        MinePrivateWithdrawalAccountActivity account = account1100();
        click(account, R.id.ll_withdraw_records);
        MinePrivateWithdrawalRecordActivity records = next(MinePrivateWithdrawalRecordActivity.class);
        // Two withdrawals: 1150.00 still in payment and 1656.00 paid.
        waitUntil("the records", () -> count(records, R.id.recycler) == 2);
        assertTrue(rowText(records, R.id.recycler, 0).contains("1150.00"));
        assertTrue(rowText(records, R.id.recycler, 0).contains("打款中"));
        assertTrue(rowText(records, R.id.recycler, 0).contains("招商银行(1100)"));
        assertTrue(rowText(records, R.id.recycler, 1).contains("1656.00"));
        assertTrue(rowText(records, R.id.recycler, 1).contains("打款成功"));
        row(records, R.id.recycler, 1).findViewById(R.id.ll_item_mine_private_with_draw_record).performClick();
        MinePrivateWithdrawalRecordDetailsActivity details = next(MinePrivateWithdrawalRecordDetailsActivity.class);
        waitUntil("the record", () -> "TX1100000001".equals(text(details, R.id.tv_order_no)));
        assertEquals("1656.00", text(details, R.id.amount));
        assertEquals("招商银行(1100)", text(details, R.id.tv_account));
        // 1656.00 = 736.00 + 920.00, the two bills this withdrawal settled.
        waitUntil("its bills", () -> count(details, R.id.recycler) == 2);
        assertTrue(rowText(details, R.id.recycler, 0).contains("736.00"));
        assertTrue(rowText(details, R.id.recycler, 1).contains("920.00"));
        assertTrue(rowText(details, R.id.recycler, 1).contains("提现成功"));
    }

    private MinePrivateOpenOrUpdateWithdrawalActivity changeCard1100() {
        MinePrivateWithdrawalAccountActivity account = account1100();
        click(account, R.id.ll_change_bank_card);
        SettlementCardOfPrivateActivity card = next(SettlementCardOfPrivateActivity.class);
        // The card screen loads the bound card from the server before it shows the bank.
        waitUntil("the bound card", () -> "招商银行".equals(text(card, R.id.tvbankName)));
        assertEquals("6225880123451100", text(card, R.id.bankNumber));
        click(card, R.id.replaceCard);
        MinePrivateOpenOrUpdateWithdrawalActivity change = next(MinePrivateOpenOrUpdateWithdrawalActivity.class);
        // Extra "type" 2 opens the form in change mode; the open flow uses a different label.
        assertEquals(2, change.getIntent().getIntExtra("type", -1));
        assertEquals("申请更改", text(change, R.id.cardTv3));
        assertEquals("林一", text(change, R.id.cardholder));
        // The card screen finishes as it hands over, so going back does not return to the old
        // card.
        assertTrue(card.isFinishing());
        return change;
    }

    @Test
    public void changeTheWithdrawalCard() throws Exception {
        MinePrivateOpenOrUpdateWithdrawalActivity change = changeCard1100();
        bindCard(change, "6217000000001100", "浙江省", "杭州市", "中国建设银行杭州滨江支行", "13800001100");
        waitUntil("the card changed", () -> "修改成功".equals(toast()));
        JSONObject now = row("agents", 1100).getJSONObject("card");
        assertEquals("6217000000001100", now.getString("bankCardNo"));
        assertEquals("中国建设银行", now.getString("bankName"));
        assertUploaded(now.getString("bankCardImg"));
    }

    @Test
    public void myActivityPoliciesAndTheirTemplates() {
        Activity home = mine101();
        click(home, R.id.eventPolicy);
        EventPolicyListActivity policies = next(EventPolicyListActivity.class);
        // Three policies: the first and second have a template, the third does not.
        waitUntil("the policies", () -> count(policies, R.id.recycler) == 3);
        assertTrue(rowText(policies, R.id.recycler, 0).contains("2024年标准收单政策"));
        assertTrue(rowText(policies, R.id.recycler, 0).contains("已配置"));
        assertTrue(rowText(policies, R.id.recycler, 2).contains("未配置"));
        // A policy without a template opens a dialog and starts no screen.
        row(policies, R.id.recycler, 2).performClick();
        AppRun.idle();
        assertNotNull(dialog());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请联系上级配置模板！"));
        dialog().dismiss();
        // The next tap is on the same list, behind the click guard.
        pause();
        row(policies, R.id.recycler, 1).performClick();
        AppRun.idle();
        Intent started = AppRun.peekStarted();
        assertEquals(TemplateActivity.class.getName(), started.getComponent().getClassName());
        // The policy id goes as a string extra, and self marks the agent's own template.
        assertEquals("1101", started.getStringExtra("activityPolicyId"));
        assertTrue(started.getBooleanExtra("self", false));
    }

    @Test
    public void inviteMerchantsWithAQrPosterSavedToTheGallery() {
        Activity home = mine101();
        click(home, R.id.inviteMerchants);
        InviteMerchantsActivity invite = next(InviteMerchantsActivity.class);
        ImageView code = invite.findViewById(R.id.imageCode);
        // The QR code is drawn when the screen is created, so no wait is needed.
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
        // Granted ahead, so saving goes straight to MediaStore.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.idle();
        // the gallery's part: MediaStore hands out a stream for the new picture
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The same stream is registered for ids 0 to 3, so whichever of these ids the new image
        // row gets, the bytes end up in saved.
        for (int id = 0; id < 4; id++) {
            shadowOf(invite.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved);
        }
        click(invite, R.id.save);
        waitUntil("the poster saved", () -> "保存成功！".equals(toast()));
        // Any bytes written show that the poster was encoded into the stream, beyond the toast.
        assertTrue(saved.size() > 0);
    }

    @Test
    public void signedAgreementsAndTheFilingPage() {
        Activity home = mine101();
        click(home, R.id.agreementAndTerms);
        MyAgreementActivity agreements = next(MyAgreementActivity.class);
        // The adapter is checked for null before count is called.
        waitUntil("the agreements", () -> list(agreements, R.id.recycler).getAdapter() != null
                && count(agreements, R.id.recycler) == 2);
        assertTrue(rowText(agreements, R.id.recycler, 0).contains("代理商合作协议"));
        row(agreements, R.id.recycler, 1).performClick();
        AppRun.idle();
        // The agreement opens in a web page screen that takes a url and a title extra.
        Intent h5 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://agent.example/h5/agreement/profit-101.html", h5.getStringExtra("url"));
        assertEquals("分润结算补充协议", h5.getStringExtra("title"));
        // The next tap is on the same screen, behind the click guard.
        pause();
        click(agreements, R.id.ll_recordNumber);
        assertEquals("https://beian.miit.gov.cn/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aboutUsShowsTheOemIntroductionPicture() {
        Activity home = mine101();
        click(home, R.id.aboutUs);
        // The toast before the screen opens; equal to it afterwards means the about screen raised
        // none, for example a load error.
        String before = toast();
        AboutusActivity about = next(AboutusActivity.class);
        // the picture at the OEM record's agentAppIntroductionUrl (a blue block on white, 360 x 200)
        ImageView img = about.findViewById(R.id.img);
        waitUntil("the introduction picture", () -> img.getDrawable() instanceof BitmapDrawable);
        android.graphics.Bitmap picture = ((BitmapDrawable) img.getDrawable()).getBitmap();
        assertEquals(360, picture.getWidth());
        // Opaque ARGB at the centre of the 360 by 200 picture, inside the blue block.
        assertEquals(0xFF4C96FF, picture.getPixel(180, 100));
        // The screen stays open once the picture is loaded.
        assertFalse(about.isFinishing());
        assertEquals(before, toast());
    }

    @Test
    public void salesmanCallsCustomerService() {
        Activity home = AppRun.loginAs("13800000003", "sales789");
        // A salesman login without mine(), whose check on the agency name does not apply here.
        waitUntil("the profile", () -> !ShareUtil.getString("agentId").isEmpty());
        click(home, R.id.mineLin);
        waitUntil("the service phone", () -> home.findViewById(R.id.servicePhone) != null
                && "4008000000".equals(text(home, R.id.servicePhone)));
        // Granted before the tap, so the confirm dialog leads straight to a call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.contactCustomerService);
        assertNotNull(dialog());
        dialog().findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        // The call intent comes after the dialog's confirm, so the test waits for it.
        waitUntil("the call", () -> AppRun.peekStarted() != null && Intent.ACTION_CALL.equals(AppRun.peekStarted().getAction()));
        assertEquals("tel:4008000000", AppRun.peekStarted().getData().toString());
    }

    /** Agent 101's message center, wallet tab: taps the message with this title and opens what the app starts. */
    private static Activity openFromWalletMessage(String title) {
        Activity home = AppRun.loginAs("13800000001", "agent123");
        waitUntil("the profile", () -> !ShareUtil.getString("agentId").isEmpty());
        click(home, R.id.messageRel);
        MessageCenterActivity center = next(MessageCenterActivity.class);
        Fragment wallet = null;
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            // getInt gives 0 when the key is missing. Group 2 is the wallet tab; if several
            // fragments match, the last one found wins.
            if (f.getArguments() != null && f.getArguments().getInt("bizGroup") == 2) {
                wallet = f;
            }
        }
        assertNotNull(wallet);
        RecyclerView r = wallet.getView().findViewById(R.id.recycler);
        // At least two messages, so both titles used by the tests below can be found.
        waitUntil("the wallet messages", () -> r.getAdapter() != null && r.getAdapter().getItemCount() >= 2);
        AppRun.laidOut(r);
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            View item = r.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).toString().contains(title)) {
                item.performClick();
                AppRun.idle();
                // Returns the next started activity untyped. Callers cast it, so a wrong screen
                // fails with ClassCastException.
                return next();
            }
        }
        throw new AssertionError("no message " + title);
    }

    @Test
    public void walletChangeRecordFromAMessage() {
        MyPurseDetailsActivity details = (MyPurseDetailsActivity) openFromWalletMessage("钱包变动");
        // The wallet change record, opened from its message, loads its own details by serial
        // number.
        waitUntil("the record", () -> "FL202506260001".equals(text(details, R.id.orderSerialNumber)));
        assertTrue(text(details, R.id.amount).contains("500.00"));
        assertEquals("提现", text(details, R.id.type));
        assertEquals("中国工商银行(1011)", text(details, R.id.withdrawalAccount));
    }

    @Test
    public void withdrawalRecordDetailFromAMessage() {
        WithdrawalRecordDetailsActivity details = (WithdrawalRecordDetailsActivity) openFromWalletMessage("提现到账");
        waitUntil("the record", () -> "W2025062600801".equals(text(details, R.id.withdrawalOrderNumber)));
        // Amount and progress steps come from the withdrawal record the message points to.
        assertEquals("提现金额:500.00元", text(details, R.id.withdrawalAmount));
        assertEquals("审核通过", text(details, R.id.withdrawalSteps2));
        assertEquals("已到账", text(details, R.id.withdrawalSteps3));
    }

    /** The agent's Mine tab shows the customer service phone. */
    @Test
    public void agentSeesTheCustomerServicePhone() {
        Activity home = mine101();
        // The service phone arrives with a later request, so the test waits for it even though the
        // tab is already open.
        waitUntil("the service phone", () -> "4008000000".equals(text(home, R.id.servicePhone)));
    }
}
