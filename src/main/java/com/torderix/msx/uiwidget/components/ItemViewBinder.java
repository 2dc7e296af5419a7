/*
 * Base for the binders BinderAdapter uses: a subclass inflates a holder and fills it from one
 * item, and the listener kept here is read by the adapter on every tap.
 */
package com.torderix.msx.uiwidget.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and fills the rows of one kind of item for a {@link BinderAdapter}, and holds the listener
 * its rows report taps to.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Null means taps do nothing; it can be set or replaced at any time, because the adapter reads
     * it on each tap.
     */
    private OnListItemClickListener mListener;

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mListener = listener;
    }

    public OnListItemClickListener getOnListItemClickListener() {
        return mListener;
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindViewHolder(VH holder, T item);
}
