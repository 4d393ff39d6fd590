/*
 * Shows one agent's profile and its activity policy list, using the agentId, name, number and
 * superiors string passed in the launching Intent. initView asks the presenter for both data sets
 * at once, and every reply comes back through onSuccess, which branches on an integer type: 105
 * fills the profile fields, 106 refills tempList and builds the list, and 107 copies a returned
 * phone number. A "reflashTemp" string posted on EventBus reloads only the policy list. When
 * notDirectly is true, the phone and email rows are hidden, the team label shows the superiors
 * string from the Intent, and policy rows do nothing when tapped.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.GDirectsubordinateTempModel;
import com.obvetor.hst.agent.model.IsCertifiedModel;
import com.obvetor.hst.agent.model.TeamManageModel;
import com.obvetor.hst.agent.ui.activity.template.TemplateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TeamManagePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.third.StringUtils;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 代理商详情
 */
public class DirectsubordinateDetailsActivity extends BaseActivity<BaseView, TeamManagePresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.agencyName)
    TextView agencyName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.accountStatus)
    TextView accountStatus;
    @BindView(R.id.certificationStatus)
    TextView certificationStatus;
    @BindView(R.id.directSuperior)
    TextView directSuperior;
    @BindView(R.id.subordinateAgent)
    TextView subordinateAgent;
    @BindView(R.id.businessManager)
    TextView businessManager;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.eventPolicyLin)
    LinearLayout eventPolicyLin;
    @BindView(R.id.phoneNumberRel)
    RelativeLayout phoneNumberRel;
    @BindView(R.id.emailRel)
    RelativeLayout emailRel;

    private List<TeamManageModel> list = new ArrayList<>();
    /**
     * The recycler adapter is built on this same list instance, so it is always cleared and
     * refilled in place and never reassigned, which keeps notifyDataSetChanged pointing at the
     * current data.
     */
    private List<GDirectsubordinateTempModel> tempList = new ArrayList<>();
    private MessageDialog messageDialog;

    /**
     * Read once from the Intent, defaulting to false; it gates the visible rows, the team label
     * and whether policy rows respond to taps.
     */
    private boolean notDirectly;
    private String agentId;
    private String agentName;
    private String agentNumber;
    private String agentSuperiors;
    private String activityPolicyId;
    private String phone = "";

    @Override
    protected TeamManagePresenter createPresenter() {
        return new TeamManagePresenter();
    }

    /**
     * Receives every String posted on the default bus, on the main thread; any string other than
     * "reflashTemp" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String event) {
        if (event.equals("reflashTemp")) {
            mPresenter.getEventPolicyList(agentId);
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                DirectsubordinateDetailsActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // Any extra that is absent becomes null, or false for notDirectly, and a null agentId is
        // still passed to both presenter requests below.
        notDirectly = getIntent().getBooleanExtra("notDirectly", false);
        agentName = getIntent().getStringExtra("agentName");
        agentNumber = getIntent().getStringExtra("agentNumber");
        agentSuperiors = getIntent().getStringExtra("agentSuperiors");
        agentId = getIntent().getStringExtra("agentId");

        // Both requests go out back to back and each reply is handled on its own type, so the
        // profile and the list can fill in either order.
        mPresenter.getCertifiedDetails(agentId);
        mPresenter.getEventPolicyList(agentId);
        phoneNumberRel.setVisibility(notDirectly ? View.GONE : View.VISIBLE);
        emailRel.setVisibility(notDirectly ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_directsubordinate;
    }

    @Override
    public void onSuccess(int type, String succData) {
        // A non-zero code shows the server message and stops; otherwise the returned data is
        // stored in phone and copied to the clipboard.
        if (type == 107) {
            BaseModel baseModel = JSON.parseObject(succData, BaseModel.class);
            if (baseModel.getCode() != 0) {
                T.showShort(context, baseModel.getMsg());
                return;
            }
            phone = baseModel.getData();
            StringUtils.copyStr(phone);
            T.showShort(context, "复制成功！");
            return;
        }
        // There is no return here; after initRecycler the type check below returns because 106 is
        // not 105.
        if (type == 106) {
            tempList.clear();
            tempList.addAll(JSONArray.parseArray(succData, GDirectsubordinateTempModel.class));
            initRecycler();

        }
        if (type != 105) return;

        IsCertifiedModel isCertifiedModel = JSON.parseObject(succData, IsCertifiedModel.class);
        // For an indirect agent the superiors string from the Intent is shown, while a direct one
        // uses the value from the reply; directSuperior below always uses the reply.
        team.setText(notDirectly == true ? agentSuperiors : isCertifiedModel.getAgentSuperiors());
        agencyName.setText(isCertifiedModel.getAgentName());
        number.setText(isCertifiedModel.getAgentCode());
        phoneNumber.setText(isCertifiedModel.getAgentMobile());
        email.setText(isCertifiedModel.getEmail());
        // Only 0 maps to "禁用"; any other state, for example 2, shows "启用". certifyState follows
        // the same rule.
        accountStatus.setText(isCertifiedModel.getState() == 0 ? "禁用" : "启用");
        certificationStatus.setText(isCertifiedModel.getCertifyState() == 0 ? "未认证" : "已认证");
        directSuperior.setText(isCertifiedModel.getAgentSuperiors());
        subordinateAgent.setText(isCertifiedModel.getAgentNum());
        businessManager.setText(isCertifiedModel.getSalesmanNum());

    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String msg) {
        T.showShort(context, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解注册
    }

    /**
     * The phone copy is skipped when the displayed number is empty and also saves it into phone;
     * the email is copied even when empty.
     */
    @OnClick({R.id.copyPhone, R.id.copyEmail})
    public void onClick(View view) {
        if (view.getId() == R.id.copyPhone) {
            phone = phoneNumber.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            StringUtils.copyStr(phoneNumber.getText().toString());
            T.showShort(context, "复制成功！");
        } else {
            StringUtils.copyStr(email.getText().toString());
            T.showShort(context, "复制成功！");
        }
    }


    /**
     * Any earlier dialog is dismissed first so only one is ever open; both button callbacks are
     * empty, so the dialog is only a notice. The single caller passes "提示" as msg and the message
     * text as tip.
     */
    private void showMessageDialog(String msg, String tip, boolean isUnify) {

        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = new MessageDialog(context, msg, tip, Gravity.CENTER, true, isUnify);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {

            }

            @Override
            public void onCancel(View v) {

            }
        });
        messageDialog.show();
    }


    /**
     * An empty list returns before touching visibility, so the policy section stays hidden if it
     * was never shown. The adapter is created only on the first non-empty load; later loads just
     * notify it because it already wraps tempList.
     */
    private void initRecycler() {
        L.d("tempList=" + tempList.size());
        if (tempList.size() == 0) {
            if (recycler.getAdapter() != null) {
                recycler.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        eventPolicyLin.setVisibility(View.VISIBLE);
        if (recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
            return;
        }
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GDirectsubordinateTempModel>(context, R.layout.item_teameventpolicy, tempList) {
            @Override
            protected void convert(ViewHolder holder, GDirectsubordinateTempModel o, int position) {
                RelativeLayout rootView = holder.getView(R.id.rootView);
                TextView name = holder.getView(R.id.name);
                TextView defaults = holder.getView(R.id.defaults);
                TextView deploy = holder.getView(R.id.deploy);
                name.setText(o.getActivityPolicyName());
                defaults.setVisibility(o.isDefaultStatus() ? View.VISIBLE : View.GONE);
                deploy.setText(o.getConfigStatus() == 1 ? "已配置" : "未配置");
                // A configStatus of 1 shows "已配置" in the text3acolor style; any other value shows
                // "未配置" in homecolor.
                deploy.setTextAppearance(o.getConfigStatus() == 1 ? R.style.text3acolor : R.style.homecolor);
                rootView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Checks run in order: indirect view, then a row that is not a direct
                        // agent, both silently ignored. Next, a row without isIsFlag shows a
                        // notice. Only a row that passes all three opens TemplateActivity.
                        if (notDirectly) return;
                        if (!o.isIsDirectAgent()) {
                            L.d("不是直属下级");
                            return;
                        }
                        if (!o.isIsFlag()) {
                            showMessageDialog("提示", "请联系上级配置该活动政策成本！", false);
                            return;
                        }
                        // The tapped row's policy id is kept in the field and forwarded together
                        // with the agent's identity and the row's config status and name.
                        activityPolicyId = o.getActivityPolicyId();
                        Router.newIntent(DirectsubordinateDetailsActivity.this.context)
                                .putString("agentId", agentId)
                                .putString("agentNumber", agentNumber)
                                .putString("agentName", agentName)
                                .putInt("configStatus", o.getConfigStatus())
                                .putString("activityPolicyId", activityPolicyId)
                                .putString("activityPolicyName", o.getActivityPolicyName())
                                .to(TemplateActivity.class)
                                .launch();
                    }
                });
            }
        });
    }
}
