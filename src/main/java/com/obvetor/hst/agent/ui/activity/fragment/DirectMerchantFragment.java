/*
 * Shows a paged, pull-to-refresh list of merchants under a header of per-type counts. Row actions
 * open a WeChat or Alipay authentication dialog or the income-details screen. Refresh and
 * load-more re-read the filters from the fragment arguments and pass them, with page number and
 * page size, to the presenter. Results return through onSuccess keyed by type: 1 counts, 2 a page
 * of rows, 3 WeChat auth, 4 income detail, 5 Alipay auth. The listeners and onSuccess share
 * pageNum, mCurrentCounter and TOTAL_COUNTER, and EventBus registration runs from initView to
 * onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.AliPayAuthDialog;
import com.obvetor.hst.agent.dialog.AlipayAuthOptimizeDialog;
import com.obvetor.hst.agent.dialog.WxAuthDialog;
import com.obvetor.hst.agent.dialog.WxAuthOptimizeDialog;
import com.obvetor.hst.agent.model.AliPayAuthModel;
import com.obvetor.hst.agent.model.DirectMerchantModel;
import com.obvetor.hst.agent.model.DirectStaticModel;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.model.WxAuthModel;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.adapter.DirectMerchantAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.DirectMerchantPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own BaseView, so the presenter reports progress, results and errors back to this
 * fragment.
 */
