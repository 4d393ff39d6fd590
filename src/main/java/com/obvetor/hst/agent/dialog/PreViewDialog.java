/*
 * Full-screen dialog that previews one example image and is dismissed by tapping the image. The
 * constructor keeps a context and an image code. onCreate applies status bar styling through that
 * context, fills the window, maps codes of 3 and below to bundled sample pictures, and loads the
 * result into the ImageView with Glide.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseActivity;

public class PreViewDialog extends Dialog {

    ImageView imgView;
    private Context mContext;
    private int img = 0;

    /**
     * The context must be an Activity, because onCreate casts it for the status bar setup.
     */
    public PreViewDialog(Context context, int themeResId, int imgId) {
        super(context, themeResId);
        this.mContext = context;
        this.img = imgId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 沉浸式状态栏
         */
        ImmersionBar.with(((Activity) mContext))
                .transparentStatusBar()  //透明状态栏
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        setContentView(R.layout.dialog_pic);
        setCancelable(true);
        // Copies the existing attributes, then sets both dimensions to fill the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.CENTER);

        getWindow().setAttributes(lp);


        imgView = (ImageView) findViewById(R.id.image_bg);
        imgView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                PreViewDialog.this.dismiss();
            }
        });

        // 1-3 选择示例图片，其余不大于3的值显示营业执照示例
        if (img <= 3) {
            // Values above 3 skip this mapping and are loaded as a resource id exactly as given.
            img = img == 1 ? R.mipmap.door_photo : img == 2 ? R.mipmap.cashier_photo : img == 3 ? R.mipmap.business_premises_photos : R.mipmap.license_photo;
        }
        Glide.with(mContext).load(img).into(imgView);
    }

}
