/*
 * Works as a click handler for a small image card that ignores repeated taps. It reports an
 * analytics event and then calls onClick. Only clicks separated by at least debounceTime
 * milliseconds are accepted.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.MutableState

import com.vallenix.android.pedia.hd.SaleComboResourceElement

import unnamed.Analytics

class SaleComboSmallImageCardClick(
    private val debounceTime: Long,
    private val lastClickTime: MutableState<Long>,
    private val element: SaleComboResourceElement,
    private val index: Int,
    private val onClick: (SaleComboResourceElement) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Clicks within debounceTime of the last accepted click are ignored
        if (currentTime - lastClickTime.value >= debounceTime) {
            // The position is reported from one, so index 0 is sent as "1".
            Analytics.reportEvent(
                "/click/HdHomepage/cardAd",
                "groupid" to element.groupId,
                "resourceid" to element.resourceId,
                "materialid" to element.materialId,
                "position" to (index + 1).toString()
            )
            onClick.invoke(element)
            // The timestamp is stored only for accepted clicks, so dropped taps do not extend the
            // wait.
            lastClickTime.value = currentTime
        }
    }
}
