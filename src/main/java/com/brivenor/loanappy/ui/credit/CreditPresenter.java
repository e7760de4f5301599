/*
 * Drives the credit login step. getVerifyCode reads an ID card number and a loan key from the
 * activity's intent, asks the API for a picture code and shows it as a bitmap. creditAuth posts
 * the typed login name, password and picture code with that stored ID card. Both requests carry
 * isflag, which the presenter shares across calls and which a failed creditAuth switches to "2".
 * getVerifyCode must run before creditAuth, since only it fills mIdCard and apply_loan_key. A 200
 * reply opens the report screen for a result, and a 300 reply or the first error fetches a fresh
 * picture code.
 */
package com.brivenor.loanappy.ui.credit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.data.api.credit.CreditApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;
import com.brivenor.loanappy.ui.creditReport.CreditReportActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class CreditPresenter extends BasePresenter<CreditContract.View> implements CreditContract.Presenter {
    public CreditApi mCreditApi;
    private String mIdCard;
    /**
     * Sent with every request; it starts at "1", becomes "2" once a creditAuth request errors, and
     * keeps that value for later requests.
     */
    public String isflag = "1";
    /**
     * Counts creditAuth errors so that only the first one refetches the picture code; nothing
     * resets it.
     */
    private int errorNum = 0;
    /**
     * Read from the intent in getVerifyCode and forwarded to the report screen after a 200 reply.
     */
    private String apply_loan_key;

    @Inject
    public CreditPresenter(CreditApi creditApi) {
        mCreditApi = creditApi;
    }

    /**
     * Both extras are read again on each call, so a retry triggered from creditAuth reads the same
     * intent; if either is empty it shows a toast and asks AppManager to finish the activity
     * without sending a request.
     */
    @Override
    public void getVerifyCode() {
    	mView.showLoadDialog();
        mIdCard = mView.activityGetIntent().getStringExtra("data");
        apply_loan_key = mView.activityGetIntent().getStringExtra("apply_loan_key");
        if (TextUtils.isEmpty(mIdCard)) {
            ToastUtil.showToast("未获取到身份证号码");
            AppManager.getAppManager().finishActivity();
        } else if(TextUtils.isEmpty(apply_loan_key)){
            ToastUtil.showToast("未获取到订单号");
            AppManager.getAppManager().finishActivity();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("idCard", mIdCard);
                jsonObject.put("isflag", isflag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The reply's data is a Base64 string holding the picture code, and the subscription
            // is kept in mRxManager with the others.
            Subscription subscription = mCreditApi.getVerifyCode(jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>(mView,mActivity ,new HttpObserverInterface<String>() {
                        @Override
                        public void onSuccess(HttpResult<String> value) {
                            // A null payload leaves whatever picture is already shown.
                            if(value.getData()!=null){
                                String imgBase64 = value.getData();
                                // Base64.DEFAULT tolerates line breaks in the text, and
                                // BitmapFactory returns null for bytes it cannot decode.
                                byte[] imageBytes = Base64.decode(imgBase64, Base64.DEFAULT);
                                ((ImageView)mView.getView(R.id.img_credit_code)).setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
                            }
                        }
                        @Override
                        public void onFail() {

                        }
                    }));
            mRxManager.add(subscription);

        }

    }

    /**
     * Relies on mIdCard set by getVerifyCode; if it is still null, JSONObject.put drops the idCard
     * key instead of sending it.
     */
    @Override
    public void creditAuth() {
    	mView.showLoadDialog();
        JSONObject jsonObject = new JSONObject();
        // The login name is held as a final String so the success lambda can forward it to the
        // report screen.
        final String loginName=mView.getTextZ(R.id.et_credit_login_name).toString();
        try {
            jsonObject.put("loginName", loginName);
            jsonObject.put("password", mView.getTextZ(R.id.et_credit_login_password));
            jsonObject.put("picCode", mView.getTextZ(R.id.et_credit_code));
            jsonObject.put("idCard", mIdCard);
            jsonObject.put("isflag", isflag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only codes 200 and 300 get handling; any other code just closes the dialog.
        Subscription subscription = mCreditApi.creditAuth(jsonObject.toString()).subscribe(result -> {
        	mView.dismissDialog();
                        if (result.getCode() == 200) {
                            // Started with request code 1; on its own request error the report
                            // screen sets result code 2 with isflag "2" and finishes.
                            Intent intent = new Intent(mActivity, CreditReportActivity.class);
                            intent.putExtra("isflag", isflag);
                            intent.putExtra("data", mIdCard);
                            intent.putExtra("loginName",loginName);
                            intent.putExtra("apply_loan_key",apply_loan_key);
                            mActivity.startActivityForResult(intent, 1);
                        } else if (result.getCode() == 300) {
                            // A 300 reply shows the server message and fetches a new picture code,
                            // leaving isflag unchanged.
                            ToastUtil.showToast(result.getMessage(), R.drawable.icon_point);
                            getVerifyCode();
                        }
                    }
                , error -> {
                            // On the first error errorNum goes from 0 to 1, and since 1 <= 1 the
                            // code is refetched; a second error makes it 2 and only shows the
                            // toast.
                            errorNum++;
                            mView.dismissDialog();
                            ToastUtil.showToast("征信报告认证出错，重新认证！！", R.drawable.icon_point);
                            // Set before the refetch, so the new picture-code request and later
                            // auth requests carry "2".
                            isflag = "2";
                            if (errorNum <= 1) {
                                getVerifyCode();
                            }
                            error.getMessage();
                        }
                );
        mRxManager.add(subscription);
    }
}
