/*
 * Declares dialog bookkeeping: first-install time tracking, per-scene checks for whether a dialog
 * was ever requested, clearing, and a request API with conflict handling and show and dismiss
 * callbacks.
 */
package com.vallenix.android.zebraenglish.dialog

interface IHomeDialogHelper {

    fun getAppFirstInstallTime(): Long
    fun trickUpdateAppFirstInstall()
    fun isSceneNeverRequested(scene : OldActivityDialogScene) : Boolean
    fun clear()

    fun requestShowDialog(
        dialogType: DialogType,
        args: Array<Pair<String, Any>>,
        conflictStrategy: ConflictStrategy,
        onShow: (BaseHomeDialogFragment) -> Unit,
        onDismiss: (BaseHomeDialogFragment) -> Unit
    )

    /**
     * This packs the vararg pairs into an array and uses ABORT and no-op callbacks by default,
     * then delegates to requestShowDialog.
     */
    fun showDialog(
        type: DialogType,
        vararg args: Pair<String, Any>,
        strategy: ConflictStrategy = ConflictStrategy.ABORT,
        onDialogShow: (BaseHomeDialogFragment) -> Unit = {},
        onDialogHide: (BaseHomeDialogFragment) -> Unit = {}
    ) = requestShowDialog(type, arrayOf(*args), strategy, onDialogShow, onDialogHide)
}
