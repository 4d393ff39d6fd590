/*
 * Binds an Alipay account to the user's verified name, either adding one or replacing one
 * depending on the launching intent. Tapping submit checks both fields and shows a confirmation
 * dialog. Confirming it starts the Alipay OAuth flow. The returned auth code, typed account and
 * name go to the presenter for certification. A passed certification triggers the add-card
 * request, and success broadcasts a refresh event and closes the screen.
 */
package com.obvetor.hst.agent.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.auth.OpenAuthTask;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.GAliPayModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.AddCardPresenter;
import com.obvetor.hst.agent.ui.view.AddCardView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the AddCardView callbacks, only certification, add-card success, error and progress do work
 * here; the OCR, OSS, address, bank-info and bank-card callbacks are left empty.
 */
public class AddAliPayActivity extends BaseActivity<AddCardView, AddCardPresenter> implements AddCardView {

   @BindView(R.id.title)
   TitlebarView titlebarView;
   @BindView(R.id.name)
   TextView name;
   @BindView(R.id.account)
   EditText account;
   /**
    * Read once from the intent; 1 means add, 2 means replace, and -1 when the extra is absent. It
    * selects the title and the success toast, and is passed to the add-card request.
    */
   int type;
   String idcardName;
   private MessageDialog messageDialog;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addalipay;
    }

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Any value other than 1, including the -1 default, gets the replacement title.
        type=getIntent().getIntExtra("type",-1);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(type==1?"添加支付宝账户":"更换支付宝账户");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick(){
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
       // The account holder name is not typed but loaded from stored "idCardName", so an empty
       // value there blocks submission below.
       name.setText(ShareUtil.getString("idCardName"));
    }

    @OnClick({R.id.ly_submit})
    public void OnClick(View view) {
        if (view.getId() == R.id.ly_submit) {
            // Both checks run before the dialog, so authorization never starts with a blank name
            // or account.
            if (TextUtils.isEmpty(name.getText().toString())){
                T.showShort(AddAliPayActivity.this,"账户姓名为空，请检查是否实名已实名认证！");
                return;
            }
            if (TextUtils.isEmpty(account.getText().toString())){
                T.showShort(AddAliPayActivity.this,"请输入支付宝账号！");
                return;
            }
            // Authorization starts only from the dialog's confirm button, not from this click
            // directly.
            showMessageDialog("请打开支付宝App完成授权");

        }
    }

    /**
     * 初始化参数后调用 OpenAuth
     */
    public void openAuthScheme() {
        Map<String, String> params = new HashMap<>();

        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=id_verify");
        new OpenAuthTask(this).execute(
                "wstzy",
                OpenAuthTask.BizType.AccountAuth,
                params, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int resultCode, String memo, Bundle bundle) {
                        // Logs the raw result code, memo and every bundle entry before any checks,
                        // so failed attempts are visible too.
                        L.d(String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, bundleToString(bundle)));
                        getAuth(resultCode,memo, bundle);
                    }
                }, true);
    }
    /*
     * 接收回调
     */
    private void getAuth(int resultCode,String memo, Bundle bundle) {

        // 9000 表示授权成功
        if (resultCode != OpenAuthTask.OK) {
            ToastUtil.showToast(memo);
            return;
        }
        if (bundle == null) {
            ToastUtil.showToast(memo);
            return;
        }
        // 解析 auth code
        String result = TextUtils.isEmpty(bundle.getString("auth_code")) ? "" : bundle.getString("auth_code");
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showToast("获取授权失败，请稍后尝试！");
            return;
        }
        // The certification request pairs the Alipay auth code with the account text as "identity"
        // and the displayed name.
        HttpParams paramsMap = new HttpParams();
        paramsMap.put("authCode", bundle.getString("auth_code"));
        paramsMap.put("identity", account.getText().toString());
        paramsMap.put("name", name.getText().toString());
        mPresenter.getAlipayCertify(paramsMap);
    }

    /**
     * Builds one "key=>value" line per bundle entry for logging; returns "null" for a null bundle
     * and an empty string for an empty one.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    @Override
    public void getAliPay(String data) {
        // The certification response is parsed here; if it did not pass, the server's fail reason
        // is shown and no account is added.
        GAliPayModel gAliPayModel = JSON.parseObject(data,GAliPayModel.class);
        if (!gAliPayModel.isPassed()){
            ToastUtil.showToast(gAliPayModel.getFailReason());
            return;
        }
        // Account and name are read from the views again at this point, so they reflect the fields
        // as they are when the response arrives.
        mPresenter.getAddALiPayCard(account.getText().toString(),name.getText().toString(),type);
    }

    @Override
    public void onBankCard(String data) {

    }
    @Override
    public void getAddCardSuccess(String date) {
        //添加成功返回刷新
        if (type==1){
            T.showShort(context,"添加成功");
        }else if (type==2){
            T.showShort(context,"更换成功");
        }
        // Screens subscribed on the default EventBus for this string reload their settlement card
        // list.
        EventBus.getDefault().post("reflashSettlementCard");
        finish();
    }
    /**
     * 验证提示弹窗
     */
    private void showMessageDialog(String msg) {
        // Dismissing any earlier dialog before creating a new one keeps repeated submit taps from
        // stacking dialogs.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, "", msg, Gravity.CENTER, false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {

            @Override
            public void onComfirm(View view) {
                openAuthScheme();

            }

            // Cancelling only closes the dialog; nothing is sent, and the user can tap submit
            // again.
            @Override
            public void onCancel(View view) {

            }
        });
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context,errMsg);
    }


    @Override
    public void getOcrSuccess(String data) {

    }

    @Override
    public void getOssSuccess(OssBean ossBean) {

    }

    @Override
    public void showProgress(String tipString) {
        // Progress display is handed to the base activity's waiting dialog.
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }
    @Override
    public void getAddress(List<AddressModel> addressModel) {
    }

    @Override
    public void getBankeInfo(List<BankInfoModel> bankInfoModels) {

    }

}
