package com.vallenix.android.encyclopedia.wechat

/** Logs the close click and dismisses the dialog. */
internal class WechatQrDialogInitView5(
    private val dialog: WechatQrDialog,
) : () -> Unit {
    /**
     * Logging runs before dismissal, so the click is recorded while the dialog is still attached.
     */
    override fun invoke() {
        WechatQrDialog.logButtonClick(dialog, "close")
        dialog.dismissAllowingStateLoss()
    }
}
