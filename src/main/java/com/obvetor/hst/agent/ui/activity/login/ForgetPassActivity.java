/*
 * Resets a forgotten login password. The user enters a phone number and requests an SMS code, then
 * submits that code with a new password that SHAUtils hashes before ForGetPresenter sends it. The
 * presenter reports back through onSuccess with a type code, and that method drives the state held
 * in captcha, captchaKey, isNeedGraphicsCode and dialog: some codes start the resend countdown,
 * one makes the next code request go through an image-captcha step, and one opens a dialog with
 * the captcha image. The dialog's confirm button stores the typed answer and calls getSmsCode
 * again.
 */
package com.obvetor.hst.agent.ui.activity.login;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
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
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.GGrophicsSmsCode;
import com.obvetor.hst.agent.postmodel.PForgetPassModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.ForGetPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.CountDownTimerUtils;
import com.obvetor.hst.agent.utils.EditTextHintUtils;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.SHAUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.LimitTextWatchera_Pass;

public class ForgetPassActivity extends BaseActivity<BaseView, ForGetPresenter> implements BaseView {
    /**
     * A new timer is made for each send that shows a countdown; onDestroy cancels it so no tick
     * reaches a destroyed screen.
     */
    public CountDownTimerUtils countDownTimerUtils;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.getCode)
    TextView getCode;

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    /**
     * Holds the server's captcha image string after a type-101 result, then the user's typed
     * answer once the dialog is confirmed. It is null before any captcha is fetched and empty
     * after a send or a cancel.
     */
    private String captcha;
    private String captchaKey;
    /**
     * Set by a type-2 result so the next code request first fetches a captcha image instead of
     * sending. getSmsCode clears it at once, so the request made from the dialog goes straight to
     * the send.
     */
    private boolean isNeedGraphicsCode;
    private Dialog dialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected ForGetPresenter createPresenter() {
        return new ForGetPresenter();
    }

    @Override
    public void init() {
        super.init();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
    }

    @Override
    public void initView() {
        super.initView();

        EditTextHintUtils.autoSizeEditText(phone, 15, 15, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(pass, 15, 15, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(smsCode, 15, 15, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        pass.addTextChangedListener(new LimitTextWatchera_Pass(pass));

        initKeyboardStateObserver();

        // Records the focused field for keyboardHide and colours its underline. Losing focus,
        // including through the clearFocus in keyboardHide, returns the line to the plain colour.
        phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;//在该输入框中输入数据时 将对应的EditText传递过来
                showBoard();
            }
            line1.setBackgroundResource(hasFocus?R.color.homecolor:R.color.line);
        });

        smsCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;//在该输入框中输入数据时 将对应的EditText传递过来
                showBoard();
            }
            line2.setBackgroundResource(hasFocus?R.color.homecolor:R.color.line);
        });

        pass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;//在该输入框中输入数据时 将对应的EditText传递过来
                showBoard();
            }
            line3.setBackgroundResource(hasFocus?R.color.homecolor:R.color.line);
        });

    }

    private void initKeyboardStateObserver() {

        // Only the hide event is handled: hiding the keyboard hides the cursor of the last focused
        // field and drops its focus.
        KeyboardStateObserver.getKeyboardStateObserver(context).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
            }

            @Override
            public void onKeyboardHide() {
                ForgetPassActivity.this.keyboardHide();
            }
        });
    }

    /**
     * The last field to gain focus; it stays null until one does, so keyboardHide does nothing
     * before that.
     */
    private EditText editText = null;

    //显示游标
    private void showBoard() {
        if (editText == null)
            return;
        editText.setCursorVisible(true);
    }

    //隐藏游标
    private void keyboardHide() {
        if (editText == null)
            return;
        editText.setCursorVisible(false);
        editText.clearFocus();
    }

    @OnClick({R.id.confirm, R.id.getCode, R.id.iback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                resetPass();
                break;
            case R.id.getCode:
                getSmsCode();
                break;
            case R.id.iback:
                finish();
                break;
        }
    }

    private void getSmsCode() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(context, "请输入登录手机号！");
            return;
        }
        // Only a minimum length is checked: 10 digits are rejected, while 11 or more pass.
        if (phone.getText().toString().length() < 11) {
            T.showShort(context, "请输入正确的登录手机号！");
            return;
        }

        // captcha and captchaKey are sent as they stand: null before any captcha step, and empty
        // after a send or a cancel.
        if (isNeedGraphicsCode) {
            isNeedGraphicsCode = false;
            mPresenter.getGraphicsSms();
        } else {
            mPresenter.getSmsCode(phone.getText().toString(), captcha, captchaKey);
        }
    }

    private void resetPass() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(context, "请输入登录手机号！");
            return;
        }
        if (phone.getText().toString().length() < 11) {
            T.showShort(context, "请输入正确的登录手机号！");
            return;
        }
        if (TextUtils.isEmpty(smsCode.getText().toString())) {
            T.showShort(context, "请输入动态验证码！");
            return;
        }
        if (TextUtils.isEmpty(pass.getText().toString())) {
            T.showShort(context, "请输入新的登录密码！");
            return;
        }

        // For example, a 5-character password stops here and a 6-character one proceeds.
        if (pass.getText().toString().length() < 6) {
            T.showShort(context, "密码长度应在6-15位之间！");
            return;
        }

        PForgetPassModel model = new PForgetPassModel();
        model.setMobile(phone.getText().toString());
        model.setVerifyCode(smsCode.getText().toString());
        // The screen has a single password field, so the same hash fills both the new and the
        // confirm password.
        model.setNewPassword(SHAUtils.shaEncrypt(pass.getText().toString()));
        model.setConfirmPassword(SHAUtils.shaEncrypt(pass.getText().toString()));
        mPresenter.resetPass(JSON.toJSONString(model));

    }

    public void sendStateBt(TextView mSend) {
        // 60000 ms with a 1000 ms interval gives 60 one-second ticks on the view passed in, here
        // getCode.
        countDownTimerUtils = new CountDownTimerUtils(mSend, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        super.onDestroy();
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
    public void onSuccess(int type, String succData) {
        // 100 is the reset result: a non-zero body code shows the server message and keeps the
        // screen open, while zero closes it.
        if (type == 100) {
            BaseModel model = JSON.parseObject(succData, BaseModel.class);
            if (model.getCode() != 0) {
                T.showShort(context, model.getMsg());
                return;
            }
            T.showShort(context, "重置密码成功！");
            finish();
        } else if (type == 101) {

            // 101 carries a captcha image and its key; both are stored before showDialog reads
            // captcha to draw the image.
            GGrophicsSmsCode gGrophicsSmsCode = JSON.parseObject(succData, GGrophicsSmsCode.class);
            captcha = gGrophicsSmsCode.getCaptcha();
            captchaKey = gGrophicsSmsCode.getCaptchaKey();
            showDialog();
        } else if (type == 1) {

            // Codes 1 and 0 are handled alike: the captcha values are cleared, the 60-second
            // countdown starts and any captcha dialog closes.
            captcha = "";
            captchaKey = "";

            T.showShort(context, "验证码发送成功,请注意查收！");
            sendStateBt(getCode);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (type == 2) {

            // 2 also reports a sent code, but starts no countdown, and it sets isNeedGraphicsCode
            // so the next tap on getCode asks for a captcha first.
            captcha = "";
            captchaKey = "";

            isNeedGraphicsCode = true;
            T.showShort(context, "验证码发送成功,请注意查收！");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (type == 5001) {

            // 5001 fetches a captcha right away instead of sending.
            mPresenter.getGraphicsSms();
        } else if (type == 0) {

            captcha = "";
            captchaKey = "";

            T.showShort(context, "验证码发送成功,请注意查收！");
            sendStateBt(getCode);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // Any other code shows the raw data string as a toast.
            T.showShort(context, succData);
        }
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

    private void showDialog() {
        // Any earlier dialog is dismissed first, so repeated captcha fetches never stack dialogs.
        // The new dialog cannot be closed by the back key or by taps outside it.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_smscode, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        // -2 is WRAP_CONTENT for both width and height.
        dialogWindow.setLayout(-2, -2);
        dialog.show();
        inflate.findViewById(R.id.title).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tx_rule).setVisibility(View.GONE);

        TextView cancelView = inflate.findViewById(R.id.tv_cancel);
        TextView okView = inflate.findViewById(R.id.tv_ok);
        LinearLayout graph = inflate.findViewById(R.id.graph);
        EditText graphEdit = inflate.findViewById(R.id.graphEdit);
        ImageView imgView = inflate.findViewById(R.id.img);
        graph.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(captcha)) {
            // The second comma-separated part of the image string is Base64-decoded into bytes,
            // which Glide loads into the image view.
            Glide.with(this).load(Base64.decode(captcha.split(",")[1], Base64.DEFAULT)).into(imgView);
        }

        okView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // An empty answer is ignored and the dialog stays open. Otherwise the answer
                // replaces the image string in captcha, and because isNeedGraphicsCode is already
                // false, getSmsCode sends the code request with it and captchaKey.
                if (TextUtils.isEmpty(graphEdit.getText().toString())) {
                    return;
                }
                captcha = graphEdit.getText().toString();
                getSmsCode();
            }
        });
        cancelView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing both values means the next code request goes out without a captcha.
                captcha = "";
                captchaKey = "";
                dialog.dismiss();
            }
        });
    }
}
