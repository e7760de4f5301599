// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebViewClient): page events from the platform
// WebView inside com.tencent.smtt.sdk.WebView. Setting one keeps links inside the view.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
