/*
 * Shows a WeChat merchant-authorization card with the merchant name, the contact and the merchant
 * id, and loads the QR code from the model with Glide. repeatAuthType 0 uses the main card; any
 * other value hides lin and shows lin2 plus a guide link. Once the QR image arrives, the shown
 * card is drawn into a Bitmap so the save and share buttons can pass that picture to the yes
 * listener, while the guide link passes a URL instead. The listener's index tells the caller the
 * action: 0 save, 1 share, -1 link.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.WxAuthModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;

public class WxAuthDialog extends Dialog {

    TextView businessNumber;
    TextView businessNumber2;
    ImageView close, directImage, img;
    LinearLayout rootView, lin, ly_shareWeixin, ly_save;
    RelativeLayout lin2;
    TextView merchantName, name,beizhu,viewLink;
    private onYesOnclickListener yesOnclickListener;
    private Context mContext;
    private WxAuthModel wxAuthModel;
    /**
     * Snapshot of the card, null until Glide delivers the QR image; save or share tapped before
     * then pass null.
     */
    private Bitmap bitmap = null;
    private int index = 0;
    /**
     * Read once in the constructor; 0 selects the rootView card, anything else the lin2 layout.
     */
    private int repeatAuthType;

    public interface onYesOnclickListener {
        void onYesOnclick(Bitmap bitmap, String content, int index);

    }

    /**
     * context must be an Activity because onCreate casts it, and wxAuthModel must be non-null
     * since its fields are read here and in initView.
     */
    public WxAuthDialog(Context context, WxAuthModel wxAuthModel, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.wxAuthModel = wxAuthModel;
        repeatAuthType = wxAuthModel.getRepeatAuthType();
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wxauth);
        setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // Width is 90% of the window width, truncated to int, e.g. 1080px gives 972px.
        layoutParams.width = (int) (DisplayUtil.getWindowsWidth((Activity) mContext) * 0.9);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        initView();
    }

    private void initView() {
        close = (ImageView) findViewById(R.id.close);
        businessNumber = (TextView) findViewById(R.id.businessNumber);
        businessNumber2 = (TextView) findViewById(R.id.businessNumber2);
        lin = (LinearLayout) findViewById(R.id.lin);
        lin2 = (RelativeLayout) findViewById(R.id.lin2);
        img = (ImageView) findViewById(R.id.img);
        viewLink = (TextView) findViewById(R.id.viewLink);
        ly_save = (LinearLayout) findViewById(R.id.save);
        ly_shareWeixin = (LinearLayout) findViewById(R.id.ly_shareWeixin);
        rootView =  findViewById(R.id.rootView);
        merchantName =  findViewById(R.id.fullName);
        name =  findViewById(R.id.name);
        beizhu =  findViewById(R.id.beizhu);
        directImage = (ImageView) findViewById(R.id.imageCode);
        merchantName.setText("商户："+wxAuthModel.getMerchantName());
        name.setText("申请单联系人："+wxAuthModel.getContactName());
        beizhu.setText("请联系通知"+wxAuthModel.getContactName()+"微信扫描以上二维码确认商户信息。");
        if (repeatAuthType == 0) {
            businessNumber.setText("商户号:" + wxAuthModel.getWechatMerchantId());
            // Forcing measure and layout here gives rootView a nonzero size before the image
            // arrives, which createBitmap needs to allocate its bitmap.
            layoutView(rootView);
            Glide.with(mContext).asBitmap().load(wxAuthModel.getQrcodeData()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    directImage.setImageBitmap(resource);
                    // The snapshot is taken in the callback right after the QR image is set, so it
                    // includes the code.
                    bitmap = createBitmap(rootView);
                    L.d("bitmap=" + bitmap);
                }
            });
        } else {
            businessNumber2.setText("商户号:" + wxAuthModel.getWechatMerchantId());
            lin.setVisibility(View.GONE);
            lin2.setVisibility(View.VISIBLE);
            viewLink.setVisibility(View.VISIBLE);
            // lin2 is laid out and later drawn instead of rootView, so the saved picture holds
            // only this alternate card.
            layoutView(lin2);
            Glide.with(mContext).asBitmap().load(wxAuthModel.getQrcodeData()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    img.setImageBitmap(resource);
                    bitmap = createBitmap(lin2);
                    L.d("bitmap=" + bitmap);
                }
            });
        }
        ly_save.setOnClickListener(view -> {
            if (null != yesOnclickListener) {
                yesOnclickListener.onYesOnclick(bitmap,"", 0);
            }
        });
        viewLink.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (null != yesOnclickListener) {
                    // The base is the literal's first 27 characters, with the model's guide path
                    // appended; no bitmap goes with this action.
                    String link = "https://agent-admin.example/".substring(0,27) + wxAuthModel.getAuthGuideUrl();
                    yesOnclickListener.onYesOnclick(null,link,-1);
                }
            }
        });
        ly_shareWeixin.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesOnclick(bitmap, "",1);
                }
            }
        });
        close.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Lays out at screen size, then measures at exactly screen width and at most screen height,
     * and lays the view out again at its measured size, so content taller than the screen is cut
     * to it.
     */
    private void layoutView(View v) {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //指定固定宽高
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // 当控件的height和width>0是可以不用
        v.layout(0, 0, width, height);
        // 指定具体大小
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // 大小位置布局，四个参数分别代表左上右下
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * An ImageView holding a BitmapDrawable returns that drawable's own bitmap without drawing.
     * Any other view is drawn into a new RGB_565 bitmap of its current size, which has no alpha
     * channel. The view must already have a nonzero width and height.
     */
    public static Bitmap createBitmap(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap();
        }
        // Clears focus before drawing so a focused state is not painted into the snapshot.
        view.clearFocus();
        final Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        if (null != bmp) {
            Canvas c = new Canvas(bmp);
            view.draw(c);
            // Detaches the bitmap from the canvas once drawing is done, so the canvas no longer
            // holds it.
            c.setBitmap(null);
        }
        return bmp;
    }


}
