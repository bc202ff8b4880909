package com.telvozo.property.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvozo.property.R;

import app.mvp.Presenter;

/**
 * Shows a web page, or an HTML text, under a title bar.
 */
public class H5Activity extends BaseAppActivity {
    public FrameLayout mLayout;
    public ProgressBar mPb;
    public TextView mTvTitleRight;
    public WebView webView;

    /**
     * @param rightText text on the right of the title bar
     * @param url       address of the page, or the HTML text itself
     */
    public static void startPage(Activity activity, String title, String rightText, String url) {
        Intent intent = new Intent(activity, H5Activity.class);
        intent.putExtra("BUNDLE_TITLE", title);
        intent.putExtra("BUNDLE_RIGHT_TEXT", rightText);
        intent.putExtra("BUNDLE_URL", url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_h5;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getIntent().getStringExtra("BUNDLE_TITLE"));
        mTvTitleRight.setText(getIntent().getStringExtra("BUNDLE_RIGHT_TEXT"));
        mPb.setVisibility(View.GONE);

        // Drawn over the layout's loading and retry views.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        mLayout.addView(webView);

        String url = getIntent().getStringExtra("BUNDLE_URL");
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * The back arrow closes the page.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Before super, which unbinds mLayout.
        mLayout.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
