package com.vallenix.android.encyclopedia.wechat

/** Logs the reload click and loads the QR code again. */
internal class WechatQrDialogInitView7(
    private val dialog: WechatQrDialog,
) : () -> Unit {
    /**
     * The reload click is logged before the QR code is requested again.
     */
    override fun invoke() {
        WechatQrDialog.logButtonClick(dialog, "reload")
        dialog.loadQrCode()
    }
}
