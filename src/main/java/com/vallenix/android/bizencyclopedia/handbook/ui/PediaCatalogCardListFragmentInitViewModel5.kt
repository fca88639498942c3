/*
 * Shows a coupon dialog for a card and attaches three callbacks that report analytics events named
 * for the popup's exposure, close and purchase. Each event carries the user id, card set id and
 * card id.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import unnamed.StringUtils2

import androidx.core.os.bundleOf
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics

/**
 * 显示卡片券弹窗，并上报弹窗曝光、关闭与购买埋点
 */
private fun PediaCatalogCardListFragment.initViewModel5(card: EncyclopediaCard?) {
    // A null card shows no dialog and reports nothing.
    if (card != null) {
        // The callbacks are attached only when this call returns a non-null dialog. The card's
        // popup notification is passed under the key "arg_card_coupon".
        showDialogForJava(
            parentFragmentManager,
            CardCouponDialog::class.java,
            this,
            "CardCouponDialog",
            false,
            bundleOf(
                "arg_card_coupon" to card.cardPopupNotification
            ),
            null
        )?.apply {
            // Each callback captures the card, and it looks up the user id each time it runs.
            onEnterFrog = {
                Analytics.reportEvent(
                    "/expose/CardsetListUnlockPopup/enter",
                    "userid" to StringUtils2.getUserId(AccountServiceApi),
                    "cardsetid" to card.cardSetId,
                    "cardid" to card.id
                )
            }
            onExitFrog = {
                Analytics.reportEvent(
                    "/click/CardsetListUnlockPopup/close",
                    "userid" to StringUtils2.getUserId(AccountServiceApi),
                    "cardsetid" to card.cardSetId,
                    "cardid" to card.id
                )
            }
            // Only the purchase event adds the fixed "keyfrom" value.
            onJumpFrog = {
                Analytics.reportEvent(
                    "/click/CardsetListUnlockPopup/purchase",
                    "userid" to StringUtils2.getUserId(AccountServiceApi),
                    "cardsetid" to card.cardSetId,
                    "cardid" to card.id,
                    "keyfrom" to "bkapp-cardsetlock"
                )
            }
        }

    }
}
