/*
 * Generic adapter with a single view type. Every row comes from the same binder, so viewType is
 * ignored, and the raw binder type lets items of any list reach it unchecked.
 */
package com.torderix.msx.uiwidget.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list (shown as it is, so the owner changes the list and then calls
 * notifyDataSetChanged) whose rows one binder makes; a tap on a row reaches the binder's listener
 * with the row's position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> mData;
    private final ItemViewBinder mBinder;

    public BinderAdapter(List<?> data, ItemViewBinder<?, ?> binder) {
        mData = data;
        mBinder = binder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mBinder.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The item goes in as Object; a list whose items don't match the binder's T fails with
        // ClassCastException inside the binder.
        mBinder.onBindViewHolder(holder, mData.get(position));
        // A new listener on every bind replaces the one a recycled view still carries.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the rows were bound still
                // receives taps.
                OnListItemClickListener listener = mBinder.getOnListItemClickListener();
                // The position is read at tap time rather than captured at bind time, because rows
                // can move after binding; NO_POSITION, for a row being removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return mData == null ? 0 : mData.size();
    }
}
