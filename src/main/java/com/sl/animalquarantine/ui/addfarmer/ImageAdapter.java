/*
 * Shows photos from a list of path strings, each numbered from 1. When showAddButton is true, each
 * photo also gets a delete button and an add tile follows the photos. Glide loads each path as a
 * local file, a full URL or a path relative to the AqUrl of AppConfig. Taps go to listener objects
 * that are given this adapter: PhotoOpenClickListener for a photo, ImageItemClickListener for
 * delete and AddPhotoClickListener for the add tile.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine_js.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.PhotoViewHolder> {
    Context context;
    List<String> paths;
    private boolean showAddButton;

    public ImageAdapter(Context context, List<String> paths, boolean showAddButton) {
        this.context = context;
        this.paths = paths;
        this.showAddButton = showAddButton;
    }

    @Override
    public int getItemCount() {
        // The add tile takes one extra slot after the photos, so 3 paths with showAddButton give 4
        // items, and the last of these is the tile.
        if (showAddButton) {
            return paths.size() + 1;
        } else
            return paths.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1, the add tile, and only when showAddButton is set;
        // every other position is a photo of type 0.
        if (showAddButton && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    AddButtonListener addListener;

    public void setAddListener(AddButtonListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_photo_admin, null);
            return new PhotoViewHolder(view, viewType);
        } else {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_photo_admin_foot, parent, false);
            return new PhotoViewHolder(emptyView, viewType);
        }
    }

    ImageItemClickListener itemClickListener;

    public void setItemClickListener(ImageItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (getItemViewType(position) == 0) {
            // Delete is offered only in the same mode that shows the add tile.
            if (showAddButton) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
            // Fully qualified because inside this class the simple name ImageItemClickListener
            // means the nested interface, not the package's listener class.
            holder.deleteButton.setOnClickListener(new com.sl.animalquarantine.ui.addfarmer.ImageItemClickListener(this, holder, position));

            //加载图片，判断显示网络上面的图片还是手机扫描的图片
            if (paths.get(position).contains("/storage")) {
                DrawableTypeRequest<String> builder2 = Glide.with(context).load(paths.get(position));
                builder2.skipMemoryCache(true);
                builder2.into(holder.photoImage);
            } else if (paths.get(position).trim().startsWith("http")) {
                DrawableTypeRequest<String> builder2 = Glide.with(context).load(paths.get(position).trim());
                builder2.skipMemoryCache(true);
                builder2.into(holder.photoImage);
            } else {
                DrawableTypeRequest<String> builder3 = Glide.with(context).load(AppConfig.getInstance().getAqUrl() + paths.get(position).trim());
                builder3.skipMemoryCache(true);
                builder3.into(holder.photoImage);
            }
            holder.indexText.setText((position + 1) + "");
            holder.photoImage.setOnClickListener(new PhotoOpenClickListener(this, position));
        } else {
            // Only the add tile reaches this branch, so footImage is set.
            holder.footImage.setOnClickListener(new AddPhotoClickListener(this));
        }
    }

    /**
     * The fields that get set depend on viewType: photo cells fill photoImage, indexText and
     * deleteButton, while the add tile fills only footImage, whose layout root must be an
     * ImageView for the cast to succeed.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoImage;
        private ImageView footImage;
        private TextView indexText;
        ImageView deleteButton;

        PhotoViewHolder(View v, int viewType) {
            super(v);
            if (viewType == 0) {
                photoImage = v.findViewById(R.id.img_item_photo_admin);
                indexText =  v.findViewById(R.id.tv_item_photo_admin);
                deleteButton =  v.findViewById(R.id.delete_item_photo_admin);
            } else {
                footImage = (ImageView) v;
            }
        }
    }

    public interface AddButtonListener {
        void onAddClick();
    }

    public interface ImageItemClickListener {
        void onItemClick(View view, int position);
    }
}
