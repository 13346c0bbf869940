package com.lantaza.dailyshopping.single

internal object MainActivitySortClothesItemsItemsClosure : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
