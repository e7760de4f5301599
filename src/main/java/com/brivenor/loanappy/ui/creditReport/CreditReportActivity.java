/*
 * Screen for the second credit step, where the user enters a login name and a code. It binds its
 * views, prefills the login name through the presenter, and on the next button runs the validator,
 * whose success callback starts the presenter's request. Its intent comes either from
 * startActivity here or from the login step, and carries the ID card number, loan key and, in the
 * second case, loginName and isflag.
 */
package com.brivenor.loanappy.ui.creditReport;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

/**
 * 人行报告认证
 */
public class CreditReportActivity extends BaseActivity<CreditReportPresenter> implements CreditReportContract.View {
    /**
     * Order fixes the sequence in which fields are checked, so with both fields empty the name's
     * message is the first error and the one shown.
     */
    @Bind(R.id.et_credit_report_name)
    @Order(1)
    @Verification(message = "请输入登录名", types = VerificationType.text)
    EditText mEtCreditReportName;
    @Bind(R.id.et_credit_report_code)
    @Order(2)
    @Verification(message = "请输入人行验证码", types = VerificationType.text)
    EditText mEtCreditReportCode;
    @Bind(R.id.btn_credit_next)
    CircularProgressButton mBtnCreditNext;
    @Bind(R.id.header)
    HeaderView headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_report;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * initView copies the loginName extra into the name field, and the back button finishes the
     * activity through AppManager.
     */
    @Override
    protected void initEventAndData() {
        EventHelper.click(this, mBtnCreditNext);
        headerView.setLeftText("征信授权");
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
        mPresenter.initView();
    }

    /**
     * An empty idcard only shows a toast and the screen still opens; no isflag or loginName extra
     * is set on this path, so the presenter reads null for both.
     */
    public static void startActivity(Context context, String idcard, String loan_apply_key) {
        if (TextUtils.isEmpty(idcard)) {
            ToastUtil.showToast("未获取到身份证号码");
        }
        Intent intent = new Intent(context, CreditReportActivity.class);
        intent.putExtra("data", idcard);
        intent.putExtra("apply_loan_key", loan_apply_key);
        context.startActivity(intent);
    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.btn_credit_next:
                // validate() reports through onValidationSucceeded or onValidationFailed below.
                validator.validate();
                break;
        }
    }

    @Override
    public Intent activityGetIntent() {
        return getIntent();
    }

    @Override
    public void onValidationSucceeded() {
        mPresenter.creditInfo();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first validation error is shown.
        ToastUtil.showToast(errors.get(0).getCollatedErrorMessage(this), R.drawable.icon_point);
    }
}
