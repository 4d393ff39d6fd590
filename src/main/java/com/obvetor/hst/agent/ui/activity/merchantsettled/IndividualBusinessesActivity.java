/*
 * Hosts a four-step merchant onboarding form, one fragment per step in a single container,
 * switched by setFragment from tab events posted on EventBus. Form data lives in the shared
 * XIaoWeiModel and SettlementModel. When the intent carries an item, ToCommitJson fills those
 * models from it before the first step is shown. Leaving the screen or pressing the title's right
 * button posts "commit1" to "commit4" and builds the submit JSON with ToCommitJson; only the right
 * button uploads it through ApiService.inCome as a draft. The static fields let other classes read
 * the current merchant id, type and read-only flag, and most of them are reset in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.dialog.SaveHintDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.EventAddress;
import com.obvetor.hst.agent.model.EventMessage;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.activity.fragment.GeTiMerchantInformFragment;
import com.obvetor.hst.agent.ui.activity.fragment.GeTiStoreInfomationFragment;
import com.obvetor.hst.agent.ui.activity.fragment.GeTilegalpersonFragment;
import com.obvetor.hst.agent.ui.activity.fragment.GeTisettlementFragment;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.TextWatcher;
import com.obvetor.hst.agent.utils.ToCommitJson;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndividualBusinessesActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv1)
    TextView checkBox1;
    @BindView(R.id.tv2)
    TextView checkBox2;
    @BindView(R.id.tv3)
    TextView checkBox3;
    @BindView(R.id.tv4)
    TextView checkBox4;
    @BindView(R.id.longtitleBg)
    ImageView longtitleBg;

    @BindView(R.id.tab_fragment)
    FrameLayout tab_fragment;

    /**
     * fragment2 holds the store-information step shown for index 1, and fragment1 holds the
     * merchant-information step shown for index 2; fragment3 and fragment4 match their index.
     */
    private Fragment fragment2, fragment1, fragment3, fragment4;
    /**
     * Taken from the intent, copied into every fragment's arguments, stored in XIaoWeiModel, and
     * passed to each ToCommitJson call.
     */
    private String channelCode;
    //是否只更新信息
    public static boolean isNotNeedUpdata;
    public static String merChantId = "";
    public static int merchantType;
    public static boolean isOnlyRead;
    private SaveHintDialog saveHintDialog;
    /**
     * Handles tab switches, the save-and-leave request, and the end of a submission; strings not
     * listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String event) {
        if (event.equals("backFirstPage")) {
            saveTempData(false);
        } else if (event.equals("changeTo1Item")) {
            setFragment(1);
        } else if (event.equals("changeTo2Item")) {
            setFragment(2);
        } else if (event.equals("changeTo3Item")) {
            setFragment(3);
        } else if (event.equals("changeTo4Item")) {
            setFragment(4);
        } else if (event.equals("inComeSucc") || event.equals("destroyOldMerchant")) {
            //销毁此页面
            XIaoWeiModel.clear();
            SettlementModel.clear();
            inComeFail = false;
            finish();
        } else if (event.equals("inComeFail")) {
            inComeFail = true;
        } else if (event.equals("reflashNeedUpdata")) {
            // Restores isNotNeedUpdata to the value this screen was launched with.
            isNotNeedUpdata = onlyUpdataOne;
        }
    }

    @Override
    public void init() {
        super.init();

    }

    private int finishIndex = 0;
    /**
     * Set true by "inComeFail" and set false by "inComeSucc" or "destroyOldMerchant".
     */
    private boolean inComeFail;
    private GIncomeUpdataDetailsModel item;
    /**
     * A copy of the launch flag; while it is true, saveTempData just closes the screen without
     * posting commit events or building JSON.
     */
    public boolean onlyUpdataOne;

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false,true);
        EventBus.getDefault().register(this);
        channelCode = getIntent().getStringExtra("channelCode");
        isNotNeedUpdata = getIntent().getBooleanExtra("onlyUpdataOne", false);
        onlyUpdataOne=isNotNeedUpdata;
        // Defaults to 2 when the extra is absent; 2 selects the geti_ images and any other value
        // selects the enterprise_ images.
        merchantType = getIntent().getIntExtra("merchantType", 2);
        isOnlyRead = getIntent().getBooleanExtra("isOnlyRead", false);
        // Optional; when it is null, merChantId keeps whatever the static already held.
        item = (GIncomeUpdataDetailsModel) getIntent().getSerializableExtra("item");
        if (item != null) {
            merChantId = item.getMerchantId();
        }
        L.d("修改商户信息merChantId=" + merChantId);
        // Fills the shared models from item before any fragment is added.
        readData();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The left button and the back key both end up here with false: the commit events
                // fire and JSON is built, but nothing is uploaded and the screen closes.
                saveTempData(false);
            }

            @Override
            public void rightClick() {
                // Only the right button uploads the draft.
                saveTempData(true);
            }
        });
        longtitleBg.setBackgroundResource(merchantType == 2 ? R.mipmap.geti_top_bg : R.mipmap.enterprise_titlebg);
        checkBox1.setBackgroundResource(merchantType == 2 ? R.mipmap.geti_left_check : R.mipmap.enterprise_left);
        setFragment(1);
        getchannelCode();
    }

    private void getchannelCode() {
        XIaoWeiModel.getInstance().setChannelCode(channelCode);
    }

    private void readData() {
        if (item == null) return;
        ToCommitJson.readUpdataDetailsDetailsJson(item, "onlyOneUpdata", channelCode);
        L.d("读取全部信息 " + JSON.toJSONString(item));
    }


    /**
     * Resets all four tabs to their neutral images and then highlights the chosen one. Each
     * fragment is created once, with channelCode in its arguments, and is only hidden or shown
     * after that, so its input survives tab switches. An index outside 1 to 4 hides every fragment
     * and highlights no tab.
     */
    public void setFragment(int index) {
        checkBox1.setBackgroundResource(R.mipmap.xbt_left);
        checkBox2.setBackgroundResource(R.mipmap.xbt_center);
        checkBox3.setBackgroundResource(R.mipmap.xbt_center);
        checkBox4.setBackgroundResource(R.mipmap.xbt_right);
        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channelCode);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 1:
                checkBox1.setBackgroundResource(merchantType == 2 ? R.mipmap.geti_left_check : R.mipmap.enterprise_left);
                if (fragment2 == null) {
                    fragment2 = new GeTiStoreInfomationFragment();
                    fragment2.setArguments(bundle);
                    fragmentTransaction.add(R.id.tab_fragment, fragment2, "fragment2");
                } else {
                    fragmentTransaction.show(fragment2);
                }
                break;
            case 2:
                checkBox2.setBackgroundResource(merchantType == 2 ? R.mipmap.geti_center_check : R.mipmap.enterprise_center);
                if (fragment1 == null) {
                    fragment1 = new GeTiMerchantInformFragment();
                    fragment1.setArguments(bundle);
                    fragmentTransaction.add(R.id.tab_fragment, fragment1, "fragment1");
                } else {
                    fragmentTransaction.show(fragment1);
                }

                break;
            case 3:
                checkBox3.setBackgroundResource(merchantType == 2 ? R.mipmap.geti_center_check : R.mipmap.enterprise_center);
                if (fragment3 == null) {
                    fragment3 = new GeTilegalpersonFragment();
                    fragment3.setArguments(bundle);
                    fragmentTransaction.add(R.id.tab_fragment, fragment3, "fragment3");
                } else {
                    fragmentTransaction.show(fragment3);
                }

                break;
            case 4:
                checkBox4.setBackgroundResource(merchantType == 2 ? R.mipmap.geti_right_check : R.mipmap.enterprise_right);
                if (fragment4 == null) {
                    fragment4 = new GeTisettlementFragment();
                    fragment4.setArguments(bundle);
                    fragmentTransaction.add(R.id.tab_fragment, fragment4, "fragment4");
                } else {
                    fragmentTransaction.show(fragment4);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, as can happen when an event arrives late; such a change can be lost if the
        // activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (fragment1 != null) {
            fragmentTransaction.hide(fragment1);
        }
        if (fragment2 != null) {
            fragmentTransaction.hide(fragment2);
        }
        if (fragment3 != null) {
            fragmentTransaction.hide(fragment3);
        }
        if (fragment4 != null) {
            fragmentTransaction.hide(fragment4);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the only network call is made directly in saveData.
        return null;
    }


    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that it always goes through saveTempData instead of a plain
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveTempData(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void saveTempData(boolean isSave) {
        if (onlyUpdataOne) {
            //直接退出
            finish();
            return;
        }

        // Asks each step to write its fields into the shared models before the JSON is built from
        // them.
        EventBus.getDefault().post("commit1");
        EventBus.getDefault().post("commit2");
        EventBus.getDefault().post("commit3");
        EventBus.getDefault().post("commit4");
        // submitType becomes 2 when the model is flagged as an update and 1 otherwise.
        if (XIaoWeiModel.getInstance().isUpData()) {
            XIaoWeiModel.getInstance().setSubmitType(2);
        } else {
            XIaoWeiModel.getInstance().setSubmitType(1);
        }

        L.d("业务员 " + XIaoWeiModel.getInstance().getSalesmanInfo());
        String json = ToCommitJson.comitJson(true, "", channelCode);
        if (isSave) {
            saveData(json);
        } else {
            finish();
        }

    }

    private void showHintDialog() {
        if(saveHintDialog!=null){
            saveHintDialog.dismiss();
            saveHintDialog=null;
        }
        // The dialog gets true when merChantId is non-empty. Its quit button closes the screen,
        // and its save button builds the JSON and uploads it.
        saveHintDialog = new SaveHintDialog(context, TextUtils.isEmpty(merChantId)?false:true);
        saveHintDialog.setOnBtnOnClickListener(new SaveHintDialog.OnBtnOnClickListener() {
            @Override
            public void quit(View view) {
                finish();
            }

            @Override
            public void save(View view) {
                String json = ToCommitJson.comitJson(true, "", channelCode);
                saveData(json);
            }
        });
        saveHintDialog.show();
    }


    public void saveData(String json) {
        // Runs on the IO scheduler with results on the main thread; handleResult turns a failed
        // response into _onError, which hides the waiting dialog and keeps the screen open.
        ApiService.inCome(json).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<InComeModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        showWaitingDialog("保存中...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                    }

                    @Override
                    public void _onNext(InComeModel inComeModel) {
                        ToastUtils.showToast(context, "保存草稿成功");
                        TextWatcher.isUpdata = false;
                        // DraftActivity reloads its list when it receives this string.
                        EventBus.getDefault().post("reflashDraftList");
                        // This activity handles the same string itself, clearing both models and
                        // finishing.
                        EventBus.getDefault().post("destroyOldMerchant");
                        finish();
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        hideWaitingDialog();
                        ToastUtils.showToast(context, errorMessage);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("activity onActivityResult " + requestCode + "  " + resultCode);
        // The chosen address is repackaged as an EventAddress and posted to the fragments; a null
        // result is ignored.
        if (requestCode == 999) {
            if (data != null) {
                EventAddress eveAddress = new EventAddress();
                eveAddress.setProvinceName(data.getStringExtra("provinceName"));
                eveAddress.setCityName(data.getStringExtra("cityName"));
                eveAddress.setAreaName(data.getStringExtra("areaName"));
                eveAddress.setAddress(data.getStringExtra("address"));
                EventBus.getDefault().post(eveAddress);
            }
        }
        // Needs both codes to be 101; the industry name and description are forwarded as a
        // "specificActivity" EventMessage.
        if (requestCode == 101 && resultCode == 101) {
            String returnname = data.getStringExtra("industryName");
            String returnId = data.getStringExtra("industryDesc");
            EventBus.getDefault().post(new EventMessage("specificActivity", returnname, returnId));
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_geti;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isNotNeedUpdata=false;
        // Reset to null rather than "", so a later launch without an item starts with a null
        // merChantId.
        merChantId = null;
        isOnlyRead = false;
        EventBus.getDefault().unregister(this);
        // Posted after unregistering, so this activity does not receive its own refresh signal.
        EventBus.getDefault().post("reflashIncomingData");
    }
}
