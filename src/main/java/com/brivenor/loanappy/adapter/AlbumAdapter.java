/*
 * Backs a grid with two caller-owned lists and a selection list. getItem turns a position into a
 * server entry, a local entry or null for the add cell; getView binds each case and installs
 * handlers that open the big image, toggle selection or report to the ImageCilcikListener.
 * setShowCheckBox alone does not refresh the grid; the long-press path calls notifyDataSetChanged
 * itself.
 */
package com.brivenor.loanappy.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.IdUrlBean;
import com.brivenor.loanappy.ui.showBigImg.ShowBigImgActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Album grid: the server images (urls), then the local ones (localImgs), then an add cell that is
 * hidden in delete mode. A long press enters delete mode with that image selected; in delete mode a
 * tap selects or deselects, otherwise it opens the big image.
 */
public class AlbumAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * The caller's lists, held by reference; the getters return these same lists, so edits need
     * notifyDataSetChanged afterwards.
     */
    private ArrayList<IdUrlBean> urls;
    private ArrayList<IdUrlBean> localImgs;
    /**
     * The selected entries, the same objects as in urls/localImgs. Kept when delete mode ends, so
     * callers can remove them after the delete request.
     */
    private List<IdUrlBean> deleteIds = new ArrayList<>();
    /**
     * true is delete mode: checkboxes are visible and the add cell is dropped from the count.
     */
    private boolean showCheckBox = false;
    /**
     * Required: the add cell and entering delete mode call it without a null check.
     */
    private ImageCilcikListener cilcikListener;

    public AlbumAdapter(Context context, Activity activity, ArrayList<IdUrlBean> urls, ArrayList<IdUrlBean> localImgs) {
        this.activity = activity;
        this.urls = urls;
        this.localImgs = localImgs;
    }

    public void setCilcikListener(ImageCilcikListener cilcikListener) {
        this.cilcikListener = cilcikListener;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        // Changes the mode only; call notifyDataSetChanged afterwards so cells and the count
        // follow.
        this.showCheckBox = showCheckBox;
    }

    public List<IdUrlBean> getDeleteIds() {
        return deleteIds;
    }

    public ArrayList<IdUrlBean> getUrls() {
        return urls;
    }

    public ArrayList<IdUrlBean> getLocalImgs() {
        return localImgs;
    }

    @Override
    public int getCount() {
        // With 3 server and 2 local images this is 6 normally, the last cell being the add cell,
        // and 5 in delete mode.
        return urls.size() + localImgs.size() + (showCheckBox ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        // Same example: positions 0-2 are urls, 3 and 4 are localImgs.get(0) and get(1), and 5 is
        // past both lists, so it returns null for the add cell.
        return position < urls.size() ? urls.get(position)
                : position < urls.size() + localImgs.size() ? localImgs.get(position - urls.size()) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_album, parent, false);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.check = (CheckBox) convertView.findViewById(R.id.check);
            viewHolder.add = (TextView) convertView.findViewById(R.id.add);
            convertView.setTag(viewHolder);
        }
        // null marks the add cell.
        final IdUrlBean bean = (IdUrlBean) getItem(position);
        if (bean == null) {
            // The add cell.
            Glide.clear(viewHolder.img);
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.check.setVisibility(View.GONE);
            viewHolder.add.setVisibility(View.VISIBLE);
            // Drops the long-press handler an image cell may have left on this recycled view.
            convertView.setOnLongClickListener(null);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cilcikListener.showDialog();
                }
            });
            return convertView;
        }
        viewHolder.add.setVisibility(View.GONE);
        viewHolder.img.setVisibility(View.VISIBLE);
        MyApp.getApplication().getmImageLoader().loadImage(bean.url, viewHolder.img, true, "MODE_BIG");
        viewHolder.check.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // Check state is rebuilt from deleteIds by equals, since the recycled checkbox may still
        // show another image's state.
        viewHolder.check.setChecked(deleteIds.contains(bean));
        final CheckBox check = viewHolder.check;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showCheckBox) {
                    // Toggles membership and then syncs only this checkbox, so no full refresh is
                    // needed.
                    if (deleteIds.contains(bean)) {
                        deleteIds.remove(bean);
                    } else {
                        deleteIds.add(bean);
                    }
                    check.setChecked(deleteIds.contains(bean));
                } else {
                    ShowBigImgActivity.startActivity(activity, bean.url);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!showCheckBox) {
                    // A long press starts a fresh selection holding just the pressed image,
                    // dropping any left from an earlier delete round.
                    deleteIds.clear();
                    deleteIds.add(bean);
                    setShowCheckBox(true);
                    // The refresh makes every cell show its checkbox and removes the add cell.
                    notifyDataSetChanged();
                    cilcikListener.onDelete();
                }
                // Returning true consumes the press, so the click handler does not also fire.
                return true;
            }
        });
        return convertView;
    }

    public interface ImageCilcikListener {
        /**
         * The add cell was tapped.
         */
        void showDialog();

        /**
         * Delete mode was entered.
         */
        void onDelete();
    }

    class ViewHolder {
        public ImageView img;
        public CheckBox check;
        public TextView add;
    }
}
