/*
 * Tests MainActivity under Robolectric by seeding shared preferences, building the activity,
 * driving its views, then checking both the shown rows and what was saved. Every test calls start
 * first, which writes the given string sets and keeps the controller. The row helpers idle the
 * main looper before reading, so the RecyclerView has bound its holders. Saved names carry a
 * trailing ✓ when completed, while rows show the mark first, hence "apple✓" saved against "✓apple"
 * shown.
 */
package com.lantaza.dailyshopping.single

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Drives MainActivity as a user would: taps, typing, swipes and tabs, over the saved preferences. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences the activity loads and saves; start seeds it and saved reads it back.
     */
    private val prefs = app.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

    /**
     * Assigned by start; the badge test pauses and resumes through it, so start must run first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(vararg saved: Pair<String, Set<String>>): MainActivity {
        // commit writes synchronously, so the sets are stored before setup makes the activity read
        // them.
        saved.forEach { prefs.edit().putStringSet(it.first, it.second).commit() }
        // setup takes the activity through create, start and resume, so the lists are loaded when
        // it returns.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    /**
     * Advances the main looper's clock, two seconds by default, running work posted within that
     * time.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun saved(key: String) = prefs.getStringSet(key, null)

    private val MainActivity.list get() = findViewById<RecyclerView>(R.id.recyclerView)
    private val MainActivity.field get() = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)

    private fun MainActivity.row(position: Int): View {
        idle()
        // The !! fails the test when the position has no bound holder, for example a row off
        // screen.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Each row as shown: the mark, then the name. */
    private fun MainActivity.rows() = (0 until list.adapter!!.itemCount).map { position ->
        row(position).run { findViewById<TextView>(R.id.textViewCompleted).text.trim().toString() + findViewById<TextView>(R.id.itemName).text }
    }

    /**
     * Suggestions in the order the field's adapter holds them.
     */
    private fun MainActivity.suggestions() = (0 until field.adapter.count).map { field.adapter.getItem(it) }

    /**
     * Clicks the second child of the field's parent as the add button; no idle follows, so results
     * are read through row, which idles.
     */
    private fun MainActivity.add(name: String) {
        field.setText(name)
        (field.parent as ViewGroup).getChildAt(1).performClick()
    }

    private fun MainActivity.tap(position: Int) = row(position).findViewById<View>(R.id.itemName).performClick()

    private fun MainActivity.swipeLeft(position: Int) {
        // The row's vertical centre in RecyclerView coordinates, since top is relative to the list
        // receiving the events.
        val y = row(position).run { top + height / 2f }
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, y, 0))
        // Ten moves of 30 px at 10 ms steps take x from 300 down to 0, a leftward drag of 300 px
        // in 100 ms.
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300f - i * 30, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0f, y, 0))
        // Lets the removal and its toast complete before the caller asserts.
        idle()
    }

    /**
     * Clicks the menu item view with that id inside the bottom navigation.
     */
    private fun MainActivity.tab(id: Int) = findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(id).performClick()

    @Test
    fun startShowsSavedFoodOpenFirstThenCompletedEachByName() {
        val activity = start("fl" to setOf("bread", "apple✓", "Cheese", "Zucchini"), "favorite_food" to setOf("milk"))

        assertEquals(" Daily Shopping", activity.supportActionBar!!.title)
        // Open before completed, each by case-sensitive name, so Cheese and Zucchini precede
        // bread.
        assertEquals(listOf("Cheese", "Zucchini", "bread", "✓apple"), activity.rows())
        // The completed mark of the last row, ✓apple, is drawn in red.
        assertEquals(Color.RED, activity.row(3).findViewById<TextView>(R.id.textViewCompleted).currentTextColor)
        assertEquals(listOf("milk"), activity.suggestions())
    }

    @Test
    fun eachTabShowsItsSectionAndAddsToIt() {
        val sections = listOf(R.id.navigation_food to "food", R.id.navigation_drugstore to "drugstore",
                R.id.navigation_household to "household", R.id.navigation_clothes to "clothes", R.id.navigation_other to "other")
        // Keys are the section's first letter plus "l" (fl, dl, hl, cl, ol) and "favorite_" plus
        // its name.
        val activity = start(*sections.flatMap { (_, name) ->
            listOf("${name[0]}l" to setOf("$name item"), "favorite_$name" to setOf("$name fav")) }.toTypedArray())

        // Reversed so the first click goes to other rather than the already shown food tab.
        for ((tab, name) in sections.reversed()) {
            activity.tab(tab)
            assertEquals(listOf("$name fav"), activity.suggestions())
            activity.add("$name new")
            // "item" sorts before "new", so the added row comes second.
            assertEquals(listOf("$name item", "$name new"), activity.rows())
            assertEquals(setOf("$name item", "$name new"), saved("${name[0]}l"))
        }
    }

    @Test
    fun addShowsTheItemInItsPlaceAndRejectsEmptyOrRepeatedNames() {
        val activity = start("fl" to setOf("bread", "apple✓", "Cheese", "Zucchini"))

        activity.add("Milk")
        // The toast and favourites use lowercase "milk" while the list keeps "Milk" as typed.
        assertEquals("Added milk", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Cheese", "Milk", "Zucchini", "bread", "✓apple"), activity.rows())
        assertEquals(setOf("bread", "apple✓", "Cheese", "Zucchini", "Milk"), saved("fl"))
        assertEquals(setOf("milk"), saved("favorite_food"))
        assertEquals(listOf("milk"), activity.suggestions())

        activity.add("")
        assertEquals("Nothing to add.", ShadowToast.getTextOfLatestToast())
        activity.add("bREAD")
        // The duplicate check ignores case: "bREAD" matches "bread", and the toast names the
        // lowercase form.
        assertEquals("bread is already in list ", ShadowToast.getTextOfLatestToast())
        assertEquals(5, activity.rows().size)
        assertEquals(5, saved("fl")!!.size)
    }

    @Test
    fun tappingANameTicksAndUnticksIt() {
        val activity = start("fl" to setOf("apple", "bread", "cheese✓"))

        // Ticking apple moves it below the open bread, among the completed rows by name.
        activity.tap(0)
        assertEquals(listOf("bread", "✓apple", "✓cheese"), activity.rows())
        assertEquals(setOf("apple✓", "bread", "cheese✓"), saved("fl"))

        // Position 1 is now ✓apple; unticking returns it to the top.
        activity.tap(1)
        assertEquals(listOf("apple", "bread", "✓cheese"), activity.rows())
        assertEquals(setOf("apple", "bread", "cheese✓"), saved("fl"))
        assertEquals(Color.BLACK, activity.row(0).findViewById<TextView>(R.id.itemName).currentTextColor)
    }

    @Test
    fun swipingARowLeftRemovesItAlsoTheLastOfItsSection() {
        val activity = start("fl" to setOf("apple", "bread", "cheese"), "dl" to setOf("soap"))

        // Position 1 is bread in the sorted rows apple, bread, cheese.
        activity.swipeLeft(1)
        assertEquals("Removed: bread", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("apple", "cheese"), activity.rows())
        assertEquals(setOf("apple", "cheese"), saved("fl"))

        activity.tab(R.id.navigation_drugstore)
        activity.swipeLeft(0)
        assertEquals(listOf<String>(), activity.rows())
        // Removing the last item leaves an empty set under dl rather than no key.
        assertEquals(setOf<String>(), saved("dl"))
    }

    @Test
    fun listsAreKeptWhenTheActivityIsCreatedAgain() {
        val first = start("fl" to setOf("apple", "bread"), "dl" to setOf("soap", "comb"))
        first.add("cheese")
        first.tap(0)
        first.tab(R.id.navigation_drugstore)
        // Drugstore rows are comb then soap, so position 0 removes comb.
        first.swipeLeft(0)

        // A new activity with nothing seeded must show what the first one saved.
        val again = start()
        assertEquals(listOf("bread", "cheese", "✓apple"), again.rows())
        again.add("eggs")
        assertEquals(listOf("bread", "cheese", "eggs", "✓apple"), again.rows())
        again.tab(R.id.navigation_drugstore)
        assertEquals(listOf("soap"), again.rows())
    }

    @Test
    fun leavingTheAppBadgesTheOpenItemsOfAllSections() {
        // After tap(0) ticks apple, bread is row 0 and is swiped away, leaving open only soap and
        // bag.
        start("fl" to setOf("apple", "bread"), "dl" to setOf("comb✓", "soap"), "ol" to setOf("bag")).apply { tap(0); swipeLeft(0) }
        controller.pause()
        // With no home activity resolvable, the badge call throws and its message is logged under
        // BADGE.
        assertTrue(ShadowLog.getLogsForTag("BADGE").any { it.msg == "No default launcher available" })

        val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "home"; name = "Home" } }
        // Registering a home activity lets the next pause send the badge broadcast.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher)
        controller.resume().pause()
        val badge = shadowOf(app).broadcastIntents.last()
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.action)
        // Two open items, soap and bag; the completed apple and comb are not counted.
        assertEquals(2, badge.getIntExtra("badge_count", -1))
        assertEquals(MainActivity::class.java.name, badge.getStringExtra("badge_count_class_name"))
    }
}
