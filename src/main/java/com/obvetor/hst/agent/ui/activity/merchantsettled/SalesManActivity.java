/*
 * Lets the user search for a salesman by text, pick one row from the results, and return that
 * choice to the caller. The search button sends the query to MainShopPresenter. Its onSuccess
 * reply is parsed as a JSON array into modelList, which backs the adapter. Tapping a row makes it
 * the only selected one and copies its id and salesmanInfo into fields. The title bar's right
 * button returns those two values with result code 102, and refuses while no row is picked.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GSalesManModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MainShopPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SalesManActivity extends BaseActivity<BaseView, MainShopPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.searchContent)
    EditText searchContent;
    /**
     * Kept in a field so that row click handlers can redraw the whole list after the selection
     * changes.
     */
    private CommonAdapter commonAdapter;
    /**
     * Shared with the adapter by reference, so its contents are replaced in place and the list is
     * never reassigned.
     */
    private List<GSalesManModel> modelList = new ArrayList<>();
    /**
     * id and salesmanInfo mirror the selected row. Both stay null until a row is tapped, and each
     * non-empty search result clears them again.
     */
    private String id;
    private String salesmanInfo;

    @Override
    protected MainShopPresenter createPresenter() {
        return new MainShopPresenter();
    }

    @OnClick({R.id.search})
    public void onClick(View view) {
        if (view.getId() == R.id.search) {
            // An empty query is rejected here with a toast, and no request is sent.
            if (TextUtils.isEmpty(searchContent.getText().toString())) {
                ToastUtils.showToast(context,"请输入主店名称或编号！");
                return;
            }
            mPresenter.getSalesmanInfo(searchContent.getText().toString());
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
            @Override
            public void rightClick() {
                // A null or empty id means no row is selected yet, so the screen stays open.
                if(TextUtils.isEmpty(id)){
                    ToastUtils.showToast(context,"请选择业务经理！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("salesmanInfo", salesmanInfo);
                // Result code 102 is what the caller checks before reading the id and salesmanInfo
                // extras.
                setResult(102, intent);
                finish();
            }
        });
        initRecycler();
    }



    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(commonAdapter = new CommonAdapter<GSalesManModel>(context, R.layout.layout_addresstv, modelList) {
            @Override
            protected void convert(ViewHolder holder, GSalesManModel o, final int position) {
                TextView tv = holder.getView(R.id.tv);
                ImageView select = holder.getView(R.id.select);
                tv.setText(o.getSalesmanInfo());
                select.setVisibility(o.isSelect() ? View.VISIBLE : View.GONE);
                tv.setTextAppearance(o.isSelect() ? R.style.homecolor : R.style.text3acolor);
                // Keeps the selection single: every model is unselected, then the tapped one is
                // marked and its id and text are copied into the fields. notifyDataSetChanged then
                // redraws every row so the old check mark disappears. Example: with rows A, B, C
                // and B selected, tapping C leaves only C selected and id set to C's id.
                holder.itemView.setOnClickListener(view -> {
                    for (int i = 0; i < modelList.size(); i++) {
                        modelList.get(i).setSelect(false);
                    }
                    id = modelList.get(position).getId();
                    salesmanInfo = modelList.get(position).getSalesmanInfo();
                    modelList.get(position).setSelect(true);
                    commonAdapter.notifyDataSetChanged();
                });
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mainstore;
    }

    @Override
    public void showProgress(String progressString) {
        showWaitingDialog(progressString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onSuccess(int post, String data) {
        // An empty reply only shows a toast and returns, so the previous results and any selection
        // stay as they were.
        if(TextUtils.isEmpty(data)){
            T.showShort(context,"暂未找到业务经理信息！");
            return;
        }
        // A new search replaces the list and clears id and salesmanInfo, since that row may be
        // gone.
        modelList.clear();
        id = null;
        salesmanInfo = null;
        List<GSalesManModel> list = JSON.parseArray(data, GSalesManModel.class);
        modelList.addAll(list);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        T.showShort(context,error);
    }
}
