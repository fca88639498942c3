/*
 * Share payload that pairs a shelf with a subject and can narrow the share to one toy by its
 * index.
 */
package com.vallenix.android.zebraenglish.capsule.v2.data

import com.zensazo.android.common.data.BaseData

data class CapsuleV2ShareInfo(

    val seriesInfo: CapsuleToyShelfVO,

    val subject: Int,

    /**
     * If the share contain single toy
     */
    val singleToyIndex: Int? = null,

    ) : BaseData() {

    /**
     * Returns true whenever an index is set, including 0; only a null index counts as not single.
     */
    fun isSingle(): Boolean {
        return singleToyIndex != null
    }
}
