/*
 * Shows a web page in a WebView under a title bar, taking both the title text and the address from
 * the launching intent. The back arrow and the hardware back key step back through the WebView's
 * history first, and close the screen only when no history is left. When the isYunHuo flag is true
 * and both url and idcardName are non-empty, the name is added to the url as a query parameter
 * before the page loads. onDestroy destroys the WebView.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * Web page screen (agreements, banners, guides, the YunHuo signing page). Extras: "url" the page,
 * "title" the title bar text, "isYunHuo" the YunHuo withdrawal agreement to sign, "idcardName" the
 * certified name of the signer, which that page is given as its "name" parameter.
 */
public class HomeH5Activity extends BaseActivity {
    private TitlebarView titlebarView;
    private WebView webview;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_home_h5;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Views are found directly here rather than through a binding class.
        titlebarView = findViewById(R.id.title);
        webview = findViewById(R.id.webview);
        titlebarView.setTitle(getIntent().getStringExtra("title"));
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Steps back through the page history first and finishes the activity only when
                // there is nothing to go back to.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {
            }
        });
        WebSettings settings = webview.getSettings();
        // JavaScript and DOM storage are turned on so that pages relying on scripts and local
        // storage can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode makes the page lay out at its own width and
        // then zoom out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen, not in a browser.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("idcardName");
        // All three conditions must hold. For example, a url ending in ?a=1 becomes one ending in
        // ?a=1&name= followed by the encoded name. The query parameters already in the url are
        // kept.
        if (getIntent().getBooleanExtra("isYunHuo", false) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
            url = Uri.parse(url).buildUpon().appendQueryParameter("name", name).build().toString();
        }
        // A missing or empty url loads nothing, which leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The null check covers a key event that arrives before initView has assigned webview.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Releases the WebView's resources. The null check covers an activity that is
            // destroyed before initView ran.
            webview.destroy();
        }
        super.onDestroy();
    }
}
