/*
 * Displays a score either as a rounded two-decimal number split into a large whole part and a
 * small decimal part, or as plain text in the large view only. The text colour comes from the
 * text_color attribute and is applied to both parts when the view is built. setNumber and the
 * setText overloads can be called in any order; each sets the small part's visibility itself.
 */
package com.torderix.metro.mine.suzhou.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torderix.metro.R;

import java.util.Locale;

public class ScoreTextView extends FrameLayout {

    private TextView tvSmall, tvBig;

    private int textColor;

    public ScoreTextView(@NonNull Context context) {
        this(context, null);
    }

    public ScoreTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The colour is read before init() runs because init() applies textColor to both text
            // views; without attrs the field keeps its default value of 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreTextView, defStyleAttr, 0);
            textColor = typedArray.getColor(R.styleable.ScoreTextView_text_color, 0xFFFFFFFF);
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as parent attaches the layout directly, so the returned view is this
        // view and findViewById searches it.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_suzhou_score_view, this);
        tvSmall = view.findViewById(R.id.tv_small_number);
        tvBig = view.findViewById(R.id.tv_big_number);

        tvSmall.setTextColor(textColor);
        tvBig.setTextColor(textColor);
    }

    /**
     * A null number hides the decimal part and shows "--"; setNumber leaves the large text size as
     * the last setText call set it.
     */
    public void setNumber(Float number) {
        if (number == null) {
            tvSmall.setVisibility(GONE);
            tvBig.setText("--");
            return;
        }
        tvSmall.setVisibility(VISIBLE);
        // The value is rounded to two decimals and split at the point: -1.5 shows "-1" and ".50",
        // 12.999 shows "13" and ".00".
        String formatString = String.format(Locale.CHINA, "%.2f", number);
        int point = formatString.indexOf('.');
        tvSmall.setText(formatString.substring(point));
        tvBig.setText(formatString.substring(0, point));
    }

    /**
     * Uses 28 as the large text size; TextView.setTextSize(float) reads it in scaled pixels.
     */
    public void setText(String text){
        setText(text,28);
    }

    public void setText(String text,float size){
        tvSmall.setVisibility(GONE);
        // A null text shows "--" and leaves the previous text size unchanged.
        if (text==null){
            tvBig.setText("--");
            return;
        }
        tvBig.setTextSize(size);
        tvBig.setText(text);
    }
}
