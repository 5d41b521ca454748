/*
 * Shows a list of photo file paths in a grid. getView reuses or inflates a cell, has Glide load
 * the file centre-cropped into it, and attaches fresh click, long-click and delete handlers that
 * close over this position. Because the handlers are set again on every bind, a recycled cell
 * reports its current position rather than an older one.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.List;

/**
 * Photo cells of the report grid: the picture, with a delete mark in its corner. Taps, long
 * presses and the delete mark go to the OnItemActionListener with the cell's position.
 */
public class GridAdapter extends BaseAdapter {

    /**
     * What a cell reports back.
     */
    public interface OnItemActionListener {
        void onImageClick(View v, int pos);

        void onImageLongClick(View v, int pos);

        /**
         * pos is the index into the photo path list as of the cell's last bind.
         */
        void onDeleteClick(View v, int pos);
    }

    private final List<String> photoPaths;
    private final Context context;
    /**
     * May stay null. Each handler checks it at tap time, so it can be set after the grid is
     * already shown.
     */
    private OnItemActionListener listener;

    public GridAdapter(List<String> photoPaths, Context context) {
        this.photoPaths = photoPaths;
        this.context = context;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return photoPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return photoPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_whh_grid, parent, false);
        }
        ImageView photo = (ImageView) convertView.findViewById(R.id.iv_grid_photo);
        ImageView delete = (ImageView) convertView.findViewById(R.id.iv_grid_delete);
        Glide.with(context).load(new File(photoPaths.get(position))).centerCrop().into(photo);
        photo.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(v, position);
            }
        });
        photo.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onImageLongClick(v, position);
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire for it.
            return true;
        });
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(v, position);
            }
        });
        return convertView;
    }
}
