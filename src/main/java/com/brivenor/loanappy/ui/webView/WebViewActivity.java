/*
 * Screen without a presenter. initInjector is empty, so mPresenter stays null, which
 * BaseActivity's null checks allow. The views are looked up by id in initEventAndData rather than
 * bound, and the title and URL come from the extras set by startActivity.
 */
package com.brivenor.loanappy.ui.webView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;

/**
 * Shows one web page under a header with the given title and a back button.
 */
public class WebViewActivity extends BaseActivity {

    HeaderView header;
    WebView webView;

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // These extra keys must match the ones read in initEventAndData.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {
        header = (HeaderView) findViewById(R.id.header);
        header.setLeftText(getIntent().getStringExtra("title"));
        header.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
        webView = (WebView) findViewById(R.id.webView);
        // JavaScript is turned on so scripted pages can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links and redirects stay in this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void processClick(View v) {

    }
}
