/*
 * Pairs a PageContent with state built at run time: a PageMode, an original index, a decoded cover
 * Bitmap, local audio and sound Files, its own word-timing list and translation, and a map from
 * int keys to lists of SpellingIndex. The wrapper never reads from or copies into its PageContent;
 * callers set and read each field separately. The Companion adds two helpers. getVideoThumb pulls
 * a frame from a video file. getWrapperSpellingMap turns a one-index-per-key map into the
 * list-per-key shape that setIntraSpellingWordIndexMap accepts.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.vallenix.android.zebraenglish.episode.data.SpellingIndex;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import unnamed.Logger4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageContentWrapper {
    @NotNull
    public static final PageContentWrapper.Companion Companion = new PageContentWrapper.Companion((DefaultConstructorMarker) null);
    @NotNull
    private PageMode mode;
   @Nullable
    private PageContent pageContent;
    private int originalIndex;
   @Nullable
    private List<Long> wordStartTimes;
   @Nullable
    private String translation;
   @Nullable
    private Bitmap coverImage;
   @Nullable
    private File audioFile;
   @Nullable
    private File soundFile;
   @Nullable
    private Map<Integer, ? extends List<SpellingIndex>> intraSpellingWordIndexMap;

    /**
     * mode is the only field given a value here; each other field starts as null or 0 until its
     * setter runs.
     */
    public PageContentWrapper() {
        this.mode = PageMode.Normal;
    }

   @Nullable
    public final File getAudioFile() {
        return this.audioFile;
    }

   @Nullable
    public final Bitmap getCoverImage() {
        return this.coverImage;
    }

   @Nullable
    public final Map<Integer, List<SpellingIndex>> getIntraSpellingWordIndexMap() {
        // The unchecked cast goes through raw Map so that the wildcard-typed field can be returned
        // as Map<Integer, List<SpellingIndex>>. The result is the stored map, not a copy.
        return (Map<Integer, List<SpellingIndex>>) (Map) this.intraSpellingWordIndexMap;
    }

   @NotNull
    public final PageMode getMode() {
        return this.mode;
    }

    public final int getOriginalIndex() {
        return this.originalIndex;
    }

   @Nullable
    public final PageContent getPageContent() {
        return this.pageContent;
    }

   @Nullable
    public final File getSoundFile() {
        return this.soundFile;
    }

   @Nullable
    public final String getTranslation() {
        return this.translation;
    }

   @Nullable
    public final List<Long> getWordStartTimes() {
        return this.wordStartTimes;
    }

    public final void setAudioFile(@Nullable File audioFile) {
        this.audioFile = audioFile;
    }

    public final void setCoverImage(@Nullable Bitmap coverImage) {
        this.coverImage = coverImage;
    }

    public final void setIntraSpellingWordIndexMap(@Nullable Map<Integer, ? extends List<SpellingIndex>> intraSpellingWordIndexMap) {
        this.intraSpellingWordIndexMap = intraSpellingWordIndexMap;
    }

    public final void setMode(@NotNull PageMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setOriginalIndex(int originalIndex) {
        this.originalIndex = originalIndex;
    }

    public final void setPageContent(@Nullable PageContent pageContent) {
        this.pageContent = pageContent;
    }

    public final void setSoundFile(@Nullable File soundFile) {
        this.soundFile = soundFile;
    }

    public final void setTranslation(@Nullable String translation) {
        this.translation = translation;
    }

    public final void setWordStartTimes(@Nullable List<Long> wordStartTimes) {
        this.wordStartTimes = wordStartTimes;
    }

    public static final class Companion {
       @Nullable
        public final Bitmap getVideoThumb(@Nullable File file) {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = null;

            try {
               retriever = new MediaMetadataRetriever();
               retriever.setDataSource(file != null ? file.getAbsolutePath() : null);
                bitmap = retriever.getFrameAtTime(0L);
            } catch (Throwable e) {
                Logger4.tag("PageContentWrapper").error(e, "getVideoThumb failed");
            } finally {
                // Runs on both success and failure. release sits in its own try so that a failure
                // while freeing the retriever cannot replace the returned bitmap or escape the
                // method.
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (Throwable ignored) {
                    }
                }
            }

            return bitmap;
        }

       @NotNull
        public final Map<Integer, List<SpellingIndex>> getWrapperSpellingMap(@Nullable Map<Integer, SpellingIndex> map) {
            Map<Integer, List<SpellingIndex>> result = new LinkedHashMap<>();
            if (map != null) {
                // Wrap each single spelling index into a one-element list under the same key
                for (Map.Entry<Integer, SpellingIndex> entry : map.entrySet()) {
                    // Unboxing to int throws NullPointerException if the input map holds a null
                    // key.
                    int key = entry.getKey();
                    SpellingIndex value = entry.getValue();
                    result.put(key, CollectionUtils3.mutableListOf(new SpellingIndex[]{value}));
                    Logger4.tag("v_debug").log("PageContentWrapper#getWrapperSpellingMap key=" + key + " value=" + value);
                }
            }

            return result;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
