/*
 * Lets the user choose between two modes, JINGMO (0) and SHOUDONG (1), and saves that choice. init
 * reads the stored mode through SpUtil into mAction and marks the matching row with the chosen
 * icon. onViewClicked switches mAction and swaps the two icons when a row is clicked. Only the
 * confirm button writes mAction back, posts an OifiSilentModeEvent and closes the page, so leaving
 * through the back arrow discards any change.
 */
package com.torderix.metro.oifi.business.oifisetting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torderix.metro.base.BaseActivity;
import com.torderix.metro.oifi.R;
import com.torderix.metro.oifi.R2;
import com.torderix.metro.oifi.data.SpUtil;
import com.torderix.metro.oifi.event.OifiSilentModeEvent;
import com.torderix.metro.tools.ToastUtil;
import com.torderix.metro.uikit.BwtTopBarView;

import org.greenrobot.eventbus.EventBus;

public class OifiSettingActivity extends BaseActivity {
    @BindView(R2.id.topbar_header)
    BwtTopBarView mTopBar;
    @BindView(R2.id.iv_jingmo)
    ImageView mIvJingmo;
    @BindView(R2.id.iv_shoudong)
    ImageView mIvShoudong;
    @BindView(R2.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R2.id.ll_jingmo)
    LinearLayout mllJingmo;
    @BindView(R2.id.ll_shoudong)
    LinearLayout mllShoudong;

    /**
     * The mode currently shown on screen. It starts as JINGMO, but init replaces it with the
     * stored value before any click is handled.
     */
    private int mAction = 0;

    private static final int JINGMO = 0;
    private static final int SHOUDONG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bwtoifi_activity_oifi_setting;
    }

    private void init() {
        mTopBar.setTitle("设置");
        mTopBar.setOnTopBarListener(new BwtTopBarView.OnTopBarListener() {
            @Override
            public void onClickBack() {
                OifiSettingActivity.this.finish();
            }

            @Override
            public void onClickRight() {

            }
        });
        // With nothing stored, SpUtil.getMode returns 1, so a first visit shows SHOUDONG as
        // selected.
        mAction = SpUtil.getMode(this);
        switch (mAction){
            case JINGMO:
                mIvJingmo.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_cho);
                mIvShoudong.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_unc);
                break;
            case SHOUDONG:
                mIvShoudong.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_cho);
                mIvJingmo.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_unc);
                break;
            // A stored value other than 0 or 1 leaves both icons as the layout set them. Neither
            // row click below changes mAction in that case, so confirm saves the same value back.
            default:
                break;
        }
    }

    @OnClick({R2.id.ll_jingmo, R2.id.ll_shoudong, R2.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_jingmo) {
            // Clicking the row that is already selected does nothing, because the icons only swap
            // when the other mode is current.
            if (mAction == SHOUDONG) {
                mIvJingmo.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_cho);
                mIvShoudong.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_unc);
                mAction = JINGMO;
            }
        } else if (id == R.id.ll_shoudong) {
            if (mAction == JINGMO) {
                mIvShoudong.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_cho);
                mIvJingmo.setImageResource(R.mipmap.bwtoifi_ic_oifi_setting_unc);
                mAction = SHOUDONG;
            }
        } else if (id == R.id.btn_confirm) {
            // The event carries no fields, so the new mode can only be read from SpUtil. Saving
            // before posting lets a receiver that reads it see the new value.
            SpUtil.saveMode(this, mAction);
            EventBus.getDefault().post(new OifiSilentModeEvent());
            ToastUtil.showMessage(this,"保存成功");
            finish();
        }
    }

    @Override
    public String getPageTitle() {
        return "设置";
    }

}
