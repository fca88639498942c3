/*
 * Builds ExoPlayer media sources from URIs and keeps the URIs they were built from, so the URL
 * being played can be reported back. setUrl parses a string and hands it to setDataSource, which
 * stores a progressive source and a one-element URI list. getCurrentUrl reads those two fields
 * together, and for a concatenated source it also asks the player for its current window index.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExoPlayerMediaController implements PlayerMediaSource {
    @NotNull
    public final DataSource.Factory dataSourceFactory;
    @Nullable
    public MediaSource mediaSource;
    @NotNull
    public List<? extends Uri> mediaUris;
    @NotNull
    public final SimpleExoPlayer player;

    public ExoPlayerMediaController(@NotNull SimpleExoPlayer simpleExoPlayer, @NotNull DataSource.Factory factory) {
        Intrinsics.checkNotNullParameter(simpleExoPlayer, "simpleExoPlayer");
        this.player = simpleExoPlayer;
        this.dataSourceFactory = factory;
        // Starts empty so that index lookups in getCurrentUrl yield null, rather than failing,
        // before any source is set.
        this.mediaUris = EmptyList.INSTANCE;
    }

    @Override
    public boolean hasDataSource() {
        return PlayerMediaSource.DefaultImpls.hasDataSource(this);
    }

    @Override
    public void setDataSource(@NotNull Uri uri) {
        // The URI string becomes the source tag, and both fields are replaced together, so index 0
        // of mediaUris matches the progressive source just built.
        this.mediaSource = new ProgressiveMediaSource.Factory(this.dataSourceFactory).setTag(String.valueOf(uri)).createMediaSource(uri);
        this.mediaUris = CollectionsKt.listOf(uri);
    }

    @Override
    public void setUrl(@NotNull String str) {
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        setDataSource(parse);
    }

    @Override
    @Nullable
    public String getCurrentUrl() {
        MediaSource source = this.mediaSource;
        String str = null;
        if (source != null) {
            if (source instanceof ProgressiveMediaSource) {
                Uri uri = CollectionsKt.getOrNull(this.mediaUris, 0);
                if (uri != null) {
                    str = uri.toString();
                }
            } else if (source instanceof ConcatenatingMediaSource) {
                // The player's window index picks the matching URI; an index past the end of the
                // list, e.g. 3 with two URIs, gives null through getOrNull instead of throwing.
                Uri uri = CollectionsKt.getOrNull(this.mediaUris, this.player.getCurrentWindowIndex());
                if (uri != null) {
                    str = uri.toString();
                }
            }
        }
        // Null when no source is set or the source is neither of the two handled kinds.
        return str;
    }
}
