/*
 * Lets the user pick one activity policy from a searchable list and returns it to the caller. The
 * starting selection comes from the activityPolicyId and activityPolicyName extras. initData and
 * the search button both ask the presenter for policies matching the text in editName, and
 * onSuccess with code 1 rebuilds the list and its adapter. Tapping a row moves the single check
 * mark and updates the id and name fields, which the title bar's confirm button sends back.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.PolicyModel;
import com.obvetor.hst.agent.model.TemplatMdoel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.EventPolicyPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EventPolicyScreeningActivity extends BaseActivity<BaseView, EventPolicyPresenter> implements BaseView {

    @BindView(R.id.editName)
    EditText editName;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv_search)
    TextView tv_search;
    private List<TemplatMdoel> list = new ArrayList<>();

    /**
     * Current selection, seeded from the intent and overwritten on each row tap. Confirm returns
     * the last row tapped, or the original values if none was tapped.
     */
    private String id,name;

    @Override
    protected EventPolicyPresenter createPresenter() {
        return new EventPolicyPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);

        id = getIntent().getStringExtra("activityPolicyId");
        name = getIntent().getStringExtra("activityPolicyName");

        //设置titlebar

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightText("确认");
        titlebarView.setRightTextSize(15);
        titlebarView.setRightTextColor(R.style.homecolor);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("活动政策");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Confirm is refused while no id is set, that is, with no preselection and no row
                // tapped.
                if (TextUtils.isEmpty(id)) {
                    T.showShort(context, "请选择活动政策!");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("name",name);
                // The caller reads the choice under the plain keys id and name, with result code
                // 101 rather than RESULT_OK.
                setResult(101,intent);
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // Loads the list using whatever text editName holds at this point as the filter.
        mPresenter.getPolicy(editName.getText().toString());
    }

    @OnClick({R.id.tv_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                mPresenter.getPolicy(editName.getText().toString());
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_eventpolicy;
    }


    @Override
    public void onSuccess(int code, String succData) {
        switch (code) {
            case 1://政策
                // Each response replaces the whole list rather than appending, so results of
                // different searches never mix.
                list.clear();
                List<PolicyModel> listp = JSON.parseArray(succData, PolicyModel.class);
                for (PolicyModel policyModel : listp) {
                    TemplatMdoel mdoel = new TemplatMdoel();
                    mdoel.setName(policyModel.getName());
                    mdoel.setId(policyModel.getId());
                    // Flags are set only when a selection exists; without one each row keeps the
                    // model's default. A selected id absent from the results stays in the fields
                    // but shows no checked row.
                    if (!TextUtils.isEmpty(id)) {
                        if (id.equals(policyModel.getId())) {
                            mdoel.setCheck(true);
                        } else {
                            mdoel.setCheck(false);
                        }
                    }
                    list.add(mdoel);
                }
                // An empty result still installs an empty adapter below, which clears rows left
                // from an earlier search.
                if (list.size() == 0) {
                    T.showShort(context, "暂无数据");
                }
                recycler.setLayoutManager(new LinearLayoutManager(context));
                // A new adapter is made per response over the same list instance, so row clicks
                // change the very data the adapter shows.
                recycler.setAdapter(new CommonAdapter<TemplatMdoel>(context, R.layout.item_policy, list) {
                    @Override
                    protected void convert(ViewHolder holder, TemplatMdoel o, final int position) {

                        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.rootView);
                        ImageView checkImg = (ImageView) holder.getView(R.id.checkImg);
                        // This local name hides the name field, which is why the click handler
                        // writes the field through EventPolicyScreeningActivity.this.
                        TextView name = (TextView) holder.getView(R.id.name);

                        checkImg.setImageResource(o.isCheck() ? R.mipmap.gou_yellow : R.mipmap.toast_succeed);
                        name.setText(o.getName());
                        name.setTextAppearance(o.isCheck() ? R.style.homecolor : R.style.text3acolor);

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing every flag before setting the tapped one keeps at most
                                // one row checked. notifyDataSetChanged then rebinds all rows so
                                // icons and text styles follow.
                                for (TemplatMdoel mdoel : list) {
                                    mdoel.setCheck(false);
                                }
                                id = list.get(position).getId();
                                EventPolicyScreeningActivity.this.name = list.get(position).getName();
                                list.get(position).setCheck(true);
                                if (recycler.getAdapter() != null) {
                                    recycler.getAdapter().notifyDataSetChanged();
                                }
                            }
                        });

                    }
                });

                break;
        }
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
    public void onError(String error) {
        // Errors only show a toast; the list keeps its previous contents.
        ToastUtil.showCus(error, ToastUtil.Type.POINT);
    }
}
