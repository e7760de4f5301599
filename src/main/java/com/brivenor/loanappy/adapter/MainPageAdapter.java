/*
 * Adapts a caller-owned list of MainPageAdapterBean to grid cells, one per element in list order,
 * reusing each cell's views through a ViewHolder stored in the view tag.
 */
package com.brivenor.loanappy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.MainPageAdapterBean;
import com.brivenor.loanappy.view.RedTipView;

import java.util.ArrayList;

/**
 * The main screen's grid adapter: icon, title and a red badge that shows only while messgeNum is above 0.
 */
public class MainPageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; changes made by the caller show after notifyDataSetChanged.
     */
    private ArrayList<MainPageAdapterBean> datas;

    public MainPageAdapter(Context context, ArrayList<MainPageAdapterBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled cell already carries its holder, so only new cells inflate the layout and
        // look up views.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_page, parent, false);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.item_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.item_title);
            viewHolder.tip = (RedTipView) convertView.findViewById(R.id.item_tip);
            convertView.setTag(viewHolder);
        }
        MainPageAdapterBean bean = datas.get(position);
        // imgId must be a drawable resource id, since it goes to setImageResource.
        viewHolder.icon.setImageResource(bean.imgId);
        viewHolder.title.setText(bean.title);
        // The count is turned into a String before setText, e.g. 3 shows "3".
        viewHolder.tip.setText(String.valueOf(bean.messgeNum));
        // 0 or any negative count hides the badge, and GONE frees its space; this runs on every
        // bind, so a reused cell never keeps an old badge.
        viewHolder.tip.setVisibility(bean.messgeNum > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        public ImageView icon;
        public TextView title;
        public RedTipView tip;
    }
}
