/*
 * Backs a list whose row count comes from the category names rather than the images. For each row,
 * getView maps the name to a code, scans the shared datas list for matching images, and shows the
 * count, the first match as thumbnail and a delete button that hands that image to the caller's
 * listener. addItem and deleteItem edit datas and refresh every row.
 */
package com.brivenor.loanappy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.utils.DataDictionaryUtil;
import com.brivenor.loanappy.utils.SplitUitl;

import java.util.ArrayList;

/**
 * One cell per upload category, in the order of infoTypes: the category name, how many images it
 * holds and the first of them. datas is the caller's own list, holding the images of every
 * category; each image belongs to the cell whose name maps to its typeCode.
 */
public class AddInfoImgAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public and held by reference: edits made here or by the caller both show after
     * notifyDataSetChanged.
     */
    public ArrayList<AddInfoImg4AdapterBean> datas;
    private String[] infoTypes;
    /**
     * Must be set before a delete is tapped, or the click throws NullPointerException.
     */
    private DeleteOnclickInterface deleteOnclickInterface;

    public AddInfoImgAdapter(Context context, ArrayList<AddInfoImg4AdapterBean> datas, String[] infoTypes) {
        this.context = context;
        this.datas = datas;
        this.infoTypes = infoTypes;
    }

    public void addItem(AddInfoImg4AdapterBean bean) {
        datas.add(bean);
        notifyDataSetChanged();
    }

    public void deleteItem(AddInfoImg4AdapterBean bean) {
        // Removes the first element equal to bean by equals().
        datas.remove(bean);
        notifyDataSetChanged();
    }

    public void setDeleteOnclickInterface(DeleteOnclickInterface deleteOnclickInterface) {
        this.deleteOnclickInterface = deleteOnclickInterface;
    }

    @Override
    public int getCount() {
        // Adding or deleting an image changes counts and thumbnails but never the number of rows.
        return infoTypes.length;
    }

    @Override
    public Object getItem(int position) {
        // The category name, not an image.
        return infoTypes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row keeps its holder in the tag, saving the findViewById calls.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_info_img, parent, false);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.count = (TextView) convertView.findViewById(R.id.count);
            viewHolder.delete = (TextView) convertView.findViewById(R.id.delete);
            convertView.setTag(viewHolder);
        }
        // The images of this cell's category; the first one is the thumbnail.
        String code = DataDictionaryUtil.getUploadImgTypeByStr(infoTypes[position]);
        AddInfoImg4AdapterBean first = null;
        int count = 0;
        for (AddInfoImg4AdapterBean bean : datas) {
            // code must be non-null; it is compared with what SplitUitl.getCodeNameL1 returns for
            // each typeCode. With three images of this category, first is the earliest of them in
            // datas and count ends at 3.
            if (code.equals(SplitUitl.getCodeNameL1(bean.typeCode))) {
                if (first == null) {
                    first = bean;
                }
                count++;
            }
        }
        viewHolder.title.setText(infoTypes[position]);
        viewHolder.count.setText(count + "张");
        if (first == null) {
            // Glide.clear stops any load still bound to a recycled view, so another row's image
            // cannot land here after the placeholder is set.
            Glide.clear(viewHolder.img);
            viewHolder.img.setImageResource(R.drawable.icon_point);
            // INVISIBLE keeps the button's space, and an invisible view takes no clicks, so a
            // listener left from an earlier binding cannot fire.
            viewHolder.delete.setVisibility(View.INVISIBLE);
        } else {
            MyApp.getApplication().getmImageLoader().loadImage(first.imgAddr, viewHolder.img, true, "MODE_BIG");
            viewHolder.delete.setVisibility(View.VISIBLE);
            // Final copy for the listener; a delete always targets the thumbnail, the first image
            // of the category.
            final AddInfoImg4AdapterBean shown = first;
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOnclickInterface.deleteImg(shown);
                }
            });
        }
        return convertView;
    }

    public interface DeleteOnclickInterface {
        void deleteImg(AddInfoImg4AdapterBean item);
    }

    class ViewHolder {
        public ImageView img;
        public TextView title;
        public TextView count;
        public TextView delete;
    }
}
