package com.lantaza.dailyshopping.single

internal object MainActivitySortDrugstoreItemsItemsClosure : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
