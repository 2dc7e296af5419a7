/*
 * Binder for a news entry: the row layout's root is a TextView kept in the holder, and each bind
 * sets the entry's title. It holds no selection or tag state; NewsView uses it for its list.
 */
package com.torderix.msx.uiwidget.components.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torderix.metro.basebiz.api.entity.NewsEntity;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.components.ItemViewBinder;

/**
 * A news entry: its title.
 */
public class NewsViewWithTagBinder extends ItemViewBinder<NewsEntity, NewsViewWithTagBinder.Holder> {

    @Override
    protected Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the same item layout as HomeNewsView's messages, whose root is cast to TextView.
        return new Holder((TextView) inflater.inflate(R.layout.uibiz_item_news, parent, false));
    }

    @Override
    protected void onBindViewHolder(Holder holder, NewsEntity item) {
        // Set on every bind, replacing the text a recycled row still shows.
        holder.title.setText(item.getTitle());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView view) {
            super(view);
            title = view;
        }
    }
}
