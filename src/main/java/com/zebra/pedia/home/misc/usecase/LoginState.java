/*
 * Holds an immutable snapshot of whether the user is logged in, plus their avatar URL and name.
 * The constructor can take each field from the caller or read it live from the account service's
 * user logic. Two snapshots are equal when all three fields match, and hashCode agrees with that.
 */
package com.zebra.pedia.home.misc.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LoginState {
    public final boolean login;
    @Nullable
    public final String avatarUrl;
    @Nullable
    public final String userName;

    public LoginState() {
        // 7 sets bits 1, 2 and 4, so every field comes from the account and the given values are
        // ignored. They only serve as the fallback when there is no profile.
        this(false, null, null, 7);
    }

    // Each set bit of defaults fills that field from the current account
    public LoginState(boolean login, String avatar, String name, int defaults) {
        // Bit 1 controls login. For example, with defaults 6 a passed login=true is kept, while
        // the avatar and name still come from the profile.
        if ((defaults & 1) != 0) {
            login = AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn();
        }
        String profileName = name;
        Profile profile;
        String profileAvatar;
        // Bit 2 controls the avatar. If the profile is null, the caller's avatar is kept, which is
        // null for the no-argument constructor.
        if ((defaults & 2) != 0 && (profile = AccountServiceApi.INSTANCE.getUserLogic().getProfile()) != null) {
            profileAvatar = profile.getAvatarUrl();
        } else {
            profileAvatar = avatar;
        }
        if ((defaults & 4) != 0) {
            // The profile is fetched again, separately from the avatar lookup, so the name and
            // avatar come from two independent reads.
            Profile nameProfile = AccountServiceApi.INSTANCE.getUserLogic().getProfile();
            if (nameProfile != null) {
                profileName = nameProfile.getName();
            }
        }
        this.login = login;
        this.avatarUrl = profileAvatar;
        this.userName = profileName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginState)) {
            return false;
        }

        LoginState state = (LoginState) o;
        if (login != state.login) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, state.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, state.userName)) {
            return false;
        }
        return true;
    }

    /**
     * login adds 1 or 0, and then each string adds its hash after a multiply by 31. With login
     * true and both strings null, the result is (1*31+0)*31+0 = 961.
     */
    @Override
    public int hashCode() {
        boolean z = true;
        if (!login) {
            z = login;
        }
        int result = z ? 1 : 0;
        result = result * 31;
        String str = avatarUrl;
        return ((result + (str == null ? 0 : str.hashCode())) * 31) + (userName != null ? userName.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginState(login=").append(login).append(", avatarUrl=").append(avatarUrl).append(", userName=").append(userName).append(')');
        return sb.toString();
    }
}
