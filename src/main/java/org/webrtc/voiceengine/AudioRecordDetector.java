/*
 * Tests whether the microphone really delivers sound by recording 16 kHz mono 16-bit PCM for a
 * short window and inspecting the data. detect opens an AudioRecord and starts AudioRecordThread,
 * which skips the first half second, then reads 10 ms buffers until a non-silent one appears or
 * two seconds pass. The thread's verdict is posted to the main thread, where the recording is
 * stopped and released before the caller's callback gets the result. The AudioRecord, buffer and
 * thread are shared fields, so a detect made while a thread already exists starts no second
 * thread.
 */
package org.webrtc.voiceengine;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.nio.ByteBuffer;

import org.webrtc.Logging;

public class AudioRecordDetector {
    
    private static final boolean DEBUG = false;

    private static final String TAG = "WebRtcAudioDetector";

    // by default play and record streams are created using mono audio.
    private static final int CHANNELS = 1;

    // Default audio data format is PCM 16 bit per sample.
    // Guaranteed to be supported by all devices.
    private static final int BITS_PER_SAMPLE = 16;

    // Number of bytes per audio frame.
    // Example: 16-bit mono sound -> 2 bytes per frame
    private static final int BYTES_PER_FRAME = BITS_PER_SAMPLE / 8;

    // Requested size of each recorded buffer provided to the client.
    private static final int CALLBACK_BUFFER_SIZE_MS = 10;

    // Average number of callbacks per second.
    private static final int BUFFERS_PER_SECOND = 1000 / CALLBACK_BUFFER_SIZE_MS;

    // Detect durations, in msec
    private static final long DETECT_SKIP_DURATION = 500;
    /**
     * Reads happen only between about 500 ms and 2000 ms after start, roughly 150 buffers of 10 ms
     * if each read blocks for one buffer.
     */
    private static final long DETECT_TRY_DURATION = 2000;

    public class AudioRecordThread extends Thread {
        /**
         * Written by joinThread on another thread and read on every pass of the loop, hence
         * volatile.
         */
        private volatile boolean keepAlive = true;
        private final IAudioRecordDetectorCallback audioRecordDetectorCallback;

        public AudioRecordThread(String name, IAudioRecordDetectorCallback audioRecordDetectorCallback) {
            super(name);
            this.audioRecordDetectorCallback = audioRecordDetectorCallback;
        }

        /**
         * Keeps joining after interrupts until the thread has ended. Called from this thread
         * itself it would wait forever, which is why detect posts the stop to the main thread.
         */
        public void joinThread() {
            keepAlive = false;
            while(isAlive()) {
                try {
                    this.join();
                }catch (InterruptedException e) {
                    // ignore
                }
            }
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            Logd("AudioRecordThread" + WebRtcAudioUtils.getThreadInfo());

            boolean canRecordAudio = true;
            // If starting fails, the callback gets false and the thread returns without calling
            // stop.
            try {
                audioRecord.startRecording();
            }catch (IllegalStateException e) {
                Loge("AudioRecord.startRecording failed: " + e.getMessage());
                audioRecordDetectorCallback.onDetect(false);
                return;
            }
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                // 非正常状态已停止
                audioRecordDetectorCallback.onDetect(false);
                return;
            }

            int readCount = 0;
            int nothingRecordedCount = 0;
            long nowMS = System.currentTimeMillis();
            while (keepAlive) {
                // skip the first DETECT_SKIP_DURATION msec
                if (System.currentTimeMillis() - nowMS < DETECT_SKIP_DURATION) {
                    // Sleeps in 100 ms steps, so the first read comes 500 to 600 ms after nowMS.
                    try {
                        sleep(100);
                    }catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                if (System.currentTimeMillis() - nowMS <= DETECT_TRY_DURATION) {
                    // Each read fills the shared 320-byte direct buffer.
                    int bytesRead = audioRecord.read(byteBuffer, byteBuffer.capacity());
                    readCount++;
                    // Only full buffers are examined; the first full buffer that is not silent
                    // ends the loop with true.
                    if (bytesRead == byteBuffer.capacity()) {
                        if (detectIsNothingRecorded(bytesRead, byteBuffer)) {
                          // nothing recorded?
                            nothingRecordedCount++;
                        }else {
                            // Some data recorded, detect ok means we can record
                            canRecordAudio = true;
                            break;
                        }
                    } else {
                        Loge("AudioRecord.read failed: " + bytesRead);
                        // ERROR_INVALID_OPERATION ends the loop. Other short reads mark failure
                        // but reading continues until the time limit.
                        if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION) {
                            keepAlive = false;
                        }
                        canRecordAudio = false;
                    }
                } else {
                    // Every full read that reaches this point was silent, so nothingRecordedCount
                    // equals the number of full reads. With 150 silent reads, 150 < 149 is false,
                    // so reaching the time limit gives false.
                    canRecordAudio = canRecordAudio && (nothingRecordedCount < readCount - 1);
                    break;
                }
            }

