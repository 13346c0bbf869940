/*
 * Returns an item's name; as a sort key, comparison is case-sensitive, capitals first.
 */
package com.lantaza.dailyshopping.single

internal object SortOtherItemsByName : (Item) -> String {
    override fun invoke(it: Item): String {
        return it.name
    }
}
