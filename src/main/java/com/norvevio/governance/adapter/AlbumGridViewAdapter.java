/*
 * Backs a GridView of ImageItem cells, reusing each cell's views through a ViewHolder kept in the
 * view's tag. getView reads the item, loads its file into the drawee, and sets the toggle and
 * check mark from whether the item is in selectedDataList. The adapter holds the caller's own
 * lists, so whatever the click listener adds to or removes from the selected list shows on the
 * next getView.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ToggleButton;

import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

/**
 * Grid of the phone's photos for MyAlbumActivity. Each cell shows the photo, a toggle over it and
 * a check mark that is visible while the photo is in the selected list. A tap on the toggle is
 * handed to the OnItemClickListener, which decides whether the selection may change.
 */
public class AlbumGridViewAdapter extends BaseAdapter {

    private Activity mContext;
    private List<ImageItem> dataList;
    /**
     * The same list object the caller passed, not a copy; getView only reads it.
     */
    private List<ImageItem> selectedDataList;
    private OnItemClickListener mOnItemClickListener;

    public AlbumGridViewAdapter(Activity context, List<ImageItem> dataList, List<ImageItem> selectedDataList) {
        this.mContext = context;
        this.dataList = dataList;
        this.selectedDataList = selectedDataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot, not an item, once dataList changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A fresh cell is inflated and its holder stored as the tag; a recycled cell hands its
        // holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.plugin_camera_select_imageview, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.image_view);
            viewHolder.toggleButton = (ToggleButton) convertView.findViewById(R.id.toggle_button);
            viewHolder.choosetoggle = (Button) convertView.findViewById(R.id.choosedbt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageItem item = dataList.get(position);
        if (item.imagePath != null) {
            // The local path is turned into a file Uri for the drawee.
            viewHolder.imageView.setImageURI(Uri.fromFile(new File(item.imagePath)));
        }
        // Membership goes through List.contains, so it follows ImageItem's equals.
        boolean selected = selectedDataList.contains(item);
        viewHolder.toggleButton.setChecked(selected);
        viewHolder.choosetoggle.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The listener is set on every bind so a recycled cell reports its current position.
        viewHolder.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    ToggleButton toggleButton = (ToggleButton) v;
                    // ToggleButton flips its own checked state before click listeners run, so
                    // isChecked is the state after the tap; the check-mark button is passed along
                    // for the listener to show or hide.
                    mOnItemClickListener.onItemClick(toggleButton, position, toggleButton.isChecked(), viewHolder.choosetoggle);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    private class ViewHolder {
        SimpleDraweeView imageView;
        ToggleButton toggleButton;
        Button choosetoggle;
    }

    public interface OnItemClickListener {
        void onItemClick(ToggleButton view, int position, boolean isChecked, Button chooseBt);
    }
}
