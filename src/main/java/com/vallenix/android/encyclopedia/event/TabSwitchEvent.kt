/*
 * Event data holding the page index for a tab switch.
 */
package com.vallenix.android.encyclopedia.event

import com.zensazo.android.common.data.BaseData

data class TabSwitchEvent(
    val pageIndex: Int
) : BaseData()
