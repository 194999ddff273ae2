package com.example.googleadsutils_java.GoogleAds;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Plain native-ad holder: a FrameLayout with one headline TextView that shows the ad's headline
 * once an ad is set. Styles apply only the values that are set (non-null colors, sizes above 0).
 */
public class TemplateView extends FrameLayout {

    /**
     * Null until setStyles runs, and applyStyles does nothing while it is null.
     */
    private NativeTemplateStyle styles;
    private final TextView headlineView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The headline is built in code, so the view needs no layout file and works from all three
        // constructors.
        headlineView = new TextView(context);
        headlineView.setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels, cut toward zero: density 1.5 gives 12 px, density 1.33 gives 10.64, so 10
        // px.
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        headlineView.setPadding(padding, padding, padding, padding);
        addView(headlineView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Keeps the style and applies it at once to the background and the headline.
     */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        applyStyles();
    }

    /**
     * Shows the ad's headline; a null ad or headline leaves the text empty.
     */
    public void setNativeAd(NativeAd nativeAd) {
        String headline = nativeAd != null ? nativeAd.getHeadline() : null;
        headlineView.setText(headline != null ? headline : "");
    }

    /**
     * Only set values are applied, so a later style with a null or 0 field keeps what an earlier
     * style set.
     */
    private void applyStyles() {
        if (styles == null) return;
        if (styles.getMainBackground() != null) {
            setBackground(styles.getMainBackground());
        }
        if (styles.getPrimaryBackground() != null) {
            headlineView.setBackground(styles.getPrimaryBackground());
        }
        if (styles.getPrimaryTypeface() != null) {
            headlineView.setTypeface(styles.getPrimaryTypeface());
        }
        if (styles.getPrimaryTextColor() != null) {
            headlineView.setTextColor(styles.getPrimaryTextColor());
        }
        if (styles.getPrimaryTextSize() > 0) {
            // TextView.setTextSize(float) takes scaled pixels (sp), not pixels.
            headlineView.setTextSize(styles.getPrimaryTextSize());
        }
    }
}
