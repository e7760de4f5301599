/*
 * Binds loan order items to list rows through BaseQuickAdapter, one layout per item. Each row
 * shows product type, customer name, amount, term, order key, insert date and an audit-status
 * icon. Four buttons are registered as child click targets, and the call button is visible on
 * every row.
 */
package com.brivenor.loanappy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.utils.SplitUitl;

import java.util.ArrayList;

public class PullToRefreshAdapter extends BaseQuickAdapter<AddCustomInfoItemBean, BaseViewHolder> {

    public PullToRefreshAdapter() {
        // Starts with an empty list rather than null until items are supplied.
        super(R.layout.item_order_addinfo, new ArrayList<AddCustomInfoItemBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCustomInfoItemBean item) {
        // Clicks on the call, addinfo, GiveUp and refluse views go to the adapter's child click
        // listener, not to the row click.
        helper.addOnClickListener(R.id.call);
        helper.addOnClickListener(R.id.addinfo);
        helper.addOnClickListener(R.id.GiveUp);
        helper.addOnClickListener(R.id.refluse);

        // The stored loan type code is shown through getCodeNameL2, not raw.
        helper.setText(R.id.product_type, SplitUitl.getCodeNameL2(item.loan_type));
        helper.setText(R.id.customName, item.cust_name);
        // String concatenation appends the unit, so an amount of 5000 shows as "5000元", and the
        // term on the next line gets "期" the same way.
        helper.setText(R.id.applyNum, item.loan_amount + "元");
        helper.setText(R.id.loanTerm, item.loan_term + "期");
        helper.setText(R.id.orderID, item.apply_loan_key);
        helper.setText(R.id.date, item.insert_date);

        // Status codes "1" to "12" each pick an icon, and "5" and "11" share the refuse icon. Any
        // other non-empty code gets a plain white circle. An empty or null status clears the image.
        if(item!= null && !TextUtils.isEmpty(item.audit_status))
        {
            //申请中
            if ("1".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.apply);
            } else if ("2".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.checking);
            } else if ("3".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_give_up);
            } else if ("4".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_cancel);
            } else if ("5".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_refuse);
            } else if ("6".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_reject);
            } else if ("7".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_pass);
            } else if ("8".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_sign);
            } else if ("9".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_crediting);
            } else if ("10".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_credit);
            } else if ("11".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_refuse);
            } else if ("12".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_defeated);
            } else {
                helper.setImageResource(R.id.status_img, R.drawable.shape_circle_white);
            }
        } else {
            // Resource 0 clears the image so a recycled row does not keep the previous order's
            // icon.
            helper.setImageResource(R.id.status_img, 0);
        }

        // Unlike StatusAdapter, this list has no flag, and the call button is shown on every row.
        helper.setVisible(R.id.call, true);
    }
}
