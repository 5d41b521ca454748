/*
 * Rows are drawn from the caller's list, read at bind time, so a change to that list shows only
 * after the caller notifies the adapter. Taps go to the optional listener with the row's current
 * adapter position.
 */
package com.sl.animalquarantine.ui.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine_js.R;

import java.util.List;

/**
 * Rows of the message list: title, time and a dot while the message is unread (isRead 0).
 * A tap on a row goes to the OnItemClickListener with the row's position.
 */
class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private final List<MessageBean> messages;
    private final Context context;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemClickListener listener;

    MessageAdapter(List<MessageBean> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MessageBean bean = messages.get(position);
        holder.tvTitle.setText(bean.getNOTIFICATION_CONTENT_TITLE());
        holder.tvTime.setText(bean.getTime());
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up the
        // same.
        holder.ivUnread.setVisibility(bean.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        // The position is read when the row is tapped rather than captured at bind time, so a row
        // that moved reports where it is now; getAdapterPosition gives RecyclerView.NO_POSITION
        // (-1) when the holder has no position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;
        final ImageView ivUnread;

        ViewHolder(View itemView) {
            super(itemView);
            // The ids belong to item_message, which onCreateViewHolder inflates.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_item_message_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_item_message_time);
            ivUnread = (ImageView) itemView.findViewById(R.id.iv_item_message_unread);
        }
    }
}
