/*
 * Loads each path into an item_picture row through PhotosViewActivity.loadPhoto and wires three
 * taps per row: click and long click on the photo go to the OnItemClickListener, and a click on
 * the delete icon goes to the OnDeleteClickListener. Each listener gets the position read when the
 * tap happens. The adapter only reads the list it is given.
 */
package com.sl.animalquarantine.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Row of photo thumbnails, each with a delete icon. Taps on a photo go to the item listener and
 * taps on its delete icon to the delete listener; the caller removes the path and notifies.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    /**
     * Caller's list, held by reference; the count and the binds follow its current contents.
     */
    private final List<String> paths;
    private final Context context;
    private OnItemClickListener itemClickListener;
    private OnDeleteClickListener deleteClickListener;

    /**
     * Callback for the delete icon of a photo.
     */
    public interface OnDeleteClickListener {
        /**
         * itemView is the whole row, not the tapped icon; position is the adapter position at the
         * time of the tap.
         */
        void onDeleteClick(View itemView, int position);
    }

    public PictureAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(final PictureViewHolder holder, int position) {
        // Uses the same path rules as the full-screen viewer, so a thumbnail and its page show the
        // same image.
        PhotosViewActivity.loadPhoto(context, paths.get(position), holder.photoImage);
        // Reads the position at tap time: after notifyItemRemoved(1) on three photos, the row that
        // was at 2 reports 1 without a rebind.
        holder.photoImage.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.photoImage.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Consumes the long press, so the photo's click does not fire as well.
            return true;
        });
        holder.deleteImage.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                // Passes the row view rather than the tapped icon v.
                deleteClickListener.onDeleteClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        final ImageView photoImage;
        final ImageView deleteImage;

        PictureViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.iv_item_picture);
            deleteImage = itemView.findViewById(R.id.iv_item_picture_delete);
        }
    }
}
