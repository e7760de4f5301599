/*
 * Copies seven loan fields of the order into text views. Loan type and loan intent pass through
 * SplitUitl.getCodeNameL2 first, and the other five are shown as the raw strings from the bean.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.view.View;
import android.widget.TextView;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.utils.SplitUitl;

/**
 * Shows the order's loan fields.
 */
public class LoanInfoFragment extends OrderInfoFragment {

    public LoanInfoFragment() {
        // Required empty public constructor
    }

    public static LoanInfoFragment newInstance() {
        return new LoanInfoFragment();
    }

    /**
     * Runs whenever the order or the view arrives second, and again on each later setData; each
     * call overwrites every field.
     */
    @Override
    protected void showData(View view) {
        ((TextView) view.findViewById(R.id.tv_loan_key)).setText(orderDetailBean.apply_loan_key);
        ((TextView) view.findViewById(R.id.tv_loan_type)).setText(SplitUitl.getCodeNameL2(orderDetailBean.loan_type));
        ((TextView) view.findViewById(R.id.tv_loan_amount)).setText(orderDetailBean.loan_amount);
        ((TextView) view.findViewById(R.id.tv_loan_term)).setText(orderDetailBean.loan_term);
        ((TextView) view.findViewById(R.id.tv_loan_intent)).setText(SplitUitl.getCodeNameL2(orderDetailBean.loan_intent));
        ((TextView) view.findViewById(R.id.tv_month_pay)).setText(orderDetailBean.month_pay_amt);
        ((TextView) view.findViewById(R.id.tv_insert_date)).setText(orderDetailBean.insert_date);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every tv_ id used above, or findViewById returns null and the
        // setText call throws.
        return R.layout.fragment_loan_info;
    }
}
