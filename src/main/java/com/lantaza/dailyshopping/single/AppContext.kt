/*
 * Process-wide singleton holding a nullable Context and RecyclerView that any code may set or
 * read.
 */
package com.lantaza.dailyshopping.single

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView

@SuppressLint("StaticFieldLeak")
object AppContext {
    var context: Context? = null
    var recyclerView: RecyclerView? = null
}
