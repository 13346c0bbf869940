package com.lantaza.dailyshopping.single

internal object MainActivitySortOtherItemsItemsClosure : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
