package unnamed

import com.vallenix.android.zebraenglish.account.data.Profile

/** Stores the profile that AccountProfileHelper.release requested as the current user's profile. */
class UserProfileCallback : ApiCallback<Profile>() {
    override fun onSuccess(data: Profile) {
        UserSession.getInstance().setProfile(data)
    }
}
