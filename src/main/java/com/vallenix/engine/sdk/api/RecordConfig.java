/*
 * Holds the recording options a caller fixes before recording: mode, camera, chorus layout,
 * preview size, output surface, and audio and encoding switches. RecordConfig has no setters, and
 * only Builder.build() writes its fields, copying every builder field across one by one. A built
 * config therefore keeps its values when the builder is changed afterwards, although the
 * SurfaceConfig reference is shared rather than copied. The builder's shortcut methods, such as
 * solo() and chorus(), set several fields at once, and later calls overwrite earlier ones, so call
 * order decides the result. LyricInfo pairs a name with a bitmap and is the element type that
 * RecordEngine.setLyrics takes.
 */
package com.vallenix.engine.sdk.api;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import com.vallenix.engine.playerv2.DisplayConfig;
import com.vallenix.engine.render.view.SurfaceConfig;

import java.io.Serializable;

public class RecordConfig implements Serializable {

    /**
     * Stays null until the builder sets a mode, and in that case isSoloPIP() and isChorus() both
     * return false.
     */
    private RecordMode mode;
    private boolean defaultFrontCamera;
    private boolean enableFrontMirror;
    private int supportAIFaceCounts;// 渲染时人数上限；
    private ChorusMode chorusMode;
    /**
     * Read back through getChorusRatio(). It stays 0.0f unless chorus(boolean, ChorusMode, float)
     * or setRatio supplied a value.
     */
    private float ratio;
    private boolean vBitrateCfgFromServer;
    /**
     * Null unless solo(SoloMode) was called on the builder. No other builder method sets it.
     */
    private SoloMode soloMode;

    /**
     * Width and height stay 0 until Builder.setPreviewSize, which always sets both together.
     */
    private int previewWidth = 0;
    private int previewHeight = 0;
    /**
     * Can be switched on either by setAudioAlwaysOn or as a side effect of
     * solo(SoloMode.kAudioAndPlaceHolder).
     */
    private boolean isAudioAlwaysOn = false;
    /**
     * Null until one of the Builder.setSurfaceConfig overloads runs.
     */
    private SurfaceConfig surfaceConfig;
    /**
     * Defaults to an empty string rather than null, so the getter returns null only if null was
     * passed explicitly to setPlaceholderImage.
     */
    private String placeholderImage = "";
    private boolean useNewAudioEngine = false;

    private boolean disableStabilization = false;
    private boolean enableMergeOptimize = false;
    private boolean disableFastStartFlag = false;


    /**
     * The Builder shortcuts each pick one value: solo() and its overloads pick Solo, SoloPIP()
     * picks SoloPIP, chorus() and its overloads pick Chorus, soloAudio() picks SoloAudio and
     * KSongModel() picks KSong.
     */
    public enum RecordMode {
        Solo,
        Chorus,
        SoloAudio,
        SoloPIP,

        KSong
    }

    public enum ChorusMode {
        vertical,
        horizontal
    }

    public enum SoloMode {
        kNormal,
        kAudioAndPlaceHolder
    }

    /**
     * May return null when the builder never set a mode, so callers switching on the result must
     * handle null.
     */
    public RecordMode getMode() {
        return mode;
    }

    public boolean isSoloPIP() {
        return mode == RecordMode.SoloPIP;
    }

    public boolean isChorus() {
        return mode == RecordMode.Chorus;
    }

    public boolean isDefaultFrontCamera() { return defaultFrontCamera; }

    /**
     * Returns the field named ratio. The builder fills it through setRatio or the three-argument
     * chorus overload.
     */
    public float getChorusRatio() {
        return ratio;
    }

    public ChorusMode getChorusMode() {
        return chorusMode;
    }

    public boolean isEnableFrontMirror() {
        return enableFrontMirror;
    }

    public int getSupportAIFaceCounts() {
        return supportAIFaceCounts;
    }

    public boolean isvBitrateCfgFromServer() {return vBitrateCfgFromServer;}

    public int getPreviewWidth() { return previewWidth; }

    public int getPreviewHeight() { return previewHeight; }

    public SurfaceConfig getSurfaceConfig() {return surfaceConfig;}

    public boolean isAudioAlwaysOn() { return isAudioAlwaysOn; }

    public SoloMode getSoloMode() { return soloMode; }

    public String getPlaceholderImage() { return placeholderImage; }

