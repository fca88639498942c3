/*
 * Exposes a per-user stored boolean flag, read once and defaulting to false.
 */
package com.zebra.pedia.home.misc.store

import com.zebra.service.account.AccountServiceApi

import unnamed.KvStorage

object MiscStore {

    private val keyMiscParent by lazy {
        "KEY_MISC_PARENT"
    }

    /**
     * Cached after first access, so later writes or user changes go unseen.
     */
    private val isMatchParentLazy: Boolean by lazy {
        KvStorage.getStorageForUser("store_misc", AccountServiceApi.userLogic.userId).getBoolean(keyMiscParent, false)
    }

    fun isMatchParent(): Boolean {
        return isMatchParentLazy
    }
}
