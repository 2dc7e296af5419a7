/*
 * Shows a swipeable set of intro image pages and, on first launch, a privacy-agreement dialog.
 * onCreate creates the presenter and sets the resource URI prefix, then calls initUI. initUI has
 * initViewPager fill mListViews and hand them to MyPagerAdapter, and has initIndicator build
 * either a TabLayout or a row of dots kept in step with page changes. The top skip text and the
 * skip button on the last page both call the presenter's toNextPage. The URI prefix must be set
 * before initUI, because every page image URI is built from it.
 */
package com.torderix.metro.lanuch.intro

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.solvaza.privacy.widget.permission.PermissionManager
import com.solvaza.privacy.widget.policy.AgreementPopDialog
import com.torderix.metro.R
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.base.BaseApplication
import com.torderix.metro.lanuch.BwtAutoModuleRearInitHelper
import com.torderix.metro.lanuch.StartUpManager
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.SPUtil
import com.torderix.metro.tools.ToastUtil
import com.torderix.metro.usermanager.LoginConstants
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout

import io.reactivex.disposables.Disposable

class IntroActivity : BaseActivity(), IntroContract.View {

    /**
     * Page views in display order. initViewPager fills this list, and the adapter serves views
     * from this same list.
     */
    private var mListViews: MutableList<View>? = null
    private var mDisposable: Disposable? = null

    override fun getPageTitle(): String {
        return "引导介绍页"
    }

    /**
     * initUI replaces this with the size of StartUpManager's intro image list. It is 0 when that
     * list is empty, even though four default pages are shown in that case.
     */
    private var mPages: Int = 4
    private var mPresenter: IntroContract.Presenter? = null
    private var mSchemeUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this view both in its constructor and through attachView.
        // onDestroy detaches it.
        mPresenter = IntroPresenter(this)
        mPresenter?.attachView(this)
        mSchemeUri = "res://$packageName/"
        initUI()

