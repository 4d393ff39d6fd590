/*
 * Shows the merchant accounts open to the signed-in user as a single-choice list. After the user
 * picks one and taps login, it switches the session to that account and opens the home screen. On
 * start, initData asks SelectMerchantPresenter for the list, and getMerchantListSuccess refills
 * dataList in place so the adapter, which holds that same list, sees the change. A row tap sets
 * the selected flag through notifyData, and the login tap sends the selected model's accountId to
 * the presenter, whose answer returns in onLogin. onLogin saves the tokens and user type to
 * preferences, opens the next screen by user type and closes this one.
 */
package com.obvetor.hst.agent.ui.activity.login.select_merchant;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.model.SelectMerchantModel;
import com.obvetor.hst.agent.ui.activity.MainActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.ui.base.merchant.BaseMerchantActivity;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectMerchantActivity extends BaseMerchantActivity<SelectMerchantView, SelectMerchantPresenter> implements SelectMerchantView {

    @BindView(R.id.recycler)
    RecyclerView recycler;


    @BindView(R.id.login)
    View login;

    @BindView(R.id.noDataLin)
    View noDataLin;

    /**
     * Row adapter built over dataList itself, so dataList must be changed in place, never
     * replaced, for refreshes to show up.
     */
    private CommonAdapter<SelectMerchantModel> adapter;

    /**
     * 是否是首次登录
     */
    private boolean isFirstLogin = false;

    private List<SelectMerchantModel> dataList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_merchant;
    }

    @Override
    protected SelectMerchantPresenter createPresenter() {
        return new SelectMerchantPresenter();
    }

    @Override
    public void initView() {
        super.initView();

        initRecycler();
        // Alpha 50 of 255 dims the login button until a row is chosen; the button stays clickable,
        // but onClick finds no selected row and sends nothing.
        login.getBackground().setAlpha(50);
    }

    @Override
    public void initData() {
        super.initData();
        //是否是首次登录
        isFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
        // Passes null as the account argument; the presenter delivers the result to
        // getMerchantListSuccess or to onError.
        mPresenter.queryMerchant(null);
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<SelectMerchantModel>(this, R.layout.item_select_merchant, dataList) {
            @Override
            protected void convert(ViewHolder holder, SelectMerchantModel model, final int position) {
                holder.setText(R.id.tv_merchant_name, model.getAgentName());
                holder.setText(R.id.tv_merchant_no, model.getAgentCode());
                holder.setText(R.id.tv_shop_type, model.getAgentClassificationDesc());
                if (model.isSelect()) {
                    holder.setImageResource(R.id.iv_login_status, R.mipmap.ic_login_select);
                    holder.setVisible(R.id.iv_login_status, true);
                } else {
                    holder.setVisible(R.id.iv_login_status, false);
                }
                if (model.isSelect()) {
                    holder.setBackgroundRes(R.id.ll_item_select_merchant, R.drawable.shape_radius6_red);
                } else {
                    holder.setBackgroundRes(R.id.ll_item_select_merchant, R.drawable.shape_radius6_gray);
                }
                // The position is captured when the row is bound; every selection change calls
                // notifyDataSetChanged, which rebinds each row and so recaptures current
                // positions.
                holder.setOnClickListener(R.id.ll_item_select_merchant, view -> notifyData(position));

            }
        };
        recycler.setAdapter(adapter);
    }

    /**
     * Makes the row at position the only selected one. Tapping the already selected row returns
     * early. Otherwise the first selected row found is cleared, and the loop stops there because
     * at most one is expected. The tapped row is then set and the button goes fully opaque at
     * alpha 255. Example: with row 0 selected, tapping row 2 clears row 0, selects row 2 and
     * redraws the list.
     */
    private void notifyData(int position) {
        SelectMerchantModel selectMerchantModel = dataList.get(position);
        if (selectMerchantModel.isSelect()) {
            return;
        }
        for (SelectMerchantModel model : dataList) {
            if (model.isSelect()) {
                model.setSelect(false);
                break;
            }
        }
        selectMerchantModel.setSelect(true);
        adapter.notifyDataSetChanged();
        login.getBackground().setAlpha(255);

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:

                // Logs in with the first selected row; with none selected the loop ends and no
                // request is made.
                for (SelectMerchantModel model : dataList) {
                    if (model.isSelect()) {
                        goLogin(model);
                        break;
                    }
                }

                break;
            default:
                break;
        }
    }

    private void goLogin(SelectMerchantModel model) {
        mPresenter.selectMerchant(model.getAccountId());
    }

    @Override
    public void requestComplete() {
    }

    /**
     * 获取商户列表
     *
     * @param data
     */
    @Override
    public void getMerchantListSuccess(List<SelectMerchantModel> data) {
        // Clears and refills the shared list rather than assigning a new one, because the adapter
        // keeps a reference to this exact list.
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty result swaps the list for the empty-state view and dims the button again, since
        // any earlier selection went away with the cleared rows.
        if (dataList != null && dataList.size() == 0) {
            recycler.setVisibility(View.GONE);
            noDataLin.setVisibility(View.VISIBLE);
            login.getBackground().setAlpha(50);
        } else {
            recycler.setVisibility(View.VISIBLE);
            noDataLin.setVisibility(View.GONE);
        }

    }


    @Override
    public void onLogin(String data) {
        // The presenter hands over the login result as a JSON string, so it is parsed back into
        // GLoginModel here.
        GLoginModel model = JSON.parseObject(data, GLoginModel.class);
        // Stores the login time in whole seconds, e.g. 12,345 ms becomes 12; all preferences are
        // written before the next screen is launched.
        ShareUtil.putLong("loginTime", System.currentTimeMillis() / 1000);
        ShareUtil.putLong("refreshTokenExpiresInTime", model.getRefreshToken().getExpiresIn());
        ShareUtil.putLong("accessTokenExpiresInTime", model.getAccessToken().getExpiresIn());
        ShareUtil.putString("tokenType", model.getTokenType());
        ShareUtil.putString("accessToken", model.getAccessToken().getTokenValue());
        ShareUtil.putString("refreshToken", model.getRefreshToken().getTokenValue());
        ShareUtil.putString("channelCodeType", model.getUseChannelCode());
        ShareUtil.putInt("userType", model.getUserType());
        ShareUtil.putBoolean("isLogin", true);

        T.showShort(context, "登录成功！");
        // A user type of 2 opens SalesManMainActivity and any other value opens MainActivity;
        // finish then removes this screen so back does not return to it.
        Router.newIntent(context)
                .to(model.getUserType() == 2 ? SalesManMainActivity.class : MainActivity.class)
                .launch();
        finish();
    }

}
