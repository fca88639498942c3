package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrackProviderUri {
    @NotNull
    public static final Uri CONTENT_URI;
    public static final Companion COMPANION = new Companion(null);

    static {
        // This block runs on first use of the class and needs TrackAppHolder's context; if
        // anything here throws, class initialization fails and every later use of the class fails
        // too.
        TrackAppHolder instance = TrackAppHolder.INSTANCE;
        Uri uri = Uri.parse("content://" + ComposeUtils.concat(TrackAppHolder.getContext().getPackageName(), ".Track.TrackCommonProvider"));
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"content://$AUTHORITY\")");
        CONTENT_URI = uri;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
