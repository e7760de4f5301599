/*
 * Screen for one loan order's detail. It supplies the layout, has the activity component inject
 * its presenter, and forwards lifecycle points to that presenter. initEventAndData asks the
 * presenter to set up, and every onResume asks it to load the order detail again, so coming back
 * to the screen refreshes the figures. The presenter writes into the views by id, and the bound
 * fields below mirror those same ids.
 */
package com.brivenor.loanappy.ui.orderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.mobsandgeeks.saripaar.ValidationError;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;

import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Both start empty. type is taken from the launching intent's "type" extra, which is null when
     * the intent has none. loan_apply_key is taken from the apply_loan_key preference.
     */
    private String type = "", loan_apply_key = "";

    /**
     * Every id bound here must exist in activity_order_detail_info, because the binder treats all
     * of them as required.
     */
    @Bind(R.id.tv_loan_product)
    TextView mTvLoanProduct;
    @Bind(R.id.tv_loan_money)
    TextView mTvLoanMoney;
    @Bind(R.id.tv_loan_number)
    TextView mTvLoanNumber;
    @Bind(R.id.tv_audit_product)
    TextView mTvAuditProduct;
    @Bind(R.id.tv_audit_money)
    TextView mTvAuditMoney;
    @Bind(R.id.tv_audit_number)
    TextView mTvAuditNumber;
    @Bind(R.id.ll_order_detail_pihe)
    LinearLayout mLlOrderDetailPihe;
    @Bind(R.id.img_order_detail_progress)
    ImageView mImgOrderDetailProgress;
    @Bind(R.id.img_order_detail_line)
    ImageView mImgOrderDetailLine;
    @Bind(R.id.tv_order_detail_message)
    TextView mTvOrderDetailMessage;
    @Bind(R.id.tv_mounthPay_num)
    TextView tv_mounthPay_num;
    @Bind(R.id.tv_apply_time)
    TextView tvApplyTime;
    @Bind(R.id.tv_handle_time)
    TextView tvHandleTime;

    public OrderDetailActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_info;
    }

    @Override
    protected void initInjector() {
        // mPresenter is dereferenced in initEventAndData and onResume, so this injection has to
        // have supplied it before either runs.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The presenter reads the saved loan key here. The request made on resume depends on that
        // key and is skipped while it is empty.
        mPresenter.initData();
        type = getIntent().getStringExtra("type");
        // The stored value is cast straight to String, with an empty string given as the default.
        loan_apply_key = (String) CommonUtil.get4SP("apply_loan_key", "");
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so each return to the screen issues a
        // fresh detail request.
        mPresenter.initOrderDetailInfo();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        super.onValidationFailed(errors);
    }

    @Override
    public void onValidationSucceeded() {
    }

}
