/*
 * Supplies a fixed log tag that names the catalog detail fragment.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import unnamed.TagProvider

class LogTagProvider : TagProvider {
    override fun getTag(): String = "PediaCatalogDetailFragment"
}
