/*
 * Gives each subclass activity a SkinInflaterFactory. onCreate clears LayoutInflater's private
 * mFactorySet flag by reflection so the factory can be assigned before the layout is inflated.
 * onDestroy releases the factory again.
 */
package com.torderix.metro.skinlib.manager.base

import android.os.Bundle
import android.view.LayoutInflater
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.skinlib.manager.loader.SkinInflaterFactory

abstract class BaseSkinFragmentActivity : BaseActivity() {

    private var mSkinInflaterFactory : SkinInflaterFactory?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, which inflates the screen's layout.
        try {
            // 强制设置 LayoutInflater factory 变量为 false，这样只需通过 setFactory() 设置自定义的 factory
            val field = LayoutInflater::class.java.getDeclaredField("mFactorySet")
            field.isAccessible = true
            // LayoutInflater accepts a factory only once, so clearing this flag lets the
            // assignment below go through even if a factory was already set.
            field.setBoolean(layoutInflater, false)
            mSkinInflaterFactory = SkinInflaterFactory()
            layoutInflater.factory = mSkinInflaterFactory
        } catch (e1: NoSuchFieldException) {
            e1.printStackTrace()
        } catch (e2: IllegalArgumentException) {
            e2.printStackTrace()
        } catch (e3: IllegalAccessException) {
            e3.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        mSkinInflaterFactory?.release()
    }
}
