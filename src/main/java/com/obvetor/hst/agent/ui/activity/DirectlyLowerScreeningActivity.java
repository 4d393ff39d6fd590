/*
 * Shows the current agent's direct subordinates as a single-choice list and returns the chosen id
 * and name to the caller. initData asks the presenter for the full list; the search button asks it
 * for matches on the typed name or code. Both answers arrive in onSuccess as JSON and rebuild the
 * list. Tapping a row records its id and name in childAgentId and childAgentInfo, and the title
 * bar's right-hand confirm returns those values with result code 103.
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
import com.obvetor.hst.agent.model.DirectlyModel;
import com.obvetor.hst.agent.model.TemplatMdoel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DirectlyLowerPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DirectlyLowerScreeningActivity extends BaseActivity<BaseView, DirectlyLowerPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * This holds the current selection. It starts as the caller's value, which may be null, and
     * each row tap replaces it; confirm returns whatever it holds at that moment.
     */
    private String childAgentId;
    private String childAgentInfo;
    /**
     * This is the adapter's backing list and is shared with the row click handlers, which index
     * into it by position; it is cleared and refilled in place rather than replaced.
     */
    private List<TemplatMdoel> list=new ArrayList<>();
    @Override
    protected DirectlyLowerPresenter createPresenter() {
        return new DirectlyLowerPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // The preselected id and name arrive under the "childAgent" keys yet are returned as
        // "Cid" and "Cname".
        childAgentId=getIntent().getStringExtra("childAgentId");
        childAgentInfo=getIntent().getStringExtra("childAgentInfo");
         titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightText("确认");
        titlebarView.setRightTextSize(15);
        titlebarView.setRightTextColor(R.style.homecolor);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("直属下级");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Leaving through the back icon sets no result, so the caller sees no selection.
                finish();
            }

            @Override
            public void rightClick() {
                Intent intent = new Intent();
                intent.putExtra("Cid", childAgentId);
                intent.putExtra("Cname",childAgentInfo );
                // The caller must check for 103 rather than RESULT_OK to read Cid and Cname.
                setResult(103, intent);
                finish();
            }
        });
    }
    @Override
    public void initData() {
        mPresenter.getDirectly();
    }

    @OnClick(R.id.tv_search)
    public void OnClick(View v) {
        if (v.getId() == R.id.tv_search) {
            // The raw text is sent as typed, even when empty; the presenter decides what an empty
            // query returns.
            mPresenter.getNameOrcode(editName.getText().toString());
        }
    }


    @Override
    public void onSuccess(int type, String succData) {
        // Type 2 (the full list) and type 1 (a search) rebuild the whole list from JSON, so both
        // replace the previous entries.
        if (type == 1 || type == 2) {
            list.clear();
            // Each DirectlyModel becomes a TemplatMdoel carrying the agent message as its name and
            // the agent id as its id.
            List<DirectlyModel> directlyModels = JSON.parseArray(succData, DirectlyModel.class);
            for (DirectlyModel model:directlyModels) {
                TemplatMdoel mdoel=new TemplatMdoel();
                mdoel.setName(model.getAgentMessage());
                mdoel.setId(model.getAgentId());
                // With no preselected id, setCheck is not called, so rows keep their default
                // state. With childAgentId "A2" and agents A1 and A2, only A2 is checked.
                if (!TextUtils.isEmpty(childAgentId)) {
                    if (childAgentId.equals(model.getAgentId())) {
                        mdoel.setCheck(true);
                    }else {
                        mdoel.setCheck(false);
                    }
                }
                list.add(mdoel);
            }
                // A fresh layout manager and adapter are attached on every load, so a search
                // result replaces the previous adapter over the same list object.
                recycler.setLayoutManager(new LinearLayoutManager(context));
                recycler.setAdapter(new CommonAdapter<TemplatMdoel>(context, R.layout.item_policy, list) {
                    @Override
                    protected void convert(ViewHolder holder, TemplatMdoel o, int position) {
                        LinearLayout rootView = holder.getView(R.id.rootView);
                        ImageView checkImg = holder.getView(R.id.checkImg);
                        TextView nameText = holder.getView(R.id.name);
                        // The check icon and text style both follow isCheck, so the selected row
                        // shows the yellow tick and the highlight style.
                        checkImg.setImageResource(o.isCheck() ? R.mipmap.gou_yellow : R.mipmap.toast_succeed);
                        nameText.setText(o.getName());
                        nameText.setTextAppearance(o.isCheck() ? R.style.homecolor : R.style.text3acolor);
                        // A tap clears every flag, stores the tapped row's id and name, marks it,
                        // and then redraws the whole list, so at most one row stays checked.
                        rootView.setOnClickListener(v -> {
                            for (TemplatMdoel mdoel1:list) {
                                mdoel1.setCheck(false);
                            }
                            childAgentId=list.get(position).getId();
                            childAgentInfo=list.get(position).getName();
                            list.get(position).setCheck(true);
                            if (recycler.getAdapter() != null) {
                                recycler.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }
                });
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
    public void onError(String errMsg) {
        // Presenter errors are shown only as a toast; the current list stays as it was.
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_directlylower;
    }


}
