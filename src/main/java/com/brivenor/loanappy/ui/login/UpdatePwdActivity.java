/*
 * Screen for changing a password. A click on the edit button validates the two password fields,
 * and a failure shows one toast for the first bad field. A success hands off to the injected
 * UpdatePwdPresenter, which reads both texts back through getOldPwd and getNewPwd. The header's
 * back control finishes the activity through AppManager.
 */
package com.brivenor.loanappy.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.mobsandgeeks.saripaar.ValidationError;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.saripaar.Verification;
import com.brivenor.loanappy.saripaar.VerificationType;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.EventHelper;
import com.brivenor.loanappy.view.HeaderView;
import com.brivenor.loanappy.view.PassWordEditText;

import java.util.List;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {

    /**
     * Both password fields carry a Verification rule with the same message; the old one uses type
     * text and the new one type password, so only their rule types differ.
     */
    @Verification(
            message = "请输入6-16位数密码",
            types = VerificationType.text)
    @Bind(R.id.et_oldpwd)
    PassWordEditText et1_old;
    @Verification(
            message = "请输入6-16位数密码",
            types = VerificationType.password
            )
    @Bind(R.id.et_newpwd)
    PassWordEditText et2_new;
    @Bind(R.id.edit)
    Button edit;
    @Bind(R.id.header)
    HeaderView headerView;

    /**
     * Opens this screen from any Context with a plain Intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The edit button is handed to EventHelper.click here, and processClick below starts
        // validation in its R.id.edit case.
        EventHelper.click(this, edit);
        headerView.setLeftText(getResources().getString(R.string.updatepwd));
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getAppManager().finishActivity();
            }
        });
    }


    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                // The result comes back through onValidationFailed or onValidationSucceeded, and
                // in this class the password request is sent only from the latter.
                validator.validate();
                break;
        }
    }

    @Override
    public String getOldPwd() {
        return et1_old.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return et2_new.getText().toString();
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is reported. A null or empty list shows nothing, and an error on a
        // view other than the two password fields leaves errorStr empty, so no toast appears.
        if (errors != null && errors.size() > 0) {
            String errorStr = "";
            switch (errors.get(0).getView().getId()) {
                case R.id.et_oldpwd:
                    errorStr = getString(R.string.oldpwd_null);
                    break;
                case R.id.et_newpwd:
                    errorStr = getString(R.string.newpwd_null)+",密码格式必须为6-16位英文+数字";
                    break;
            }
            if (!TextUtils.isEmpty(errorStr)) {
                ToastUtil.showToast(errorStr, R.drawable.icon_point);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        mPresenter.updatePwd();
    }
}
