/*
 * Converts between dp and pixels by scaling with the ratio of the display's densityDpi to the
 * default density. Both functions take a nullable Context: with one they read its resources'
 * display metrics, and without one they fall back to the system-wide metrics.
 */
package com.ralneria.lantaza.dailyshopping.single

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

object MetricsUtil {
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        return if (context != null) {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // The ratio is computed in float, so a densityDpi of 480 over the default 160 gives 3,
            // turning 10dp into 30px.
            dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        } else {
            val metrics = Resources.getSystem().displayMetrics
            dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }
    }

    fun convertPixelsToDp(px: Float, context: Context?): Float {
        return if (context != null) {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // Divides by the same ratio, so 30px at 480 dpi gives back 10dp.
            px / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        } else {
            val metrics = Resources.getSystem().displayMetrics
            px / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }
    }
}
