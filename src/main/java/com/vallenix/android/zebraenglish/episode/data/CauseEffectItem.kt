/*
 * Describes a left- or right-side item with optional text.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

data class CauseEffectItem(val isLeft: Boolean, val text: String?) : BaseData() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var dismissed = false
}
