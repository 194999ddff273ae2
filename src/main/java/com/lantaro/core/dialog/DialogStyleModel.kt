/*
 * Holds optional drawable resource IDs and a tint colour for a dialog; each null field keeps the
 * layout's default.
 */
package com.lantaro.core.dialog

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class DialogStyleModel(
    @DrawableRes val backgroundDrawable: Int? = null,
    @DrawableRes val iconDrawable: Int? = null,
    @ColorInt val iconTintColor: Int? = null,
    @DrawableRes val positiveButtonBackground: Int? = null,
    @DrawableRes val negativeButtonBackground: Int? = null
)
