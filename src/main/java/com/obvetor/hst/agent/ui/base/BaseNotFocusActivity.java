/*
 * Base activity that fixes the start-up order of a screen: it adds itself to App.activities, runs
 * init(), creates the presenter and attaches itself as its view, sets the layout from
 * provideContentViewId(), binds ButterKnife fields, then calls initView(), initData() and
 * initListener(). onDestroy detaches the presenter so pending callbacks find no view. It also
 * tracks one waiting dialog and one permission dialog, tests whether a touch falls outside an
 * EditText, and offers a listener that drops rapid repeat clicks.
 */
package com.obvetor.hst.agent.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.widget.CustomDialog;

/**
 * <p>Title: BaseNotFocusActivity</p>
 * <p>Description:基础MVPActivity(不会成为焦点)</p>
 * @param <V>V是view的基类，继承IView即可（名字自定义）
 * @param <T>T是base的presenter对象，传入的P可继承BasePresenter<V>
 */
public abstract class BaseNotFocusActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    protected T mPresenter;

    protected Activity context;
    private CustomDialog mDialogWaiting;
    private PremissionDialog premissionDialog=null;


    /**
     * init() runs before the presenter and the layout exist, so it must not use mPresenter or
     * bound views; ButterKnife fields are ready from initView() on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.activities.add(this);
        context = this;
        //初始化数据
        this.init();
        //初始化Presenter(绑定（就是这个值不能为空且activity可用）IModelView/P)
        mPresenter = createPresenter();
        // createPresenter() may return null; the (V) cast is unchecked because of erasure, so a
        // subclass that is not a V fails only when the presenter uses it as one.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        //初始化contentView
        setContentView(provideContentViewId());
        //初始化ButterKnife
        ButterKnife.bind(this);

        //初始化view
        this.initView();
        //初始化加载数据的事件
        this.initData();
        //初始化监听事件
        this.initListener();

    }
    private void excuteStatesBar() {
        ViewGroup mContentView = (ViewGroup) getWindow().findViewById(android.R.id.content);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            // 如果mChildView的mFitsSystemWindows 为true，就会调用到 fitSystemWindows(insets)
            mChildView.setFitsSystemWindows(true);
        }
    }
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Detaching makes the presenter's getView() return null, so request callbacks that arrive
     * later leave this activity alone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑（IModelView/P）
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 初始化数据
     */
    public void init() {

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
     * 初始化监听器
     */
    public void initListener() {

    }

    /**
     * 初始化Presenter
     *
     * @return
     */
    protected abstract T createPresenter();

    /**
     * provide the content view for sub class
     *
     * @return
     */
    protected abstract int provideContentViewId();

    /**
     * 展示等待对话框
     *
     * @param tipString
     * @return
     */
    public Dialog showWaitingDialog(String tipString) {
        // Dismisses any earlier waiting dialog first, so at most one is tracked; a null or empty
        // tip keeps the layout's own text.
        hideWaitingDialog();
        View view = View.inflate(this, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(tipString)) {
            TextView tip = (TextView) view.findViewById(R.id.tvTip);
            tip.setText(tipString);
        }
        mDialogWaiting = new CustomDialog(this, view, R.style.loadingDialog);
        mDialogWaiting.show();
        // Not cancelable, so it stays until hideWaitingDialog() runs; calling that twice is
        // harmless because of the null check.
        mDialogWaiting.setCancelable(false);
        return mDialogWaiting;
    }

    /**
     * 关闭等待框
     */
    public void hideWaitingDialog() {
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }

    /**
     * 判断点击位置是否在输入框之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        // True only for an EditText touched outside its box, taken from its window location plus
        // its width and height; any other view gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Strict comparisons make the edge count as outside: left 10 and width 100 give right
            // 110, so x 110 returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;    //点击的是输入框区域，保留点击EditText的事件
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限开启弹框
     */
    public void showPremission(String str){
        // One dialog instance is dismissed and reused with the new text; its listener is reset on
        // every call.
        if(premissionDialog!=null){
            premissionDialog.dismiss();
        }
        if(premissionDialog!=null){
            premissionDialog.setContentStr(str);
        }else{
            premissionDialog=new PremissionDialog(BaseNotFocusActivity.this,str);
        }

        // Both buttons dismiss the top snack bar; confirm also passes this activity to
        // DeviceUtil.gotoSystemAppManage.
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(BaseNotFocusActivity.this);
            }
        });
        premissionDialog.show();

    }


    public abstract static class OnSingleClickListener implements View.OnClickListener {

        /**
         * Starts at 0, so the first click passes; timing is per listener instance, shared by every
         * view that uses it.
         */
        private long lastClickTime;
        //两次点击按钮之间的点击间隔不能少于1000毫秒
        private static final int MIN_CLICK_DELAY_TIME = 1000;

        @Override
        public void onClick(View view) {
            long currentTime = System.currentTimeMillis();
            long delatime = currentTime - lastClickTime;
            // Rejected clicks don't move lastClickTime: clicks at 5000, 5600 and 6000 ms run at
            // 5000 and 6000 only, as 6000 - 5000 meets the 1000 ms limit.
            if (delatime >= MIN_CLICK_DELAY_TIME){
                lastClickTime = currentTime;
                onSingleClick(view);
            }
        }

        public abstract void onSingleClick(View view);
    }
}
