/*
 * Shows product names as radio buttons where only the row at selectIndex is checked, so the list
 * acts as a single choice. A click stores its row in selectIndex, redraws all rows through
 * notifyDataSetChanged, then calls the ItemClick listener. A second list, alldatas, set through
 * upDateAllData, disables and greys rows whose entry has is_usable equal to "0". It is read at the
 * same position as datas, so the two lists are indexed in step.
 */
package com.brivenor.loanappy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.CreateProductBean;

import java.util.ArrayList;

public class CreateProductAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<String> datas;
    /**
     * Starts at 0, so the first row is checked before any click.
     */
    private int selectIndex = 0;
    private ItemClick itemClick;
    private ArrayList<CreateProductBean> alldatas;
    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public CreateProductAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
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
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_createproduct, null, true);
            viewHolder.rb = (RadioButton) convertView.findViewById(R.id.product_rb);
            // Keeps the layout's own background so a row that was greyed can get it back when its
            // product is usable again.
            viewHolder.background = viewHolder.rb.getBackground();
            convertView.setTag(viewHolder);
        }
        // When alldatas is null or empty, the enabled state and colours stay as the recycled view
        // last had them.
        if(alldatas!=null&&alldatas.size()!=0&&alldatas.get(position)!=null){
            if(alldatas.get(position).is_usable!=null&&alldatas.get(position).is_usable.equals("0")){
                //置灰
                viewHolder.rb.setEnabled(false);
                viewHolder.rb.setBackgroundResource(R.drawable.shape_product_unable);
                viewHolder.rb.setTextColor(Color.parseColor("#CFCFCF"));
            } else {
                // A reused row may have been greyed for an unusable product.
                viewHolder.rb.setEnabled(true);
                viewHolder.rb.setBackground(viewHolder.background);
                viewHolder.rb.setTextColor(context.getResources().getColor(R.color.black_000));
            }
        }
        viewHolder.rb.setText(datas.get(position));
        // A new listener is set on each bind, so the captured position matches the row's current
        // item after reuse.
        viewHolder.rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored and a redraw requested before the listener runs, so the
                // listener sees the new index.
                setSelectIndex(position);
                if (itemClick!=null){
                    itemClick.click(position);
                }
            }
        });
        // The checked state comes only from selectIndex. For example, after a click on row 2, rows
        // 0 and 1 rebind unchecked and row 2 checked.
        if (position==selectIndex) {
            viewHolder.rb.setChecked(true);
        } else {
            viewHolder.rb.setChecked(false);
        }
        return convertView;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    class ViewHolder {

        public RadioButton rb;
        public Drawable background;

    }

    public interface ItemClick {
        public void click(int position);
    }

    /**
     * selectIndex is not reset, so with index 3 and a new list of two names no row is checked.
     */
    public void upDateData(ArrayList<String> datas)
    {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void upDateAllData(ArrayList<CreateProductBean> datas)
    {
        this.alldatas= datas;
        notifyDataSetChanged();
    }


}
