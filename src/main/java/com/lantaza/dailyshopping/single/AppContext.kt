package com.lantaza.dailyshopping.single

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView

@SuppressLint("StaticFieldLeak")
object AppContext {
    private var myContext: Context? = null
    private var myRecyclerView: RecyclerView? = null

    fun setContext(context: Context) {
        myContext = context
    }

    fun getContext(): Context? {
        return myContext
    }

    fun setRecyclerView(rc: RecyclerView) {
        myRecyclerView = rc
    }

    fun getRecyclerView(): RecyclerView? {
        return myRecyclerView
    }
}
