package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import com.zebra.lib.log.tags.BizTag

/**
 * Tag string is fixed; every instance returns the same value.
 */
class BizTagImpl : BizTag {

    override fun getTag(): String {
        return "CatalogVideoViewModel"
    }

}
