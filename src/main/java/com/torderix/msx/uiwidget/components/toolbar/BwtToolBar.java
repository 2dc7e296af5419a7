/*
 * Inflates one toolbar layout and wires it up in three ways. The left views send integer events to
 * a listener. The right container gets router links built from ModuleItemV3 icons. The text
 * colours, logo tint and background alpha follow fractions the page passes in while scrolling. The
 * weather text starts from BwtWeatherHelper's cached value and is refreshed through
 * onWeatherChange while the bar is attached. sImageLogo must be set before a bar is built, because
 * only the constructor reads it.
 */
package com.torderix.msx.uiwidget.components.toolbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.WidgetConstants;
import com.torderix.msx.uiwidget.components.weather.BwtWeatherHelper;
import com.torderix.msx.uiwidget.components.weather.OnWeatherChangeListener;
import com.torderix.msx.uiwidget.entity.WeatherInfo;
import com.torderix.router.Router;

import java.util.List;

/**
 * The home page's title bar: the logo or the city's name (a tap: event 0) and its weather (event 1,
 * when clickable) on the left, the page's icons on the right (each opens its page, after login when
 * the icon asks for it) with a red dot for unread messages. Its colours follow the page's scroll.
 */
public class BwtToolBar extends FrameLayout implements OnWeatherChangeListener {
    private static boolean sImageLogo;

    private final ImageView mIvLogo;
    private final TextView mTvCity;
    private final TextView mTvWeather;
    private final LinearLayout mLlRight;
    private final View mRedDot;
    private OnToolbarClickListener mClickListener;
    /**
     * Set by the five-argument onOffsetChangedToToolbar and read by hastransformFinish.
     */
    private boolean mTransformFinish;

    /** The left side shows the logo image (true) or the city's name. */
    public static void setImageLogo(boolean imageLogo) {
        sImageLogo = imageLogo;
    }

    public BwtToolBar(Context context) {
        this(context, null);
    }

