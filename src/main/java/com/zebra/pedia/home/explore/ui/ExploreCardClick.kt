/*
 * Click handler for one explore card that passes its index and card set to cardClick, debounced
 * against a shared last-click timestamp.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.runtime.MutableState
import com.zebra.pedia.home.explore.data.CardSet

class ExploreCardClick(
    private val debounceTime: Long,
    private val lastClickTime: MutableState<Long>,
    private val cardClick: ((index: Int, cardSet: CardSet) -> Unit)?,
    private val index: Int,
    private val cardSet: CardSet
) : () -> Unit {
    override fun invoke() {
        // Clicks arriving within debounceTime of the last handled click are ignored
        val currentTime = System.currentTimeMillis()
        // lastClickTime moves only on handled clicks: with 500 ms and a last click at 1000, a tap
        // at 1400 is dropped and one at 1500 runs.
        if (currentTime - lastClickTime.value >= debounceTime) {
            cardClick?.invoke(index, cardSet)
            lastClickTime.value = currentTime
        }
    }
}
