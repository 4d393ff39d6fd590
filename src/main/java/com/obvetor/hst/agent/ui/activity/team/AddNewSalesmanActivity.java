/*
 * Collects a phone number, an SMS code and an optional name to register a new salesman. Both the
 * code request and the registration go through AddNewSalesmanPresenter, and onSuccess handles
 * every reply by its type. A code request may be answered by a demand for an image captcha: the
 * captcha reply (type 100) fills captcha and captchaKey and opens a dialog, whose confirm button
 * stores the typed answer in captcha and calls getSmsCode again. The isNeedGraphicsCode flag
 * carries the server's demand for a captcha on the next send. The 60-second countdown on the code
 * button starts only after a send is accepted.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GBaseDataModel;
import com.obvetor.hst.agent.model.GGrophicsSmsCode;
import com.obvetor.hst.agent.postmodel.PAddNewSales;
import com.obvetor.hst.agent.postmodel.PAddNewSalesman;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.AddNewSalesmanPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.CountDownTimerUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

public class AddNewSalesmanActivity extends BaseActivity<BaseView, AddNewSalesmanPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.getCode)
    TextView getCode;
    /**
     * Created anew for each accepted send and cancelled in onDestroy.
     */
    public CountDownTimerUtils countDownTimerUtils;
    /**
     * Reused for every code request; account, captcha and captchaKey are overwritten before each
     * send.
     */
    private PAddNewSales pAddNewSales = new PAddNewSales();
    /**
     * Holds the server's image data after a captcha reply, then the user's typed answer once the
     * dialog is confirmed; it is emptied after a successful send or a dialog cancel.
     */
    private String captcha;
    private String captchaKey;
    private Dialog dialog;
    /**
     * Set when a send reply has code 2; the next tap on the code button consumes it and fetches a
     * captcha instead of sending.
     */
    private boolean isNeedGraphicsCode;


    @Override
    protected AddNewSalesmanPresenter createPresenter() {
        return new AddNewSalesmanPresenter();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(AddNewSalesmanActivity.this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addnewsalesman;
    }

    @OnClick({R.id.getCode, R.id.register})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.getCode:
                getSmsCode();
                break;
            case R.id.register:
                registerSalesman();
                break;
        }

    }

    private void getSmsCode(){
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(this, "请输入手机号！");
            return;
        }
        // Only the length is checked: a 10-character entry is rejected, while any 11 or more
        // characters pass.
        if (phone.getText().toString().length() < 11) {
            T.showShort(this, "手机号码格式不正确！");
            return;
        }
        // The flag is cleared before the captcha request, so the send that follows the dialog's
        // confirm goes through instead of asking for a captcha again.
        if(isNeedGraphicsCode) {
            isNeedGraphicsCode = false;
            mPresenter.getGraphicsSms();
            return;
        }

        pAddNewSales.setAccount(phone.getText().toString());

        // On a first send these may still be null; after a dialog confirm they carry the typed
        // answer and the key from the captcha reply.
        pAddNewSales.setCaptcha(captcha);
        pAddNewSales.setCaptchaKey(captchaKey);
        mPresenter.getAddSalesmanSms(JSON.toJSONString(pAddNewSales));
    }

    private void registerSalesman() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(context, "请输入手机号！");
            return;
        }
        if (phone.getText().toString().length() < 11) {
            T.showShort(context, "请输入正确的手机号！");
            return;
        }

        if (TextUtils.isEmpty(smsCode.getText().toString())){
            T.showShort(context, "请输入短信验证码！");
            return;
        }

        PAddNewSalesman datas = new PAddNewSalesman();
        datas.setSettlementMobile(phone.getText().toString());
        datas.setSmsCode(smsCode.getText().toString());
        // The name is trimmed and attached only when non-empty, so a name of only spaces leaves
        // salesmanName unset.
        String salesmanName = name.getText().toString().trim();
        if (!TextUtils.isEmpty(salesmanName)) {
            datas.setSalesmanName(salesmanName);
        }
        mPresenter.getAddSalesman(JSON.toJSONString(datas));
    }

    /**
     * 开始短信倒计时
     */
    public void sendStateBt(TextView tv) {
        // Counts down 60 000 ms in 1 000 ms ticks on the given view.
        countDownTimerUtils = new CountDownTimerUtils(tv, 1000 * 60, 1000);
        countDownTimerUtils.start();
    }

    private void showDialog() {
        // Dismisses any earlier dialog, so a repeated captcha reply leaves only one on screen.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        this.dialog = dialog;
        View inflate = View.inflate(this, R.layout.dialog_smscode, (ViewGroup) null);
        dialog.setContentView(inflate);
        // Not cancelable, so back or outside taps leave it open; only the cancel button or a later
        // send reply closes it.
        this.dialog.setCancelable(false);
        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogStyle);  //动画
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialog.show();
        inflate.findViewById(R.id.title).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tx_rule).setVisibility(View.GONE);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_ok);
        LinearLayout llGraph = (LinearLayout) inflate.findViewById(R.id.graph);
        final EditText graphEdit = (EditText) inflate.findViewById(R.id.graphEdit);
        ImageView img = (ImageView) inflate.findViewById(R.id.img);
        llGraph.setVisibility(View.VISIBLE);
        // The image bytes are Base64-decoded from the text after the first comma in captcha, so
        // the captcha reply must have a comma-separated prefix.
        if (!TextUtils.isEmpty(captcha)) {
            Glide.with(AddNewSalesmanActivity.this).load(Base64.decode(captcha.split(",")[1], Base64.DEFAULT)).into(img);
        }
        tvConfirm.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            public void onSingleClick(View view) {
                // An empty answer is ignored and the dialog stays open.
                if (TextUtils.isEmpty(graphEdit.getText().toString())){
                    return;
                }
                // Overwrites the image data with the typed answer; the dialog stays open until a
                // send reply dismisses it.
                captcha = graphEdit.getText().toString();
                getSmsCode();
            }
        });
        tvCancel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            public void onSingleClick(View view) {
                // Clearing both means a later send carries empty captcha values.
                captcha = "";
                captchaKey = "";
                AddNewSalesmanActivity.this.dialog.dismiss();
            }
        });
    }



    @Override
    public void onSuccess(int type, String succData) {
        // Type 102 is the registration reply and 100 the captcha reply; any other type is read as
        // a code-send reply whose code field decides the outcome.
        if (type == 102){
            T.showShort(context,"新增成功！");finish();
        }else if (type == 100){
            GGrophicsSmsCode gGrophicsSmsCode = JSON.parseObject(succData, GGrophicsSmsCode.class);
            captcha = gGrophicsSmsCode.getCaptcha();
            captchaKey = gGrophicsSmsCode.getCaptchaKey();
            showDialog();
        }else {
            GBaseDataModel gBaseDataModel = JSON.parseObject(succData, GBaseDataModel.class);
            // Codes 1 and 0 mean the code was sent: captcha data is cleared, the countdown starts
            // on the code button and any captcha dialog closes.
            if (gBaseDataModel.getCode() == 1 || gBaseDataModel.getCode() == 0) {
                captcha = "";
                captchaKey = "";
                T.showShort(context, "验证码发送成功,请注意查收！");
                sendStateBt(getCode);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }else if (gBaseDataModel.getCode() == 2) {
                //下次发送需要弹出图包验证码
                captcha = "";
                captchaKey = "";
                // Unlike codes 1 and 0, no countdown starts here.
                isNeedGraphicsCode = true;
                T.showShort(context, "验证码发送成功,请注意查收！");
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (gBaseDataModel.getCode() == 5001){
                //获取图包验证码
                mPresenter.getGraphicsSms();
            }else {
                // Any other code shows the raw reply text as the message.
                T.showShort(context, succData);
            }
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context,errMsg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking on this activity's view after
        // destruction.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
