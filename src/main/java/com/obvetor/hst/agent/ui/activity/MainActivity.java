/*
 * Hosts the main screen of the agent app, which swaps four tab fragments into one container and
 * loads account and channel settings at start. initView first recovers any fragments the
 * FragmentManager restored by tag, then shows the home tab and calls getOemDetails. getOemDetails
 * starts three independent requests, whose results go to ShareUtil, to agentType and to the data
 * tab's visibility. Strings posted on EventBus drive a switch to the data tab and the
 * session-expired dialog, which is why the activity registers in initView and unregisters in
 * onDestroy. getThem stores theme colours in App and, when the skin is not current, copies the
 * skin asset and loads it, posting "loadSkinFlash" on success.
 */
package com.obvetor.hst.agent.ui.activity;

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

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.BaseIntModel;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.GThemModel;
import com.obvetor.hst.agent.ui.activity.fragment.DataFragment;
import com.obvetor.hst.agent.ui.activity.fragment.HomeFragment;
import com.obvetor.hst.agent.ui.activity.fragment.IncomeFragment;
import com.obvetor.hst.agent.ui.activity.fragment.MineUmPayFragment;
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

/**
 * The layout comes from provideContentViewId, and no presenter is created.
 */
public class MainActivity extends BaseActivity {

    /**
     * Each tab has an icon and a label. setFragment resets all four pairs to the unchecked look
     * and then marks only the selected pair.
     */
    @BindView(R.id.homeIcon)
    ImageView homeIcon;
    @BindView(R.id.homeTv)
    TextView homeTv;

    @BindView(R.id.dataIcon)
    ImageView dataIcon;
    @BindView(R.id.dataTv)
    TextView dataTv;
    /**
     * The data tab's clickable container. getMerInfo can hide it, and EventMessage checks its
     * visibility before switching to that tab.
     */
    @BindView(R.id.dataLin)
    View dataLin;

    @BindView(R.id.incomeIcon)
    ImageView incomeIcon;
    @BindView(R.id.incomeTv)
    TextView incomeTv;

    @BindView(R.id.mineIcon)
    ImageView mineIcon;
    @BindView(R.id.mineTv)
    TextView mineTv;

    /**
     * Holds one fragment per tab. Each is created on first use and added under a fixed tag, which
     * lets initView find it again with findFragmentByTag after the activity is recreated. Null
     * means the fragment has not been added yet.
     */
    private Fragment homeFragment;
    private Fragment dataFragment;
    private Fragment incomeFragment;
    private Fragment mineFragment;
    private MessageDialog messageDialog;
    /**
     * Set asynchronously from getAgentType, and stays 0 until that response arrives.
     */
    private int agentType;

    /**
     * Used as the file name inside the skin directory and, prefixed with "skins/", as the asset
     * path it is copied from.
     */
    private String skinName = "blues.skin";
    /**
     * Passes the clicked container's id straight to setFragment, so the view ids also serve as the
     * tab keys.
     */
    @OnClick({R.id.homeLin, R.id.incomeLin, R.id.dataLin, R.id.mineLin})
    public void onClick(View view) {
        setFragment(view.getId());
    }


