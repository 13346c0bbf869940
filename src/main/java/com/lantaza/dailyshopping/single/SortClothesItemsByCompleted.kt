/*
 * Returns an item's completed flag; as a sort key, false orders before true.
 */
package com.lantaza.dailyshopping.single

internal object SortClothesItemsByCompleted : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
