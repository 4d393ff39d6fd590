/*
 * Password-change screen: three password fields each get a LimitTextWatchera_Pass, two eye icons
 * toggle whether the new and confirm fields show their text, and the commit button validates input
 * before sending. updataPass hashes all three values with SHAUtils.shaEncrypt and posts them as
 * JSON through ApiService.updataPass. A zero response code clears the account cache and sends the
 * user to LoginActivity to sign in again.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.PUpdataModel;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.SHAUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.LimitTextWatchera_Pass;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

public class UpdataPassActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.oldPass)
    EditText oldPass;
    @BindView(R.id.newPass)
    EditText newPass;
    @BindView(R.id.confirmNewPass)
    EditText confirmNewPass;
    @BindView(R.id.seeIcon1)
    ImageView seeIcon1;
    @BindView(R.id.seeIcon2)
    ImageView seeIcon2;


    /**
     * Visibility state for newPass and confirmNewPass respectively; each starts false, so the
     * first tap on its icon switches that field to visible text.
     */
    private boolean isCanSeePwd = false;
    private boolean isCanSeePwd2 = false;
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        oldPass.addTextChangedListener(new LimitTextWatchera_Pass(oldPass));
        newPass.addTextChangedListener(new LimitTextWatchera_Pass(newPass));
        confirmNewPass.addTextChangedListener(new LimitTextWatchera_Pass(confirmNewPass));
    }


    @OnClick({R.id.commit, R.id.seeIcon1, R.id.seeIcon2})
    public void commit(View view) {
        // The commit checks run in order and stop at the first failure with a toast: each field
        // must be non-empty, then new and confirm must each have at least 6 characters. Example: a
        // new password "abc12" of 5 characters shows the length toast and nothing is sent. The old
        // password gets no length check.
        switch (view.getId()) {
            case R.id.commit:
                if (TextUtils.isEmpty(oldPass.getText().toString())) {
                    T.showShort(context, "请输入旧密码！");
                    return;
                }
                if (TextUtils.isEmpty(newPass.getText().toString())) {
                    T.showShort(context, "请输入新的密码！");
                    return;
                }
                if (TextUtils.isEmpty(confirmNewPass.getText().toString())) {
                    T.showShort(context, "请输入确认密码！");
                    return;
                }
                if (newPass.getText().toString().length()<6) {
                    T.showShort(context, "密码长度应在6-15位之间！");
                    return;
                }
                if (confirmNewPass.getText().toString().length()<6) {
                    T.showShort(context, "密码长度应在6-15位之间！");
                    return;
                }
                updataPass();
                break;

                case R.id.seeIcon1:
                seePassFlag();
                break;
                case R.id.seeIcon2:
                seePassFlag2();
                break;
        }
    }


    /**
     * Switches newPass between the visible-password and hidden-password input types and swaps
     * seeIcon1's image to match. The cursor is then put after the last character, so typing
     * continues at the end after the input-type change.
     */
    private void seePassFlag() {
        isCanSeePwd = !isCanSeePwd;
        if (isCanSeePwd) {
            newPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            seeIcon1.setImageResource(R.mipmap.passseeicon);
        } else {
            newPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            seeIcon1.setImageResource(R.mipmap.passnotseeicon);
        }
        newPass.setSelection(newPass.getText().length());
    }
    /**
     * Same toggle for confirmNewPass and seeIcon2, with its own isCanSeePwd2 state so the two
     * fields switch independently.
     */
    private void seePassFlag2() {
        isCanSeePwd2 = !isCanSeePwd2;
        if (isCanSeePwd2) {
            confirmNewPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            seeIcon2.setImageResource(R.mipmap.passseeicon);
        } else {
            confirmNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            seeIcon2.setImageResource(R.mipmap.passnotseeicon);
        }
        confirmNewPass.setSelection(confirmNewPass.getText().length());
    }


    /**
     * The typed text is never put in the model; only SHAUtils digests of the old, new and confirm
     * values are serialized into the request body.
     */
    private void updataPass() {
        PUpdataModel model = new PUpdataModel();
        model.setRawPassword(SHAUtils.shaEncrypt(oldPass.getText().toString()));
        model.setNewPassword(SHAUtils.shaEncrypt(newPass.getText().toString()));
        model.setConfirmPassword(SHAUtils.shaEncrypt(confirmNewPass.getText().toString()));
        ApiService.updataPass(JSON.toJSONString(model))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // The response arrives as an untyped Object, so it is round-tripped
                        // through JSON into BaseModel to read code and msg. Code 0 means success;
                        // any other value shows the returned msg and leaves the screen open for
                        // another try.
                        BaseModel model= JSON.parseObject(JSON.toJSONString(o), BaseModel.class);
                        int code =model.getCode();
                        if (code!=0) {
                            T.showShort(context, model.getMsg());
                            return ;
                        }
                        T.showShort(context, "修改成功，请重新登录！");
                        // On success the cached account is cleared and App.exit is called before
                        // LoginActivity is launched, so the user must sign in again with the new
                        // password.
                        ShareUtil.clearAccountCache();
                        App.exit();
                        Router.newIntent(UpdataPassActivity.this)
                                .to(LoginActivity.class)
                                .launch();
                        finish();
                    }

                    @Override
                    public void _onError(String msg) {
                        T.showShort(context, msg);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // The waiting dialog shown here is hidden again in _onComplete.
                        showWaitingDialog("提交中...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                    }
                });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_updatapass;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
