/*
 * Shows a merchant's devices from a DirectlyDetailsModel passed as a Serializable under
 * "Information" in the fragment arguments. An empty-state layout is shown when the device list is
 * null or empty. initView reads the model and prepares the list, and initData builds the adapter
 * from that model, so initData depends on initView having run first. Item callbacks either open a
 * dialog with an image or launch the device-details screen. A "reqBindUnBindData" EventBus string
 * makes the fragment re-read its arguments and rebuild the list.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.activity.devices.AddDeviceActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceMangerDetailsActivity;
import com.obvetor.hst.agent.ui.adapter.DeviceInformationAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//设备信息
public class DeviceInformationFragment extends BaseFragment {
    /**
     * Views are injected by ButterKnife; layout ids come from fragment_deviceinformation.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_bind_device)
    TextView tv_bind_device;
    DeviceInformationAdapter mDataAdapter;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    /**
     * Holds the most recent image dialog. Each showImageDirectDialog call replaces it, and the
     * cancel button dismisses whichever dialog this field points to when it is pressed.
     */
    Dialog dialog;
    DirectlyDetailsModel model;


    /**
     * This fragment has no presenter; null is returned to BaseFragment.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_deviceinformation;
    }

    @Override
    public void initView(View root) {
        // Registration here is paired with unregister in onDestroyView, so string events are
        // received only while the fragment has its views.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Casts whatever is stored under "Information". With no arguments, model stays null
            // and the empty-state view keeps its layout default.
            model = (DirectlyDetailsModel) bundle.getSerializable("Information");
            //如果设备数据为空则显示空界面
            noDataLin.setVisibility(model.getMerchantDeviceInfoVOList() != null && model.getMerchantDeviceInfoVOList().size() != 0 ? View.GONE : View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initListener() {
        super.initListener();
        //绑定设备
        tv_bind_device.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddDeviceActivity.class);
            // merchantId is added only when a model was loaded. Without one, AddDeviceActivity
            // starts with no extra.
            if (model != null) {
                intent.putExtra("merchantId", model.getMerchantId());
            }
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Without arguments there is no model and so no list to build.
        if (model == null) {
            return;
        }
        // Builds a new adapter on each call and swaps it in, so a reload from EventMessage
        // replaces the list entirely rather than updating it.
        mDataAdapter = new DeviceInformationAdapter(getActivity(), R.layout.item_deviceinformation, model.getMerchantDeviceInfoVOList());
        mRecyclerView.setAdapter(mDataAdapter);
        mDataAdapter.setOnItemClickListen(new DeviceInformationAdapter.ItemClickListen() {
            @Override
            public void onItemClickListen(View view, String T) {
                //显示图片
                showImageDirectDialog(T);
            }

            // The details screen receives the whole device object under "data", plus its deviceId
            // and the current model's merchantId.
            @Override
            public void onItemClick(DirectlyDetailsModel.MerchantDeviceInfoVOListDTO deviceInfo) {
                //跳转设备详情
                Router.newIntent(context)
                        .putSerializable("data", deviceInfo)
                        .to(DeviceMangerDetailsActivity.class)
                        .putString("deviceId", deviceInfo.getDeviceId())
                        .putString("merchantId", model.getMerchantId())
                        .launch();
            }
        });
    }
    /**
     * Delivered on the main thread for any String posted to the default bus. Only the exact text
     * "reqBindUnBindData" triggers the empty-state check and the adapter rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String aMessage) {
        if (aMessage.equals("reqBindUnBindData")){
            Bundle bundle = getArguments();
            if (bundle != null) {
                model = (DirectlyDetailsModel) bundle.getSerializable("Information");
                //如果设备数据为空则显示空界面
                noDataLin.setVisibility(model.getMerchantDeviceInfoVOList() != null && model.getMerchantDeviceInfoVOList().size() != 0 ? View.GONE : View.VISIBLE);
                initData();
            }
        }
    }
    //显示图片
    private void showImageDirectDialog(String urlOrpath) {
        // The dialog uses DialogTheme and can be closed with back or by tapping outside.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(getActivity(), R.layout.dialog_direct, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        Display d = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();    //为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();    //获取对话框当前的参数值
        // The dialog is 80% of the default display's width, truncated: a 1080-pixel-wide display
        // gives 864. The height keeps the layout's value.
        layoutParams.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕宽度80%
        dialogWindow.setAttributes(layoutParams);
        //显示
        dialog.show();
        // The image and cancel views are looked up on the inflated layout after show(). Glide
        // loads urlOrpath into directImage.
        ImageView directImage = inflate.findViewById(R.id.directImage);
        ImageView cancel = inflate.findViewById(R.id.cancel);
        GlideImageHelper.loadImageFile(getActivity(), urlOrpath, directImage);
        cancel.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Unregisters in onDestroyView, which matches registration in initView (run from onCreateView);
     * events posted afterwards no longer reach this fragment until its view is made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
