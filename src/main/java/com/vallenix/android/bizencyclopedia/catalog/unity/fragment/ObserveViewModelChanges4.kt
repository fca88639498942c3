/*
 * Runs the share-closed handling, suspends for 300 ms, then refreshes the share data.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import kotlinx.coroutines.delay

internal suspend fun PediaCatalogDetailFragment.refreshShareDataAfterDelay() {
    onShareClosed()
    delay(300)
    refreshShareData()
}
