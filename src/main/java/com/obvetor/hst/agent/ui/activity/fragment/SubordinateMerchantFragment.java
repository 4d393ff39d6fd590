/*
 * Shows a paged list of subordinate merchants, with a header of per-type counts, filtered by
 * criteria taken from the fragment arguments. initView sets up a pull-to-refresh list. Its refresh
 * and load-more callbacks copy the arguments into the filter fields and ask the presenter for
 * data, while initData makes the first request with the fields as they start. The presenter
 * answers through onSuccess, with type 1 for the count statistics and type 2 for a page of rows,
 * or through onError. These callbacks share the paging state in pageNum, mCurrentCounter and
 * TOTAL_COUNTER, and an EventBus subscription, held from initView to onDestroy, refreshes the list
 * after bind or unbind messages.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectMerchantModel;
import com.obvetor.hst.agent.model.DirectStaticModel;
import com.obvetor.hst.agent.ui.adapter.SubordinateMerchantAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SubordinateMerchantPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubordinateMerchantFragment extends BaseFragment<BaseView, SubordinateMerchantPresenter> implements BaseView {

    /**
     * Holds the merchant rows; mLRecyclerViewAdapter wraps it so the list can also show the count
     * header.
     */
    SubordinateMerchantAdapter mDataAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page size sent with every page request and passed to refreshComplete.
     */
    private final int REQUEST_COUNT = 15;
    /**
     * Rows loaded so far; load more compares it with TOTAL_COUNTER to decide whether another page
     * exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Total reported by the last type 2 response; it stays 0 until then, so a load more before any
     * response marks the list as ended.
     */
    private int TOTAL_COUNTER;
    /**
     * Current page, counted from 1: refresh sets it to 1, load more raises it and onError lowers
     * it again.
     */
    private int pageNum =1;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    @BindView(R.id.recycler)
    LRecyclerView mRecyclerView ;

    /**
     * 参数
     */
    String merchantInfo = null;
    /**
     * These filters keep their starting values until a refresh or load more copies them from the
     * arguments; a missing key makes the field null, including the lists.
     */
    String merchantName = null;
    List<Integer> merchantTypeList = new ArrayList<>();
    List<Integer> shopTypeList = new ArrayList<>();
    List<Integer> merchantAuditStatusList = new ArrayList<>();
    List<Integer> wxAuthStateList = new ArrayList<>();
    String startSubmitTime = null;
    String endSubmitTime = null;
    String startAuditTime = null;
    String endAuditTime = null;
    String activityPolicyId = null;
    String activityPolicyName = null;
    String childAgentId = null;
    String childAgentInfo = null;

    /**
     * Count views in the header, filled in by type 1 responses.
     */
    IconFontTextView tv_qiye,tv_xiaowei,tv_geti;

    @Override
    protected SubordinateMerchantPresenter createPresenter() {
        return new SubordinateMerchantPresenter();
    }

    @Override
    public void initView(View v) {
        EventBus.getDefault().register(this);
        mDataAdapter = new SubordinateMerchantAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        mRecyclerView.setLoadingMoreProgressStyle(22);

        // attachToRoot is false because the header goes into the list adapter and scrolls with the
        // rows; the parent only supplies layout parameters.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.direct_header, (ViewGroup) v.findViewById(android.R.id.content), false);
        tv_qiye = headerView.findViewById(R.id.tv_qiye);
        tv_xiaowei = headerView.findViewById(R.id.tv_xiaowei);
        tv_geti = headerView.findViewById(R.id.tv_geti);
        mLRecyclerViewAdapter.addHeaderView(headerView);


        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears an earlier end-of-list state so load more can request pages again after
                // the refresh.
                mRecyclerView.setNoMore(false);

                // The arguments are read again on every refresh so that changed filter arguments
                // take effect.
                Bundle bundle = getArguments();
                if (bundle != null){
                    merchantInfo = bundle.getString("merchantInfo");
                    merchantName = bundle.getString("merchantName");
                    startSubmitTime = bundle.getString("startSubmitTime");
                    endSubmitTime = bundle.getString("endSubmitTime");
                    startAuditTime = bundle.getString("startAuditTime");
                    endAuditTime = bundle.getString("endAuditTime");
                    activityPolicyId = bundle.getString("activityPolicyId");
                    childAgentId = bundle.getString("childAgentId");
                    merchantTypeList = (List<Integer>) bundle.getSerializable("merchantTypeList");
                    shopTypeList = (List<Integer>) bundle.getSerializable("shopTypeList");
                    merchantAuditStatusList = (List<Integer>) bundle.getSerializable("merchantAuditStatusList");
                    wxAuthStateList = (List<Integer>) bundle.getSerializable("wxAuthStateList");
                }


                // Removes old rows and resets paging before page 1 is requested; a type 2 answer
                // for page 1 clears the list again anyway.
                mDataAdapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1 ;
                // The counts and the first page are requested together; only the page request is
                // repeated by load more.
                mPresenter.getStatic(pageNum,REQUEST_COUNT,merchantInfo,merchantName,startSubmitTime,endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId,merchantTypeList,shopTypeList,merchantAuditStatusList,wxAuthStateList);
                mPresenter.getPage(pageNum,REQUEST_COUNT,merchantInfo,merchantName,startSubmitTime,endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId,merchantTypeList,shopTypeList,merchantAuditStatusList,wxAuthStateList);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                Bundle bundle = getArguments();
                if (bundle != null){
                    merchantInfo = bundle.getString("merchantInfo");
                    merchantName = bundle.getString("merchantName");
                    startSubmitTime = bundle.getString("startSubmitTime");
                    endSubmitTime = bundle.getString("endSubmitTime");
                    startAuditTime = bundle.getString("startAuditTime");
                    endAuditTime = bundle.getString("endAuditTime");
                    activityPolicyId = bundle.getString("activityPolicyId");
                    childAgentId = bundle.getString("childAgentId");
                    merchantTypeList = (List<Integer>) bundle.getSerializable("merchantTypeList");
                    shopTypeList = (List<Integer>) bundle.getSerializable("shopTypeList");
                    merchantAuditStatusList = (List<Integer>) bundle.getSerializable("merchantAuditStatusList");
                    wxAuthStateList = (List<Integer>) bundle.getSerializable("wxAuthStateList");
                }

                // Example with a total of 40: after pages 1 and 2 the counter is 30, which is
                // below 40, so page 3 is requested; its 10 rows bring the counter to 40, and the
                // next load more marks the end.
                if ( mCurrentCounter < TOTAL_COUNTER) {
                    // loading more
                    pageNum = pageNum+1 ;
                    mPresenter.getPage(pageNum,REQUEST_COUNT,merchantInfo,merchantName,startSubmitTime,endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId,merchantTypeList,shopTypeList,merchantAuditStatusList,wxAuthStateList);
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.dark, R.color.transparent);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.transparent);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到底了哦~", "网络不给力啊，点击再试一次吧");

    }

    /**
     * Runs on the main thread for every posted String; only the two bind messages start a refresh,
     * which runs the refresh listener above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if (message.equals("bindSuccess")|| message.equals("unBindSuccess")){
            mRecyclerView.refresh();
        }
    }

    /**
     * The null check lets callers use this before the view is bound or after it has been cleared.
     */
    public void refresh(){
        if (mRecyclerView != null){
            mRecyclerView.refresh();
        }

    }

    @Override
    public void initData() {


        // First load with page 1 and the starting filter values, before any arguments are read.
        mPresenter.getStatic(pageNum,REQUEST_COUNT,merchantInfo,merchantName,startSubmitTime,endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId,merchantTypeList,shopTypeList,merchantAuditStatusList,wxAuthStateList);
        mPresenter.getPage(pageNum,REQUEST_COUNT,merchantInfo,merchantName,startSubmitTime,endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId,merchantTypeList,shopTypeList,merchantAuditStatusList,wxAuthStateList);
    }

    @Override
    public void onSuccess(int type, String succData) {

        // The statistics arrive as a JSON array. Merchant type 1 fills tv_xiaowei, 2 fills tv_geti
        // and 3 fills tv_qiye; other types are ignored, and a type missing from the array leaves
        // its view unchanged.
        if (type == 1){
            List<DirectStaticModel> temp= JSON.parseArray(succData, DirectStaticModel.class);

            for (int i = 0 ;i < temp.size() ;i++){
                if (temp.get(i).getMerchantType() == 1){
                    tv_xiaowei.setText(String.valueOf(temp.get(i).getMerchantTypeCount()));
                }else if (temp.get(i).getMerchantType() == 2){
                    tv_geti.setText(String.valueOf(temp.get(i).getMerchantTypeCount()));
                }else if (temp.get(i).getMerchantType() == 3){
                    tv_qiye.setText(String.valueOf(temp.get(i).getMerchantTypeCount()));
                }
            }



        }else if (type == 2){
            DirectMerchantModel dMTem = JSON.parseObject(succData, DirectMerchantModel.class);

            // An answer for page 1 replaces the list, while answers for later pages are appended.
            if (pageNum == 1){
                mDataAdapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
            }

            TOTAL_COUNTER = dMTem.getTotal();
            //刷新
            addItems(dMTem.getRows());
            // Ends the refresh or loading indicator started by the list.
            mRecyclerView.refreshComplete(REQUEST_COUNT);

            // The empty-state layout shows only when the server reports a total of zero.
            noDataLin.setVisibility(TOTAL_COUNTER == 0 ? View.VISIBLE: View.GONE);

        }

    }



    /**
     * The counter grows by the rows actually returned, so a short last page still brings it level
     * with the total.
     */
    private void addItems(List<DirectMerchantModel.RowsDTO> newItems) {
        mDataAdapter.addAll(newItems);
        mCurrentCounter += newItems.size();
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
        ToastUtil.showCus(errMsg,ToastUtil.Type.POINT);
        // Undoes the increment from load more so a retry asks for the same page again; page 1
        // never drops below 1.
        if (pageNum > 1){
            pageNum = pageNum - 1;
        }
        // The indicator is stopped on failure as well, so the list does not stay in its loading
        // state.
        mRecyclerView.refreshComplete(REQUEST_COUNT);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_subordinatemerchant;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the fragment stops receiving messages once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
