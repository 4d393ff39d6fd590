/*
 * Base fragment that splits setup across the lifecycle: onCreate stores the activity, calls init
 * and attaches the presenter; onCreateView inflates the layout, binds views with ButterKnife and
 * calls initView; onActivityCreated then calls initData and initListener. The presenter is
 * detached in onDestroy. It also offers a single non-cancelable waiting dialog and a reused
 * permission prompt leading to system app settings.
 */
package com.obvetor.hst.agent.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.tencent.bugly.crashreport.CrashReport;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.widget.CustomDialog;

/**
 * <pre>
 *     desc   : BaseFragment封装
 * </pre>
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {
    private CustomDialog mDialogWaiting;
    protected T mPresenter;
    /**
     * Captured once in onCreate from getActivity() and not updated afterwards.
     */
    protected Activity context;
    private PremissionDialog premissionDialog = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            context = getActivity();
            init();
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView((V) this);
            }
        } catch (Exception e) {
            // Setup errors are reported to Bugly and rethrown, so creation fails instead of
            // continuing half initialised.
            CrashReport.postCatchedException(e);
            throw e;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(provideContentViewId(), container, false);
        // Bound before initView so view fields are set when subclasses use them.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int provideContentViewId();

    /**
     * 创建P层
     */
    protected abstract T createPresenter();


    public void init() {
    }

    /**
     * 初始化View
     */
    public void initView(View view) {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化事件
     */
    public void initListener() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so data loading and listeners can rely on the bound views.
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 显示加载中的dialog
     */
    public Dialog showWaitingDialog(String msg) {
        hideWaitingDialog();
        // The view is inflated after the null-activity check. With no activity, the method
        // returns null and no waiting dialog is shown.
        if (getActivity() == null) {
            return null;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_msg = view
                    .findViewById(R.id.tvTip);
            tv_msg.setText(msg);
        }

        if (getActivity() == null) {
            return null;
        }

        mDialogWaiting = new CustomDialog(getActivity(), view, R.style.loadingDialog);
        mDialogWaiting.show();
        // Non-cancelable, so only hideWaitingDialog closes it.
        mDialogWaiting.setCancelable(false);

        return mDialogWaiting;
    }


    /**
     * 隐藏加载中的dialog
     */
    public void hideWaitingDialog() {
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }


    public void showPremission(String msg) {
        // One dialog is reused with updated text; the activity is looked up again when confirm is
        // tapped.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(msg);
        } else {
            premissionDialog = new PremissionDialog(getActivity(), msg);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(getActivity());
            }
        });
        premissionDialog.show();
    }


}
