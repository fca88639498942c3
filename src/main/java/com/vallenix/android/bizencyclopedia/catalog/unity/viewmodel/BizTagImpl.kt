package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import unnamed.BizTag

/**
 * Tag string is fixed; every instance returns the same value.
 */
class BizTagImpl : BizTag {

    override fun getTag(): String {
        return "CatalogVideoViewModel"
    }

}
