package com.lantaza.dailyshopping.single

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** In a JVM of its own (surefire's reuseForks), as the ads SDK's threads outlive one test's loopers. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun theStartRequestsAnAdAndTheBannerListenerLogsTheResult() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // With no network the SDK gives up after 60 s of the main looper's clock, counted from when
        // its own threads get to the request.
        val failed = { ShadowLog.getLogsForTag("adMob").any { it.msg == " onAdFailedToLoad, error code: 0" } }
        for (i in 1..100) if (!failed()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) }
        assertTrue(failed())
    }
}
