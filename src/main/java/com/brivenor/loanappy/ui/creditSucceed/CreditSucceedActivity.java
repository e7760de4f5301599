/*
 * Shows a screen with a header and a single progress-style button. initEventAndData sends button
 * clicks through EventHelper to processClick, which asks AppManager to finish this screen along
 * with CreditReportActivity and CreditActivity. The header's back arrow instead calls AppManager's
 * no-argument finishActivity.
 */
package com.brivenor.loanappy.ui.creditSucceed;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.brivenor.commonlibrary.views.cirprobtn.CircularProgressButton;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.ui.credit.CreditActivity;
import com.brivenor.loanappy.ui.creditReport.CreditReportActivity;
import com.brivenor.loanappy.utils.EventHelper;
import com.brivenor.loanappy.view.HeaderView;

public class CreditSucceedActivity extends BaseActivity<CreditSucceedPresenter> implements CreditSucceedContract.View {

    @Bind(R.id.btn_credit_succeed_back)
    CircularProgressButton mBtnCreditSucceedBack;
    @Bind(R.id.header)
    HeaderView headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_succeed;
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {
        EventHelper.click(this, mBtnCreditSucceedBack);
        headerView.setLeftText("征信授权");
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.btn_credit_succeed_back:
                // Finishing all three classes means one press leaves the credit flow rather than
                // just this screen.
                AppManager.getAppManager().finishActivity(CreditSucceedActivity.class);
                AppManager.getAppManager().finishActivity(CreditReportActivity.class);
                AppManager.getAppManager().finishActivity(CreditActivity.class);
        }
    }

    @Override
    public Intent activityGetIntent() {
        // Returns null, so callers get no intent from this view.
        return null;
    }
}
