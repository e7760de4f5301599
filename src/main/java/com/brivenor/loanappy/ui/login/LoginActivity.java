/*
 * Shows the login screen and acts as the view for LoginPresenter. It reads the phone and password
 * fields, runs annotation-based validation, and passes navigation, update checks and the login
 * request to the presenter. On start it sets up the header and click targets, lets the presenter
 * show a client prompt or jump to the main screen, and checks for a new version once storage
 * permissions are granted. The login button's progress value marks an attempt in flight and is
 * reset on failed validation or on presenter errors. The back key exits the app instead of only
 * closing this screen.
 */
package com.brivenor.loanappy.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.mobsandgeeks.saripaar.ValidationError;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.commonlibrary.views.cirprobtn.CircularProgressButton;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.saripaar.Verification;
import com.brivenor.loanappy.saripaar.VerificationType;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.EventHelper;
import com.brivenor.loanappy.utils.KeyboardLayoutUtil;
import com.brivenor.loanappy.view.ClearEditText;
import com.brivenor.loanappy.view.HeaderView;
import com.brivenor.loanappy.view.PassWordEditText;

import java.util.List;

/**
 * Description: 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @Bind(R.id.header)
    HeaderView header;
    /**
     * When validator.validate() fails, onValidationFailed shows only the message of the first
     * failing field.
     */
    @Verification(message = "账号不能为空", types = VerificationType.text)
    @Bind(R.id.et_login_phone)
    ClearEditText amEtLoginPhone;
    @Verification(message = "密码格式必须为6-16位英文+数字", message2 = "密码格式必须为6-16位英文+数字", types = VerificationType.password)
    @Bind(R.id.et_login_password)
    PassWordEditText mEtLoginPassword;
    @Bind(R.id.bt_login)
    CircularProgressButton mBtLogin;
    @Bind(R.id.activateAccount)
    TextView activateAccount;
    @Bind(R.id.root)
    View rootView;
    @Bind(R.id.forgetPwd)
    TextView forgetPwd;
    private String userPhone;
    private String client;

    // 启动方法
    public static void startActivity(Context context) {
        // Starts the screen with no extras, so checkIsClient finds no client text and shows no
        // prompt.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * 初始化方法
     */
    @Override
    protected void initEventAndData() {
        // The progress values set later are 50 when a login attempt starts and 0 to reset the
        // button.
        mBtLogin.setIndeterminateProgressMode(true);
        header.hideCenterText();
        header.setLeftText(getResources().getString(R.string.login));
        header.setBackOnClickListener(view -> finish());
        // These three views are the ones handled by the forgetPwd, activateAccount and bt_login
        // cases in processClick.
        EventHelper.click(this, mBtLogin,  activateAccount, forgetPwd);

        // The client prompt is requested before checkIsLogin, which may open MainActivity and
        // finish this screen when a stored phone value exists.
        mPresenter.checkIsClient(new DialogUtil(LoginActivity.this));
        mPresenter.checkIsLogin();
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mPresenter.checkNewVersion();
                    }
                });
        KeyboardLayoutUtil.controlKeyboardLayout(rootView, mBtLogin, 0);
    }

    @Override
    public void start2Activity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // Only this overload adds fragmentIndex 0; the Intent overload starts exactly what the
        // presenter built.
        intent.putExtra("fragmentIndex", 0);
        startActivity(intent);
    }

    @Override
    public void start2Activity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 登录失败，重置按钮
     */
    @Override
    public void onError() {
        // Re-enables the button and returns its progress to 0 so another attempt can start.
        mBtLogin.setEnabled(true);
        mBtLogin.setProgress(0);
        super.dismissDialog();
    }

    @Override
    public void onSuccess() {
        super.dismissDialog();
    }

    @Override
    public void showLoadDialog() {
        super.showDialog();
    }

    @Override
    public void showLoadDialog(String loadingText) {
        super.showDialog(loadingText);
    }

    @Override
    public void isShowX(boolean isShow, ImageView imageView) {
        if (!isShow) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getUserName() {
        // All spaces are removed, not just those at the ends: " 12 34 56 " becomes "123456".
        return amEtLoginPhone.getText().toString().trim().replace(" ", "");
    }

    @Override
    public String getPassword() {
        // Only leading and trailing whitespace is trimmed; inner spaces stay part of the password.
        return mEtLoginPassword.getText().toString().trim();
    }

    /**
     * 点击处理事件
     *
     * @param v
     */
    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_account: // 一键删除用户名
                amEtLoginPhone.setText("");
                break;

            case R.id.iv_delete_pwd:    // 一键删除密码
                mEtLoginPassword.setText("");
                break;

            case R.id.forgetPwd:    // 忘记密码
                mPresenter.toForgetPwdActivity();
                break;

            case R.id.activateAccount:  // 激活账户
                mPresenter.toActivateAccount();
                break;

            case R.id.bt_login:         // 登录
                // Progress is set before validating; a failure resets it in onValidationFailed,
                // while a success reaches mPresenter.login() through onValidationSucceeded.
                mBtLogin.setProgress(50);
                validator.validate();
                break;
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        LogUtil.d(errors.toString());
        // Only the first error is shown, so with both fields invalid the user sees one message at
        // a time.
        ToastUtil.showToast(errors.get(0).getCollatedErrorMessage(this), R.drawable.icon_point);
        mBtLogin.setProgress(0);
    }

    @Override
    public void onValidationSucceeded() {
        mPresenter.login();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event, not auto-repeats, is taken over: it calls AppExit and
        // returns true, so the default handling that would just close this activity does not run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AppManager.getAppManager().AppExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }
}
