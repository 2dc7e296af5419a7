/*
 * Runs the settings screen: a list of menu modules, an optional exit footer, and switches for
 * fingerprint and caring mode, with user actions handed to a presenter. onCreate creates the
 * presenter, attaches this view and wires the adapter and RecyclerView. onResume asks the
 * presenter to init on every return to the page, and the view methods showModuleInfo,
 * refreshModule and showExitBtn are how results reach the list. Adapter switch callbacks lead
 * either to the login route, a fingerprint dialog or a caring-mode prompt. onDestroy dismisses a
 * visible fingerprint dialog and then detaches the presenter.
 */
package com.torderix.metro.mine.common.business.views

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderix.metro.R
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.basebiz.api.entity.ModuleInfo
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.basebiz.dialog.DefaultFingerPrintDialog
import com.torderix.metro.mine.common.business.SettingContract
import com.torderix.metro.mine.common.business.presenter.SettingPresenter
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.FingerPrintSpHelper
import com.torderix.metro.uikit.BwtTopBarView
import com.torderix.metro.uikit.dialog.BwtFingerPrintDialog
import com.torderix.router.RouteConsts
import com.torderix.router.Router

class SettingActivity : BaseActivity(), SettingContract.View {
    private var mPresenter: SettingContract.Presenter? = null
    private var mAdapter: MineSettingMenuAdapter? = null
    /**
     * Kept as a field so onDestroy can dismiss it; each fingerprint click replaces it with a new
     * dialog.
     */
    private var mFingerPrintDialog: DefaultFingerPrintDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = SettingPresenter(this)
        mPresenter?.attachView(this)

        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only after creation, so the menu and footer are reloaded
        // each time the page comes back into view.
        mPresenter?.init()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing dialog window from outliving its
        // activity, which Android reports as a leaked window.
        if (mFingerPrintDialog != null && mFingerPrintDialog!!.isShowing) {
            mFingerPrintDialog?.dismiss()
        }
        super.onDestroy()
        mPresenter?.detachView()
    }

    override fun getPageTitle(): String{
        return "设置"
    }

    private fun initViews() {
        findViewById<BwtTopBarView>(R.id.toolbar)?.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener {
            override fun onClickBack() {
                closeCurrPage()
            }

            override fun onClickRight() {
            }
        })

        initAdapter()
        initRecyclerview()
    }

    private fun initAdapter() {
        mAdapter = MineSettingMenuAdapter(ArrayList())
        // The position indexes adapter.data, and the cast relies on every row being a ModuleInfo,
        // as supplied through showModuleInfo.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            mPresenter?.clickMenuItem(adapter.data[position] as ModuleInfo)
        }
        mAdapter?.mFingerPrintSwitchListener = {
            clickFingerPrint()
        }

        //关爱功能设置监听器
        mAdapter?.mCaringFeatureSwitchListener = { buttonView ->
            clickCaringFeature(buttonView, buttonView?.isChecked)
        }

        //关爱弹窗设置监听器
        mAdapter?.mCaringWindowSwitchListener = { _, _ -> }
    }

    private fun initRecyclerview() {
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview)?.adapter = mAdapter
    }

    override fun showExitBtn(visibility: Int) {
        if (visibility == View.VISIBLE) {
            // The footer count check stops repeated VISIBLE calls, for example one per resume,
            // from stacking several exit buttons. Any other visibility value, INVISIBLE or GONE,
            // removes every footer.
            if (mAdapter != null && mAdapter!!.footerLayoutCount == 0) {
                mAdapter?.addFooterView(generateBtn())
            }
        } else {
            mAdapter?.removeAllFooterView()
        }
    }

    override fun showModuleInfo(moduleInfos: List<ModuleInfo>) {
        mAdapter?.setNewData(moduleInfos)
    }

    override fun refreshModule() {
        mAdapter?.notifyDataSetChanged()
    }

    private fun clickFingerPrint() {
        // A logged-out user is sent to the login route and no dialog is built.
        if (!UserManager.getInstance(this).isLogin) {
            Router.getInstance().buildWithUrl(RouteConsts.URL_LOGIN).navigation(this)
            return
        }

        val userInfo=UserManager.getInstance(this).userInfo
        val mobile=userInfo.mobile
        //根据指纹设置结果设置指纹弹窗显示种类
        val type=if (FingerPrintSpHelper.isFingerPrintEnable(this, mobile)) BwtFingerPrintDialog.DialogType.DISABLE else BwtFingerPrintDialog.DialogType.ENABLE
        // The enabled check is keyed by the account's mobile, so an account that already uses
        // fingerprint gets the DISABLE dialog and any other account gets ENABLE.
        mFingerPrintDialog = DefaultFingerPrintDialog.Builder(this)
                .setType(type)
                .setMobile(mobile)
                .create()
        mFingerPrintDialog?.show()
    }

    private fun clickCaringFeature(buttonView: CompoundButton?,isChecked: Boolean?){
        // A null state counts as unchecked. Cancel puts the switch back; confirm sets caring mode
        // to the new switch state.
        if(isChecked == true){
            CaringManager.showCaringPromptDialog(true,this,
                    { buttonView?.isChecked = false },{ CaringManager.switch = true })
        }else{
            CaringManager.showCaringPromptDialog(false,this,
                    { buttonView?.isChecked = true },{ CaringManager.switch = false })
        }
    }

    override fun showLoadingDialog(title: CharSequence?, msg: CharSequence) {
        super.showLoadingDialog(title, msg)
        // The loading dialog is closed 2000 ms later whether or not the work has finished; posting
        // through the RecyclerView runs the dismiss on the main thread, and if that view is
        // missing no timed dismiss is scheduled.
        findViewById<RecyclerView>(R.id.recyclerview)?.postDelayed({ dismissLoadingDialog() }, 2000)
    }

    /**
     * Builds the exit footer, a 50dp row with centred red text, whose click is forwarded to the
     * presenter's clickExit.
     */
    private fun generateBtn(): TextView {
        val mContext=this
        val tvExit = TextView(mContext)
        tvExit.height = DensityUtil.dp2px(mContext, 50f)
        tvExit.background = ContextCompat.getDrawable(mContext, R.drawable.bwt_bg_list_item)
        tvExit.gravity = Gravity.CENTER
        tvExit.text = "退出登录"
        tvExit.setTextColor(ContextCompat.getColor(mContext, R.color.color_F84F4F))
        tvExit.textSize = 16f
        tvExit.setOnClickListener { mPresenter?.clickExit() }
        return tvExit
    }
}
