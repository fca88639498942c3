package unnamed

import com.vallenix.android.zebraenglish.account.data.Profile

/**
 * The app's profile builder (IAccountConfig.getProfileApiBuilder): the app uploads the profile as
 * it is, so it only logs which user's profile goes to ProfileApi.putUserProfile2.
 */
class ProfileApiBuilderImpl : ProfileApiBuilder {
    override fun setProfile(profile: Profile) {
        Logger.tag("ProfileApiBuilder").log("setProfile:${profile.userId}")
    }
}
