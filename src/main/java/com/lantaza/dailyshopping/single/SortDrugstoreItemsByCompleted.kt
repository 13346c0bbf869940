/*
 * Returns an item's completed flag; as a sort key, false orders before true.
 */
package com.lantaza.dailyshopping.single

internal object SortDrugstoreItemsByCompleted : (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it.completed
    }
}
