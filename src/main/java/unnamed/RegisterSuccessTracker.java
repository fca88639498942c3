/*
 * Logs a registration-success event from a parameter map. It needs Integer values under channelId,
 * loginType and status, and returns without logging if any of them is missing or of another type.
 * The event also carries the login vendor and the failure type from LoginFrogUtil.
 */
package unnamed;

import com.vallenix.android.zebraenglish.account.LoginFrogUtil;
import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RegisterSuccessTracker implements MapCallback {
    @Override
    public void onData(@NotNull Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Object object = params.get("channelId");
        // A Long or String value counts as missing here, since only an Integer passes the check.
        Integer channelId = (object instanceof Integer) ? (Integer) object : null;
        if (channelId == null) {
            return;
        }
        object = params.get("loginType");
        // loginType is sent as page_type in the event.
        Integer pageType = (object instanceof Integer) ? (Integer) object : null;
        if (pageType == null) {
            return;
        }
        object = params.get("status");
        Integer status = object instanceof Integer ? (Integer) object : null;
        if (status == null) {
            return;
        }
        FrogUtilsKt.addFrogByPath("/event/LoginPage/registerSuccess", new Pair<>("vendor", LoginFrogUtil.instance.getVendor()),
                new Pair<>("channelid", channelId),
                new Pair<>("page_type", pageType),
                new Pair<>("fail_type", LoginFrogUtil.getFailType()),
                new Pair<>("status", status));
    }
}
