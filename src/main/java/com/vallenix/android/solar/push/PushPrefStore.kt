package com.vallenix.android.solar.push

import com.google.gson.Gson

/** 懒加载的共享 Gson 实例 */
object PushPrefStore {
    /**
     * Created on first use and then shared, so every caller serializes with the same default Gson
     * settings.
     */
    val gson by lazy { Gson() }
}
