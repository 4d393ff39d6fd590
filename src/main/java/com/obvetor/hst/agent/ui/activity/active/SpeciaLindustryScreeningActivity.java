/*
 * Shows the industries for one payment channel (type 0 WeChat, otherwise Alipay) as a checkable
 * list, with a synthetic "全部" row in front. Lets the user pick some of them and hands the picks
 * back to the caller. initView reads the caller's type and current selection, then asks the
 * presenter for the industry list. The answer arrives in getIndustryTypeSuccess, which builds
 * gIndustrysModelList, restores check marks from the incoming selection and only then calls
 * initRecycler. Row clicks flip the check flags in that shared list. The title bar's right button
 * turns the checked rows into SpecialScreen items and returns them with result code 103.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GIndustrysModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.SpecialScreen;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MerchantinFormationPresenter;
import com.obvetor.hst.agent.ui.view.MerchantinFormationView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpeciaLindustryScreeningActivity extends BaseActivity<MerchantinFormationView,
        MerchantinFormationPresenter> implements MerchantinFormationView {


    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private int type;// 0 微信 1支付宝

    /**
     * Holds the caller's current selection: it is replaced by the "list" extra in initView and
     * rebuilt in place when the result is returned.
     */
    private List<SpecialScreen> list = new ArrayList<>();
    /**
     * Backs the adapter; once loaded, index 0 is the synthetic "全部" row, and row clicks change the
     * check flags on these objects directly.
     */
    private List<GIndustrysModel> gIndustrysModelList = new ArrayList<>();

    @Override
    protected MerchantinFormationPresenter createPresenter() {
        return new MerchantinFormationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialindustry_activate;
    }


    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);

        type = getIntent().getIntExtra("type", 0);
        // The cast relies on the caller putting a List of SpecialScreen under "list"; the caller
        // in this package always does.
        list = (List<SpecialScreen>) getIntent().getSerializableExtra("list");

        titlebarView.setTitle(type == 0 ? "微信活动" : "支付宝活动");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // "全部" is skipped, so choosing all gives an empty list; the caller shows an empty
                // list as "全部".
                list.clear();
                for (GIndustrysModel gIndustrysModel : gIndustrysModelList) {
                    if (gIndustrysModel.isCheck()) {
                        if (!gIndustrysModel.getIndustryDesc().equals("全部")) {
                            SpecialScreen specialScreen = new SpecialScreen();
                            specialScreen.setName(gIndustrysModel.getIndustryDesc());
                            // The industryName goes into the code field, the same field that
                            // getIndustryTypeSuccess compares when it restores check marks on the
                            // next visit.
                            specialScreen.setCode(gIndustrysModel.getIndustryName());
                            list.add(specialScreen);
                        }
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("list", (Serializable) list);
                setResult(103, intent);
                finish();
            }
        });

        // Sends "wx" for type 0 and "ali" for anything else; the reply is handled in
        // getIndustryTypeSuccess.
        mPresenter.getIndustrysScree(type == 0 ? "wx" : "ali");
    }


    /**
     * Must run after gIndustrysModelList is final, because the adapter keeps the list reference it
     * is given here.
     */
    private void initRecycler() {

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GIndustrysModel>(context, R.layout.item_policy, gIndustrysModelList) {
            @Override
            protected void convert(ViewHolder holder, GIndustrysModel gIndustrysModel, int position) {
                L.d("convert=" + position);
                LinearLayout rootView = holder.getView(R.id.rootView);
                ImageView checkImg = holder.getView(R.id.checkImg);
                TextView name = holder.getView(R.id.name);

                // Checked rows get the yellow tick and the home text style, and unchecked rows get
                // the other image and style.
                checkImg.setImageResource(gIndustrysModel.isCheck() ? R.mipmap.gou_yellow : R.mipmap.toast_succeed);
                name.setText(gIndustrysModel.getIndustryDesc());
                name.setTextAppearance(gIndustrysModel.isCheck() ? R.style.homecolor : R.style.text3acolor);
                rootView.setOnClickListener(v -> {

                    // Row 0 ("全部") is exclusive. Tapping it clears every row and checks only
                    // itself. Tapping any other row unchecks row 0 and toggles the tapped row. For
                    // example, with "全部" checked, tapping row 2 leaves only row 2 checked, and
                    // tapping row 2 again leaves nothing checked, which rightClick returns as an
                    // empty list.
                    if (position == 0) {
                        for (GIndustrysModel gIndustrysModel1 : gIndustrysModelList) {
                            gIndustrysModel1.setCheck(false);
                        }
                        gIndustrysModelList.get(0).setCheck(true);
                    } else {
                        gIndustrysModelList.get(0).setCheck(false);
                        gIndustrysModelList.get(position).setCheck(!gIndustrysModel.isCheck());
                    }


                    // Refreshes every row, because a click can change row 0 as well as the tapped
                    // row.
                    if (recycler.getAdapter() != null) {
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {


    }

    @Override
    public void getIndustryTypeSuccess(String code, String data) {
        // Only the "activate" reply fills this screen.
        if (code.equals("activate")) {
            gIndustrysModelList = JSONArray.parseArray(data, GIndustrysModel.class);
            if (gIndustrysModelList.size() != 0) {
                // For WeChat the first server entry is dropped before the synthetic row is put at
                // index 0.
                if (type == 0) {
                    gIndustrysModelList.remove(0);
                }
            }
            GIndustrysModel gIndustrysModel = new GIndustrysModel();
            gIndustrysModel.setIndustryDesc("全部");
            gIndustrysModel.setIndustryName("");
            // "全部" starts checked only when the caller passed no selection.
            if (list.size() == 0) {
                gIndustrysModel.setCheck(true);
            }
            gIndustrysModelList.add(0, gIndustrysModel);

            // Each incoming code is compared with every industryName. For example, incoming codes
            // [A, C] against rows [全部, A, B, C] check rows 1 and 3.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < gIndustrysModelList.size(); j++) {
                    if (gIndustrysModelList.get(j).getIndustryName().equals(list.get(i).getCode())) {
                        gIndustrysModelList.get(j).setCheck(true);
                    }
                }
            }
            initRecycler();

        }

    }

    @Override
    public void getOssFail(String msg) {
        // Presenter failures are shown as a short toast.
        T.showShort(context, msg);
    }

    @Override
    public void success(String code, String data) {

    }

    @Override
    public void getOcrSuccess(String data) {

    }

    @Override
    public void getOssSuccess(OssBean bean) {

    }

    @Override
    public void getBatchOssSuccess(OssBean bean) {

    }

    @Override
    public void showProgress(String msg) {
        // Progress display is delegated to the base activity's waiting dialog.
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }
}
