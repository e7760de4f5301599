/*
 * Hosts a web page for one of seven verification flows, picked by the integer AUTH_TYPE extra in
 * the launching Intent. initEventAndData wires the back button and asks the presenter to
 * initialise. goToAttestation then sets the header title and calls the matching presenter method.
 * initWebView, part of the view contract, loads a given URL with JavaScript on. The page drives
 * the rest through bridge methods registered under the name local_obj, which close the screen at
 * once, after a one-second delay, or with RESULT_OK for the caller.
 */
package com.brivenor.loanappy.ui.authentication;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;

@SuppressLint("SetJavaScriptEnabled")
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements AuthenticationContact.View {


    /**
     * Holds the last AUTH_TYPE read; a missing extra gives -1, which matches no case and leaves
     * the header and presenter untouched.
     */
    private int authenticationType;
    @Bind(R.id.header)
    HeaderView header;
    @Bind(R.id.wv_help)
    WebView wvHelp;
    @Bind(R.id.myProgressBar)
    ProgressBar progressBar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(AuthenticationActivity.this);
    }


    @Override
    protected void initEventAndData() {
        header.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through AppManager rather than finish(), the same call submitSuccess
                // makes after its delay.
                AppManager.getAppManager().finishActivity();
            }
        });
        // initData runs before goToAttestation, so whatever it sets up is in place before the
        // type-specific request starts.
        mPresenter.initData();
        goToAttestation();

    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    public void goToAttestation() {
        authenticationType = activityGetIntent().getIntExtra("AUTH_TYPE",-1);

        // Example: AUTH_TYPE 4 sets the bank title and calls GetCommonCheck("BANK"); cases 4 to 6
        // share one presenter method and differ only in the type string.
        switch (authenticationType) {
            case 1:
                header.setLeftText("芝麻认证");
                mPresenter.GetZhiMaScore();
                break;
            case 2:
                header.setLeftText("运营商授权");
                mPresenter.GenerateReports();
                break;
            case 3:
                header.setLeftText("团贷认证");
                mPresenter.userAttestation();
                break;
            case 4:
                header.setLeftText("网银验证");
                mPresenter.GetCommonCheck("BANK");
                break;
            case 5:
                header.setLeftText("社保验证");
                mPresenter.GetCommonCheck("SOCIALSECURITY");
                break;

            case 6:
                header.setLeftText("公积金验证");
                mPresenter.GetCommonCheck("FUND");
                break;
            case 7:
                header.setLeftText("电商验证");

                mPresenter.GenerateCommerce();
                break;
            default:
                break;
        }

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Intent activityGetIntent() {
        return getIntent();
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onError() {
        super.dismissDialog();
    }

    @Override
    public void onSuccess() {
        super.dismissDialog();
    }

    @Override
    public void showSuccessMessage(String message) {
        ToastUtil.showToast(message);

    }
/**
     * 指导用户跳转h5
     *
     * @param url
     */
    @Override
    public void initWebView(String url) {

        WebSettings settings = wvHelp.getSettings();
        // The page reaches this activity's bridge methods through the local_obj name added next,
        // which needs JavaScript enabled.
        settings.setJavaScriptEnabled(true);

        //添加与JavaScript交互的绑定类和对应方法名
        wvHelp.addJavascriptInterface(this, "local_obj");
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        wvHelp.requestFocus();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        wvHelp.loadUrl(url);
        wvHelp.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Guards against progress callbacks that arrive after the views were unbound and
                // this field was cleared.
                if (progressBar == null){
                    return;
                }

                // At 100 the bar is filled and then hidden; any lower value shows it again, so a
                // later load brings it back.
                if (newProgress ==100){
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.GONE);

                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

        });
        wvHelp.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding with the page.
                sslErrorHandler.cancel();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The web view is detached and destroyed before super.onDestroy; errors from destroy are
        // swallowed so teardown still completes, and the field is nulled afterwards.
        if (wvHelp != null) {
            wvHelp.removeAllViews();
            try {
                wvHelp.destroy();
            } catch (Throwable ex) {
            }
            wvHelp = null;
        }
        super.onDestroy();
    }

    /**
     * 网页回调H5判断认证，并返回至app
     */
    @JavascriptInterface
    public void onSuccessCall() {
        //返回到app页面
        Intent intent = new Intent();
        //实例化返回导航结果
        //封装导航结果
        setResult(RESULT_OK, intent);

        // Set before finish so the caller receives it. The Intent carries no extras.
        finish();
    }

    /**
     * 流程结束后延迟一秒关闭当前页面
     */
    @JavascriptInterface
    public void submitSuccess(){

        // The sleep runs on a background thread so the UI thread is not blocked; onPostExecute
        // then calls AppManager's finishActivity on the UI thread about one second later.
        AsyncTask<Integer, Integer, Void> task = new AsyncTask<Integer, Integer, Void>() {
            @Override
            protected Void doInBackground(Integer... params) {
                try {
                    // 延迟一秒
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                AppManager.getAppManager().finishActivity();
            }
        };
        task.execute(1);
    }

    @JavascriptInterface
    public void onBack() {
        // Unlike onSuccessCall, this and onClose finish right away without setting a result.
        finish();
    }

    @Override
    public void onValidationSucceeded() {

    }

    @JavascriptInterface
    public void onNext() {

    }
    @JavascriptInterface
    public void onClose() {
        //返回到app页面

        finish();
    }
}