    /**
     * Runs on the main thread because it changes views and shows a dialog. "change2FragMent"
     * switches tabs only while the data tab is visible, so a data tab that getMerInfo hid is never
     * shown. "reStartLogin" opens the login-expired dialog, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String mess) {
        if(mess.equals("change2FragMent")) {
            if(dataLin.getVisibility()==View.VISIBLE) {
                setFragment(R.id.dataLin);
            }
        }else if(mess.equals("reStartLogin")) {
            L.d("main接收到消息 退出登录");
            showMessageDialog("您的登录状态已失效，请重新登录！");

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false, true);
        EventBus.getDefault().register(this);
        // Clears the logged-out flag each time the main screen is set up.
        App.isLogOut=false;
        // Re-attaches fragments restored after recreation. Without this, setFragment would add a
        // second copy on top of a restored one instead of showing it.
        homeFragment = getSupportFragmentManager().findFragmentByTag("homeFragment");
        dataFragment = getSupportFragmentManager().findFragmentByTag("dataFragment");
        incomeFragment = getSupportFragmentManager().findFragmentByTag("incomeFragment");
        mineFragment = getSupportFragmentManager().findFragmentByTag("mineFragment");
        // Home is always the first tab shown, before the requests start.
        setFragment(R.id.homeLin);
        getOemDetails();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds one transaction that hides every existing tab, then either adds the chosen fragment
     * on first use or shows it on later switches. An id that matches none of the four containers
     * leaves every tab hidden but still commits.
     */
    public void setFragment(int index) {
        // 初始化其他文字颜色
        homeIcon.setBackgroundResource(R.mipmap.homeicon);
        dataIcon.setBackgroundResource(R.mipmap.dataicon);
        incomeIcon.setBackgroundResource(R.mipmap.incomeicon);
        mineIcon.setBackgroundResource(R.mipmap.mineicon);

        homeTv.setTextAppearance(R.style.text9color);
        dataTv.setTextAppearance(R.style.text9color);
        incomeTv.setTextAppearance(R.style.text9color);
        mineTv.setTextAppearance(R.style.text9color);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有fragment
        hideFragments(transaction);


        // Only the mine tab passes true as the second argument to setLightStatusBar; the other
        // tabs pass false, matching initView.
        if(index==R.id.mineLin) {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setLightStatusBar(this,true, true);
        }else {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setLightStatusBar(this,false, true);
        }
        switch (index) {
            case R.id.homeLin:
                homeIcon.setBackgroundResource(R.mipmap.homeiconchecked);
                homeTv.setTextAppearance(R.style.homecolor);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.tab_fragment, homeFragment, "homeFragment");
                } else {
                    transaction.show(homeFragment);
                }

                break;
            case R.id.dataLin:
                dataIcon.setBackgroundResource(R.mipmap.dataiconchecked);
                dataTv.setTextAppearance(R.style.homecolor);
                if (dataFragment == null) {
                    dataFragment = new DataFragment();
                    transaction.add(R.id.tab_fragment, dataFragment, "dataFragment");
                } else {
                    transaction.show(dataFragment);
                }

                break;
            case R.id.incomeLin:
                incomeIcon.setBackgroundResource(R.mipmap.incomechecked);
                incomeTv.setTextAppearance(R.style.homecolor);
                if (incomeFragment == null) {
                    incomeFragment = new IncomeFragment();
                    transaction.add(R.id.tab_fragment, incomeFragment, "incomeFragment");
                } else {
                    transaction.show(incomeFragment);
                }

