/*
 * Gathers static helpers that read a per-user store, upload a JSON array as text, join strings and
 * close a Compose path. Also acts as a playback listener whose tag is ProfileHelper.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.zebra.service.account.AccountServiceApi;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class ProfileHelper implements PlaybackListener2 {
    public static final ProfileHelper INSTANCE = new ProfileHelper();

    public static KvStorage.Store loadUserProfile(AccountServiceApi accountServiceApi, KvStorage kvStorage, String key) {
        // The store is looked up by both key and the current user id, so each user gets a separate
        // store.
        return kvStorage.getStore(key, accountServiceApi.getUserLogic().getUserId());
    }

    public static UploadTask postJsonArray(JSONArray jsonArray, String tag, UploadClient ntfyClient, String topic) {
        String string = jsonArray.toString();
        // The tag argument is only used as the message of the null check.
        Intrinsics.checkNotNullExpressionValue(string, tag);
        return ntfyClient.upload(topic, string);
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static List buildCurve(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.reflectiveCurveToRelative(x1, y1, x2, y2);
        path.close();
        return path.getNodes();
    }

    @Override // unnamed.PlaybackListener2
    public String getTag() {
        return "ProfileHelper";
    }
}
