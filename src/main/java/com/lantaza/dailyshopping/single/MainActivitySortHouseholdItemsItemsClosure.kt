package com.lantaza.dailyshopping.single

internal object MainActivitySortHouseholdItemsItemsClosure : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
