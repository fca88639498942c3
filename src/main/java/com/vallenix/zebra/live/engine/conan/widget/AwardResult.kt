/*
 * Carries the title, text, button label and image resource an award widget shows for a live room,
 * and builds itself by decoding a widget event's data element.
 */
package com.vallenix.zebra.live.engine.conan.widget

import com.vallenix.zebra.live.common.data.BaseData
import unnamed.JsonDecoder

data class AwardResult(
    val awardId: Long,
    val liveRoomId: Long,
    val imgResourceId: String?,
    val title: String?,
    val desc: String?,
    val buttonTitle: String?
) : BaseData(){
    companion object {
        @JvmStatic
        fun parse(widgetEvent: WidgetEvent): AwardResult? {
            return JsonDecoder.fromElement(widgetEvent.data, AwardResult::class.java)
        }
    }
}
