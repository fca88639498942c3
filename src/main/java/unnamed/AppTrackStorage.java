/*
 * Declares storage for app ids, written as one AppIds record and read back as a Long array, and
 * for AppConfig rows inserted, updated and fetched by long app id.
 */
package unnamed;

import com.oplus.nearx.track.internal.storage.db.common.entity.AppConfig;
import com.oplus.nearx.track.internal.storage.db.common.entity.AppIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppTrackStorage {
    void updateAppIds(@NotNull AppIds appIds);

    @Nullable
    Long[] getAppIds();

    void insertAppConfig(@NotNull AppConfig appConfig);

    void updateAppConfig(@NotNull AppConfig appConfig);

    @Nullable
    AppConfig getAppConfig(long appId);
}
