package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.common.model.User;

public interface UserLogic {
    void clearSession();

    int getAge();

    long getLoginTime();

    int getLevel();

    String getName();

    String getPhone();

    /**
     * Both this getter and setProfile allow null, so callers must check the returned profile.
     */
    @Nullable
    Profile getProfile();

    int getStatus();

    String getToken();

    User getUser();

    int getUserId();

    boolean isGuest();

    boolean isSignedIn();

    boolean isVip();

    void setPhone(String phone);

    void setProfile(@Nullable Profile profile);

    void setUser(User user);

    void setUserType(int userType);
}
