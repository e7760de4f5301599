/*
 * Runs the login screen's logic. It sends the login request, stores the returned account data and
 * opens the main screen, routes to the activate-account, forgot-password and main activities, and
 * asks the server for a newer app version. The view, activity and mRxManager are inherited from
 * BasePresenter, and each network Subscription is added to mRxManager. Accepting an update starts
 * a download service and registers two broadcast receivers: one for the service's finish state and
 * one for download progress, which feeds the update dialog. detachView unregisters the progress
 * receiver.
 */
package com.brivenor.loanappy.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.commonlibrary.utils.MD5Util;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.commonlibrary.utils.interfaces.DialogInterface;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.data.api.login.LoginApi;
import com.brivenor.loanappy.service.UpDataVersionService;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;
import com.brivenor.loanappy.ui.main.MainActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 登录页面处理
 */
public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {
    /**
     * Replaced by a new DialogUtil on each checkNewVersion call; the update callbacks and the
     * progress receiver act on the latest one.
     */
    private DialogUtil myDialog;
    private LoginApi mLoginApi;
    /**
     * Holds the most recent finish-state receiver, which unregisters itself after its first
     * broadcast.
     */
    private BroadcastReceiver broadcastReceiver;
    /** The update's progress receiver, unregistered when another replaces it and at destroy. */
    private BroadcastReceiver updateReceiver;

    @Inject
    public LoginPresenter(LoginApi loginApi) {
        this.mLoginApi = loginApi;
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        mView.showLoadDialog();
        // Both fields are read through getTextZ by view id, not through getUserName and
        // getPassword, so the phone text is sent without the space stripping done there; the
        // password is sent as its MD5 string.
        JSONObject param = new JSONObject();
        try {
            param.put("username", mView.getTextZ(R.id.et_login_phone));
            param.put("password", MD5Util.encode(mView.getTextZ(R.id.et_login_password).toString()));
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with whatever fields
            // were already put.
            e.printStackTrace();
        }
        Subscription subscription = mLoginApi.login(param.toString()).subscribe(httpResult -> {
                    // The dialog is dismissed for every reply; code 200 means success, 300 carries
                    // a server message, and any other code does nothing further.
                    mView.dismissDialog();
                    if (httpResult.getCode() == 200) {
                        //登录成功，跳首页。
                        //保存登录信息
                        try {
                            // Stores the reply's saler_name, saler_no and tokenid under these keys
                            // before navigating; if any step throws, the remaining steps,
                            // including the jump to MainActivity, are skipped.
                            CommonUtil.set2SP("user_name", httpResult.getData().saler_name);
                            CommonUtil.set2SP("custNo", httpResult.getData().saler_no);
                            CommonUtil.set2SP("LOGIN_TOKEN", httpResult.getData().tokenid);//保存新的token
                            toMainActivity();
                            AppManager.getAppManager().finishActivity();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else if (httpResult.getCode() == 300) {
                        try {
                            ToastUtil.showToast(httpResult.getMessage());
                            mView.onError();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                , throwable -> {
                    // Any error in the request stream resets the login button through onError and
                    // shows a generic failure toast.
                    mView.onError();
                    ToastUtil.showToast("登录失败");
                });

        mRxManager.add(subscription);
    }

    /**
     * 激活账户
     */
    @Override
    public void toActivateAccount() {
        // Intents are built against the inherited mActivity and started by the view's
        // start2Activity(Intent), which adds no extras.
        Intent intent = new Intent();
        intent.setClass(mActivity, ActivateAccountActivity.class);
        mView.start2Activity(intent);
    }

    /**
     * 主界面
     */
    public void toMainActivity() {
        Intent intent = new Intent();
        intent.setClass(mActivity, MainActivity.class);
        mView.start2Activity(intent);
    }


    /**
     * 忘记密码
     */
    public void toForgetPwdActivity() {
        Intent intent = new Intent();
        intent.setClass(mActivity, ForgetPwdActivity.class);
        mView.start2Activity(intent);
    }

    /**
     * 判断最基本参数是否可用
     *
     * @return
     */
    @Override
    public boolean checkParamIsVail() {
        // Checks run in order and stop at the first failure with its own toast: empty phone, bad
        // phone format, empty password, bad password format; the method returns true only when all
        // four pass.
        if (TextUtils.isEmpty(mView.getUserName())) {
            ToastUtil.showToast("手机号不能为空");
            return false;
        }
        if (!CommonUtil.checkPhone(mView.getUserName())) {
            ToastUtil.showToast("手机号格式错误");
            return false;
        }
        if (TextUtils.isEmpty(mView.getPassword())) {
            ToastUtil.showToast("密码不能为空");
            return false;
        }
        if (!CommonUtil.checkPassWord(mView.getPassword())) {
            ToastUtil.showToast("密码格式错误");
            return false;
        }
        return true;
    }

    /**
     * 激活账户
     */
    public void activateAccount() {
        // Only shows a toast; the screen's activate link goes through toActivateAccount instead.
        ToastUtil.showToast("激活");
    }

    /**
     * 检测更新
     */
    @Override
    public void checkNewVersion() {
        try {
            JSONObject params = new JSONObject();
            params.put("app_type", "A");

            myDialog = new DialogUtil(mActivity);

            // The reply is delivered on the main thread because onSuccess shows a dialog and calls
            // the view.
            Subscription subscription = mLoginApi.getUpdateInfo(params.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<VersionRecordBean.VersionRecordBeanItem>(mView, mActivity, new HttpObserverInterface<VersionRecordBean.VersionRecordBeanItem>() {
                        @Override
                        public void onSuccess(HttpResult<VersionRecordBean.VersionRecordBeanItem> httpResult) {
                            if (null != httpResult.getData()) {
                                final VersionRecordBean.VersionRecordBeanItem updateBean = httpResult.getData();
                                // A dialog appears only when the server's ver_code is strictly
                                // greater than the installed versionCode; an equal code, such as
                                // 12 against 12, shows nothing.
                                if (updateBean.ver_code > CommonUtil.getVersion().versionCode) {
                                    //判断是否是强制更新
                                    //是否强制更新 0否 1是
                                    boolean isForceUpdate = false;
                                    // Only the exact string "1" makes the update forced; null or
                                    // any other value leaves it optional.
                                    if ("1".equals(updateBean.is_coerce_update)) {
                                        isForceUpdate = true;
                                    }
                                    String temp = updateBean.ver_text;
                                    // Each '|' in the release text becomes a line break, so "a|b"
                                    // shows as two lines.
                                    temp = temp.replaceAll("\\|", "\r\n");

                                    final boolean finalIsForceUpdate = isForceUpdate;
                                    final String finalTemp = temp;
                                    myDialog.showUpdataDlgCredit("立即升级",
                                            new DialogInterface() {
                                                @Override
                                                public void sure(Object object) {
                                                    try {
                                                        // Registering before startService means a state
                                                        // broadcast sent as soon as the service begins can
                                                        // already be received.
                                                        broadcastReceiverListener();
                                                        Intent intent = new Intent(mActivity,
                                                                UpDataVersionService.class);
                                                        // The download address goes to the service under the
                                                        // downAPKUrl key.
                                                        intent.putExtra("downAPKUrl",
                                                                updateBean.url);
                                                        mActivity.startService(intent);

                                                        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                                                            @Override
                                                            public void onReceive(Context context, Intent intent) {
                                                                try {
                                                                    // The float progress is scaled and truncated, so
                                                                    // 0.456 becomes 45; a missing extras bundle throws,
                                                                    // and the exception is only printed.
                                                                    int progress = (int) (intent.getExtras().getFloat("progress") * 100);
                                                                    myDialog.setUpdateProgress(progress);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        };
                                                        IntentFilter intentFilter = new IntentFilter();
                                                        intentFilter.addAction("updateServiceApk");
                                                        // Unregistering the previous progress receiver
                                                        // before replacing it keeps only one registered when
                                                        // the user confirms the update more than once.
                                                        if (updateReceiver != null) {
                                                            mActivity.unregisterReceiver(updateReceiver);
                                                        }
                                                        updateReceiver = broadcastReceiver;
                                                        mActivity.registerReceiver(broadcastReceiver,
                                                                intentFilter);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void cancel(Object object) {
                                                    // Cancel only hides the dialog; no service or
                                                    // receiver is started.
                                                    myDialog.hideUpdataDlgCredit();
                                                }
                                            }, String.valueOf(updateBean.ver_code),
                                            finalTemp, finalIsForceUpdate);
                                }
                            } else {
                                // Reached when the server reply has no data, not when the
                                // installed version is current.
                                mView.showMessage("网络不给力");
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    }));
            mRxManager.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkIsLogin() {
        // Only a non-empty "userPhone" value counts as logged in; the default "" keeps the user on
        // this screen.
        String temp = CommonUtil.get4SP("userPhone", "").toString();
        if (!TextUtils.isEmpty(temp)) {
            mView.start2Activity(MainActivity.class);
            finishSelf();
        }
    }

    @Override
    public void checkIsClient(DialogUtil myDialog) {
        // Text passed under the "client" extra becomes the prompt message; with no extra, as from
        // LoginActivity.startActivity, nothing is shown.
        String client = mActivity.getIntent().getStringExtra("client");
        if (!TextUtils.isEmpty(client)) {
            // The parameter shadows the myDialog field, so the prompt uses the dialog the activity
            // passed and leaves the update dialog untouched.
            myDialog.promptDlg(client, "提示", "确定", null, false, new DialogInterface() {
                @Override
                public void sure(Object object) {
                    myDialog.promptDlgdismiss();
                }

                @Override
                public void cancel(Object object) {
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Only the progress receiver is released here; the finish-state receiver removes itself
        // when its broadcast arrives.
        if (updateReceiver != null) {
            mActivity.unregisterReceiver(updateReceiver);
        }
    }

    private void broadcastReceiverListener() {
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing state reads as 0 and is treated as failure; 1 is success, and any
                // other value only unregisters.
                int state = intent.getIntExtra("state", 0);
                switch (state) {
                    case 0:
                        mView.onError();
                        break;
                    case 1:
                        mView.onSuccess();
                        break;
                }
                // Unregistering inside onReceive makes this receiver handle at most one broadcast.
                context.unregisterReceiver(this);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zhfq");
        mActivity.registerReceiver(broadcastReceiver, filter);
    }
}
