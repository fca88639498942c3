/*
 * Hides cocosContainer and removes webFragment, if present, through one committed child-fragment
 * transaction.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import com.vallenix.android.zebraenglish.util.ui.gone

fun PediaHandbookDetailFragment.removePedia3DWebFragment() {
    cocosContainer?.gone()
    childFragmentManager.beginTransaction().apply {
        webFragment?.let { remove(it) }
    }.commit()
}
