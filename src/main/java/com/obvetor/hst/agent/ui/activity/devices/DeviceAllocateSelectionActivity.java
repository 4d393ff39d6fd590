/*
 * Shows the device ranges handed in by the previous screen, totals their counts and lets the user
 * pick a subordinate service provider before allotting the devices. Picking a provider starts
 * DirectSubordinateActivity with request code 100. onActivityResult stores the returned id and
 * name, and the confirm button checks that id before it opens a confirmation dialog. Submitting
 * the dialog passes the provider, device type, model and ranges to the presenter's getAllot. A
 * type 1 success closes the dialog, calls ActivityCollector.finishAll and posts "reflashDevice" on
 * the default EventBus.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.ActivityCollector;
import com.obvetor.hst.agent.model.RangeModel;
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.adapter.DeviceAllocateSelectionAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceAllocateSelectionPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceAllocateSelectionActivity extends BaseActivity<BaseView, DeviceAllocateSelectionPresenter> implements BaseView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    String titleName;
    /**
     * The ranges from the "list" extra. The adapter shows this same list and getAllot receives it,
     * so both always work on the same entries.
     */
    List<RangeModel> list = new ArrayList<>();
    DeviceAllocateSelectionAdapter mDataAdapter;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv_subordinate)
    TextView tv_subordinate;
    /**
     * Kept as a field so the presenter callback in onSuccess can dismiss the dialog that
     * showAllocateDialog built.
     */
    Dialog dialog;

    /**
     * Stays null until a provider is picked. The confirm button refuses to proceed while it is
     * null or empty.
     */
    String subordinateAgentId = null;
    String subordinateName = null;
    String deviceTypeId;
    String deviceModelId;
    @BindView(R.id.tv_TotalNum)
    TextView tv_TotalNum;


    @Override
    protected DeviceAllocateSelectionPresenter createPresenter() {
        return new DeviceAllocateSelectionPresenter();
    }


    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Registering here is what lets ActivityCollector.finishAll in onSuccess reach this screen
        // after a successful allotment.
        ActivityCollector.addActivity(this);
        titleName = getIntent().getStringExtra("name");
        // The cast is unchecked, and a missing extra leaves list null. The total below handles
        // null, and initData then swaps in an empty list.
        list = (List<RangeModel>) getIntent().getSerializableExtra("list");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceModelId = getIntent().getStringExtra("deviceModelId");

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(titleName+"划拨");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Sums getNum over every range. For example, ranges of 3 and 5 show 8; a null list shows
        // 0.
        int Total = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Total +=list.get(i).getNum();
            }
        }
        tv_TotalNum.setText(String.valueOf(Total));
    }

    @Override
    public void initData() {
        //  设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        /*  设置Adapter */
        if (list == null) {
            list = new ArrayList<>();
        }
        mDataAdapter = new DeviceAllocateSelectionAdapter(this,
                R.layout.item_deviceallocateselectionlist, list);
        recycler.setAdapter(mDataAdapter);
    }


    @OnClick({R.id.rl_top, R.id.btn_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comfirm:
                // TextUtils.isEmpty treats null and "" alike, so before any pick the user only
                // sees the prompt.
                if (TextUtils.isEmpty(subordinateAgentId)) {
                    com.obvetor.hst.agent.utils.T.showShort(this, "请先选择划拨的服务商");
                    return;
                }
                if (list == null || list.isEmpty()) {
                    com.obvetor.hst.agent.utils.T.showShort(this, "没有可划拨的设备");
                    return;
                }
                showAllocateDialog();
                break;
            case R.id.rl_top:
                // The current id and name are passed along, null before the first pick. The result
                // comes back through onActivityResult under request code 100.
                Router.newIntent(context)
                        .to(DirectSubordinateActivity.class)
                        .putBoolean("isDrrect", true)
                        .putString("id", subordinateAgentId)
                        .putString("name", subordinateName)
                        .requestCode(100)
                        .launch();
                break;
        }
    }

    private void showAllocateDialog() {
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_allocate, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        Display m = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog takes 80% of the display width. For example, a 1080 px wide display gives 864
        // px.
        wl.width = (int) (m.getWidth() * 0.8);
        window.setAttributes(wl);
        dialog.show();

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);

        tvContent.setText("确定将所选设备划拨至" + subordinateName + "？");
        cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });


        submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The ranges and the snType of the first range are sent together with the chosen
                // provider, device type and model.
                mPresenter.getAllot(subordinateAgentId,deviceTypeId,deviceModelId,list.get(0).getSnType(), list);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes nothing, so the previous selection stays in place.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            // Any result carrying data for request 100 replaces both fields, whatever its
            // resultCode. The label is only updated when the new id is non-empty.
            subordinateAgentId = data.getStringExtra("id");
            subordinateName = data.getStringExtra("name");
            if (!TextUtils.isEmpty(subordinateAgentId)) {
                tv_subordinate.setText(subordinateName);
            }
        }
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Only type 1 is handled. Other success types are ignored here.
        if (type == 1) {
            dialog.dismiss();
            com.obvetor.hst.agent.utils.T.showShort(this, "划拨成功");
            ActivityCollector.finishAll();
            EventBus.getDefault().post("reflashDevice");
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
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deviceallocateselection;
    }
}
