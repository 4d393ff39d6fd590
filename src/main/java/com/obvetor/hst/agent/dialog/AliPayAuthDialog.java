/*
 * Shows an Alipay authorization QR code for a merchant and hands a snapshot of it to a listener
 * set by the caller, for saving or sharing. onCreate sizes the window. initView then fills in the
 * merchant and contact text, picks one of two layouts by the model's repeat-auth type, and loads
 * the QR image with Glide. When the image arrives, the visible section is drawn into the bitmap
 * field. The save, share and guide-link buttons all report through onYesOnclickListener, so
 * setYesOnclickListener must be called before those taps for them to do anything.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.AliPayAuthModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;

/**
 * 支付宝充分授权码
 *
 */
public class AliPayAuthDialog extends Dialog {
    private onYesOnclickListener yesOnclickListener;
    private Context mContext;
    ImageView img, directImage;
    ImageView close;
    TextView receivingAccount, receivingAccount2,merchantName, name, beizhu;
    TextView viewLink;
    LinearLayout ly_save;
    LinearLayout ly_shareWeixin;
    LinearLayout rootView;
    LinearLayout lin;
    RelativeLayout lin2;
    private AliPayAuthModel aliPayAuthModel;
    private Bitmap bitmap = null;
    private int index = 0;
    /**
     * Read once in the constructor. A value of 0 selects the direct-scan layout; any other value
     * selects the repeat-auth layout.
     */
    private int repeatAuthType;

    public AliPayAuthDialog(Context context, AliPayAuthModel aliPayAuthModel, int themeResId) {
        super(context, themeResId);
        mContext = context;
        this.aliPayAuthModel = aliPayAuthModel;
        repeatAuthType = aliPayAuthModel.getRepeatAuthType();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alipay);
        //按空白处能否取消动画
        setCancelable(true);
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(getWindow().getAttributes());
        // The width is 90% of the Activity window, so 1080 px gives 972. The cast requires
        // mContext to be an Activity.
        attributes.width = (int) (DisplayUtil.getWindowsWidth((Activity) mContext) * 0.9);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(attributes);
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        initView();
    }

    private void initView() {
        close = (ImageView)findViewById(R.id.close);
        receivingAccount = (TextView)findViewById(R.id.receivingAccount);
        receivingAccount2 = (TextView)findViewById(R.id.receivingAccount2);
        lin = (LinearLayout)findViewById(R.id.lin);
        lin2 = (RelativeLayout)findViewById(R.id.lin2);
        img = (ImageView)findViewById(R.id.img);
        viewLink = (TextView)findViewById(R.id.viewLink);
        ly_save = (LinearLayout)findViewById(R.id.save);
        ly_shareWeixin = (LinearLayout)findViewById(R.id.ly_shareWeixin);
        rootView = (LinearLayout)findViewById(R.id.rootView);
        merchantName = (TextView)findViewById(R.id.fullName);
        name = (TextView)findViewById(R.id.name);
        beizhu = (TextView)findViewById(R.id.beizhu);
        directImage = (ImageView)findViewById(R.id.imageCode);
        merchantName.setText("商户："+aliPayAuthModel.getMerchantName());
        name.setText("申请单联系人："+aliPayAuthModel.getContactName());
        beizhu.setText("请联系通知"+aliPayAuthModel.getContactName()+"支付宝扫描以上二维码确认商户信息。");
        if(repeatAuthType == 0){//直接扫码
            receivingAccount.setText("收款账号："+aliPayAuthModel.getAlipayMerchantId());
            // The section is measured and laid out by hand before the image loads, so createBitmap
            // gets a non-zero width and height even if the dialog itself has not been laid out
            // yet.
            layoutView(rootView);
            Glide.with(mContext).asBitmap().load(aliPayAuthModel.getQrcodeData()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        directImage.setImageBitmap(resource);
                        // The snapshot is taken only after the QR image is set, so it includes the
                        // code. Until this callback runs, bitmap stays null.
                        bitmap = createBitmap(rootView);
                        L.d("bitmap="+bitmap);
                    }
                });

        }else{
            receivingAccount2.setText("收款账号："+aliPayAuthModel.getAlipayMerchantId());
            // The repeat-auth path swaps lin for lin2, shows the guide link, and snapshots only
            // lin2.
            lin.setVisibility(View.GONE);
            lin2.setVisibility(View.VISIBLE);
            viewLink.setVisibility(View.VISIBLE);
            layoutView(lin2);
            Glide.with(mContext).asBitmap().load(aliPayAuthModel.getQrcodeData()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    img.setImageBitmap(resource);
                    bitmap = createBitmap(lin2);
                    L.d("bitmap="+bitmap);
                }
            });
        }



        ly_save.setOnClickListener(view -> {
            if (yesOnclickListener != null) {
                // Type 0 means save. The bitmap is null if this is tapped before the QR image has
                // loaded.
                yesOnclickListener.onYesOnclick(bitmap, "", 0);
            }
        });
        viewLink.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (yesOnclickListener != null) {
                    // Type -1 sends no bitmap, only the guide URL, built from a fixed prefix plus
                    // the model's guide path.
                    yesOnclickListener.onYesOnclick(null, "https://agent.store.example/".substring(0,27)+aliPayAuthModel.getAuthGuideUrl(), -1);
                }
            }
        });
        ly_shareWeixin.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (yesOnclickListener != null) {
                    // Type 1 means share to WeChat, using the same snapshot as save.
                    yesOnclickListener.onYesOnclick(bitmap, "", 1);
                }
            }
        });
        //关闭窗口
        close.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 利用布局文件绘制bitmap
     * layout要是固定大小，不要用match_parent
     */
    private void layoutView(View v) {
        // Lays the view out at full screen size, then measures it with exactly the screen width
        // and at most the screen height, and lays it out again at the measured size. On a
        // 1080x2340 screen the width becomes 1080 and the height becomes the content height, up to
        // 2340.
        DisplayMetrics dm = new DisplayMetrics();
        /*获取窗口信息*/
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        /*获取屏幕分辨率宽高度*/
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        /*指定义布局的位置，参数分别为布局的左、上、右、下位置*/
        v.layout(0, 0, screenWidth, screenHeight);
        /*按window计算下大小*/
        v.measure(View.MeasureSpec.makeMeasureSpec(screenWidth,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenHeight,
                View.MeasureSpec.AT_MOST));
        /*确定这些View大小*/
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * For an ImageView holding a BitmapDrawable, the drawable's own bitmap is returned, not a
     * copy. For any other view, the view is drawn into a new RGB_565 bitmap of its current size;
     * that format has no alpha channel, so transparency is not kept.
     */
    public static Bitmap createBitmap(View v) {
        //view如果是imageview且背景为空，返回srcbitmap
        if (v instanceof ImageView) {
            Drawable d = ((ImageView) v).getDrawable();
            if (d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
        }
        //清除画面焦点
        v.clearFocus();

        final Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);

        if (null != b) {
            final Canvas c = new Canvas(b);
            v.draw(c);
            // Detaches the bitmap from the canvas once drawing is done.
            c.setBitmap(null);
        }
        return b;
    }

    /**
     * This dialog sends type 0 for save, 1 for share and -1 for the guide link. viewLink is empty
     * except for -1.
     */
    public interface onYesOnclickListener {
        /**
         * @param bitmap
         * @param type   0：保存二维码，1：分享到微信
         */
        public void onYesOnclick(Bitmap bitmap, String viewLink, int type);
    }
}
