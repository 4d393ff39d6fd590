/*
 * Runs a fingerprint check for LoginActivity inside a DialogFragment. Authentication starts in
 * onResume with the Cipher given through setCipher, and is cancelled in onPause or by the cancel
 * button. Success dismisses the dialog and calls the activity's onAuthenticated. Help and failure
 * messages appear in errorMsg while listening continues, and most errors close the dialog after a
 * toast. isSelfCancelled silences errors that arrive after the fragment cancels its own scan.
 */
package com.obvetor.hst.agent.dialog;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.T;

import javax.crypto.Cipher;

public class FingerprintDialogFragment extends DialogFragment {
    private FingerprintManager fingerprintManager;
    private TextView errorMsg;
    /**
     * Set when this fragment cancels the scan, so later error callbacks are ignored; reset at each
     * start.
     */
    private boolean isSelfCancelled;
    private LoginActivity mActivity;
    private Cipher mCipher;


    private CancellationSignal mCancellationSignal;

    // 给 Cipher 赋值
    public void setCipher(Cipher cipher) {
        // Must be called before the fragment resumes, because onResume passes this cipher to
        // authenticate.
        mCipher = cipher;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity is a LoginActivity, whose
        // onAuthenticated is called on success.
        mActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once here and reused by every startListening call.
        fingerprintManager = getContext().getSystemService(FingerprintManager.class);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        errorMsg = (TextView) v.findViewById(R.id.error_msg);
        TextView cancel = (TextView) v.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Cancels the pending scan so listening stops once the dialog is gone.
                stopListening();
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //宽度：设为屏幕宽的0.8，高度：自适应
        getDialog().getWindow().setLayout((int) (DisplayUtil.getWindowsWidth(getActivity()) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new scan with a fresh CancellationSignal, so returning to the
        // screen listens again.
        startListening(mCipher);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the scan started in onResume, so only one scan runs at a time.
        stopListening();
    }

    private void startListening(Cipher cipher) {
        // Cleared so that errors from this new scan are shown again.
        isSelfCancelled = false;
        mCancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // Errors that arrive after stopListening are skipped, so closing the dialog from
                // this side shows no message.
                if (!isSelfCancelled) {
                    errorMsg.setText(errString);
                    // Every case except 13 ends in dismiss, most after a toast. Code 13 only sets
                    // the error text and keeps the dialog open.
                    switch (errMsgId) {
                        case 3:
                            T.showShort(mActivity, "验证超时");
                            dismiss();
                            break;
                        case 4:
                            T.showShort(mActivity, "可用空间不足");
                            dismiss();
                            break;
                        case 7://user_lockout
                            T.showShort(mActivity, "失败5次，已锁定，请30秒后在试");
                            dismiss();
                            break;
                        case 9://lockout_permanent
                            T.showShort(mActivity, "失败次数太多，指纹验证已锁定，请改用密码方式解锁");
                            dismiss();
                            break;
                        case 10://user_cancel
                            dismiss();
                            break;
                        case 13:
                            break;
                        case 14:
                            T.showShort(mActivity, "尚未设置密码，图案等解锁方式");
                            dismiss();
                            break;
                        default:
                            dismiss();
                    }
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                //启动过程中出现扫描错误时，帮助回调，如：扫描到的手指不完整，用户移动太快等，返回改善帮助的消息
                errorMsg.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Dismisses first, then notifies the activity through onAuthenticated.
                dismiss();
                mActivity.onAuthenticated();
            }

            @Override
            public void onAuthenticationFailed() {
                //指纹未被识别时调用
                errorMsg.setText("指纹认证失败，请再试一次");
            }
        },null);
    }

    private void stopListening() {
        // The null check lets both the cancel button and onPause call this without cancelling
        // twice; isSelfCancelled stays unchanged when no scan was running.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }
}
