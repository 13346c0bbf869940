/*
 * Runs the single screen of a shopping list with five sections: food, drugstore, household,
 * clothes and other. Each section has its own Item list, persisted name list and autocomplete
 * favorites, all held in top-level variables. onCreate opens the SharedPreferences, loads the
 * favorites and saved names into Item lists, sorts them and shows the food list. The bottom
 * navigation swaps the RecyclerView adapter and autocomplete source, while adding, toggling and
 * removing items edit the in-memory list, re-sort it, notify the adapter and rewrite the section's
 * string set. Sorting also counts the open items, whose total becomes the launcher badge in
 * onPause.
 */
package com.lantaza.dailyshopping.single

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import com.ralneria.lantaza.dailyshopping.single.ShoppingListAdapter
import com.github.arturogutierrez.Badges
import com.github.arturogutierrez.BadgesNotSupportedException
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.activity_food_m.*
import kotlin.comparisons.compareBy

/**
 * Name of the SharedPreferences file that holds both the saved item names and the favorites.
 */
const val SHARED_PREF = "sharedPreferences"

/**
 * Chooses which of the five lists most operations act on; the when branches match only "food",
 * "drugstore", "household", "clothes" and "other", so any other value makes them do nothing.
 */
var currentShoppingSection = "food"
/**
 * Null until onCreate assigns it; every load and save unwraps it with !!, so calling them earlier
 * throws.
 */
var prefs: SharedPreferences? = null

// saving names

var fl = mutableListOf<String>()
/**
 * Together with fl above, one list per section of the names stored under the keys "fl", "dl",
 * "hl", "cl" and "ol". A completed item's name carries a trailing ✓, e.g. "bread✓";
 * synchItemsWithList rebuilds these lists from the Item lists.
 */
var dl = mutableListOf<String>()
var hl = mutableListOf<String>()
var cl = mutableListOf<String>()
var ol = mutableListOf<String>()

/**
 * Item lists the adapters show, one per section; the sort functions refill these same instances
 * rather than replacing them, so adapters built over them keep seeing current data.
 */
var foodItems = arrayListOf<Item>() // TODO can they be replaced with "fl"
var drugstoreItems = arrayListOf<Item>()
var householdItems = arrayListOf<Item>()
var clothesItems = arrayListOf<Item>()
var otherItems = arrayListOf<Item>()

// favorites per shopping section
var favorite_food = mutableListOf<String>()
/**
 * With favorite_food above, each section's autocomplete suggestions, loaded from and saved to the
 * "favorite_*" string sets; btnAdd adds entries in lowercase.
 */
var favorite_drugstore = mutableListOf<String>()
var favorite_household = mutableListOf<String>()
var favorite_clothes = mutableListOf<String>()
var favorite_other = mutableListOf<String>()

/**
 * Holder that receives the application context and the RecyclerView in onCreate, so toggleItem and
 * deleteFromItems reach them through it.
 */
val appContext = AppContext

class MainActivity : AppCompatActivity() {

