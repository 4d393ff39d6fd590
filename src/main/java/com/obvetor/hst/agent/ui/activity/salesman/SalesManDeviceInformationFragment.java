/*
 * Shows a vertical list of a merchant's devices from a DirectlyDetailsModel passed in the fragment
 * arguments. When the list adapter reports an image tap, it opens a centered dialog showing that
 * image. initView reads the model and sets up the list, and initData builds the adapter from that
 * model, so initView has to run first.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.adapter.SalesManDeviceInformationAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.GlideImageHelper;

public class SalesManDeviceInformationFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;


    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    SalesManDeviceInformationAdapter mDataAdapter;

    Dialog dialog;
    DirectlyDetailsModel model;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because the fragment takes its data only from its arguments.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_deviceinformation_salesman;
    }

    @Override
    public void initView(View rootView) {
        Bundle args = getArguments();
        if (args != null) {
            // The key "Information" must match the key the caller used to put the serializable
            // model into the arguments. With no arguments, model keeps its previous value.
            model = (DirectlyDetailsModel) args.getSerializable("Information");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // Without arguments there is no model and so no list to build.
        if (model == null) {
            return;
        }
        mDataAdapter = new SalesManDeviceInformationAdapter(getActivity(), R.layout.item_deviceinformation_salesman, model.getMerchantDeviceInfoVOList());
        mRecyclerView.setAdapter(mDataAdapter);
        // The adapter passes the tapped image URL, and each tap builds a fresh dialog.
        mDataAdapter.setOnItemClickListen((view, imageUrl) -> {
            showImageDirectDialog(imageUrl);
        });
    }


    private void showImageDirectDialog(String imageUrl) {
        // Kept in a field so the cancel lambda dismisses this dialog. A later tap replaces the
        // reference.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_direct, null);
        //将布局设置给Dialog
        dialog.setContentView(view);
        dialog.setCancelable(true);// 用户可以点击后退键关闭Dialog
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕中间
        window.setGravity(Gravity.CENTER);
        //设置dialog弹出时的动画效果
        window.setWindowAnimations(R.style.main_menu_animStyle);
        Display m = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // The width is 80% of the default display width, so a 1080 pixel wide display gives an 864
        // pixel dialog, and the height is left as the window already has it.
        p.width = (int) (m.getWidth() * 0.8);
        window.setAttributes(p);
        dialog.show();
        ImageView directImage = view.findViewById(R.id.directImage);
        ImageView cancel = view.findViewById(R.id.cancel);
        // The image load starts after show, into the view inside the dialog's own layout.
        GlideImageHelper.loadImageFile(getActivity(), imageUrl, directImage);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }
}
