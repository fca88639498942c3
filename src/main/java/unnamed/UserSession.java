/*
 * Holds the signed-in user, trial user, profile, country code and account number. Users are kept
 * in ZBAccount and in preferences, while the profile and account are read lazily from preferences
 * on first access and then cached in fields. The country code is cached from primary options and
 * defaults to 86. getUserId prefers the login user, falls back to the trial user, and logs when
 * neither exists.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.common.model.User;
import com.zebra.android.common.model.ZBAccount;
import com.zebra.android.service.account.AccountConfigManager;

import kotlin.Pair;

public class UserSession implements UserLogic {

    public static UserSession instance;
    public Profile profile;
    public boolean profileLoaded;

    public int countryCode = -1;
    public String account;
    public boolean accountLoaded;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }

        return instance;
    }

    /**
     * Clears the login user and profile from memory and preferences and resets the log status to
     * -1. The trial user is left in place; clearSession removes that separately.
     */
    public void clearUser() {
        ZBAccount.getInstance().loginUser = null;
        ConfigReader.remove(Constants.secondaryOptions, "login.user");
        profile = null;
        Constants.secondaryOptions.edit().remove("user.profile").commit();
        LogStateHolder.setStatus(-1);
        Logger4.tag("setUserId").log("clearUser");
    }

    @Override
    public boolean isSignedIn() {
        return getUser() != null;
    }

    @Override
    public boolean isGuest() {
        return ZBAccount.getInstance().getTrialUser() != null;
    }

    /**
     * A null profile removes the stored copy. A non-null one is pushed to the account config,
     * saved under "user.profile", and stamped with the server time as "profile.load.time".
     */
    @Override
    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
        if (profile == null) {
            ConfigReader.remove(Constants.secondaryOptions, "user.profile");
        } else {
            AccountConfigManager.getConfig().getUserLogicConfig().setProfile(profile);
            ConfigReader.put(AppEnvironment.getInstance().getPreferences(), "user.profile", profile);
            long serverTime = NetworkStore.getInstance().getServerTime();
            ConfigReader.putLong(Constants.secondaryOptions, "profile.load.time", serverTime);
        }

    }

    @Override
    public long getLoginTime() {
        return getUserId();
    }

    /**
     * The user must be non-null, because its id is read right after it is stored.
     */
    @Override
    public void setUser(User user) {
        ZBAccount.getInstance().loginUser = user;
        ConfigReader.put(
                AppEnvironment.getInstance().getPreferences(),
                "login.user",
                user);

        LogStateHolder.setStatus(user.getId());
        Logger4.tag("setUserId").log("setUser:" + user.getId());
    }

    @Override
    public String getName() {
        Profile profile = getProfile();
        return profile != null ? profile.getName() : "";
    }

    /**
     * Example: with no login user and a trial user with id 42, the result is 42. With neither user
     * present, the result is -1 and a log entry records whether a trial user exists.
     */
    @Override
    public int getUserId() {
        int userId = getStatus();
        if (userId == -1) {
            userId = getLevel();
        }

        if (userId == -1) {
            SlsClog.Companion.logToConan("account/user/-1", new Pair<>("isTrialUser", String.valueOf(isGuest() ? 1 : 0)));
        }

        return userId;
    }

    @Override
    public int getStatus() {
        User user = ZBAccount.getInstance().getLoginUser();
        return user != null ? user.getId() : -1;
    }

    /**
     * Because of the profileLoaded flag, only the first call reads preferences. If nothing is
     * stored, later calls return null without reading again until setProfile assigns a value.
     */
    @Nullable
    @Override
    public Profile getProfile() {
        if (profile == null && !profileLoaded) {
            synchronized (this) {
                if (profile == null) {
                    profile = ConfigReader.get(
                            AppEnvironment.getInstance().getPreferences(),
                            "user.profile",
                            Profile.class);

                    profileLoaded = true;
                }
            }
        }

        return profile;
    }

    @Override
    public User getUser() {
        return ZBAccount.getInstance().getLoginUser();
    }

    @Override
    public void setUserType(int countryCode) {
        this.countryCode = countryCode;
        Constants.primaryOptions.putLong("user.country_code", countryCode);
    }

    /**
     * A missing stored account becomes an empty string, which also stops the lookup from
     * repeating.
     */
    @Override
    public String getToken() {
        if (account == null && !accountLoaded) {
            synchronized (this) {
                if (account == null) {
                    account = Constants.primaryOptions.getString("user.account", null);
                    if (account == null) {
                        account = "";
                    }

                    accountLoaded = true;
                }
            }
        }

        return account;
    }

    /**
     * Reads the stored country code while the field is -1. If nothing is stored, it falls back to
     * 86, which also makes isVip return true.
     */
    @Override
    public int getAge() {
        if (countryCode == -1) {
            countryCode = (int) Constants.primaryOptions.getLong("user.country_code", -1);
        }

        if (countryCode == -1) {
            countryCode = 86;
        }

        return countryCode;
    }

    @Override
    public void clearSession() {
        SlsClog.Companion.logToConan("account/trace/trial/onClearTrialUser");
        ZBAccount.getInstance().trialUser = null;
        ConfigReader.remove(Constants.secondaryOptions, "trial.user");
    }

    /**
     * Example: country code 86 and account "12345" give "+8612345". An empty account gives just
     * "+86".
     */
    @Override
    public String getPhone() {
        return "+" + getAge() + getToken();
    }

    /**
     * Updates the cached account and writes it to primary options with a synchronous commit.
     */
    @Override
    public void setPhone(String phone) {
        account = phone;
        Constants.primaryOptions.edit().putString("user.account", phone).commit();
    }

    @Override
    public int getLevel() {
        User user = ZBAccount.getInstance().getTrialUser();
        return user != null ? user.getId() : -1;
    }

    @Override
    public boolean isVip() {
        return getAge() == 86;
    }
}
