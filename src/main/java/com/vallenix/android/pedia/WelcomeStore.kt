/*
 * Reads and writes one string under a fixed key in the "store_welcome" key-value storage, opening
 * that storage again on each call.
 */
package com.vallenix.android.pedia

import unnamed.KvStorage

object WelcomeStore {
    private val KEY_MINE_CARD_EXP by lazy {
        "KEY_MINE_CARD_EXP"
    }

    fun getWelcome(): String {
        return KvStorage.storage("store_welcome", null).get(KEY_MINE_CARD_EXP, "")
    }

    fun setWelcome(value: String) {
        KvStorage.storage("store_welcome", null).put(KEY_MINE_CARD_EXP, value)
    }
}
