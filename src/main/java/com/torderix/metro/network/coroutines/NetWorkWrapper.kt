/*
 * Runs request lambdas that return a BaseResponse on the IO dispatcher and turns each outcome into
 * either callbacks or a Resource. async launches into a given scope and reports through onSuccess
 * and onError, while sync suspends and returns a Resource that the onSuccess and onError
 * extensions can inspect in a chain. Both paths treat a null or unsuccessful response as an
 * ApiException and route failures through handleException, where handleApiException reacts to two
 * error codes with dialogs. The two dialog fields are shared by every call and are reused while
 * their owner Activity stays the current one.
 */
package com.torderix.metro.network.coroutines

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.torderix.R
import com.torderix.metro.base.BaseApplication
import com.torderix.metro.logger.Logger
import com.torderix.metro.network.exception.ApiException
import com.torderix.metro.network.exception.RequestFailException
import com.torderix.metro.network.exception.ResponseFailException
import com.torderix.metro.network.exception.SignInvalidException
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.TokenOverdueEvent
import com.torderix.metro.sharedata.model.BaseResponse
import com.torderix.metro.tools.CommonUtil
import com.torderix.metro.tools.ToastUtil
import com.torderix.router.RouteConsts
import com.torderix.router.Router
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Each dialog records its owner Activity, so it is rebuilt only when the current Activity changes.
 */
private var mLoginDialog: Dialog? = null
private var mUpgradeDialog: Dialog? = null

fun <R : BaseResponse<*>> (suspend CoroutineScope.() -> R?).async(
    scope: CoroutineScope? = null, onSuccess: (suspend (R) -> Unit)? = null,
    onError: (suspend (e: ApiException) -> Unit)? = null
): Job? {

    // A null scope launches nothing and the function returns null.
    return scope?.launch {

        try {
            // Only the request runs on IO; the callbacks below run in the scope's own context.
            val response = withContext(Dispatchers.IO) { this@async() }

            if (response == null || !response.isSuccessfull) {
                // A null response yields an ApiException whose code and message are both null.
                throw ApiException(response?.errcode, response?.errmsg)
            }

            // An exception thrown inside onSuccess is caught below as well, so it can end in
            // onError.
            onSuccess?.invoke(response)

        } catch (e: Exception) {

            if (e is CancellationException) {
                // cancelled coroutines are not reported
            } else {
                handleException(e, onError)
            }

        }

    }

}

suspend fun <R : BaseResponse<*>> (suspend CoroutineScope.() -> R?).sync(): Resource<R?> {

    return try {
        val response = withContext(Dispatchers.IO) { this@sync() }

        if (response == null || !response.isSuccessfull) {
            throw ApiException(response?.errcode, response?.errmsg)
        }

        Resource.success(data = response)

    } catch (e: Exception) {

        if (e is CancellationException) {
            Resource.closure()
        } else {
            // Resolves to the non-suspending overload, whose Resource<R> becomes the result of
            // sync.
            handleException(e)
        }

    }

}

suspend fun handleException(
    e: Exception,
    onError: (suspend (e: ApiException) -> Unit)? = null
) {
    if (e is ApiException) {
        // isHandled is true only when one of the two code-specific handlers ran; onError is
        // invoked either way.
        e.isHandled = handleApiException(e)
        onError?.invoke(e)
    } else {
        // Any exception other than ApiException is replaced by a fixed ApiException with code 999,
        // so the original is not passed to onError.
        onError?.invoke(ApiException("999", "网络异常，请重试"))
    }
}

fun <R> handleException(e: Exception): Resource<R> {
    if (e is ApiException) {
        e.isHandled = handleApiException(e)
        return Resource.error(null, e.code, e.message, e)
    } else {
        // Unlike the suspend overload, the original exception is kept as the Resource's last
        // argument.
        return Resource.error(null, "999", "网络异常，请重试", e)
    }
}

/**
 * Runs block with data only when status is SUCCESS and returns the receiver unchanged, so calls
 * chain as sync().onSuccess { }.onError { }.
 */
inline fun <R, T : Resource<out R>> T.onSuccess(noinline block: ((data: R?) -> Unit)?): T {
    if (Resource.Status.SUCCESS == status && block != null) {
        block(data)
    }

    return this
}

inline fun <R, T : Resource<out R>> T.onError(noinline block: ((resource: T) -> Unit)?): T {
    if (Resource.Status.ERROR == status && block != null) {
        block(this)
    }

    return this
}

/**
 * Returns false when there is no current Activity or the code is neither of the two handled ones;
 * for those other codes a toast appears only if the code is empty.
 */
