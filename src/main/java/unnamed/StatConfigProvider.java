/*
 * Wires the reporting configuration: each call to getSessionInfo or getTaskProvider builds a new
 * provider, and getHeaders assembles five request headers from locale, time zone, the current
 * account and device type.
 */
package unnamed;

import com.zebra.android.common.model.User;
import com.zebra.android.common.util.DeviceConstants;
import com.zebra.biz.account.BizAccountServiceApi;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StatConfigProvider implements RouteConfigProvider {
    @Override
    @NotNull
    public FrogManager.SessionInfo getSessionInfo() {
        return new SessionInfoProvider();
    }

    @Override
    @NotNull
    public Map<String, String> getHeaders() {
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>("country", LangUtils.getCountry());
        pairs[1] = new Pair<>("timezone", TimeZoneHelper.getZoneOffset());
        AccountServiceApi api = AccountServiceApi.INSTANCE;
        User user = api.getUserLogic().getUser();
        String primaryUserId;
        // A missing user and a non-positive primary sub-user id both end up as an empty header
        // value; for example an id of 0 sends an empty string, while 42 sends "42".
        if (user != null) {
            if (user.getPrimarySubUserId() > 0) {
                primaryUserId = String.valueOf(user.getPrimarySubUserId());
            } else {
                primaryUserId = "";
            }
        } else {
            primaryUserId = null;
        }
        pairs[2] = new Pair<>("primary_userid", primaryUserId == null ? "" : primaryUserId);
        // The user is fetched again here, so the two id headers come from separate reads of the
        // account state.
        User originUser = api.getUserLogic().getUser();
        String originUserId = null;
        if (originUser != null) {
            if (originUser.getOriginUserId() > 0) {
                originUserId = String.valueOf(originUser.getOriginUserId());
            } else {
                originUserId = "";
            }
        }
        pairs[3] = new Pair<>("origin_userid", originUserId != null ? originUserId : "");
        pairs[4] = new Pair<>("device-type", DeviceConstants.getDeviceType());
        // The header names are distinct, so the map holds all five entries.
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    @Override
    @NotNull
    public FrogPostConfig getTaskProvider() {
        return new DeviceIdProvider();
    }

    @Override
    @NotNull
    public Set<Class<?>> getForcePostActivities() {
        return BizAccountServiceApi.INSTANCE.getForcePostActivities();
    }
}
