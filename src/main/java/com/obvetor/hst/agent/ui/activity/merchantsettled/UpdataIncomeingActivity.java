/*
 * Hosts a tabbed screen for editing a merchant's onboarding data. It switches among fragments
 * inside tab_fragment and exposes its settings through public static fields. initView reads the
 * intent extras and the optional GIncomeUpdataDetailsModel item into those statics, passes the
 * item to ToCommitJson, and opens tab 1. Other components steer the screen by posting String
 * events over EventBus, which EventMessage maps to tab switches, closing the screen, or flag
 * changes. Results from child screens are reposted as EventAddress or EventMessage events.
 * onDestroy resets the statics, clears XIaoWeiModel and SettlementModel, and unregisters from
 * EventBus.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.EventAddress;
import com.obvetor.hst.agent.model.EventMessage;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpBillingInfoFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpMerchantInformFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpSettlementFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UpStoreInfomationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.updataincome.UplegalpersonFragment;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToCommitJson;
import com.obvetor.hst.agent.widget.TitlebarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdataIncomeingActivity extends BaseActivity {
    /**
     * merchantType comes from the intent extra (default 1) and decides which tabs and fragments
     * appear. mainMerchantType and shopType are copied from the item's shop info when an item is
     * passed.
     */
    public static Integer merchantType = 1;
    public static Integer mainMerchantType = 1; //进件类型
    public static Integer shopType = 1;

    /**
     * Starts equal to onlyUpdataOne, is reset to it by the reflashNeedUpdata event, and is set
     * back to false in onDestroy.
     */
    public static boolean isNotNeedUpdata = false;
    /**
     * Set from the item's merchant id. It stays at its current value when no item is given and is
     * set to null in onDestroy.
     */
    public static String merChantId = "";

    @BindView(R.id.tab_fragment)
    FrameLayout tab_fragment;
    @BindView(R.id.tv1)
    TextView checkBox1;
    @BindView(R.id.tv2)
    TextView checkBox2;
    @BindView(R.id.tv3)
    TextView checkBox3;
    @BindView(R.id.tv4)
    TextView checkBox4;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.remake)
    TextView remake;

    /**
     * Set to true by the inComeFail event, and to false by inComeSucc or destroyOldMerchant.
     */
    private boolean inComeFail;//标记提交商户进件失败
    public static boolean isOnlyRead;

    public boolean onlyUpdataOne;
    private GIncomeUpdataDetailsModel item;
    private String channelCode;


    private FragmentTransaction mTransaction;
    /**
     * The field names and tags are crossed. fragment2 holds the store information page, tagged
     * fragment1 and shown on tab 1. fragment1 holds the merchant information page, tagged
     * fragment2 and shown on tab 2. fragment3 to fragment5 match their own tags. Each fragment is
     * created at most once and afterwards is only shown or hidden.
     */
    private Fragment fragment1 = null;
    private Fragment fragment2 = null;
    private Fragment fragment3 = null;
    private Fragment fragment4 = null;
    private Fragment fragment5 = null;
    private int finishIndex = 0;

    /**
     * Runs on the main thread, where fragment transactions have to happen. Strings that match no
     * branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        L.d("EventMessage--=" + message);
        if (message.equals("backFirstPage")) {
            finish();
        } else if (message.equals("changeTo1Item")) {
            setFragment(1);

        } else if (message.equals("changeTo2Item")) {
            setFragment(2);
        } else if (message.equals("changeTo3Item")) {
            setFragment(3);
        } else if (message.equals("changeTo4Item")) {
            setFragment(4);
        } else if (message.equals("inComeSucc") || message.equals("destroyOldMerchant")) {//提交成功后关闭整个进件页面
            // On success or on replacement of the old merchant, both shared models are cleared and
            // the failure flag is reset before closing.
            XIaoWeiModel.clear();
            SettlementModel.clear();
            inComeFail = false;
            finish();
        } else if (message.equals("inComeFail")) {//提交商户进件失败
            inComeFail = true;
        } else if (message.equals("reflashNeedUpdata")) {
            // Restores isNotNeedUpdata to the value the intent supplied.
            isNotNeedUpdata = onlyUpdataOne;
        }else if (message.equals("refreshModifiedInput")) {
            // Returns to tab 1, the same as changeTo1Item.
            setFragment(1);
        }
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Registration happens here and is undone in onDestroy, so events are received only during
        // that span.
        EventBus.getDefault().register(this);
        channelCode = getIntent().getStringExtra("channelCode");
        onlyUpdataOne = getIntent().getBooleanExtra("onlyUpdataOne", false);
        isNotNeedUpdata = onlyUpdataOne;
        merchantType = getIntent().getIntExtra("merchantType", 1);
        isOnlyRead = getIntent().getBooleanExtra("isOnlyRead", false);

        L.d("isOnlyRead=" + isOnlyRead);
        item = (GIncomeUpdataDetailsModel) getIntent().getSerializableExtra("item");

        // Without an item, shopType, mainMerchantType and merChantId keep their current static
        // values, and the title and reject reason are left unset.
        if (item != null) {
            shopType = item.getShopInfoIncomeQueryVO().getShopType();
            mainMerchantType = item.getShopInfoIncomeQueryVO().getMainMerchantType();
            merChantId = item.getMerchantId();
            // The reject message is rendered as HTML; an empty or null message shows a dash
            // instead.
            remake.setText("驳回原因：" + (TextUtils.isEmpty(item.getRejectMsg()) ? "-" : Html.fromHtml(item.getRejectMsg())));
            String shopName = item.getShopName();
            titlebarView.setTitle(shopName);
        }
        L.d("修改商户信息merChantId=" + merChantId);


        // Runs before setFragment(1), so ToCommitJson has processed the item before the first
        // fragment is built.
        readData();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        setFragment(1);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works through fragments and EventBus rather than a presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_updataincome;
    }

    private void readData() {
        // Does nothing when no item was passed in the intent.
        if (item == null) return;
        // Passes the item's own channel code, not the channelCode extra that is stored in the
        // field.
        ToCommitJson.readUpdataDetailsDetailsJson(item, "onlyOneUpdata", item.getChannelCode());
        L.d("读取全部信息 " + JSON.toJSONString(item));
    }

    public void setFragment(int index) {

        L.d("merchantType-------=" + merchantType);
        // Tab 2 is hidden when merchantType is 1; in that case tab 4 also shows the billing page
        // instead of the settlement page.
        checkBox2.setVisibility(merchantType == 1 ? View.GONE : View.VISIBLE);

        // All four tabs are reset to their unselected look first, and the switch below then
        // highlights the chosen one.
        checkBox1.setBackgroundResource(R.mipmap.updataincom_left);
        checkBox2.setBackgroundResource(R.mipmap.updataincom_center);
        checkBox3.setBackgroundResource(R.mipmap.updataincom_center);
        checkBox4.setBackgroundResource(R.mipmap.updataincom_right);
        checkBox1.setTextColor(getResources().getColor(R.color.text6color));
        checkBox2.setTextColor(getResources().getColor(R.color.text6color));
        checkBox3.setTextColor(getResources().getColor(R.color.text6color));
        checkBox4.setTextColor(getResources().getColor(R.color.text6color));
        mTransaction = getSupportFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        // The bundle is attached only when a fragment is first created; fragments that already
        // exist keep the channelCode they received then.
        bundle.putString("channelCode", channelCode);

        // Fragments that the FragmentManager restores after the activity is recreated are found
        // again by tag, so they are reused rather than added a second time. The lookups follow the
        // crossed tags: field fragment1 is looked up by tag fragment2.
        if (fragment1 == null) fragment1 = getSupportFragmentManager().findFragmentByTag("fragment2");
        if (fragment2 == null) fragment2 = getSupportFragmentManager().findFragmentByTag("fragment1");
        if (fragment3 == null) fragment3 = getSupportFragmentManager().findFragmentByTag("fragment3");
        if (fragment4 == null) fragment4 = getSupportFragmentManager().findFragmentByTag("fragment4");
        if (fragment5 == null) fragment5 = getSupportFragmentManager().findFragmentByTag("fragment5");
        // Every existing fragment is hidden, then the case for the index adds or shows one
        // fragment. An index outside 1 to 4 leaves all fragments hidden.
        hideFragments(mTransaction);
        //显示碎片信息
        switch (index) {
            case 1:
                checkBox1.setTextColor(getResources().getColor(R.color.white));
                checkBox1.setBackgroundResource(R.mipmap.updataincom_left_check);
                if (fragment2 == null) {
                    fragment2 = new UpStoreInfomationFragment();
                    fragment2.setArguments(bundle);
                    mTransaction.add(R.id.tab_fragment, fragment2, "fragment1");
                } else {
                    mTransaction.show(fragment2);
                }
                break;
            case 2:
                checkBox2.setTextColor(getResources().getColor(R.color.white));
                checkBox2.setBackgroundResource(R.mipmap.updataincom_center_check);
                if (fragment1 == null) {
                    fragment1 = new UpMerchantInformFragment();
                    fragment1.setArguments(bundle);
                    mTransaction.add(R.id.tab_fragment, fragment1, "fragment2");
                } else {
                    mTransaction.show(fragment1);
                }
                break;
            case 3:
                checkBox3.setTextColor(getResources().getColor(R.color.white));
                checkBox3.setBackgroundResource(R.mipmap.updataincom_center_check);
                if (fragment3 == null) {
                    fragment3 = new UplegalpersonFragment();
                    fragment3.setArguments(bundle);
                    mTransaction.add(R.id.tab_fragment, fragment3, "fragment3");
                } else {
                    mTransaction.show(fragment3);
                }
                break;
            case 4:
                checkBox4.setTextColor(getResources().getColor(R.color.white));
                checkBox4.setBackgroundResource(R.mipmap.updataincom_right_check);

                // merchantType 1 uses UpBillingInfoFragment as the fourth page, and any other
                // value uses UpSettlementFragment. Example: with merchantType 2, all four tabs
                // show and tab 4 opens the settlement page.
                if (merchantType == 1) {
                    if (fragment5 == null) {
                        fragment5 = new UpBillingInfoFragment();
                        fragment5.setArguments(bundle);
                        mTransaction.add(R.id.tab_fragment, fragment5, "fragment5");
                    } else {
                        mTransaction.show(fragment5);
                    }
                } else {
                    if (fragment4 == null) {
                        fragment4 = new UpSettlementFragment();
                        fragment4.setArguments(bundle);

                        mTransaction.add(R.id.tab_fragment, fragment4, "fragment4");
                    } else {
                        mTransaction.show(fragment4);
                    }
                }

                break;
        }

        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // but then the change is not kept in the saved state. executePendingTransactions applies
        // it immediately, so the fragments are attached when this method returns.
        mTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null fields are skipped because each fragment is created only when its tab is first
        // opened.
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }
        if (fragment4 != null) {
            transaction.hide(fragment4);
        }
        if (fragment5 != null) {
            transaction.hide(fragment5);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        // Only Back is consumed here; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("activity onActivityResult " + requestCode + "  " + resultCode);
        // Request 999 carries a picked address. It is repackaged as an EventAddress and posted to
        // subscribers, and a null data intent is skipped.
        if (requestCode == 999 && data != null) {
            EventAddress eventAddress = new EventAddress();
            eventAddress.setProvinceName(data.getStringExtra("provinceName"));
            eventAddress.setCityName(data.getStringExtra("cityName"));
            eventAddress.setAreaName(data.getStringExtra("areaName"));
            eventAddress.setAddress(data.getStringExtra("address"));
            EventBus.getDefault().post(eventAddress);
        }


        // Matches the request and result code 101 used by SpecialtradesLiveActivity. The name and
        // description are reposted as a specificActivity EventMessage; after the opt-out button,
        // industryName is empty.
        if (requestCode == 101 && resultCode == 101) { //特殊行业
            String industryName = data.getStringExtra("industryName");
            String industryDesc = data.getStringExtra("industryDesc");
            EventBus.getDefault().post(new EventMessage("specificActivity", industryName, industryDesc));

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Static state outlives the activity, so it is reset here. merchantType and
        // mainMerchantType become null, not 1, until the next initView sets them again.
        isNotNeedUpdata = false;
        merChantId = null;
        merchantType = null;
        mainMerchantType = null;
        isOnlyRead = false;

        XIaoWeiModel.clear();
        SettlementModel.clear();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
