/*
 * Carries statistics about one microphone recording. setProperties fills all fields in a single
 * step, and each has its own getter. The RECORDING_INFO constants are distinct single bits suited
 * to combining in recordingInfo. The RECORDING_ERROR constants are plain sequential codes from 0
 * to 4, not bits.
 */
package com.vallenix.engine.sdk.api;

public class RecordingMicrophoneInfo {
    private int encodedRecordedMs;
    private int encodedVoiceActivityMs;
    private int encodedNonZeroSampleCount;
    private int pcmRecordingSampleCount;
    private int pcmRecordingSampleMax;
    private int recordingStartTimeMs;
    private boolean startDurationInterruption;
    private boolean interruptionAfterStart;
    private int recordingErrorCode;
    private int recordingInfo;

    /**
     * Each flag uses its own bit, so test one with (getRecordingInfo() & flag) != 0. For example,
     * 0x0A is 0x02 | 0x08: the PCM_ENEGY and STARTTIME flags are set and the other three are
     * clear.
     */
    public static final int RECORDING_INfO_ENCODED_DURATION_LESS_THAN_512MS = 0x01;
    public static final int RECORDING_INFO_PCM_ENEGY_LESS_THAN_1000 = 0x02;
    public static final int RECORDING_INFO_ENCODED_VAD_DURATION_LESS_THAN_512MS = 0x04;
    public static final int RECORDING_INFO_STARTTIME_MORE_THAN_3S = 0x08;
    public static final int RECORDING_INFO_INTERRUPTION = 0x10;

    /**
     * These are compared with ==, not as masks. Code 3 masked with 1 would wrongly appear to
     * contain code 1.
     */
    public static final int RECORDING_ERROR_NORMAL = 0;
    public static final int RECORDING_ERROR_PCM_DURATION_ZERO = 1;
    public static final int RECORDING_ERROR_ENCODED_ENERGY_ZERO = 2;
    public static final int RECORDING_ERROR_ENCODED_VAD_ZERO = 3;
    public static final int RECORDING_ERROR_ENCODED_DURATION_LESS_THAN_128MS = 4;

    /**
     * Overwrites all ten fields at once without any validation. Until the first call, every int is
     * 0 and every boolean false, so getRecordingErrorCode() returns RECORDING_ERROR_NORMAL and
     * getRecordingInfo() has no flags set.
     */
    public void setProperties(int encodedRecordedMs, int encodedVoiceActivityMs,
                              int encodedNonZeroSampleCount, int pcmRecordingSampleCount, int pcmRecordingSampleMax,
                              int recordingStartTimeMs, boolean startDurationInterruption, boolean interruptionAfterStart,
                              int recordingErrorCode, int recordingInfo ) {
        this.encodedRecordedMs = encodedRecordedMs;
        this.encodedVoiceActivityMs = encodedVoiceActivityMs;
        this.encodedNonZeroSampleCount = encodedNonZeroSampleCount;
        this.pcmRecordingSampleCount = pcmRecordingSampleCount;
        this.pcmRecordingSampleMax = pcmRecordingSampleMax;
        this.recordingStartTimeMs = recordingStartTimeMs;
        this.startDurationInterruption = startDurationInterruption;
        this.interruptionAfterStart = interruptionAfterStart;
        this.recordingErrorCode = recordingErrorCode;
        this.recordingInfo = recordingInfo;
    }

    public int getEncodedRecordedMs() {
        return encodedRecordedMs;
    }

    public int getEncodedVoiceActivityMs() {
        return encodedVoiceActivityMs;
    }

    public int getEncodedNonZeroSampleCount() {
        return encodedNonZeroSampleCount;
    }

    public int getPcmRecordingSampleCount() {
        return pcmRecordingSampleCount;
    }

    public int getPcmRecordingSampleMax() { return pcmRecordingSampleMax; }

    public int getRecordingStartTimeMs() {
        return recordingStartTimeMs;
    }

    public boolean getStartDurationInterruption() {
        return startDurationInterruption;
    }

    public boolean getInterruptionAfterStart() {
        return interruptionAfterStart;
    }

    public int getRecordingErrorCode() {
        return recordingErrorCode;
    }

    public int getRecordingInfo() {
        return recordingInfo;
    }


}
