/*
 * Shows the device ranges picked for recall from one subordinate agent, with their total count,
 * and sends the recall after a confirmation dialog. All input comes from the launching intent: the
 * RangeModel list, the type and model ids, the agent id and the agent info line. The confirm
 * button opens the dialog, and its submit button calls the presenter. A flag-1 success closes that
 * dialog, finishes every activity registered with ActivityCollector and posts the reflashDevice
 * event on EventBus.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.app.Dialog;
import android.content.Context;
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
import com.obvetor.hst.agent.ui.adapter.DeviceAllocateSelectionAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceRecallSelectionPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceRecallSelectionActivity extends BaseActivity<BaseView, DeviceRecallSelectionPresenter> implements BaseView {
    @Override
    protected DeviceRecallSelectionPresenter createPresenter() {
        return new DeviceRecallSelectionPresenter();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv_TotalNum)
    TextView tv_TotalNum;
    @BindView(R.id.tv_nameCode)
    TextView tv_nameCode;
    DeviceAllocateSelectionAdapter mDataAdapter;
    String titleName, deviceTypeId, deviceModelId, subordinateAgentInfo;
    /**
     * Created only in showAllocateDialog and dismissed in onSuccess, so onSuccess expects the
     * dialog to have been shown first.
     */
    Dialog dialog;
    /**
     * Id of the agent the devices are recalled from, read from the intent.
     */
    String agentId = null;
    List<RangeModel> list = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        //true表示图标为深色
        StatusBarUtil.setLightStatusBar(this, true, true);

        // Registered so that ActivityCollector.finishAll after a successful recall closes this
        // screen together with the rest of the flow.
        ActivityCollector.addActivity(this);
        titleName = getIntent().getStringExtra("name");
        // The serialized RangeModel list is summed here, then given to the adapter and sent with
        // the recall request.
        list = (List<RangeModel>) getIntent().getSerializableExtra("list");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceModelId = getIntent().getStringExtra("deviceModelId");
        agentId = getIntent().getStringExtra("agentId");
        subordinateAgentInfo = getIntent().getStringExtra("subordinateAgentInfo");

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(titleName + "召回");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Adds getNum over every range; ranges of 3 and 5 devices show a total of 8.
        int totalNum = 0;
        for (int i = 0; i < list.size(); i++) {
            totalNum = totalNum + list.get(i).getNum();
        }
        tv_nameCode.setText(subordinateAgentInfo);
        tv_TotalNum.setText(String.valueOf(totalNum));
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // Reuses the allocation selection adapter and item layout to display the ranges.
        mDataAdapter = new DeviceAllocateSelectionAdapter(DeviceRecallSelectionActivity.this, R.layout.item_deviceallocateselectionlist, list);
        recycler.setAdapter(mDataAdapter);
    }




    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicerecallselection;
    }

    @Override
    public void onSuccess(int flag, String succData) {
        if (flag == 1) {
            // Closes the confirmation dialog before the toast and before finishAll tears the flow
            // down.
            dialog.dismiss();
            com.obvetor.hst.agent.utils.T.showShort(this, "召回成功");
            ActivityCollector.finishAll();
//            刷新设备列表
            EventBus.getDefault().post("reflashDevice");
        }
    }

    @OnClick({R.id.rl_top, R.id.btn_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // The top row is bound for clicks but does nothing.
            case R.id.rl_top:
                break;
            case R.id.btn_comfirm:
                // Nothing is sent yet; the request goes out only from the dialog's submit button.
                showAllocateDialog();

                break;
        }
    }

    /**
     * Builds a new centred, cancelable dialog on each call, replacing the dialog field, and wires
     * its cancel and submit buttons.
     */
    private void showAllocateDialog() {
        //初始化dialog
        dialog = new Dialog(this, R.style.DialogTheme);
        //导入布局
        View endDialogLay = View.inflate(this, R.layout.dialog_allocate, null);
        //放入布局
        dialog.setContentView(endDialogLay);
        //点击取消是否关闭dialog,true关闭,false不关闭
        dialog.setCancelable(true);
        //获取dialog所在的窗体
        Window window = dialog.getWindow();
        //dialog的位置，Gravity.CENTER是指居中
        window.setGravity(Gravity.CENTER);
        //dialog动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a 1080 px wide display this gives 864 px; the int cast drops any fraction.
        lp.width = (int) (display.getWidth() * 0.8); //宽度为屏幕宽的0.8
        window.setAttributes(lp);
        //开启dialog
        dialog.show();
        TextView content = (TextView) endDialogLay.findViewById(R.id.tv_content);
        TextView cancel = (TextView) endDialogLay.findViewById(R.id.cancel);
        TextView submit = (TextView) endDialogLay.findViewById(R.id.submit);
        content.setText("确定将所选设备召回至库存？");
        cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The snType of the first range is sent for the whole list, with the agent, type
                // and model ids from the intent; the dialog stays open until onSuccess dismisses
                // it.
                mPresenter.getRecall(agentId, deviceTypeId, deviceModelId, list.get(0).getSnType(), list);
            }
        });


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
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);

    }
}
