/*
 * Shows one salesman's ranking details under two tabs, a chart fragment and a statistics fragment,
 * with the salesman's name as the title. initView reads the id, creation time and name from the
 * launching intent and puts the id and time in static fields. It then builds the tab strip over a
 * ViewPager that holds both fragments. The selected tab index is tracked through the page-change
 * callbacks, and no presenter is created.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.ui.activity.fragment.SalesmanChartFragment;
import com.obvetor.hst.agent.ui.activity.fragment.SalesmantStatisticsFragment;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.NoScrollViewPager;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队排行详情
 */
public class TeamTopDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.mytab)
    SlidingTabLayout mMyTab;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;

    private int mPageIndex = 0; // 当前Fragment页码索引
    private List<Fragment> mFragmentList = new ArrayList<>(); // Fragment列表

    /**
     * These fields are static, so the values are shared across instances; onDestroy nulls
     * salesmanId but leaves createTime as it was.
     */
    public  static String salesmanId, createTime;

    public String salesmanName;
    SalesmanChartFragment salesmanChartFragment;
    SalesmantStatisticsFragment statisticsFragment;

    @Override
    public void initView() {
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
        salesmanId = getIntent().getStringExtra("salesmanId");
        createTime = getIntent().getStringExtra("createTime");
        salesmanName = getIntent().getStringExtra("salesmanName");

        titlebarView.setTitle(salesmanName);

        mViewpager.setOnPageChangeListener(this);
        // A limit of 2 with only two pages keeps both fragments alive while switching tabs.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setNoScroll(true);

        ArrayList<Fragment> fragments = new ArrayList<>();
        salesmanChartFragment = new SalesmanChartFragment();
        statisticsFragment = new SalesmantStatisticsFragment();
        fragments.add(salesmanChartFragment);
        fragments.add(statisticsFragment);
        // Color.parseColor throws IllegalArgumentException if App.AgentThemeColor is not a valid
        // color string.
        mMyTab.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        mMyTab.setIndicatorColor(Color.parseColor(App.AgentThemeColor));
        // Tab titles pair with fragments by position: the chart fragment comes first and the
        // statistics fragment second.
        mMyTab.setViewPager(mViewpager, new String[]{"趋势图", "明细表"}, this, fragments);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This is the only record of the current tab; the other page callbacks do nothing.
        mPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_teamtopdetails;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        salesmanId = null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
