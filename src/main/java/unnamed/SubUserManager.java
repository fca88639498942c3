/*
 * A singleton that implements the sub-user provider. The sub-user id is kept in the "SubUser"
 * key-value store under "subUserId". The switch-user flag and the change-kid router come from
 * their own managers on each call.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.change.user.ChangeKidRouteHelper;
import com.zebra.android.service.account.AccountConfigManager;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SubUserManager implements SubUserProvider {

    @NotNull
    public static final String[] webParamKeys = {"pediaAiWebApp", "url"};

    @NotNull
    public static final SubUserManager INSTANCE = new SubUserManager();

    public static boolean changeUserEnabledCache;

    @Override
    @NotNull
    public ChangeKidRoute getChangeKidRouter() {
        ChangeKidRouteHelper.Companion companion = ChangeKidRouteHelper.Companion;
        // Returns the helper's shared instance, which is not cached in this class.
        return ChangeKidRouteHelper.Companion.getInstance();
    }

    @Override
    public void setSubUserId(int id) {
        KvStorage kvStorage = KvStorage.INSTANCE;
        kvStorage.getStorage("SubUser", null).putInt("subUserId", id);
    }

    @Override
    public boolean isChangeUserEnable() {
        AccountConfigManager instance = AccountConfigManager.INSTANCE;
        return AccountConfigManager.getConfig().isChangeUserEnable();
    }

    @Override
    public int getSubUserId() {
        KvStorage kvStorage = KvStorage.INSTANCE;
        // Returns 0 when no id was ever stored. setSubUserId overwrites the single stored value.
        return kvStorage.getStorage("SubUser", null).getInt("subUserId", 0);
    }

}
