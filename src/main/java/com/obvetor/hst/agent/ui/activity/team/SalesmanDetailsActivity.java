/*
 * Shows one salesman's details for the salesmanId in the launching Intent and lets the user switch
 * the salesman's permission to change merchant rates or call their number. initView requests the
 * details, and replies arrive in onSuccess keyed by type: 108 carries a phone number, 109 and 999
 * answer a permission update, and anything else is treated as the details reply. touthEnable
 * mirrors the switch. It is flipped as soon as the switch is tapped, flipped back on cancel or on
 * a 999 reply, and sent to the presenter only when the user confirms. Indirect salesmen have their
 * phone and rate rows hidden.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.SalesmanDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TeamManagePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesmanDetailsActivity extends BaseActivity<BaseView, TeamManagePresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.salespersonSName)
    TextView salespersonSName;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.certificationStatus)
    TextView certificationStatus;
    @BindView(R.id.accountStatus)
    TextView accountStatus;
    @BindView(R.id.numberOfMerchants)
    TextView numberOfMerchants;
    @BindView(R.id.switchBtn)
    SwitchButton switchButton;
    @BindView(R.id.rateRel)
    RelativeLayout rateRel;
    @BindView(R.id.phoneNumberRel)
    RelativeLayout phoneNumberRel;


    private MessageDialog messageDialog;

    private String phone ="";
    private boolean notDirectly;
    private String salesmanId;
    /**
     * Starts true and is overwritten from modifyRateAuthor once details arrive; save sends it as 1
     * or 0.
     */
    private boolean touthEnable = true;

    @Override
    protected TeamManagePresenter createPresenter() {
        return new TeamManagePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,true,true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                SalesmanDetailsActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        notDirectly = getIntent().getBooleanExtra("notDirectly", false);
        salesmanId = getIntent().getStringExtra("salesmanId");
        mPresenter.getSalesmanDetails(salesmanId);
        phoneNumberRel.setVisibility(notDirectly ? View.GONE : View.VISIBLE);
        rateRel.setVisibility(notDirectly ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_salesman_details;
    }

    @Override
    public void onSuccess(int type, String succData) {
        // A non-zero code shows the server message; otherwise the returned number goes straight
        // into the call dialog.
        if (type == 108){
            BaseModel baseModel = JSON.parseObject(succData, BaseModel.class);
            if (baseModel.getCode() != 0){
                T.showShort(context,baseModel.getMsg());
                return;
            }
            phone = baseModel.getData();
            showMessageDialog(phone);
            return;
        }
        // A 109 reply changes nothing, so the switch keeps the value the user confirmed.
        if (type == 109)return;
        // Flips touthEnable back and re-applies it, undoing the last confirmed toggle; for example
        // on, tapped to off and confirmed, then a 999 reply shows on again.
        if (type == 999){
            touthEnable = !touthEnable;
            switchButton.setChecked(touthEnable);
            return;
        }

        // Every type not handled above falls through to here, so any new reply type must be
        // checked before this parse.
        SalesmanDetailsModel salesmanDetailsModel = JSON.parseObject(succData, SalesmanDetailsModel.class);
        // A null or empty name shows "-".
        salespersonSName.setText(TextUtils.isEmpty(salesmanDetailsModel.getSalesmanName()) ? "-" : salesmanDetailsModel.getSalesmanName());
        phoneNumber.setText(salesmanDetailsModel.getSalesmanMobile());
        certificationStatus.setText(salesmanDetailsModel.getCertifyState() == 0 ? "未认证" : "已认证");
        accountStatus.setText(salesmanDetailsModel.getState() == 0 ? "禁用" : "启用");
        // Concatenating with "" makes the merchant count a String, so setText receives text.
        numberOfMerchants.setText(""+salesmanDetailsModel.getMerNum());
        // Any non-zero value, for example 2, counts as permission granted.
        touthEnable = salesmanDetailsModel.getModifyRateAuthor() != 0;
        switchButton.setChecked(touthEnable);
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String msg) {
        T.showShort(context,msg);
    }


    @OnClick({R.id.switchBtn, R.id.phoneIcon})
    public void onClick(View view) {
        // touthEnable is flipped to the new state before the dialog, so the prompt asks about
        // turning off when the result is false and about turning on when it is true.
        if (view.getId() == R.id.switchBtn) {
            touthEnable = !touthEnable;
            if (!touthEnable) {
                showMessage("请确认是否关闭业务员修改商户费率权限？");
            } else {
                showMessage("请确认是否开启业务员修改商户费率权限？");
            }
            return;
        }
        // The other bound view is the phone icon; an empty displayed number is ignored, otherwise
        // the call dialog opens.
        phone = phoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)){
            return;
        }
        showMessageDialog(phone);
    }

    /**
     * Any open dialog is dismissed first. Cancel reverses the pending toggle on both touthEnable
     * and the switch, and confirm sends it.
     */
    private void showMessage(String msg) {
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = new MessageDialog(context, "提示", msg, Gravity.CENTER, false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {
                touthEnable = !touthEnable;
                switchButton.setChecked(touthEnable);
            }

            @Override
            public void onComfirm(View v) {
                save();
            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("确认");
        messageDialog.show();
    }

    /**
     * Sends the already flipped value, 1 for on and 0 for off.
     */
    private void save() {
        mPresenter.updataRateAuthor(salesmanId,touthEnable == true ? 1 : 0);
    }

    /**
     * Confirm dials the number passed in; cancel only closes the dialog.
     */
    private void showMessageDialog(String msg) {
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = new MessageDialog(context, msg);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
                callPhone(msg);
            }

            @Override
            public void onCancel(View v) {

            }
        });
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("立即拨打");
        messageDialog.show();
    }


    /**
     * Asks for CALL_PHONE. When it is granted, the ACTION_CALL intent with a "tel:" URI dials the
     * number at once. A plain refusal does nothing, and the never-ask path hides the snackbar and
     * shows a toast pointing to the app settings.
     */
    private void callPhone(String phoneNumber) {
        RxPermissionUtils.requestPermissions(this, new RxPermissionListener() {
            @Override
            public void accept() {
                Intent phoneIntentCall = new Intent(Intent.ACTION_CALL);
                phoneIntentCall.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(phoneIntentCall);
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
}
