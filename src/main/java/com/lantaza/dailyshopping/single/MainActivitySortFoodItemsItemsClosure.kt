package com.lantaza.dailyshopping.single

internal object MainActivitySortFoodItemsItemsClosure : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
