/*
 * Lets the user search for and pick one main shop, then hands that choice back to the calling
 * screen. initView reads merchantType and shopType from the launching intent, builds the list, and
 * loads shops with an empty key. The search button reloads with the typed key. The presenter
 * reports back through onSuccess with a JSON array that replaces the shown list. Tapping a row
 * keeps it as the only selected shop, and the title bar's right button returns that shop with
 * result code 101.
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
import com.obvetor.hst.agent.model.GMainShopModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MainShopPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择主店
 */
public class MainStoreActivity extends BaseActivity<BaseView, MainShopPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private CommonAdapter commonAdapter;
    /**
     * The adapter is given this same list object, so it is refilled in place and then announced
     * with notifyAdapter rather than replaced.
     */
    private List<GMainShopModel> modelList = new ArrayList<>();
    /**
     * These four fields hold the tapped row's values until the right button sends them back;
     * onSuccess resets only merchantId and shopName.
     */
    private int mainMerchantType;
    private String merchantId;
    private String shopName;
    private String channelCode;
    private int merchantType;
    private int shopType;


    @Override
    protected MainShopPresenter createPresenter() {
        return new MainShopPresenter();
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
                // merchantId is the only selection check, so after a new result the user must tap
                // a row again before returning.
                if (!TextUtils.isEmpty(merchantId)) {
                    Intent intent = new Intent();
                    intent.putExtra("mainMerchantType",mainMerchantType);
                    intent.putExtra("merchantId",merchantId);
                    intent.putExtra("shopName",shopName);
                    intent.putExtra("channelCode",channelCode);
                    // The caller gets result code 101 with four extras: mainMerchantType,
                    // merchantId, shopName and channelCode.
                    setResult(101, intent);
                    finish();
                } else {
                    ToastUtils.showToast(context, "请选择主店！");
                }
            }
        });
        // Both types are 0 when the caller leaves out the extra, and those values are passed
        // unchanged with every query.
        merchantType = getIntent().getIntExtra("merchantType",0);
        shopType = getIntent().getIntExtra("shopType",0);
        initRecycler();
        getMainShop("");
    }

    private void getMainShop(String blurKey) {
        // Every query also sends the value stored under "channelCodeType", along with the two
        // types read from the intent.
        mPresenter.getMainShop(blurKey, ShareUtil.getString("channelCodeType"),merchantType,shopType);
    }

    @OnClick({R.id.search})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.search) {
            // An empty search box only shows a toast, so a search never goes back to the empty-key
            // query made at start-up.
            if (!TextUtils.isEmpty(searchContent.getText().toString())) {
                getMainShop(searchContent.getText().toString());
            } else {
                ToastUtils.showToast(context, "请输入主店名称或编号！");
            }
        }
    }

    private void notifyAdapter() {
        if (recycler.getAdapter() != null)
            recycler.getAdapter().notifyDataSetChanged();
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(commonAdapter = new CommonAdapter<GMainShopModel>(context, R.layout.layout_addresstv, modelList) {
            @Override
            protected void convert(ViewHolder holder, GMainShopModel s, final int position) {
                TextView tv = holder.getView(R.id.tv);
                ImageView select = holder.getView(R.id.select);
                tv.setText(s.getShopName() + "(" + s.getMerchantId() + ")");
                select.setVisibility(s.isSelect() ? View.VISIBLE : View.GONE);
                // The selected row gets its own text style as well as the visible check icon.
                tv.setTextAppearance(s.isSelect() ? R.style.homecolor : R.style.text3acolor);
                holder.itemView.setOnClickListener(view -> {
                    // Selection is single: every flag is cleared before the tapped row is marked.
                    // For example, tapping row 2 after row 0 leaves only row 2 marked.
                    for (int i = 0; i < modelList.size(); i++) {
                        modelList.get(i).setSelect(false);
                    }
                    mainMerchantType = modelList.get(position).getMerchantType();
                    shopName = modelList.get(position).getShopName();
                    merchantId = modelList.get(position).getMerchantId();
                    channelCode = modelList.get(position).getChannelCode();
                    modelList.get(position).setSelect(true);
                    // All rows are refreshed because the previously selected row can be anywhere
                    // in the list.
                    notifyAdapter();
                });

            }
        });
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mainstore;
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
    public void onSuccess(int type, String succData) {
        // An empty response keeps the current list and selection and only shows a toast.
        if(TextUtils.isEmpty(succData)){
            T.showShort(context,"暂未找到主店信息！");
            return;
        }
        // A new result replaces the list and clears the stored selection, since that row may be
        // gone.
        modelList.clear();
        merchantId = null;
        shopName = null;
        // The response must be a JSON array of GMainShopModel objects, and each new item starts
        // out not selected.
        List<GMainShopModel> list = JSON.parseArray(succData, GMainShopModel.class);
        modelList.addAll(list);
        notifyAdapter();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
    }

}
