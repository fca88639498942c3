/*
 * Shows a localized confirmation dialog from the edit-profile screen and suspends until it is
 * answered. On consent it opens the picture chooser and stores an agreement flag keyed by the
 * current user id; otherwise it only logs.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import unnamed.BizTagProvider
import unnamed.KvStorage
import unnamed.StringResources7

// Asks before opening the gallery and remembers the user's consent per user.
suspend fun EditProfileActivity.confirmGalleryPermission() {
    try {
        // The true result is treated as consent. All four texts go through LangUtils, so they
        // follow the app's language.
        if (showAlertDialog(
                LangUtils.formatString(StringResources7.gallery_dialog_title),
                LangUtils.formatString(StringResources7.gallery_dialog_message),
                okText = LangUtils.formatString(StringResources7.gallery_dialog_ok),
                cancelText = LangUtils.formatString(StringResources7.gallery_dialog_cancel)
            )
        ) {
            BaseSubjectServiceApi.toChoosePicture(this)
            // The flag is written only after the chooser is launched, and each user id gets its
            // own store.
            KvStorage.getStorage("EditProfileData", AccountServiceApi.userLogic.userId)
                .putBoolean("agreeOpenGallery", true)
        } else {
            BizTagProvider.TagBuilder.buildTag(this).info("User canceled gallery permission dialog")
        }
    } catch (e: Exception) {
        // Failures from the dialog or the calls after it are logged and not rethrown, so the
        // caller always returns normally.
        BizTagProvider.TagBuilder.buildTag(this).error("Dialog failed: ${e.message}")
    }
}
