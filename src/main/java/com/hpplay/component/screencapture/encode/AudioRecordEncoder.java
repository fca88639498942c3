/*
 * Captures device audio with AudioRecord on its own thread and delivers it to a callback, either
 * as raw PCM (encodeMode 0, flag 0) or as native AAC frames (flag 1). init must run before start.
 * With a MediaProjection, init builds a playback-capture recorder on Android Q and later. Without
 * one, it tries a system-audio source and falls back to the microphone, and run returns at once if
 * no recorder exists. In AAC mode, audio is resampled to 44100 Hz when needed, and silent buffers
 * are dropped except for a heartbeat every 3 s. When the screen recorder is recording, every read
 * buffer also goes to an AACEncodeThread. stopEncoder stops the loop, and run releases all
 * resources when it exits.
 */
package com.hpplay.component.screencapture.encode;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.recorder.AACEncodeThread;
import com.hpplay.component.screencapture.recorder.AudioConfig;
import com.hpplay.component.screencapture.recorder.ScreenRecorder;

@SuppressWarnings("deprecation")
public class AudioRecordEncoder extends Thread implements AudioEncoder {

    private static final String TAG = "AudioRecordEncoder";

    public AudioRecord audioRecord;
    public AudioModule.Resampler resampler;
    public AudioModule.AACEncoder aacEncoder;
    public IScreenCaptureCallbackListener callback;
    public int channelMask = 12;
    public int audioFormat = 2;
    public int sampleRate = 44100;
    /**
     * Bytes requested per read; recordBuffer is sized from it at construction, so changing it
     * later does not resize that array.
     */
    public int bufferSize = 2048;
    public int minBufferSize = 0;
    public boolean permissionGranted = false;
    public boolean stopped = false;
    public boolean paused = false;
    public byte[] recordBuffer = new byte[bufferSize];
    public byte[] resampleBuffer = new byte[4096];
    public byte[] aacBuffer = new byte[4096];
    public Context context;
    /**
     * Shared by encodeLoop and isSilent, so the two rate-limited log lines together appear at most
     * about once every 5 s.
     */
    public long lastLogTime;
    /**
     * Time of the last buffer forwarded in AAC mode, used to let a silent buffer through as a
     * heartbeat once 3 s have passed.
     */
    public long lastSendTime;
    public boolean captureInternal;
    public AudioManager audioManager;
    /**
     * 0 selects pcmLoop and raw PCM output; any other value selects encodeLoop and AAC output. It
     * must be set before init, because playback capture reads it to choose the sample rate.
     */
    public int encodeMode = 1;

    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            CLog.w(TAG, "onAudioFocusChange:" + focusChange);
        }
    };

    /**
     * Leaves audioOutDevice at 0, so initRecord uses the default audio source.
     */
    public AudioRecordEncoder(Context context, boolean captureInternal, boolean useProjection) {
        setName("AudioRecordEncoder");
        this.context = context;
        this.captureInternal = captureInternal;
        this.useProjection = useProjection;
    }

    public boolean airplay;

    /**
     * Chooses playback capture when a projection is given, otherwise the submix/mic path; either
     * way audioRecord may stay null, in which case run exits without capturing.
     */
    public void init(MediaProjection mediaProjection, boolean isAirplay) {
        this.airplay = isAirplay;
        CLog.i(TAG, " init " + mediaProjection + " isAirplay " + airplay);
        if (mediaProjection != null) {
            initPlaybackCapture(mediaProjection);
        } else {
            initRecord();
        }
    }

    @Override
    public void setAudioFormat(int format) {
        this.audioFormat = format;
    }

    @Override
    public void setEncodeMode(int mode) {
        this.encodeMode = mode;
    }

    @Override
    public void setSampleRate(int mSampleRate) {
        this.sampleRate = mSampleRate;
    }

    @Override
    public void resumeEncoder() {
        paused = false;
    }

    public final void encodeLoop() {
        try {
            while (!stopped) {
                if (paused) {
                    Thread.sleep(10);
                    continue;
                }
                // Blocking read of up to bufferSize bytes into the shared recordBuffer; zero or an
                // error code causes a 10 ms back-off and a retry.
                int readSize = audioRecord.read(recordBuffer, 0, bufferSize);
                if (readSize <= 0) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        CLog.w(TAG, e);
                    }
                    continue;
                }
                // The recorder thread is fed before the silence check, so recorded files keep
                // silent stretches that the stream skips.
                if (aacThread != null) {
                    aacThread.enqueuePcm(recordBuffer, readSize);
                }

                boolean silence = isSilent(recordBuffer, readSize);

                // A silent buffer is skipped unless 3 s have passed since the last forwarded
                // buffer. Every forwarded buffer, sound or heartbeat, resets the timer, so 10 s of
                // silence forwards about three silent buffers.
                if (System.currentTimeMillis() - lastSendTime < 3000 && silence) {
                    continue;
                } else {
                    if (silence) {
                        CLog.i(TAG, "send empty data for heartbeat ..");
                    }
                    lastSendTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - lastLogTime > 5000) {
                    CLog.i(TAG, " audio data " + recordBuffer[readSize / 2] + "  " + recordBuffer[readSize / 2 + 1]
                            + " " + recordBuffer[readSize / 2 + 3] + recordBuffer[readSize / 2 + 4]);
                    lastLogTime = System.currentTimeMillis();
                }
                if (callback != null) {
                    byte[] buffer = recordBuffer;
                    int size = readSize;
                    // resampler exists only when capture is not at 44100 Hz, for example the 48000
                    // Hz forced by initRecord; its output replaces the buffer and size passed to
                    // the encoder.
                    if (resampler != null) {
                        int outSize = resampler.resample(buffer, readSize, resampleBuffer, resampleBuffer.length);
                        buffer = resampleBuffer;
                        size = outSize;
                    }
                    aacEncoder.push(buffer, size);
                    int aacSize = aacEncoder.pull(aacBuffer);
                    // One push can yield zero or several AAC frames; each is copied out because
                    // the next pull overwrites aacBuffer.
                    while (aacSize > 0) {
                        byte[] output = new byte[aacSize];
                        System.arraycopy(aacBuffer, 0, output, 0, output.length);
                        callback.onAudioDataCallback(output, 0, aacSize, 1);
                        aacSize = aacEncoder.pull(aacBuffer);
                    }
                }
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }


    public int audioOutDevice;

    public boolean useProjection;

    /**
     * 优先使用远程混音(submix)采集内录，失败时改用MIC采集
     **/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initRecord() {
        //查询权限，小米手机尝试请求授权
        if (context != null) {
            // The permission check result is only logged and used to decide on the grant request;
            // permissionGranted is set to true whenever context is non-null.
            int permission = context.checkCallingOrSelfPermission("android.permission.CAPTURE_AUDIO_OUTPUT");
            permissionGranted = true;
            CLog.i(TAG, "checkPermission result : " + permission);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing and the build fingerprint contains "mi", the code
                // asks a system content provider to grant it and logs any failure.
                if (Build.FINGERPRINT.toLowerCase().contains("mi")) {
                    try {
                        Uri uri = Uri.parse("content://com.miui.security.permission");
                        context.getContentResolver().call(uri, "grant_permission", "lecast", null);
                    } catch (Exception e) {
                        CLog.w(TAG, e);
                    }
                }
            }
        }
        //判断录音权限被禁止；且不支持使用投影采集内录，使用MIC采集
        if (!permissionGranted && !captureInternal) {
            initMicRecord();
            return;
        }
        //强制内录采样率为48K
        sampleRate = 48000;
        // The minimum is multiplied by 10 for the recorder's buffer below, giving room for reads
        // that lag behind capture.
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, audioFormat);
        CLog.i(TAG, "minBufferSize= " + minBufferSize + ", audioOutDevice:" + audioOutDevice);
        try {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int audioSource = 8;//8:MediaRecorder.AudioSource.REMOTE_SUBMIX
            //输出设备类型为4时使用音源11
            if (audioOutDevice == 4) {
                audioSource = 11;
            }
            audioRecord = new AudioRecord(audioSource, sampleRate, channelMask, audioFormat, minBufferSize * 10);
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        if (audioRecord != null) {
            int state = audioRecord.getState();
            CLog.i(TAG, "getAudioSessionId=" + audioRecord.getAudioSessionId() + ",size=" + minBufferSize + " state: " + state + ",sample: " + audioRecord.getSampleRate());
            // State 0 is AudioRecord.STATE_UNINITIALIZED; the failed recorder is stopped and
            // released before the microphone replaces it. The log below prints in both cases.
            if (state == 0) {
                try {
                    audioRecord.stop();
                } catch (Exception e) {
                    CLog.i(TAG, "init remote submix channel failed");
                }
                try {
                    audioRecord.release();
                } catch (Exception e) {
                }
                initMicRecord();
            }
            CLog.d(TAG, " use submix channel ... ");
        } else {
            initMicRecord();
        }
    }

    public final void pcmLoop() {
        try {
            while (!stopped) {
                if (paused) {
                    // Sleeps in this loop are its only interruptible points, so an interrupt from
                    // stopThread ends it here through the catch.
                    Thread.sleep(10);
                    continue;
                }
                int readSize = audioRecord.read(recordBuffer, 0, bufferSize);
                if (readSize <= 0) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        CLog.w(TAG, e);
                    }
                    continue;
                }
                if (callback != null) {
                    // The callback receives recordBuffer itself, which the next read overwrites,
                    // so it must consume or copy the bytes before returning.
                    callback.onAudioDataCallback(recordBuffer, 0, readSize, 0);
                }
            }
        } catch (InterruptedException e) {
            CLog.w(TAG, e);
        }
    }


    public final void initMicRecord() {
        try {
            // Uses whatever sampleRate is current; after initRecord's forced 48000 Hz, the
            // microphone is opened at 48000 Hz as well.
            minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, audioFormat);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelMask, audioFormat, minBufferSize * 10);
            CLog.d(TAG, "init setAudioSourceMic-----");
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }


    public void stopThread() {
        CLog.i(TAG, " set audio thread stop status " + aacThread);
        stopped = true;
        // interrupt wakes a sleeping loop, but not a blocking AudioRecord.read; the loop then sees
        // stopped after that read returns, and join waits at most 500 ms.
        interrupt();
        try {
            join(500L);
            CLog.i(TAG, "stopThread join finish");
        } catch (Exception e) {
            CLog.w(TAG, "stopThread join exception ", e);
        }
    }


    @Override
    public void run() {
        CLog.i(TAG, " AudioRecorder run mSampleRate " + sampleRate + " mChannelMode:" + channelMask
                + "isNeedRecord: " + ScreenRecorder.getInstance().isRecording());
        if (audioRecord == null) {
            return;
        }
        //提高线程优先级
        try {
            // Audio reads are real-time sensitive; a refusal to raise priority is only logged and
            // capture continues.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // The AAC encoder and resampler are created only when a callback is already set, so
        // setCallback must precede start.
        if (callback != null) {
            int outChannelCount = 2;
            if (channelMask == AudioFormat.CHANNEL_IN_MONO) {
                outChannelCount = 1;
            }
            aacEncoder = AudioModule.getInstance().createAACEncoder(44100, audioFormat, outChannelCount, 192000);
            // Resampling applies only in AAC mode. Example: capture at 48000 Hz gets a 48000→44100
            // resampler, while capture at 44100 Hz feeds the encoder directly.
            if (sampleRate != 44100 && encodeMode == 1) {
                resampler = AudioModule.getInstance().createResampler(sampleRate, 44100, outChannelCount, 2, 2, 2);
            }
        }
        if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            //如果音频采集失败，直接退出
            CLog.w(TAG, "use mic Audio Record Failed");
            release();
            return;
        }
        //启动采集
        try {
            // For sink type 2, the audio mode is switched to MODE_NORMAL just for startRecording,
            // then the previous mode is restored.
            if (audioManager != null && CaptureSizeUtils.getSinkType() == 2) {
                int mode = audioManager.getMode();
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioRecord.startRecording();
                audioManager.setMode(mode);
            } else {
                audioRecord.startRecording();
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // Starts the heartbeat timer at capture start, so initial silence is suppressed for the
        // first 3 s.
        lastSendTime = System.currentTimeMillis();
        CLog.w(TAG, "check record state " + ScreenRecorder.getInstance().isRecording());
        if (ScreenRecorder.getInstance().isRecording()) {
            // Channel count is 2 when channelMask equals the default 12, otherwise 1; the rate is
            // the actual capture rate, not the 44100 used for streaming.
            AudioConfig audioConfig = new AudioConfig(null, MediaFormat.MIMETYPE_AUDIO_AAC,
                    160000, sampleRate, channelMask == 12 ? 2 : 1, 1);
            aacThread = new AACEncodeThread(audioConfig);
            aacThread.start();
            CLog.i(TAG, "》》》》》》》》》 create mp4 recorder aac encoder ...");
        }
        //按编码模式选择发送PCM数据还是AAC数据
        if (encodeMode == 0) {
            CLog.i(TAG, " start pcm record");
            pcmLoop();
        } else {
            CLog.i(TAG, " ====================== " + ScreenRecorder.getInstance().isRecording() + "  "
                    + aacThread + " " + hashCode());
            CLog.i(TAG, " start aac record");
            encodeLoop();
        }
        // Runs however the loop ended, so native and platform resources are freed on the capture
        // thread.
        release();
        CLog.i(TAG, "audio thread exit...");
    }

    public AACEncodeThread aacThread;

    @Override
    public synchronized void start() {
        super.start();
    }

    @Override
    public synchronized void release() {
        try {
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            audioRecord.release();
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (aacEncoder != null) {
                aacEncoder.release();
                aacEncoder = null;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (resampler != null) {
                resampler.release();
                resampler = null;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }

        CLog.i(TAG, "releaseAudioEncoder ...");
    }

    @Override
    public int getEncodeMode() {
        return encodeMode;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void setCallback(IScreenCaptureCallbackListener callback) {
        this.callback = callback;
    }

    @Override
    public void setChannelMask(int mChannelMask) {
        this.channelMask = mChannelMask;
    }

    public final void initPlaybackCapture(MediaProjection mediaProjection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            AudioFormat.Builder builder = new AudioFormat.Builder();
            builder.setEncoding(AudioFormat.ENCODING_PCM_16BIT);
            //PCM模式强制内录采样率为48K
            sampleRate = encodeMode == 0 ?
                    48000
                    : sampleRate;
            builder.setSampleRate(sampleRate);
            builder.setChannelMask(channelMask);
            AudioRecord.Builder mAudioRecord = new AudioRecord.Builder();
            mAudioRecord.setAudioFormat(builder.build());
            minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, audioFormat);
            // The capture buffer is sized by bufferSize, the same 2048 bytes each read requests;
            // the minBufferSize just computed is kept only in the field.
            mAudioRecord.setBufferSizeInBytes(bufferSize);
            AudioPlaybackCaptureConfiguration.Builder configBuilder = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
            // Only playback tagged as media, game or unknown usage is captured; other usages are
            // excluded by the platform.
            configBuilder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
            configBuilder.addMatchingUsage(AudioAttributes.USAGE_GAME);
            configBuilder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
            mAudioRecord.setAudioPlaybackCaptureConfig(configBuilder.build());
            // Sink type 2 builds the recorder under MODE_NORMAL and restores the mode, catching
            // build failures; the other branch lets a build failure propagate to init's caller.
            if(CaptureSizeUtils.getSinkType() == 2){
                try {
                    int mode = audioManager.getMode();
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioRecord = mAudioRecord.build();
                    audioManager.setMode(mode);
                } catch (Exception e) {
                    CLog.w(TAG, e);
                }
            }else {
                audioRecord = mAudioRecord.build();
            }
        }

    }

    /**
     * Same as the three-argument form, but also sets audioOutDevice, which initRecord checks to
     * pick the capture source.
     */
    public AudioRecordEncoder(Context context, boolean captureInternal, boolean useProjection, int audioOutDevice) {
        setName("AudioRecordEncoder");
        this.context = context;
        this.captureInternal = captureInternal;
        this.useProjection = useProjection;
        this.audioOutDevice = audioOutDevice;
    }

    public final boolean isSilent(byte[] buffer, int readSize) {
        // Only bytes 0 through readSize/2 are examined. For a 2048-byte read that is indices
        // 0–1024, and any nonzero byte among them counts as sound.
        for (int i = 0; i < readSize; i++) {
            if (buffer[i] != 0) {
                return false;
            }
            if (readSize / 2 == i) {
                break;
            }
        }
        if (System.currentTimeMillis() - lastLogTime > 5000) {
            lastLogTime = System.currentTimeMillis();
            CLog.i(TAG, "abandon packet....... ");
        }
        return true;
    }

    @Override
    public void pushPcm(int sampleRate,int channelMask,int audioFormat,byte[] buffer,int minBufferSize,int readSize) {
    }

    @Override
    public void stopEncoder() {
        stopThread();
        // After the thread stops, sink type 2 leaves the audio mode at MODE_NORMAL rather than
        // restoring a saved mode.
        if (audioManager != null) {
            if (CaptureSizeUtils.getSinkType() == 2) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }
    }


}
