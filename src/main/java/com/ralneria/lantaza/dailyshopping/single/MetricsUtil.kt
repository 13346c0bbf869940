package com.ralneria.lantaza.dailyshopping.single

import android.content.Context
import android.content.res.Resources

object MetricsUtil {
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        return if (context != null) {
            val resources = context.resources
            val metrics = resources.displayMetrics
            dp * (metrics.densityDpi / 160f)
        } else {
            val metrics = Resources.getSystem().displayMetrics
            dp * (metrics.densityDpi / 160f)
        }
    }

    fun convertPixelsToDp(px: Float, context: Context?): Float {
        return if (context != null) {
            val resources = context.resources
            val metrics = resources.displayMetrics
            px / (metrics.densityDpi / 160f)
        } else {
            val metrics = Resources.getSystem().displayMetrics
            px / (metrics.densityDpi / 160f)
        }
    }
}
