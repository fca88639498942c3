package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import com.vallenix.android.zebraenglish.account.data.Profile;

/**
 * Opens the account (profile) pages; BizAccountService.createBizAccountPageRouterAbility hands one
 * out, and BizAccountNavigator.pageRouter keeps it. Only the members its callers use.
 */
public interface IBizAccountPageRouterAbility {

    /**
     * BizAccountNavigator.openBizAccountPage (names as its Kotlin callers give them: isNewUser, userInfo,
     * requestCode, source); the launcher may be null.
     */
    void openBizAccountPage(Context context, boolean isNewUser, Profile userInfo, boolean flag1, int requestCode, int source, ActivityResultLauncher launcher, int flag2, boolean flag3, boolean flag4);

    /** ProfileGuideHelper.startAgeGuideActivity: the age guide for the current profile. */
    void launch(Context context, Profile profile);
}
