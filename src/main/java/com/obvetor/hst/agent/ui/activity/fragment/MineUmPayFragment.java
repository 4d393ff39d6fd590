/*
 * Renders the agent's profile tab and routes its taps to other screens. initView registers on
 * EventBus, sets up pull-to-refresh and the download callback, then asks MinePresenter for
 * merchant info, service phone, earnings summary and a version check. Each reply comes back
 * through onSuccess, keyed by an integer flag, which fills the views and caches values in
 * ShareUtil. The merchant model kept in data gates most taps behind a certification check, and the
 * stored agent_type plus the share-profit reply decide which statistics panel is shown. Version
 * results pass through versionCompar, showVersonDialog, downLoadApk, the download callback and
 * Install, all sharing updateVersonDialog.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.utils.ToastUtils;
import com.maning.updatelibrary.InstallUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.UpdateVersonDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.EventInfoMessage;
import com.obvetor.hst.agent.model.GCheckVersonModel;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.GMyMoisteningModel;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.ShareProfitInfoModel;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.ui.activity.MinePrivateOpenOrUpdateWithdrawalActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWalletDetailsActivity;
import com.obvetor.hst.agent.ui.activity.MinePrivateWithdrawalAccountActivity;
import com.obvetor.hst.agent.ui.activity.SettlementCardActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedActivity;
import com.obvetor.hst.agent.ui.activity.mine.AboutusActivity;
import com.obvetor.hst.agent.ui.activity.mine.EventPolicyListActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.mine.InviteagentsActivity;
import com.obvetor.hst.agent.ui.activity.mine.MyAgreementActivity;
import com.obvetor.hst.agent.ui.activity.mine.PersonalcenterActivity;
import com.obvetor.hst.agent.ui.activity.mine.SettingActivity;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.LowerLevelProfitStatsActivity;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.ProfitBillingListActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.MinePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.Utils;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own BaseView, so presenter results arrive in onSuccess, onError,
 * showProgress and hideProgress below.
 */
