/*
 * Tracks pre-downloaded episodes and uploaded playground ids in the "pre_download" key-value
 * storage. Episode ids load lazily into a static copy-on-write list. That happens on any
 * isInPreList call that finds the list empty. clearCache empties both the list and the stored
 * value. getPreDownloadType reads the "preDownload.mode" switch, and upload marks are per-id
 * "have_put" entries.
 */
package unnamed;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.config.ConfigServiceApi;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreDownloadManager implements ZbPreEpisode {

    @NotNull
    public static final PreDownloadManager instance = new PreDownloadManager();

    @NotNull
    public static final CopyOnWriteArrayList<Long> preEpisodeIds = new CopyOnWriteArrayList<>();

    @NotNull
    public String getPreDownloadType(int i) {
        String valueOf;
        // Default mode is 2 for product 2411 and 3 otherwise; with no switch set on that product
        // the result is "2", and a switch value of 0 gives "0".
        int i2 = !ProductConfigManager.isProduct2411() ? 3 : 2;
        if (ConfigServiceApi.INSTANCE.getSwitchManager().getInt("preDownload.mode", i2) != 0) {
            i2 = !ProductConfigManager.isProduct2411() ? 3 : 2;
            valueOf = String.valueOf(ConfigServiceApi.INSTANCE.getSwitchManager().getInt("preDownload.mode", i2));
        } else {
            valueOf = "0";
        }
        Logger4.forTag("ZbPre").info("getDownloadCarpPreType:" + valueOf + " episodeId:" + i);
        return valueOf;
    }

    @Override
    public boolean isInPreList(long j) {
        CopyOnWriteArrayList<Long> copyOnWriteArrayList = preEpisodeIds;
        // An empty list triggers a reload from storage, so after clearCache each call rereads the
        // now-empty stored string and finds nothing.
        if (copyOnWriteArrayList.isEmpty()) {
            String string = KvStorage.instance.getStorage("pre_download", null).getString("episode_ids");
            if (!(string == null || string.length() == 0)) {
                try {
                    copyOnWriteArrayList.addAll(GsonUtils.fromJsonList(string, new LongListTypeToken()));
                    Logger4.forTag("ZbPre").info("preEpisodeList init, size: " + copyOnWriteArrayList.size());
                } catch (Exception e) {
                    Logger4.forTag("ZbPre").error(e);
                }
            }
        }
        return preEpisodeIds.contains(Long.valueOf(j));
    }

    @Override
    public void clearCache() {
        preEpisodeIds.clear();
        KvStorage.instance.getStorage("pre_download", null).put("episode_ids", "");
    }

    @Override
    public boolean hasUploaded(int i) {
        return Intrinsics.areEqual(KvStorage.instance.getStorage("pre_download", null).getString("playground_v2_id_" + i), "have_put");
    }

    @Override
    public void markUploaded(int i) {
        KvStorage.instance.getStorage("pre_download", null).put("playground_v2_id_" + i, "have_put");
        Logger4.forTag("ZbPre").info("put playGroundId:" + i);
    }
}
