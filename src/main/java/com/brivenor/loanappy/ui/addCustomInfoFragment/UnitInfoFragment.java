/*
 * Fills the unit page from the order: plain strings go straight into text views, and coded values
 * pass through SplitUitl.getCodeNameL2 first. The three industry levels are joined with single
 * spaces, and the four address parts are concatenated with no separator. CompanyInfoFragment
 * reuses all of this unchanged.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.view.View;
import android.widget.TextView;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.utils.SplitUitl;

/**
 * Shows the customer's work unit.
 */
public class UnitInfoFragment extends OrderInfoFragment {

    public UnitInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Static, so CompanyInfoFragment.newInstance() resolves here and returns a UnitInfoFragment; a
     * company page has to be built with new CompanyInfoFragment().
     */
    public static UnitInfoFragment newInstance() {
        return new UnitInfoFragment();
    }

    @Override
    protected void showData(View view) {
        // Local alias; showData only runs when the field is non-null.
        OrderDetailBean bean = orderDetailBean;
        ((TextView) view.findViewById(R.id.tv_comp_name)).setText(bean.comp_name);
        ((TextView) view.findViewById(R.id.tv_industry)).setText(SplitUitl.getCodeNameL2(bean.industry_level_one) + " "
                + SplitUitl.getCodeNameL2(bean.industry_level_two) + " " + SplitUitl.getCodeNameL2(bean.industry_level_three));
        // Joined in the order province, city, area, street.
        ((TextView) view.findViewById(R.id.tv_comp_address)).setText(SplitUitl.getCodeNameL2(bean.comp_prov)
                + SplitUitl.getCodeNameL2(bean.comp_city) + SplitUitl.getCodeNameL2(bean.comp_area) + SplitUitl.getCodeNameL2(bean.comp_town));
        ((TextView) view.findViewById(R.id.tv_comp_dept)).setText(bean.comp_dept);
        ((TextView) view.findViewById(R.id.tv_comp_job)).setText(SplitUitl.getCodeNameL2(bean.comp_job));
        ((TextView) view.findViewById(R.id.tv_comp_mobile)).setText(bean.comp_mobile);
        ((TextView) view.findViewById(R.id.tv_work_time)).setText(SplitUitl.getCodeNameL2(bean.work_time));
        ((TextView) view.findViewById(R.id.tv_month_salary)).setText(bean.month_salary);
        ((TextView) view.findViewById(R.id.tv_other_salary)).setText(bean.other_salary);
        ((TextView) view.findViewById(R.id.tv_register_date)).setText(bean.register_date);
        ((TextView) view.findViewById(R.id.tv_stock_rate)).setText(bean.stock_rate);
    }

    @Override
    protected int getLayoutId() {
        // CompanyInfoFragment inherits this layout too, so changing an id here affects both pages.
        return R.layout.fragment_unit_info;
    }
}
