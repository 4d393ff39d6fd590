/*
 * Message center with two tabs, both showing SalesManBusinessFragment but with bizGroup 1 and 4.
 * It keeps a local unread count used only to decide whether "mark all as read" is offered. The
 * count is loaded from the presenter (response type 103), lowered by one on each
 * "reflashUnReadMessageNum" event, and set to zero after a successful clear (type 101). A
 * successful clear also posts "reflashMessage" for other subscribers. EventBus registration
 * happens in initView and is undone in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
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

/**
 * Description: 消息中心主界面
 */
public class SalesManMessageCenterActivity extends BaseActivity<BaseView, MessageCenterPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;//标题
    @BindView(R.id.mytab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the server total as a double; zero means there is nothing to clear.
     */
    private double unReadNum;
    private MessageDialog messageDialog;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles line up by index with the fragments added in setFragment.
     */
    private String[] mTitles = {"业务","公告"};

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_messagecenter;
    }

    /**
     * Handles string events on the main thread; only "reflashUnReadMessageNum" changes state, and
     * each one lowers the count by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String event) {
        if (event.equals("reflashUnReadMessageNum")) {
            this.unReadNum--;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registering here, before any request is made, lets the activity receive events posted
        // while it is open; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,true, true);
        setFragment();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Before the unread count arrives it is still 0, so the toast is shown instead of
                // the dialog.
                if (unReadNum == 0) {
                    ToastUtil.showToast("暂无未读消息！");
                    return;
                } else {
                    showMessageDialog("是否标记所有消息为已读？");
                }

            }
        });
        mPresenter.getMessageUnReadNum(); //获取未读消息数量
    }

    private void setFragment() {
        // A limit of 2 keeps both tab pages alive while switching between them.
        viewpager.setOffscreenPageLimit(2);
        tabLayout.setTextsize(17.0f);
        SalesManBusinessFragment businessFragment = new SalesManBusinessFragment();
        Bundle mBundle1 = new Bundle();
        // bizGroup 1 backs the first tab.
        mBundle1.putInt("bizGroup", 1);
        businessFragment.setArguments(mBundle1);
        fragmentList.add(businessFragment);

        SalesManBusinessFragment publicationFragment = new SalesManBusinessFragment();
        Bundle mBundle2 = new Bundle();
        // bizGroup 4 backs the second tab.
        mBundle2.putInt("bizGroup", 4);
        publicationFragment.setArguments(mBundle2);
        fragmentList.add(publicationFragment);
        FragmentApader myApader = new FragmentApader(getSupportFragmentManager(), fragmentList,mTitles);
        viewpager.setAdapter(myApader);
        tabLayout.setViewPager(viewpager);

    }


    /**
     * 清空消息
     */
    private void showMessageDialog(String tips) {
        // Closes any earlier confirmation dialog before building a new one.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, "", tips, Gravity.CENTER, false, true);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {
            }

            @Override
            public void onComfirm(View v) {
                // The result comes back through onSuccess with type 101.
                mPresenter.messageClear();
            }
        });
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }

    @Override
    public void onSuccess(int type, String succData) {
        //判断清空消息成功
        if (type == 101) {
            BaseModel model = JSON.parseObject(succData, BaseModel.class);
            // A code of 0 means the clear succeeded; any other code shows the server message and
            // leaves the count unchanged.
            if (model.getCode() != 0) {
                T.showShort(context, model.getMsg());
            } else {
                unReadNum = 0;
                T.showShort(context, "所有消息已读成功！");
                // Posts the string event so other subscribers reload their message lists.
                EventBus.getDefault().post("reflashMessage");//通知刷新消息
            }
        } else if (type == 103) {//获取未读消息数量
            GMessageCenterModel model = JSON.parseObject(succData, GMessageCenterModel.class);
            // The count is replaced with the server total, overriding any local decrements made
            // before the response arrived.
            this.unReadNum = model.getTotal();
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
        // Unregisters before the base teardown so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