    /**
     * Getter with no argument; it shares its name with the one-argument Builder method that sets
     * the flag.
     */
    public boolean useNewAudioEngine() { return useNewAudioEngine; }

    public boolean isDisableStabilization() {
        return disableStabilization;
    }

    public boolean isEnableMergeOptimize() { return enableMergeOptimize; }

    public boolean isDisableFastStartFlag() { return disableFastStartFlag; }

    /**
     * Every builder field starts at the same default as its RecordConfig counterpart. build() on a
     * fresh Builder therefore yields null mode, chorusMode, soloMode and surfaceConfig, zero
     * sizes, ratio and face count, false flags and an empty placeholder.
     */
    public static class Builder {

        private RecordMode mode;
        private boolean defaultFrontCamera;
        private boolean enableFrontMirror;
        private int supportAIFaceCounts;
        private ChorusMode chorusMode;
        private float ratio;
        private boolean vBitrateCfgFromServer = false;
        private int previewWidth = 0;
        private int previewHeight = 0;
        private boolean isAudioAlwaysOn = false;
        private SurfaceConfig surfaceConfig;
        private SoloMode soloMode;
        private String placeholderImage = "";
        private boolean useNewAudioEngine = false;
        private boolean disableStabilization = false;
        private boolean enableMergeOptimize = false;
        private boolean disableFastStartFlag = false;

