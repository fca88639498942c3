/*
 * Reads and writes encyclopedia data in a key-value store named encyclopedia_store. Entries are
 * keyed by course, by episode and by the current user id from the account service. Course id lists
 * are URL-decoded on read, and decodeUrl logs any failure and returns an empty string. Episode
 * data comes back as stored. The course use time is kept as an object in a per-user store, not the
 * shared one.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.model.PediaCourseTime;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.account.AccountServiceApi;

import java.net.URLDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 百科缓存数据
 */
@StabilityInferred(parameters = 0)
public final class EncyclopediaCache implements CacheClearable {
    @NotNull
    public static final EncyclopediaCache INSTANCE = new EncyclopediaCache();

    @Override
    public void clearCache() {
        KvStorage.INSTANCE.getStore("encyclopedia_store", null).clear();
    }

    /**
     * URLDecoder turns "%2C" into "," and "+" into a space, so "a%2Cb+c" reads as "a,b c". A
     * malformed escape such as "%G1" throws, and the method returns "".
     */
    public final String decodeUrl(@NotNull String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (Throwable throwable) {
            ContainerTag containerTag = ContainerTag.NativeContainer;
            BizTag bizTag = BizTag.Encyclopedia;
            Logger4.tag(bizTag.getTag() + "-" + containerTag.getTag() + "-null").e(throwable, "encode str from ZStorage failed");
            return "";
        }
    }

    @NotNull
      public final String getCourseIdList(long courseId) {
        // With course 12 and user 7 the key is encyclopedia_courseId_list_12_7. A missing entry
        // gives "", which decodes to "".
        return decodeUrl(KvStorage.INSTANCE.getStore("encyclopedia_store", null).get("encyclopedia_courseId_list_" + courseId + '_' + AccountServiceApi.INSTANCE.getUserLogic().getUserId(), ""));
    }

    @NotNull
    public final String getEpisodeData(long courseId, long episodeId) {
        return KvStorage.INSTANCE.getStore("encyclopedia_store", null).get("encyclopedia_episode_" + courseId + '_' + episodeId + '_' + AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "");
    }

    @Nullable
    public PediaCourseTime getCourseUseTime() {
        return KvStorage.INSTANCE.getUserStore("encyclopedia_store", AccountServiceApi.INSTANCE.getUserLogic().getUserId()).getObject("encyclopedia_course_use_time", PediaCourseTime.class);
    }

    public final void setCourseUseTime(@NotNull PediaCourseTime courseTime) {
        KvStorage.INSTANCE.getUserStore("encyclopedia_store", AccountServiceApi.INSTANCE.getUserLogic().getUserId()).putObject("encyclopedia_course_use_time", courseTime);
    }

}
