/*
 * Holds a music snippet as an option flag, two nullable MIDI URLs and a list of snippet options
 * that must not be null. The four-argument constructor rejects a null list, so getSnippetOptions
 * can return it without a null check.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicSnippetV3VO extends BaseData {

    private final boolean option;

    @Nullable
    private final String midiUrl;

    @Nullable
    private final String mainMelodyMidiUrl;

    /**
     * Never null after construction because the constructor checks it first.
     */
    @NotNull
    private final List<MusicSnippetOptionVO> snippetOptions;

    // Default-argument constructor: set bits in defaultsMask select the parameters that take their defaults.
    public MusicSnippetV3VO(boolean option, String midiUrl, String mainMelodyMidiUrl, List snippetOptions, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 1 is tested, and it sets option to false. The other three arguments are
        // forwarded as given, so a null snippetOptions still reaches the check in the main
        // constructor.
        this((defaultsMask & 1) != 0 ? false : option, midiUrl, mainMelodyMidiUrl, snippetOptions);
    }

    @Nullable
    public final String getMainMelodyMidiUrl() {
        return this.mainMelodyMidiUrl;
    }

    @Nullable
    public final String getMidiUrl() {
        return this.midiUrl;
    }

    public final boolean getOption() {
        return this.option;
    }

    @NotNull
    public final List<MusicSnippetOptionVO> getSnippetOptions() {
        return this.snippetOptions;
    }

    public MusicSnippetV3VO(boolean option, @Nullable String midiUrl, @Nullable String mainMelodyMidiUrl, @NotNull List<MusicSnippetOptionVO> snippetOptions) {
        // Throws when snippetOptions is null, before any field is assigned, so no half-built
        // object exists.
        Intrinsics.checkNotNullParameter(snippetOptions, "snippetOptions");
        this.option = option;
        this.midiUrl = midiUrl;
        this.mainMelodyMidiUrl = mainMelodyMidiUrl;
        this.snippetOptions = snippetOptions;
    }
}
