package com.lorlanix.core.extensions

import android.view.animation.Animation
import android.view.animation.RotateAnimation

/**
 * Builds rotation animations pivoted relative to the view's own size.
 */
object RotateAnimationUtil {

    /**
     * Creates and returns a RotateAnimation
     *
     * @param fromDegrees start rotation
     * @param toDegrees end rotation
     * @param pivotX center X (0.5 = center)
     * @param pivotY center Y (0.5 = center)
     * @param duration animation time in ms
     * @param fillAfter keep final state
     */
    fun createRotateAnimation(
        fromDegrees: Float = 0f,
        toDegrees: Float = 180f,
        pivotX: Float = 0.5f,
        pivotY: Float = 0.5f,
        duration: Long = 400,
        fillAfter: Boolean = true
    ): RotateAnimation {

        // RELATIVE_TO_SELF makes pivot values fractions of the view, so 0.5f, 0.5f rotates about
        // its center.
        return RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            pivotX,
            Animation.RELATIVE_TO_SELF,
            pivotY
        ).apply {
            this.duration = duration
            // With the default true, the view stays at toDegrees, for example flipped 180 degrees,
            // after the animation ends.
            this.fillAfter = fillAfter
        }
    }
}
