/*
 * Debounced click action for a shelf card. If at least debounceTime ms have passed since the time
 * stored in the shared state, it reports a click event with the card's fields, calls onClick with
 * the element, and then stores the current time.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.MutableState
import com.vallenix.android.pedia.hd.SaleComboSaleElement
import unnamed.Analytics

internal class CardClickHandler(
    private val debounceTime: Long,
    private val lastClickTime: MutableState<Long>,
    private val element: SaleComboSaleElement,
    private val index: Int,
    private val onClick: (SaleComboSaleElement) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - readLastClickTime(lastClickTime) >= debounceTime) {
            Analytics.reportEvent(
                "/click/HdHomepage/shelves",
                "cardid" to element.cardId,
                "name" to element.title,
                "cardcornertag" to (element.leftTopTag ?: element.rightTopTag),
                "cardsubtag" to (element.subTitleTag ?: element.subTitle),
                "pageid" to element.pageId,
                "position" to (index + 1).toString(),
            )
            onClick(element)
            writeLastClickTime(lastClickTime, currentTime)
        }
    }
}
