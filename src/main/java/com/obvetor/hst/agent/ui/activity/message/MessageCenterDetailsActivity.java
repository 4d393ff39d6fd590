/*
 * Shows one notice. The id and title passed in the launching intent drive a fetch of the notice,
 * and its title, formatted creation time and HTML body fill the header views and the WebView. Page
 * script can then call back into the screen through the object registered as android. Its share
 * call loads the given picture with Glide, stores it in the shared bitmap field and opens a
 * dialog. The dialog's two buttons send a webpage message through the WeChat SDK, either to a chat
 * or to the timeline. The api and bitmap fields are both set on that path before any send can run.
 */
package com.obvetor.hst.agent.ui.activity.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.dialog.InviteDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GNoticeModel;
import com.obvetor.hst.agent.model.ShareModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.BitmapUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

/**
 * 消息通知详情
 */
public class MessageCenterDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.webview)
    WebView webview;


    /**
     * WeChat SDK handle. initWeChat creates it anew each time the share dialog opens, and
     * shareMessage uses it to send the request.
     */
    private IWXAPI api;

    /**
     * The single share dialog. Opening a new one first dismisses any previous one.
     */
    private InviteDialog inviteDialog;
    /**
     * Both come from the intent extras of the same names. An empty or absent id skips the fetch.
     */
    private String title,id;


    /**
     * Thumbnail for the share message. The Glide callback in appWxShare sets it just before
     * showShareDialog reads it, and null means no picture has loaded yet.
     */
    Bitmap bitmap;

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);

        title=getIntent().getStringExtra("title");
        id=getIntent().getStringExtra("id");
        titlebarView.setTitle(title);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Without an id there is nothing to request, so the screen shows only the passed title.
        if (!TextUtils.isEmpty(id)){
            getDetails();
        }
    }


    /**
     * 获取消息通知详情
     */
    private void getDetails() {
        // The request runs on the io scheduler and its callbacks arrive on the main thread. The
        // waiting dialog shown on subscribe is hidden on completion, while an error only shows its
        // message.
        ApiService.getNoticeDetails(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onError(String errMesg) {
                T.showShort(context, errMesg);
            }

            @Override
            public void _onNext(Object gNoticeModel) {
                // The result arrives untyped, so it is written back to JSON text and then parsed
                // again into GNoticeModel by noticeSuccess.
                noticeSuccess(JSON.toJSONString(gNoticeModel));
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


    /**
     * 获取消息通知详情成功回调
     */
    private void noticeSuccess(String body) {
        GNoticeModel model = JSON.parseObject(body, GNoticeModel.class);
        // Any code other than 0 shows the returned message and leaves the heading, time and page
        // unchanged.
        if (model.getCode() != 0) {
            T.showShort(context, model.getMsg());
            return;
        }

       heading.setText(model.getData().getTitle());
        L.d("DateUtils.appendTimeForYmdhms(model.getData().getCreateTime())="+DateUtils.appendTimeForYmdhms(model.getData().getCreateTime()));
        // The same conversion of the raw creation time feeds both the log line above and the
        // displayed text.
        time.setText(DateUtils.appendTimeForYmdhms(model.getData().getCreateTime()));
        initWebView(model.getData().getContent());
    }

    /**
     * 加载html详情
     *
     * @param detail
     */

    @SuppressLint("JavascriptInterface")
    private void initWebView(String detail) {
        // Lets the page mix http and https resources on API 21 and later, where this setting
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        /**************************自适应屏幕的设置************************/
        //告诉webview要启用viewport的支持 设置推荐的窗口 如果wide远远大于正常页面的宽度的话则我们进行缩小
        settings.setUseWideViewPort(true);//表示使用广泛的视图
        //表示WebView加载页面是否概览模式
        settings.setLoadWithOverviewMode(true);


        //支持缩放 是下面那个的前提
        settings.setSupportZoom(true);

        //设置内置的缩放控制
        settings.setBuiltInZoomControls(true);

        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // 设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);// 设置不允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Text is drawn at 250 percent of the default size, so a body styled at 14px renders at
        // 35px.
        settings.setTextZoom(250);
        // The notice body is HTML text rather than a URL, so it is loaded as data with UTF-8
        // encoding and with no base URL or history URL.
        webview.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);

        // Exposes an inTurnAndroid instance to page script under the name android, which is how
        // script reaches appWxShare.
        webview.addJavascriptInterface(new MessageCenterDetailsActivity.inTurnAndroid(), "android");
    }


    /**
     * 初始化Wechat
     */
    private void initWeChat() {
        // The third argument turns on signature checking for the created handle.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
    }


    /**
     * Only the Glide success callback calls this. With no stored bitmap it closes the waiting
     * dialog and returns. Otherwise it prepares the WeChat handle, replaces any open dialog and
     * wires the chat button to way 1 and the timeline button to way 2.
     */
    final void showShareDialog(final ShareModel model) {
        if (bitmap == null) {
            hideWaitingDialog();
            return;
        }
        initWeChat();
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }

            inviteDialog = new InviteDialog(context);
            inviteDialog.setOnBtnOnClickListener(new InviteDialog.OnBtnOnClickListener() {
                @Override
                public void wechat(View v) {
                    shareMessage(model, 1);
                }

                @Override
                public void circleOfFriends(View v) {
                    shareMessage(model, 2);
                }

            });
            inviteDialog.show();

        // Closes the waiting dialog that appWxShare opened, now that the share dialog is up.
        hideWaitingDialog();
    }


    /**
     * 微信分享
     */
    private void shareMessage(ShareModel model, int way) {
        // Builds a webpage message from the share model's link, title and description, with the
        // stored bitmap as its thumbnail data.
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = model.getLinkUrl();
        WXMediaMessage message = new WXMediaMessage(webPage);
        message.title = model.getTitle();
        message.description = model.getDescription();
        message.thumbData = BitmapUtil.bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the type plus the current milliseconds, so each request gets its own tag.
        req.transaction = buildTransaction("webpage");
        req.message = message;
        //朋友圈还是微信群
        req.scene = (way == 1) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The scene chosen just above sends way 1 to a chat session and any other value, such as
        // 2, to the timeline. initWeChat has already set api before the dialog can call here.
        api.sendReq(req);
    }

    private String buildTransaction(String type) {
        // For example, type webpage gives webpage followed by the millisecond count, while a null
        // type yields the count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Bridge object exposed to page script. Only its methods annotated with JavascriptInterface
     * are visible to the script.
     */
    public class inTurnAndroid {
        //对应javascript 假设还有其他app_方法，在这里添加就可以了
        @JavascriptInterface
        public void appWxShare(final String body) {
            // Bridge calls arrive off the main thread, so the dialog and Glide work are moved onto
            // it.
            runOnUiThread(() -> {
                try {
                    showWaitingDialog("正在加载...");
                    // body is the JSON the page passes in. Malformed JSON throws and lands in the
                    // catch, which shows the exception message as a toast.
                    final ShareModel model = JSON.parseObject(body, ShareModel.class);
                    Glide.with((Activity) MessageCenterDetailsActivity.this.context)
                            .asBitmap()
                            .load(model.getPicUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                    // The field is stored first because showShareDialog reads it
                                    // and would otherwise return early.
                                    bitmap = resource;
                                    showShareDialog(model);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // If the picture fails to load, no share dialog opens and only
                                    // the waiting dialog is closed.
                                    hideWaitingDialog();
                                }
                            });

                } catch (Exception e) {
                    ToastUtil.showToast(e.getMessage());
                }
            });
        }
    }


    /**
     * Back walks the WebView history first. Once no history is left, the screen finishes and the
     * event still goes on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //表示按返回键时的操作
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {

            //后退
            webview.goBack();
            return true;
        }
        //已经退到一级页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();   //退出页面
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // Releases the WebView's resources as the screen goes away.
            webview.destroy();
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_messagecentre_details;
    }
}
