/*
 * Lets the user turn a push setting on or off with one switch whose state is stored under the
 * openPush key as "open" or "close". initView styles the title bar, sets the switch from the
 * stored value and then registers a listener that writes each change back. The presenter hooks
 * only show or hide the waiting dialog or toast errors.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.PushSettingPresenter;
import com.obvetor.hst.agent.ui.view.BaseIntView;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtils;
import com.obvetor.hst.agent.utils.StyleConfig;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class PushSettingActivity extends BaseActivity<BaseIntView, PushSettingPresenter> implements BaseIntView {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.switchBtn)
    SwitchButton switchBtn;

    private MessageDialog messageDialog;

    @Override
    protected PushSettingPresenter createPresenter() {
        return new PushSettingPresenter();
    }

    @Override
    protected int provideContentViewId() {
        // The status-bar style is applied here, alongside returning the layout id.
        StyleConfig.immersion(this, true);
        StatusBarUtils.setTextDark(this, true);
        return R.layout.activity_pushsetting;
    }

    @Override
    public void initView() {
        titlebarView.setTitleSize(16);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transparent);
        titlebarView.setTitleColor(getResources().getColor(R.color.textcolor_0));
        titlebarView.setTitle("推送设置");
        String openPush = ShareUtil.getString("openPush");
        // A missing value counts as enabled, and any stored value other than "open" turns the
        // switch off.
        if(TextUtils.isEmpty(openPush)){
            switchBtn.setChecked(true);
        }else {
            if(openPush.equals("open")){
                switchBtn.setChecked(true);
            }else {
                switchBtn.setChecked(false);
            }
        }
        // Registered after setChecked so that setting the initial state is not written back as a
        // user change.
        switchBtn.setOnCheckedChangeListener( (buttonView,  isChecked) -> {
            if(isChecked){
                ShareUtil.putString("openPush","open");
            }else {
                ShareUtil.putString("openPush","close");
            }
        });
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
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void getError(String error) {
        ToastUtil.showCus(error, ToastUtil.Type.POINT);
    }

    @Override
    public void onSuccess(int type, String data) {

    }


    /**
     * Bound to the switch's click, but the stored value is changed by the checked listener in
     * initView instead.
     */
    @OnClick(R.id.switchBtn)
    public void onClick(View view) {

    }


}