public class MineUmPayFragment extends BaseFragment<BaseView, MinePresenter> implements BaseView {

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mineumpay;
    }

    @BindView(R.id.headIcon)
    ImageView headIcon;
    @BindView(R.id.certificationStatus)
    ImageView certificationStatus;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.merchantId)
    TextView merchantId;
    @BindView(R.id.servicePhone)
    TextView servicePhone;
    @BindView(R.id.amount)
    IconFontTextView amount;
    /**
     * Shows the current-month proceeds from the flag 101 reply, while amount shows current
     * proceeds.
     */
    @BindView(R.id.amount2)
    IconFontTextView mouthAmount;
    /**
     * Balance of the private panel; it is set only when the share-profit reply has displayType 1.
     */
    @BindView(R.id.amount3)
    TextView amount3;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.newVersinImg)
    ImageView newVersinImg;
    /**
     * Its text also serves as state: onClick picks a route by which of the two labels set in
     * onSuccess it contains.
     */
    @BindView(R.id.tv_open_withdrawal)
    TextView tv_open_withdrawal;
    @BindView(R.id.tv_view_details)
    TextView tv_view_details;
    @BindView(R.id.inviteMerchants)
    View inviteMerchants;
    @BindView(R.id.inviteAgents)
    View inviteAgents;
    @BindView(R.id.settlementCard)
    View settlementCard;
    @BindView(R.id.overview_statistics)
    View overview_statistics;
    @BindView(R.id.overview_statistics_private)
    View overview_statistics_private;

    /**
     * Stays null until the flag 100 reply arrives; the click cases that return on null do nothing
     * before then.
     */
    GMerInfoModel data;
    /**
     * Replaced with a new Dialog each time showIsCertifiedDialog runs.
     */
    Dialog dialog;
    /**
     * Set by the flag 1122 reply; both withdrawal routes return early while it is still null.
     */
    private ShareProfitInfoModel shareProfitInfoModel;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registered before any request is sent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        initCallBack();
        versionName.setText(Utils.getVerName(context));
        // First loads pass true, while pull-to-refresh and event-driven reloads pass false for the
        // same presenter calls.
        mPresenter.getMerInfo(true);
        mPresenter.getCustomerPhone(true);
        mPresenter.getMoisteningSummary(true);
        // isHint is still false here, so an outdated app only shows the newVersinImg badge, with
        // no dialog and no toast.
        mPresenter.checkVerson();
        showShareProfitView();
        // When the remembered user name equals this literal, both invite entries are hidden;
        // otherwise they are hidden only for agent_role "2", and an empty or other role keeps the
        // layout's visibility.
        String remberUserName = ShareUtil.getString("remberUserName");
        if (remberUserName.equals("19900000000")) {
            inviteMerchants.setVisibility(View.GONE);
            inviteAgents.setVisibility(View.GONE);
        } else {
            String agent_role = ShareUtil.getString("agent_role");
            if (!TextUtils.isEmpty(agent_role)) {
                if (agent_role.equals("2")) {
                    inviteMerchants.setVisibility(View.GONE);
                    inviteAgents.setVisibility(View.GONE);
                }
            }

        }




    }

    /**
     * agent_type 0 shows the private panel and requests share-profit info, whose flag 1122 reply
     * may switch panels again. Type 1 shows the standard panel and the settlement card. Any other
     * value leaves the views as they are.
     */
    private void showShareProfitView() {
        int agentType = ShareUtil.getInt("agent_type");
        if (agentType == -1) {
            return;
        }
        if (agentType == 0) {
            overview_statistics.setVisibility(View.GONE);
            overview_statistics_private.setVisibility(View.VISIBLE);
            mPresenter.getShareProfitInfo(false);
        } else if (agentType == 1) {
            overview_statistics.setVisibility(View.VISIBLE);
            overview_statistics_private.setVisibility(View.GONE);
            settlementCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same branching as showShareProfitView, except type 0 only refetches and leaves the panels
     * unchanged until the flag 1122 reply sets them.
     */
    private void refreshPrivateAgentView() {
        int agentType = ShareUtil.getInt("agent_type");
        if (agentType == -1) {
            return;
        }
        if (agentType == 0) {
            mPresenter.getShareProfitInfo(false);
        } else if (agentType == 1) {
            overview_statistics.setVisibility(View.VISIBLE);
            overview_statistics_private.setVisibility(View.GONE);
            settlementCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the "reflashHeadIcon" type reloads the avatar as a circular image; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventInfoMessage message) {
        if (message.getType().equals("reflashHeadIcon")) {
            GlideImageHelper.loadCycleImage(context, message.getHeadIcon(), headIcon);
        }
    }

    /**
     * String events from other screens: verification reloads merchant info, "reflashOver" reloads
     * earnings, and both withdrawal events rerun showShareProfitView, which for type 0 refetches
     * share-profit info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if (message.equals("reflashVerified")) {
            mPresenter.getMerInfo(false);
        } else if (message.equals("reflashOver")) {
            mPresenter.getMoisteningSummary(false);
        } else if (message.equals("privateApplyForOpeningSuccess")) {
            showShareProfitView();
        } else if (message.equals("goWithdrawalSuccess")) {
            showShareProfitView();
        }
    }


    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.white);
        // A pull reloads everything initView loads except the version check; hideProgress stops
        // the spinner when a request finishes.
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getMerInfo(false);
            mPresenter.getCustomerPhone(false);
            mPresenter.getMoisteningSummary(false);
            refreshPrivateAgentView();
        });
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                // Returning to scrollY 0 enables pull-to-refresh again, so a pull in mid-page
                // scrolls the content instead of refreshing.
                refreshLayout.setEnabled(scrollY == 0);
            }
        };
        //当scrollview绑定此监听器后，滚动view，refreshlayout会一直触发setEnabled(false)事件
        //所以，一旦发生滚动，下拉刷新就被禁掉了。
        scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

    }


    @OnClick({R.id.headRel, R.id.headRel2, R.id.settlementCard, R.id.setting, R.id.aboutUs, R.id.inviteMerchants,
            R.id.inviteAgents, R.id.newVersionUpdate, R.id.copy, R.id.overview_statistics, R.id.tv_open_withdrawal, R.id.tv_view_details, R.id.agreementAndTerms, R.id.lowerLevelProfitStats,R.id.eventPolicy})
    public void onClick(View v) {
        // Most cases need data to be loaded and open the certification dialog instead of their
        // target while certifyState is 0.
        switch (v.getId()) {
            case R.id.settlementCard://结算卡设置
                // certifyState 1 opens the settlement card screen with the id card name; any state
                // other than 0 or 1 does nothing.
                if (data == null) return;
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else if (data.getCertifyState() == 1) {
                    Router.newIntent(context)
                            .to(SettlementCardActivity.class)
                            .putString("idcardName", data.getIdcardName())
                            .launch();
                }
                break;
            case R.id.headRel://头像设置
            case R.id.headRel2:
                if (data == null) return;
                handleRz();
                break;
            case R.id.setting://系统设置
                Router.newIntent(context)
                        .to(SettingActivity.class)
                        .launch();
                break;
            case R.id.aboutUs://关于我们
                Router.newIntent(getActivity())
                        .to(AboutusActivity.class)
                        .launch();
                break;
            case R.id.inviteMerchants://邀请商户
                if (data == null) return;
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context)
                            .to(InviteMerchantsActivity.class)
                            .launch();
                }

                break;
            case R.id.inviteAgents://邀请代理商
                // Not gated by data or certification, unlike inviteMerchants.
                Router.newIntent(context)
                        .to(InviteagentsActivity.class)
                        .launch();
                break;
            case R.id.newVersionUpdate://检查更新
                // isHint stays true from here on, so this and any later version result shows
                // either the update dialog or the "latest version" toast.
                isHint = true;
                mPresenter.checkVerson();
                break;
            case R.id.copy://复制
                copy();
                break;
            case R.id.overview_statistics:
                if (data == null) return;
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context)
                            .putSerializable("data", data)
                            .to(ProfitBillingListActivity.class)
                            .launch();
                }
                break;
            case R.id.tv_open_withdrawal:
                // Unlike the other cases, this one goes on when data is still null; only a loaded
                // certifyState of 0 blocks it.
                if (data != null) {
                    if (data.getCertifyState() == 0) {
                        showIsCertifiedDialog();
                        return;
                    }
                }

                // The label text set by the flag 1122 reply picks the route: the open label passes
                // the share-profit id card fields with type 1, and the account label passes data,
                // which may still be null here. Any other text does nothing.
                if (tv_open_withdrawal.getText().toString().contains("开通提现")) {
                    if (shareProfitInfoModel == null) {
                        return;
                    }
                    Router.newIntent(context)
                            .putString("idcardName", shareProfitInfoModel.getIdcardName())
                            .putString("idcardNo", shareProfitInfoModel.getIdcardNo())
                            .putString("idcardFrontPic", shareProfitInfoModel.getIdcardFrontPic())
                            .putString("idcardBackPic", shareProfitInfoModel.getIdcardBackPic())
                            .putInt("type", 1)
                            .to(MinePrivateOpenOrUpdateWithdrawalActivity.class)
                            .launch();
                } else if (tv_open_withdrawal.getText().toString().contains("提现账户")) {
                    if (shareProfitInfoModel == null) {
                        return;
                    }
                    Router.newIntent(context)
                            .putSerializable("data", data)
                            .to(MinePrivateWithdrawalAccountActivity.class)
                            .launch();

                }


                break;
            case R.id.tv_view_details:
                if (data == null) return;
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context)
                            .to(MinePrivateWalletDetailsActivity.class)
                            .launch();
                }

                break;
            case R.id.agreementAndTerms:
                Router.newIntent(context)
                        .to(MyAgreementActivity.class)
                        .launch();
                break;
            case R.id.lowerLevelProfitStats://下级收益统计
                if (data == null) return;
                if (data.getCertifyState() == 0) {
                    showIsCertifiedDialog();
                } else {
                    Router.newIntent(context)
                            .to(LowerLevelProfitStatsActivity.class)
                            .launch();
                }
                break;
            case  R.id.eventPolicy:
                Router.newIntent(context).to(EventPolicyListActivity.class).launch();
                break;
        }
    }

    /**
     * With exemptAuthentication 0, certifyState 0 opens the certification dialog and 1 opens the
     * personal center. With 1 or 2, the personal center opens whatever the state, so exempt 2 with
     * certifyState 0 still opens it. Any other exempt value does nothing.
     */
    private void handleRz() {
        int certifyState = data.getCertifyState();
        int exemptAuthentication = data.getExemptAuthentication();
        if (exemptAuthentication == 0) {
            if (certifyState == 0) {
                showIsCertifiedDialog();
            } else if (certifyState == 1) {
                Router.newIntent(context)
                        .putSerializable("data", data)
                        .to(PersonalcenterActivity.class)
                        .launch();
            }
        } else if (exemptAuthentication == 1 || exemptAuthentication == 2) {
            Router.newIntent(context)
                    .putSerializable("data", data)
                    .to(PersonalcenterActivity.class)
                    .launch();
        }
    }

    private void copy() {
        // Copies the shown agent code, which is empty until the flag 100 reply fills merchantId.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(merchantId.getText().toString());
        T.showShort(context, "复制成功！");
    }


    @Override
    public void onSuccess(int flag, String json) {
        // Each flag matches a presenter request. A flag not listed is ignored.
        switch (flag) {
            case 100://商户信息
                // Replaces the cached merchant model that onClick, handleRz and the withdrawal
                // routes read.
                data = JSON.parseObject(json, GMerInfoModel.class);
                if (!TextUtils.isEmpty(data.getHeadIcon())) {
                    GlideImageHelper.loadCycleImage(getActivity(), data.getHeadIcon(), headIcon);
                }
                certificationStatus.setImageResource(data.getCertifyState() == 0 ? R.mipmap.mine_notverified : R.mipmap.mine_verified);
                agencyName.setText(data.getAgentName());
                merchantId.setText(data.getAgentCode());
                // These ShareUtil keys hold the merchant fields for reading elsewhere; agencyState
                // mirrors certifyState.
                ShareUtil.putString("modePay", data.getModePay());
                ShareUtil.putString("agentCode", data.getAgentCode());
                ShareUtil.putString("agencyName", data.getAgentName());
                ShareUtil.putString("idCardName", data.getIdcardName());
                ShareUtil.putString("register", data.getCreateTime());
                ShareUtil.putString("agentId", data.getAgentId());
                ShareUtil.putInt("agentLevel", data.getAgentLevel());
                ShareUtil.putInt("userType", data.getUserType());
                ShareUtil.putInt("agencyState", data.getCertifyState());
                ShareUtil.putInt("", data.getAgentType());
                break;
            case 101://收益信息
                GMyMoisteningModel model = JSON.parseObject(json, GMyMoisteningModel.class);
                // Both amounts are formatted by DataUtil.getAmountValue before display.
                amount.setText(DataUtil.getAmountValue(model.getCurrentProceedsAmount()));
                mouthAmount.setText(DataUtil.getAmountValue(model.getCurrentMonthProceedsAmount()));
                break;
            case 102://版本更新
                GCheckVersonModel gCheckVersonModel = JSON.parseObject(json, GCheckVersonModel.class);
                versionCompar(gCheckVersonModel);
                break;
            case 103://获取客服电话
                BaseModel baseModel = JSON.parseObject(json, BaseModel.class);
                // A non-zero code shows the server message and stops, so the previous phone and
                // label are kept.
                if (baseModel.getCode() != 0) {
                    T.showShort(context, baseModel.getMsg());
                    return;
                }
                // This local data hides the merchant field of the same name within this case; the
                // phone field gets the number used by showMessageDialog.
                String data = baseModel.getData();
                phone = data;
                servicePhone.setText(data);
                break;
            case 104://获取oem信息
                GOemDetailsModel oemDetailsModel = JSON.parseObject(json, GOemDetailsModel.class);
                if (oemDetailsModel.getCode() != 0) {
                    T.showShort(context, oemDetailsModel.getMsg());
                    return;
                }
                // Only the label changes when the OEM phone is non-empty; the phone field keeps
                // the flag 103 value.
                String customerPhone = oemDetailsModel.getData().getCustomerPhone();
                if (!TextUtils.isEmpty(customerPhone)) {
                    servicePhone.setText(customerPhone);
                }
                break;

            case 1122://获取分润人独立商户数据
                shareProfitInfoModel = JSON.parseObject(json, ShareProfitInfoModel.class);
                Integer displayType = shareProfitInfoModel.getDisplayType();
                Integer openWithdrawal = shareProfitInfoModel.getOpenWithdrawal();
                // displayType 0 shows the standard panel with the settlement card; 1 shows the
                // private panel with balance and withdrawal label. Any other value leaves the
                // views unchanged.
                if (displayType == 0) {
                    overview_statistics.setVisibility(View.VISIBLE);
                    overview_statistics_private.setVisibility(View.GONE);
                    settlementCard.setVisibility(View.VISIBLE);//结算卡
                } else if (displayType == 1) {
                    overview_statistics.setVisibility(View.GONE);
                    overview_statistics_private.setVisibility(View.VISIBLE);
                    settlementCard.setVisibility(View.GONE);//结算卡
                    // openWithdrawal 0 sets the open label and 1 the account label; any other
                    // value keeps the previous text, which onClick then routes on.
                    if (openWithdrawal == 0) {
                        tv_open_withdrawal.setText("开通提现");
                    } else if (openWithdrawal == 1) {
                        tv_open_withdrawal.setText("提现账户");
                    }
                    amount3.setText(DataUtil.getAmountValue(shareProfitInfoModel.getAgentProceedsAccountBalanceAmount()));
                }
                break;
        }
    }

    /**
     * Asks for CALL_PHONE through RxPermissionUtils. Granted places the call at once with a tel:
     * URI; denied does nothing; denied with "don't ask again" dismisses the top snackbar and shows
     * a toast pointing to the app settings.
     */
    private void callPhone(String phone) {
        RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void refuse() {

            }

            @Override
            public void noAsk() {
                TopSnackBarFactory.dismissSnackBar();
                ToastUtils.showToast(context, "在设置-应用中开启电话权限，以确保功能的正常使用！");
            }
        }, Manifest.permission.CALL_PHONE);
    }

    private MessageDialog messageDialog;

    /**
     * An empty number returns before any dialog is built. An open dialog is dismissed before a new
     * one replaces it, so only one is shown, and confirming starts callPhone.
     */
    private void showMessageDialog(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, phone);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                callPhone(phone);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("立即拨打");
        messageDialog.show();
    }


    /**
     * Filled by the flag 103 reply; empty until then.
     */
    private String phone = "";

    @Override
    public void showProgress(String msg) {

        showWaitingDialog(msg);

    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also ends a pull-to-refresh, so any presenter request that finishes stops the spinner.
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void onError(String msg) {

        T.showShort(context, msg);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Last accepted version reply; showHintProgressDialog reads its package URL and update type
     * when it must build a dialog.
     */
    private GCheckVersonModel gCheckVersonModel;
    /**
     * When false, versionCompar only toggles the badge; a manual check sets it true.
     */
    private boolean isHint = false;
    private String apkPath = "";
    /**
     * Passed to InstallUtils as the save path for the downloaded APK.
     */
    public String APK_SAVE_PATH = "";
    private void versionCompar(GCheckVersonModel result) {

        // A null reply or an empty version name exits before the badge is touched or
        // gCheckVersonModel is updated.
        if(result==null)return;

        if(TextUtils.isEmpty(result.getVersionName()))return;
        gCheckVersonModel = result;
        String phoneVersionName = SystemUtil.getAppVersionName(getActivity());
        String serviceVersionName = gCheckVersonModel.getVersionNumber();

        // A negative result from SystemUtil.compareVersion with the installed name first shows the
        // badge; zero or positive hides it.
        if (SystemUtil.compareVersion(phoneVersionName, serviceVersionName) < 0) {
            newVersinImg.setVisibility(View.VISIBLE);
            if (isHint) {
                showVersonDialog(result);
            }
        } else {
            newVersinImg.setVisibility(View.GONE);
            if (isHint) {
                T.showShort(context, "已是最新版本");
            }
        }


    }


    private UpdateVersonDialog updateVersonDialog = null;

    /**
     * Builds a one-entry list holding the server version number and the update notes, then
     * replaces any open update dialog.
     */
    private void showVersonDialog(GCheckVersonModel gVersonDTO) {
        if (gVersonDTO == null) return;
        String versionName = gVersonDTO.getVersionNumber();
        String msg = gVersonDTO.getUpdateContent();
        apkPath = gVersonDTO.getUpdatePackUrl();
        List<VersonDTO> versonDTOS = new ArrayList<>();
        List<String> msgDTOList = new ArrayList<>();
        // Notes are split on "&" into lines, so "a&b" gives ["a", "b"]; the first line is also set
        // as the dialog message.
        if (msg.contains("&")) {
            for (int i = 0; i < msg.split("&").length; i++) {
                msgDTOList.add(msg.split("&")[i]);
            }
        } else {
            msgDTOList.add(msg);
        }
        VersonDTO versonDTO = new VersonDTO();
        versonDTO.setVersonName(versionName);
        versonDTO.setMsg(msgDTOList);
        versonDTOS.add(versonDTO);

        // The old dialog is dismissed and cleared so the download callbacks act on the new one.
        if (updateVersonDialog != null) {
            updateVersonDialog.dismiss();
            updateVersonDialog = null;
        }
        // updateType comes from the server as text and is parsed to an int for the dialog.
        updateVersonDialog = new UpdateVersonDialog(getActivity(), versonDTOS, Integer.parseInt(gVersonDTO.getUpdateType()), R.style.MyDialog);
        updateVersonDialog.setMessage(msgDTOList.get(0));
        updateVersonDialog.setYesOnclickListener(() -> downLoadApk());
        updateVersonDialog.show();
    }

    private void downLoadApk() {
        // The URL must be non-empty and contain "http" before a download starts.
        if (TextUtils.isEmpty(apkPath)) {
            T.showShort(context, "apk地址不能为空！");
            return;
        }
        if (apkPath.contains("http") == false) {
            T.showShort(context, "apk地址错误！");
            return;
        }
        InstallUtils.with(getActivity())
                .setApkUrl(apkPath)
                .setApkPath(APK_SAVE_PATH)
                .setCallBack(downloadCallBack)
                .startDownload();
    }

    private InstallUtils.DownloadCallBack downloadCallBack;

    private void initCallBack() {
        // Built once in initView so downLoadApk always passes the same instance to InstallUtils.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                showHintProgressDialog(0f);
            }

            @Override
            public void onComplete(String path) {
                if (updateVersonDialog != null)
                    updateVersonDialog.dismiss();
                Install(path);
            }

            @Override
            public void onLoading(long total, long current) {
                // Percent from the byte counts: 512 of 2048 gives 25.0, which is passed to the
                // dialog.
                float progress = current * 1.0f / total * 100;
                if (progress >= 100) {
                    if (updateVersonDialog != null) {
                        updateVersonDialog.dismiss();
                    }
                    InstallUtils.cancleDownload();
                    return;
                }
                showHintProgressDialog(progress);
            }

            @Override
            public void onFail(Exception e) {
                // Both failure and cancel close the update dialog and show a toast; no retry is
                // attempted here.
                if (updateVersonDialog != null)
                    updateVersonDialog.dismiss();
                T.showShort(context, "下载失败,请重启APP后再次尝试！");
            }

            @Override
            public void cancle() {
                if (updateVersonDialog != null)
                    updateVersonDialog.dismiss();
                T.showShort(context, "下载取消");
            }
        };
    }

    /**
     * Hands the downloaded file to InstallUtils.installAPK, then sets the dialog to 100 percent.
     */
    private void Install(String path) {
        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                T.showShort(context, "正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                T.showShort(context, "安装失败,请重启APP后再次尝试！");
            }
        });
        showHintProgressDialog(100f);
    }

    /**
     * Reuses updateVersonDialog when it exists and only sets its progress; a new dialog is built
     * from gCheckVersonModel only when none is open.
     */
    private void showHintProgressDialog(float progress) {
        // only show the dialog when it has just been created here
        boolean isShow = false;
        if (updateVersonDialog == null) {
            String updateUrl = gCheckVersonModel.getUpdatePackUrl();
            apkPath = updateUrl;
            List<VersonDTO> versonDTOS = new ArrayList<>();
            List<String> msgDTOList = new ArrayList<>();
            updateVersonDialog = new UpdateVersonDialog(getActivity(), versonDTOS, Integer.parseInt(gCheckVersonModel.getUpdateType()), R.style.MyDialog);
            updateVersonDialog.setMessage(msgDTOList.get(0));
            isShow = true;
        }
        if (isShow) {
            updateVersonDialog.show();
        }
        updateVersonDialog.setProgress(progress);

    }


    /**
     * Builds a new centred, cancelable dialog on every call, sized to 80 percent of the display
     * width, so 1080 px gives 864.
     */
    private void showIsCertifiedDialog() {
        dialog = new Dialog(getActivity(),
                R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(getActivity(), R.layout.dialog_hintcertified, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//居中
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置动画
        //获取屏幕的宽高
        WindowManager wm = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        l.width = (int) (d.getWidth() * 0.8); //设置dialog的宽度
        dialogWindow.setAttributes(l);//将属性设置给窗体
        dialog.show();//显示对话框
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView ok = inflate.findViewById(R.id.ok);
        cancel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Request code 100 matches the check in onActivityResult.
                Router.newIntent(context).to(VerifiedActivity.class).requestCode(100).launch();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Merchant info is refetched only when the verification screen returns with request code
        // 100 and a non-null intent; a null result intent skips the reload.
        if (intent != null && requestCode == 100) {
            mPresenter.getMerInfo(true);
        }

    }
}
