/*
 * Opens app assets addressed by a URI, under a fixed asset directory. open2 joins the URI's host,
 * or an empty string when there is none, with its path. It prefixes that with assetDir and a
 * slash, then returns the asset stream.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssetStreamOpener implements StreamOpener {

    @NotNull
    public final Context context;

    @NotNull
    public final String assetDir;

    public AssetStreamOpener(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.assetDir = str;
    }

    @Override // unnamed.StreamOpener
    @Nullable
    public final InputStream open2(@Nullable String str) {
        Uri parse = Uri.parse(str);
        StringBuilder sb = new StringBuilder();
        String host = parse.getHost();
        if (host == null) {
            host = "";
        }
        sb.append(host);
        sb.append(parse.getPath());
        try {
            return this.context.getAssets().open(this.assetDir + "/" + sb.toString());
        } catch (Throwable unused) {
            return null;
        }
    }
}
