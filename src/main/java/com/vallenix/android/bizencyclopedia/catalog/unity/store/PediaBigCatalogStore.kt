/*
 * Holds the preference key that marks whether the big catalog shows.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.store

object PediaBigCatalogStore {
    val KEY_BIG_CATALOG_SHOW by lazy { "KEY_BIG_CATALOG_SHOW" }
}
