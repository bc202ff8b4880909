/*
 * Shows one of two fixed web documents in a WebView built at runtime, chosen by the static
 * pageType that start sets and onCreate rereads from the BUNDLE_PAGE_TYPE extra. initPage sets up
 * the loading animation and the WebView and loads the chosen page; after that, the presenter's
 * loadAgreement may load another address through loadUrl. PageWebViewClient and PageChromeClient
 * share the loadFailed flag to drive the overlays. A load error shows the tap-to-reload panel, and
 * reaching full progress hides the progress bar and, unless the load failed, both overlays.
 */
package com.telvozo.property.account.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.login.contract.AgreementView;
import app.login.presenter.AgreementPresenter;
import app.util.AppLog;

/**
 * pageType, prefixUrl and the two document addresses are static, so every instance shares them and
 * they outlive any one screen; onCreate overwrites pageType and prefixUrl on each launch.
 */
public class PrivacyH5Activity extends BaseAppActivity<AgreementPresenter> implements AgreementView {
    /**
     * 服务器地址的父地址
     */
    public static String prefixUrl = "/app/property";
    /**
     * 隐私政策
     */
    public static String privacyUrl = "https://iot.provider.example/document/privacypolicy/519_1_4_42.html";
    /**
     * 用户协议
     */
    public static String agreementUrl = "https://iot.provider.example/document/privacypolicy/519_1_1_36.html";
    /**
     * 页面类型：0：查看隐私政策 1：用户协议
     */
    public static int pageType;
    /**
     * 加载WebView页面
     */
    public WebView webView;
    /**
     * 是否加载失败
     */
    public boolean loadFailed;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.tv_title_left)
    public TextView mTvTitleLeft;
    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.img_title_right)
    public ImageView mIvTitleRight;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.title_bottom_line)
    public View mTitleBottomLine;
    @BindView(R.id.tev_no_data)
    public TextView mTevNoData;
    @BindView(R.id.pb)
    public ProgressBar mPb;
    @BindView(R.id.layout)
    public FrameLayout mLayout;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    /**
     * Tap-to-reload panel: only onReceivedError shows it, and a tap on it reaches onViewClicked.
     */
    @BindView(R.id.rl_empty)
    public RelativeLayout mRlEmpty;
    @BindView(R.id.iv_loading)
    public ImageView mIvLoading;
    /**
     * Loading overlay holding the animated drawable; it is hidden on an error or on full progress
     * without an error.
     */
    @BindView(R.id.rl_loading)
    public RelativeLayout mRlLoading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_h5;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initPage creates the WebView, so loadUrl calls made by loadAgreement
        // after it reach a live view instead of returning early.
        readPrefixFromIntent();
        // The static value serves as the default when the intent has no extra.
        pageType = getIntent().getIntExtra("BUNDLE_PAGE_TYPE", pageType);
        initPage();
        presenter.loadAgreement();
    }

    @Override
    public AgreementPresenter createPresenter() {
        return new AgreementPresenter();
    }

    @Override
    public void showLoadError() {
    }

    @Override
    public void loadUrl(final String url) {
        // Returns early before initWebView has run or after onDestroy, when webView is null.
        if (webView == null) {
            return;
        }
        webView.loadUrl(url);
    }

    @OnClick(R.id.rl_empty)
    public void onViewClicked() {
        // Reloads the current page; the new load's onPageStarted then clears loadFailed.
        webView.reload();
    }

    /**
     * 从Intent读取地址前缀
     */
    public final void readPrefixFromIntent() {
        // Overwrites the static prefix on each launch with the BUNDLE_PREFIX_URL extra, which
        // getStringExtra returns as null when absent.
        prefixUrl = getIntent().getStringExtra("BUNDLE_PREFIX_URL");
    }

    /**
     * 初始化页面
     */
    public final void initPage() {
        mTvTips.setText(getString(R.string.tap_screen_reload));
        // Glide plays the animated loading drawable in mIvLoading, caching its source data on disk
        // and cross-fading it in.
        DrawableTypeRequest loadingRequest = Glide.with(context).load(Integer.valueOf(R.drawable.loading_dynamic));
        loadingRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        loadingRequest.crossFade();
        loadingRequest.into(mIvLoading);
        // The reload panel starts hidden; only onReceivedError makes it visible.
        mRlEmpty.setVisibility(View.GONE);

        initWebView();

        // pageType 0 loads privacyUrl, and any other value loads agreementUrl.
        if (pageType == 0) {
            showTitle(getString(R.string.user_agreement));
            loadUrl(privacyUrl);
        } else {
            showTitle(getString(R.string.privacy_policy));
            loadUrl(agreementUrl);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView = new WebView(this);
        // Index 0 places the WebView beneath any other children of mLayout, which the FrameLayout
        // then draws on top of it.
        mLayout.addView(webView, 0);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // 允许 http 与 https 混合内容

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check; older versions
            // keep their own default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // 启用javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置DOM storage API 是否是能用
        webSettings.setDomStorageEnabled(true);
        // 设置 是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);// 缩放操作
        webSettings.setTextZoom(100);// 设置文本缩放倍数，默认为 100
        // 缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);// 允许在webview中访问文件
        webSettings.setSavePassword(false);// 禁用掉WebView的密码保存
        webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        webSettings.setPluginState(WebSettings.PluginState.ON);// 支持插件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        webSettings.setSupportZoom(false);// 设置是否支持缩放
        // 设置网页布局类型 1)LayoutAlgorithm.NARROW_COLUMNS :可能的话使所有列的宽度不超过屏幕宽度。2）LayoutAlgorithm.NORMAL//正常显示不做任何渲染。3）LayoutAlgorithm.SINGLE_COLUMN:把所有内容放到一个列中。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);// 支持多窗口
        webSettings.setDefaultTextEncodingName("utf-8");// 设置文本编码
        // LOAD_NO_CACHE skips the HTTP cache and loads each page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Both clients are inner classes, so they update this activity's views and loadFailed
        // directly.
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new PageChromeClient());
    }

    public static void start(Context context, int typePage) {
        // pageType is also carried as an extra so a re-created activity keeps it.
        pageType = typePage;
        context.startActivity(new Intent(context, PrivacyH5Activity.class).putExtra("BUNDLE_PAGE_TYPE", typePage));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own navigation history and leaves the activity only
        // when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the WebView is cleared, destroyed and nulled so that late loadUrl
        // calls return early, and then mLayout drops all its children.
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (mLayout != null) {
            mLayout.removeAllViews();
        }
    }


    /**
     * 加载WebView地址
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets the WebView load the URL itself; the call is only
            // logged.
            AppLog.verbose(TAG, "shouldOverrideUrlLoading url:" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // 加载失败或超时
            mRlLoading.setVisibility(View.GONE);
            // Hides the loading overlay, shows the reload panel and sets loadFailed, which keeps
            // onProgressChanged from hiding the panel when progress reaches 100.
            mRlEmpty.setVisibility(View.VISIBLE);
            loadFailed = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppLog.verbose(TAG, "onPageStarted url:" + url);
            super.onPageStarted(view, url, favicon);
            // Each new load, including a reload from the panel, starts with the flag cleared.
            loadFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AppLog.verbose(TAG, "onPageFinished url:" + url);
            super.onPageFinished(view, url);
        }
    }

    /**
     * WebView 更多的回调操作
     */
    public class PageChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            AppLog.verbose(TAG, "title:" + title);
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, final String url, final String message, JsResult result) {
            AppLog.debug(TAG, "onJsAlert() message : " + message);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AppLog.verbose(TAG, "newProgress=" + newProgress);
            super.onProgressChanged(view, newProgress);
            // At 100 the bar goes away, and the overlays are hidden only if no error was recorded
            // for this load; after an error the reload panel therefore stays visible.
            mPb.setProgress(newProgress);
            if (newProgress == 100) {
                mPb.setVisibility(View.GONE);
                if (!loadFailed) {
                    mRlEmpty.setVisibility(View.GONE);
                    mRlLoading.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
