/*
 * Shows an activity's application screen with two tabs in a view pager: merchants that can apply
 * and merchants that have applied. initView reads the intent extras (starting tab, the two counts
 * and the policy id) and creates both fragments. The policy id goes into a static field that both
 * fragments read when they build requests, and it is set to null again in onDestroy. The activity
 * subscribes to EventMessage so that the totals the fragments post replace the counts in the tab
 * titles.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.EventMessage;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.NoScrollViewPager;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动报名
 */
public class ActiveResisterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.mytab)
    SlidingTabLayout mMyTab;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    private int mPageIndex = 0;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private String[] title = {};
    ActiveCanApplyFragment activeCanApplyFragment;
    ActiveAleryCanApplyFragment activeAleryCanApplyFragment;
    private int merApply;
    private int merNoApply;
    /**
     * Set by getIntentExra before either fragment is created, and read by both fragments' getData.
     */
    public static String activityPolicyId;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventMessage msg) {
        L.d("msg=" + JSON.toJSONString(msg));
        // The title update is wrapped so that any exception is only logged and does not escape the
        // subscriber.
        try {
            // "activeLeft" updates tab 0 and "activeRight" updates tab 1, matching the order in
            // which the fragments are added below.
            if (msg.getType().equals("activeLeft")) {//可报名
                mMyTab.getTitleView(0).setText("可申请(" + msg.getMsg() + ")");
            } else if (msg.getType().equals("activeRight")) {//已报名
                mMyTab.getTitleView(1).setText("已申请(" + msg.getMsg() + ")");
            }
        } catch (Exception e) {
            L.d("EventMessage=" + e);
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        // Must come before the fragments can post totals; onDestroy unregisters.
        EventBus.getDefault().register(this);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back_btn);
        titlebarView.setTitle("活动报名");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                ActiveResisterActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        getIntentExra();
        // Starting titles use the intent counts, which default to 0, until the fragments post
        // their own totals.
        title = new String[]{"可申请(" + merNoApply + ")", "已申请(" + merApply + ")"};
        mMyTab.setBackgroundColor(Color.parseColor(App.AgentThemeColor));
        mMyTab.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        mViewpager.setOnPageChangeListener(this);
        // With only two pages, a limit of 3 keeps both fragments alive, so each loads data and
        // reports its total even when its tab is not shown.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setNoScroll(true);
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        activeCanApplyFragment = new ActiveCanApplyFragment();//可报名
        activeAleryCanApplyFragment = new ActiveAleryCanApplyFragment();//已报名
        fragments.add(activeCanApplyFragment);
        fragments.add(activeAleryCanApplyFragment);
        mMyTab.setViewPager(mViewpager, title, this, fragments);
        // Opens on the tab given by the "item" extra, which defaults to 0, the can-apply tab.
        mMyTab.setCurrentTab(mPageIndex);
    }

    private void getIntentExra() {
        mPageIndex = getIntent().getIntExtra("item", 0);
        merApply = getIntent().getIntExtra("merApply", 0);
        merNoApply = getIntent().getIntExtra("merNoApply", 0);
        activityPolicyId = getIntent().getStringExtra("activityPolicyId");
    }


    @Override
    protected BasePresenter createPresenter() {
        // The activity makes no requests itself; each fragment creates its own ActivePresenter.
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_activeregistr;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onPageSelected(int i) {
        mPageIndex = i;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static id so that a later screen does not reuse this activity's policy
        // id.
        activityPolicyId = null;
        EventBus.getDefault().unregister(this);
    }
}
