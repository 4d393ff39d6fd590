/*
 * Shows a paged ranking of team salesmen as two side-by-side lists that share one backing list:
 * recycler1 holds rank badges and names, and recycler2 holds the metric columns with sort arrows.
 * Every fetch goes through getData, which sends the day/month type, page and sort code to
 * TeamTopPresenter. Results come back in onSuccess, which replaces or appends rows depending on
 * isLoadMore. The sort state is stored on the first row's fields, so after each reload onSuccess
 * writes sortType back onto the new row 0 before both adapters refresh. Scrolling either list
 * scrolls the other by the same amount.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GTeamTopModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TeamTopPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队排行榜
 */
public class TeamTopActivity extends BaseActivity<BaseView, TeamTopPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    /**
     * Both adapters wrap the same list field, so any change to list needs notifyDataSetChanged on
     * both to keep the two columns' rows aligned.
     */
    private CommonAdapter commonAdapter, commonAdapter2;

    /**
     * Sent as dateType: 1 while the day tab is selected and 2 for month; it starts at 1.
     */
    private int type = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyHeaderLayout;
    private HttpParams params;
    /**
     * sortType starts at 2, so the first request already carries a sort code and onSuccess marks
     * the new-store arrow on row 0.
     */
    private int pageNum = 1, pageSize = 20, sortType = 2;
    /**
     * Backing list for both adapters; its row 0 also carries the per-column sort codes that the
     * arrow icons read.
     */
    private List<GTeamTopModel.RowsDTO> list = new ArrayList<>();
    /**
     * Set by loadMore and cleared by refresh, sort and date changes; while it is true onSuccess
     * appends rows and onError rolls back pageNum.
     */
    private boolean isLoadMore;
    private int sortStype = 0;
    private boolean isSort;

    @Override
    protected TeamTopPresenter createPresenter() {
        return new TeamTopPresenter();
    }

    @Override
    public void initView() {
        super.initView();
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

        // Adapters and the refresh and scroll listeners are set up before the first request is
        // made.
        initRecycler();
        //默认置顶
        stickyHeaderLayout.setSticky(true);
        // The first load passes true to the presenter; refresh, load-more and sort changes pass
        // false.
        getData(true);
    }

    /**
     * Builds a fresh HttpParams on each call from the current type, pageNum, pageSize and
     * sortType, so callers must set those fields first; sortType is only sent when it is nonzero.
     */
    private void getData(boolean isShowLoad) {
        params = new HttpParams();
        params.put("dateType", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (sortType != 0) {
            params.put("sortType", sortType);
        }
        mPresenter.getSalesmanTop(params, isShowLoad);
    }

    @OnClick({R.id.day, R.id.month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                // Both tabs share one handler, which ignores a tap on the tab that is already
                // selected.
                checkedAmnountTimeType(view.getId());
                break;
        }
    }

    /**
     * 排序
     */
    public void onItemClick(View view) {
        // Called by the arrow icons bound in recycler2's rows; every listed id goes straight to
        // changeSortImg.
        switch (view.getId()) {
            case R.id.addNewStoreImg:
            case R.id.bindDeviceImg:
            case R.id.tranAmountImg:
            case R.id.tranNumImg:
            case R.id.storeNumImg:
            case R.id.haveToEquipmentImg:
                changeSortImg(view.getId());
                break;
        }
    }

    //点击标签切换数据
    private void changeSortImg(int id) {
        // Sort state lives on row 0, so with no rows there is nothing to toggle and no request is
        // made.
        if (list.size() == 0) {
            return;
        }
        // Each column owns a pair of codes (1/2, 3/4, 5/6, 7/8, 9/10, 11/12): a first tap from 0
        // sets the even code, and later taps flip between even and odd. For the new-store arrow, 0
        // becomes 2, then 1, then 2 again, and sortType takes each new value.
        switch (id) {
            case R.id.addNewStoreImg:
                if (list.get(0).getNewStoreType() == 0) {
                    list.get(0).setNewStoreType(2);
                } else {
                    if (list.get(0).getNewStoreType() == 2) {
                        list.get(0).setNewStoreType(1);
                    } else if (list.get(0).getNewStoreType() == 1) {
                        list.get(0).setNewStoreType(2);
                    }
                }
                sortType = list.get(0).getNewStoreType();
                break;
            case R.id.bindDeviceImg:
                if (list.get(0).getBindDeviceType() == 0) {
                    list.get(0).setBindDeviceType(4);
                } else {
                    if (list.get(0).getBindDeviceType() == 4) {
                        list.get(0).setBindDeviceType(3);
                    } else if (list.get(0).getBindDeviceType() == 3) {
                        list.get(0).setBindDeviceType(4);
                    }
                }
                sortType = list.get(0).getBindDeviceType();
                break;
            case R.id.haveToEquipmentImg:
                if (list.get(0).getHaveToEquipment() == 0) {
                    list.get(0).setHaveToEquipment(12);
                } else {
                    if (list.get(0).getHaveToEquipment() == 12) {
                        list.get(0).setHaveToEquipment(11);
                    } else if (list.get(0).getHaveToEquipment() == 11) {
                        list.get(0).setHaveToEquipment(12);
                    }
                }
                sortType = list.get(0).getHaveToEquipment();
                break;
            case R.id.tranAmountImg:
                if (list.get(0).getTranAmountType() == 0) {
                    list.get(0).setTranAmountType(6);
                } else {
                    if (list.get(0).getTranAmountType() == 6) {
                        list.get(0).setTranAmountType(5);
                    } else if (list.get(0).getTranAmountType() == 5) {
                        list.get(0).setTranAmountType(6);
                    }
                }
                sortType = list.get(0).getTranAmountType();
                break;
            case R.id.tranNumImg:
                if (list.get(0).getTranNumType() == 0) {
                    list.get(0).setTranNumType(8);
                } else {
                    if (list.get(0).getTranNumType() == 8) {
                        list.get(0).setTranNumType(7);
                    } else if (list.get(0).getTranNumType() == 7) {
                        list.get(0).setTranNumType(8);
                    }
                }
                sortType = list.get(0).getTranNumType();
                break;
            case R.id.storeNumImg:
                if (list.get(0).getMerNumType() == 0) {
                    list.get(0).setMerNumType(10);
                } else {
                    if (list.get(0).getMerNumType() == 10) {
                        list.get(0).setMerNumType(9);
                    } else if (list.get(0).getMerNumType() == 9) {
                        list.get(0).setMerNumType(10);
                    }
                }
                sortType = list.get(0).getMerNumType();
                break;

        }
        // A sort change restarts from page 1 and replaces the list; onSuccess then writes sortType
        // back onto the fresh row 0.
        isSort = true;
        pageNum = 1;
        isLoadMore = false;
        getData(false);
    }

    private void onRefresh() {
        // Clears the no-more-data flag left by the last page, so load-more works again after a
        // pull-to-refresh.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is advanced before the request; onError steps it back if this page fails.
        pageNum++;
        getData(false);
    }

    /**
     * Opens the detail screen; the three extra keys must match the ones TeamTopDetailsActivity
     * reads in initView.
     */
    private void toDetails(String id, String salesmanName, String createTime) {
        Router.newIntent(context)
                .putString("salesmanId", id)
                .putString("createTime", createTime)
                .putString("salesmanName", salesmanName)
                .to(TeamTopDetailsActivity.class)
                .launch();
    }

    private void initRecycler() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        recycler1.setLayoutManager(new LinearLayoutManager(context));
        recycler1.setAdapter(commonAdapter = new CommonAdapter<GTeamTopModel.RowsDTO>(context, R.layout.item_teamtop1, list) {
            @Override
            protected void convert(ViewHolder holder, GTeamTopModel.RowsDTO data, int position) {
                LinearLayout topLin = holder.getView(R.id.topLin);
                TextView top = holder.getView(R.id.top);
                ImageView topImg = holder.getView(R.id.topImg);
                TextView name = holder.getView(R.id.name);
                LinearLayout lin = holder.getView(R.id.lin);
                // Only the first item shows topLin. The first three ranks show a medal image and
                // the rest show a number, so position 3 shows "4".
                topLin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                topImg.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
                top.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
                if (position < 3) {
                    topImg.setImageResource(position == 0 ? R.mipmap.champion : (position == 1 ? R.mipmap.runnerup : R.mipmap.end_runnerup));
                } else {
                    top.setText(String.valueOf(position + 1));
                }
                name.setText(data.getSalesmanName());
                // The row container and the name both open the same detail screen.
                lin.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        toDetails(data.getId(), data.getSalesmanName(), data.getCreateTime());
                    }
                });

                name.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        toDetails(data.getId(), data.getSalesmanName(), data.getCreateTime());
                    }
                });
            }
        });
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        recycler2.setAdapter(commonAdapter2 = new CommonAdapter<GTeamTopModel.RowsDTO>(context, R.layout.item_teamtop2, list) {
            @Override
            protected void convert(ViewHolder holder, GTeamTopModel.RowsDTO data, int position) {
                LinearLayout topLin = holder.getView(R.id.topLin);
                LinearLayout valueLin = holder.getView(R.id.valueLin);
                TextView addNewStore = holder.getView(R.id.addNewStore);
                TextView bindDevice = holder.getView(R.id.bindDevice);
                TextView tranAmount = holder.getView(R.id.tranAmount);
                TextView tranNum = holder.getView(R.id.tranNum);
                TextView storeNum = holder.getView(R.id.storeNum);
                TextView haveToEquipment = holder.getView(R.id.haveToEquipment);
                ImageView addNewStoreImg = holder.getView(R.id.addNewStoreImg);
                ImageView bindDeviceImg = holder.getView(R.id.bindDeviceImg);
                ImageView tranAmountImg = holder.getView(R.id.tranAmountImg);
                ImageView tranNumImg = holder.getView(R.id.tranNumImg);
                ImageView storeNumImg = holder.getView(R.id.storeNumImg);
                ImageView haveToEquipmentImg = holder.getView(R.id.haveToEquipmentImg);
                // Arrows are drawn only on row 0: the even code shows team_bottom, its odd partner
                // shows team_top, and anything else shows team_flat. With sortType 6 after a
                // reload, the transaction-amount arrow shows team_bottom, and the other arrows
                // follow whatever row 0 was parsed with.
                if (position == 0) {
                    // 默认置顶排序初始化
                    addNewStoreImg.setImageResource(data.getNewStoreType() == 2 ? R.mipmap.team_bottom :
                            data.getNewStoreType() == 1 ? R.mipmap.team_top : R.mipmap.team_flat);
                    bindDeviceImg.setImageResource(data.getBindDeviceType() == 4 ? R.mipmap.team_bottom :
                            data.getBindDeviceType() == 3 ? R.mipmap.team_top : R.mipmap.team_flat);
                    tranAmountImg.setImageResource(data.getTranAmountType() == 6 ? R.mipmap.team_bottom :
                            data.getTranAmountType() == 5 ? R.mipmap.team_top : R.mipmap.team_flat);
                    tranNumImg.setImageResource(data.getTranNumType() == 8 ? R.mipmap.team_bottom :
                            data.getTranNumType() == 7 ? R.mipmap.team_top : R.mipmap.team_flat);
                    storeNumImg.setImageResource(data.getMerNumType() == 10 ? R.mipmap.team_bottom :
                            data.getMerNumType() == 9 ? R.mipmap.team_top : R.mipmap.team_flat);
                    haveToEquipmentImg.setImageResource(data.getHaveToEquipment() == 12 ? R.mipmap.team_bottom :
                            data.getHaveToEquipment() == 11 ? R.mipmap.team_top : R.mipmap.team_flat);
                }

                valueLin.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        toDetails(data.getId(), data.getSalesmanName(), data.getCreateTime());
                    }
                });
                topLin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                addNewStore.setText(data.getMerNum());
                bindDevice.setText(data.getBindDeviceNum());
                tranAmount.setText(DataUtil.getAmountValue(data.getTransAmount()));
                // Concatenating with "" turns each value into a String before setText.
                tranNum.setText("" + data.getTransNum());
                storeNum.setText("" + data.getMerTotal());
                haveToEquipment.setText("" + data.getDeviceTotal());
                // changeSortImg always reads and writes row 0, whichever row's arrow was tapped.
                addNewStoreImg.setOnClickListener(TeamTopActivity.this::onItemClick);
                bindDeviceImg.setOnClickListener(TeamTopActivity.this::onItemClick);
                tranAmountImg.setOnClickListener(TeamTopActivity.this::onItemClick);
                tranNumImg.setOnClickListener(TeamTopActivity.this::onItemClick);
                storeNumImg.setOnClickListener(TeamTopActivity.this::onItemClick);
                // This listener goes on the haveToEquipmentImg arrow, whose id matches the
                // haveToEquipmentImg case in onItemClick; the value text view is left to valueLin.
                haveToEquipmentImg.setOnClickListener(TeamTopActivity.this::onItemClick);
            }
        });

        recyclerListen();
    }

    // 两个列表同步滚动
    private void recyclerListen() {
        // The listeners are held in an array so each anonymous listener can refer to the other
        // one.
        RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The mirror listener on recycler1 is detached during scrollBy. Otherwise
                // recycler1's onScrolled would scroll recycler2 back, and the two lists would keep
                // echoing each other.
                recycler1.removeOnScrollListener(scrollListeners[1]);
                recycler1.scrollBy(dx, dy);
                recycler1.addOnScrollListener(scrollListeners[1]);
            }
        };

        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recycler2.removeOnScrollListener(scrollListeners[0]);
                recycler2.scrollBy(dx, dy);
                recycler2.addOnScrollListener(scrollListeners[0]);
            }
        };
        // recycler2's listener drives recycler1, and recycler1's listener drives recycler2.
        recycler2.addOnScrollListener(scrollListeners[0]);
        recycler1.addOnScrollListener(scrollListeners[1]);
    }

    private void checkedAmnountTimeType(int id) {
        // A tap on the tab already selected returns early, so no duplicate request is sent.
        if (type == 1 && id == R.id.day) {
            return;
        }
        if (type == 2 && id == R.id.month) {
            return;
        }
        // Day maps to 1 and month to 2, matching the initial type of 1.
        type = id == R.id.day ? 1 : 2;

        day.setBackgroundResource(id == R.id.day ? R.drawable.daycheck_shape : R.drawable.white_left3_corners);
        month.setBackgroundResource(id == R.id.month ? R.drawable.allcheck_shape : R.drawable.white_right3_corners);
        day.setTextAppearance(id == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(id == R.id.month ? R.style.white : R.style.text6color);
        // Changing the date range starts over at page 1 and replaces the list, keeping the current
        // sortType.
        isLoadMore = false;
        pageNum = 1;
        getData(true);
    }

    @Override
    public void onSuccess(int flag, String data) {
        // The parsed rows replace the list unless this is a load-more page.
        GTeamTopModel model = JSON.parseObject(data, GTeamTopModel.class);
        if (!isLoadMore) {
            list.clear();
        }
        list.addAll(model.getRows());

        //选完排序结束的初始化
        if (list.size() != 0) {
            if (sortType == 1 || sortType == 2) {
                list.get(0).setNewStoreType(sortType);
            }
            if (sortType == 3 || sortType == 4) {
                list.get(0).setBindDeviceType(sortType);
            }
            if (sortType == 5 || sortType == 6) {
                list.get(0).setTranAmountType(sortType);
            }
            if (sortType == 7 || sortType == 8) {
                list.get(0).setTranNumType(sortType);
            }
            if (sortType == 9 || sortType == 10) {
                list.get(0).setMerNumType(sortType);
            }
            if (sortType == 11 || sortType == 12) {
                list.get(0).setHaveToEquipment(sortType);
            }
        }
        commonAdapter.notifyDataSetChanged();
        commonAdapter2.notifyDataSetChanged();

        // No more data once the list holds total rows. With total 45 and pageSize 20, the pages
        // give 20, 40, then 45 rows, and only the third sets the flag.
        refreshLayout.setNoMoreData(model.getTotal() == list.size());
        // The empty view follows the server total, not the list size.
        noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Ends both the refresh and the load-more indicators, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errorMsg) {
        // A failed load-more undoes the pageNum++ from loadMore, so the next attempt asks for the
        // same page: if page 3 fails, pageNum drops to 2 and the next load-more asks for 3 again.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, errorMsg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_teamtop;
    }
}
