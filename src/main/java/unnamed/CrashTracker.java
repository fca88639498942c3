/*
 * Reports a crash by copying the DownloadEvent into a JSONObject and passing it, with the fixed
 * strings "$preset_event" and "$app_crash", to the TrackApi obtained for the entity's moduleId. It
 * then logs the exception text.
 */
package unnamed;

import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.internal.utils.Logger;
import com.oplus.nearx.track.internal.utils.TrackParseUtil;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class CrashTracker extends BaseEventReporter {
    @Override
    public boolean reportCrash(@NotNull DownloadEvent entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        TrackApi api = TrackApi.w.a(entity.moduleId);
        JSONObject json = new JSONObject();
        TrackParseUtil.b.c(entity, json);
        api.n("$preset_event", "$app_crash", json);
        Logger.b(TrackUtils.logger, "TrackCrash", StringBuilderFactory.create("recordException----->").append(entity.exception).toString(), null, null, 12);
        // Returns true whenever the calls above return; if they throw, the exception propagates
        // instead.
        return true;
    }
}