                break;
            case R.id.mineLin:
                mineIcon.setBackgroundResource(R.mipmap.mineiconchecked);
                mineTv.setTextAppearance(R.style.homecolor);
                if (mineFragment == null) {
                    mineFragment =  new MineUmPayFragment();

                    if (mineFragment!=null) {
                        transaction.add(R.id.tab_fragment, mineFragment, "mineFragment");
                    }
                } else {
                    transaction.show(mineFragment);
                }
                break;


        }

        // Allowing state loss lets a switch that arrives after onSaveInstanceState, for example
        // from an EventBus message, go through instead of throwing. If the state is then restored,
        // that change can be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A null fragment was never added, so only the existing fragments are hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (dataFragment != null) {
            transaction.hide(dataFragment);
        }
        if (incomeFragment != null) {
            transaction.hide(incomeFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 获取渠道
     */
    public void getOemDetails(){
        // The three requests below run independently and finish in no fixed order. Each one only
        // logs or ignores its errors.
        ApiService.getOemDetails().compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<GOemDetailsModel>() {
                    @Override
                    public void _onNext(GOemDetailsModel succModel) {
                        L.d("getOemDetails=" + JSON.toJSONString(succModel));
                        // The channel pay code is stored under "channelCodeType" only when the
                        // response code is 0.
                        if (succModel.getCode() == 0) {
                            ShareUtil.putString("channelCodeType", succModel.getData().getChannelPayCode());
                        }

                    }
                    @Override
                    public void _onError(String error) {
                        L.d("getOemDetails _onError=" + error);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });

        ApiService.getAgentType().compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<BaseIntModel>() {
                    @Override
                    public void _onNext(BaseIntModel succModel) {
                        agentType = succModel.getData();
                    }

                    @Override
                    public void _onComplete() {

                    }

                    @Override
                    public void _onError(String error) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });

        ApiService.getMerInfo()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GMerInfoModel>() {
                    @Override
                    public void _onNext(GMerInfoModel succData) {
                        // Agent type, direct flag and role are written to ShareUtil only in this
                        // case. For every other agent the data tab stays visible and nothing is
                        // stored here.
                        if(succData.isOnlyCapitalRole()&&succData.getAgentLevel()==1) {//只有资金角色且为一级代理时 隐藏数据
                            dataLin.setVisibility(View.GONE);

                            ShareUtil.putInt("agent_type", succData.getAgentType());
                            ShareUtil.putInt("agent_is_direct_visa", succData.getDirectAgentType());
                            ShareUtil.putString("agent_role", succData.getAgentRole());
                        }
                    }

                    @Override
                    public void _onError(String errorMsg) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 获取主题
     */
    public void getThem(String channelId){
        // Changes nothing unless the response has code 0, non-null data, and non-empty theme and
        // auxiliary colours. When any check fails, the App colours and the current skin stay as
        // they were.
        ApiService.getThem(channelId).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<GThemModel>() {
                    @Override
                    public void _onNext(GThemModel succModel) {
                        L.d("主题=" + JSON.toJSONString(succModel));
                        if (succModel.getCode() == 0) {
                            if(succModel.getData()==null) {
                                return;
                            }
                            if(TextUtils.isEmpty(succModel.getData().getAgentAuxiliaryColor())||TextUtils.isEmpty(succModel.getData().getAgentThemeColor())) {
                                return;
                            }
                            App.AgentThemeColor=succModel.getData().getAgentThemeColor();
                            App.AgentAuxiliaryColor=succModel.getData().getAgentAuxiliaryColor();
                            // Both auxiliary colour fields receive the same value.
                            App.AgentAuxiliaryColor2=succModel.getData().getAgentAuxiliaryColor();
                            // Skips the copy and the load when this skin is already the current
                            // one.
                            if(!SkinCompatManager.getInstance().getCurSkinName().equals(skinName)) {
                                copyfile(SkinFileUtils.getSkinDir(context), skinName, "skins/"+skinName);
                            }
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        L.d("切换主题e=" + error);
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
     * Copies the asset newname to filepath/oldname only when that file is missing, then loads
     * skinName in either case. Any exception is logged, and loadSkin is skipped.
     */
    public void copyfile(String filepath, String oldname, String newname) {
        try {
            File resulefile = new File(filepath + "/" + oldname);
            if(!resulefile.exists()) {
                File tmpfile = new File(filepath + "/" + oldname + ".tmp");
                try (InputStream inStream = getResources().getAssets().open(newname);
                     FileOutputStream fs = new FileOutputStream(tmpfile)) {
                    // Copies in 7168-byte chunks until read returns nothing more. For example, a
                    // 10000-byte asset is written as 7168 bytes, then 2832, and then the loop
                    // stops.
                    byte[] buffer = new byte[1024 * 7];
                    int byteread = 0;
                    while ((byteread = inStream.read(buffer)) > 0) {
                        fs.write(buffer, 0, byteread);
                    }
                }
                // Only a whole copy takes the skin's name, so an interrupted one is made again.
                tmpfile.renameTo(resulefile);
            }
            SkinCompatManager.getInstance().loadSkin(skinName,skinLoaderListener, Integer.MAX_VALUE);
        } catch (Exception e) {
            L.d("copy e=" + e);
            e.printStackTrace();
        }
    }

    /**
     * Shared by every loadSkin call from this activity. Success posts "loadSkinFlash" on EventBus
     * so other screens can react, while start and failure are only logged.
     */
    SkinCompatManager.SkinLoaderListener skinLoaderListener=new SkinCompatManager.SkinLoaderListener() {
        @Override
        public void onStart() {
            L.d("切换主题onStart ");
        }

        @Override
        public void onSuccess() {
            L.d("切换主题onSuccess ");
            EventBus.getDefault().post("loadSkinFlash");
        }

        @Override
        public void onFailed(String errMsg) {
            L.d("切换主题onFailed " + errMsg);
        }
    };

    /**
     * Confirming clears the saved account, calls App.exit, and starts LoginActivity in a new task
     * with the old task cleared, so Back cannot return here. Cancel does nothing.
     */
    private void showMessageDialog(String mess) {
        L.d("当前activity "+App.activity.getPackageName());
        MessageDialog dialog= new MessageDialog(App.activity,"您已退出登录", mess,
                Gravity.CENTER,true,false);
        dialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                ShareUtil.clearAccountCache();
                App.exit();
                Intent intent=new Intent(context,LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        dialog.show();
    }

    /**
     * Back sends the whole task to the background instead of finishing, so the tabs and their
     * fragments survive. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //未处理时的逻辑
                moveTaskToBack(false);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Unregisters from EventBus to match the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.d("main 销毁");
        EventBus.getDefault().unregister(this);
    }
}
