/*
 * Fills one list row per contact of an order with the contact's name, relation, phone and a
 * known/unknown label. Inflated rows are reused through a ViewHolder kept in the view's tag. The
 * adapter reads the list the caller passed in, so the caller must call notifyDataSetChanged after
 * changing it.
 */
package com.brivenor.loanappy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.utils.SplitUitl;

import java.util.ArrayList;

public class ContactInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public and held by reference, so outside code can swap or edit the rows that getView reads.
     */
    public ArrayList<OrderDetailBean.ContactBean> datas;

    public ContactInfoAdapter(Context context, ArrayList<OrderDetailBean.ContactBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row that already carries its ViewHolder, so
        // findViewById runs only once per inflated view.
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            // With a null root the attach flag has no effect, and the row is returned unattached
            // for the list to add itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_userinfo, null, true);
            viewHolder.persionName = (TextView) convertView.findViewById(R.id.persionName);
            viewHolder.relation = (TextView) convertView.findViewById(R.id.relation);
            viewHolder.tel = (TextView) convertView.findViewById(R.id.tel);
            viewHolder.know = (TextView) convertView.findViewById(R.id.know);

            // The tag must be set here, or the cast on reuse would yield null.
            convertView.setTag(viewHolder);
        }
        // Every field is rewritten on each bind, because a recycled row still shows the previous
        // contact's text.
        viewHolder.persionName.setText(datas.get(position).contact_name);
        // The raw relation code is shown through getCodeNameL2, not as stored.
        viewHolder.relation.setText(SplitUitl.getCodeNameL2(datas.get(position).contact_rel));
        viewHolder.tel.setText(datas.get(position).contact_mobile);

        // is_known first goes through getCodeNameL1. Only a result of "1" or "0" sets a text; any
        // other clears it.
        if("1".equals(SplitUitl.getCodeNameL1(datas.get(position).is_known)))
        {
            viewHolder.know.setText("知悉");
        }else if("0".equals(SplitUitl.getCodeNameL1(datas.get(position).is_known)))
        {
            viewHolder.know.setText("不知悉");
        }else {
            viewHolder.know.setText("");
        }
        return convertView;
    }

    /**
     * Caches the four text views of one row so rebinding skips view lookups.
     */
    class ViewHolder {
        public TextView persionName;
        public TextView relation;
        public TextView tel;
        public TextView know;
    }

}
