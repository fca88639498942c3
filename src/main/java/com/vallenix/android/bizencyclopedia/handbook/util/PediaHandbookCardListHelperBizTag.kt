/*
 * Supplies the fixed tag name returned as PediaHandbookCardListHelper's bizTag.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

import unnamed.BizTag2

class PediaHandbookCardListHelperBizTag : BizTag2 {
    override fun getTag(): String = "PediaHandbookCardListHelper"

}
