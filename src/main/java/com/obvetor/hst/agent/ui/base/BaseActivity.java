/*
 * Base activity that runs a fixed setup sequence for every screen: register in App.activities,
 * call init, create and attach the presenter, set the layout, bind views with ButterKnife, then
 * call initView, initData and initListener, which subclasses override. The presenter is detached
 * in onDestroy. Shared helpers show a single non-cancelable waiting dialog, a permission prompt
 * leading to system app settings, and a message dialog. A press outside a focused EditText hides
 * the soft keyboard, and OnSingleClickListener drops clicks that come within one second of the
 * last accepted one.
 */
package com.obvetor.hst.agent.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.ButterKnife;

import com.tencent.bugly.crashreport.CrashReport;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.widget.CustomDialog;

/**
 * <pre>
 *     desc   : BaseActivity封装
 * </pre>
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {
    private CustomDialog mDialogWaiting;
    /**
     * Null when createPresenter returns null; each use checks for that.
     */
    protected T mPresenter;
    public Activity context;
    private PremissionDialog premissionDialog = null;
    private MessageDialog messageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is reported to Bugly and then thrown again, so the activity
        // never keeps running with only part of its setup done.
        try {
            // Registered before any other step, so the activity is already in the list if a later
            // step throws.
            App.activities.add(this);
            context = this;
            init();
            // The presenter is attached before the layout exists, so views bound by ButterKnife
            // are still null during attachView.
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView((V) this);
            }
            setContentView(provideContentViewId());
            // Binding must follow setContentView so the bound fields exist when initView runs.
            ButterKnife.bind(this);
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            throw e;
        }
    }

    private void excuteStatesBar() {
        ViewGroup contentFrameLayout = (ViewGroup)
                getWindow().findViewById(android.R.id.content);
        // Takes the first child of the content frame, the root of the layout given to
        // setContentView; nothing happens if there is none yet.
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null) {
            //android:fitSystemWindows="true" 属性设为true，不占用状态栏位置
            parentView.setFitsSystemWindows(true);
        }

    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Each request for the AppCompat delegate returns the one from SkinAppCompatDelegateImpl
        // for this activity instead of the default.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    protected abstract int provideContentViewId();

    /**
     * 创建P层
     *
     * @return <T extend BasePresenter>
     */
    protected abstract T createPresenter();

    public void init() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 初始化View
     */
    public void initView() {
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

    /**
     * 显示加载中的dialog
     */
    public Dialog showWaitingDialog(String msg) {
        // Any previous waiting dialog is dismissed first, so only one is tracked.
        hideWaitingDialog();
        View view = View.inflate(this, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_msg = view
                    .findViewById(R.id.tvTip);
            tv_msg.setText(msg);
        }
        mDialogWaiting = new CustomDialog(this, view, R.style.loadingDialog);
        mDialogWaiting.show();
        // Non-cancelable: only hideWaitingDialog closes it.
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

    /**
     * 防止重复点击的监听
     */
    public static abstract class OnSingleClickListener implements View.OnClickListener {
        /**
         * 最小点击间隔
         */
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Clicks closer than 1000 ms to the last accepted click are dropped without moving
            // lastClickTime; clicks at 5000, 5600 and 6000 ms fire at 5000 and 6000 only.
            // lastClickTime starts at 0, so the first click fires, and each listener instance
            // keeps its own timer.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View view);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the touch lands outside the focused EditText;
        // the event is then dispatched normally so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // When no view in the window consumes the event, the activity's own onTouchEvent decides.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; for any other or no focused view the keyboard is left
        // alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside: an EditText at
            // left 40, top 200, 300 wide and 50 high spans 40..340 by 200..250, so a touch at
            // (100, 220) keeps the keyboard and one at (100, 400) hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    public void showPremission(String msg) {
        // One permission dialog is reused with updated text; the listener is set again on every
        // call.
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(msg);
        } else {
            premissionDialog = new PremissionDialog(this, msg);
        }
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(BaseActivity.this);
            }
        });
        premissionDialog.show();
    }

    public void showMessageDialog(String title, String msg, MessageDialog.OnBtnOnClickListener listener) {
        // Unlike the permission dialog, a new message dialog is built on each call after the old
        // one is dismissed; it uses the context field set in onCreate, so it must not be called
        // before that.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, title, msg, false, false);
        messageDialog.setOnBtnOnClickListener(listener);
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }
}
