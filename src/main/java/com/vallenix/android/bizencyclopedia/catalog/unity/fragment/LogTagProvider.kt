package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import unnamed.ViewCallback

class LogTagProvider : ViewCallback {
    /**
     * This tag is the one the catalog detail screen uses in log output.
     */
    override fun getTag(): String = "PediaCatalogDetailFragment"
}
