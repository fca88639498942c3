package com.vallenix.android.zebraenglish.util

import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialog
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialogMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import unnamed.KvStorage

object UserProtocolRequestHelper {

    @MainThread
    suspend fun tryRequestUserPrivacy(
        activity: FragmentActivity
    ): Boolean = coroutineScope {
        // The flag is only read here, so this function never sets it; the first-launch dialog
        // keeps showing until it is stored as true.
        val hasHandle = KvStorage.instance.getBoolean("user.privacy.handled.once", false)
        val mode = if (hasHandle) {
            UserPrivacyDialogMode.PROTOCOL_UPDATED
        } else {
            UserPrivacyDialogMode.FIRST_LAUNCH
        }
        // Returns Nothing: it finishes the activity and cancels the coroutine, so the caller never
        // gets false back from a refusal.
        val onExit: () -> Nothing = {
            activity.finish()
            throw CancellationException()
        }
        val afterChildProtection: () -> Boolean = {
            true
        }

        // Child protection check, falling back to guardian consent when it is denied
        val onPrivacyAgree: suspend () -> Boolean = {
            when (UserPrivacyDialog.showUserPrivacyDialog(activity, UserPrivacyDialogMode.CHILD_PROTECTION)) {
                UserPrivacyDialog.Companion.PrivacyDialogResult.CHILD_PROTECTION_QUALIFIED ->
                    afterChildProtection()

                UserPrivacyDialog.Companion.PrivacyDialogResult.CHILD_PROTECTION_DENIED -> {
                    when (
                        UserPrivacyDialog.showUserPrivacyDialog(
                            activity,
                            UserPrivacyDialogMode.CHILD_PROTECTION_WITH_GUARDIAN
                        )
                    ) {
                        UserPrivacyDialog.Companion.PrivacyDialogResult.CHILD_PROTECTION_GUARDIAN_ACCEPTED ->
                            afterChildProtection()

                        else -> {
                            onExit()
                        }
                    }
                }

                else -> onExit()
            }
        }

        // The only way to reach true is agreeing to privacy, directly or after the second confirm,
        // and then passing child protection.
        when (UserPrivacyDialog.showUserPrivacyDialog(activity, mode)) {
            UserPrivacyDialog.Companion.PrivacyDialogResult.PRIVACY_AGREED -> {
                onPrivacyAgree()
            }
            UserPrivacyDialog.Companion.PrivacyDialogResult.PRIVACY_DISAGREED -> {
                // A first refusal is not final; agreeing on this second confirm leads into the
                // same child protection step.
                when (UserPrivacyDialog.showUserPrivacyDialog(activity, UserPrivacyDialogMode.SECOND_CONFIRM)) {
                    UserPrivacyDialog.Companion.PrivacyDialogResult.PRIVACY_AGREED -> {
                        onPrivacyAgree()
                    }

                    else -> {
                        onExit()
                    }
                }
            }
            else -> {
                // Any result other than agree or disagree, such as a dismissed dialog, exits just
                // like a refusal.
                onExit()
            }
        }
    }
}
