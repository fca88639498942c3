package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class LaunchThemeUrlBuilder implements StringProvider3 {
    public LaunchThemeUrlBuilder() {
    }

    @Override
    public @Nullable
    String getString() {
        Map tmp = kotlin.collections.MapsKt.emptyMap();
        Uri.Builder builder = (new Uri.Builder())
                .scheme("native")
                .authority("launchTheme");

        // The casts require every key and value to be a String.
        for (Map.Entry entry : (Set<Map.Entry>) tmp.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }

        String u = builder.build().toString();
        // Throws if toString unexpectedly returns null, which keeps the non-null contract for
        // Kotlin callers.
        Intrinsics.checkNotNullExpressionValue(u, "Builder()\n            .s\u2026     }.build().toString()");
        return u;
    }

}
