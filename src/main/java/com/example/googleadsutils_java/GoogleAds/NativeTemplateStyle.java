/*
 * Holds the styling for the native ad template: four text tiers, primary through quaternary, each
 * with a background, typeface, text size and color, plus a main background. Fields are private and
 * exposed only through getters. The nested Builder creates an instance with every field at its
 * default and returns it, so reference getters return null and size getters return 0.
 */
package com.example.googleadsutils_java.GoogleAds;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {


    private ColorDrawable primaryBackground;
    private Typeface primaryTypeface;
    /**
     * A primitive float defaults to 0 when unset, and callers cannot tell that apart from an
     * explicit size of 0.
     */
    private float primaryTextSize;
    /**
     * Integer rather than int, so an unset color is null and can be told apart from any real color
     * value.
     */
    private Integer primaryTextColor;

    private ColorDrawable mainBackground;

    private ColorDrawable secondaryBackground;
    private Typeface secondaryTypeface;
    private float secondaryTextSize;
    private Integer secondaryTextColor;


    private ColorDrawable tertiaryBackground;
    private Typeface tertiaryTypeface;
    private float tertiaryTextSize;
    private Integer tertiaryTextColor;

    private ColorDrawable quaternaryBackground;
    private Typeface quaternaryTypeface;
    private float quaternaryTextSize;
    private Integer quaternaryTextColor;

    public ColorDrawable getPrimaryBackground() {
        return primaryBackground;
    }

    public float getPrimaryTextSize() {
        return primaryTextSize;
    }

    public Typeface getPrimaryTypeface() {
        return primaryTypeface;
    }

    public Integer getPrimaryTextColor() {
        return primaryTextColor;
    }
    public ColorDrawable getMainBackground() {
        return mainBackground;
    }

    public ColorDrawable getSecondaryBackground() {
        return secondaryBackground;
    }

    public float getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public Typeface getSecondaryTypeface() {
        return secondaryTypeface;
    }

    public Integer getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public ColorDrawable getTertiaryBackground() {
        return tertiaryBackground;
    }

    public float getTertiaryTextSize() {
        return tertiaryTextSize;
    }

    public Typeface getTertiaryTypeface() {
        return tertiaryTypeface;
    }

    public Integer getTertiaryTextColor() {
        return tertiaryTextColor;
    }

    public ColorDrawable getQuaternaryBackground() {
        return quaternaryBackground;
    }

    public float getQuaternaryTextSize() {
        return quaternaryTextSize;
    }

    public Typeface getQuaternaryTypeface() {
        return quaternaryTypeface;
    }

    public Integer getQuaternaryTextColor() {
        return quaternaryTextColor;
    }
    public static class Builder {
        /**
         * Holds the single instance that build returns, so calling build twice returns the same
         * object.
         */
        private NativeTemplateStyle style;

        public Builder() {
            style = new NativeTemplateStyle();
        }
        public NativeTemplateStyle build() {
            return style;
        }


    }
}
