/*
 * Lets the user pick one agent and returns it to the caller: a direct subordinate when isDrrect is
 * true, otherwise an owning service provider. Intent extras set the mode and any preselected id
 * and name. initData loads the full list through getDirectly or getSubset, and the search button
 * queries by name or code. onSuccess refills list and re-marks the row matching childAgentId.
 * Tapping a row updates the pick, and the title bar's confirm action returns it with result code
 * 100 or 101.
 */
package com.obvetor.hst.agent.ui.activity.data;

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
import com.obvetor.hst.agent.model.DirectlyModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DirectSubordinatePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DirectSubordinateActivity extends BaseActivity<BaseView, DirectSubordinatePresenter> implements BaseView {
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
     * The adapter holds this list by reference, so it is modified in place, each time followed by
     * notifyDataSetChanged.
     */
    private List<DirectlyModel> list = new ArrayList<>();
    /**
     * Selects several things at once: the presenter call that loads the list, the title and prompt
     * texts, the result code, and whether type 102 rows are filtered by level.
     */
    private boolean isDrrect = false;
    /**
     * Id of the current pick. An empty value blocks confirm and leaves the check flags untouched
     * in onSuccess.
     */
    private String childAgentId;
    private String childAgentInfo;

    @Override
    protected DirectSubordinatePresenter createPresenter() {
        return new DirectSubordinatePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_direct_subordinate;
    }

    @Override
    public void initView() {

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,true,true);

        // Missing id and name extras leave the pick null, so confirm shows the please-select toast
        // until a row is tapped.
        isDrrect = getIntent().getBooleanExtra("isDrrect", false);
        childAgentId = getIntent().getStringExtra("id");
        childAgentInfo = getIntent().getStringExtra("name");

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightText("确认");
        titlebarView.setRightTextSize(15);
        titlebarView.setRightTextColor(R.style.homecolor);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(isDrrect?"直属下级":"所属服务商");

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            // 返回事件
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // TextUtils.isEmpty treats both null and the empty string set by a refresh as
                // "nothing picked".
                if (TextUtils.isEmpty(childAgentId)){
                    T.showShort(context,isDrrect?"请选择直属下级！":"请选择所属服务商！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id",childAgentId);
                intent.putExtra("name",childAgentInfo);
                // The caller receives the id and name extras with result code 100 in direct mode
                // and 101 otherwise.
                setResult(isDrrect?100:101, intent);
                finish();
            }
        });
        initAdapter();
        swipRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.white);
        // Clears the search text and the pick, then reloads the full list for the current mode. If
        // the box held text, clearing it also fires the watcher below, which issues the same load.
        swipRefresh.setOnRefreshListener(() -> {
            editName.setText("");
            childAgentId = "";
            childAgentInfo = "";
            if (isDrrect){
                mPresenter.getDirectly(false);
            }else {
                mPresenter.getSubset(false);
            }
        });

        // 搜索框
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A change that starts at position 0, such as clearing the box or typing its first
                // character, reloads the full unfiltered list. Edits further into the text send no
                // request.
                if (start == 0) {
                    if (isDrrect){
                        mPresenter.getDirectly(false);
                    }else {
                        mPresenter.getSubset(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void initData() {
//       请求网络
        if (isDrrect){
            mPresenter.getDirectly(true);
        }else {
            mPresenter.getSubset(true);
        }

    }


    @OnClick({R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Empty input shows a prompt for the current mode and sends nothing; otherwise the
                // raw text goes to getNameOrcode.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    T.showShort(context, isDrrect?"请输入直属下级名称或编号！":"请输入所属服务商名称或编号！");
                    return;
                }
                mPresenter.getNameOrcode(editName.getText().toString());
                break;
        }
    }

    private void initAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<DirectlyModel>(context, R.layout.item_policy, list) {
            @Override
            protected void convert(ViewHolder holder, DirectlyModel o, int position) {
                LinearLayout view = holder.getView(R.id.rootView);
                ImageView checkImg = holder.getView(R.id.checkImg);
                TextView name = holder.getView(R.id.name);
                // The checked flag drives both the icon and the text style of the row.
                checkImg.setImageResource(o.isCheck() ? R.mipmap.gou_yellow : R.mipmap.toast_succeed);
                name.setText(o.getAgentMessage());
                name.setTextAppearance(o.isCheck() ? R.style.homecolor : R.style.text3acolor);
                // Clears every check flag, stores the tapped row's id and text as the pick, and
                // marks that row. The whole list is then redrawn so the previous check disappears.
                // position is the value captured when this row was bound.
                view.setOnClickListener(v -> {
                    for (DirectlyModel model : list) {
                        model.setCheck(false);
                    }
                    childAgentId = list.get(position).getAgentId();
                    childAgentInfo = list.get(position).getAgentMessage();
                    list.get(position).setCheck(true);
                    if (recycler.getAdapter() != null)
                        recycler.getAdapter().notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Types 100 and 101 replace the list with the parsed rows unchanged. When a pick exists,
        // only the row whose agentId equals it is marked, and all others are unmarked.
        if (type == 100 || type == 101) {
            list.clear();
            List<DirectlyModel> children = JSON.parseArray(succData, DirectlyModel.class);
            list.addAll(children);
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(childAgentId)) {
                    if (childAgentId.equals(list.get(i).getAgentId())) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
            }
            recycler.getAdapter().notifyDataSetChanged();
        } else if (type == 102){
            list.clear();
            List<DirectlyModel> children = JSON.parseArray(succData, DirectlyModel.class);
            int agentLevel = ShareUtil.getInt("agentLevel");
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).getAgentLevel() == agentLevel+1 ||!isDrrect){
                    DirectlyModel directlyModel = new DirectlyModel();
                    directlyModel.setAgentId(children.get(i).getAgentId());
                    directlyModel.setAgentMessage(children.get(i).getAgentMessage());
                    directlyModel.setAgentLevel(children.get(i).getAgentLevel());
                    list.add(directlyModel);
                }
            }

            // The toast is checked after filtering, so a response whose rows were all dropped by
            // the level check also shows no data.
            if (list.size() == 0) {
                T.showShort(context, "暂无数据");
            }
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(childAgentId)) {
                    if (childAgentId.equals(list.get(i).getAgentId())) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
            }
            recycler.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also ends the pull-to-refresh spinner, whichever request just finished.
        swipRefresh.setRefreshing(false);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
    }

}
