/*
 * Mutable data record for one list entry: a completion flag, a name and a skupina.
 */
package com.lantaza.dailyshopping.single

data class Item(var completed: Boolean = false, var name: String = "", var skupina: String = "")
