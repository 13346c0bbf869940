package com.lantaza.dailyshopping.single

import android.content.SharedPreferences

const val SHARED_PREF = "sharedPreferences"

var currentShoppingSection = "food"
var prefs: SharedPreferences? = null

// saving names

var fl = mutableListOf<String>()
var dl = mutableListOf<String>()
var hl = mutableListOf<String>()
var cl = mutableListOf<String>()
var ol = mutableListOf<String>()

var foodItems = arrayListOf<Item>() // TODO can they be replaced with "fl"
var drugstoreItems = arrayListOf<Item>()
var householdItems = arrayListOf<Item>()
var clothesItems = arrayListOf<Item>()
var otherItems = arrayListOf<Item>()

// favorites per shopping section
var favorite_food = mutableListOf<String>()
var favorite_drugstore = mutableListOf<String>()
var favorite_household = mutableListOf<String>()
var favorite_clothes = mutableListOf<String>()
var favorite_other = mutableListOf<String>()

val appContext = AppContext
