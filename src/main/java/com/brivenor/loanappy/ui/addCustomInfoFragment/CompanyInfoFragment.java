package com.brivenor.loanappy.ui.addCustomInfoFragment;

/**
 * Company page for merchant customers (cust_type "2"): the same fields and layout as the unit page.
 */
public class CompanyInfoFragment extends UnitInfoFragment {
}
