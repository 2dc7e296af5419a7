/*
 * Inflates its layout in init and drives a message list whose adapter wraps the messages field;
 * setData refills that list in place. A message tap and the more link both go to the one load-more
 * listener, with the message or with null, so the caller tells them apart by null. The listener is
 * read at tap time.
 */
package com.torderix.msx.uiwidget.components.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderix.metro.basebiz.api.entity.HomeMessageEntity
import com.torderix.msx.uiwidget.R
import com.torderix.msx.uiwidget.components.BinderAdapter
import com.torderix.msx.uiwidget.components.ItemViewBinder

/**
 * The home page's service messages: their titles, and a "more" link. A tap on a message hands it to
 * the load-more listener; "more" hands it null (the message list).
 */
class HomeNewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The adapter holds this list by reference, so it is cleared and refilled, never replaced.
     */
    private val messages: MutableList<HomeMessageEntity> = ArrayList()
    private val binder = MessageBinder()
    private var loadMoreListener: ((HomeMessageEntity?) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.uibiz_home_news_view, this)
        findViewById<RecyclerView>(R.id.uibiz_rv_messages).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BinderAdapter(messages, binder)
        }
        // The tapped adapter position indexes messages directly, because the adapter shows this
        // list in order.
        binder.setOnListItemClickListener { loadMoreListener?.invoke(messages[it]) }
        // Null stands for the more link rather than a message.
        findViewById<TextView>(R.id.uibiz_tv_more).setOnClickListener { loadMoreListener?.invoke(null) }
    }

    fun setData(list: List<HomeMessageEntity>?) {
        messages.clear()
        list?.let { messages.addAll(it) }
        // This is the same RecyclerView that init gave the adapter.
        findViewById<RecyclerView>(R.id.uibiz_rv_messages).adapter?.notifyDataSetChanged()
    }

    fun setLoadMoreListener(listener: (HomeMessageEntity?) -> Unit) {
        loadMoreListener = listener
    }

    private class MessageBinder : ItemViewBinder<HomeMessageEntity, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: android.view.ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.uibiz_item_news, parent, false)) {}

        /**
         * The item layout's root is the TextView itself, so itemView is cast directly.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeMessageEntity) {
            (holder.itemView as TextView).text = item.msg_title
        }
    }
}
