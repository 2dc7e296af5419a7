/*
 * Inflates its module layout in the constructor and wires a linear list whose adapter wraps the
 * news field. setData refills that field from the group and notifies, so the adapter is built only
 * once. The more link always opens the named news page, and item taps go to the listener on the
 * shared binder.
 */
package com.torderix.msx.uiwidget.components.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.NewsEntity;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.components.BinderAdapter;
import com.torderix.msx.uiwidget.components.OnListItemClickListener;
import com.torderix.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * Home news module without tags: the group's title, a "more" link to the news page, and the group's
 * news (ModuleGroupV3.bizNews).
 */
public class NewsView extends FrameLayout {
    private final TextView mTvTitle;
    private final TextView mTvMore;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled, never replaced.
     */
    private final List<NewsEntity> news = new ArrayList<>();
    private final NewsViewWithTagBinder mBinder = new NewsViewWithTagBinder();
    /**
     * Field initialisers run in declaration order before the constructor body, so news and mBinder
     * already exist here and mAdapter is ready when the constructor attaches it.
     */
    private final BinderAdapter mAdapter = new BinderAdapter(news, mBinder);

    public NewsView(Context context) {
        this(context, null);
    }

    public NewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.uibiz_news_module, this);
        mTvTitle = findViewById(R.id.uibiz_tv_news_title);
        mTvMore = findViewById(R.id.uibiz_tv_more);
        RecyclerView recyclerView = findViewById(R.id.uibiz_rv_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // Routes by page name only and passes no group data.
        mTvMore.setOnClickListener(v -> Router.getInstance().buildWithName("BWTNewsMorePage").navigation(getContext()));
    }

    public void setShowMore(boolean isShow) {
        mTvMore.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setData(ModuleGroupV3 group) {
        news.clear();
        // A null group or null bizNews leaves the list empty.
        if (group != null && group.getBizNews() != null) {
            news.addAll(group.getBizNews());
        }
        // A null group clears the title.
        mTvTitle.setText(group == null ? "" : group.getGroupName());
        mAdapter.notifyDataSetChanged();
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mBinder.setOnListItemClickListener(listener);
    }
}
