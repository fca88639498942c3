/*
 * Supplies a fixed log tag string to anything that asks this TagProvider for one.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class BizTagImpl : TagProvider {

    override fun getTag(): String {
        return "CatalogVideoViewModel"
    }

}
