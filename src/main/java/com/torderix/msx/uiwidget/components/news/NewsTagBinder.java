/*
 * Binder for tag chips. The item layout's root is a TextView that the holder keeps, and each bind
 * sets the tag name and selected state so that the layout's state-dependent styling marks the
 * chosen tag. Selection lives on the entity, so changing it means updating the entities and
 * rebinding.
 */
package com.torderix.msx.uiwidget.components.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torderix.metro.basebiz.api.entity.NewsTagEntity;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.components.ItemViewBinder;

/**
 * A news tag: its name, marked while it is the selected one.
 */
public class NewsTagBinder extends ItemViewBinder<NewsTagEntity, NewsTagBinder.Holder> {

    @Override
    protected Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder((TextView) inflater.inflate(R.layout.uibiz_item_news_tag, parent, false));
    }

    @Override
    protected void onBindViewHolder(Holder holder, NewsTagEntity item) {
        holder.name.setText(item.getTagName());
        // Set on every bind so that a recycled view does not keep the selected state of the tag it
        // showed before.
        holder.name.setSelected(item.isSelected());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView view) {
            super(view);
            name = view;
        }
    }
}
