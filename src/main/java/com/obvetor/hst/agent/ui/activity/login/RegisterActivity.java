/*
 * Drives the agent self-registration screen: it checks the form fields, gets an SMS code and
 * submits the registration through ForGetPresenter, and the presenter reports back through
 * onSuccess with an integer type. Getting an SMS code can take several round trips. getSmsCode
 * first checks the referral code (type 103). It may then fetch a graphic captcha (type 101), which
 * opens a dialog. The dialog's OK button calls getSmsCode again, and that call sends the SMS
 * request (types 0, 1 and 2). The flags referralCodeisAvailable and isNeedGraphicsCode, plus
 * captcha and captchaKey, carry state between those steps. Each result handler sets or clears them
 * to decide which step the next getSmsCode call takes.
 */
package com.obvetor.hst.agent.ui.activity.login;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.BaseBooModel;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.GAgreementModel;
import com.obvetor.hst.agent.model.GGrophicsSmsCode;
import com.obvetor.hst.agent.model.PRegister;
import com.obvetor.hst.agent.model.PRegisterSmsCode;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.ForGetPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.CountDownTimerUtils;
import com.obvetor.hst.agent.utils.EditTextHintUtils;
import com.obvetor.hst.agent.utils.KeyboardStateObserver;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.SHAUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.LimitTextWatchera_Pass;
import com.obvetor.hst.agent.widget.LimitTextWatchera_notcn;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<BaseView, ForGetPresenter> implements BaseView {
    @BindView(R.id.referralCode)
    EditText referralCode;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.protocolImg)//协议选择
            ImageView protocolImg;

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;

    @BindView(R.id.agreement)
    TextView agreementTv;
    /**
     * Toggled by taps on protocolImg; register refuses to submit while this is false.
     */
    private boolean protocolisCheck;//协议是否选中

    /**
     * A new timer is made on every successful SMS send, and the old reference is replaced.
     */
    public CountDownTimerUtils countDownTimerUtils;

    private Dialog dialog;
    /**
     * Holds two things at different times: the captcha image data from type 101, whose part after
     * the first comma is Base64 image bytes, and then the user's typed answer once OK is tapped in
     * the dialog.
     */
    private String captcha;
    private String captchaKey;
    /**
     * The EditText that most recently gained focus, shared by showBoard and keyboardHide; it stays
     * null until some field is focused.
     */
    private EditText editText = null;
    /**
     * When set, the next getSmsCode call fetches a graphic captcha before sending. It is set by a
     * type 2 result and cleared as soon as the fetch starts, so one result causes only one captcha
     * round.
     */
    private boolean isNeedGraphicsCode;//是否需要图形校验码
    /**
     * Cleared after every send outcome and by dialog cancel, so each new code request checks the
     * referral code with the server again.
     */
    private boolean referralCodeisAvailable;//推荐码是否可用
    private String typeName = "用户协议";
    /**
     * Stays null until the type 999 result arrives; until then the agreement link ignores taps.
     */
    private String quickLink;//协议链接

    @Override
    protected ForGetPresenter createPresenter() {
        return new ForGetPresenter();
    }

    @Override
    public void initView() {
        super.initView();

        //初始化状态栏颜色
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Each field gets the same 14/14 size pair and the same two colours, so the fields look
        // alike.
        EditTextHintUtils.autoSizeEditText(referralCode, 14, 14, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(name, 14, 14, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(phone, 14, 14, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(smsCode, 14, 14, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(pass, 14, 14, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));

        pass.addTextChangedListener(new LimitTextWatchera_Pass(pass));
        referralCode.addTextChangedListener(new LimitTextWatchera_notcn(referralCode));

        // All five focus listeners follow one pattern: on focus they record the field and show its
        // cursor, and they colour the paired underline (line1 to line5) in the theme colour while
        // focused and the plain line colour otherwise.
        referralCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;
                showBoard();
            }
            line1.setBackgroundResource(hasFocus ? R.color.homecolor : R.color.line);
        });

        name.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;
                showBoard();
            }
            line2.setBackgroundResource(hasFocus ? R.color.homecolor : R.color.line);
        });

        phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;
                showBoard();
            }
            line3.setBackgroundResource(hasFocus ? R.color.homecolor : R.color.line);
        });

        smsCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;
                showBoard();
            }
            line4.setBackgroundResource(hasFocus ? R.color.homecolor : R.color.line);
        });

        pass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText = (EditText) v;
                showBoard();
            }
            line5.setBackgroundResource(hasFocus ? R.color.homecolor : R.color.line);
        });

        //协议
        agreement();

        //获取注册协议
        mPresenter.getAgreementManger();
    }

    /**
     * 初始化键盘辅助类
     */
    private void initKeyboardStateObserver() {
        // Once registered, each keyboard hide hides the cursor of the last focused field and
        // clears its focus.
        KeyboardStateObserver.getKeyboardStateObserver(context).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {

                    }

                    @Override
                    public void onKeyboardHide() {
                        //键盘收起时隐藏光标
                        keyboardHide();
                    }
                });
    }

    /**
     * Does nothing until some field has gained focus and set editText.
     */
    private void showBoard() {
        if (this.editText == null) {
            return;
        }
        this.editText.setCursorVisible(true);
    }

    private void keyboardHide() {
        //隐藏光标并清除焦点
        if (this.editText == null) {
            return;
        }
        this.editText.setCursorVisible(false);
        this.editText.clearFocus();
    }

    @OnClick({R.id.iback, R.id.getCode, R.id.register, R.id.protocolImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iback:
                finish();
                break;
            case R.id.getCode://获取验证码
                getSmsCode();
                break;
            case R.id.register:
                register();
                break;
            case R.id.protocolImg://选择协议
                // The icon is chosen from the new value, so the image always matches the state
                // register reads.
                protocolisCheck = !protocolisCheck;
                protocolImg.setImageResource(!protocolisCheck ? R.mipmap.agreement : R.mipmap.agreementselect);
                break;
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in a fixed order and stop at the first failure with a toast, so only one
        // problem is reported per tap.
        if (TextUtils.isEmpty(referralCode.getText().toString())) {
            T.showShort(context, "请输入推荐码！");
            return;
        }
        if (TextUtils.isEmpty(name.getText().toString())) {
            T.showShort(context, "请设置名称！");
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(context, "请输入登录手机号！");
            return;
        }
        // Only a minimum is checked: an 11-digit number passes, and a 10-digit one is rejected.
        if (phone.getText().toString().length() < 11) {
            T.showShort(context, "请输入正确的登录手机号！");
            return;
        }
        if (TextUtils.isEmpty(smsCode.getText().toString())) {
            T.showShort(context, "请输入动态验证码！");
            return;
        }
        if (TextUtils.isEmpty(pass.getText().toString())) {
            T.showShort(context, "请设置新密码！");
            return;
        }
        // Only the lower bound of 6 is enforced here.
        if (pass.getText().toString().length() < 6) {
            T.showShort(context, "密码长度应在6-15位之间！");
            return;
        }
        if (!protocolisCheck) {
            T.showShort(context, "请先阅读并勾选相关协议！");
            return;
        }
        // The password is passed through SHAUtils.shaEncrypt before the request is built, so the
        // plaintext is not put into the JSON body.
        PRegister pRegister = new PRegister();
        pRegister.setAccount(phone.getText().toString());
        pRegister.setRecommendCode(referralCode.getText().toString());
        if (!TextUtils.isEmpty(name.getText().toString())) {
            pRegister.setAgentName(name.getText().toString());
        }
        pRegister.setSmsCode(smsCode.getText().toString());
        pRegister.setPassword(SHAUtils.shaEncrypt(pass.getText().toString()));
        // The result comes back through onSuccess with type 102.
        mPresenter.register(JSON.toJSONString(pRegister));
    }

    /**
     * 获取短信验证码
     */
    private void getSmsCode() {
        // Needs the referral code and an 11-or-more-digit phone, but not the name or password.
        if (TextUtils.isEmpty(referralCode.getText().toString())) {
            T.showShort(context, "请输入推荐码！");
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            T.showShort(context, "请输入登录手机号！");
            return;
        }
        if (phone.getText().toString().length() < 11) {
            T.showShort(context, "请输入正确的登录手机号！");
            return;
        }
        // The first call only asks for referral validation and returns. A type 103 result that
        // says the code is available calls getSmsCode again, and that call gets past this check.
        if (!referralCodeisAvailable) {
            mPresenter.referralCode(referralCode.getText().toString());
            return;
        }
        // The flag is cleared before the fetch, so the type 101 dialog's OK call goes on to the
        // send step and does not fetch again.
        if (isNeedGraphicsCode) {
            isNeedGraphicsCode = false;
            mPresenter.getGraphicsSms();
            return;
        }

        // On a first pass without a captcha round, captcha and captchaKey may still be null or
        // empty here.
        PRegisterSmsCode pRegisterSmsCode = new PRegisterSmsCode();
        pRegisterSmsCode.setAccount(phone.getText().toString());
        pRegisterSmsCode.setCaptcha(captcha);
        pRegisterSmsCode.setCaptchaKey(captchaKey);

        mPresenter.getRegisterSms(JSON.toJSONString(pRegisterSmsCode));
    }

    public void sendStateBt(TextView tv) {
        // The arguments are a total of 60000 ms and a step of 1000 ms, which makes 60 one-second
        // ticks on the get-code button.
        countDownTimerUtils = new CountDownTimerUtils(tv, 60000L, 1000L);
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
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    private void agreement() {
        // With the default title "用户协议", the text is 请阅读并勾选《用户协议》.
        String agreementStr = "请阅读并勾选《" + typeName + "》";
        agreementTv.setText(agreementStr);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(agreementStr);

        // Worked example: 《 is at index 6, so the span runs from 7 to 7+4=11 (end exclusive). That
        // covers only the four title characters and leaves both brackets unclickable.
        int indexName = agreementStr.indexOf("《");
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Taps before the type 999 result do nothing, because quickLink is still empty.
                if (TextUtils.isEmpty(quickLink)) {
                    return;
                }
                Router.newIntent(RegisterActivity.this)
                        .to(HomeH5Activity.class)
                        .putString("url", quickLink)
                        .putString("title", typeName)
                        .launch();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // App.AgentThemeColor must be a string that Color.parseColor accepts.
                ds.setColor(Color.parseColor(App.AgentThemeColor));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, indexName + 1, indexName + typeName.length() + 1, 0);
        // Without LinkMovementMethod, the ClickableSpan would draw but never receive taps.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(spanBuilder, TextView.BufferType.SPANNABLE);

    }

    /**
     * 图形验证码弹窗
     */
    private void showDialog() {
        // Dismissing any earlier dialog keeps only one captcha dialog on screen when captchas are
        // fetched again.
        if (dialog != null) dialog.dismiss();
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_smscode, null);
        dialog.setContentView(view);
        // The dialog cannot be cancelled, so only OK or Cancel closes it; each path leaves the
        // flags in a known state.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogStyle);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
        view.findViewById(R.id.title).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tx_rule).setVisibility(View.GONE);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        LinearLayout graph = view.findViewById(R.id.graph);
        EditText graphEdit = view.findViewById(R.id.graphEdit);
        ImageView img = view.findViewById(R.id.img);

        graph.setVisibility(View.VISIBLE);

        // The image is loaded only when captcha holds data; the part after the first comma is
        // Base64-decoded into bytes for Glide.
        if (!TextUtils.isEmpty(captcha)) {
            Glide.with(this).load(Base64.decode(captcha.split(",")[1], Base64.DEFAULT)).into(img);
        }

        tv_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty answer is ignored, and the dialog stays open.
                if (TextUtils.isEmpty(graphEdit.getText().toString())) {
                    return;
                }
                // Overwrites the image data with the typed answer, which getSmsCode then sends
                // with captchaKey. The dialog is closed by the type 0, 1 or 2 result, not here.
                captcha = graphEdit.getText().toString();
                getSmsCode();

            }
        });
        tv_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The referral flag is reset as well, so the next get-code tap starts again with
                // referral validation.
                captcha = "";
                captchaKey = "";
                referralCodeisAvailable = false;
                dialog.dismiss();
            }
        });

    }

    /**
     * 显示加载dialog
     *
     * @param str 提示文字
     */
    @Override
    public void showProgress(String str) {
        showWaitingDialog(str);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onSuccess(int type, String data) {
        // The agreement result replaces typeName and quickLink and rebuilds the span text, so the
        // clickable range follows the new title length.
        if (type == 999) {//协议文案
            L.d("data=" + data);
            if (data == null) {
                return;
            }
            GAgreementModel gAgreementModel = JSON.parseObject(data, GAgreementModel.class);
            if (gAgreementModel == null) {
                return;
            }
            typeName = gAgreementModel.getTitle();
            quickLink = gAgreementModel.getQuickLink();
            agreement();
        } else if (type == 103) {//判断推荐码是否可用
            BaseBooModel baseModel = JSON.parseObject(data, BaseBooModel.class);
            // A non-zero code closes the waiting dialog and shows the server message; the flag is
            // left as it was.
            if (baseModel.getCode() != 0) {//其他错误
                hideWaitingDialog();
                T.showShort(context, baseModel.getMsg());
                return;
            }
            // The data field decides availability. If it is true, getSmsCode runs again at once
            // and moves on to the captcha or send step.
            referralCodeisAvailable = baseModel.isData();
            if (!referralCodeisAvailable) {
                hideWaitingDialog();
                T.showShort(context, "推荐码有误！");
                return;
            }
            getSmsCode();
        } else if (type == 102) {//注册
            BaseModel baseModel = JSON.parseObject(data, BaseModel.class);
            // The activity closes only when the code is 0; otherwise the server message is shown
            // and the form stays as filled.
            if (baseModel.getCode() != 0) {//其他错误
                T.showShort(context, baseModel.getMsg());
                return;
            }
            T.showShort(context, "注册成功！");
            finish();
        } else if (type == 101) {//图形验证码
            // Stores both the image data and its key, then opens the dialog that shows the image
            // from captcha.
            GGrophicsSmsCode model = JSON.parseObject(data, GGrophicsSmsCode.class);
            captcha = model.getCaptcha();
            captchaKey = model.getCaptchaKey();
            showDialog();
        } else if (type == 0 || type == 1) {//短信验证码
            // A successful send clears all captcha and referral state and starts the 60-second
            // countdown on getCode.
            captcha = "";
            captchaKey = "";
            referralCodeisAvailable = false;
            T.showShort(context, "验证码发送成功,请注意查收！");
            sendStateBt(getCode);
            if (dialog != null)
                dialog.dismiss();
        } else if (type == 2) {//短信验证码
            captcha = "";
            captchaKey = "";
            referralCodeisAvailable = false;
            // The code was sent, but the next request must first go through a graphic captcha; no
            // countdown starts on this path.
            isNeedGraphicsCode = true;
            T.showShort(context, "验证码发送成功,请注意查收！");
            if (dialog != null)
                dialog.dismiss();
        } else if (type == 5001) {//加载图形验证码
            // Fetches a captcha straight away; the type 101 result then opens the dialog.
            showWaitingDialog("加载中...");
            mPresenter.getGraphicsSms();
        } else {
            // Any other type shows the raw data string as a toast.
            T.showShort(context, data);
        }
    }

    @Override
    public void onError(String msg) {
        // Errors only show a toast. Flags and captcha fields stay unchanged, so the next tap
        // resumes from the current state.
        T.showShort(context, msg);
    }
}
