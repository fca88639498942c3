/*
 * Carries a V3 composition report. It holds audio URLs for the per-instrument tracks, the combined
 * band mix and the finished work, plus a cover image, the chosen instrument, the creative mode and
 * the list of music snippets. Each field is nullable and is filled only through its setter, so any
 * subset may be absent and each getter's result needs a null check. Each snippet in turn holds its
 * selected options.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MusicCompositionReportDataV3 extends BaseData {
    /**
     * 乐器分轨原声音频
     */
    @Nullable
    private List<String> accompaniments;
    /**
     * 组合播放Mp3
     */
    @Nullable
    private String band;

    /**
     * 作品Mp3
     */
    @Nullable
    private String compositionUrl;

    /**
     * 作品封面
     */
    @Nullable
    private String coverScreenShot;

    /**
     * 当前选择的原声乐器
     */
    @Nullable
    private String instrument;

    /**
     * 创作类型
     */
    @Nullable
    private Integer v3CreativeMode;

    /**
     * There is no empty-list default, so a report without snippets returns null here, not an empty
     * list.
     */
    @Nullable
    private List<V3MusicSnippet> v3MusicSnippets;

    @Nullable
    public final List<String> getAccompaniments() {
        return this.accompaniments;
    }

    public final void setAccompaniments(@Nullable List<String> accompaniments) {
        this.accompaniments = accompaniments;
    }

    @Nullable
    public final String getBand() {
        return this.band;
    }

    public final void setBand(@Nullable String band) {
        this.band = band;
    }

    @Nullable
    public final String getCompositionUrl() {
        return this.compositionUrl;
    }

    public final void setCompositionUrl(@Nullable String compositionUrl) {
        this.compositionUrl = compositionUrl;
    }

    @Nullable
    public final String getCoverScreenShot() {
        return this.coverScreenShot;
    }

    public final void setCoverScreenShot(@Nullable String coverScreenShot) {
        this.coverScreenShot = coverScreenShot;
    }

    @Nullable
    public final String getInstrument() {
        return this.instrument;
    }

    public final void setInstrument(@Nullable String instrument) {
        this.instrument = instrument;
    }

    /**
     * This is a boxed Integer, so an unset mode stays null and does not read as 0. Unboxing it
     * without a null check throws NullPointerException.
     */
    @Nullable
    public final Integer getV3CreativeMode() {
        return this.v3CreativeMode;
    }

    public final void setV3CreativeMode(@Nullable Integer v3CreativeMode) {
        this.v3CreativeMode = v3CreativeMode;
    }

    @Nullable
    public final List<V3MusicSnippet> getV3MusicSnippets() {
        return this.v3MusicSnippets;
    }

    public final void setV3MusicSnippets(@Nullable List<V3MusicSnippet> v3MusicSnippets) {
        this.v3MusicSnippets = v3MusicSnippets;
    }
}
