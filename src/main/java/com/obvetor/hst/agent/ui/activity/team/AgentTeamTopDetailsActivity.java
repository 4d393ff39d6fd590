/*
 * Shows one salesman's figures as two tabs, a trend chart and a detail table, which are switched
 * through a sliding tab bar over a pager with its no-scroll mode on. initView reads salesmanId,
 * createTime and salesmanName from the launching intent. The id and creation time go into public
 * static fields, so other classes can read them without a reference to this activity, and the name
 * becomes the page title. The selected page index is kept in mPageIndex, and onDestroy clears the
 * static salesmanId.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.ui.activity.fragment.AgentChartFragment;
import com.obvetor.hst.agent.ui.activity.fragment.AgentStatisticsFragment;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.NoScrollViewPager;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class AgentTeamTopDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.mytab)
    SlidingTabLayout mMyTab;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;

    /**
     * Static, so one value is shared by every instance of this activity; it is set in initView and
     * nulled in onDestroy.
     */
    public static String salesmanId;
    public String salesmanName;
    AgentChartFragment salesmanChartFragment;//曲线图
    AgentStatisticsFragment statisticsFragment;//表格
    /**
     * Static like salesmanId and filled from the same intent in initView.
     */
    public static String createTime;
    private int mPageIndex = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * This screen works without a presenter, so the base class receives null.
     */
    @Override
    protected BasePresenter createPresenter() {

        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_teamtopdetails;
    }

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
        // Any missing extra leaves its field null, and a null name then gives an empty-looking
        // title.
        salesmanId = getIntent().getStringExtra("salesmanId");
        createTime = getIntent().getStringExtra("createTime");
        salesmanName = getIntent().getStringExtra("salesmanName");
        titlebarView.setTitle(salesmanName);
        mViewpager.setOnPageChangeListener(this);
        // A limit of 2 keeps both pages in memory, so switching tabs does not rebuild the chart or
        // the table.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setNoScroll(true);
        // The list handed to the tab layout is this local one, filled chart first and table second
        // to match the order of the two tab titles.
        ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
        salesmanChartFragment = new AgentChartFragment();
        statisticsFragment = new AgentStatisticsFragment();
        mFragmentList.add(salesmanChartFragment);
        mFragmentList.add(statisticsFragment);
        // Color.parseColor throws IllegalArgumentException if the theme colour string is not a
        // valid colour, so a bad value stops initView here.
        mMyTab.setTextSelectColor(Color.parseColor(App.AgentThemeColor));
        mMyTab.setIndicatorColor(Color.parseColor(App.AgentThemeColor));
        // Titles pair with fragments by index: tab 0 "趋势图" shows the chart fragment, tab 1 "明细表"
        // shows the statistics table.
        mMyTab.setViewPager(mViewpager, new String[]{"趋势图", "明细表"}, this, mFragmentList);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the selected tab, 0 for the chart and 1 for the table.
        mPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the id is reset here; the static createTime keeps its last value.
        salesmanId = null;
    }
}
