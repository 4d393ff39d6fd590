/*
 * Displays a merchant's affiliation: salesperson, agent with code, and activity policy, all read
 * from a serializable model passed in the fragment arguments. It makes no network requests.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.base.BasePresenter;

//所属关系
public class AffiliationFragment extends BaseFragment {

    @BindView(R.id.affiliatedSalesperson)
    TextView affiliatedSalesperson;
    @BindView(R.id.affiliatedAgent)
    TextView affiliatedAgent;
    @BindView(R.id.directsubordinateAgent)
    TextView directsubordinateAgent;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    /**
     * Filled from the "Information" argument in initData; every text shown comes from its
     * merchantBelongingRelationshipVO.
     */
    DirectlyDetailsModel model;
    String isDirectly;
    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the screen only displays argument data and needs no presenter.
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_affiliation;
    }
    @Override
    public void initData() {
        Bundle bundle=getArguments();
        if (bundle!=null){
            isDirectly=bundle.getString("isDirectly");
            model= (DirectlyDetailsModel) bundle.getSerializable("Information");
        }
            // TextUtils.isEmpty is true for both null and "", so either case shows "无" instead of
            // a blank field.
            affiliatedSalesperson.setText(TextUtils.isEmpty(model.getMerchantBelongingRelationshipVO().getSalesmanName())?"无":model.getMerchantBelongingRelationshipVO().getSalesmanName());
            // Agent appears as name followed by code in parentheses; for example, name A and code
            // 001 give "A(001)".
            affiliatedAgent.setText(model.getMerchantBelongingRelationshipVO().getAgentName()+"("+model.getMerchantBelongingRelationshipVO().getAgentCode()+")");
            eventPolicy.setText(model.getMerchantBelongingRelationshipVO().getActivityPolicyName());

    }

}
