package com.brivenor.commonlibrary.utils.net;

import com.lzy.okgo.callback.StringCallback;

/**
 * RestClient 的回调：应答正文以字符串交给主线程
 */
public abstract class OkGOStringCallBack extends StringCallback {
}
