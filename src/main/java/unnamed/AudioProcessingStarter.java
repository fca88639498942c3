/*
 * Runnable that tries once to start audio processing and, on success, sets RecorderManager's
 * shared static state to active and clears its can-start flag.
 */
package unnamed;

import com.vallenix.engine.sdk.api.DeviceEngine;

public final class AudioProcessingStarter implements Runnable {
    public final boolean force;
    public final boolean enableAec;
    public final RecorderManager owner;

    public AudioProcessingStarter(boolean force, boolean enableAec, RecorderManager owner) {
        this.force = force;
        this.enableAec = enableAec;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean finalForce = this.force;
        boolean finalEnableAec = this.enableAec;
        RecorderManager outer = this.owner;

        boolean start;
        // With force set, the engine call is skipped and success is assumed. Otherwise a -1 return
        // leaves both static flags unchanged, and the engine receives the inverse of enableAec.
        if (!finalForce && DeviceEngine.startAudioProcessing(!finalEnableAec, outer) == -1) {
            start = false;
        } else {
            start = true;
        }

        if (start) {
            RecorderManager.processActive = true;
            RecorderManager.canStartProcessing = false;
        }
    }
}
