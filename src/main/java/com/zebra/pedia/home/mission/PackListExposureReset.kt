/*
 * Clears the exposure helper's data, then refreshes it against the empty list.
 */
package com.zebra.pedia.home.mission

class PackListExposureReset(
    private val fragment: HomeLearnFragment
) {

    suspend fun reset() {
        fragment.exposureHelperLazy.value.data = emptyList()
        fragment.exposureHelperLazy.value.refresh()
    }
}
