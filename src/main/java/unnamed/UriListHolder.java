/*
 * Player media source backed by a URI list that starts empty. setUrl parses a string and passes it
 * to setDataSource, which replaces the list with just that URI. getCurrentUrl returns the first
 * URI as a string, or null when the list is empty.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UriListHolder implements PlayerMediaSource {
    @NotNull
    public List<? extends Uri> uris = EmptyList.INSTANCE;

    @Override
    public boolean hasDataSource() {
        return PlayerMediaSource.DefaultImpls.hasDataSource(this);
    }

    @Override
    public void setDataSource(@NotNull Uri uri) {
        this.uris = CollectionsKt.listOf(uri);
    }

    @Override
    public void setUrl(@NotNull String str) {
        Uri parse = Uri.parse(str);
        setDataSource(parse);
    }

    @Override
    @Nullable
    public String getCurrentUrl() {
        Uri uri = CollectionsKt.getOrNull(this.uris, 0);
        return uri == null ? null : uri.toString();
    }
}
