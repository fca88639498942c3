package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the media source as a list of URIs; it starts as the empty list, so getUriString returns
 * null until a URI is set.
 */
public final class UriListHolder implements PlayerMediaSource {
    @NotNull
    public List<? extends Uri> uris = EmptyList.INSTANCE;

    @Override
    public boolean isEmpty() {
        return PlayerMediaSource.DefaultImpls.isEmpty(this);
    }

    @Override
    public void setUri(@NotNull Uri uri) {
        // Replaces any earlier list, so the holder always keeps exactly one URI after this call.
        this.uris = CollectionUtils3.listOfSingle(uri);
    }

    @Override
    public void setUriString(@NotNull String str) {
        Uri parse = Uri.parse(str);
        setUri(parse);
    }

    @Override
    @Nullable
    public String getUriString() {
        // Takes the first URI or null when the list is empty, so an unset holder never throws
        // here.
        Uri uri = CollectionsKt.T(this.uris, 0);
        return uri == null ? null : uri.toString();
    }
}