    public BwtToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.uibiz_toolbar, this);
        mIvLogo = findViewById(R.id.uibiz_iv_toolbar_logo);
        mTvCity = findViewById(R.id.uibiz_tv_toolbar_city);
        mTvWeather = findViewById(R.id.uibiz_tv_toolbar_weather);
        mLlRight = findViewById(R.id.uibiz_ll_toolbar_right);
        mRedDot = findViewById(R.id.uibiz_iv_toolbar_reddot);
        mIvLogo.setVisibility(sImageLogo ? VISIBLE : GONE);
        // Read only here; nothing in this class sets the city text again.
        mTvCity.setText(CityManager.getCurrCityName());
        mTvCity.setOnClickListener(v -> onEvent(0));
        mIvLogo.setOnClickListener(v -> onEvent(0));
        mTvWeather.setOnClickListener(v -> onEvent(1));
        // Must come after setOnClickListener, which turns clickable on. Weather taps stay off
        // until setWeatherClickable(true), so event 1 does not fire by default.
        mTvWeather.setClickable(false);
        // Shows the cached weather at once, before the listener registered on attach gets any
        // update.
        showWeather(BwtWeatherHelper.getWeatherInfo(context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeListener on detach, so weather updates reach only an attached bar.
        BwtWeatherHelper.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        BwtWeatherHelper.removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onWeatherChange(WeatherInfo weatherInfo) {
        showWeather(weatherInfo);
    }

    private void showWeather(WeatherInfo weatherInfo) {
        // A null from a failed request blanks the text; otherwise weather "Sunny" and temperature
        // "25" show as "Sunny 25℃".
        mTvWeather.setText(weatherInfo == null ? "" : weatherInfo.getWeather() + " " + weatherInfo.getTemperature() + "℃");
    }

    private void onEvent(int eventType) {
        if (mClickListener != null) {
            mClickListener.onClick(eventType);
        }
    }

    public void setClickListener(OnToolbarClickListener listener) {
        mClickListener = listener;
    }

    public void setWeatherClickable(boolean clickable) {
        mTvWeather.setClickable(clickable);
    }

    /** Shows the given logo image in place of the city's name. */
    public void setLeftLogo(int resId) {
        mIvLogo.setImageResource(resId);
        mIvLogo.setVisibility(VISIBLE);
        mTvCity.setVisibility(GONE);
    }

    /** 1: the logo image beside the city's name. */
    public void setLogoType(int type) {
        if (type == 1) {
            mIvLogo.setVisibility(VISIBLE);
        }
    }

    /** 0: light texts for a coloured bar; 1: dark texts for a light bar. */
    public void changeToolbarStyle(int style) {
        // Any style other than 1 gives white.
        setTextColor(style == 1 ? Color.DKGRAY : Color.WHITE);
    }

    public void setReddotIsShow(boolean isShow) {
        mRedDot.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setToolbarRightIcons(List<ModuleItemV3> icons) {
        // Clears the old icons first so each call replaces the row; a null list leaves the row
        // empty.
        mLlRight.removeAllViews();
        if (icons == null) {
            return;
        }
        for (final ModuleItemV3 icon : icons) {
            if (icon == null) {
                continue;
            }
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.uibiz_toolbar_icon, mLlRight, false);
            view.setContentDescription(icon.getItemName());
            Glide.with(view).load(icon.getItemIcon()).into(view);
            view.setOnClickListener(v -> {
                // Login is checked at tap time. An icon that needs login opens the login page
                // until the user has logged in, and its own page after that; an empty URL makes
                // the tap do nothing.
                if (icon.isLogin() && !UserManager.getInstance(getContext()).isLogin()) {
                    Router.getInstance().buildWithUrl(WidgetConstants.URL_LOGIN).navigation(getContext());
                } else if (!TextUtils.isEmpty(icon.getItemUrl())) {
                    Router.getInstance().buildWithUrl(icon.getItemUrl()).navigation(getContext());
                }
            });
            mLlRight.addView(view);
        }
    }

    /** Whether the last scroll change reached its end (fraction 1). */
    public boolean hastransformFinish() {
        return mTransformFinish;
    }

    /** Texts and icons go from the start colours to the end ones as the fraction goes from 0 to 1. */
    public void onOffsetChangedToToolbar(float fraction, int textStart, int textEnd, int iconStart, int iconEnd) {
        // Any fraction of 1 or more counts as finished.
        mTransformFinish = fraction >= 1f;
        // Fraction 0 gives the start colour and 1 gives the end colour.
        ArgbEvaluator evaluator = new ArgbEvaluator();
        setTextColor((Integer) evaluator.evaluate(fraction, textStart, textEnd));
        int iconColor = (Integer) evaluator.evaluate(fraction, iconStart, iconEnd);
        // At fraction 0 the logo's tint is cleared, so it shows its own colours instead of
        // iconStart.
        mIvLogo.setColorFilter(fraction > 0f ? iconColor : Color.TRANSPARENT);
    }

    /** While the page is pulled down, the texts go from the first colour to the second. */
    public void onOffsetChangedToToolbar(float fraction, int textStart, int textEnd) {
        setTextColor((Integer) new ArgbEvaluator().evaluate(fraction, textStart, textEnd));
    }

    /** The bar's colour, as opaque as the fraction. */
    public void onOffsetChangedToolbarBgAlpha(float fraction, int color) {
        // Alpha is 255 times the fraction, rounded, so 0.5 gives 128; the colour's own alpha is
        // ignored.
        setBackgroundColor(Color.argb(Math.round(255 * fraction), Color.red(color), Color.green(color), Color.blue(color)));
    }

    private void setTextColor(int color) {
        mTvCity.setTextColor(color);
        mTvWeather.setTextColor(color);
    }

    public interface OnToolbarClickListener {
        /** 0: the city (or logo); 1: the weather. */
        void onClick(int eventType);
    }
}
