/*
 * Account activation form. Four inputs carry @Verification, and the activate button runs
 * validator.validate(); on success, account, password, phone number and verification code go to
 * the presenter's activateAccount. Leaving the account field triggers a presenter lookup that
 * fills the phone field. The get-code label asks the presenter for a code sent to that number, and
 * the presenter then drives the label's countdown text and color back through setYzmTime and
 * setYzmColor. The header back arrow and the login label both call AppManager's no-argument
 * finishActivity.
 */
package com.brivenor.loanappy.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.mobsandgeeks.saripaar.ValidationError;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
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

public class ActivateAccountActivity extends BaseActivity<ActivateAccountPresenter> implements ActivateAccountContract.View {

    @Bind(R.id.et_activate_account)
    @Verification(types = VerificationType.text)
    ClearEditText et_activate_account;
    /**
     * Filled by the presenter's account lookup, then read as the phone number for both the code
     * request and activation.
     */
    @Bind(R.id.et_activate_no)
    @Verification(types = VerificationType.text)
    TextView et_activate_no;
    @Bind(R.id.et_verification_code)
    @Verification(types = VerificationType.text)
    EditText et_verification_code;
    @Bind(R.id.et_login_password)
    @Verification(types = VerificationType.password, message = "密码格式必须为6-16位英文+数字", message2 = "密码格式必须为6-16位英文+数字")
    PassWordEditText mEtLoginPassword;
    @Bind(R.id.getYzmTv)
    TextView getYzmTv;
    @Bind(R.id.login)
    TextView loginTV;
    @Bind(R.id.bt_activate)
    Button bt_activate;
    @Bind(R.id.header)
    HeaderView header;
    @Bind(R.id.root)
    View rootView;

    @Override
    protected void initInjector() {
        // Asks the activity component to fill mPresenter; ActivateAccountActivity_MembersInjector
        // sets that field from its provider.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        EventHelper.click(this, getYzmTv, bt_activate, loginTV);
        header.hideCenterText();
        header.setLeftText(getResources().getString(R.string.jihuozhanghu));
        header.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
        // When the account field loses focus, for example as the user moves to the next input, the
        // lookup that fills et_activate_no starts; the presenter skips it when the account is
        // empty.
        et_activate_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mPresenter.findSalerBySalerNo();
                }
            }
        });
        // Hands the root, the activate button and 20 to KeyboardLayoutUtil for keyboard-driven
        // layout changes.
        KeyboardLayoutUtil.controlKeyboardLayout(rootView, bt_activate, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activate_account;
    }

    /**
     * Returns null rather than the typed account; the presenter reads the account field through
     * getTextZ instead.
     */
    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void start2Activity(Class c) {
    }

    @Override
    public void showPersionNo(String no) {
    }

    /**
     * Called by the presenter on each countdown tick with either the remaining-seconds text or the
     * original get-code label.
     */
    @Override
    public void setYzmTime(String str) {
        getYzmTv.setText(str);
    }

    @Override
    public void setYzmColor(int colorID) {
        // colorID is a color resource id, resolved here to a color value before it is applied.
        getYzmTv.setTextColor(getResources().getColor(colorID));
    }

    @Override
    public void setAccountLoseFous() {
        // Moves focus to the verification-code field; the presenter calls this when getYzm
        // receives an empty phone number.
        et_verification_code.setFocusable(true);
        et_verification_code.setFocusableInTouchMode(true);
        et_verification_code.requestFocus();
    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.getYzmTv:
                // Sends the phone field's text; the presenter ignores the tap while the label
                // shows a countdown instead of the get-code string.
                mPresenter.getYzm(et_activate_no.getText().toString());
                break;
            case R.id.login:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.bt_activate:
                // Runs the annotated-field checks, which end in onValidationSucceeded or
                // onValidationFailed.
                validator.validate();
                break;
            case R.id.forgetPwd:
                mPresenter.toForgetPwdActivity();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Argument order must match activateAccount: account, password, phone number, verification
        // code.
        mPresenter.activateAccount(et_activate_account.getText().toString(), mEtLoginPassword.getText().toString(), et_activate_no.getText().toString(), et_verification_code.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        LogUtil.d(errors.toString());
        if (errors != null && errors.size() > 0) {
            String errorStr = "";
            // Only the first error is reported, and its view id picks the message; for example, a
            // failing verification-code field shows the yzm_null string.
            switch (errors.get(0).getView().getId()) {
                case R.id.et_activate_account:
                    errorStr = getString(R.string.account_null);
                    break;
                case R.id.et_activate_no:
                    errorStr = getString(R.string.personNo_null);
                    break;
                case R.id.et_verification_code:
                    errorStr = getString(R.string.yzm_null);
                    break;
                case R.id.et_login_password:
                    errorStr = "密码格式必须为6-16位英文+数字";
                    break;
            }
            // An error on a view not listed above leaves errorStr empty, so no toast is shown.
            if (!TextUtils.isEmpty(errorStr))
                ToastUtil.showToast(errorStr, R.drawable.icon_point);
        }
    }
}
