/*
 * Shows a news module made of a title bar, a horizontal row of selectable tags and a vertical news
 * list, with a "more" button that routes to a page URL. Each list is backed by a BinderAdapter
 * that shares the tags or news field list, so the setters change those lists in place and then
 * notify the adapter. setMenuData fills the title bar and the more URL, and it also empties the
 * news list, so callers should call setNewsData after it. The selected tag is kept in mCurTag,
 * carried across setTags calls by tag id, and read through getCurTagId to load that tag's news.
 */
package com.torderix.msx.uiwidget.components.news;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.NewsEntity;
import com.torderix.metro.basebiz.api.entity.NewsTagEntity;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.components.BinderAdapter;
import com.torderix.msx.uiwidget.components.OnListItemClickListener;
import com.torderix.msx.uiwidget.entity.NewsMoreEntity;
import com.torderix.router.Router;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewsViewWithTag extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "NewsViewWithTag";
    private RelativeLayout mRlTitle;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private TextView mTvMore;
    private RecyclerView mRvTag;
    private RecyclerView mRecyclerView;
    private Gson mGson = new Gson();
    private BinderAdapter mTagAdapter;
    private BinderAdapter mContentAdapter;
    private NewsTagBinder mTagBinder;
    private NewsViewWithTagBinder mNewsBinder;
    private String mMorePageUrl;
    private OnListItemClickListener mTagClickListener;
    /**
     * Shared with mTagAdapter and refilled in place by setTags, so the adapter always sees the
     * current contents without being rebuilt.
     */
    private final List<NewsTagEntity> tags = new ArrayList<>();
    private final List<NewsEntity> news = new ArrayList<>();
    /**
     * The tag marked as selected; it is null only while tags is empty.
     */
    private NewsTagEntity mCurTag;
    /**
     * 当前城市编码
     */
    private String mCityCode;

    public NewsViewWithTag(Context context) {
        this(context, null);
    }

    public NewsViewWithTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsViewWithTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.uibiz_news_with_tag_module, this);
        mRlTitle = findViewById(R.id.uibiz_rl_title);
        mTvTitle = findViewById(R.id.uibiz_tv_news_title);
        mTvSubTitle = findViewById(R.id.uibiz_tv_news_subtitle);
        mTvMore = findViewById(R.id.uibiz_tv_more);
        mRvTag = findViewById(R.id.uibiz_rv_tag);
        mRecyclerView = findViewById(R.id.uibiz_rv_news);

        // Tags scroll horizontally, while the news list below uses the default vertical layout.
        mRvTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTagBinder = new NewsTagBinder();
        mTagBinder.setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsTagEntity entity;
                // Marks exactly the clicked position as selected and clears every other tag, so
                // only one tag shows as selected; e.g. clicking position 2 of [a, b, c] leaves
                // only c selected and makes it mCurTag.
                for (int i = 0; i < tags.size(); i++) {
                    entity = tags.get(i);
                    if (position == i) {
                        entity.setSelected(true);
                        mCurTag = entity;
                    } else {
                        entity.setSelected(false);
                    }
                }
                // The outside listener gets the raw position and can read the new tag through
                // getCurTagId, since mCurTag has already been updated above.
                if (mTagClickListener != null) {
                    mTagClickListener.onItemClick(position);
                }
                mTagAdapter.notifyDataSetChanged();
            }
        });
        mTagAdapter = new BinderAdapter(tags, mTagBinder);
        mRvTag.setAdapter(mTagAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mNewsBinder = new NewsViewWithTagBinder();
        mContentAdapter = new BinderAdapter(news, mNewsBinder);
        mRecyclerView.setAdapter(mContentAdapter);

        mTvMore.setOnClickListener(this);

        //特定城市时调整样式
        if (3201 == CityManager.getCurrCityId()) {
            mRlTitle.setBackground(null);
            mRlTitle.setPadding(0, 0, 0, 0);
            mTvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            mTvMore.setCompoundDrawablePadding(0);
            mRecyclerView.setBackgroundResource(R.drawable.bg_news);
        }
    }

    public void setTagShow(boolean state) {
        mRvTag.setVisibility(state ? VISIBLE : GONE);
    }

    /**
     * A null or empty list leaves no tags and clears the selection; otherwise restoreCurTag
     * carries the previous selection over before the row is redrawn.
     */
    public void setTags(List<NewsTagEntity> tagList) {
        tags.clear();
        if (tagList != null && !tagList.isEmpty()) {
            tags.addAll(tagList);
        }
        restoreCurTag();
        mTagAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the selection stable when tags are reloaded: the new entity with the same tag id as
     * the old mCurTag becomes selected and replaces it, and all others are deselected. If no id
     * matches, or nothing was selected, the first tag is selected. Example: old tag id "b" with
     * new list [a, b, c] selects b; with new list [a, c] it selects a.
     */
    private void restoreCurTag() {
        boolean isCurExist = false;
        if (tags.isEmpty()) {
            mCurTag = null;
            return;
        }
        if (mCurTag != null) {
            NewsTagEntity entity;
            for (int i = 0; i < tags.size(); i++) {
                entity = tags.get(i);
                if (TextUtils.equals(mCurTag.getTagId(), entity.getTagId())) {
                    isCurExist = true;
                    mCurTag = entity;
                    entity.setSelected(true);
                } else {
                    entity.setSelected(false);
                }
            }
        }
        if (!isCurExist) {
            mCurTag = tags.get(0);
            mCurTag.setSelected(true);
        }
    }

    /**
     * Clears the shown news first, so news from an earlier group never stays under a new title,
     * and stops there when group is null.
     */
    public void setMenuData(ModuleGroupV3 group) {
        boolean showMoreMenu = true;
        news.clear();
        mContentAdapter.notifyDataSetChanged();
        if (group == null) {
            return;
        }
        // The remark is parsed as JSON for the more page URL. The more button stays visible only
        // when the remark is non-empty, parses, and yields a non-empty URL; in every other case
        // the URL falls back to "BWTNewsMorePage" and the button is hidden. On a parse error,
        // mMorePageUrl keeps its earlier value unless that value is empty.
        if (!TextUtils.isEmpty(group.getRemark())) {
            try {
                NewsMoreEntity entity = mGson.fromJson(group.getRemark(), NewsMoreEntity.class);
                mMorePageUrl = entity == null ? "" : entity.getMorePageUrl();

            } catch (Exception e) {
                Logger.d(TAG, "NewsViewWithType", "setData", "getMorePageUrl error!");
                showMoreMenu = false;
            }
            if (TextUtils.isEmpty(mMorePageUrl)) {
                mMorePageUrl = "BWTNewsMorePage";
                showMoreMenu = false;
            }
        } else {
            mMorePageUrl = "BWTNewsMorePage";
            showMoreMenu = false;
        }
        mTvMore.setVisibility(showMoreMenu ? VISIBLE : GONE);
        // An empty group name hides both title and subtitle; otherwise both are shown, the
        // subtitle even when its own text is empty.
        if (TextUtils.isEmpty(group.getGroupName())){
            mTvTitle.setText(null);
            mTvTitle.setVisibility(GONE);
            mTvSubTitle.setVisibility(GONE);
        }else {
            mTvTitle.setVisibility(VISIBLE);
            mTvSubTitle.setVisibility(VISIBLE);
            mTvTitle.setText(group.getGroupName());
            mTvSubTitle.setText(group.getSubGroupName());
        }
        if (TextUtils.isEmpty(mTvTitle.getText().toString())){
            mTvTitle.setVisibility(GONE);
        }else {
            mTvTitle.setVisibility(VISIBLE);
        }
    }

    public void setNewsData(List<NewsEntity> newsList) {
        news.clear();
        if (newsList != null && !newsList.isEmpty()) {
            news.addAll(newsList);
        }
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * Returns an empty string rather than null when no tag is selected.
     */
    public String getCurTagId() {
        return mCurTag == null ? "" : mCurTag.getTagId();
    }

    public void setShowMore(boolean isShow) {
        mTvMore.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Navigates to whatever URL the last setMenuData chose, either from the remark or from the
        // fallback route.
        if (v.getId() == R.id.uibiz_tv_more) {
            Router.getInstance()
                    .buildWithUrl(mMorePageUrl)
                    .navigation();
        }
    }

    public void setNewsTagItemClickListener(OnListItemClickListener listener) {
        mTagClickListener = listener;
    }

    /**
     * The listener is handed to the news binder, which reports positions in the news list.
     */
    public void setNewsItemClickListener(OnListItemClickListener listener) {
        if (mNewsBinder != null){
            mNewsBinder.setOnListItemClickListener(listener);
        }
    }

    /**
     * Only stored and returned here; nothing in this view reads it.
     */
    public String getmCityCode() {
        return mCityCode;
    }

    public void setmCityCode(String mCityCode) {
        this.mCityCode = mCityCode;
    }

}
