/*
 * Ties the screen's lifecycle to its helpers in a fixed order. The font wrapper goes onto the base
 * context before anything else. Layout and view binding follow super.onCreate. Each
 * onResume/onPause pair opens and closes a page statistic under the same title. onDestroy
 * dismisses the loading dialog and releases the bindings before the framework tears the screen
 * down. Subclasses supply only the layout id and the title, and a single lazily created loading
 * dialog is reused across calls.
 */
package com.torderix.metro.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torderix.metro.base.mvp.BaseView;
import com.torderix.metro.base.trace.TraceManager;
import com.torderix.metro.tools.FontManager;
import com.torderix.metro.tools.ToastUtil;
import com.torderix.metro.uikit.dialog.BwtAlertDialog;

import butterknife.Unbinder;

/**
 * Screen base: sets the layout from {@link #getLayoutId()} and binds its views (ButterKnife)
 * before the subclass's onCreate goes on, applies the chosen font size, reports the page by
 * {@link #getPageTitle()}, and offers the MVP view's loading dialog and messages.
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView {
    /**
     * Null when the layout id is 0 or the screen has no generated binding class; onDestroy checks
     * for that.
     */
    private Unbinder mUnbinder;
    /**
     * Created on the first showLoadingDialog and reused afterwards, so repeated calls update one
     * dialog rather than stacking new ones.
     */
    private ProgressDialog mLoadingDialog;

    /**
     * Returning 0 skips setContentView and binding, leaving the subclass to set its own content.
     */
    public abstract int getLayoutId();

    /**
     * The same value goes to both page start and page end, which is what pairs the two events.
     */
    public abstract String getPageTitle();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the wrapped context is in place before any view is inflated.
        super.attachBaseContext(FontManager.getInstance().wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding needs the decor view's content, which exists only after setContentView.
            mUnbinder = bindViews();
        }
    }

    /**
     * Binds the views of this screen the way ButterKnife does: through the generated
     * {@code <Screen>_ViewBinding} class, when the screen has one.
     */
    private Unbinder bindViews() {
        try {
            // Looked up with the screen's own class loader; for example, com.x.MainActivity looks
            // for com.x.MainActivity_ViewBinding.
            Class<?> binding = Class.forName(getClass().getName() + "_ViewBinding", true, getClass().getClassLoader());
            return (Unbinder) binding.getConstructor(getClass(), View.class)
                    .newInstance(this, getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            // A screen without bound fields has no binding class, which is not treated as an
            // error.
            return null;
        } catch (ReflectiveOperationException e) {
            // A binding class that exists but can't be built (no (screen, View) constructor, or it
            // throws) makes the screen's creation fail.
            throw new IllegalStateException("Unable to bind views for " + getClass().getName(), e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same title.
        TraceManager.getInstance().onPageStart(getPageTitle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TraceManager.getInstance().onPageEnd(getPageTitle());
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog doesn't outlive the window it is attached
        // to.
        dismissLoadingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(CharSequence title, CharSequence msg) {
        // A finishing screen gets no dialog; the call is dropped silently.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            // Not cancelable, so only dismissLoadingDialog closes it.
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setTitle(title);
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Closes this screen.
     */
    public void closeCurrPage() {
        finish();
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    /** An alert with these buttons; the listener hears which one was tapped. */
    public void showAlertDialog(String title, String msg, String[] buttons, DialogInterface.OnClickListener listener) {
        // Built anew on each call and not kept in a field, so onDestroy does not dismiss it.
        new BwtAlertDialog.Builder(this).setTitle(title).setMessage(msg).setButtons(buttons, listener).create().show();
    }
}
