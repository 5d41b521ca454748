package com.sl.animalquarantine.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.List;

/**
 * Photo grid. When editable, every photo has a delete icon and an add slot follows the photos.
 * A tap on a photo opens PhotosViewActivity at it. The list is shared with the caller, who
 * removes the path on delete and notifies.
 */
public class AdminPhotoAdapter extends RecyclerView.Adapter<AdminPhotoAdapter.PhotoViewHolder> {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    final Context context;
    final List<String> photos;
    private final boolean editable;
    AddPhotoListener actionListener;
    OnDeleteClickListener itemClickListener;

    /**
     * Called when the add slot is tapped.
     */
    public interface AddPhotoListener {
        void onAddPhotoClick();
    }

    /**
     * Called with the photo's view and position when its delete icon is tapped.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    public AdminPhotoAdapter(Context context, List<String> photos, boolean editable) {
        this.context = context;
        this.photos = photos;
        this.editable = editable;
    }

    public void setAddPhotoListener(AddPhotoListener listener) {
        this.actionListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index just past the last photo is the add slot, and it exists only when
        // editable, because getItemCount counts it only then.
        return position == photos.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // Editable grids get one extra trailing cell for adding, so an empty editable list still
        // shows the add slot.
        return editable ? photos.size() + 1 : photos.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_admin_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Stops any photo load still pending on this recycled holder, so it cannot overwrite
            // the add icon later.
            Glide.clear(holder.photoView);
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER);
            holder.photoView.setImageResource(android.R.drawable.ic_input_add);
            // Without a listener the add slot gets no click handler at all.
            holder.photoView.setOnClickListener(actionListener == null ? null : new ActionClickListener(this));
            holder.deleteView.setVisibility(View.GONE);
            return;
        }
        holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadPhoto(photos.get(position), holder.photoView);
        // The position is fixed when the cell is bound. After the list shrinks, later cells must
        // be rebound or they will report their old index.
        holder.photoView.setOnClickListener(new PhotoClickListener(this, position));
        holder.deleteView.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Without a delete listener the icon may still show, but it gets no click handler.
        holder.deleteView.setOnClickListener(itemClickListener == null ? null
                : new ItemClickListener(this, holder, position));
    }

    /**
     * A URL is loaded as it is, an existing local file from disk, and any other path as relative
     * to the image server.
     */
    private void loadPhoto(String path, ImageView imageView) {
        // Surrounding spaces are dropped before the checks, and null is treated as a blank path.
        String trimmed = path == null ? "" : path.trim();
        // This prefix matches both http and https addresses.
        if (trimmed.startsWith("http")) {
            Glide.with(context).load(trimmed).into(imageView);
        } else if (new File(trimmed).exists()) {
            Glide.with(context).load(new File(trimmed)).into(imageView);
        } else {
            // The server address and the path are joined as they are, with no separator added.
            Glide.with(context).load(AppConfig.getInstance().getAqUrl() + trimmed).into(imageView);
        }
    }

    /**
     * One grid cell: the photo (or the add icon) and its delete icon.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final ImageView deleteView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_admin_photo);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_admin_photo_delete);
        }
    }
}
