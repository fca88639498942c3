/*
 * Reports a card exposure analytics event carrying the element's group, resource and material ids
 * and its position.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import com.vallenix.android.pedia.hd.SaleComboResourceElement
import unnamed.Analytics

fun SaleComboSmallImageCardExpose(
    element: SaleComboResourceElement,
    index: Int,
) {
    // Position is 1-based, so index 0 is sent as "1".
    Analytics.reportEvent(
        "/expose/HdHomepage/cardAd",
        "groupid" to element.groupId,
        "resourceid" to element.resourceId,
        "materialid" to element.materialId,
        "position" to (index + 1).toString()
    )
}