    /**
     * Number of items not completed in each section, recomputed by that section's sort function;
     * onPause adds the five together for the badge.
     */
    private var foodItemsCount: Int = 0
    private var drugstoreItemsCount: Int  = 0
    private var clothesItemsCount: Int  = 0
    private var householdItemsCount: Int  = 0
    private var otherItemsCount: Int = 0

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Each of the five tabs records its section, points autocomplete at that section's favorites
     * and attaches a fresh adapter over its list. Returning true lets the tab show as selected; an
     * unknown id returns false.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.navigation_food -> {
                    currentShoppingSection = "food"
                    setAutoCompleteAdapter(favorite_food)
                    recyclerView.adapter = ShoppingListAdapter(foodItems)
                    recyclerView.adapter!!.notifyDataSetChanged()
                    return true
                }
                R.id.navigation_drugstore -> {
                    currentShoppingSection = "drugstore"

                    setAutoCompleteAdapter(favorite_drugstore)
                    recyclerView.adapter = ShoppingListAdapter(drugstoreItems)
                    recyclerView.adapter!!.notifyDataSetChanged()
                    return true
                }
                R.id.navigation_household -> {
                    currentShoppingSection = "household"
                    setAutoCompleteAdapter(favorite_household)
                    recyclerView.adapter = ShoppingListAdapter(householdItems)
                    recyclerView.adapter!!.notifyDataSetChanged()
                    return true
                }
                R.id.navigation_clothes -> {
                    currentShoppingSection = "clothes"
                    setAutoCompleteAdapter(favorite_clothes)
                    recyclerView.adapter = ShoppingListAdapter(clothesItems)
                    recyclerView.adapter!!.notifyDataSetChanged()
                    return true
                }
                R.id.navigation_other -> {
                    currentShoppingSection = "other"
                    setAutoCompleteAdapter(favorite_other)

                    recyclerView.adapter = ShoppingListAdapter(otherItems)
                    recyclerView.adapter!!.notifyDataSetChanged()
                    return true
                }
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food_m)
        // Must come before anything that uses appContext.recyclerView, such as toggleItem and
        // deleteFromItems.
        appContext.context = applicationContext
        appContext.recyclerView = recyclerView

        supportActionBar?.title = " " + getString(R.string.app_name)
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.setIcon(R.mipmap.ic_launcher_round);

        val navigation: BottomNavigationView = findViewById(R.id.navigation)
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        autoCompleteTextView.text.clear()

        // Must precede loadData, since both loaders unwrap prefs with !!.
        prefs = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

        setupAdMob()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Loads favorites before items; loading the items also sorts them, which sets the counts
        // onPause reads.
        loadData()

        // Runs after loadData so the first adapter already sees the loaded food items.
        setupRecyclerView()

    }

    override fun onPause() {
        super.onPause()

        // Example: 3 open food items and 2 open drugstore items, with the other sections empty or
        // completed, give a badge of 5.
        val itemsCount = foodItemsCount + drugstoreItemsCount + clothesItemsCount + householdItemsCount + otherItemsCount
        Log.d("BADGE"," spocitane polozky = " + itemsCount.toString())

        // Launchers that cannot show badges throw BadgesNotSupportedException, which is only
        // logged here.
        try {
            Badges.setBadge(this, itemsCount)
            Log.d("BADGE","setting badge = " + itemsCount.toString())
        } catch ( ex : BadgesNotSupportedException) {
            Log.d("BADGE", ex.localizedMessage)
        }

    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Food is shown first, matching the food favorites that loadAutoCompleteItems put into the
        // autocomplete field.
        recyclerView.adapter = ShoppingListAdapter(foodItems)
        currentShoppingSection = "food"

        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Drag directions are 0 and swipes are allowed both left and right; SwipeHandler receives
        // a ShoppingListAdapter built over foodItems.
        val swipe = ItemTouchHelper(SwipeHandler(ShoppingListAdapter(foodItems), 0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT))
        swipe.attachToRecyclerView(recyclerView)
    }

    private fun loadData() {
        loadAutoCompleteItems()
        loadShoppingItemsFromDatabase()
    }

    private fun setupAdMob() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000")
        val adRequest = AdRequest.Builder()
                .build()
        // The request is built with no extra options.
        adView.loadAd(adRequest)
        Log.d("adMob", "loadAd request")
        adView.adListener = LoggingAdListener()
    }

    /**
     * A missing key falls back to the empty set, so the !! does not fail on first run; entry order
     * follows the stored set, not the order of adding.
     */
    private fun loadAutoCompleteItems() {
        val emptySet : Set<String> = setOf()
        favorite_food = prefs!!.getStringSet("favorite_food", emptySet)!!.toMutableList()
        favorite_drugstore = prefs!!.getStringSet("favorite_drugstore", emptySet)!!.toMutableList()
        favorite_household = prefs!!.getStringSet("favorite_household", emptySet)!!.toMutableList()
        favorite_clothes = prefs!!.getStringSet("favorite_clothes", emptySet)!!.toMutableList()
        favorite_other = prefs!!.getStringSet("favorite_other", emptySet)!!.toMutableList()

        setAutoCompleteAdapter(favorite_food)
    }

    private fun setAutoCompleteAdapter(autoCompleteList : List<String>) {
        // A new adapter is built over the given list on every call, so the suggestions always come
        // from the list just passed.
        val items = ArrayAdapter(this, android.R.layout.simple_list_item_1, autoCompleteList)
        autoCompleteTextView.threshold=0 // show suggestions regardless of the typed length
        autoCompleteTextView.setAdapter(items)
    }

    /**
     * Writes all five favorite lists in one edit; converting to sets drops duplicates, and apply()
     * commits in the background.
     */
    private fun saveAutoCompleteItems() {
        val editor = prefs!!.edit()
        editor.putStringSet("favorite_food", favorite_food.toSet())
        editor.putStringSet("favorite_drugstore", favorite_drugstore.toSet())
        editor.putStringSet("favorite_household", favorite_household.toSet())
        editor.putStringSet("favorite_clothes", favorite_clothes.toSet())
        editor.putStringSet("favorite_other", favorite_other.toSet())
        editor.apply()
    }

    /**
     * The membership check uses the lowercased name, but the name is added as passed. btnAdd
     * already passes a lowercased name, so typing "Milk" twice stores it once, as "milk".
     * Favorites are saved and the adapter rebuilt only when an entry is new.
     */
    private fun addAutoCompleteItemTo(shoppingItem : String, autoCompleteList: MutableList<String>) {
        val itemLowercase = shoppingItem.toLowerCase()
        if (!autoCompleteList.contains(itemLowercase)) {
            autoCompleteList.add(shoppingItem)
            saveAutoCompleteItems()
            setAutoCompleteAdapter(autoCompleteList)
        }
    }

    /**
     * Hides the soft keyboard for the window that holds this view.
     */
    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Click handler for the add button. It rejects empty input, then rejects a name already in the
     * current section ignoring case. Otherwise it stores the item, sorts the list and reports the
     * insertion at the item's sorted position.
     */
    fun btnAdd(view: View) {

        if (autoCompleteTextView.text.isEmpty()) {
            Toast.makeText(applicationContext, "Nothing to add.", Toast.LENGTH_SHORT).show()
            return
        }

        // Lowercased copy used for the duplicate check, the favorites and the toasts; the stored
        // item keeps the case as typed.
        val itemName = autoCompleteTextView.text.toString().toLowerCase()
        when (currentShoppingSection) {
            "food" -> {
                // e.g. typing "Milk" while "milk" is listed finds a match and stops here, before
                // anything is saved.
                val food = foodItems.filter { it.name.toLowerCase() == itemName }
                if (food.size > 0) {
                    Toast.makeText(applicationContext, "$itemName is already in list ", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            "drugstore" -> {
                val drugstore = drugstoreItems.filter { it.name.toLowerCase() == itemName}
                if (drugstore.size > 0) {
                    Toast.makeText(applicationContext, "$itemName is already in list ", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            "household" -> {
                val household = householdItems.filter { it.name.toLowerCase() == itemName }
                if (household.size > 0) {
                    Toast.makeText(applicationContext, "$itemName is already in list ", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            "clothes" -> {
                val clothes = clothesItems.filter { it.name.toLowerCase() == itemName }
                if (clothes.size > 0) {
                    Toast.makeText(applicationContext, "$itemName is already in list ", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            "other" -> {
                val other = otherItems.filter { it.name.toLowerCase() == itemName }
                if (other.size > 0) {
                    Toast.makeText(applicationContext, "$itemName is already in list ", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
        val typedName = autoCompleteTextView.text.toString()
        // Appends the item and persists the section's names before sorting; the stored set keeps
        // no order in any case.
        saveNewItemToDatabase(typedName, false, currentShoppingSection)

        autoCompleteTextView.text.clear()
        // Looked up after sorting because the sort moves the appended item; the lookup compares
        // against a new Item built from the same three values.
        var position : Int? = null
        when (currentShoppingSection) {
            "food" -> {
                sortFoodItems()
                position = foodItems.indexOf(Item( false, typedName, currentShoppingSection))
                addAutoCompleteItemTo(itemName, favorite_food)
            }
            "drugstore" -> {
                sortDrugstoreItems()
                position = drugstoreItems.indexOf(Item( false,  typedName, currentShoppingSection))
                addAutoCompleteItemTo(itemName, favorite_drugstore)
            }
            "clothes" -> {
                sortClothesItems()
                position = clothesItems.indexOf(Item( false,  typedName, currentShoppingSection))
                addAutoCompleteItemTo(itemName, favorite_clothes)
            }
            "household" -> {
                sortHouseholdItems()
                position = householdItems.indexOf(Item( false,  typedName, currentShoppingSection))
                addAutoCompleteItemTo(itemName, favorite_household)
            }
            "other" -> {
                sortOtherItems()
                position = otherItems.indexOf(Item( false,  typedName, currentShoppingSection))
                addAutoCompleteItemTo(itemName, favorite_other)
            }
        }
        // position stays null only when the section matches none of the five branches.
        if (position != null) {
            recyclerView.adapter?.notifyItemInserted(position)
        }
        Toast.makeText(applicationContext, "Added " + itemName, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rebuilds names from items in their current order, then stores them as a set under the key of
     * the items' section. The set drops duplicates, such as two entries both named "eggs".
     */
    private fun synchItemsWithList(items: ArrayList<Item>, names: MutableList<String>) {
        var prefsKey = ""
        val itemCount = items.size
        names.clear()
        var i = 0
        while (i < itemCount) {
            var itemName = items[i].name
            // The contains check avoids adding a second ✓ to a name that already holds one; e.g.
            // completed "bread" becomes "bread✓".
            if (items[i].completed && !items[i].name.contains("✓")) {
                itemName = items[i].name + "✓"
            }
            names.add(itemName)
            i++
        }
        // An emptied list has no item to name its group: it belongs to the section on screen.
        when (items.firstOrNull()?.skupina ?: currentShoppingSection) {
            "food" -> prefsKey = "fl"
            "drugstore" -> prefsKey = "dl"
            "household" -> prefsKey = "hl"
            "clothes" -> prefsKey = "cl"
            "other" -> prefsKey = "ol"
        }
        val editor = prefs!!.edit()
        editor.putStringSet(prefsKey, names.toSet())
        editor.apply()
    }

    /**
     * Removes the item matched by exact name from the given list, re-sorts the section, notifies
     * the adapter at the removed index and persists the section's names.
     */
    private fun deleteFromItems(itemName: String, items: ArrayList<Item>, names : MutableList<String>) {
        var i = 0
        var k = 0
        val itemCount = items.size - 1
        // k ends as the index of the first item whose name equals itemName exactly; the comparison
        // is case-sensitive.
        while (i <= itemCount) {
            if (items[i].name == itemName) {
                k = i
                break
            } else if (i == itemCount) {
                k = 0
                break
            }
            i++
        }
        items.removeAt(k)
        // The sort follows currentShoppingSection, which removeItem also used to choose items, so
        // the same list is sorted and its open count refreshed.
        when (currentShoppingSection) {
            "food" -> sortFoodItems()
            "other" -> sortOtherItems()
            "drugstore" -> sortDrugstoreItems()
            "clothes" -> sortClothesItems()
            "household" -> sortHouseholdItems()
        }

        // Index k is taken from before the re-sort; the RecyclerView is reached through the one
        // onCreate stored in appContext.
        appContext.recyclerView!!.adapter!!.notifyItemRemoved(k)
        synchItemsWithList(items, names)
        Toast.makeText(appContext.context, "Removed: " + itemName, Toast.LENGTH_SHORT).show()
    }

    /**
     * Flips the item's completed state and re-sorts the item's own section, chosen by
     * item.skupina, not by the section on screen. It then persists that section and reports the
     * move to the adapter. Example: if sorting sends the toggled item from index 0 to index 4,
     * notifyItemMoved(0, 4) runs and both indexes are redrawn.
     */
    fun toggleItem(item : Item, oldPosition : Int) {
        item.completed = !item.completed
        var position = 0
        when (item.skupina) {
            "food" -> {
                sortFoodItems()
                // Searched after sorting to get the item's new place; the same item object is back
                // in the list, so it is found.
                position = foodItems.indexOf(item)
                synchItemsWithList(foodItems, fl)
            }
            "drugstore" -> {
                sortDrugstoreItems()
                position = drugstoreItems.indexOf(item)
                synchItemsWithList(drugstoreItems, dl)
            }
            "household" -> {
                sortHouseholdItems()
                position = householdItems.indexOf(item)
                synchItemsWithList(householdItems, hl)
            }
            "clothes" -> {
                sortClothesItems()
                position = clothesItems.indexOf(item)
                synchItemsWithList(clothesItems, cl)
            }
            "other" -> {
                sortOtherItems()
                position = otherItems.indexOf(item)
                synchItemsWithList(otherItems, ol)
            }
        }

        appContext.recyclerView!!.adapter!!.notifyItemMoved(oldPosition, position)
        appContext.recyclerView!!.adapter!!.notifyItemChanged(position)
        appContext.recyclerView!!.adapter!!.notifyItemChanged(oldPosition)
    }

    /**
     * Chooses the Item list and the name list by the section on screen and hands them to
     * deleteFromItems.
     */
    fun removeItem(itemName: String) {
        when (currentShoppingSection) {
            "food" -> deleteFromItems(itemName, foodItems, fl)
            "drugstore" -> deleteFromItems(itemName, drugstoreItems, dl)
            "household" -> deleteFromItems(itemName, householdItems, hl)
            "clothes" -> deleteFromItems(itemName, clothesItems, cl)
            "other" -> deleteFromItems(itemName, otherItems, ol)
        }
    }

    /**
     * Rebuilds all in-memory item state from SharedPreferences. It clears the five Item lists,
     * loads the five name sets and turns each name into an Item of its section.
     */
    private fun loadShoppingItemsFromDatabase() {
        foodItems.clear()
        drugstoreItems.clear()
        clothesItems.clear()
        householdItems.clear()
        otherItems.clear()

        val emptySet : Set<String> = setOf()
        // Each name list is reassigned to a new list, so a reference kept to an old list no longer
        // sees changes.
        fl = prefs!!.getStringSet("fl", emptySet)!!.toMutableList()
        dl = prefs!!.getStringSet("dl", emptySet)!!.toMutableList()
        hl = prefs!!.getStringSet("hl", emptySet)!!.toMutableList()
        cl = prefs!!.getStringSet("cl", emptySet)!!.toMutableList()
        ol = prefs!!.getStringSet("ol", emptySet)!!.toMutableList()

        fl.forEach { item->
            var checked = false
            var itemName = item
            // A name containing ✓ counts as completed and loses its last character, where
            // synchItemsWithList writes the ✓; e.g. "bread✓" becomes Item(true, "bread", "food").
            if (item.contains("✓")) {
                checked = true
                itemName = item.dropLast(1)
            }
            val new = Item(checked, itemName, "food")
            foodItems.add(new)
        }
        dl.forEach { item->
            var checked = false
            var itemName = item
            if (item.contains("✓")) {
                checked = true
                itemName = item.dropLast(1)
            }
            val new = Item(checked, itemName, "drugstore")
            drugstoreItems.add(new)
        }
        hl.forEach { item->
            var checked = false
            var itemName = item
            if (item.contains("✓")) {
                checked = true
                itemName = item.dropLast(1)
            }
            val new = Item(checked, itemName, "household")
            householdItems.add(new)
        }
        cl.forEach { item->
            var checked = false
            var itemName = item
            if (item.contains("✓")) {
                checked = true
                itemName = item.dropLast(1)
            }
            val new = Item(checked, itemName, "clothes")
            clothesItems.add(new)
        }
        ol.forEach { item->
            var checked = false
            var itemName = item
            if (item.contains("✓")) {
                checked = true
                itemName = item.dropLast(1)
            }
            val new = Item(checked, itemName, "other")
            otherItems.add(new)
        }
        // Sorting also sets the five open-item counts used for the badge.
        sortLists()
    }

    private fun sortLists() {
        sortFoodItems()
        sortDrugstoreItems()
        sortHouseholdItems()
        sortClothesItems()
        sortOtherItems()
    }

    /**
     * Each sort function orders its list by the completed key, then by name, and refills the same
     * ArrayList so adapters holding it see the new order. It also counts the items not completed;
     * an empty list leaves the count at 0.
     */
    private fun sortOtherItems() {
        otherItemsCount = 0
        if (otherItems.size > 0) {
            // compareBy applies the selectors in turn, so the name only decides between items with
            // equal completed keys.
            val items = otherItems.sortedWith(compareBy<Item>(SortOtherItemsByCompleted, SortOtherItemsByName))
            otherItems.clear()
            for(item in items) {
                otherItems.add(item)
                if (!item.completed) {
                    otherItemsCount++
                }
            }
        }
    }

    private fun sortClothesItems() {
        clothesItemsCount = 0
        if (clothesItems.size > 0) {
            // Same two-key order as the other sections, using the clothes selectors; the count
            // below counts open clothes items.
            val items = clothesItems.sortedWith(compareBy<Item>(SortClothesItemsByCompleted, SortClothesItemsByName))
            clothesItems.clear()
            items.forEach {
                clothesItems.add(it)
                if (!it.completed) {
                    clothesItemsCount++
                }
            }
        }
    }

    private fun sortHouseholdItems() {
        householdItemsCount = 0
        if (householdItems.size > 0) {
            // Household items follow the same order: completed key first, then name.
            val items = householdItems.sortedWith(compareBy<Item>(SortHouseholdItemsByCompleted, SortHouseholdItemsByName))
            householdItems.clear()
            items.forEach {
                householdItems.add(it)
                if (!it.completed) {
                    householdItemsCount++
                }
            }
        }
    }

    private fun sortDrugstoreItems() {
        drugstoreItemsCount = 0
        if (drugstoreItems.size > 0) {
            // Drugstore items follow the same order: completed key first, then name.
            val items = drugstoreItems.sortedWith(compareBy<Item>(SortDrugstoreItemsByCompleted, SortDrugstoreItemsByName))
            drugstoreItems.clear()
            items.forEach {
                drugstoreItems.add(it)
                if (!it.completed) {
                    drugstoreItemsCount++
                }
            }
        }
    }

    private fun sortFoodItems() {
        foodItemsCount = 0
        if (foodItems.size > 0) {
            // Food items follow the same order: completed key first, then name; foodItemsCount
            // ends as the number of open food items.
            val items = foodItems.sortedWith(compareBy<Item>(SortFoodItemsByCompleted, SortFoodItemsByName))
            foodItems.clear()
            items.forEach {
                foodItems.add(it)
                if (!it.completed) {
                    foodItemsCount++
                }
            }
        }
    }

    /**
     * Appends a new item that is not completed to the group's list and persists the group's names;
     * a group outside the five adds nothing.
     */
    private fun saveNewItemToDatabase(itemName: String, completed: Boolean, group: String) {
        val item = Item(false, itemName, group)

        when (group) {
            "food" -> {
                foodItems.add(item)
                synchItemsWithList(foodItems, fl)
            }
            "drugstore" -> {
                drugstoreItems.add(item)
                synchItemsWithList(drugstoreItems, dl)
            }
            "clothes" -> {
                clothesItems.add(item)
                synchItemsWithList(clothesItems, cl)
            }
            "household" -> {
                householdItems.add(item)
                synchItemsWithList(householdItems, hl)
            }
            "other" -> {
                otherItems.add(item)
                synchItemsWithList(otherItems, ol)
            }
        }
    }
}
