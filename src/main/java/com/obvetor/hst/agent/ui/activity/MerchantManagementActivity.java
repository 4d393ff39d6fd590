/*
 * Hosts two merchant-list fragments as tabs in a pager and sends filter criteria from a screening
 * screen to whichever tab is showing. initView sets up the title bar, tabs and pager, then binds
 * the two fragments in tab order. onPageSelected stores the chosen tab in mPageIndex, which both
 * the filter button and onActivityResult read. The screening screen is started with that index as
 * "type". When it returns with result code 101, its extras are copied into a new Bundle, set as
 * the current fragment's arguments, and that fragment's refresh is called.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.ui.activity.fragment.DirectMerchantFragment;
import com.obvetor.hst.agent.ui.activity.fragment.SubordinateMerchantFragment;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.NoScrollViewPager;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商户管理 Activity
 */


public class MerchantManagementActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.mytab)
    SlidingTabLayout mMyTab;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.title)
    TitlebarView titlebarView;

    /**
     * Tab index shared by the filter button and onActivityResult; 0 is the direct tab, 1 the
     * subordinate tab, and only onPageSelected changes it.
     */
    private int mPageIndex = 0;

    /**
     * Index-aligned with the fragment list built in initView, so mTitles[0] labels directFragment
     * and mTitles[1] labels subordinateFragment.
     */
    private final String[] mTitles = {"直属商户", "下级商户"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    DirectMerchantFragment directFragment;
    SubordinateMerchantFragment subordinateFragment;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantmanagement;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false,true);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back_btn);
        titlebarView.setRightText("筛选");
        titlebarView.setRightTextSize(15);
        titlebarView.setTitle("商户管理");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                MerchantManagementActivity.this.finish();
            }

            @Override
            public void rightClick() {
                // The current tab index goes to the screening screen as "type", so it can tailor
                // its filters to the direct (0) or subordinate (1) list.
                Router.newIntent(context)
                        .to(MerchantManagementScreeningActivity.class)
                        .putInt("type", mPageIndex)
                        .requestCode(101)
                        .launch();

            }
        });
        mMyTab.setBackgroundColor(Color.parseColor(App.AgentThemeColor));
        mMyTab.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        // Registers this activity so onPageSelected keeps mPageIndex in step with the visible tab.
        mViewpager.setOnPageChangeListener(this);
        // Only two pages exist, so a limit of 3 keeps both fragments alive while the other tab is
        // shown.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setNoScroll(true);

        ArrayList<Fragment> list = new ArrayList<>();
        directFragment = new DirectMerchantFragment();
        subordinateFragment = new SubordinateMerchantFragment();
        // Fragments the support fragment manager already holds, for example after the activity is
        // recreated, replace the fresh instances, so the fields point at the fragments it manages.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof DirectMerchantFragment) {
                directFragment = (DirectMerchantFragment) f;
            } else if (f instanceof SubordinateMerchantFragment) {
                subordinateFragment = (SubordinateMerchantFragment) f;
            }
        }
        // Order here must match mTitles and mPageIndex: position 0 is direct, position 1 is
        // subordinate.
        list.add(directFragment);
        list.add(subordinateFragment);
        mMyTab.setViewPager(mViewpager, mTitles, this, list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is handled; any other result leaves both fragments as they were.
        if (resultCode == 101) {
            String merchantInfo = data.getStringExtra("merchantInfo");
            String merchantName = data.getStringExtra("merchantName");
            String startSubmitTime = data.getStringExtra("startSubmitTime");
            String endSubmitTime = data.getStringExtra("endSubmitTime");
            String startAuditTime = data.getStringExtra("startAuditTime");
            String endAuditTime = data.getStringExtra("endAuditTime");
            String activityPolicyId = data.getStringExtra("activityPolicyId");
            String salesmanId = data.getStringExtra("salesmanId");
            String childAgentId = data.getStringExtra("childAgentId");

            // These casts are unchecked; a missing extra comes back as null and is passed on as
            // null.
            List<Integer> merchantTypeList = (List<Integer>) data.getSerializableExtra("merchantTypeList");
            List<Integer> shopTypeList = (List<Integer>) data.getSerializableExtra("shopTypeList");
            List<Integer> merchantAuditStatusList = (List<Integer>) data.getSerializableExtra("merchantAuditStatusList");
            List<Integer> wxAuthStateList = (List<Integer>) data.getSerializableExtra("wxAuthStateList");
            List<Integer> zfbAuthStateList = (List<Integer>) data.getSerializableExtra("zfbAuthStateList");
            // A new Bundle each time, so setArguments replaces any earlier filters instead of
            // merging with them.
            Bundle bundle = new Bundle();
            // Only the tab open when the filter screen returns is updated. For example, with
            // mPageIndex 1, subordinateFragment gets the filters and directFragment keeps its old
            // ones.
            if (mPageIndex == 0) {
                bundle.putString("merchantInfo", merchantInfo);
                bundle.putString("merchantName", merchantName);
                bundle.putString("startSubmitTime", startSubmitTime);
                bundle.putString("endSubmitTime", endSubmitTime);
                bundle.putString("startAuditTime", startAuditTime);
                bundle.putString("endAuditTime", endAuditTime);
                bundle.putString("activityPolicyId", activityPolicyId);
                // salesmanId is sent only to the direct tab; the subordinate branch sends
                // childAgentId instead.
                bundle.putString("salesmanId", salesmanId);
                bundle.putSerializable("merchantTypeList", (Serializable) merchantTypeList);
                bundle.putSerializable("shopTypeList", (Serializable) shopTypeList);
                bundle.putSerializable("merchantAuditStatusList", (Serializable) merchantAuditStatusList);
                bundle.putSerializable("wxAuthStateList", (Serializable) wxAuthStateList);
                bundle.putSerializable("zfbAuthStateList", (Serializable) zfbAuthStateList);
                directFragment.setArguments(bundle);
                // The arguments are set before refresh, so the fragment can read the new filters
                // when it refreshes.
                directFragment.refresh();
            } else if (1 == mPageIndex) {
                bundle.putString("merchantInfo", merchantInfo);
                bundle.putString("merchantName", merchantName);
                bundle.putString("startSubmitTime", startSubmitTime);
                bundle.putString("endSubmitTime", endSubmitTime);
                bundle.putString("startAuditTime", startAuditTime);
                bundle.putString("endAuditTime", endAuditTime);
                bundle.putString("activityPolicyId", activityPolicyId);
                bundle.putString("childAgentId", childAgentId);
                bundle.putSerializable("merchantTypeList", (Serializable) merchantTypeList);
                bundle.putSerializable("shopTypeList", (Serializable) shopTypeList);
                bundle.putSerializable("merchantAuditStatusList", (Serializable) merchantAuditStatusList);
                bundle.putSerializable("wxAuthStateList", (Serializable) wxAuthStateList);
                bundle.putSerializable("zfbAuthStateList", (Serializable) zfbAuthStateList);
                // Mirrors the direct branch except that childAgentId replaces salesmanId; any
                // index other than 0 or 1 updates neither fragment.
                subordinateFragment.setArguments(bundle);
                subordinateFragment.refresh();
            }
        }
    }
}
