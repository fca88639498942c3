/*
 * Holds a teacher action's type code, which the companion object defines as one of four constants.
 */
package com.vallenix.zebra.live.module.general.teachervideo

import com.vallenix.zebra.live.common.data.BaseData

data class TeacherAction(
        val actionType: Int
) : BaseData() {

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_OPEN = 1
        const val TYPE_CLOSE = 2
        const val TYPE_ERROR = 3
    }

}
