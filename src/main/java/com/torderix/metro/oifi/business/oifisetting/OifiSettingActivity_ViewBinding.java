/*
 * Fills the six view fields of OifiSettingActivity and sends clicks on the confirm button and on
 * both rows to its onViewClicked. The one-argument constructor searches the window's decor view,
 * and the two-argument one does the lookups and sets the listeners. It keeps the three clickable
 * views so that unbind can detach their listeners and null every field it set. A second call to
 * unbind throws.
 */
package com.torderix.metro.oifi.business.oifisetting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torderix.metro.oifi.R;
import com.torderix.metro.uikit.BwtTopBarView;

public class OifiSettingActivity_ViewBinding implements Unbinder {
  private OifiSettingActivity target;

  private View viewBtnConfirm;

  private View viewLlJingmo;

  private View viewLlShoudong;

  public OifiSettingActivity_ViewBinding(OifiSettingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public OifiSettingActivity_ViewBinding(final OifiSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text only names the field in that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar_header, "field 'mTopBar'", BwtTopBarView.class);
    target.mIvJingmo = Utils.findRequiredViewAsType(source, R.id.iv_jingmo, "field 'mIvJingmo'", ImageView.class);
    target.mIvShoudong = Utils.findRequiredViewAsType(source, R.id.iv_shoudong, "field 'mIvShoudong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap on confirm does not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingmo, "field 'mllJingmo' and method 'onViewClicked'");
    target.mllJingmo = Utils.castView(view, R.id.ll_jingmo, "field 'mllJingmo'", LinearLayout.class);
    viewLlJingmo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoudong, "field 'mllShoudong' and method 'onViewClicked'");
    target.mllShoudong = Utils.castView(view, R.id.ll_shoudong, "field 'mllShoudong'", LinearLayout.class);
    viewLlShoudong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OifiSettingActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of calling setOnClickListener on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mIvJingmo = null;
    target.mIvShoudong = null;
    target.mBtnConfirm = null;
    target.mllJingmo = null;
    target.mllShoudong = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLlJingmo.setOnClickListener(null);
    viewLlJingmo = null;
    viewLlShoudong.setOnClickListener(null);
    viewLlShoudong = null;
  }
}
