package com.vallenix.android.encyclopedia.pack.sale.view.banner

/**
 * What may cover the sale page's banner video: while any scene is shown the video stays paused.
 */
enum class VideoInterruptScene {
    AppBarLayout,
    BottomSellView,
    CouponDialog,
    LoadingDialog,
    LockGuideDialog,
    VerifyDialog,
    Restore,
    AdvanceRedeemDialog,
}