        checkAgreementDialog();
    }

    /**
     * The privacy dialog is shown only while the agreement flag in the login SharedPreferences
     * file is false, which is the default when the flag is unset. Agreeing runs the deferred
     * module initialisation with the application context. If the application helper is null, a
     * toast is shown and nothing else happens.
     */
    private fun checkAgreementDialog() {
        if (BaseApplication.getINSTANCE().getHelper() == null) {
            ToastUtil.showMessage(this, "请继承BaseApplication");
            return;
        }
        if (!SPUtil.getBoolean(this, LoginConstants.LOGIN_SP_FILE_NAME, LoginConstants.LOGIN_SP_AGREEMENT_KEY_NEW, false)) {
            PermissionManager.instance.showPrivacyDialog(this, object : AgreementPopDialog.OnDisAgreeQuitListener(){
                override fun clickAgree() {
                    BwtAutoModuleRearInitHelper.RearInitModule(applicationContext)
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.startup_activity_intro
    }

    private fun initUI() {
        mPages = StartUpManager.getIntroImageResource().size
        initViewPager(mPages)
        initIndicator(mPages)
        // Hiding the skip text here does not stop the click listener below from being attached.
        if (!StartUpManager.isShowTopSkip()) {
            findViewById<TextView>(R.id.tv_skip).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_skip)?.setOnClickListener {
            mPresenter?.toNextPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        mDisposable = null
        mPresenter?.detachView()
    }

    /**
     * count is the configured image count. An empty configuration means initViewPager built the
     * four default pages, so newCount is set to 4 to match them.
     */
    private fun initIndicator(count: Int) {
        var newCount = count
        if (StartUpManager.getIntroImageResource().isEmpty()) {
            newCount = 4
        }
        // With fewer than two pages no indicator is built, and the top skip text is hidden as
        // well.
        if (newCount < 2) {//小于2页引导页不展示指示点
            findViewById<TextView>(R.id.tv_skip).visibility = View.GONE
            return
        }
        // For this city id, a TabLayout bound to the pager replaces the dot row.
        if (CityManager.getCurrCityId() == 3201) {
            findViewById<LinearLayout>(R.id.ll_indicator)?.visibility = View.GONE
            findViewById<TabLayout>(R.id.tab_layout)?.visibility = View.VISIBLE
            findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))
        } else {
            findViewById<LinearLayout>(R.id.ll_indicator)?.visibility = View.VISIBLE
            findViewById<TabLayout>(R.id.tab_layout)?.visibility = View.GONE
            // Each dot is an 8dp square with 10dp left, top and bottom margins and a 7dp right
            // margin. Dot 0 starts focused because the pager opens on page 0.
            val points = arrayOfNulls<ImageView>(newCount)
            for (i in 0 until newCount) {
                points[i] = ImageView(this)
                val mParams = LinearLayout.LayoutParams(DensityUtil.dp2px(this, 8f), DensityUtil.dp2px(this, 8f))
                mParams.setMargins(DensityUtil.dp2px(this, 10f), DensityUtil.dp2px(this, 10f), DensityUtil.dp2px(this, 7f), DensityUtil.dp2px(this, 10f))
                points[i]?.layoutParams = mParams
                if (i == 0) {
                    points[i]?.setImageResource(R.mipmap.startup_dian_focus)
                } else {
                    points[i]?.setImageResource(R.mipmap.startup_dian_unfocus_new)
                }
                findViewById<LinearLayout>(R.id.ll_indicator).addView(points[i])
            }

            // 翻页时高亮当前页对应的指示点
            findViewById<ViewPager>(R.id.viewpager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Repaints every dot so that only the dot at position shows the focused image. For
                // example, selecting page 2 of 4 focuses dot 2 and unfocuses dots 0, 1 and 3.
                override fun onPageSelected(position: Int) {
                    for (index in 0 until newCount) {
                        if (index == position) {
                            points[index]?.setImageResource(R.mipmap.startup_dian_focus)
                        } else {
                            points[index]?.setImageResource(R.mipmap.startup_dian_unfocus_new)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Serves the prebuilt views directly. instantiateItem adds the view at position to the pager
     * and returns that view as the page key. isViewFromObject compares by identity, and
     * destroyItem removes the view again. saveState returns null, so no paging state is saved.
     */
    inner class MyPagerAdapter(private var viewList: List<View>?) :
            PagerAdapter() {

        override fun destroyItem(container: View, position: Int, `object`: Any) {
            if (viewList != null) {
                (container as ViewPager).removeView(viewList!![position])
            }
        }

        override fun finishUpdate(container: View) {}

        override fun getCount(): Int {
            return viewList?.size ?: 0
        }

        override fun instantiateItem(container: View, position: Int): Any {
            // A null list gives a count of 0, so this placeholder view is never added to the
            // container.
            return if (viewList == null) {
                View(container.context)
            } else {
                (container as ViewPager).addView(viewList!![position])
                viewList!![position]
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }

        override fun saveState(): Parcelable? {
            return null
        }

        override fun startUpdate(container: View) {

        }
    }

    /**
     * The last configured image gets the skip-button layout, and every earlier image becomes a
     * plain image view. An empty configuration produces three default images followed by a default
     * skip page. With the limit set to 3 and 4 pages, every page stays attached while swiping.
     */
    private fun initViewPager(imageSize: Int) {
        mListViews = ArrayList()
        if (StartUpManager.getIntroImageResource().isNotEmpty()) {
            for (i in 0 until imageSize) {
                if (i == imageSize - 1) {
                    addSkipDrawableView(StartUpManager.getIntroImageResource()[i], StartUpManager.getSkipImageResource())
                } else {
                    addDrawableView(StartUpManager.getIntroImageResource()[i])
                }
            }
        } else {
            addDrawableView(R.mipmap.startup_guide_1)
            addDrawableView(R.mipmap.startup_guide_2)
            addDrawableView(R.mipmap.startup_guide_3)
            addSkipDrawableView(R.mipmap.startup_guide_4)
        }
        findViewById<ViewPager>(R.id.viewpager).adapter = MyPagerAdapter(mListViews)
        findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 3
    }

    //动态往viewpager中添加view
    private fun addDrawableView(drawableRes: Int?) {
        if (drawableRes == null) {
            return
        }
        val mSdvSimple = SimpleDraweeView(this)
        mSdvSimple.setImageURI(Uri.parse("$mSchemeUri$drawableRes"))
        mListViews?.add(mSdvSimple)
    }

    //动态往viewpager中添加带跳过按钮的view
    private fun addSkipDrawableView(drawableRes: Int?, skipImageResource: Int? = null) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.startup_activity_intro_4, null)
        val mainView = view.findViewById<View>(R.id.sdv_main) as SimpleDraweeView
        mainView.setImageURI(Uri.parse("$mSchemeUri$drawableRes"))
        val skip = view.findViewById<ImageView>(R.id.tv_main_skip)
        if (skipImageResource != null && skipImageResource > 0) {
            skip.setImageResource(skipImageResource)
        }
        skip.setOnClickListener {
            mPresenter?.toNextPage()
        }
        mListViews?.add(view)
    }
}