private fun handleApiException(e: ApiException): Boolean {
    val currentActivity: Activity? =
        BaseApplication.INSTANCE!!.helper!!.currentActivity
    if (currentActivity == null) {
        return false
    }

    logException(e, currentActivity)
    when (e.code) {
        "0005" -> handleTokenExpired(currentActivity, e)
        "0088" -> handleInappropriateVersion(currentActivity, e)
        else -> {
            if (TextUtils.isEmpty(e.code)) {
                ToastUtil.showMessage(currentActivity, e.message)
            }
            return false
        }
    }

    return true
}

/**
 * Logs only the three listed subclasses, with "?" in place of an empty API name; a plain
 * ApiException logs nothing.
 */
private fun logException(e: ApiException, currentActivity: Activity) {
    if (e is SignInvalidException) {
        Logger.w("w",
            currentActivity.javaClass.name,
            if (TextUtils.isEmpty(e.getApi())) "?" else e.getApi(),
            "验签错误")
    } else if (e is ResponseFailException) {
        Logger.w("w",
            currentActivity.javaClass.name,
            if (TextUtils.isEmpty(e.getApi())) "?" else e.getApi(),
            "9999错误：" + e.message)
    } else if (e is RequestFailException) {
        Logger.w("w",
            currentActivity.javaClass.name,
            if (TextUtils.isEmpty(e.getApi())) "?" else e.getApi(),
            "请求非200")
    }
}

/**
 * Logout and the TokenOverdueEvent happen on every expiry; only the dialog is skipped when the
 * current city id is 3205.
 */
private fun handleTokenExpired(currentActivity: Activity, e: ApiException) {
    UserManager.getInstance(currentActivity).logout()
    EventBus.getDefault().post(TokenOverdueEvent())

    if (CityManager.getCurrCityId() == 3205) {
        return
    }

    // Built once per Activity; later expiries on the same Activity only show it
    // again.
    if (mLoginDialog?.ownerActivity !== currentActivity) {
        mLoginDialog = currentActivity.createAlertDialog("重新登录",
            "您的账号在其他手机登录，请重新登录账号。",
            "去登录") {
            // it is the Activity the dialog was built on; if routing to the home page with the
            // login url throws, it routes straight to login and finishes that Activity.
            try {
                Router.getInstance()
                    .buildWithUrl(RouteConsts.URL_HOME_PAGE)
                    .withString("url", RouteConsts.URL_LOGIN)
                    .navigation(it)
            } catch (ex: Exception) {
                Router.getInstance()
                    .buildWithUrl(RouteConsts.URL_LOGIN)
                    .navigation(it)
                currentActivity.finish()
            }
        }
        mLoginDialog!!.setOwnerActivity(currentActivity)
    }

    // Calls show only when the dialog is not already visible.
    if (mLoginDialog != null && !mLoginDialog!!.isShowing) {
        mLoginDialog!!.show()
    }
}

private fun handleInappropriateVersion(currentActivity: Activity, e: ApiException) {
    if (mUpgradeDialog?.ownerActivity !== currentActivity) {
        // Cleared first, so when the message is null on a new Activity there is no dialog left
        // over from the old one to show.
        mUpgradeDialog = null
        if (e.message != null) {
            mUpgradeDialog = currentActivity.createAlertDialog("",
                e.message!!,
                currentActivity.getString(R.string.bwt_confirm),
                currentActivity.getString(R.string.bwt_cancel)) {
                // The positive button opens a browser at a page built from the app's package name.
                CommonUtil.launchBrowser(it,
                    "http://a.app.qq.com/o/simple.jsp?pkgname=" + it.packageName)
            }
            mUpgradeDialog!!.setOwnerActivity(currentActivity)
        }
    }

    if (mUpgradeDialog != null && !mUpgradeDialog!!.isShowing) {
        mUpgradeDialog!!.show()
    }
}

fun Activity.createAlertDialog(
    title: CharSequence, msg: CharSequence, positiveButton: String? = null,
    negativeButton: String? = null,
    callback: ((context: Context) -> Unit)?,
): Dialog {

    // A back press cancels the dialog, but a touch outside it does not.
    val builder = MaterialDialog.Builder(this)
        .title(title)
        .content(msg)
        .cancelable(true)
        .canceledOnTouchOutside(false)

    if (positiveButton != null) {
        builder.positiveText(positiveButton)
    }
    if (negativeButton != null) {
        builder.negativeText(negativeButton)
    }

    // Every button dismisses the dialog, but callback runs only for the positive one, with this
    // Activity as its context.
    builder.onAny { dialog, which ->
        dialog.dismiss()

        if (which == DialogAction.POSITIVE) {
            callback?.invoke(this)
        }
    }

    return builder.build()
}
