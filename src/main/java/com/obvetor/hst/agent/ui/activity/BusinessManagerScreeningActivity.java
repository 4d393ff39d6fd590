/*
 * Lets the user pick one salesman from a list loaded through BusinessManagerPresenter and hands
 * the choice back to the calling screen. Every load goes through getSalesman: on start, on
 * pull-to-refresh, on a search tap and on some edits of the name box. The result arrives in one of
 * the two onSuccess callbacks, which refill the shared list of TemplatMdoel rows and check the row
 * whose id equals salesmanId. Tapping a row rewrites salesmanId and salesmanName, and the title
 * bar's right button returns those two values.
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
import com.obvetor.hst.agent.model.GSalesmanNewModel;
import com.obvetor.hst.agent.model.SalesmanModel;
import com.obvetor.hst.agent.model.TemplatMdoel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.BusinessManagerPresenter;
import com.obvetor.hst.agent.ui.view.BusinessManagerScreeningView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/*
 * 业务管理筛选
 * */
public class BusinessManagerScreeningActivity extends BaseActivity<BusinessManagerScreeningView, BusinessManagerPresenter> implements BusinessManagerScreeningView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.editName)
    EditText editName;//输入要查询的业务员姓名
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Backing list shared by the adapter and both onSuccess callbacks. It is cleared and refilled
     * in place, so the adapter keeps the same reference throughout.
     */
    private List<TemplatMdoel> list = new ArrayList<>();
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout swipRefresh;
    /**
     * Current selection. It is seeded from the launching intent, so a salesman chosen earlier
     * shows as checked after the first load; each row tap then replaces it.
     */
    private String salesmanId;
    private String salesmanName;

    @Override
    protected BusinessManagerPresenter createPresenter() {
        // The presenter is built with the agentId extra of the launching intent, so every query it
        // runs is tied to that agent.
        return new BusinessManagerPresenter(getIntent().getStringExtra("agentId"));
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(BusinessManagerScreeningActivity.this);
        StatusBarUtil.setLightStatusBar(BusinessManagerScreeningActivity.this, true, true);
        salesmanId = getIntent().getStringExtra("salesmanId");
        salesmanName = getIntent().getStringExtra("salesmanName");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setRightText("确认");
        titlebarView.setRightTextSize(15);
        titlebarView.setRightTextColor(R.style.homecolor);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("业务员信息");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The id may come from a row tap or from the intent extras; if neither supplied
                // one, the screen stays open and shows a prompt.
                if (TextUtils.isEmpty(salesmanId)) {
                    T.showShort(context, "请选择业务员!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Sid", salesmanId);
                    intent.putExtra("Sname", salesmanName);
                    // The caller receives result code 102 with extras Sid and Sname; leaving
                    // through the back arrow sets no result.
                    setResult(102, intent);
                    finish();
                }

            }
        });
        initRecycler();
        swipRefresh.setColorSchemeResources(R.color.colorAccent, R.color.white);
        swipRefresh.setOnRefreshListener(() -> {
            // The box is cleared first so that the reloaded list is the unfiltered one, matching
            // the null query passed next.
            editName.setText("");
            mPresenter.getSalesman(null, false, false);

        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // start is 0 when an edit begins at the first character. Clearing "Li" gives start
                // 0, before 2 and count 0, and typing a first letter into an empty box also gives
                // start 0; both reload the full unfiltered list. Edits further into the text
                // trigger no load.
                if (start == 0) {
                    mPresenter.getSalesman(null, false, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getSalesman(null, true, false);

    }

    @OnClick({R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // An empty box is rejected with a prompt; filtering runs only on this tap, never
                // while typing.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    T.showShort(context, "请输入业务员姓名或手机号！");
                } else {
                    mPresenter.getSalesman(editName.getText().toString(), true, true);
                }
                break;
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<TemplatMdoel>(context, R.layout.item_policy, list) {
            @Override
            protected void convert(ViewHolder viewHolder, TemplatMdoel item, int position) {
                LinearLayout root = viewHolder.getView(R.id.rootView);
                ImageView checkImg = viewHolder.getView(R.id.checkImg);//圆点
                TextView textView = viewHolder.getView(R.id.name);
                // Each item's check flag decides both the icon and the text style, so one
                // notifyDataSetChanged after a tap is enough to move the highlight.
                checkImg.setImageResource(item.isCheck() ? R.mipmap.gou_yellow : R.mipmap.toast_succeed);
                textView.setText(item.getName());
                textView.setTextAppearance(item.isCheck() ? R.style.homecolor : R.style.text3acolor);
                root.setOnClickListener(v -> {
                    // Every row is unchecked before the tapped one is checked, so at most one row
                    // is checked at a time.
                    for (TemplatMdoel mdoel : list) {
                        mdoel.setCheck(false);
                    }

                    salesmanId = list.get(position).getId();
                    salesmanName = list.get(position).getName();
                    list.get(position).setCheck(true);
                    if (recycler.getAdapter() != null)
                        recycler.getAdapter().notifyDataSetChanged();

                });
            }
        });
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Type 1 carries a JSON array of SalesmanModel; any other type carries a GSalesmanNewModel
        // object whose rows are listed.
        if (type == 1) {
            list.clear();
            List<SalesmanModel> salesmen = JSON.parseArray(succData, SalesmanModel.class);
            for (SalesmanModel salesman : salesmen) {
                TemplatMdoel mdoel = new TemplatMdoel();
                mdoel.setName(salesman.getSalesmanInfo());
                mdoel.setId(salesman.getId());
                // With no current selection the check flag keeps the model's own default.
                // Otherwise only rows with a matching id are checked: salesmanId "7" against ids
                // "3" and "7" checks only the second row.
                if (!TextUtils.isEmpty(salesmanId)) {
                    if (salesmanId.equals(salesman.getId())) {
                        mdoel.setCheck(true);
                    } else {
                        mdoel.setCheck(false);
                    }
                }
                list.add(mdoel);
            }
            if (list.size() == 0)
                T.showShort(context, "暂未找到业务员信息！");
            recycler.getAdapter().notifyDataSetChanged();
        } else {
            list.clear();
            GSalesmanNewModel data = JSON.parseObject(succData, GSalesmanNewModel.class);
            for (GSalesmanNewModel.RowsDTO row : data.getRows()) {
                TemplatMdoel mdoel = new TemplatMdoel();
                // Rows in this branch are labelled as name(mobile), and unlike type 1 an empty
                // result shows no toast.
                mdoel.setName(row.getSalesmanName() + "(" + row.getSalesmanMobile() + ")");
                mdoel.setId(row.getId());
                if (!TextUtils.isEmpty(salesmanId)) {
                    if (salesmanId.equals(row.getId())) {
                        mdoel.setCheck(true);
                    } else {
                        mdoel.setCheck(false);
                    }
                }
                list.add(mdoel);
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
        // Also stops the pull-to-refresh spinner, so a refresh started by a swipe ends when its
        // request finishes.
        swipRefresh.setRefreshing(false);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
    }

    @Override
    public void onSuccess(String successData, boolean isSearchResult) {
        list.clear();
        List<SalesmanModel> salesmen = JSON.parseArray(successData, SalesmanModel.class);
        for (SalesmanModel salesman : salesmen) {
            TemplatMdoel mdoel = new TemplatMdoel();
            mdoel.setName(salesman.getSalesmanInfo());
            mdoel.setId(salesman.getId());
            if (!TextUtils.isEmpty(salesmanId)) {
                if (salesmanId.equals(salesman.getId())) {
                    mdoel.setCheck(true);
                } else {
                    mdoel.setCheck(false);
                }
            }
            list.add(mdoel);
        }
        // The "not found" toast appears only for an empty search result; an empty first load or
        // refresh stays silent.
        if (list.size() == 0 && isSearchResult) {
            T.showShort(context, "暂未找到业务员信息！");
        }
        recycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_businessmanager;
    }
}
