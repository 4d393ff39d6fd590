/*
 * Home screen of the agent app. initView registers for EventBus strings, requests merchant info,
 * summary figures, banners, a version check and the message page, and then enrolls the JPush
 * registration ID; the HomeView callbacks implemented here render each reply. Merchant info is
 * cached in ShareUtil, picks the capital-only or normal layout and then loads a ranking, either
 * agents or salesmen according to isAgent, for the period in teamType. The version check leads
 * either to an update dialog or to a notice request. initCallBack must run before any download,
 * because downLoadApk hands its callback to InstallUtils.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.maning.updatelibrary.InstallUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.NoticeDialog;
import com.obvetor.hst.agent.dialog.UpdateVersonDialog;
import com.obvetor.hst.agent.listener.MarqueeTextViewClickListener;
import com.obvetor.hst.agent.model.BannerModel;
import com.obvetor.hst.agent.model.GAgentTeamTopModel;
import com.obvetor.hst.agent.model.GCheckVersonModel;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.GMessageCenterModel;
import com.obvetor.hst.agent.model.GNoticeModel;
import com.obvetor.hst.agent.model.GTeamTopModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.model.IsCertifiedModel;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.postmodel.PJpushModel;
import com.obvetor.hst.agent.ui.activity.MerchantManagementActivity;
import com.obvetor.hst.agent.ui.activity.VerifiedActivity;
import com.obvetor.hst.agent.ui.activity.active.ActiveActivity;
import com.obvetor.hst.agent.ui.activity.active.SpeciaLindustryActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceManagementActivity;
import com.obvetor.hst.agent.ui.activity.merchantsettled.ChooseMerActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterActivity;
import com.obvetor.hst.agent.ui.activity.message.MessageCenterDetailsActivity;
import com.obvetor.hst.agent.ui.activity.resultsummary.TransactionManagementActivity;
import com.obvetor.hst.agent.ui.activity.team.TeamManageActivity;
import com.obvetor.hst.agent.ui.activity.team.TeamTop2Activity;
import com.obvetor.hst.agent.ui.adapter.SimpleAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.HomePresenter;
import com.obvetor.hst.agent.ui.view.HomeView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.SystemUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.MarqueeTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing HomeView lets the HomePresenter built in createPresenter deliver replies to the
 * callbacks below; mPresenter and context come from BaseFragment.
 */
