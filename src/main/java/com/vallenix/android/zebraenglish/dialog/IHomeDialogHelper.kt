package com.vallenix.android.zebraenglish.dialog

import unnamed.DialogResponse

interface IHomeDialogHelper {
    val lastShownTime: Long

    fun canShow(scene : OldActivityDialogScene) : Boolean
    fun dismissCurrent()
    fun clear()
    /**
     * Callers that pass only type and args get ABORT and callbacks that do nothing.
     */
    fun showDialog(
        type: DialogType,
        args: Array<Pair<String, Any?>>,
        strategy: ConflictStrategy = ConflictStrategy.ABORT,
        onlySuccess: (response: DialogResponse) -> Unit = {},
        onForceUpdate: (response: DialogResponse) -> Unit = {}
    )
}
