/*
 * Hosts three fragments that take turns inside one container, and saves their combined data as a
 * draft. initView reads the launch extras into fields and shared statics, loads any passed item
 * through ToCommitJson, and then shows fragment 1. Other fragments are chosen by EventBus strings
 * that call setFragment. Leaving through the title bar or the back key runs saveLocal, which posts
 * commit messages, builds JSON from the shared XIaoWeiModel, and then either finishes or sends the
 * JSON through saveData. Outcome messages come back through EventMessage, and onDestroy resets the
 * statics and unregisters.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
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
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.SettlementModel;
import com.obvetor.hst.agent.model.XIaoWeiModel;
import com.obvetor.hst.agent.ui.activity.fragment.XiaoWeiBillingInfoFragment;
import com.obvetor.hst.agent.ui.activity.fragment.XiaoWeiMerchantInformFragment;
import com.obvetor.hst.agent.ui.activity.fragment.XiaoWeiShopOwnerFragment;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.TextWatcher;
import com.obvetor.hst.agent.utils.ToCommitJson;
import com.obvetor.hst.agent.utils.XiaoWeiCommitJson;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiaoWeiActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.tab_fragment)
    FrameLayout tab_fragment;
    @BindView(R.id.tv1)
    TextView checkBox1;
    @BindView(R.id.tv2)
    TextView checkBox2;
    @BindView(R.id.tv3)
    TextView checkBox3;
    private String channelCode;
    private SaveHintDialog saveHintDialog;

    /**
     * These three are static, so every instance and every other class in the process share them.
     * They are set from the launch intent in initView and reset in onDestroy.
     */
    public static boolean isOnlyRead;
    public static boolean isNotNeedUpdata;
    private GIncomeUpdataDetailsModel item;
    /**
     * Starts as "" but is set to null in onDestroy. If a later launch carries no item, the field
     * keeps that leftover value, which is what the log line in initView prints.
     */
    public static String merChantId = "";
    private boolean inComeFail;
    private boolean onlyUpdataOne;

    /**
     * Runs on the main thread for every String posted on the default EventBus once initView has
     * registered this activity. Strings that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("backFirstPage")) {
            saveLocal(false);
        } else if (msg.equals("changeTo1Item")) {
            setFragment(1);
        } else if (msg.equals("changeTo2Item")) {
            setFragment(2);
        } else if (msg.equals("changeTo3Item")) {
            setFragment(3);
        } else if (msg.equals("inComeSucc") || msg.equals("destroyOldMerchant")) {
            XIaoWeiModel.clear();
            SettlementModel.clear();
            inComeFail = false;
            finish();
        } else if (msg.equals("inComeFail")) {
            inComeFail = true;
        } else if (msg.equals("reflashNeedUpdata")) {
            // Restores isNotNeedUpdata to the onlyUpdataOne value read from the launch intent.
            isNotNeedUpdata = onlyUpdataOne;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiaowei;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);

        if (getIntent() != null) {
            channelCode = getIntent().getStringExtra("channelCode");
            onlyUpdataOne = getIntent().getBooleanExtra("onlyUpdataOne", false);
            // isNotNeedUpdata starts equal to onlyUpdataOne, and the reflashNeedUpdata message can
            // reset it to that value later.
            isNotNeedUpdata = onlyUpdataOne;
            isOnlyRead = getIntent().getBooleanExtra("isOnlyRead", false);
            item = (GIncomeUpdataDetailsModel) getIntent().getSerializableExtra("item");
            if (item != null) {
                merChantId = item.getMerchantId();
            }
            L.d("修改商户信息merChantId=" + merChantId);
            // channelCode is read first, so it is already set when readData passes it on.
            readData();
        }


        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                saveLocal(false);
            }

            @Override
            public void rightClick() {
                saveLocal(true);
            }

        });

        // 默认显示第一页
        checkBox1.setBackgroundResource(R.mipmap.xiaowei_left_check);
        // setFragment resets all three tabs before checking the chosen one, so the background set
        // on the line above is applied again here.
        setFragment(1);
        // Stores channelCode in the XIaoWeiModel singleton, which saveLocal reads from when it
        // builds the JSON.
        getchannelCode();
    }

    private void readData() {
        if (item == null)
            return;
        // Passes the item with the literal mode string "onlyOneUpdata" and the channel code.
        ToCommitJson.readUpdataDetailsDetailsJson(item, "onlyOneUpdata", channelCode);
        L.d("读取全部信息 " + JSON.toJSONString(item));
    }

    private void getchannelCode() {
        XIaoWeiModel.getInstance().setChannelCode(channelCode);
    }

    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;

    /**
     * Switches the visible fragment and highlights the matching tab. For example, setFragment(2)
     * hides every fragment that exists, creates XiaoWeiShopOwnerFragment with a channelCode
     * argument only the first time, and shows it on later calls. An index outside 1 to 3 hides
     * everything, checks no tab, and still commits.
     */
    public void setFragment(int index) {
        checkBox1.setBackgroundResource(R.mipmap.xiaowei_left_uncheck);
        checkBox2.setBackgroundResource(R.mipmap.xiaowei_center_uncheck);
        checkBox3.setBackgroundResource(R.mipmap.xiaowei_right_uncheck);

        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channelCode);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fields are null but the fragment manager may still
        // hold the tagged fragments. Looking them up by tag reuses those fragments instead of
        // adding duplicates to the container.
        if (fragment1 == null) {
            fragment1 = fragmentManager.findFragmentByTag("fragment1");
        }
        if (fragment2 == null) {
            fragment2 = fragmentManager.findFragmentByTag("fragment2");
        }
        if (fragment3 == null) {
            fragment3 = fragmentManager.findFragmentByTag("fragment3");
        }
        hideFragments(transaction);

        switch (index) {
            case 1:
                checkBox1.setBackgroundResource(R.mipmap.xiaowei_left_check);
                if (fragment1 == null) {
                    fragment1 = new XiaoWeiMerchantInformFragment();
                    fragment1.setArguments(bundle);
                    transaction.add(R.id.tab_fragment, fragment1, "fragment1");
                } else {

                    transaction.show(fragment1);
                }
                break;
            case 2:
                checkBox2.setBackgroundResource(R.mipmap.xiaowei_center_check);
                if (fragment2 == null) {
                    fragment2 = new XiaoWeiShopOwnerFragment();
                    fragment2.setArguments(bundle);
                    transaction.add(R.id.tab_fragment, fragment2, "fragment2");
                } else {
                    transaction.show(fragment2);
                }
                break;

            case 3:
                checkBox3.setBackgroundResource(R.mipmap.xiaowei_right_check);
                if (fragment3 == null) {
                    fragment3 = new XiaoWeiBillingInfoFragment();
                    fragment3.setArguments(bundle);
                    transaction.add(R.id.tab_fragment, fragment3, "fragment3");
                } else {
                    transaction.show(fragment3);
                }
                break;

            default:
                break;
        }
        // Unlike commit, this does not throw when the activity state has already been saved, but
        // the change may then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default handling from closing the activity, so
        // saveLocal decides whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监听返回按钮
            saveLocal(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left click and the back key pass false: the draft JSON is built and logged, then the
     * activity finishes without sending. Right click passes true and sends the JSON through
     * saveData.
     */
    private void saveLocal(boolean isSave) {
        // When the launch asked for onlyUpdataOne, the activity finishes straight away for both
        // buttons, and no commit messages are posted.
        if (onlyUpdataOne) {
            finish();
            return;
        }
        // 保存
        EventBus.getDefault().post("commit1");
        EventBus.getDefault().post("commit2");
        EventBus.getDefault().post("commit3");

        // Submit type is 2 when the model reports isUpData, and 1 otherwise.
        if (XIaoWeiModel.getInstance().isUpData())
            XIaoWeiModel.getInstance().setSubmitType(2);
        else
            XIaoWeiModel.getInstance().setSubmitType(1);

        String s = XiaoWeiCommitJson.comitJson("");
        L.d("最后保存草稿->" + JSON.toJSONString(XIaoWeiModel.getInstance()));
        if (isSave) {
            saveData(s);
        } else
            finish();

    }

    private void showHintDialog() {

        if (saveHintDialog != null) {
            saveHintDialog.dismiss();
            saveHintDialog = null;
        }

        // Any earlier dialog is dismissed first, so only one is open at a time. The second
        // argument is true only when merChantId is neither null nor empty.
        saveHintDialog = new SaveHintDialog(context, !TextUtils.isEmpty(merChantId));
        saveHintDialog.setOnBtnOnClickListener(new SaveHintDialog.OnBtnOnClickListener() {
            @Override
            public void quit(View v) {
                finish();
            }

            @Override
            public void save(View v) {
                String s = XiaoWeiCommitJson.comitJson("");
                L.d("最后保存草稿->" + JSON.toJSONString(XIaoWeiModel.getInstance()));
                saveData(s);
            }
        });
        saveHintDialog.show();
    }

    /**
     * Sends the JSON string on the IO scheduler and handles the result on the main thread. The
     * waiting dialog appears at subscribe time and is hidden on completion or on error.
     */
    public void saveData(String s) {
        ApiService.inCome(s)
                .compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(InComeModel result) {
                        // These posts tell other screens to refresh, and they also reach this
                        // activity's own EventMessage handler.
                        EventBus.getDefault().post("reflashDraftList");
                        EventBus.getDefault().post("destroyOldMerchant");
                        ToastUtils.showToast(context, "保存草稿成功");
                        // Clears the shared TextWatcher flag once the draft has been stored.
                        TextWatcher.isUpdata = false;
                        finish();
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // On failure the activity stays open and the server message is shown, so
                        // the user can try again.
                        hideWaitingDialog();
                        ToastUtils.showToast(context, errorMessage);
                    }

                });
    }

    // 地址回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("activity onActivityResult " + requestCode + "  " + resultCode);
        // Only request code 999 with non-null data is handled. The result code is only logged, and
        // the four address extras are re-posted as one EventAddress.
        if (requestCode == 999 && data != null) {
            EventAddress eventAddress = new EventAddress();
            eventAddress.setProvinceName(data.getStringExtra("provinceName"));
            eventAddress.setCityName(data.getStringExtra("cityName"));
            eventAddress.setAreaName(data.getStringExtra("areaName"));
            eventAddress.setAddress(data.getStringExtra("address"));

            EventBus.getDefault().post(eventAddress);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The statics outlive the activity, so they are reset here so that the next launch does
        // not inherit them.
        isNotNeedUpdata = false;
        isOnlyRead = false;
        EventBus.getDefault().unregister(this);
        merChantId = null;
        // This is posted after unregistering, so this activity does not receive its own refresh
        // message.
        EventBus.getDefault().post("reflashIncomingData");
    }

}
