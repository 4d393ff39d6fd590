/*
 * Lets the user pick one agent from a searchable list and hands the choice back to the caller. The
 * caller's current agent id and name arrive as extras and become the initial selection. Searches
 * go through the presenter, whose JSON reply comes back in onSuccess and is turned into checkable
 * rows. Tapping a row makes it the only checked one and records its id and name, and the right
 * title-bar button returns them with result code 103. salesmanId and salesmanName are the state
 * shared by the row clicks, the reply handler and the confirm button.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.AttributiveAgentModel;
import com.obvetor.hst.agent.model.TemplatMdoel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.AttributiveAgentPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 归属代理商
 */
public class AttributiveAgentActivity extends BaseAgentActivity<BaseView, AttributiveAgentPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout swipRefresh;

    /**
     * Null or empty means nothing is chosen, and the confirm button refuses to return in that
     * case.
     */
    private String salesmanId; //选中的业务员Id
    private String salesmanName; //选中的业务员名字

    /**
     * Backs the adapter directly, so it is cleared and refilled in place rather than replaced;
     * swapping in a new list object would leave the adapter showing the old one.
     */
    private List<TemplatMdoel> list = new ArrayList<>();

    @Override
    protected AttributiveAgentPresenter createPresenter() {
        return new AttributiveAgentPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // These extra keys say agent, and the same keys carry the chosen values back in
        // rightClick.
        salesmanId = getIntent().getStringExtra("agentId");
        salesmanName = getIntent().getStringExtra("agentName");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightText("确认");
        titlebarView.setRightTextSize(15);
        titlebarView.setRightTextColor(R.style.homecolor);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("归属服务商");
        initRecycler();
        swipRefresh.setColorSchemeResources(R.color.colorAccent, R.color.white);
        // Pull-to-refresh empties the search box and reloads without the waiting dialog; clearing
        // a non-empty box also fires the text watcher below.
        swipRefresh.setOnRefreshListener(() -> {
            editName.setText("");
            goSearchData(false);
        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i is the start of the changed range, so this fires when an edit touches the
                // first character. For example, deleting all of "abc" or typing the first letter
                // into an empty box reloads with the current text.
                if (i == 0) {
                    goSearchData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initListener() {
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                if (TextUtils.isEmpty(salesmanId)) {
                    T.showShort(context, "请选择服务商!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("agentId", salesmanId);
                    intent.putExtra("agentName", salesmanName);
                    // 103 is the result code the opening activity must match to read agentId and
                    // agentName.
                    setResult(103, intent);
                    finish();
                }
            }
        });
    }


    @Override
    public void initData() {
        // The first load is the only call that passes true, so it alone asks the presenter to show
        // progress; later loads are quiet.
        goSearchData(true);
    }

    private void goSearchData(boolean isShow) {
        // When the box is blank, an empty string is sent as is.
        mPresenter.getSalesmanPage(isShow, editName.getText().toString());
    }

    @OnClick(R.id.tv_search)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // An explicit search needs text; a blank box only reloads through pull-to-refresh
                // or the text watcher.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    T.showShort(context, "请输入服务商姓名或编号！");
                    return;
                }
                goSearchData(false);
                break;
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<TemplatMdoel>(context, R.layout.item_policy, list) {
            @Override
            protected void convert(ViewHolder holder, TemplatMdoel templatMdoel, int position) {
                LinearLayout rootView = holder.getView(R.id.rootView);
                ImageView checkImg = holder.getView(R.id.checkImg);
                TextView name = holder.getView(R.id.name);
                // The row's icon and text style follow the model's check flag, so a selection
                // change only shows after notifyDataSetChanged rebinds the rows.
                checkImg.setImageResource(templatMdoel.isCheck() ? R.mipmap.gou_yellow : R.mipmap.toast_succeed);
                name.setText(templatMdoel.getName());
                name.setTextAppearance(templatMdoel.isCheck() ? R.style.homecolor : R.style.text3acolor);
                // position is captured when the row is bound; the full rebind after each tap or
                // reply keeps it current.
                rootView.setOnClickListener(v -> {
                    // Clearing every flag first keeps at most one row checked.
                    for (TemplatMdoel mdoel : list) {
                        mdoel.setCheck(false);
                    }
                    salesmanId = list.get(position).getId();
                    salesmanName = list.get(position).getName();
                    list.get(position).setCheck(true);
                    if (recycler.getAdapter() != null) {
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String Obj) {
        // Each reply replaces the whole list, so results never accumulate across searches.
        list.clear();
        List<AttributiveAgentModel> models = JSON.parseArray(Obj, AttributiveAgentModel.class);
        for (AttributiveAgentModel agentModel : models) {
            TemplatMdoel mdoel = new TemplatMdoel();
            mdoel.setName(agentModel.getAgentInfo());
            mdoel.setId(agentModel.getAgentId());
            // With no current selection the new model's check flag is left as it was created. With
            // a selection, only the row whose agent id equals salesmanId is checked, so a choice
            // survives a new search if that agent is still listed.
            if (!TextUtils.isEmpty(salesmanId)) {
                if (salesmanId.equals(agentModel.getAgentId())) {
                    mdoel.setCheck(true);
                } else {
                    mdoel.setCheck(false);
                }
            }
            list.add(mdoel);
        }
        recycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showProgress(String tip) {
        showWaitingDialog(tip);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also stops the swipe spinner, because pull-to-refresh and the other searches both end
        // here.
        swipRefresh.setRefreshing(false);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showCus(msg, ToastUtil.Type.POINT);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_attributive_agent;
    }

}
