/*
 * Enriches each outgoing analytics record with session, device-type and region fields before it is
 * sent, and ignores report events.
 */
package unnamed;

import com.bramenia.android.frog.model.FrogData;
import com.zebra.android.lib.frog.FrogConfigManager;

import java.util.Map;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;

public final class FrogDataInterceptor implements FrogDataProcessor {
    @Override
    @NotNull
    public FrogData process(@NotNull FrogData frogData) {
        Object bizRegion;
        // The custom extends are copied into a new mutable map, so the three added keys overwrite
        // any same-named entries from the record.
        Map map = kotlin.collections.MapsKt.toMutableMap(frogData.getCustomExtends());
        AppSessionHolder appSessionHolder = AppSessionHolder.instance;
        map.put("appsessionid", AppSessionHolder.getSessionId());
        FrogConfigManager frogConfigManager = FrogConfigManager.INSTANCE;
        map.put("device-type", FrogConfigManager.getConfig().getDeviceType());
        // Only the region lookup is guarded, so a failure there yields "" while a failing session
        // or device lookup still propagates.
        try {
            bizRegion = FrogConfigManager.getConfig().getBizRegion();
        } catch (Throwable th) {
            bizRegion = kotlin.ResultKt.createFailure(th);
        }
        // a failed lookup is reported as an empty region
        map.put("biz_region", (String) ((bizRegion instanceof Result.Failure ? ((Result.Failure) bizRegion).exception : null) != null ? "" : bizRegion));
        frogData.setCustomExtends(map);
        return frogData;
    }

    @Override
    public void report(@NotNull FrogData frogData) {
    }
}
