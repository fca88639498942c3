/*
 * Implements the account service registered under an ARouter path, mostly by handing callers
 * existing singletons and objects for profile, kid switching, login, logout, cookies and region. A
 * few values are worked out on each call: the tutor user id from the session user, the login
 * timestamp from per-user key-value storage, and the login extra. The login extra is kept in a
 * field on MathUtils, so it is shared state. The service keeps no state of its own apart from one
 * lazily resolved logout listener.
 */
package com.zebra.service.account

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.episode.util.UserPointHelper
import com.vallenix.android.zebraenglish.util.AccountLoginImpl
import com.zebra.account.logout.LogoutLogic2
import com.zebra.android.login.extra.LoginExtra
import com.zebra.android.service.account.AccountConfigManager
import unnamed.AccountProfileHelper
import unnamed.ApiProfileService
import unnamed.BaseActivityLifecycle
import unnamed.DebugConfig
import unnamed.DeviceUtil
import unnamed.InterceptorProvider
import unnamed.InterceptorProvider2
import unnamed.KvStorage
import unnamed.LoginHelperCaller
import unnamed.LogoutListener
import unnamed.LogoutLogic
import unnamed.Logger4
import unnamed.MathUtils
import unnamed.NetworkInterceptorProvider
import unnamed.RestoreTrialUserLogic
import unnamed.RestoreTrialUserLogicImpl
import unnamed.SubUserManager
import unnamed.SubUserProvider
import unnamed.TimeZoneHelper
import unnamed.UserLogic
import unnamed.UserPointsHelper
import unnamed.UserSession
import unnamed.WriteOffQueryCallbacksImpl

@Route(path = "/account/AccountService")
class AccountServiceImpl: AccountService {

    /**
     * Empty body, so nothing needs to run before the other methods; each getter reads global
     * objects at the time it is called.
     */
    override fun init(context: Context?) {
    }

    override fun getUserPointsHelper(): UserPointsHelper {
        return UserPointHelper
    }

    /**
     * Returns dtrUserId from the sub-deregister entry under project key 3 when it exists,
     * otherwise originUserId, and 0 when no user is logged in. For example, a user with an entry
     * for key 3 whose dtrUserId is 88 gets 88. A user without that entry whose originUserId is 12
     * gets 12.
     */
    override fun getTutorUserId(): Int {
        val user = UserSession.getInstance().getUser()
        return if (user != null) {
            val subDeregisterInfos  = user.subDeregisterInfos
            subDeregisterInfos?.let {
                // 3 为辅导项目对应的 key
                val subDeregisterInfo = subDeregisterInfos.project2SubDeregisterInfo?.get(3)
                subDeregisterInfo?.let {
                    Logger4.tag("TutorUserHelper").log("tutor dtr:" + subDeregisterInfo.dtr + ", dtrUserId:" + subDeregisterInfo.dtrUserId)
                    // let is inline, so this return leaves getTutorUserId itself and skips the
                    // originUserId fallback below.
                    return subDeregisterInfo.dtrUserId
                }
            }
            // Reached when subDeregisterInfos is null, the map is null, or the map has no key 3.
            Logger4.tag("TutorUserHelper").log("no tutor SubDeregisterInfo originUserId:" + user.originUserId)
            user.originUserId
        } else {
            Logger4.tag("TutorUserHelper").log("user not login")
            0
        }
    }

    override fun setLoginExtra(loginExtra: LoginExtra?) {
        // The value lives on MathUtils, so getLoginExtra and any other reader of that field see
        // whatever was set last.
        MathUtils.loginExtra = loginExtra
    }

    override fun getLoginExtra(): LoginExtra? {
        return MathUtils.loginExtra
    }

    override fun getProfileHelper(): ApiProfileService {
        return AccountProfileHelper
    }

    override fun getChangeKidHelper(): SubUserProvider {
        return SubUserManager.INSTANCE
    }

    override fun getUserLogic(): UserLogic {
        return UserSession.getInstance()
    }

    override fun getLoginHelperCaller(): LoginHelperCaller {
        return AccountLoginImpl
    }

    override fun getLoginBlockHelper(): InterceptorProvider {
        return DebugConfig.INSTANCE
    }

    override fun getRestoreTrialUserLogic(): RestoreTrialUserLogic {
        return RestoreTrialUserLogicImpl
    }
    override fun getLoginTs(): Long {
        // The storage is chosen by the current userId, so switching users changes which timestamp
        // is read; 0L is passed as the fallback.
        return KvStorage.getStorage("STORAGE_LOGIN_TIME", UserSession.getInstance().userId).get("KEY_LOGIN_TS", 0L)
    }

    override fun getLogoutLogic(): LogoutLogic {
        return LogoutLogic2
    }
    /**
     * Resolves LogoutLogic2 on the first getLogoutLogic2 call and returns that same reference
     * afterwards; it is the same object getLogoutLogic returns, typed as a different interface.
     */
    private val logoutLogic2Lazy: LogoutListener by lazy { LogoutLogic2 }

    override fun getLogoutLogic2(): LogoutListener {
        return logoutLogic2Lazy
    }
    override fun createWriteOffQueryCallbacks(): BaseActivityLifecycle {
        // Unlike the other getters, this builds a new instance on every call.
        return WriteOffQueryCallbacksImpl()
    }

    override fun getMemberHelper(): DeviceUtil {
        return DeviceUtil.instance
    }

    override fun queryTimeZone() {
        AccountConfigManager.config
            .getTimeZoneHelperConfig().queryTimeZone()
    }

    override fun getCookieHelper(): InterceptorProvider2 {
        return NetworkInterceptorProvider.INSTANCE
    }

    override fun getCountryRegionHelper(): TimeZoneHelper {
        return TimeZoneHelper.INSTANCE
    }
}
