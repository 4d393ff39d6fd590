/*
 * Shows a version-update dialog built from the first VersonDTO in the list: its name goes in the
 * header and its message lines fill a RecyclerView. onCreate sizes the window, then looks up
 * views, wires the upgrade button and fills the list, in that order. setProgress can only work
 * after the dialog has been shown and onCreate has run. Tapping upgrade asks for storage
 * read/write permission; on grant it swaps the button area for the progress bar and calls the yes
 * listener. A "never ask again" refusal opens a PremissionDialog that leads to the system app
 * settings instead.
 */
package com.obvetor.hst.agent.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.VersonDTO;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class UpdateVersonDialog extends Dialog {

    private String title;
    private String message;
    TextView yes;
    LinearLayout updataLin;
    RelativeLayout progressRel;
    private ZzHorizontalProgressBar progress;
    private TextView verson;
    private List<VersonDTO> versonDTOList;
    private PremissionDialog premissionDialog = null;
    private onNoOnclickListener noOnclickListener;
    onYesOnclickListener yesOnclickListener;
    private Context mContext;
    /**
     * 0 lets the user dismiss with back or an outside touch; any other value blocks both, and 1
     * also locks the button once the download starts.
     */
    int updataType;
    private RecyclerView recyclerView;
    public interface onYesOnclickListener {
        void onYesOnclick();
    }
    /**
     * context is cast to Activity in onCreate and to FragmentActivity for the permission request,
     * so it must be one; list must be non-null because initView and initRecyclerView call size()
     * on it.
     */
    public UpdateVersonDialog(Context context, List<VersonDTO> list,int updataType,int themeResId) {
        super(context,themeResId);
        this.mContext = context;
        versonDTOList = list;
        this.updataType = updataType;
    }

    public interface onNoOnclickListener {
        void onNoOnclick();
    }


    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_versonupdate);
        setCanceledOnTouchOutside(updataType==0 ? true : false);
        setCancelable(updataType==0 ? true : false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // Dialog width is the window width minus a 76dp margin converted to pixels; height follows
        // the content.
        layoutParams.width = DisplayUtil.getWindowsWidth((Activity) mContext) - DisplayUtil.dip2px(mContext, 76);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // initView has to run first, since initEvent and initRecyclerView both use the views it
        // looks up.
        initView();
        initEvent();
        initRecyclerView();
    }
    private void initView() {
        progressRel = (RelativeLayout) findViewById(R.id.progressRel);
        updataLin = (LinearLayout) findViewById(R.id.updataLin);
        progress = (ZzHorizontalProgressBar) findViewById(R.id.progress);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        yes = (TextView) findViewById(R.id.upgradeImmediately);
        verson =  (TextView) findViewById(R.id.verson);
        // Only the first entry is shown; a null version name leaves the header empty rather than
        // printing "null".
        if(versonDTOList.size()!=0){
            verson.setText(versonDTOList.get(0).getVersonName()==null?"":"发现新版本 ("+versonDTOList.get(0).getVersonName()+")");
        }
    }

    private void initEvent() {
        // Until setYesOnclickListener has been called, a tap does nothing at all, not even the
        // permission request.
        yes.setOnClickListener(view -> {
            if (null != yesOnclickListener) {
                RxPermissionUtils.requestPermissions((FragmentActivity) mContext, new RxPermissionListener() {
                    @Override
                    public void accept() {
                        // The progress bar replaces the buttons before the listener runs, so a
                        // download it starts can report through setProgress onto a visible bar.
                        progressRel.setVisibility(View.VISIBLE);
                        updataLin.setVisibility(View.GONE);
                        // For a forced update the button shows a downloading label and stops
                        // taking clicks, so a second tap cannot start another download; otherwise
                        // it stays clickable.
                        if (updataType==1) {
                            yes.setText("正在下载中...");
                            yes.setClickable(false);
                        }else {
                            yes.setClickable(true);
                        }
                        yesOnclickListener.onYesOnclick();
                    }

                    @Override
                    public void refuse() {
                        // A plain refusal only logs and leaves the dialog unchanged; guidance to
                        // settings appears only on the never-ask path below.
                        L.d("refuse");
                    }

                    @Override
                    public void noAsk() {//拒绝并且不在询问时执行此处
                        L.d("noAsk");
                        showPremission("在设置-应用中开启存储空间应用权限，以确保功能的正常使用！");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }
    private void initRecyclerView() {
        // An empty list, or a first entry without messages, leaves the RecyclerView with no
        // adapter, so it renders nothing.
        if(versonDTOList.size()==0){
            return;
        }
        if(versonDTOList.get(0).getMsg()==null){
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_dialog_versonupdate, versonDTOList.get(0).getMsg()) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
              TextView textView =  holder.getView(R.id.tv_content);
              textView.setText(o);
            }
        });
    }
    /**
     * The float is truncated, e.g. 42.9 shows as 42; the visibility swap is repeated here so the
     * bar appears even if the permission callback did not run first.
     */
    public void setProgress(float p) {
        updataLin.setVisibility(View.GONE);
        progressRel.setVisibility(View.VISIBLE);
        progress.setProgress((int) p);
    }
    public void setTitle(String title) {
        this.title = title;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One PremissionDialog is kept across calls: an existing one is dismissed, given the new text
     * and shown again, and only the first call constructs it.
     */
    public void showPremission(String msg) {
        if (premissionDialog != null) {
            premissionDialog.dismiss();
        }
        if (premissionDialog != null) {
            premissionDialog.setContentStr(msg);
        } else {
            premissionDialog = new PremissionDialog(mContext, msg);
        }

        // The button listener is reassigned on every call; both buttons dismiss the top snackbar,
        // and confirm also opens the system app management screen.
        premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {

                TopSnackBarFactory.dismissSnackBar();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(mContext);

            }
        });
        premissionDialog.show();

    }
}
