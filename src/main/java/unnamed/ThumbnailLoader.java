/*
 * Loads a bitmap from a Uri within a size limit through the companion, calling
 * BitmapUtils3.loadBitmap with restrictBoth on and the last flag off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThumbnailLoader extends BitmapUtils3 {
    @NotNull
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        @NotNull
        public final Bitmap loadThumbnail(@NotNull Uri uri, int i, int i2) throws IOException {
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Locking the single Companion makes concurrent loads run one at a time.
            synchronized (this) {
                Bitmap bitmap = BitmapUtils3.loadBitmap(uri, i, i2, true, false);
                // A null result from loadBitmap fails here with an exception instead of being
                // returned.
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(uri, maxWid\u2026ght, restrictBoth, false)");
                return bitmap;
            }
        }

        public Companion(ConstructorMarker marker) {
        }
    }
}
