// Stand-in for Tencent X5 (com.tencent.smtt.sdk.WebChromeClient): page progress from the
// platform WebView inside com.tencent.smtt.sdk.WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
