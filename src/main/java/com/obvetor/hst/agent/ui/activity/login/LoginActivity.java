/*
 * Runs the login screen: initView restores the remembered username, password and checkbox states
 * from ShareUtil. login() then checks the form, hashes the password with SHAUtils and hands a JSON
 * PLoginModel to LoginPresenter. The presenter answers through the LoginView callbacks onSuccess,
 * onError and onAgreementManger. onSuccess stores the tokens and credentials and then routes on
 * account count and user type. When a password digest is stored and a fingerprint flag is set,
 * initView runs initKey then initCipher, which opens FingerprintDialogFragment; onAuthenticated
 * then logs in again with the stored username and digest. loginPassSha carries the digest from
 * login() or onAuthenticated() into onSuccess, which saves it.
 */
package com.obvetor.hst.agent.ui.activity.login;

import android.app.KeyguardManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.FingerprintDialogFragment;
import com.obvetor.hst.agent.model.GAgreementModel;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.postmodel.PLoginModel;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.login.select_merchant.SelectMerchantActivity;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.ui.base.BaseNotFocusActivity;
import com.obvetor.hst.agent.ui.presenter.LoginPresenter;
import com.obvetor.hst.agent.ui.view.LoginView;
import com.obvetor.hst.agent.utils.ClickUtils;
import com.obvetor.hst.agent.utils.EditTextHintUtils;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.SHAUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.LimitTextWatchera_Pass;
import com.obvetor.hst.agent.widget.NoUnderlineClickableSpan;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class LoginActivity extends BaseNotFocusActivity<LoginView, LoginPresenter> implements LoginView {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.passSee)
    ImageView passSee;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.rememberPassword)
    ImageView rememberPassword;
    @BindView(R.id.passwordRel)
    RelativeLayout passwordRel;
    @BindView(R.id.phoneRel)
    RelativeLayout phoneRel;
    @BindView(R.id.agreementImg)
    ImageView agreementImg;
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    /**
     * Starts false, so the password field starts masked; only seePassFlag flips it.
     */
    private boolean isCanSeePwd;
    /**
     * Seeded from "isCheckPass" in initView and flipped by the remember checkbox. onSuccess writes
     * it back and uses it to decide whether the plaintext password is kept.
     */
    private boolean isRememberPassword;
    //本次登录发送的密码摘要，登录成功后存为指纹登录所用
    private String loginPassSha;
    //协议勾选标记
    private boolean protocolisCheck = false;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void init() {
        super.init();
        StatusBarUtil.setTranslucentStatus(LoginActivity.this);
        StatusBarUtil.setLightStatusBar(LoginActivity.this, true, true);
    }

    /**
     * The agreement text is built before the saved flags are read. "isProtocolisCheck" is only set
     * to true by the single-account branch of onSuccess, so after such a login the protocol box
     * starts ticked.
     */
    @Override
    public void initView() {
        super.initView();
        agreement();
        protocolisCheck = ShareUtil.getBoolean("isProtocolisCheck", false);
        EditTextHintUtils.autoSizeEditText(phone, 15, 15, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        EditTextHintUtils.autoSizeEditText(pass, 15, 15, getResources().getColor(R.color.text3acolor), getResources().getColor(R.color.text9color));
        ///过滤非法符号输入
        pass.addTextChangedListener(new LimitTextWatchera_Pass(pass));
        String remberUserName = ShareUtil.getString("remberUserName");
        String remberuserPass = ShareUtil.getString("remberuserPass");
        // The field's current value (false on a fresh instance) serves as the default when the key
        // has never been saved.
        isRememberPassword = ShareUtil.getBoolean("isCheckPass", isRememberPassword);
        // The password is only refilled when remembering is on and a non-empty value was stored;
        // otherwise the field stays blank.
        if (isRememberPassword && !TextUtils.isEmpty(remberuserPass)) {
            pass.setText(remberuserPass);
        }
        phone.setText(remberUserName);
        rememberPassword.setImageResource(!isRememberPassword ? R.mipmap.agreement : R.mipmap.agreementselect);
        agreementImg.setImageResource(!protocolisCheck ? R.mipmap.agreement_uncheck : R.mipmap.agreement_check);
        // The key and cipher are only set up when the device passes supportFingerprint and a
        // digest exists. Either the agent or the salesman fingerprint flag is enough. Failures in
        // initKey or initCipher are rethrown as RuntimeException out of initView.
        if (supportFingerprint()) {
            if (!TextUtils.isEmpty(ShareUtil.getString("remberuserPassSha")) && (ShareUtil.getBoolean("fingerprintRecognition", false)
                    || ShareUtil.getBoolean("fingerprintRecognition_salesman", false))) {
                initKey();
                initCipher();
            }
        }
        // The phone watcher is added after the fields are filled, so restoring the remembered name
        // does not run it.
        addTextWatch();
    }

    /**
     * Makes the two titles in the agreement line clickable red spans. The first span runs from
     * indexOf of the first title (0) to lastIndexOf of "和《隐私政策》" (8), covering the 8 characters of
     * 《用户服务协议》. The second runs from 9 to the length of 15. Each tap asks the presenter for
     * agreement type 0 or 1, and onAgreementManger gets that type back to choose the page title.
     */
    private void agreement() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("《用户服务协议》和《隐私政策》");
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                long currentTime = System.currentTimeMillis();
                // Both spans share lastClickTime, so a tap on either title within 500 ms of the
                // last accepted tap is ignored.
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    // 更新上次点击事件的时间戳
                    lastClickTime = currentTime;
                    // 处理点击事件
                    mPresenter.getAgreementManger(0);
                }
            }
        }, spannableString.toString().indexOf("《用户服务协议》"), spannableString.toString().lastIndexOf("和《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan, spannableString.toString().indexOf("《用户服务协议》"), spannableString.toString().lastIndexOf("和《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    // 更新上次点击事件的时间戳
                    lastClickTime = currentTime;
                    // 处理点击事件
                    mPresenter.getAgreementManger(1);
                }
            }
        }, spannableString.toString().indexOf("《隐私政策》"), spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan1, spannableString.toString().indexOf("《隐私政策》"), spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setText(spannableString);
    }

    /**
     * The minimum gap between accepted agreement taps; both spans read it.
     */
    private static final long CLICK_INTERVAL = 500; // 点击间隔时长（毫秒）
    private long lastClickTime = 0; // 上一次点击事件的时间戳

    /**
     * The clear icon is shown only while the phone field has focus and holds text; both the
     * watcher and the focus listener enforce this. Each field also swaps its rounded background
     * between the focused and unfocused drawables.
     */
    private void addTextWatch() {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The focus check keeps the icon hidden when text changes while another view has
                // focus.
                if (s.length() > 0 && phone.hasFocus()) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phone.setOnFocusChangeListener((view, hasFocus) -> {
            phone.setCursorVisible(hasFocus);
            if (hasFocus) {
                if (phone.length() > 0 && phone.hasFocus()) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
                phoneRel.setBackgroundResource(R.drawable.white_25_stork);
            } else {
                // Losing focus always hides the clear icon, whatever the text length.
                clear.setVisibility(View.GONE);
                phoneRel.setBackgroundResource(R.drawable.white_25_shape);
            }
        });
        pass.setOnFocusChangeListener((view, hasFocus) -> {
            pass.setCursorVisible(hasFocus);
            passwordRel.setBackgroundResource(hasFocus ? R.drawable.white_25_stork : R.drawable.white_25_shape);
        });
    }

    /**
     * Most branches call hideAll first, so the keyboard closes before navigation or login. The
     * checkbox image and the first part of the agreement text both toggle the same protocol flag.
     * The flag is not saved here; it is only persisted on a successful login.
     */
    @OnClick({R.id.login, R.id.register, R.id.forgetPass, R.id.rootView, R.id.passSee, R.id.clear, R.id.rememberPassword, R.id.agreementImg, R.id.agreementTv_first})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                hideAll();
                login();
                break;
            case R.id.register:
                hideAll();
                Router.newIntent(context).to(RegisterActivity.class).launch();
                break;
            case R.id.forgetPass:
                hideAll();
                Router.newIntent(context).to(ForgetPassActivity.class).launch();
                break;
            case R.id.rootView:
                hideAll();
                break;
            case R.id.agreementImg:
            case R.id.agreementTv_first:
                hideAll();
                protocolisCheck = !protocolisCheck;
                agreementImg.setImageResource(!protocolisCheck ? R.mipmap.agreement_uncheck : R.mipmap.agreement_check);
                break;
            case R.id.passSee:
                seePassFlag();
                break;
            case R.id.rememberPassword:
                isRememberPassword = !isRememberPassword;
                rememberPassword.setImageResource(!isRememberPassword ? R.mipmap.agreement : R.mipmap.agreementselect);
                break;
            case R.id.clear:
                // Emptying the field fires the watcher with length 0, which hides the clear icon.
                phone.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard for both fields and drops their focus, which also makes the focus
     * listeners restore the unfocused backgrounds.
     */
    private void hideAll() {
        InputManager.getInstances(context).hideSoftInput(phone);
        InputManager.getInstances(context).hideSoftInput(pass);
        phone.clearFocus();
        pass.clearFocus();
    }

    /**
     * Checks run in this order: the double-click guard, a password of at least 6 characters, then
     * the protocol box. For example, "12345" only shows the length toast and sends no request. The
     * phone number and the 15-character upper bound named in the toast are not checked here. The
     * digest is kept in loginPassSha so onSuccess can save it for fingerprint login.
     */
    private void login() {
        if (ClickUtils.fastDoubleClick()) {
            return;
        }
        String phoneNumber = phone.getText().toString();
        String passWord = pass.getText().toString();
        if (passWord.length() < 6) {
            T.showShort(context, "请输入6~15位的登录密码！");
            return;
        }
        if (!protocolisCheck) {
            T.showShort(context, "请勾选协议");
            return;
        }
        PLoginModel loginModel = new PLoginModel();
        loginModel.setClient(1);
        loginModel.setOsType(1);
        loginModel.setUsername(phoneNumber);
        loginPassSha = SHAUtils.shaEncrypt(passWord);
        loginModel.setPassword(loginPassSha);
        loginModel.setVersion(SystemUtil.getAppVersionName(LoginActivity.this));
        mPresenter.login(JSON.toJSONString(loginModel));
    }


    /**
     * The visible state uses TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone, while the masked state
     * combines the password variation with TYPE_CLASS_TEXT.
     */
    private void seePassFlag() {
        isCanSeePwd = !isCanSeePwd;
        if (isCanSeePwd) {
            pass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passSee.setImageResource(R.mipmap.passseeicon);
        } else {
            pass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passSee.setImageResource(R.mipmap.passnotseeicon);
        }
        // Puts the caret back at the end of the text after the input type change.
        pass.setSelection(pass.getText().length());
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }


    /**
     * Both branches save the same session data. With at most one agent account, the user is sent
     * to SalesManMainActivity for user type 2 and to MainActivity otherwise, the protocol flag is
     * saved, and this screen finishes. With more than one account, SelectMerchantActivity opens
     * without a toast or finish, so this screen stays on the back stack. The flag argument is not
     * used.
     */
    @Override
    public void onSuccess(int flag, String data) {
        GLoginModel gLoginModel = JSON.parseObject(data, GLoginModel.class);
        if (gLoginModel.getAgentUserListNum() <= 1) {
            // The login time is stored in seconds (milliseconds / 1000), next to the token
            // lifetimes taken from the response.
            ShareUtil.putLong("loginTime", System.currentTimeMillis() / 1000);
            ShareUtil.putLong("refreshTokenExpiresInTime", gLoginModel.getRefreshToken().getExpiresIn());
            ShareUtil.putLong("accessTokenExpiresInTime", gLoginModel.getAccessToken().getExpiresIn());
            ShareUtil.putString("tokenType", gLoginModel.getTokenType());
            ShareUtil.putString("accessToken", gLoginModel.getAccessToken().getTokenValue());
            ShareUtil.putString("refreshToken", gLoginModel.getRefreshToken().getTokenValue());
            ShareUtil.putString("channelCodeType", gLoginModel.getUseChannelCode());
            ShareUtil.putString("remberUserName", phone.getText().toString());
            // With remembering off, an empty string overwrites any password saved earlier.
            ShareUtil.putString("remberuserPass", isRememberPassword ? pass.getText().toString() : "");
            // The digest is stored whether or not remembering is on, which is what initView checks
            // before offering fingerprint login.
            ShareUtil.putString("remberuserPassSha", loginPassSha);
            ShareUtil.putInt("userType", gLoginModel.getUserType());
            ShareUtil.putBoolean("isLogin", true);
            ShareUtil.putBoolean("isCheckPass", isRememberPassword);
            T.showShort(context, "登录成功！");
            //跳转
            Class<?> cls = gLoginModel.getUserType() == 2 ? SalesManMainActivity.class : MainActivity.class;
            Router.newIntent(context).to(cls).launch();
            ShareUtil.putBoolean("isProtocolisCheck", true);
            finish();
        } else {
            ShareUtil.putLong("loginTime", System.currentTimeMillis() / 1000);
            ShareUtil.putLong("refreshTokenExpiresInTime", gLoginModel.getRefreshToken().getExpiresIn());
            ShareUtil.putLong("accessTokenExpiresInTime", gLoginModel.getAccessToken().getExpiresIn());
            ShareUtil.putString("tokenType", gLoginModel.getTokenType());
            ShareUtil.putString("accessToken", gLoginModel.getAccessToken().getTokenValue());
            ShareUtil.putString("refreshToken", gLoginModel.getRefreshToken().getTokenValue());
            ShareUtil.putString("channelCodeType", gLoginModel.getUseChannelCode());
            ShareUtil.putString("remberUserName", phone.getText().toString());
            ShareUtil.putString("remberuserPass", isRememberPassword ? pass.getText().toString() : "");
            ShareUtil.putString("remberuserPassSha", loginPassSha);
            ShareUtil.putInt("userType", gLoginModel.getUserType());

            ShareUtil.putBoolean("isLogin", true);
            ShareUtil.putBoolean("isCheckPass", isRememberPassword);
            //跳转
            Router.newIntent(context).to(SelectMerchantActivity.class).launch();
        }
    }

    /**
     * The application context is used, so the toast does not depend on this activity still being
     * shown.
     */
    @Override
    public void onError(String error) {
        T.showShort(App.getContext(), error);
    }

    /**
     * The untyped data is serialized and parsed again into GAgreementModel. It returns silently
     * when the data or model is null or the link is empty. Type 0 opens the page titled as the
     * user agreement; any other type uses the privacy policy title.
     */
    @Override
    public void onAgreementManger(Object data, Integer type) {
        if (data == null) {
            return;
        }
        GAgreementModel gAgreementModel = JSON.parseObject(JSON.toJSONString(data), GAgreementModel.class);
        if (gAgreementModel == null) {
            return;
        }
        if (TextUtils.isEmpty(gAgreementModel.getQuickLink())) {
            return;
        }
        Router.newIntent(this)
                .to(HomeH5Activity.class)
                .putString("url", gAgreementModel.getQuickLink())
                .putString("title", type == 0 ? "用户服务协议" : "隐私政策")
                .launch();
    }

    ///////////////////////////////生物识别
    private static final String DEFAULT_KEY_NAME = "default_key";
    /**
     * Set by initKey and read by initCipher, so initKey must run first.
     */
    KeyStore keyStore;

    /**
     * 检查手机硬件和系统限制设置是否支持指纹识别功能
     *
     * @return true 该功能可用
     */
    public boolean supportFingerprint() {
        // The checks run in this order: API level, fingerprint hardware, a secure lock screen,
        // then at least one enrolled fingerprint. Any exception along the way also yields false.
        try {
            // FingerprintManager and KeyguardManager.isKeyguardSecure are only available from API
            // 23.
            if (Build.VERSION.SDK_INT < 23) {
                L.d("您的系统版本过低，不支持指纹功能");
                return false;
            } else {
                KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
                FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
                if (!fingerprintManager.isHardwareDetected()) {

                    L.d("您的手机不支持指纹功能");
                    return false;
                } else if (!keyguardManager.isKeyguardSecure()) {
                    L.d("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                    return false;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    L.d("您至少需要在系统设置中添加一个指纹");
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Generates an AES key in the Android keystore under DEFAULT_KEY_NAME for encryption and
     * decryption with CBC and PKCS7 padding. The key requires user authentication. Any failure is
     * rethrown as a RuntimeException.
     */
    private void initKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore has to be loaded, with no stream, before entries can be created
            // or read.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cipher string is built from the same algorithm, block mode and padding used for the key,
     * then the cipher is initialised for encryption. Because the key requires user authentication,
     * the cipher is handed to the fingerprint dialog and not used here.
     */
    private void initCipher() {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            showFingerPrintDialog(cipher);
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    private void showFingerPrintDialog(Cipher cipher) {
        FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
        dialogFragment.setCipher(cipher);
        dialogFragment.show(getSupportFragmentManager(), "fingerprint");
    }

    /**
     * Sends the same request shape as login(), but the username and digest come from ShareUtil and
     * no app version is set. The protocol check is skipped. Setting loginPassSha means onSuccess
     * saves the same digest again.
     */
    public void onAuthenticated() {
        PLoginModel loginModel = new PLoginModel();
        loginModel.setClient(1);
        loginModel.setOsType(1);
        loginModel.setUsername(ShareUtil.getString("remberUserName"));
        loginPassSha = ShareUtil.getString("remberuserPassSha");
        loginModel.setPassword(loginPassSha);
        mPresenter.login(JSON.toJSONString(loginModel));

    }

    /**
     * 登录生物识别
     *
     * @param activity
     * @param callback
     */
    public void authenticate(FragmentActivity activity, BiometricPrompt.AuthenticationCallback callback) {

        // The callback runs on the main thread through the main executor, and all results go to
        // the callback passed in by the caller.
        BiometricPrompt.PromptInfo promptInfo = createUi();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity,
                ContextCompat.getMainExecutor(activity), callback);
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * 弹框
     *
     * @return
     */
    private BiometricPrompt.PromptInfo createUi() {
        // 弹窗UI创建
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("验证您的身份")//弹窗的Title
                .setSubtitle("")//弹窗的Subtitle
                .setNegativeButtonText("取消")//弹窗取消按钮的文本
                .build();
    }

    /**
     * Supplies the layout that the base activity inflates.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }
}
