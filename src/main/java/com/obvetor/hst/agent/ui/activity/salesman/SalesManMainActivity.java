/*
 * Hosts the salesman's three bottom tabs in one container. Each fragment is created on its first
 * visit and afterwards only hidden and shown, so it keeps its state. On start the activity
 * registers for EventBus string events, selects the home tab and fetches OEM details to store the
 * channel pay code. Events can switch to the data tab or, when the login is reported invalid, show
 * a dialog that clears the account and restarts at the login screen. getThem fetches theme colours
 * into App statics, then loads a skin file copied out of the assets.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.GThemModel;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

public class SalesManMainActivity extends BaseActivity {

    @BindView(R.id.homeIcon)
    ImageView homeIcon;
    @BindView(R.id.homeTv)
    TextView homeTv;
    @BindView(R.id.dataIcon)
    ImageView dataIcon;
    @BindView(R.id.dataTv)
    TextView dataTv;
    @BindView(R.id.mineIcon)
    ImageView mineIcon;
    @BindView(R.id.mineTv)
    TextView mineTv;
    /**
     * Each fragment stays null until its tab is first opened. setFragment and hideFragments rely
     * on null meaning the fragment has not been added.
     */
    private Fragment homeFragment;
    private Fragment dataFragment;
    private Fragment mineFragment;
    private MessageDialog messageDialog;

    /**
     * All three tab rows share this handler, and the view id alone picks the tab.
     */
    @OnClick({R.id.mineLin, R.id.dataLin, R.id.homeLin})
    public void onClick(View v) {
        setFragment(v.getId());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main_salesman;
    }

    /**
     * Runs on the main thread because both branches touch the UI. Strings other than the two
     * handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("change2FragMent")) {
            setFragment(R.id.dataLin);
        } else if (msg.equals("reStartLogin")) {
            showMessageDialog("您的登录状态已失效，请重新登录！");
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        // Registered here and unregistered in onDestroy, so events arrive only while this activity
        // exists.
        EventBus.getDefault().register(this);
        App.isLogOut = false;
        setFragment(R.id.homeLin);
        getOemDetails();

    }

    /**
     * Resets all three tabs to the unselected icon and style, then highlights the one given. An id
     * outside the three cases leaves every tab unselected and every fragment hidden.
     */
    public void setFragment(int id) {
        homeIcon.setBackgroundResource(R.mipmap.homeicon);
        dataIcon.setBackgroundResource(R.mipmap.dataicon);
        mineIcon.setBackgroundResource(R.mipmap.mineicon);
        homeTv.setTextAppearance(R.style.text9color);
        dataTv.setTextAppearance(R.style.text9color);
        mineTv.setTextAppearance(R.style.text9color);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Hiding every existing fragment first ensures that only the chosen one is visible after
        // the commit. A new fragment is added in the same transaction.
        hideFragments(transaction);
        // Only the mine tab passes true as the second status bar argument; every other id passes
        // false.
        if (id == R.id.mineLin) {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setLightStatusBar(this, true, true);
        } else {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setLightStatusBar(this, false, true);
        }
        switch (id) {
            case R.id.homeLin:
                homeIcon.setBackgroundResource(R.mipmap.homeiconchecked);
                homeTv.setTextAppearance(R.style.homecolor);
                // On the first visit the fragment is added with a tag. Later visits only show the
                // same instance, so its views and data survive tab switches.
                if (homeFragment == null) {
                    homeFragment = new SalesManHomeFragment();
                    transaction.add(R.id.tab_fragment, homeFragment, "homeFragment");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case R.id.dataLin:
                dataIcon.setBackgroundResource(R.mipmap.dataiconchecked);
                dataTv.setTextAppearance(R.style.homecolor);
                if (dataFragment == null) {
                    dataFragment = new SalesManDataFragment();
                    transaction.add(R.id.tab_fragment, dataFragment, "dataFragment");
                } else {
                    transaction.show(dataFragment);
                }
                break;
            case R.id.mineLin:
                mineIcon.setBackgroundResource(R.mipmap.mineiconchecked);
                mineTv.setTextAppearance(R.style.homecolor);
                if (mineFragment == null) {
                    mineFragment = new SalesManMineFragment();
                    transaction.add(R.id.tab_fragment, mineFragment, "mineFragment");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, for example when an event arrives in the background. The change may then be lost
        // if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    // 将所有的Fragment都置为隐藏状态

    private void hideFragments(FragmentTransaction transaction) {
        // A null fragment was never added, so only fragments already in the container are hidden.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (dataFragment != null) {
            transaction.hide(dataFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 返回键将应用退到后台
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task behind others instead of finishing this activity, so the tabs
        // and their fragments stay alive.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(false);
                break;
        }
        return false;

    }

    /**
     * 获取OEM详情并保存渠道支付编码
     */
    public void getOemDetails() {
        // io_main delivers the result on the main thread. A non-zero code leaves the stored value
        // unchanged, and errors are ignored.
        ApiService.getOemDetails().compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<GOemDetailsModel>() {
            @Override
            public void _onNext(GOemDetailsModel model) {
                if (model.getCode() != 0) {
                    return;
                }
                // Saved under the key channelCodeType through ShareUtil.
                ShareUtil.putString("channelCodeType", model.getData().getChannelPayCode());
            }

            @Override
            public void _onError(String msg) {

            }

            @Override
            public void _onComplete() {

            }

            @Override
            public void _onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Fetches the agent theme by id. Nothing changes unless the code is zero, data is present and
     * both colours are non-empty; only then are the App colour fields set and the skin loaded.
     */
    public void getThem(String agentThemeId) {
        ApiService.getThem(agentThemeId).compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<GThemModel>() {
            @Override
            public void _onNext(GThemModel model) {
                if (model.getCode() != 0) {
                    return;
                }
                GThemModel.DataDTO data = model.getData();
                if (data == null) {
                    return;
                }
                if (TextUtils.isEmpty(data.getAgentAuxiliaryColor()) || TextUtils.isEmpty(data.getAgentThemeColor())) {
                    return;
                }
                App.AgentThemeColor = data.getAgentThemeColor();
                App.AgentAuxiliaryColor = data.getAgentAuxiliaryColor();
                App.AgentAuxiliaryColor2 = data.getAgentAuxiliaryColor();
                // Copies the bundled asset skins/blue.skin into the skin directory under the name
                // blues.skin, then loads it.
                copyfile(SkinFileUtils.getSkinDir(context), "blues.skin", "skins/blue.skin");
            }

            @Override
            public void _onError(String msg) {
                L.d("切换主题e=" + msg);
            }

            @Override
            public void _onComplete() {
            }

            @Override
            public void _onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Copies an asset to filePath/skinName only when that file is absent, so an existing copy is
     * never refreshed; loadSkin then runs in both cases. Any exception, including a missing asset,
     * is logged, and because it skips the rest of the try block the skin is not loaded.
     */
    public void copyfile(String filePath, String skinName, String file) {
        try {
            File skinFile = new File(filePath + "/" + skinName);
            if (!skinFile.exists()) {
                File tmpFile = new File(filePath + "/" + skinName + ".tmp");
                try (InputStream is = getResources().getAssets().open(file);
                     FileOutputStream fos = new FileOutputStream(tmpFile)) {
                    byte[] buffer = new byte[7168];
                    int count = 0;
                    // read returns -1 at the end of the stream. The loop stops on any value not above
                    // zero and writes only the count bytes actually read on each pass.
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                }
                tmpFile.renameTo(skinFile);
            }

            // The skin name here is fixed as blues.skin and not taken from skinName.
            SkinCompatManager.getInstance().loadSkin("blues.skin", skinLoaderListener, Integer.MAX_VALUE);
        } catch (Exception e) {
            L.d("copy e=" + e);
            e.printStackTrace();
        }
    }

    /**
     * Only logs the progress of skin loading. Success or failure changes nothing else.
     */
    SkinCompatManager.SkinLoaderListener skinLoaderListener = new SkinCompatManager.SkinLoaderListener() {
        @Override
        public void onStart() {
            L.d("切换主题onStart ");
        }

        @Override
        public void onSuccess() {
            L.d("切换主题onSuccess ");
        }

        @Override
        public void onFailed(String errMsg) {
            L.d("切换主题onFailed " + errMsg);
        }
    };


    /**
     * The dialog is built on App.activity rather than on this activity.
     */
    private void showMessageDialog(String msg) {
        L.d("当前activity " + App.activity.getPackageName());
        MessageDialog dialog = new MessageDialog(App.activity, "您已退出登录", msg, Gravity.CENTER, true, false);
        dialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                // Confirm clears the stored account and calls App.exit. It then starts
                // LoginActivity with NEW_TASK and CLEAR_TASK, so login begins a fresh task with no
                // earlier activities behind it. Cancel does nothing.
                ShareUtil.clearAccountCache();
                App.exit();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
