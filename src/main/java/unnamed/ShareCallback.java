/*
 * Receives a share request. The activity comes through a weak reference, so holding the request
 * does not keep that activity from being collected.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareCallback {
    void onShareRequested(@NotNull WeakReference<YtkActivity> activityWeakReference, long id, @Nullable String title, boolean flag, int type, @Nullable String extra, @Nullable MicroAppInfo microAppInfo);
}
