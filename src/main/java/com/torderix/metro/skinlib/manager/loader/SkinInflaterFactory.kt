/*
 * Takes over inflation of layout elements that set the skin "enable" attribute, builds those views
 * itself by class name, and turns each supported skin attribute into a BwtSkinItem that is applied
 * at once. The first view it takes over registers the factory on EventBus. Each BwtChangeSkinEvent
 * then reapplies every recorded item on the main thread. The item list holds references to the
 * views until release() clears it and unregisters the factory.
 */
package com.torderix.metro.skinlib.manager.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.torderix.metro.skinlib.entity.event.BwtChangeSkinEvent
import com.torderix.metro.skinlib.manager.torderix.BwtAttrFactory
import com.torderix.metro.skinlib.manager.torderix.BwtSkinItem
import com.torderix.metro.skinlib.manager.util.L
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkinInflaterFactory : LayoutInflater.Factory {

    //记录需要换肤的 View 及其属性，换肤时逐个刷新
    private val mSkinItems = arrayListOf<BwtSkinItem>()

    override fun onCreateView(
        name: String, //LinearLayout
        context: Context, //Activity
        attrs: AttributeSet
    ): View? {
        //1 是否出管 View
        val isSkinEnable = attrs.getAttributeBooleanValue("http://schemas.android.com/android/torderix/skin", "enable", false)
        // Returning null lets LayoutInflater create this element the usual way.
        if (!isSkinEnable) {
            //不处理
            return null
        }

        //2 拦截系统View创建，自己创建
        val view = createView(context, name, attrs)
        if (view == null) {
            return null
        }

        //3解析 View 属性
        parseSkinAttr(context, attrs, view)
        // Registration is deferred until a skinnable view exists; the isRegistered check keeps
        // later views from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    /**
     * 反射创建 View
     */
    private fun createView(context: Context, name: String, attrs: AttributeSet): View? {
        var view: View? = null
        try {
            // A name without a dot is a framework short name, e.g. TextView is tried as
            // android.widget.TextView; a dotted name is a full class name and is passed with a
            // null prefix.
            if (-1 == name.indexOf('.')) {
                if ("View" == name) {
                    view = createViewOrNull(context, name, "android.view.", attrs)
                }
                if (view == null) {
                    view = createViewOrNull(context, name, "android.widget.", attrs)
                }
                if (view == null) {
                    // This last prefix is tried outside createViewOrNull, so a class found under
                    // none of the prefixes throws, and the outer catch turns that into null.
                    view = LayoutInflater.from(context).createView(name, "android.webkit.", attrs)
                }
            } else {
                view = LayoutInflater.from(context).createView(name, null, attrs)
            }
            L.i("about to create $name")
        } catch (e: Exception) {
            L.e("error while create 【$name】 : ${e.message}")
            view = null
        }
        return view
    }

    // createView throws ClassNotFoundException for a prefix that does not hold the class, so the
    // next prefix can be tried.
    private fun createViewOrNull(context: Context, name: String, prefix: String, attrs: AttributeSet): View? {
        return try {
            LayoutInflater.from(context).createView(name, prefix, attrs)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private fun parseSkinAttr(context: Context, attrs: AttributeSet, view: View) {
        val attrCount = attrs.attributeCount
        // Every attribute is scanned, so one view can yield several items, one per supported
        // attribute.
        for (i in 0 until attrCount) {
            val attrName = attrs.getAttributeName(i)
            val attrValue = attrs.getAttributeValue(i)
            //判断是否需要换啊的 View
            //k = 属性名称 v = 属性值
            if (BwtAttrFactory.isSupportedAttr(attrName)) {
                val bwtSkinItem = BwtSkinItem()
                bwtSkinItem.view = view
                bwtSkinItem.attrName = attrName
                bwtSkinItem.attrValue = attrValue
                mSkinItems.add(bwtSkinItem)
                bwtSkinItem.apply()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeSkinEvent(event: BwtChangeSkinEvent?) {
        L.i("onChangeSkinEvent")
        // Items are reapplied in the order their views were inflated.
        mSkinItems.forEach {
            it.apply()
        }
    }

    //需要时手动释放资源，EventBus 注册及 UI Item 集合
    fun release() {
        mSkinItems.clear()
        EventBus.getDefault().unregister(this)
    }
}
