/*
 * Logs each AdMob banner lifecycle callback under the "adMob" tag and does nothing else; the
 * banner test waits for the failed-load message text.
 */
package com.lantaza.dailyshopping.single

import android.util.Log
import com.google.android.gms.ads.AdListener

class LoggingAdListener internal constructor() : AdListener() {
    override fun onAdLoaded() {
        Log.d("adMob", " onAdLoaded")
    }

    /**
     * The test matches this exact text, including the leading space, with error code 0.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        Log.d("adMob", " onAdFailedToLoad, error code: " + errorCode)
    }

    override fun onAdOpened() {
        Log.d("adMob", "onAdOpened ")
    }

    override fun onAdLeftApplication() {
        Log.d("adMob", " onAdLeftApplication")
    }

    override fun onAdClosed() {
        Log.d("adMob", " onAdClosed")
    }
}
