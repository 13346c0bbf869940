package com.lantaza.dailyshopping.single

internal object MainActivitySortClothesItemsItemsClosure2 : (Item) -> String {
    override fun invoke(it: Item): String {
        return it.name
    }
}
