package unnamed;

import com.vallenix.android.zebraenglish.account.data.Profile;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the profile before ProfileApi.putUserProfile2 uploads it
 * (IAccountConfig.getProfileApiBuilder).
 */
public interface ProfileApiBuilder {
    void setProfile(@NotNull Profile profile);
}