        public Builder setMode(RecordMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setDefaultFrontCamera(boolean defaultFrontCamera) {
            this.defaultFrontCamera = defaultFrontCamera;
            return this;
        }

        /**
         * Sets only mode and defaultFrontCamera, and every other field keeps its earlier value.
         * For example, chorus(false, horizontal, 0.5f).solo() ends with mode Solo and front camera
         * true, but chorusMode horizontal and ratio 0.5f are still carried into the built config.
         */
        public Builder solo() {
            this.mode = RecordMode.Solo;
            this.defaultFrontCamera = true;
            return this;
        }

        /**
         * Same pattern as solo(): after build, isSoloPIP() returns true and the front camera is
         * the default, while other fields are left as they were.
         */
        public Builder SoloPIP() {
            this.mode = RecordMode.SoloPIP;
            this.defaultFrontCamera = true;
            return this;
        }

        /**
         * Overwrites any earlier setEnableFrontMirror or setSupportAIFaceCounts values, and a
         * later call to either setter overwrites these in turn.
         */
        public Builder solo(boolean defaultFrontCamera, boolean enableFrontMirror, int supportAIFaceCounts) {
            this.mode = RecordMode.Solo;
            this.defaultFrontCamera = defaultFrontCamera;
            this.enableFrontMirror = enableFrontMirror;
            this.supportAIFaceCounts = supportAIFaceCounts;
            return this;
        }

        /**
         * Leaves chorusMode and ratio untouched, so on a fresh builder they reach the config as
         * null and 0.0f unless set separately.
         */
        public Builder chorus() {
            this.mode = RecordMode.Chorus;
            this.defaultFrontCamera = true;
            return this;
        }

        /**
         * Unlike chorus(), this lets the caller start on the back camera by passing false.
         */
        public Builder chorus(boolean defaultFrontCamera) {
            this.mode = RecordMode.Chorus;
            this.defaultFrontCamera = defaultFrontCamera;
            return this;
        }

        /**
         * Sets all four chorus-related fields in one call. A later setChorusMode or setRatio still
         * overrides the values given here.
         */
        public Builder chorus(boolean defaultFrontCamera, ChorusMode chorusMode, float ratio) {
            this.mode = RecordMode.Chorus;
            this.defaultFrontCamera = defaultFrontCamera;
            this.chorusMode = chorusMode;
            this.ratio = ratio;
            return this;
        }

        public Builder soloAudio() {
            this.mode = RecordMode.SoloAudio;
            this.defaultFrontCamera = true;
            return this;
        }

        public Builder KSongModel() {
            this.mode = RecordMode.KSong;
            this.defaultFrontCamera = true;
            return this;
        }

        public Builder setEnableFrontMirror(boolean enableFrontMirror) {
            this.enableFrontMirror = enableFrontMirror;
            return this;
        }

        public Builder setSupportAIFaceCounts(int supportAIFaceCounts) {
            this.supportAIFaceCounts = supportAIFaceCounts;
            return this;
        }

        /**
         * Stores the values as given with no range check. Zero or negative sizes pass straight
         * into the config.
         */
        public Builder setPreviewSize(int width, int height) {
            this.previewWidth = width;
            this.previewHeight = height;
            return this;
        }

        public Builder setChorusMode(ChorusMode chorusMode) {
            this.chorusMode = chorusMode;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setvBitrateCfgFromServer(boolean vBitrateCfgFromServer) {
            this.vBitrateCfgFromServer = vBitrateCfgFromServer;
            return this;
        }

        public Builder setAudioAlwaysOn(boolean audioAlwaysOn) {
            this.isAudioAlwaysOn = audioAlwaysOn;
            return this;
        }

        /**
         * Builds a new SurfaceConfig with a freshly created DisplayConfig. Each call replaces the
         * previous SurfaceConfig object instead of editing it, so a config built earlier keeps the
         * old one.
         */
        public Builder setSurfaceConfig(SurfaceTexture surfaceTexture) {
            this.surfaceConfig = new SurfaceConfig();
            this.surfaceConfig.surfaceTexture = surfaceTexture;
            this.surfaceConfig.config = new DisplayConfig();
            return this;
        }

        /**
         * Stores the given DisplayConfig reference directly, so null or a DisplayConfig the caller
         * later mutates reaches the built config as is.
         */
        public Builder setSurfaceConfig(SurfaceTexture surfaceTexture, DisplayConfig config) {
            this.surfaceConfig = new SurfaceConfig();
            this.surfaceConfig.surfaceTexture = surfaceTexture;
            this.surfaceConfig.config = config;
            return this;
        }

        /**
         * Only turns isAudioAlwaysOn on, never off, and only for kAudioAndPlaceHolder.
         * setAudioAlwaysOn(false).solo(kAudioAndPlaceHolder) ends true,
         * solo(kAudioAndPlaceHolder).setAudioAlwaysOn(false) ends false, and solo(kNormal) leaves
         * the flag unchanged.
         */
        public Builder solo(SoloMode soloMode) {
            this.mode = RecordMode.Solo;
            this.defaultFrontCamera = true;
            this.soloMode = soloMode;
            if (this.soloMode == SoloMode.kAudioAndPlaceHolder) {
                this.isAudioAlwaysOn = true;
            }
            return this;
        }

        public Builder setPlaceholderImage(String placeholderImage) {
            this.placeholderImage = placeholderImage;
            return this;
        }

        public Builder useNewAudioEngine(boolean useNewAudioEngine) {
            this.useNewAudioEngine = useNewAudioEngine;
            return this;
        }

        public Builder setDisableStabilization(boolean disableStabilization) {
            this.disableStabilization = disableStabilization;
            return this;
        }

        public Builder setEnableMergeOptimize(boolean enableMergeOptimize) {
            this.enableMergeOptimize = enableMergeOptimize;
            return this;
        }

        public Builder setDisableFastStartFlag(boolean disableFastStartFlag) {
            this.disableFastStartFlag = disableFastStartFlag;
            return this;
        }

        /**
         * Creates a new RecordConfig on each call, so one builder can produce several configs. Two
         * configs built from the same builder share one SurfaceConfig instance.
         */
        public RecordConfig build() {
            RecordConfig record = new RecordConfig();
            record.mode = mode;
            record.defaultFrontCamera = defaultFrontCamera;
            record.enableFrontMirror = enableFrontMirror;
            record.supportAIFaceCounts = supportAIFaceCounts;
            record.chorusMode = chorusMode;
            record.ratio = ratio;
            record.vBitrateCfgFromServer = vBitrateCfgFromServer;
            record.previewWidth = previewWidth;
            record.previewHeight = previewHeight;
            record.surfaceConfig = surfaceConfig;

            record.isAudioAlwaysOn = isAudioAlwaysOn;
            record.soloMode = soloMode;
            record.placeholderImage = placeholderImage;
            record.useNewAudioEngine = useNewAudioEngine;
            record.disableStabilization = disableStabilization;
            record.enableMergeOptimize = enableMergeOptimize;
            record.disableFastStartFlag = disableFastStartFlag;

            return record;
        }
    }

    /**
     * Both fields are public and mutable. The constructor stores the given string and bitmap
     * references without copying them.
     */
    public static class LyricInfo {
        public String name;
        public Bitmap lyric;

        public LyricInfo(String na, Bitmap pic) {
            this.name = na;
            lyric = pic;
        }
    }
}
