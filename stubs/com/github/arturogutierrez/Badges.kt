// Stand-in for the launcher badge library that no registry serves: only the two members that
// MainActivity.onPause calls, written from that caller.
package com.github.arturogutierrez

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class BadgesNotSupportedException(message: String) : Exception(message)

object Badges {
    /**
     * Sets the count through the launchers' common badge broadcast. Throws where the device has no
     * default home launcher to show it.
     */
    fun setBadge(context: Context, count: Int) {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
                ?: throw BadgesNotSupportedException("No default launcher available")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launch?.component?.className)
        context.sendBroadcast(intent)
    }
}
