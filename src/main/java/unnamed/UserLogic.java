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

    /** Callers' names for isSignedIn. */
    default boolean isLogin() {
        return isSignedIn();
    }

    default boolean isLoggedIn() {
        return isSignedIn();
    }

    default boolean isLoggedOut() {
        return !isSignedIn();
    }

    /** Callers' name for isGuest (a trial user exists). */
    default boolean isVisitor() {
        return isGuest();
    }

    boolean isVip();

    /** Callers' names: the stored country code (getAge), the trial user's id (getLevel), and the country code's setter (setUserType). */
    default int getCountryCode() {
        return getAge();
    }

    default int getTrialId() {
        return getLevel();
    }

    default void setAreaCode(int areaCode) {
        setUserType(areaCode);
    }

    /** Callers' name for the phone with its country code, "+" code phone, as the login pages build it and getPhone gives it. */
    default String getFullPhone() {
        return getPhone();
    }

    /** Callers' names for the account's phone (getPhone) and the phone bound to the user record (User.getPhone). */
    default String getAccountPhone() {
        return getPhone();
    }

    default boolean hasBoundPhone() {
        return getUser() != null && getUser().getPhone() != null && !getUser().getPhone().isEmpty();
    }

    default String getBoundPhone() {
        return getUser() == null ? null : getUser().getPhone();
    }

    void setPhone(String phone);

    void setProfile(@Nullable Profile profile);

    void setUser(User user);

    void setUserType(int userType);
}
