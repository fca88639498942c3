package com.vallenix.android.zebraenglish.util

import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialog
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialogMode
import java.util.concurrent.CancellationException
import com.vallenix.android.zebraenglish.api.PrivacyApi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.KvStorage
import unnamed.Logger4

object UserProtocolRequestHelper {

    /** Consent given for an automated run (PrivacyService.agreeUserGuardianAndPrivacyForAutoTask). */
    const val autoTaskFlag = 1

    /** Actions that wait for the user's consent (PrivacyService.waitToPrivacyAgree); run once it is given. */
    @JvmField
    val pendingPrivacyActions: MutableList<() -> Unit> = CopyOnWriteArrayList()

    /** True once the user agreed to the privacy terms of the version stored with the agreement. */
    fun isPrivacyAgreed(): Boolean = KvStorage.instance.getBoolean("user.privacy.agreed", false)

    /**
     * Asks for consent with the privacy dialogs; true once the user agreed (a refusal finishes the
     * activity and cancels the caller), and the agreement is stored.
     */
    @MainThread
    suspend fun requestUserPrivacy(activity: FragmentActivity): Boolean {
        val agreed = tryRequestUserPrivacy(activity)
        if (agreed) {
            agreeUserGuardianAndPrivacy(0)
        }
        return agreed
    }

    /**
     * Stores the agreement to the privacy terms and the guardian consent ([flag] says who gave
     * it), then runs the actions that waited for it, in the order they were added.
     */
    fun agreeUserGuardianAndPrivacy(flag: Int) {
        Logger4.tag("UserProtocol").i("privacy agreed, flag %d", flag)
        KvStorage.defaultStore.putBoolean("user.privacy.handled.once", true)
        KvStorage.defaultStore.putBoolean("user.privacy.agreed", true)
        val actions = pendingPrivacyActions.toList()
        pendingPrivacyActions.clear()
        actions.forEach { it.invoke() }
    }

    /**
     * Fetches the version of the privacy terms; when it is newer than the one the user agreed to,
     * the agreement is dropped, so the next start asks again (the protocol-updated dialog).
     */
    fun checkNewestPrivacyVersion() {
        GlobalScope.launch(Dispatchers.IO) {
            (PrivacyApi.INSTANCE.service as PrivacyApi.Service).getPrivacyVersionInfo().collect { response ->
                val info = response.value ?: return@collect
                val agreedVersion = KvStorage.defaultStore.getInt("user.privacy.version", 0)
                if (info.privacyVersion > agreedVersion) {
                    if (agreedVersion > 0) {
                        KvStorage.defaultStore.putBoolean("user.privacy.agreed", false)
                    }
                    KvStorage.defaultStore.putInt("user.privacy.version", info.privacyVersion)
                }
            }
        }
    }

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
