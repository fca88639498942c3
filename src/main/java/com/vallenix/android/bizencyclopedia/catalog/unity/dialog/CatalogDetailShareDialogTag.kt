/*
 * Supplies the fixed log tag string for CatalogDetailShareDialog's biz logger.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.dialog

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class CatalogDetailShareDialogTag : TagProvider {
    override fun getTag(): String {
        return "CatalogDetailShareDialog"
    }
}
