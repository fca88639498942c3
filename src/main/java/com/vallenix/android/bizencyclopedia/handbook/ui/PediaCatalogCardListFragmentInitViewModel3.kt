/*
 * When the first pop item is of the EVALUATE type, notifies the praise guide with the host
 * activity; an empty list, another type or a detached fragment does nothing.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaPopType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaPopVo
import com.zebra.android.praiseguide.PraiseGuideStrategy

private fun PediaCatalogCardListFragment.initViewModel3(list: List<EncyclopediaPopVo>) {
    if (list.getOrNull(0)?.popType == EncyclopediaPopType.EVALUATE.type) {
        activity?.run {
            PraiseGuideStrategy.Companion.service?.praiseGuide?.onActivityReady(this)
        }
    }
}
