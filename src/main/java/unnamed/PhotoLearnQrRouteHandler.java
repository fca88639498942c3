/*
 * Routes photo-learn links to the QR scan screen. route URL-decodes the optional qrCode and iccid
 * parameters, defaulting each to an empty string. It then starts PediaQrScanActivity on top of the
 * current activity with both values as extras. It returns true in every case, even when nothing is
 * started.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.misc.activity.PediaQrScanActivity;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PhotoLearnQrRouteHandler implements RouteHandler {
    @NotNull
    public final Logger4.Logger2 log;

    @NotNull
    public final String[] validNativePatterns;

    public PhotoLearnQrRouteHandler() {
        Logger4.Logger2 tag = Logger4.tag("PhotoLearnNativeRouterHandler");
        Intrinsics.checkNotNullExpressionValue(tag, "tag(commonTag.tag)");
        this.log = tag;
        // Path names this handler accepts; the getter returns this same array rather than a copy.
        this.validNativePatterns = new String[]{"photolearn", "qrCode", "iccid"};
    }

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return this.validNativePatterns;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object userInfo) {
        String qr;
        String iccid;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Only key presence is checked, so a key mapped to null is still passed to urlDecode, and
        // a null result from it throws at the check below.
        if (parameters.containsKey("qrCode")) {
            String str = parameters.get("qrCode");
            qr = ArrayUtils.urlDecode(str);
            Intrinsics.checkNotNullExpressionValue(qr, "decodeUrl(parameters[key])");
        } else {
            qr = "";
        }
        if (parameters.containsKey("iccid")) {
            String str2 = parameters.get("iccid");
            iccid = ArrayUtils.urlDecode(str2);
            Intrinsics.checkNotNullExpressionValue(iccid, "decodeUrl(parameters[key])");
        } else {
            iccid = "";
        }
        Logger4.Logger2 logger2 = this.log;
        // Only whether an iccid is present is logged, never its value.
        StringBuilder sb = StringBuilderFactory.create("route to scan page, iccidPresent=");
        sb.append(!(iccid.length() == 0));
        logger2.debug(sb.toString());
        Activity currentActivity = ActivityManager2.getInstance().getCurrentActivity();
        // With no current activity there is nothing to start from, yet the route still returns
        // true.
        if (currentActivity == null) {
            this.log.warn("currentActivity is null, skip routing");
            return true;
        }
        Intent intent = new Intent(currentActivity, PediaQrScanActivity.class);
        // Both extras are always set, empty when the parameter was absent.
        intent.putExtra("extra_photolearn_qr_code", qr);
        intent.putExtra("extra_photolearn_iccid", iccid);
        currentActivity.startActivity(intent);
        return true;
    }
}
