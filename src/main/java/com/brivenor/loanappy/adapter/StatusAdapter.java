/*
 * Binds loan order items to status rows showing order key, product type, customer name, amount,
 * term and an audit-status icon. It uses the same status-to-icon mapping as PullToRefreshAdapter.
 * Only the call button is a child click target, and whether it shows follows the public
 * havaCallIcon flag, read on each bind.
 */
package com.brivenor.loanappy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.utils.SplitUitl;

import java.util.ArrayList;

public class StatusAdapter extends BaseQuickAdapter<AddCustomInfoItemBean, BaseViewHolder> {

    /**
     * Defaults to false, which hides the call button. A change reaches only rows bound afterwards,
     * so set it before data is shown or refresh the list.
     */
    public boolean havaCallIcon = false;
    public StatusAdapter() {
        super(R.layout.item_order_status, new ArrayList<AddCustomInfoItemBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCustomInfoItemBean item) {
        // Call button taps go to the adapter's child click listener, whether or not the button is
        // visible.
        helper.addOnClickListener(R.id.call);

        helper.setText(R.id.orderID, item.apply_loan_key);
        helper.setText(R.id.product_type, SplitUitl.getCodeNameL2(item.loan_type));
        helper.setText(R.id.customName, item.cust_name);
        // Concatenation appends the unit, so 5000 shows as "5000元", and the term gets "期" on the
        // next line.
        helper.setText(R.id.applyNum, item.loan_amount + "元");
        helper.setText(R.id.loanTerm, item.loan_term + "期");
        // Status codes "1" to "12" each pick an icon; any other non-empty code gets a white
        // circle. An empty or null status clears the image.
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
                // Code "11" reuses the same refuse icon as "5".
                helper.setImageResource(R.id.status_img, R.drawable.status_refuse);
            } else if ("12".equals(item.audit_status)) {
                helper.setImageResource(R.id.status_img, R.drawable.status_defeated);
            } else {
                // Any other non-empty code gets the white circle, so an unexpected status still
                // shows an image.
                helper.setImageResource(R.id.status_img, R.drawable.shape_circle_white);
            }
        } else {
            // Resource 0 clears the image so a recycled row does not keep an old icon.
            helper.setImageResource(R.id.status_img, 0);
        }

        // Set on every bind so recycled rows follow the flag's current value.
        helper.setVisible(R.id.call,havaCallIcon);
    }
}
