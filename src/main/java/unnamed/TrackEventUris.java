/*
 * Builds one content URI once, when the class is initialized, from the application's package name.
 */
package unnamed;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * 获取 TrackEvent 相关的 Uri
 */
public final class TrackEventUris {

    public static final TrackEventUris.Companion Companion = new TrackEventUris.Companion((ResultSeed) null);

    @NotNull
    public static final Uri CONTENT_URI;

    static {
        // Runs on first access to the class, so AppEnvironment must already hold a context by
        // then.
        CONTENT_URI = Uri.parse("content://" + StringUtil.concat(AppEnvironment.getContext().getPackageName(), ".Track.TrackEventProvider"));
    }

    public static final class Companion {

        public Companion(ResultSeed $constructor_marker) {
        }
    }
}
