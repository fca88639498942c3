package com.vallenix.android.bizencyclopedia.catalog.unity.dialog

import unnamed.BizTag

class CatalogDetailShareDialogTag : BizTag {
    override fun getTag(): String {
        // Fixed tag, so every instance of this dialog reports the same name.
        return "CatalogDetailShareDialog"
    }
}
