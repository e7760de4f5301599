/*
 * Sends the second credit step. creditInfo reads isflag, the ID card number and the loan key from
 * the view's intent, checks the last two, and posts them with the typed login name and message
 * code. On 200 it posts an event through mRxManager and opens the success screen, and on 300 it
 * shows the server message. On error it hands isflag "2" back as result code 2 and finishes.
 * initView only prefills the login name.
 */
package com.brivenor.loanappy.ui.creditReport;

import android.content.Intent;
import android.text.TextUtils;

import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.data.api.creditReport.CreditReportApi;
import com.brivenor.loanappy.injector.PerActivity;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.creditSucceed.CreditSucceedActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

@PerActivity
public class CreditReportPresenter extends BasePresenter<CreditReportContract.View> implements CreditReportContract.Presenter {
    public CreditReportApi mCreditReportApi;
    private String idcard;
    private String apply_loan_key;
    private String isflag = "1";//认证失败标识为打开认证页面，重新刷新图片
    @Inject
    public CreditReportPresenter(CreditReportApi creditReportApi) {
        mCreditReportApi = creditReportApi;
    }

    @Override
    public void creditInfo() {
        // The field's default is overwritten on each call; with no isflag extra it becomes null,
        // and JSONObject.put then leaves the key out.
        isflag = mView.activityGetIntent().getStringExtra("isflag");
        idcard = mView.activityGetIntent().getStringExtra("data");
        apply_loan_key = mView.activityGetIntent().getStringExtra("apply_loan_key");
        if (TextUtils.isEmpty(idcard)) {
            ToastUtil.showToast("未获取到身份证号码");
            AppManager.getAppManager().finishActivity();
            return;
        }
        if(TextUtils.isEmpty(apply_loan_key)){
            ToastUtil.showToast("未获取到订单号");
            AppManager.getAppManager().finishActivity();
            return;
        }
        // The dialog is shown only after both checks pass, so an early return has no dialog to
        // close.
        mView.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idCard", idcard);
            jsonObject.put("isflag", isflag);
            jsonObject.put("loginName", mView.getTextZ(R.id.et_credit_report_name));
            jsonObject.put("messageCode", mView.getTextZ(R.id.et_credit_report_code));
            jsonObject.put("apply_loan_key",apply_loan_key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscription = mCreditReportApi.creditInfo(jsonObject.toString())
                .subscribe(result -> {
                            if (result.getCode() == 200) {
                                // Broadcasts this value under this tag through mRxManager before
                                // the success screen opens.
                                mRxManager.post("AddInfo_SQ_MSG", "AddInfo_SQ_ZX");
                                Intent intent = new Intent(mActivity, CreditSucceedActivity.class);
                                mActivity.startActivity(intent);
                            } else if (result.getCode() == 300) {
                            	mView.dismissDialog();
                                ToastUtil.showToast(result.getMessage(), R.drawable.icon_point);
                            }
                        }
                , error -> {
                            ToastUtil.showToast("征信报告认证出错，请重新刷新图片验证码，重新认证！！", R.drawable.icon_point);
                            // When the login step opened this screen for a result, it receives
                            // result code 2 and isflag "2"; when this screen was opened through
                            // startActivity, Android drops the result.
                            Intent intent = new Intent();
                            intent.putExtra("isflag", "2");
                            mActivity.setResult(2, intent);
                            mActivity.finish();
                        }
                );
        mRxManager.add(subscription);
    }

    @Override
    public void initView() {
        // loginName is set only when the login step opened this screen; otherwise setText receives
        // null.
        String loginName=mView.activityGetIntent().getStringExtra("loginName");
        mView.setText(R.id.et_credit_report_name, loginName);
    }
}
