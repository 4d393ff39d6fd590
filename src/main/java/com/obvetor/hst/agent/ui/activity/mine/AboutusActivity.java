/*
 * Shows the about page as a single picture. On start it requests the details, and if they carry an
 * introduction image URL, Glide loads it as a bitmap. The bitmap is scaled to the window width
 * with its aspect ratio kept. A waiting dialog covers the request from subscription to completion,
 * and an error or a nonzero code shows its message as a short toast.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

public class AboutusActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.img)
    ImageView img;


    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The request starts as soon as the view is set up, and nothing else triggers it.
        getOemDetails();
    }


    /**
     * 获取oem详情
     *
     */
    public void getOemDetails() {
        // The request runs on the io scheduler and its callbacks arrive on the main thread.
        ApiService.getOemDetails().compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<GOemDetailsModel>() {
            @Override
            public void _onError(String errMesg) {
                T.showShort(context, errMesg);
            }

            @Override
            public void _onNext(GOemDetailsModel model) {
                // Any code other than 0 shows the returned message and leaves the image empty.
                if (model.getCode()!=0){
                    T.showShort(context, model.getMsg());
                return;}

                // An empty or missing URL leaves the image view as laid out.
                if (!TextUtils.isEmpty(model.getData().getAgentAppIntroductionUrl())){
                    Glide.with((Activity) AboutusActivity.this.context).asBitmap().load(model.getData().getAgentAppIntroductionUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if(resource!=null){
                                int imgWdith=resource.getWidth();
                                int imgHeight=resource.getHeight();
                                int dev_w=imgWdith;
                                int dev_h=imgHeight;
                                // Scales to the window width while keeping the ratio. A 750 by
                                // 1334 image on a 1080 wide window becomes 1080 by 1920, because
                                // 1080*1334/750 is 1920.96 and integer division drops the
                                // fraction. An image already as wide as the window keeps its own
                                // size.
                                if(imgWdith!= DisplayUtil.getWindowsWidth(context)){
                                    dev_w= DisplayUtil.getWindowsWidth(context);
                                    dev_h=(dev_w*imgHeight)/imgWdith;
                                }
                                L.d("图片宽高 "+imgWdith+" "+imgHeight+"  屏幕宽 "+ DisplayUtil.getWindowsWidth(context));
                                L.d("计算后 "+dev_w+" "+dev_h);
                                // The computed size is written into the view's existing layout
                                // params, which are applied after the bitmap is set.
                                ViewGroup.LayoutParams para = img.getLayoutParams();
                                para.height = dev_h;
                                para.width =dev_w;
                                img.setImageBitmap(resource);
                                img.setLayoutParams(para);
                            }

                        }
                    });
                }

            }

            @Override
            public void _onComplete() {
                hideWaitingDialog();
            }

            @Override
            public void _onSubscribe(Disposable d) {
                showWaitingDialog("加载中...");
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_aboutus;
    }
}
