/*
 * Answers the app's privacy questions by delegating to UserProtocolRequestHelper and
 * ZebraPrivacyConfigManager. The agreement state is read fresh on each call. Actions that arrive
 * before agreement are queued on the helper's pendingPrivacyActions.
 */
package com.zebra.service.privacy

import android.content.Context
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.util.UserProtocolHelper
import com.vallenix.android.zebraenglish.util.UserProtocolRequestHelper
import com.zebra.android.service.zebraPrivacy.ZebraPrivacyConfigManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.UserProtocolProvider

@Route(path = "/privacy/privacyService")
class PrivacyServiceImpl : PrivacyService {
    override fun init(context: Context?) {
    }

    override fun userPrivacyAgreed(): Boolean {
        return UserProtocolRequestHelper.isPrivacyAgreed()
    }

    /**
     * Returns true only when agreement already exists. Example: with no agreement and always=true,
     * the action runs now, is also queued, and false is returned.
     */
    override fun waitToPrivacyAgree(always: Boolean, privacyAgreeAction: () -> Unit): Boolean {
        return if (UserProtocolRequestHelper.isPrivacyAgreed()) {
            privacyAgreeAction.invoke()
            true
        } else {
            if (always) {
                privacyAgreeAction.invoke()
            }
            UserProtocolRequestHelper.pendingPrivacyActions.add(privacyAgreeAction)
            false
        }
    }

    override fun checkNewestPrivacyVersion() {
        UserProtocolRequestHelper.checkNewestPrivacyVersion()
    }

    override suspend fun requestUserPrivacy(activity: FragmentActivity): Boolean {
        return UserProtocolRequestHelper.requestUserPrivacy(activity)
    }

    /**
     * Uses the same check as userPrivacyAgreed.
     */
    override fun privacyHandled(): Boolean {
        return UserProtocolRequestHelper.isPrivacyAgreed()
    }

    override fun getUserProtocolHelper(): UserProtocolProvider {
        return UserProtocolHelper
    }

    /**
     * Only the URL's host is compared, by exact string equality, so the scheme and path are
     * ignored and a subdomain does not match its parent's entry.
     */
    override fun nativeInWhiteList(nativeUrl: String): Boolean {
        val eUri = Uri.parse(nativeUrl)
        val host = eUri.host
        return ZebraPrivacyConfigManager.config.nativeUrlWhiteList.any {
            it == host
        }
    }

    /**
     * Runs the request in the activity's lifecycleScope, so destroying the activity cancels it and
     * the callback is never invoked; the returned Job lets callers cancel it earlier.
     */
    override fun requestUserPrivacyForJava(activity: FragmentActivity, callback: (Boolean) -> Unit): Job {
        return activity.lifecycleScope.launch {
            callback.invoke(UserProtocolRequestHelper.requestUserPrivacy(activity))
        }
    }

    override fun agreeUserGuardianAndPrivacyForAutoTask() {
        UserProtocolRequestHelper.agreeUserGuardianAndPrivacy(UserProtocolRequestHelper.autoTaskFlag)
    }

}
