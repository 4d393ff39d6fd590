/*
 * Hosts the message center: four BusinessFragment tabs in a ViewPager, given bizGroup 1 to 4,
 * under a title bar whose right button marks all messages read. initView asks
 * MessageCenterPresenter for the unread count, which comes back in onSuccess as type 103 and is
 * kept in unReadNum. The right button confirms through MessageDialog and calls messageClear; its
 * type 101 reply zeroes the count and posts "reflashMessage" so each fragment reloads. Fragments
 * post "reflashUnReadMessageNum" after one message is marked read, and EventMessage lowers the
 * count by one.
 */
package com.obvetor.hst.agent.ui.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.GMessageCenterModel;
import com.obvetor.hst.agent.ui.adapter.FragmentApader;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MessageCenterPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterActivity extends BaseActivity<BaseView, MessageCenterPresenter> implements BaseView {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles in the same order as the fragments added in setFragment; the two must stay in
     * step.
     */
    private String[] mTitles = new String[]{"业务", "钱包", "设备", "公告"};
    @BindView(R.id.mytab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private MessageDialog messageDialog;
    /**
     * Unread count used to decide whether the mark-all dialog opens; set from the server,
     * decremented by events and reset to 0 after mark-all succeeds.
     */
    private double unReadNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_messagecenter;
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String str) {
        if (str.equals("reflashUnReadMessageNum")) {
            --unReadNum;
        }
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        tabLayout.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        tabLayout.setIndicatorColor(Color.parseColor(App.AgentThemeColor));
        setFragment();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // With no unread messages a toast is shown and the dialog never opens.
                if (unReadNum <= 0) {
                    ToastUtil.showToast("暂无未读消息！");
                    return;
                }
                showMessageDialog("是否标记所有消息为已读？");
            }
        });
        // The reply arrives in onSuccess as type 103.
        mPresenter.getMessageUnReadNum();
    }

    private void setFragment() {
        // A limit of 4 keeps all four tab fragments alive while swiping, so each loads once and
        // all stay registered for the refresh event.
        viewpager.setOffscreenPageLimit(4);
        tabLayout.setTextsize(17);
        // Every tab uses the same fragment class, told which group to load through the bizGroup
        // argument.
        BusinessFragment businessFragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bizGroup", 1);
        businessFragment.setArguments(bundle);
        fragmentList.add(businessFragment);

        BusinessFragment walletFragment = new BusinessFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("bizGroup", 2);
        walletFragment.setArguments(bundle1);
        fragmentList.add(walletFragment);

        BusinessFragment deviceFragment = new BusinessFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("bizGroup", 3);
        deviceFragment.setArguments(bundle2);
        fragmentList.add(deviceFragment);


        BusinessFragment noticeFragment = new BusinessFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("bizGroup", 4);
        noticeFragment.setArguments(bundle3);
        fragmentList.add(noticeFragment);

        FragmentApader fragmentApader = new FragmentApader(getSupportFragmentManager(), fragmentList, mTitles);
        viewpager.setAdapter(fragmentApader);
        tabLayout.setViewPager(viewpager);
    }

    private void showMessageDialog(String message) {
        // An earlier dialog is dismissed first so only one is shown at a time.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, "", message, Gravity.CENTER, false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onComfirm(View view) {
                // The result comes back in onSuccess as type 101.
                mPresenter.messageClear();
            }
        });
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 101) {
            BaseModel model = JSON.parseObject(succData, BaseModel.class);
            // A nonzero code is a refusal from the server; its message is shown and the count is
            // left unchanged.
            if (model.getCode() != 0) {
                T.showShort(context, model.getMsg());
            } else {
                unReadNum = 0;
                T.showShort(context, "所有消息已读成功！");
                // Every BusinessFragment reloads its list on this event.
                EventBus.getDefault().post("reflashMessage");
            }
        } else if (type == 103) {
            // The unread count is read from the total field of the reply.
            unReadNum = JSON.parseObject(succData, GMessageCenterModel.class).getTotal();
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
        T.showShort(context, errMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
