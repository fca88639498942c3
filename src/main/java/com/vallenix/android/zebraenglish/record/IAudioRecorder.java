/*
 * Declares the contract for an audio recorder: start and stop, pause, output file, bitrate,
 * silence detection, error reporting and a hook for incoming audio buffers. It also holds the
 * supported sample rates and a shared recorder factory in Companion.
 */
package com.vallenix.android.zebraenglish.record;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.AudioRecorderFactory;

public interface IAudioRecorder {
    /**
     * Initialized through a static interface method that returns 0.
     */
    int DEFAULT_VALUE = initDefaultValue();

    /**
     * Each constant pairs a sample rate in hertz with a freIndex value, and the two getters read
     * them back.
     */
    public enum SapmleRateConfig {
        RATE_16000(16000, 8),
        RATE_32000(32000, 5),
        RATE_48000(48000, 3);

        private final int freIndex;
        private final int value;

        SapmleRateConfig(int value, int freIndex) {
            this.value = value;
            this.freIndex = freIndex;
        }

        public final int getFreIndex() {
            return this.freIndex;
        }

        public final int getValue() {
            return this.value;
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * A single factory instance, created when Companion initializes and shared by all its
         * users.
         */
        @NotNull
        public static final AudioRecorderFactory helper = new AudioRecorderFactory();
    }

    static int initDefaultValue() {
        return 0;
    }

    @Nullable
    ByteBuffer getAudioBuffer();

    boolean isRecording();

    void onAudioData(@NotNull ByteBuffer byteBuffer);

    void setBitrate(int bitrate);

    void setErrorListener(@Nullable Function1<? super Exception, Unit> function1);

    void setOutputFile(@Nullable File file);

    void setPaused(boolean paused);

    void setSilenceDetection(boolean enabled);

    void start();

    void stop();
}