public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {

    /**
     * The four summary figures are filled by onSummarySuccess and restyled with R.style.homecolor
     * both in initView and when a "loadSkinFlash" event arrives.
     */
    @BindView(R.id.transaction_amount)
    IconFontTextView transaction_amount;
    @BindView(R.id.transactions_number)
    IconFontTextView transactions_number;
    @BindView(R.id.stores_number)
    IconFontTextView stores_number;
    @BindView(R.id.equipment_number)
    IconFontTextView equipment_number;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.toDay)
    TextView toDay;
    @BindView(R.id.toMonth)
    TextView toMonth;
    @BindView(R.id.yesterday)
    TextView yesterday;
    /**
     * The visibility of salesmanLine records whether the salesman tab is selected; changeTeamTop
     * reads it to ignore repeat taps.
     */
    @BindView(R.id.salesman)
    TextView salesman;
    @BindView(R.id.salesmanLine)
    View salesmanLine;
    /**
     * The visibility of teamLine doubles as the "agent ranking selected" flag: onClick passes it
     * as isAgent, and onMerinfoSuccess copies it into isAgent.
     */
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.teamLine)
    View teamLine;
    /**
     * Column headers for ranking row 1; unlike rows 2 to 5, these fields carry no number suffix.
     * Both ranking callbacks rewrite them.
     */
    @BindView(R.id.topContentL)
    TextView topContentL;
    @BindView(R.id.topContentR)
    TextView topContentR;
    /**
     * Entry to the full ranking page; it is hidden together with topLin whenever a ranking reply
     * has total 0.
     */
    @BindView(R.id.checkMoreTop)
    LinearLayout checkMoreTop;
    @BindView(R.id.topLin)
    LinearLayout topLin;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * top1 to top5 are the five ranking rows; setTopLinVisible shows the first n of them for a
     * reply total of n.
     */
    @BindView(R.id.top1)
    RelativeLayout top1;
    @BindView(R.id.topName1)
    TextView topName1;
    @BindView(R.id.topContentL2)
    TextView topContentL2;
    @BindView(R.id.topContentR2)
    TextView topContentR2;
    @BindView(R.id.top2)
    RelativeLayout top2;
    @BindView(R.id.topName2)
    TextView topName2;
    @BindView(R.id.topContentL3)
    TextView topContentL3;
    @BindView(R.id.topContentR3)
    TextView topContentR3;
    @BindView(R.id.top3)
    RelativeLayout top3;
    @BindView(R.id.topName3)
    TextView topName3;
    @BindView(R.id.topContentL4)
    TextView topContentL4;
    @BindView(R.id.topContentR4)
    TextView topContentR4;
    @BindView(R.id.top4)
    RelativeLayout top4;
    @BindView(R.id.topName4)
    TextView topName4;
    @BindView(R.id.topContentL5)
    TextView topContentL5;
    @BindView(R.id.topContentR5)
    TextView topContentR5;
    @BindView(R.id.top5)
    RelativeLayout top5;
    @BindView(R.id.topName5)
    TextView topName5;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * newStore1 to newStore5 and bindDevice1 to bindDevice5 are the two value columns of each
     * ranking row. The salesman ranking puts merchant and bound-device counts in them; the agent
     * ranking puts a formatted transaction amount and a merchant count.
     */
    @BindView(R.id.newStore1)
    TextView newStore1;
    @BindView(R.id.bindDevice1)
    TextView bindDevice1;
    @BindView(R.id.newStore2)
    TextView newStore2;
    @BindView(R.id.bindDevice2)
    TextView bindDevice2;
    @BindView(R.id.newStore3)
    TextView newStore3;
    @BindView(R.id.bindDevice3)
    TextView bindDevice3;
    @BindView(R.id.newStore4)
    TextView newStore4;
    @BindView(R.id.bindDevice4)
    TextView bindDevice4;
    @BindView(R.id.newStore5)
    TextView newStore5;
    @BindView(R.id.bindDevice5)
    TextView bindDevice5;

    /**
     * Scrolling message strip, fed by messageSuccess with one "title&&createTime" string per
     * message.
     */
    @BindView(R.id.message)
    MarqueeTextView message;


    @BindView(R.id.tv_agentName)
    TextView tv_agentName;

    /**
     * The four capital and non-capital containers are toggled as two pairs in onMerinfoSuccess, so
     * exactly one layout of each pair is visible after a reply.
     */
    @BindView(R.id.ll_capital)
    View ll_capital;
    @BindView(R.id.ll_not_capital)
    View ll_not_capital;
    @BindView(R.id.rl_bottom_capital)
    View rl_bottom_capital;
    @BindView(R.id.rl_bottom_not_capital)
    View rl_bottom_not_capital;
    /**
     * Device management entry of the capital-only layout; onMerinfoSuccess hides it for level-1
     * agents.
     */
    @BindView(R.id.deviceManagement_)
    View deviceManagement_;

    /**
     * Passed unchanged to getSummary on first load and on each refresh; nothing in this class
     * assigns it.
     */
    int todayTimeNum = 1;
    /**
     * Ranking period sent as dateType: 1 today, 2 month, 3 yesterday, following the mapping in
     * checkedLeaderType.
     */
    private int teamType = 1;

    /**
     * Chooses the ranking request in getTeamTop: true calls getAgentTop, false calls
     * getSalesmanTop.
     */
    private boolean isAgent;

    /**
     * Set just before getIsCertified so that onIsCertifiedSuccess knows which page to open; 0
     * opens nothing.
     */
    private int toClick = 0; //1 商户入网 2 机具管理 3 商户活动

    /**
     * Delivered on the main thread because the handler touches views. Strings other than the two
     * handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        if (message.equals("newMessagePush")) {
            mPresenter.getMessagePage();
        } else if (message.equals("loadSkinFlash")) {
            transaction_amount.setTextAppearance(R.style.homecolor);
            transactions_number.setTextAppearance(R.style.homecolor);
            stores_number.setTextAppearance(R.style.homecolor);
            equipment_number.setTextAppearance(R.style.homecolor);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters: EventBus registration precedes the requests so a push notice can reach this
     * fragment, and initCallBack runs before a version reply could start a download. The version
     * check runs only here, not on pull-to-refresh.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        initCallBack();
        transaction_amount.setTextAppearance(R.style.homecolor);
        transactions_number.setTextAppearance(R.style.homecolor);
        stores_number.setTextAppearance(R.style.homecolor);
        equipment_number.setTextAppearance(R.style.homecolor);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh only reloads data; hideProgress ends the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        mPresenter.getMerInfo();
        mPresenter.getSummary(todayTimeNum);
        mPresenter.getBannerManger();
        mPresenter.checkVerson();
        mPresenter.getMessagePage();
        // The registration ID can be empty until JPush registration finishes; in that case
        // enrollment is skipped for this view.
        String jupushId = JPushInterface.getRegistrationID(getActivity());
        L.d("jpushId=" + jupushId);

        if (TextUtils.isEmpty(jupushId)) return;
        // Device type 1 and the registration ID are serialized with fastjson into the body that
        // postMessageEnroll sends.
        PJpushModel pJpushModel = new PJpushModel();
        pJpushModel.setDeviceType(1);
        pJpushModel.setDeviceToken(jupushId);
        String jupushModel = JSON.toJSONString(pJpushModel);

        mPresenter.postMessageEnroll(jupushModel);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Strings handed to the marquee; after a reply it holds at least one entry, because the empty
     * case gets a placeholder line.
     */
    private String[] textArrays = new String[]{};

    /**
     * Rows from the latest message page, cleared at the start of each reply so that refreshes do
     * not accumulate duplicates.
     */
    private List<GMessageCenterModel.RowsDTO> messageList = new ArrayList<>();

    /**
     * Builds one marquee line per row as title + "&&" + createTime. For example, two rows titled A
     * and B give two lines, "A&&<time of A>" and "B&&<time of B>". A total of 0 gives the single
     * placeholder line instead.
     */
    @Override
    public void messageSuccess(String succData) {
        messageList.clear();
        GMessageCenterModel gMessageCenterModel = JSON.parseObject(succData, GMessageCenterModel.class);
        if (gMessageCenterModel.getTotal() == 0) {
            textArrays = new String[]{"暂无最新的公告信息"};
        } else {
            messageList.addAll(gMessageCenterModel.getRows());
            textArrays = new String[gMessageCenterModel.getRows().size()];
            for (int i = 0; i < gMessageCenterModel.getRows().size(); i++) {
                textArrays[i] = gMessageCenterModel.getRows().get(i).getTitle() + "&&" + gMessageCenterModel.getRows().get(i).getCreateTime();
            }
        }
        L.d("textArrays=" + textArrays.length);
        // Clicking any marquee item opens the message center whatever the position; the click
        // callback without a position does nothing.
        this.message.setTextArraysAndClickListener(textArrays, new MarqueeTextViewClickListener() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void onClick(View view, int position) {
                L.d("----" + position);
                Router.newIntent(context).to(MessageCenterActivity.class).launch();
            }
        });
        if (gMessageCenterModel.getRows() != null && gMessageCenterModel.getRows().size() == 0) {

        }
    }


    /**
     * ButterKnife routes every listed id here. Several ids ending in "_" belong to the
     * capital-only layout and share a case with their normal counterparts.
     */
    @OnClick({R.id.teamManagement, R.id.merchantManagement, R.id.merchantSettled, R.id.deviceManagement, R.id.merchantActivities, R.id.tv_more, R.id.toDay, R.id.toMonth, R.id.yesterday, R.id.checkMoreTop, R.id.teamRel, R.id.salesmanRel, R.id.transactionManagement, R.id.messageRel, R.id.specialIndustry, R.id.top1, R.id.top2, R.id.top3, R.id.top4, R.id.top5, R.id.deviceManagement_, R.id.teamManagement_, R.id.merchantManagement_, R.id.transactionManagement_})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top1:
            case R.id.top2:
            case R.id.top3:
            case R.id.top4:
            case R.id.top5:
            case R.id.checkMoreTop:
                // Any ranking row or "more" opens the full ranking. It passes whether the agent
                // tab is selected, read from the teamLine underline, so the target shows the same
                // ranking.
                Router.newIntent(context).putBoolean("isAgent", teamLine.getVisibility() == View.VISIBLE).to(TeamTop2Activity.class).launch();
                break;
            case R.id.teamManagement:
            case R.id.teamManagement_:
                Router.newIntent(context).to(TeamManageActivity.class).launch();
                break;
            case R.id.merchantManagement:
            case R.id.merchantManagement_:
                Router.newIntent(context).to(MerchantManagementActivity.class).launch();
                break;
            // agencyState is the certify state cached by onMerinfoSuccess. A value of 1 opens the
            // page directly; otherwise the server is asked and onIsCertifiedSuccess continues the
            // navigation.
            case R.id.merchantSettled:
                if (ShareUtil.getInt("agencyState") == 1) {
                    Router.newIntent(context).to(ChooseMerActivity.class).launch();
                } else {
                    toClick = 1;
                    mPresenter.getIsCertified(ShareUtil.getString("agentId"));
                }
                break;
            // Device management always asks the server for the certify state, even when the cached
            // state is 1.
            case R.id.deviceManagement:
            case R.id.deviceManagement_:
                toClick = 2;
                mPresenter.getIsCertified(ShareUtil.getString("agentId"));
                break;
            case R.id.merchantActivities:
                if (ShareUtil.getInt("agencyState") == 1) {
                    Router.newIntent(context).to(ActiveActivity.class).launch();
                } else {
                    toClick = 3;
                    mPresenter.getIsCertified(ShareUtil.getString("agentId"));
                }
                break;
            // Broadcasts a plain string on EventBus; this fragment does not handle
            // "change2FragMent" itself.
            case R.id.tv_more:
                EventBus.getDefault().post("change2FragMent");
                break;
            case R.id.toDay:
            case R.id.toMonth:
            case R.id.yesterday:
                checkedLeaderType(view.getId());
                break;
            case R.id.salesmanRel:
            case R.id.teamRel:
                changeTeamTop(view.getId());
                break;
            case R.id.transactionManagement:
            case R.id.transactionManagement_:
                Router.newIntent(context).to(TransactionManagementActivity.class).launch();
                break;
            case R.id.messageRel:
                Router.newIntent(context).to(MessageCenterActivity.class).launch();
                break;
            case R.id.specialIndustry:
                Router.newIntent(context).to(SpeciaLindustryActivity.class).launch();
                break;
        }
    }

    /**
     * Switches between the salesman and agent rankings, ignoring a tap on the tab that is already
     * underlined. Switching resets the period to today. Example: tapping teamRel while salesmen
     * are shown sets isAgent to true, underlines the team tab, sets teamType to 1 and calls
     * getAgentTop with dateType 1.
     */
    private void changeTeamTop(int id) {
        if (id == R.id.salesmanRel && salesmanLine.getVisibility() == View.VISIBLE) {
            return;
        }
        if (id == R.id.teamRel && teamLine.getVisibility() == View.VISIBLE) {
            return;
        }
        isAgent = id != R.id.salesmanRel;
        salesman.setTextColor(getResources().getColor(id == R.id.salesmanRel ? R.color.homecolor : R.color.text3acolor));
        salesmanLine.setVisibility(id == R.id.salesmanRel ? View.VISIBLE : View.INVISIBLE);
        team.setTextColor(getResources().getColor(id == R.id.teamRel ? R.color.homecolor : R.color.text3acolor));
        teamLine.setVisibility(id == R.id.teamRel ? View.VISIBLE : View.INVISIBLE);
        teamType = 1;
        changeTeamDate(R.id.toDay);
        getTeamTop();
    }

    /**
     * certifyState 1 opens the page recorded in toClick; 0 shows the prompt to verify; any other
     * value does nothing. toClick is left as is, so it keeps the last entry tapped.
     */
    @Override
    public void onIsCertifiedSuccess(IsCertifiedModel isCertifiedModel) {
        if (isCertifiedModel.getCertifyState() == 1) {
            if (toClick == 1) {
                Router.newIntent(context).to(ChooseMerActivity.class).launch();
            } else if (toClick == 2) {
                Router.newIntent(context).to(DeviceManagementActivity.class).launch();
            } else if (toClick == 3) {
                Router.newIntent(context).to(ActiveActivity.class).launch();
            }
        } else if (isCertifiedModel.getCertifyState() == 0) {
            showIsCertifiedDialog();
        }
    }

    /**
     * Ignores a tap on the period already selected, so no duplicate request is sent. Example: with
     * teamType 1, tapping yesterday sets teamType to 3, restyles the three buttons and reloads the
     * ranking for dateType 3.
     */
    private void checkedLeaderType(int id) {
        if (teamType == 1 && id == R.id.toDay) {
            return;
        }
        if (teamType == 2 && id == R.id.toMonth) {
            return;
        }
        if (teamType == 3 && id == R.id.yesterday) {
            return;
        }
        if (id == R.id.toDay) {
            teamType = 1;
        } else {
            teamType = id == R.id.toMonth ? 2 : 3;
        }
        changeTeamDate(id);
        getTeamTop();
    }

    /**
     * Highlights only the button whose id is given and resets the other two. The outer buttons use
     * left- or right-rounded drawables and the middle one a plain color. Bold is set on the Paint
     * typeface because setTextAppearance alone does not switch it here.
     */
    private void changeTeamDate(int id) {
        toDay.setBackgroundResource(id == R.id.toDay ? R.drawable.shape_left_radius3_fff0de : R.drawable.shape_left_radius3_f8f8f8);
        yesterday.setBackgroundResource(id == R.id.yesterday ? R.color.homecolor : R.color.color_f8);
        toMonth.setBackgroundResource(id == R.id.toMonth ? R.drawable.shape_right_radius3_fff0de : R.drawable.shape_right_radius3_f8f8f8);
        toDay.setTextAppearance(id == R.id.toDay ? R.style.white : R.style.text3acolor);
        toMonth.setTextAppearance(id == R.id.toMonth ? R.style.white : R.style.text3acolor);
        yesterday.setTextAppearance(id == R.id.yesterday ? R.style.white : R.style.text3acolor);
        toDay.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.toDay ? Typeface.BOLD : Typeface.NORMAL));
        toMonth.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.toMonth ? Typeface.BOLD : Typeface.NORMAL));
        yesterday.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.yesterday ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * A missing model or an empty versionName skips the update step and goes straight to the
     * notice. The comparison uses versionNumber, not versionName. The model is kept in
     * gCheckVersonModel so that showHintProgressDialog can rebuild the dialog later.
     */
    private void versionCompar(GCheckVersonModel GCheckVersonModel) {
        if (GCheckVersonModel == null || TextUtils.isEmpty(GCheckVersonModel.getVersionName())) {
            mPresenter.getNotice();
            return;
        }
        gCheckVersonModel = GCheckVersonModel;
        String nowVerson = SystemUtil.getAppVersionName(getActivity());
        String newVerson = gCheckVersonModel.getVersionNumber();
        L.d("nowVerson=" + nowVerson + " newVerson=" + newVerson);
        // compareVersion below 0 means the installed version is older. Otherwise the notice is
        // requested now; when an update is offered, the notice waits for that dialog to be
        // dismissed.
        if (SystemUtil.compareVersion(nowVerson, newVerson) < 0) {//有新版本
            showVersonDialog(GCheckVersonModel);//检查更新提示
        } else {
            mPresenter.getNotice();
        }

    }

    @Override
    public void checkVersonSuccess(String succData) {
        // Parsing happens here, and all decisions are made in versionCompar.
        GCheckVersonModel GCheckVersonModel = JSON.parseObject(succData, GCheckVersonModel.class);
        versionCompar(GCheckVersonModel);
    }

    @Override
    public void noticeSuccess(String succData) {
        // Code 0 with data shows the notice dialog, and code 0 without data shows nothing. Any
        // other code shows the server message as a toast.
        GNoticeModel gNoticeModel = JSON.parseObject(succData, GNoticeModel.class);
        if (gNoticeModel.getCode() == 0) {
            if (gNoticeModel.getData() == null || gNoticeModel.getData().equals("")) {
                return;
            } else {
                showNoticeDialog(gNoticeModel);
            }
        } else {
            ToastUtil.showToast(gNoticeModel.getMsg());
        }
    }

    /**
     * Same requests as initView, minus the version check and JPush enrollment. The ranking is
     * still refreshed, because onMerinfoSuccess ends by calling getTeamTop.
     */
    private void onRefresh() {
        mPresenter.getMerInfo();
        mPresenter.getSummary(todayTimeNum);
        mPresenter.getBannerManger();
        mPresenter.getMessagePage();
    }

    @Override
    public void onJupshSucc(String succData) {
        L.d("onJupshSucc=" + succData);
    }

    /**
     * A new HttpParams is built on each getTeamTop call, so no parameters carry over between
     * requests.
     */
    private HttpParams params;

    /**
     * Requests page 1 with ten rows for the current teamType, though the home screen shows at most
     * five of them.
     */
    private void getTeamTop() {
        params = new HttpParams();
        params.put("dateType", teamType);
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        if (isAgent) {
            mPresenter.getAgentTop(params);
        } else {
            mPresenter.getSalesmanTop(params);
        }
    }

    /**
     * Image URLs in the order of the banner rows, passed to refreshData.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * A total of 0 clears imgList but returns before touching the banner, so the previous slides
     * stay on screen. Otherwise the banner is created with a SimpleAdapter over the model and then
     * given the URL list.
     */
    @Override
    public void bannerSuccess(String succData) {
        BannerModel bannerModel = JSON.parseObject(succData, BannerModel.class);
        imgList.clear();
        if (bannerModel.getTotal() == 0) {
            return;
        }
        for (int i = 0; i < bannerModel.getRows().size(); i++) {
            imgList.add(bannerModel.getRows().get(i).getBannerImgUrl());
        }
        banner.setIndicatorSliderGap(BannerUtils.dp2px(4)).setScrollDuration(1000).setLifecycleRegistry(getLifecycle()).
                setIndicatorGravity(0).setAdapter(new SimpleAdapter(getActivity(), bannerModel)).create();//开始轮播
        // Restyles the indicator after create: white for both states, 4dp high, and 4dp and 10dp
        // for the normal and checked slider widths, converted to pixels with DisplayUtil.
        banner.setIndicatorStyle(4).setIndicatorSliderGap(BannerUtils.dp2px(4)).setIndicatorSlideMode(4).setIndicatorHeight(DisplayUtil.dip2px(getActivity(), 4)).setIndicatorSliderColor(getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white)).setIndicatorSliderWidth(DisplayUtil.dip2px(getActivity(), 4), DisplayUtil.dip2px(getActivity(), 10)).refreshData(imgList);
    }

    @Override
    public void onSummarySuccess(HomeSummaryModel succData) {
        // The amount goes through DataUtil.getAmountValue for display; the three counts are shown
        // as plain numbers.
        transaction_amount.setText(DataUtil.getAmountValue(succData.getTransAmount()));
        transactions_number.setText(String.valueOf(succData.getTransNum()));
        stores_number.setText(String.valueOf(succData.getMerchantNum()));
        equipment_number.setText(String.valueOf(succData.getDeviceNum()));
    }

    /**
     * Caches the agent profile in ShareUtil for other screens; onClick reads agencyState and
     * agentId from it. The JPush alias is a fixed prefix plus agentId, with sequence 1. The
     * capital-only branch forces the agent ranking; the other branch keeps the tab currently
     * underlined. Each reply ends by loading the ranking, so the ranking always follows a
     * merchant-info reply.
     */
    @Override
    public void onMerinfoSuccess(GMerInfoModel succData) {
        ShareUtil.putString("register", succData.getCreateTime());
        ShareUtil.putString("agentId", succData.getAgentId());
        ShareUtil.putInt("agentLevel", succData.getAgentLevel());
        ShareUtil.putInt("userType", succData.getUserType());
        ShareUtil.putInt("agencyState", succData.getCertifyState()); //实名认证状态
        ShareUtil.putString("agentCode", succData.getAgentCode());
        ShareUtil.putString("agencyName", succData.getAgentName());
        ShareUtil.putInt("agent_type", succData.getAgentType());
        ShareUtil.putInt("agent_is_direct_visa", succData.getDirectAgentType());
        ShareUtil.putString("agent_role", succData.getAgentRole());
        ShareUtil.putString("modePay", succData.getModePay());
        ShareUtil.putString("idCardName", succData.getIdcardName());
        JPushInterface.setAlias(getActivity(), 1, "hstagentjp" + succData.getAgentId());
        L.d("alias=" + "hstagentjp" + succData.getAgentId());
        tv_agentName.setText(succData.getAgentName());
        if (succData.isOnlyCapitalRole()) { //只有资金人员角色
            ll_capital.setVisibility(View.VISIBLE);
            ll_not_capital.setVisibility(View.GONE);
            rl_bottom_capital.setVisibility(View.VISIBLE);
            rl_bottom_not_capital.setVisibility(View.GONE);
            isAgent = true;
            // Only in the capital-only branch, and only for agent level 1, is deviceManagement_
            // hidden; the other branch does not change it.
            if (succData.getAgentLevel() == 1) {            //一级代理不显示机具管理入口
                deviceManagement_.setVisibility(View.GONE);
            }
        } else {
            ll_capital.setVisibility(View.GONE);
            ll_not_capital.setVisibility(View.VISIBLE);
            rl_bottom_capital.setVisibility(View.GONE);
            rl_bottom_not_capital.setVisibility(View.VISIBLE);
            isAgent = teamLine.getVisibility() == View.VISIBLE;
        }
        getTeamTop();
    }

    /**
     * Salesman ranking. A total of 0 shows the no-data view. Otherwise rows 1 to min(total, 5) are
     * shown and filled, each guarded by its own total check. Example: a total of 3 shows rows 1 to
     * 3 and hides rows 4 and 5. The headers are rewritten on every reply because the agent ranking
     * uses different ones.
     */
    @Override
    public void onTeamTopSuccess(String succData) {
        L.d("业务员排行榜 " + succData);
        GTeamTopModel gTeamTopModel = JSON.parseObject(succData, GTeamTopModel.class);
        if (gTeamTopModel.getTotal() == 0) {
            noDataLin.setVisibility(View.VISIBLE);
            topLin.setVisibility(View.GONE);
            checkMoreTop.setVisibility(View.GONE);
            return;
        }
        noDataLin.setVisibility(View.GONE);
        topLin.setVisibility(View.VISIBLE);
        checkMoreTop.setVisibility(View.VISIBLE);
        setTopLinVisible(gTeamTopModel.getTotal());
        if (gTeamTopModel.getTotal() >= 5) {
            topContentL5.setText("新增商户");
            topContentR5.setText("新增绑定");
            // Each name view is tagged "id&createTime" with the row's data; this class does not
            // read the tag back.
            topName5.setTag(gTeamTopModel.getRows().get(4).getId() + "&" + gTeamTopModel.getRows().get(4).getCreateTime());
            topName5.setText(gTeamTopModel.getRows().get(4).getSalesmanName());
            newStore5.setText(gTeamTopModel.getRows().get(4).getMerNum());
            bindDevice5.setText(gTeamTopModel.getRows().get(4).getBindDeviceNum());
        }
        if (gTeamTopModel.getTotal() >= 4) {
            topContentL4.setText("新增商户");
            topContentR4.setText("新增绑定");
            topName4.setTag(gTeamTopModel.getRows().get(3).getId() + "&" + gTeamTopModel.getRows().get(3).getCreateTime());
            topName4.setText(gTeamTopModel.getRows().get(3).getSalesmanName());
            newStore4.setText(gTeamTopModel.getRows().get(3).getMerNum());
            bindDevice4.setText(gTeamTopModel.getRows().get(3).getBindDeviceNum());
        }
        if (gTeamTopModel.getTotal() >= 3) {
            topContentL3.setText("新增商户");
            topContentR3.setText("新增绑定");
            topName3.setTag(gTeamTopModel.getRows().get(2).getId() + "&" + gTeamTopModel.getRows().get(2).getCreateTime());
            topName3.setText(gTeamTopModel.getRows().get(2).getSalesmanName());
            newStore3.setText(gTeamTopModel.getRows().get(2).getMerNum());
            bindDevice3.setText(gTeamTopModel.getRows().get(2).getBindDeviceNum());
        }
        if (gTeamTopModel.getTotal() >= 2) {
            topContentL2.setText("新增商户");
            topContentR2.setText("新增绑定");
            topName2.setTag(gTeamTopModel.getRows().get(1).getId() + "&" + gTeamTopModel.getRows().get(1).getCreateTime());
            topName2.setText(gTeamTopModel.getRows().get(1).getSalesmanName());
            newStore2.setText(gTeamTopModel.getRows().get(1).getMerNum());
            bindDevice2.setText(gTeamTopModel.getRows().get(1).getBindDeviceNum());
        }
        if (gTeamTopModel.getTotal() >= 1) {
            topContentL.setText("新增商户");
            topContentR.setText("新增绑定");
            topName1.setTag(gTeamTopModel.getRows().get(0).getId() + "&" + gTeamTopModel.getRows().get(0).getCreateTime());
            topName1.setText(gTeamTopModel.getRows().get(0).getSalesmanName());
            newStore1.setText(gTeamTopModel.getRows().get(0).getMerNum());
            bindDevice1.setText(gTeamTopModel.getRows().get(0).getBindDeviceNum());
        }
    }

    /**
     * Agent ranking, with the same layout rules as onTeamTopSuccess. The left column shows the
     * transaction amount formatted by DataUtil and the right column the merchant count; the tag
     * uses agentId instead of id.
     */
    @Override
    public void onAgentTopSuccess(String succData) {
        L.d("团队排行榜 " + succData);
        GAgentTeamTopModel gAgentTopModel = JSON.parseObject(succData, GAgentTeamTopModel.class);
        if (gAgentTopModel.getTotal() == 0) {
            noDataLin.setVisibility(View.VISIBLE);
            topLin.setVisibility(View.GONE);
            checkMoreTop.setVisibility(View.GONE);
            return;
        }
        noDataLin.setVisibility(View.GONE);
        topLin.setVisibility(View.VISIBLE);
        checkMoreTop.setVisibility(View.VISIBLE);
        setTopLinVisible(gAgentTopModel.getTotal());
        if (gAgentTopModel.getTotal() >= 5) {
            topContentL5.setText("交易金额");
            topContentR5.setText("新增商户");
            topName5.setTag(gAgentTopModel.getRows().get(4).getAgentId() + "&" + gAgentTopModel.getRows().get(4).getCreateTime());
            topName5.setText(gAgentTopModel.getRows().get(4).getAgentName());
            newStore5.setText(DataUtil.getAmountValue(gAgentTopModel.getRows().get(4).getTransAmount()));
            bindDevice5.setText(gAgentTopModel.getRows().get(4).getMerNum());
        }
        if (gAgentTopModel.getTotal() >= 4) {
            topContentL4.setText("交易金额");
            topContentR4.setText("新增商户");
            topName4.setTag(gAgentTopModel.getRows().get(3).getAgentId() + "&" + gAgentTopModel.getRows().get(3).getCreateTime());
            topName4.setText(gAgentTopModel.getRows().get(3).getAgentName());
            newStore4.setText(DataUtil.getAmountValue(gAgentTopModel.getRows().get(3).getTransAmount()));
            bindDevice4.setText(gAgentTopModel.getRows().get(3).getMerNum());
        }
        if (gAgentTopModel.getTotal() >= 3) {
            topContentL3.setText("交易金额");
            topContentR3.setText("新增商户");
            topName3.setTag(gAgentTopModel.getRows().get(2).getAgentId() + "&" + gAgentTopModel.getRows().get(2).getCreateTime());
            topName3.setText(gAgentTopModel.getRows().get(2).getAgentName());
            newStore3.setText(DataUtil.getAmountValue(gAgentTopModel.getRows().get(2).getTransAmount()));
            bindDevice3.setText(gAgentTopModel.getRows().get(2).getMerNum());
        }
        if (gAgentTopModel.getTotal() >= 2) {
            topContentL2.setText("交易金额");
            topContentR2.setText("新增商户");
            topName2.setTag(gAgentTopModel.getRows().get(1).getAgentId() + "&" + gAgentTopModel.getRows().get(1).getCreateTime());
            topName2.setText(gAgentTopModel.getRows().get(1).getAgentName());
            newStore2.setText(DataUtil.getAmountValue(gAgentTopModel.getRows().get(1).getTransAmount()));
            bindDevice2.setText(gAgentTopModel.getRows().get(1).getMerNum());
        }
        if (gAgentTopModel.getTotal() >= 1) {
            topContentL.setText("交易金额");
            topContentR.setText("新增商户");
            topName1.setTag(gAgentTopModel.getRows().get(0).getAgentId() + "&" + gAgentTopModel.getRows().get(0).getCreateTime());
            topName1.setText(gAgentTopModel.getRows().get(0).getAgentName());
            newStore1.setText(DataUtil.getAmountValue(gAgentTopModel.getRows().get(0).getTransAmount()));
            bindDevice1.setText(gAgentTopModel.getRows().get(0).getMerNum());
        }
    }

    /**
     * Shows the first i rows and hides the rest. Example: i = 2 shows top1 and top2 and hides top3
     * to top5; i above 5 shows all five.
     */
    private void setTopLinVisible(int i) {
        top5.setVisibility(i >= 5 ? View.VISIBLE : View.GONE);
        top4.setVisibility(i >= 4 ? View.VISIBLE : View.GONE);
        top3.setVisibility(i >= 3 ? View.VISIBLE : View.GONE);
        top2.setVisibility(i >= 2 ? View.VISIBLE : View.GONE);
        top1.setVisibility(i >= 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the most recent certification prompt so that its button listeners can dismiss it.
     */
    private Dialog dialog;

    /**
     * Centered prompt sized to 80% of the display width; for example, a 1080px-wide display gives
     * an 864px dialog. Cancel only dismisses it; OK dismisses it and opens VerifiedActivity.
     * BaseActivity.OnSingleClickListener handles the clicks.
     */
    private void showIsCertifiedDialog() {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_hintcertified, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        dialog.show();

        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView ok = inflate.findViewById(R.id.ok);
        cancel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                Router.newIntent(context).to(VerifiedActivity.class).launch();
            }
        });
    }


    /**
     * Set by versionCompar and read by showHintProgressDialog whenever the update dialog has to be
     * built again during a download.
     */
    private GCheckVersonModel gCheckVersonModel;

    /**
     * Set from updatePackUrl when the update dialog is shown; downLoadApk checks it before
     * starting.
     */
    private String apkPath = "";
    /**
     * Passed to InstallUtils.setApkPath as the save location for the download.
     */
    public String APK_SAVE_PATH = "";

    /**
     * One dialog instance serves both as the update prompt and as the download progress display.
     */
    private UpdateVersonDialog updateVersonDialog = null;
    private NoticeDialog noticeDialog = null;
    /**
     * Built once in initCallBack and passed to every download.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;

    //更新版本弹窗
    private void showVersonDialog(GCheckVersonModel gVersonDTO) {
        // Splits updateContent on "&" into message lines; for example, "fix&speed" gives ["fix",
        // "speed"] and text without "&" gives one line. The lines are wrapped in a single
        // VersonDTO, and any previous dialog is replaced. updateType must be an integer string,
        // because Integer.parseInt receives it.
        if (gVersonDTO == null) return;
        String versonName = gVersonDTO.getVersionNumber();
        String versonContent = gVersonDTO.getUpdateContent();
        apkPath = gVersonDTO.getUpdatePackUrl();
        List<VersonDTO> versionList = new ArrayList<>();
        List<String> msg = new ArrayList<>();
        if (versonContent.contains("&")) {
            for (int o = 0; o < versonContent.split("&").length; o++) {
                msg.add(versonContent.split("&")[o]);
            }
        } else {
            msg.add(versonContent);
        }
        VersonDTO versonDTO = new VersonDTO();
        versonDTO.setVersonName(versonName);
        versonDTO.setMsg(msg);
        versionList.add(versonDTO);

        if (updateVersonDialog != null) {
            updateVersonDialog.dismiss();
            updateVersonDialog = null;
        }
        updateVersonDialog = new UpdateVersonDialog(getActivity(), versionList, Integer.parseInt(gVersonDTO.getUpdateType()), R.style.MyDialog);
        updateVersonDialog.setMessage(msg.get(0));
        // The confirm button starts the download; progress is then reported through
        // downloadCallBack.
        updateVersonDialog.setYesOnclickListener(() -> {
            downLoadApk();
        });
        // Only updateType "0" requests the notice after dismissal; any other type never leads to
        // the notice on this path.
        updateVersonDialog.setOnDismissListener(dialogInterface -> {
            if (gVersonDTO.getUpdateType().equals("0")) {
                mPresenter.getNotice();//弹出公告
            }
        });
        updateVersonDialog.show();
    }

    //公告弹窗
    private void showNoticeDialog(GNoticeModel gNoticeModel) {
        // Dismisses any earlier notice dialog so that only one is visible. The button opens the
        // notice details with a fixed title and the notice id.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
        noticeDialog = new NoticeDialog(getActivity(), gNoticeModel.getData().getTitle(), gNoticeModel.getData().getAlertContent());
        noticeDialog.setOnBtnOnClickListener(view -> {
            Router.newIntent(getActivity()).putString("title", "系统公告").putString("id", gNoticeModel.getData().getId()).to(MessageCenterDetailsActivity.class).launch();

        });
        noticeDialog.show();
    }

    /**
     * An empty URL and a URL without "http" are rejected with a toast. The substring test also
     * accepts "https" addresses.
     */
    private void downLoadApk() {
        if (TextUtils.isEmpty(apkPath)) {
            T.showShort(context, "apk地址不能为空！");
            return;
        }

        if (!apkPath.contains("http")) {
            T.showShort(context, "apk地址错误！");
            return;
        }

        InstallUtils.with(getActivity())
                //必须-下载地址
                .setApkUrl(apkPath)
                //非必须-下载保存的文件的完整路径+文件名
                .setApkPath(APK_SAVE_PATH)
                //非必须-下载回调
                .setCallBack(downloadCallBack)
                //开始下载
                .startDownload();
    }

    /**
     * onStart shows progress 0. onLoading converts bytes into a percentage. Completion, failure
     * and cancel all dismiss the update dialog; completion then installs the file, and the other
     * two only toast.
     */
    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                showHintProgressDialog(0);
            }

            @Override
            public void onComplete(String path) {
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                Install(path);
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying by 1f makes the division floating-point; for example, total 2000 and
                // current 500 give 25.0. With total 0 and current above 0 the result is Infinity,
                // which takes the branch for 100 or more.
                float progress = (1f * current) / total * 100f;
                // Reaching 100% dismisses the dialog and cancels the download task instead of
                // updating the progress.
                if (progress >= 100) {
                    if (updateVersonDialog != null) {
                        updateVersonDialog.dismiss();
                    }
                    InstallUtils.cancleDownload();
                } else {
                    showHintProgressDialog(progress);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载失败,请重启APP后再次尝试！");
            }

            @Override
            public void cancle() {
                if (updateVersonDialog != null) {
                    updateVersonDialog.dismiss();
                }
                T.showShort(context, "下载取消");
            }
        };
    }

    /**
     * Starts the installer through InstallUtils and then sets the progress to 100. onComplete
     * dismissed the dialog but did not clear the field, so this call only updates that instance's
     * progress and does not show it again.
     */
    private void Install(String path) {
        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                T.showShort(context, "正在安装程序");
            }

            @Override
            public void onFail(Exception e) {
                T.showShort(context, "安装失败,请重启APP后再次尝试！");
            }
        });
        showHintProgressDialog(100);
    }

    /**
     * Reuses updateVersonDialog when it exists and only sets its progress. When the field is null,
     * a new dialog is built from gCheckVersonModel and shown, so versionCompar must already have
     * stored that model.
     */
    private void showHintProgressDialog(float i) {
        boolean isCreate = false;
        if (updateVersonDialog == null) {
            isCreate = true;
            apkPath = gCheckVersonModel.getUpdatePackUrl();
            List<VersonDTO> versionList = new ArrayList<>();
            List<String> msg = new ArrayList<>();
            updateVersonDialog = new UpdateVersonDialog(getActivity(), versionList, Integer.parseInt(gCheckVersonModel.getUpdateType()), R.style.MyDialog);
            updateVersonDialog.setMessage(msg.get(0));
        }
        if (isCreate) {
            updateVersonDialog.show();
        }
        updateVersonDialog.setProgress(i);
    }


    /**
     * Uses the waiting dialog from BaseFragment while the presenter works.
     */
    @Override
    public void showProgress(String tips) {
        showWaitingDialog(tips);
    }

    @Override
    public void hideProgress() {
        // Also ends the pull-to-refresh animation, so a refresh stops whenever the presenter hides
        // its progress.
        hideWaitingDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(String msg) {
        // Errors reported by the presenter are shown only as a short toast.
        T.showShort(context, msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it EventBus would keep a reference to
        // this fragment and keep delivering events to a destroyed view.
        EventBus.getDefault().unregister(this);
    }
}
