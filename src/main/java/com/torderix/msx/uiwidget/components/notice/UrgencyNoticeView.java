/*
 * Shows the first notice of a list as one urgent line and hides itself when the list is null or
 * empty. A click anywhere on the view opens the announcement message list page with fixed extras
 * for business type, type name and grouping, whichever notice is shown.
 */
package com.torderix.msx.uiwidget.components.notice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.WidgetConstants;
import com.torderix.router.Router;

import java.util.List;

public class UrgencyNoticeView extends FrameLayout implements View.OnClickListener {

    private TextView mTvContent;
    private NoticeEntity mEntity;
    private ScrollNoticeView.OnNoticeClickListener mListener;

    public UrgencyNoticeView(Context context) {
        this(context, null);
    }

    public UrgencyNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrgencyNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.uibiz_urgency_notice_view, null);
        addView(contentView);
        mTvContent = contentView.findViewById(R.id.uibiz_tv_content);
        // The whole frame, not just the text, handles clicks.
        setOnClickListener(this);
    }


    public void setNotices(List<NoticeEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            setVisibility(VISIBLE);
            // Only the first entry is used; if it is null or has empty content, the text keeps
            // whatever was set before.
            mEntity = entities.get(0);
            if (mEntity != null && !TextUtils.isEmpty(mEntity.getMsgContent())) {
                mTvContent.setText(mEntity.getMsgContent());
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Router.getInstance().buildWithUrl(WidgetConstants.URL_ANNOUNCEMENT_MESSAGE_LIST_PAGE)
                .withString("msg_biz_type", "2")
                .withString("msg_biz_type_name", "公告消息")
                .withString("isGroup", "1")
                .navigation(getContext());
    }
}
