/*
 * Credit authorization screen that collects a login name, a password and an image verification
 * code, then hands off to CreditPresenter. On start it fetches a verification image. Tapping the
 * image fetches a new one, and tapping next runs field validation, which calls creditAuth on
 * success or toasts the first error on failure. The presenter reads the launch intent, which
 * carries the ID card number and the loan application key, through activityGetIntent.
 */
package com.brivenor.loanappy.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.commonlibrary.views.cirprobtn.CircularProgressButton;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.saripaar.Verification;
import com.brivenor.loanappy.saripaar.VerificationType;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.EventHelper;
import com.brivenor.loanappy.view.HeaderView;

import java.util.List;

public class CreditActivity extends BaseActivity<CreditPresenter> implements CreditContract.View {

    /**
     * All three text fields must be filled in, and they share one message, so the shown error
     * reads the same whichever field failed.
     */
    @Verification(message = "请完善征信信息", types = VerificationType.text)
    @Order(1)
    @Bind(R.id.et_credit_login_name)
    EditText mEtCreditLoginName;
    @Verification(message = "请完善征信信息", types = VerificationType.text)
    @Order(2)
    @Bind(R.id.et_credit_login_password)
    EditText mEtCreditLoginPassword;
    @Verification(message = "请完善征信信息", types = VerificationType.text)
    @Order(1)
    @Bind(R.id.et_credit_code)
    EditText mEtCreditCode;
    @Bind(R.id.img_credit_code)
    ImageView mImgCreditCode;
    @Bind(R.id.btn_credit_next)
    CircularProgressButton mBtnCreditNext;
    @Bind(R.id.header)
    HeaderView headerView;

    private String idcard ="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    protected void initInjector() {
        // Dagger fills mPresenter here, before initEventAndData uses it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        headerView.setLeftText("征信授权");
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
        EventHelper.click(this, mImgCreditCode, mBtnCreditNext);

        mPresenter.getVerifyCode();
    }

    public static void startActivity(Context context,String idcard,String loan_apply_key){
        // With an empty or null ID number the screen is not opened and only a toast is shown.
        // Otherwise the number goes under the key data and the loan key under apply_loan_key.
        if (TextUtils.isEmpty(idcard)){
            ToastUtil.showToast("未获取到身份证号码");
        }else {
            Intent intent=new Intent(context,CreditActivity.class);
            intent.putExtra("data",idcard);
            intent.putExtra("apply_loan_key", loan_apply_key);
            context.startActivity(intent);
        }
    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.img_credit_code://图形验证码
                mPresenter.getVerifyCode();
                break;

            case R.id.btn_credit_next://提交征信授权

                // validator.validate reports back through onValidationSucceeded or
                // onValidationFailed below.
                validator.validate();
                break;

            default:
                break;
        }

    }

    @Override
    public Intent activityGetIntent() {
        return getIntent();
    }

    @Override
    public void onValidationSucceeded() {
        mPresenter.creditAuth();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown.
        ToastUtil.showToast(errors.get(0).getCollatedErrorMessage(this), R.drawable.icon_point);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored whatever its request code. Request code 1 with data
        // sets the presenter's isflag to 2.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            mPresenter.isflag = "2";
        }
    }

}
