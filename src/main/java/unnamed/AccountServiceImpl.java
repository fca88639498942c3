/*
 * Implements the account service: it builds the callback used when a user's profile is fetched,
 * forwards trial registration to the account HTTP service, and starts a time-zone query when the
 * user is updated. loadProfile does no network work itself. It returns a callback whose onSuccess
 * stores the profile in the shared user logic of AccountServiceApi. The callback's two failure
 * paths, a thrown error and a null profile, show an error toast, report a login error tagged as
 * stage 3 and write a failed getProfile event. Each of the three outcomes writes an
 * account/getProfile event with the login method as its status.
 */
package unnamed;

import com.vallenix.android.zebraenglish.account.AccountApi;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.util.LoginErrorData;
import com.zebra.android.common.model.User;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public final class AccountServiceImpl implements AccountService {

    /**
     * Receives the info, warn and error messages of the profile flow; the constructor rejects
     * null.
     */
    @NotNull
    public final Logger4.Tree logTree;

    public AccountServiceImpl(@NotNull final Logger4.Tree logTree) {
        Intrinsics.checkNotNullParameter(logTree, "logTree");
        this.logTree = logTree;
    }

    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    @NotNull
    public ProfileCallback<Profile> loadProfile(@NotNull final User user, @Nullable final LoginErrorListener callback, final int status, final int loginMethod) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.logTree.info("get profile");
        final ProfileCallback<Profile> profileCallback = new ProfileCallback<Profile>() {
            @Override
            public void onError(@Nullable final Throwable t) {
                AccountServiceImpl.this.logTree.error(t, "LoginHelper get profile onFailed");
                if (!ProductConfigManager.isToastDisabled()) {
                    Logger3.showToastWithDurationAndGravity("获取用户信息错误", 1500, false);
                }
                if (callback != null) {
                    // Login stage "3" tags the profile-fetch step.
                    callback.onLoginError(new LoginErrorData(-1, null, t, null, MapsKt.mapOf(new Pair<>("extra_key_login_stage", "3"))));
                }
                // Failure event: success flag false, code -1, reason from the throwable's message
                // (empty when t or its message is null), status set to the login method, and
                // source fixed at 2.
                final Pair[] array = new Pair[5];
                array[0] = new Pair<>("success", SpeedFormatter.boolToFlag(false));
                array[1] = new Pair<>("code", "-1");
                String message;
                if (t == null || (message = t.getMessage()) == null) {
                    message = "";
                }
                array[2] = new Pair<>("reason", message);
                array[3] = new Pair<>("status", String.valueOf(loginMethod));
                array[4] = new Pair<>("source", "2");
                SlsClog.Companion.logToConan("account/getProfile", array);
            }
            
            @Override
            public void onSuccess(final Profile result) {
                // A null body counts as a failure even though a response arrived. It gets the same
                // toast and stage-3 error as onError, but its event carries code 200.
                Profile profile = result;
                if (profile != null) {
                    AccountServiceImpl.this.logTree.info("get profile success");
                    final AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
                    // Stores the profile in the shared user logic, then reads it back, so the
                    // traced id reflects what the store now holds.
                    accountServiceApi.getUserLogic().setProfile(profile);
                    final Pair[] array3 = new Pair[2];
                    Profile currentProfile = accountServiceApi.getUserLogic().getProfile();
                    Number userId;
                    if (currentProfile != null) {
                        userId = currentProfile.getUserId();
                    } else {
                        userId = null;
                    }
                    // A missing profile or user id is logged as 0. A Number id is narrowed with
                    // intValue, so a user id of 42 is logged as "42".
                    array3[0] = new Pair<>("profileUserId", String.valueOf((userId == null ? Integer.valueOf(0) : userId).intValue()));
                    array3[1] = new Pair<>("from", "AccountStrategyMain.createGetProfileCb");
                    SlsClog.Companion.logToConan("/traceProfileUserId/setProfile", array3);
                    // On success the listener is handed the login method through onLoginErrorCode,
                    // not onLoginError.
                    if (callback != null) {
                        callback.onLoginErrorCode(loginMethod);
                    }
                    final Pair[] source = new Pair[4];
                    source[0] = new Pair<>("success", SpeedFormatter.boolToFlag(true));
                    source[1] = new Pair<>("code", "200");
                    source[2] = new Pair<>("status", String.valueOf(loginMethod));
                    source[3] = new Pair<>("source", "2");
                    SlsClog.Companion.logToConan("account/getProfile", source);
                }
                else {
                    AccountServiceImpl.this.logTree.warn("response profile is null");
                    if (!ProductConfigManager.isToastDisabled()) {
                        Logger3.showToastWithDurationAndGravity("获取用户信息错误", 1500, false);
                    }
                    if (callback != null) {
                        callback.onLoginError(new LoginErrorData(-1, null, new IllegalStateException("response profile is null"), null, MapsKt.mapOf(new Pair<>("extra_key_login_stage", "3"))));
                    }
                    final Pair[] array4 = new Pair[5];
                    array4[0] = new Pair<>("success", SpeedFormatter.boolToFlag(false));
                    array4[1] = new Pair<>("code", "200");
                    array4[2] = new Pair<>("reason", "response profile is null");
                    array4[3] = new Pair<>("status", String.valueOf(loginMethod));
                    array4[4] = new Pair<>("source", "2");
                    SlsClog.Companion.logToConan("account/getProfile", array4);
                }
            }
            
            @Override
            @Nullable
            public Class<? extends DialogType2> getTargetClass() {
                // Names ProgressDialog as the dialog class tied to this callback.
                return ProgressDialog.class;
            }
        };
        return profileCallback;
    }
    
    @Override
    public void updateUser(@Nullable final User user) {
        // Only triggers a time-zone query through AccountServiceApi; the passed user is not
        // forwarded.
        AccountServiceApi.INSTANCE.queryTimeZone();
    }
    
    @Override
    @NotNull
    public Call<User> trialRegister(@Nullable final String id) {
        // Returns the Retrofit call without executing it, so the caller decides whether to enqueue
        // or execute it; id may be null and is passed through as is.
        return ((AccountApi.AccountService)AccountApi.INSTANCE.getService()).trialRegister(id);
    }
}
