package unnamed

import com.vallenix.android.zebraenglish.account.data.Profile
import com.zebra.android.common.model.User

/**
 * The app's side of the user logic (IAccountConfig.getUserLogicConfig). UserSession itself stores
 * the user and the profile, so the app only logs the ids it is told of.
 */
class UserLogicConfigImpl : UserLogicConfig {
    override fun setUser(user: User) {
        Logger.tag("UserLogicConfig").log("setUser:${user.id}")
    }

    override fun setProfile(profile: Profile) {
        Logger.tag("UserLogicConfig").log("setProfile:${profile.userId}")
    }
}