            try {
                // Runs on every path out of the loop. A failing stop is logged and the verdict is
                // still delivered.
                audioRecord.stop();
            } catch (IllegalStateException e) {
                Loge("AudioRecord.stop failed: " + e.getMessage());
            }

            // When joinThread ends the loop early, this delivers whatever value the flag holds at
            // that moment.
            audioRecordDetectorCallback.onDetect(canRecordAudio);
        }
    }

    private final Context context;
    private final AudioManager audioManager;
    private Handler mainThreadHandler;
    private final int sampleRate;
    private final int bytesPerBuffer;
  private ByteBuffer byteBuffer;
    private final int framesPerBuffer;

    private AudioRecordListener audioRecordListener;
    private AudioRecord audioRecord = null;
    private AudioRecordThread audioThread = null;
    private AcousticEchoCanceler aec = null;
    private boolean useBuiltInAEC = false;

    /**
     * The rate is fixed at 16000 Hz: framesPerBuffer = 16000 / 100 = 160 and bytesPerBuffer = 160
     * * 2 = 320, which is also the direct buffer's size.
     */
    private AudioRecordDetector(Context context) {
        this.context = context;
        this.mainThreadHandler = new Handler(Looper.getMainLooper());
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = ((AudioManager)context.getSystemService("audio"));
        this.sampleRate = 16000;
        this.bytesPerBuffer = 16000 / BUFFERS_PER_SECOND * BYTES_PER_FRAME;
        this.framesPerBuffer = 16000 / BUFFERS_PER_SECOND;
        Loge("betesPerBuffer:"+bytesPerBuffer);
      this.byteBuffer = ByteBuffer.allocateDirect(bytesPerBuffer);
    }

    private static void Logd(String msg) {
        Log.e(TAG, msg);
    }

    private static void Loge(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Only logs; it never throws, so each caller repeats the check itself.
     */
    private static void assertTrue(boolean condition, String msg) {
        if (!condition) {
            Loge(msg);
        }
    }

    public static AudioRecordDetector createAudioRecordDetector(Context context) {

        return new AudioRecordDetector(context);
    }

    /**
     * Samples with a step of bytesRead / 50. For 320 bytes the step is 6, so 54 bytes at offsets
     * 0, 6 … 318 are checked.
     */
    public static boolean detectIsNothingRecorded(int bytesRead, ByteBuffer byteBuffer) {
        // 以 bytesRead/50 为步长抽样检查
        boolean isNothingRecored = detectIsNothingRecorded(bytesRead, byteBuffer, bytesRead / 50);
        Loge("silent when recording");
        return isNothingRecored;
    }

    /**
     * Tries sources in order: 8000 on an emulator, then an overridden default, then the output
     * sample-rate property on API 17 and later, and finally the default rate.
     */
    private int getNativeSampleRate() {
        if (WebRtcAudioUtils.runningOnEmulator()) {
            Logging.d(TAG, "Running emulator, overriding sample rate to 8 kHz.");
            return 8000;
        }

        if (WebRtcAudioUtils.isDefaultSampleRateOverridden()) {
            Logging.d(TAG, "Default sample rate is overriden to "
                    + WebRtcAudioUtils.getDefaultSampleRateHz() + " Hz");
            return WebRtcAudioUtils.getDefaultSampleRateHz();
        }

        int sampleRate = 0;
        if (WebRtcAudioUtils.runningOnJellyBeanMR1OrHigher()) {
            // |PROPERTY_OUTPUT_SAMPLE_RATE| is available starting from API 17. Use
            // |WebRtcAudioUtils.getDefaultSampleRateHz()| for API levels 15 and 16.
            String sampleRateString =
                    audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            // parseInt throws NumberFormatException if the property is not numeric.
            sampleRate = (sampleRateString == null)
                    ? WebRtcAudioUtils.getDefaultSampleRateHz()
                    : Integer.parseInt(sampleRateString);
        } else {
            sampleRate = WebRtcAudioUtils.getDefaultSampleRateHz();
        }
        Logging.d(TAG, "Sample rate is set to " + sampleRate + " Hz");
        return sampleRate;
    }

    @TargetApi(16)
    private boolean initRecording(int sampleRate) {
        Logd("initRecording(sampleRate=" + sampleRate + ")");

        // Get the minimum buffer size required for the successful creation of
        // an AudioRecord object, in byte units.
        // Note that this size doesn't guarantee a smooth recording under load.
        int minBufferSize =
                AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        Logd("AudioRecord.getMinBufferSize: " + minBufferSize);

        if(aec != null) {
            aec.release();
            aec = null;
        }

        assertTrue(audioRecord == null, "audioRecord should be null when initRecording");
        if (audioRecord != null) {
            return false;
        }

        // The buffer holds at least one callback buffer.
        int bufferSizeInBytes = Math.max(byteBuffer.capacity(), minBufferSize);
        // bufferSizeInBytes is max(320, minBufferSize), so a negative error code from
        // getMinBufferSize still yields 320.
        Logd("bufferSizeInBytes: " + bufferSizeInBytes);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes);
        } catch (IllegalArgumentException e) {
            return false;
        }

        assertTrue(audioRecord.getState() == AudioRecord.STATE_INITIALIZED,
                "audioRecord status should be INITIALIZED");
        return audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
    }

    /**
     * Requires an initialized audioRecord. If a thread already exists it returns true without
     * starting another, and the callback passed in is not used.
     */
    private boolean startRecording(IAudioRecordDetectorCallback audioRecordDetectorCallback) {
        Logd("startRecording");

        assertTrue(audioRecord != null, "audioRecord should NOT null when startRecording");
        if(audioRecord == null) {
            return false;
        }
        assertTrue(audioThread == null, "audioThread should NOT null when startRecording");
        if(audioThread != null) {
            // if already recording
            return true;
        }

        audioThread = new AudioRecordThread("AudioRecordJavaThread", audioRecordDetectorCallback);
        audioThread.start();
        return true;
    }

    @TargetApi(16)
    private boolean stopRecording() {
        Logd("stopRecording");

        assertTrue(audioThread != null, "audioThread Should NOT null when stopRecording");
        if(audioThread == null) {
            return true;
        }

        audioThread.joinThread();
        audioThread = null;
        if(aec != null) {
            aec.release();
            aec = null;
        }
        audioRecord.release();
        audioRecord = null;

        if(audioRecordListener != null) {
            audioRecordListener.onStop();
        }

        return true;
    }

    /**
     * Each failure before the thread starts answers false on the caller's thread. Otherwise the
     * answer arrives later on the main thread, after the recording has been released.
     */
    public void detect(IAudioRecordDetectorCallback audioRecordDetectorCallback) {
        if (audioManager == null) {
            audioRecordDetectorCallback.onDetect(false);
            return;
        }

        if(audioRecord == null) {
            if(!initRecording(sampleRate)) {
                stopRecording();
                audioRecordDetectorCallback.onDetect(false);
                return;
            }
        }

        if(!startRecording(new IAudioRecordDetectorCallback() {
            @Override
            public void onDetect(final boolean canRecord)
            {
                // stopRecording joins the detection thread, so it cannot run on that thread;
                // posting defers it to the main thread.
                mainThreadHandler.post(new Runnable() {
                    public void run() {
                        stopRecording();
                        audioRecordDetectorCallback.onDetect(canRecord);
                    }
                });
            }
        })) {
            // 停止录音
            stopRecording();
            audioRecordDetectorCallback.onDetect(false);
        }
    }

    public void setAudioRecordListener(AudioRecordListener audioRecordListener) {
        this.audioRecordListener = audioRecordListener;
    }

    /**
     * Returns false at the first sampled byte greater than zero. Sampled bytes that are zero or
     * negative all count as silent.
     */
    private static boolean detectIsNothingRecorded(int bytesRead, ByteBuffer byteBuffer, int stepBytes) {
        for (int i = 0 ;i < bytesRead; i += stepBytes) {
            byte val = byteBuffer.get(i);
            if(val > 0) {
                // 有录音数据
                return false;
            }
        }
        return true;
    }

    public interface IAudioRecordDetectorCallback {

        void onDetect(boolean canRecord);
    }

    /**
     * onStop is called after each stopRecording that found a running thread.
     */
    public interface AudioRecordListener {
        void onStop();
    }
}
