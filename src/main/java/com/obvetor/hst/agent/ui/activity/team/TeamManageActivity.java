/*
 * Runs a team screen with two tabs, business managers and direct subordinate agents, each shown by
 * its own fragment in the tab_fragment container. A tap on a tab goes through onClick to
 * checkedAmnountTimeType, which restyles the tab header and calls setFragment. The filter button
 * opens a screening activity with request code 999, passing the filter values of the active tab.
 * onActivityResult stores the returned values and posts them as an EventTeamModel on EventBus.
 * Totals reach the tab counters from two places: presenter results in onSuccess (types 100 and
 * 103) and bus events in EventMessage (types 100 and 101). The activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.EventTeamModel;
import com.obvetor.hst.agent.model.GTeamDirectsubordinateModel;
import com.obvetor.hst.agent.model.GTeamSalesmanModel;
import com.obvetor.hst.agent.ui.activity.fragment.TeamDirectsubordinateFragment;
import com.obvetor.hst.agent.ui.activity.fragment.TeamSalesmanFragment;
import com.obvetor.hst.agent.ui.activity.mine.InviteagentsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TeamManagePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamManageActivity extends BaseActivity<BaseView, TeamManagePresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;//标题
    @BindView(R.id.businessManager)
    LinearLayout businessManager;//业务经理
    @BindView(R.id.directSubordinateAgent)
    LinearLayout directSubordinateAgent;//直属下级代理
    @BindView(R.id.businessManagerTv)
    TextView businessManagerTv;
    @BindView(R.id.businessManagerNum)
    TextView businessManagerNum;
    @BindView(R.id.directSubordinateAgentTv)
    TextView directSubordinateAgentTv;
    @BindView(R.id.directSubordinateAgentNum)
    TextView directSubordinateAgentNum;
    @BindView(R.id.leftView)
    LinearLayout leftView;
    @BindView(R.id.rightView)
    LinearLayout rightView;
    @BindView(R.id.addNewSalesman)
    View addNewSalesman;//添加新业务经理
    /**
     * True while the business-manager tab is active. It chooses which filter values the filter
     * button sends and which fields onActivityResult overwrites. It starts true to match the
     * setFragment(0) call in initView.
     */
    private boolean isSalesman = true;

    /**
     * Both fragments are created lazily in setFragment, or recovered by tag in initView, so that
     * instances restored by the fragment manager are reused rather than added a second time.
     */
    private Fragment salesmanFragment;
    private Fragment directsubordinateFragment;
    /**
     * Lets getData request the descendant totals only on its first call.
     */
    private boolean isFirst = true;
    /**
     * Rebuilt on every getData call, so each call carries only the filters set at that moment;
     * page 1 and size 10 are fixed here.
     */
    private HttpParams params;
    private int pageNum = 1;
    private int pageSize = 10;
    private String salesmanCreateTimeStart;//业务经理的创建时间开始区间
    private String salesmanCreateTimeEnd;//业务经理的创建时间结束区间
    private String salesmanInfoId;//业务经理ID
    private String salesmanInfoName;//业务经理名称
    /**
     * -1 also serves as the fallback when a screening result carries no certifyState extra.
     */
    private int salesmanCertifyState = -1;//认证状态,默认-1

    private String agentId;//下级代理ID
    private String agentName;//下级代理名称
    private String agentMobile;//下级代理手机号
    private String agentCreateTimeStart;//下级代理的创建时间开始区间
    private String agentCreateTimeEnd;//下级代理的创建时间结束区间
    private int agentCertifyState = -1;//认证状态,默认-1

    /**
     * Set by setFragment to the tab it last showed (true for position 0). onClick reads it to
     * choose between AddNewSalesmanActivity and InviteagentsActivity.
     */
    private boolean isL = true;

    @Override
    protected TeamManagePresenter createPresenter() {
        return new TeamManagePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_teammanage;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // The subscription is needed for EventMessage to receive anything; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        titlebarView.setRightText("筛选");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {//筛选
                // The phone extra is always agentMobile, whichever tab is active. Request code 999
                // must match the check in onActivityResult, or the returned filter is ignored.
                Router.newIntent(context)
                        .putInt("certifyState", isSalesman ? salesmanCertifyState : agentCertifyState)
                        .putString("sTime", isSalesman ? salesmanCreateTimeStart : agentCreateTimeStart)
                        .putString("eTime", isSalesman ? salesmanCreateTimeEnd : agentCreateTimeEnd)
                        .putString("phone", agentMobile)
                        .putString("salesmanId", isSalesman ? salesmanInfoId : agentId)
                        .putString("salesmanName", isSalesman ? salesmanInfoName : agentName)
                        .to(isSalesman ? SalesmanScreeningActivity.class : DirectSubordinateScreeningActivity.class)
                        .requestCode(999)
                        .launch();
            }
        });

        // On this first call isFirst is still true, so the totals request goes out; isSalesman is
        // also true, so no page request is made.
        getData(true);
        // The lookups must run before setFragment(0), and the tags must equal those used in
        // transaction.add; otherwise a restored fragment would be added again on top of the old
        // one.
        salesmanFragment = getSupportFragmentManager().findFragmentByTag("salesmanFragment");
        directsubordinateFragment = getSupportFragmentManager().findFragmentByTag("directsubordinateFragment");
        setFragment(0);
        // The add button is hidden when the remembered user name equals a fixed value, or when the
        // stored agent_role is "2". In every other case it keeps the visibility set in the layout.
        String remberUserName = ShareUtil.getString("remberUserName");
        if (remberUserName.equals("13900000000")) {
            addNewSalesman.setVisibility(View.GONE);
        } else {
            String role = ShareUtil.getString("agent_role");
            if (!TextUtils.isEmpty(role)) {
                if (role.equals("2")) {
                    addNewSalesman.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Only type 100 (manager count) and type 101 (agent count)
     * change the UI. The type 0 and 1 events this activity posts in onActivityResult also arrive
     * here, because it is registered, but they match neither branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventTeamModel eventModel) {
        if (eventModel != null) {
            if (eventModel.getType() == 100) {//业务经理
                businessManagerNum.setText(eventModel.getTotal() + "");
            } else if (eventModel.getType() == 101) {//直属下级代理
                directSubordinateAgentNum.setText(eventModel.getTotal() + "");
            }
        }

    }

    /**
     * Every fragment is hidden first and then the chosen one is added or shown, so exactly one is
     * visible. A position other than 0 or 1 hides both and still commits. commitAllowingStateLoss
     * does not throw when called after the state has been saved, but that change may be lost on
     * restore.
     */
    public void setFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                isL = true;
                if (salesmanFragment == null) {
                    salesmanFragment = new TeamSalesmanFragment();
                    transaction.add(R.id.tab_fragment, salesmanFragment, "salesmanFragment");
                } else {
                    transaction.show(salesmanFragment);
                }
                break;
            case 1:
                isL = false;
                if (directsubordinateFragment == null) {
                    directsubordinateFragment = new TeamDirectsubordinateFragment();
                    transaction.add(R.id.tab_fragment, directsubordinateFragment, "directsubordinateFragment");
                } else {
                    transaction.show(directsubordinateFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragments not yet created are null and are skipped, so this can run before either tab has
     * been opened.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (salesmanFragment != null) {
            transaction.hide(salesmanFragment);
        }
        if (directsubordinateFragment != null) {
            transaction.hide(directsubordinateFragment);
        }
    }

    /**
     * The totals request is issued before any agent filter is put into params. The page request
     * with agentId and agentMobile is made only in agent mode, and each of those two filters is
     * added only when it is non-empty.
     */
    private void getData(boolean progress) {
        params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (isFirst) {
            isFirst = false;
            mPresenter.getDescendantTotal(params, false);
        }
        if (isSalesman) {//业务经理
        } else {//直属代理
            if (!TextUtils.isEmpty(agentId)) {
                params.put("agentId", agentId);
            }
            if (!TextUtils.isEmpty(agentMobile)) {
                params.put("agentMobile", agentMobile);
            }
            mPresenter.getDescendantPage(params, progress);
        }
    }

    /**
     * Both tab boxes share one handler. The add button reads isL, so it opens the screen for
     * whichever tab setFragment last showed.
     */
    @OnClick({R.id.businessManager, R.id.directSubordinateAgent, R.id.addNewSalesman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.businessManager://业务经理
            case R.id.directSubordinateAgent://直属下级代理
                checkedAmnountTimeType(view.getId());
                break;
            case R.id.addNewSalesman:
                Router.newIntent(context).to(isL ? AddNewSalesmanActivity.class : InviteagentsActivity.class).launch();
                break;
        }
    }

    /**
     * Tapping the tab that is already active returns early, so no restyle and no extra fragment
     * transaction happen. Example: on the manager tab, tapping directSubordinateAgent sets
     * isSalesman to false, hides leftView (INVISIBLE keeps its space), shows rightView, swaps the
     * backgrounds, turns the agent texts white, and calls setFragment(1).
     */
    private void checkedAmnountTimeType(int AmnountTimeType) {
        if (isSalesman && AmnountTimeType == R.id.businessManager) {//业务经理
            return;
        }
        if (!isSalesman && AmnountTimeType == R.id.directSubordinateAgent) {//直属代理
            return;
        }
        isSalesman = AmnountTimeType == R.id.businessManager ? true : false;
        leftView.setVisibility(isSalesman ? View.VISIBLE : View.INVISIBLE);
        rightView.setVisibility(isSalesman ? View.INVISIBLE : View.VISIBLE);
        businessManager.setBackgroundResource(isSalesman ? R.drawable.homecolor4_corners : R.drawable.white_4_shape);
        directSubordinateAgent.setBackgroundResource(isSalesman ? R.drawable.white_4_shape : R.drawable.homecolor4_corners);
        businessManagerTv.setTextAppearance(isSalesman ? R.style.white : R.style.text3acolor);
        businessManagerNum.setTextAppearance(isSalesman ? R.style.white : R.style.text6color);

        directSubordinateAgentTv.setTextAppearance(isSalesman ? R.style.text3acolor : R.style.white);
        directSubordinateAgentNum.setTextAppearance(isSalesman ? R.style.text6color : R.style.white);

        setFragment(isSalesman ? 0 : 1);
    }

    /**
     * Type 100 parses a GTeamSalesmanModel into the manager counter, and type 103 parses a
     * GTeamDirectsubordinateModel into the agent counter. Any other type is ignored.
     */
    @Override
    public void onSuccess(int type, String succData) {
        if (type == 100) {//业务经理总数
            GTeamSalesmanModel gTeamSalesmanModel = JSON.parseObject(succData, GTeamSalesmanModel.class);
            businessManagerNum.setText(gTeamSalesmanModel.getTotal() + "");
        } else if (type == 103) {//直属下级代理总数
            GTeamDirectsubordinateModel gTeamSalesmanModel = JSON.parseObject(succData, GTeamDirectsubordinateModel.class);
            directSubordinateAgentNum.setText(gTeamSalesmanModel.getTotal() + "");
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
    public void onError(String retMsg) {
        T.showShort(context, retMsg);
    }

    /**
     * A result with no intent leaves every stored filter unchanged. The isSalesman value at return
     * time decides which filter set is overwritten. The screening screens use the extra keys
     * salesmanId and salesmanName for both tabs. The posted event has type 0 for managers or 1 for
     * agents and carries the new filter to EventBus subscribers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 999) {
                L.d("requestCode=" + requestCode);
                EventTeamModel eventTeamModel = new EventTeamModel();
                if (isSalesman) {//业务经理筛选
                    eventTeamModel.setType(0);
                    salesmanInfoId = data.getStringExtra("salesmanId");
                    salesmanInfoName = data.getStringExtra("salesmanName");
                    salesmanCreateTimeStart = data.getStringExtra("sTime");
                    salesmanCreateTimeEnd = data.getStringExtra("eTime");
                    salesmanCertifyState = data.getIntExtra("certifyState", -1);
                    eventTeamModel.setSalesmanInfoId(salesmanInfoId);
                    eventTeamModel.setSalesmanInfoName(salesmanInfoName);
                    eventTeamModel.setCreateTimeStart(salesmanCreateTimeStart);
                    eventTeamModel.setCreateTimeEnd(salesmanCreateTimeEnd);
                    eventTeamModel.setCertifyState(salesmanCertifyState);
                } else {//下级代理筛选
                    eventTeamModel.setType(1);
                    agentId = data.getStringExtra("salesmanId");
                    agentName = data.getStringExtra("salesmanName");
                    agentMobile = data.getStringExtra("phone");

                    agentCreateTimeStart = data.getStringExtra("sTime");
                    agentCreateTimeEnd = data.getStringExtra("eTime");
                    agentCertifyState = data.getIntExtra("certifyState", -1);

                    eventTeamModel.setAgentId(agentId);
                    eventTeamModel.setAgentName(agentName);
                    eventTeamModel.setAgentMobile(agentMobile);

                    eventTeamModel.setCreateTimeStart(agentCreateTimeStart);
                    eventTeamModel.setCreateTimeEnd(agentCreateTimeEnd);
                    eventTeamModel.setCertifyState(agentCertifyState);
                }
                EventBus.getDefault().post(eventTeamModel);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding and calling into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