public class DirectMerchantFragment extends BaseFragment<BaseView, DirectMerchantPresenter> implements BaseView {


    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page size for every list request, also passed to refreshComplete to end the loading state.
     */
    private final int REQUEST_COUNT = 15;
    /**
     * int TOTAL_COUNTER 加载总数量
     */
    private int TOTAL_COUNTER;
    /**
     * Holds only the merchant rows; mLRecyclerViewAdapter wraps it to add the header and the
     * load-more footer.
     */
    DirectMerchantAdapter mDataAdapter;
    //已加载的数量初始化为0
    private int mCurrentCounter = 0;
    //RecyclerView
    @BindView(R.id.recycler)
    LRecyclerView mRecyclerView;
    
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    /**
     * One-based page number; set to 1 on refresh, derived from mCurrentCounter on load-more, and
     * read by onSuccess to decide whether to clear the list first.
     */
    private int pageNum = 1;
    // 商户信息查询
    String merchantInfo = null;
    // 商户简称
    String merchantName = null;
    // 商户类型列表
    List<Integer> merchantTypeList = new ArrayList<>();
    // 商户属性列表
    List<Integer> shopTypeList = new ArrayList<>();
    // 商户审核状态
    List<Integer> merchantAuditStatusList = new ArrayList<>();
    // 微信认证状态
    List<Integer> wxAuthStateList = new ArrayList<>();
    // 支付宝认证状态
    List<Integer> zfbAuthStateList = new ArrayList<>();
    // 开始提交审核时间
    String startSubmitTime = null;
    // 结束提交审核时间
    String endSubmitTime = null;
    // 开始审核时间
    String startAuditTime = null;
    // 结束审核时间
    String endAuditTime = null;
    // 归属活动ID
    String activityPolicyId = null;
    // 归属活动名字
    String activityPolicyName = null;
    // 所属业务员ID
    String salesmanId = null;
    // 所属业务员
    String salesmanName = null;
    /**
     * Filled from the type 1 response: type 1 to tv_xiaowei, 2 to tv_geti, 3 to tv_qiye.
     */
    IconFontTextView tv_geti, tv_qiye, tv_xiaowei;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_directmerchant;

    }

    @Override
    protected DirectMerchantPresenter createPresenter() {
        return new DirectMerchantPresenter();
    }


    /**
     * Runs on the main thread, so it can touch the list directly; only the three event strings
     * below trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public   void EventMessage(String event) {
        if(event.equals("reflashDirectMerchant")
                  ||event.equals("bindSuccess")
                ||event.equals("unBindSuccess")
        ){
            // Starts the list's pull-to-refresh, which reloads counts and page 1.
            mRecyclerView.refresh();
        }

    }
    IWXAPI api;
    @Override
    public void initView(View rootView) {
        api=WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",true);

        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);

        mDataAdapter = new DirectMerchantAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置下拉刷新样式
        mRecyclerView.setRefreshProgressStyle(23);
        //设置下拉刷新箭头
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置上拉加载更多样式
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // Inflated with attachToRoot false so the list, not the parent, owns the header view.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.direct_header, (ViewGroup) rootView.findViewById(android.R.id.content), false);
        // 企业用户个数 // 小微用户个数 // 个体用户个数
        tv_qiye = headerView.findViewById(R.id.tv_qiye);
        tv_xiaowei = headerView.findViewById(R.id.tv_xiaowei);
        tv_geti = headerView.findViewById(R.id.tv_geti);

        // The header sits ahead of the rows in the wrapper adapter, so row indexes in mDataAdapter
        // do not count it.
        mLRecyclerViewAdapter.addHeaderView(headerView);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears any earlier end-of-list state so load-more works again after a refresh.
                mRecyclerView.setNoMore(false);
                // Arguments are re-read on every refresh so a new filter Bundle takes effect; when
                // a Bundle is set but a key is missing, that string or list becomes null.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    merchantInfo = bundle.getString("merchantInfo");
                    merchantName = bundle.getString("merchantName");
                    startSubmitTime = bundle.getString("startSubmitTime");
                    endSubmitTime = bundle.getString("endSubmitTime");
                    startAuditTime = bundle.getString("startAuditTime");
                    endAuditTime = bundle.getString("endAuditTime");
                    activityPolicyId = bundle.getString("activityPolicyId");
                    salesmanId = bundle.getString("salesmanId");
                    merchantTypeList = (List<Integer>) bundle.getSerializable("merchantTypeList");
                    shopTypeList = (List<Integer>) bundle.getSerializable("shopTypeList");
                    merchantAuditStatusList = (List<Integer>) bundle.getSerializable("merchantAuditStatusList");
                    wxAuthStateList = (List<Integer>) bundle.getSerializable("wxAuthStateList");
                    zfbAuthStateList = (List<Integer>) bundle.getSerializable("zfbAuthStateList");
                }
                // Clears the old rows and resets both counters before requesting, so results from
                // an earlier filter do not remain.
                mDataAdapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                // Counts and the first page are requested together; each returns separately
                // through onSuccess.
                mPresenter.getStatic(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
                mPresenter.getPage(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
            }

        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    merchantInfo = bundle.getString("merchantInfo");
                    merchantName = bundle.getString("merchantName");
                    startSubmitTime = bundle.getString("startSubmitTime");
                    endSubmitTime = bundle.getString("endSubmitTime");
                    startAuditTime = bundle.getString("startAuditTime");
                    endAuditTime = bundle.getString("endAuditTime");
                    activityPolicyId = bundle.getString("activityPolicyId");
                    salesmanId = bundle.getString("salesmanId");
                    merchantTypeList = (List<Integer>) bundle.getSerializable("merchantTypeList");
                    shopTypeList = (List<Integer>) bundle.getSerializable("shopTypeList");
                    merchantAuditStatusList = (List<Integer>) bundle.getSerializable("merchantAuditStatusList");
                    wxAuthStateList = (List<Integer>) bundle.getSerializable("wxAuthStateList");
                    zfbAuthStateList = (List<Integer>) bundle.getSerializable("zfbAuthStateList");
                }
                // Example: with TOTAL_COUNTER 40 and 15 rows loaded, pageNum becomes 15/15+1 = 2;
                // at 30 rows it becomes 3; at 40 no request is made.
                if ((mCurrentCounter) < TOTAL_COUNTER) {
                    // loading more
                    pageNum = mCurrentCounter / REQUEST_COUNT + 1;


                    mPresenter.getPage(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
                } else {
                    // Nothing is requested; the footer switches to its end-of-list hint.
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.dark, R.color.transparent);//设置头部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.transparent);//设置底部加载颜色
        // Footer texts, in order, for loading, end of list and network failure.
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到底了哦~", "网络不给力啊，点击再试一次吧");//设置底部加载文字提示
        // tag chooses the action: 2 loads income details, 0 WeChat authentication, 1 Alipay
        // authentication; the results arrive as onSuccess types 4, 3 and 5.
        mDataAdapter.setOnItemClickListen(new DirectMerchantAdapter.ItemClickListen() {
            @Override
            public void onItemClickListen(View mview, String id, int position, int tag) {
                //进件详情
                if (tag == 2) {
                    // position indexes mDataAdapter's own list, which excludes the header.
                    mPresenter.getIncomeDetail(mDataAdapter.getDataList().get(position).getMerchantId(), mDataAdapter.getDataList().get(position).getChannelCode()
                    );

                } else if (tag == 0) {
                    //微信认证
                    mPresenter.getWxauth(id);
                } else if (tag == 1) {
                    //支付宝认证
                    mPresenter.getAlipayAuth(id);
                }

            }
        });
    }

    /**
     * Guards against calls made before the view is bound or after it is unbound, when
     * mRecyclerView is null.
     */
    public void refresh() {
        if (mRecyclerView != null) {
            mRecyclerView.refresh();
        }
    }

    @Override
    public void initData() {
        // The first load uses the current field values, pageNum 1 and the initial filters, without
        // reading the fragment arguments.
        mPresenter.getStatic(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
        mPresenter.getPage(pageNum, REQUEST_COUNT, merchantInfo, merchantName, startSubmitTime, endSubmitTime, startAuditTime, endAuditTime, activityPolicyId, salesmanId, merchantTypeList, shopTypeList, merchantAuditStatusList, wxAuthStateList, zfbAuthStateList);
    }

    /**
     * type tells which presenter request the JSON in succData answers; any other type is ignored.
     */
    @Override
    public void onSuccess(int type, String succData) {
        if (type == 1) {
            // A merchant type missing from this list leaves its counter showing its earlier text.
            List<DirectStaticModel> list = JSON.parseArray(succData, DirectStaticModel.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMerchantType() == 1) {
                    tv_xiaowei.setText(String.valueOf(list.get(i).getMerchantTypeCount()));
                } else if (list.get(i).getMerchantType() == 2) {
                    tv_geti.setText(String.valueOf(list.get(i).getMerchantTypeCount()));
                } else if (list.get(i).getMerchantType() == 3) {
                    tv_qiye.setText(String.valueOf(list.get(i).getMerchantTypeCount()));
                }
            }

        } else if (type == 2) {
            DirectMerchantModel directMerchantModel = JSON.parseObject(succData, DirectMerchantModel.class);
            // Clearing again for page 1 keeps the list to this response alone, also when the load
            // came from initData instead of a refresh.
            if (pageNum == 1) {
                mDataAdapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
            }
            //判断是否到底部
            TOTAL_COUNTER = directMerchantModel.getTotal();
            // Updates mCurrentCounter, which together with the total from this response decides
            // whether more pages follow.
            addItems(directMerchantModel.getRows());
            // Ends the refresh or load-more indicator started by the list.
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            // 无数据时显示空页面
            noDataLin.setVisibility(TOTAL_COUNTER == 0 ? View.VISIBLE : View.GONE);
        } else if (type == 3) {
            // 微信认证回显
            WxAuthModel wxAuthModel = JSON.parseObject(succData, WxAuthModel.class);
            handleWeChatAuth(wxAuthModel);
        }
        // 支付宝认证回显
        else if (type == 5) {
            AliPayAuthModel aliPayAuthModel = JSON.parseObject(succData, AliPayAuthModel.class);
            handleAlipayAuth(aliPayAuthModel);
        } else if (type == 4) {
            GIncomeUpdataDetailsModel gIncomeUpdataDetailsModel = JSON.parseObject(succData, GIncomeUpdataDetailsModel.class);
            // Merchant types 1, 2 and 3 open the same screen with the same extras; any other type
            // opens nothing. isOnlyRead is true only when shopType is 3.
            if (gIncomeUpdataDetailsModel.getLicenseInfoQueryVO().getMerchantType() == 1) {
                Router.newIntent(context)
                        .to(UpdataIncomeingActivity.class)
                        .putString("channelCode", gIncomeUpdataDetailsModel.getChannelCode())
                        .putInt("merchantType", gIncomeUpdataDetailsModel.getLicenseInfoQueryVO().getMerchantType()) // 小微
                        .putBoolean("isOnlyRead", gIncomeUpdataDetailsModel.getShopInfoIncomeQueryVO().getShopType() == 3 ? true : false) // 불허용 수정
                        .putSerializable("item", gIncomeUpdataDetailsModel)  // 상인 기본 정보
                        .launch();
            } else if (gIncomeUpdataDetailsModel.getLicenseInfoQueryVO().getMerchantType() == 2 || gIncomeUpdataDetailsModel.getLicenseInfoQueryVO().getMerchantType() == 3) {
                Router.newIntent(context)
                        .to(UpdataIncomeingActivity.class)
                        .putString("channelCode", gIncomeUpdataDetailsModel.getChannelCode())
                        .putInt("merchantType", gIncomeUpdataDetailsModel.getLicenseInfoQueryVO().getMerchantType()) // 기업 상공자 업종 이라면
                        .putBoolean("isOnlyRead", gIncomeUpdataDetailsModel.getShopInfoIncomeQueryVO().getShopType() == 3 ? true : false) // 不可编辑
                        .putSerializable("item", gIncomeUpdataDetailsModel)
                        .launch();
            }

        }
    }

    /**
     * 添加数据
     */
    private void addItems(List<DirectMerchantModel.RowsDTO> rowsDTOList) {

        // mCurrentCounter is the sum of rows received since the last reset, so each page's size
        // moves the next pageNum.
        mDataAdapter.addAll(rowsDTOList);
        mCurrentCounter += rowsDTOList.size();
    }


    private AliPayAuthDialog aliPayAuthDialog;
    private WxAuthDialog wxAuthDialog;

    // 处理微信认证
    private void handleWeChatAuth(WxAuthModel wxAuthModel) {
        // 微信认证
        if (!ShareUtil.getString("channelCodeType").equals("UMPAY") && wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 0) {
            // For channels other than UMPAY, apply status 6 with auth state 0 means the
            // application is done, so no dialog opens.
            T.showShort(context, "您已完成认证，请耐心等待");
            return;
        }
        // UMPAY 渠道特殊处理
        if (ShareUtil.getString("channelCodeType").equals("UMPAY") && wxAuthModel.getApplyStatus() == 6 && wxAuthModel.getAuthState() == 1) {
            // The UMPAY channel treats apply status 6 with auth state 1 as done instead.
            ToastUtil.showCus("您已完成认证，请耐心等待", ToastUtil.Type.POINT);
            return;
        }
        // Read after the two checks above, for the remaining cases.
        int state = wxAuthModel.getAuthState();
        int status = wxAuthModel.getApplyStatus();
        String wechatMerchantId = wxAuthModel.getWechatMerchantId();
        // 未生成微信商户号
        if (state == 0 && status == 1 && TextUtils.isEmpty(wechatMerchantId)) {
            // State 0, status 1 and no WeChat merchant ID: the report failed, so the dialog would
            // have nothing to show.
            ToastUtil.showCus("上报失败，请联系运营人员重新上报", ToastUtil.Type.POINT);
            return;
        }
        // Dismisses any open dialog so only one is on screen, then builds a new one from this
        // response.
        if (wxPayAuthOptimizeDialog != null) wxPayAuthOptimizeDialog.dismiss();
        wxPayAuthOptimizeDialog = new WxAuthOptimizeDialog(getActivity(), wxAuthModel);
        wxPayAuthOptimizeDialog.show();
    }

    // 处理支付宝认证信息
    private void handleAlipayAuth(AliPayAuthModel aliPayAuthModel) {
        if (!ShareUtil.getString("channelCodeType").equals("UMPAY") && aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 0) {
            // Same rule as the WeChat branch: non-UMPAY channel, apply status 6 and auth state 0
            // stop here.
            T.showShort(context, "您已完成认证，请耐心等待");
            return;
        }
        // UMPAY 渠道特殊处理
        if (ShareUtil.getString("channelCodeType").equals("UMPAY") && aliPayAuthModel.getApplyStatus() == 6 && aliPayAuthModel.getAuthState() == 1) {
            // UMPAY channel: apply status 6 with auth state 1 counts as done.
            ToastUtil.showCus("您已完成认证，请耐心等待", ToastUtil.Type.POINT);
            return;
        }
        int state = aliPayAuthModel.getAuthState();
        int status = aliPayAuthModel.getApplyStatus();
        String alipayMerchantId = aliPayAuthModel.getAlipayMerchantId();
        // 未生成支付宝商户号
        if (state == 0 && status == 1 && TextUtils.isEmpty(alipayMerchantId)) {
            // State 0, status 1 and an empty Alipay merchant ID mean the report failed.
            ToastUtil.showCus("上报失败，请联系运营人员重新上报", ToastUtil.Type.POINT);
            return;
        }
        // Replaces any open Alipay dialog with one built from the new response.
        if (alipayAuthOptimizeDialog != null) alipayAuthOptimizeDialog.dismiss();
        alipayAuthOptimizeDialog = new AlipayAuthOptimizeDialog(getActivity(), aliPayAuthModel);
        alipayAuthOptimizeDialog.show();
    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * Shows the message and also ends the refresh or load-more indicator, so a failed request does
     * not leave the list spinning.
     */
    @Override
    public void onError(String errMsg) {
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
        mRecyclerView.refreshComplete(REQUEST_COUNT);
    }

    private WxAuthOptimizeDialog wxPayAuthOptimizeDialog;
    private AlipayAuthOptimizeDialog alipayAuthOptimizeDialog;

    private Bitmap bitmap = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
