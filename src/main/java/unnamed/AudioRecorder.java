/*
 * Captures microphone frames from the recorder manager's callbacks while recording is on. Each
 * array is queued for pollData, appended to the output file and used to raise a peak RMS
 * amplitude. startRecord must come first: it registers this object as the manager's listener,
 * opens the file stream, clears the queue and sets recording. stopRecord closes the stream,
 * releases the manager and clears recording. source picks which callback's data is kept.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.mediaplayer.MediaPlayerServiceApi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioRecorder implements AudioRecorderCallback, AudioEventListener {
    /**
     * Holds the last level from an event of type 1 in onAudioEventDetected; startRecord resets it
     * to 0.
     */
    public int audioLevel;
    public boolean appendMode;

    @Nullable
    public File outputFile;

    @Nullable
    public FileOutputStream outputStream;

    @NotNull
    public final Logger.Tree logger;
    /**
     * Selects the callback whose data is kept: 1, the constructor default, keeps AAC data and 0
     * keeps PCM data; any other value keeps neither.
     */
    public int source;
    @Nullable
    public Function1<? super Exception, Unit> errorCallback;
    /**
     * Volatile because pollData loops on it, and the loop ends only when this turns false or data
     * arrives.
     */
    public volatile boolean recording;
    /**
     * Holds the highest RMS seen since startRecord, which seeds it with 18500; updateAmplitude
     * only ever raises it.
     */
    public volatile int amplitude;

    @NotNull
    public final Handler callbackHandler;

    @NotNull
    public final ArrayBlockingQueue<byte[]> pendingData;
    public boolean dataPending;

    public AudioRecorder() {
        BizTag bizTag = BizTag.Record;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        Logger4.TaggedLogger tagLogger = Logger4.tag(bizTag.getTag() + "-" + containerTag.getTag() + "-null");
        logger = new Logger.Tagged("ZBAudioRecorder", tagLogger);
        // The queue holds at most 80 arrays. writeData uses offer, so an array arriving while the
        // queue is full is not queued, though it is still written to the file.
        pendingData = new ArrayBlockingQueue<>(80);
        source = 1;
        // new Handler() binds to the calling thread's Looper, so the recorder must be constructed
        // on a thread that has one; RecorderCheckTask runs there.
        callbackHandler = new Handler();
    }

    @Override
    public boolean isRecording() {
        return this.recording;
    }

    @Override
    public void setAppendMode(boolean appendMode) {
        this.appendMode = appendMode;
    }

    @Override
    @Nullable
    public byte[] pollData() {
        // Polls without blocking until an array is queued or recording turns false, and returns
        // null only in the latter case, which includes being called before startRecord.
        while (this.recording) {
            try {
                // poll() never throws; this keeps the InterruptedException handler valid
                if (false) {
                    throw (InterruptedException) null;
                }
                byte[] data = this.pendingData.poll();
                if (data != null) {
                    return data;
                }
            } catch (InterruptedException e) {
                Logger4.GLOBAL.e(e);
            }
        }

        return null;
    }

    @Override
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void setErrorCallback(@Nullable Function1<? super Exception, Unit> errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void setOutputFile(@Nullable File outputFile) {
        this.outputFile = outputFile;
    }

    @Override
    public int getAudioLevel() {
        return this.audioLevel;
    }

    @Override
    public void startRecord(@NotNull File file) {
        this.outputFile = file;
        MediaPlayerServiceApi.INSTANCE.getZbRecorderManager().setPlayerListener(this);
        File target = this.outputFile;
        if (target != null) {
            Object result;
            try {
                // Creates the file when it is missing, then opens it for appending or truncating
                // according to appendMode.
                if (!target.exists()) {
                    target.createNewFile();
                }

                this.outputStream = new FileOutputStream(target, this.appendMode);
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }

            // A failure is only logged. Recording still starts, and writeData skips file output
            // while outputStream is null.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                TagProvider commonTag = CommonBizTag.SpeechRecognitionInternal;
                Intrinsics.checkNotNullParameter(commonTag, "commonTag");
                Logger4.TaggedLogger tagLogger = Logger4.tag(commonTag.getTag());
                Intrinsics.checkNotNullExpressionValue(tagLogger, "tag(commonTag.tag)");
                tagLogger.e(error);
            }
        }

        this.audioLevel = 0;
        // Clearing the queue before recording turns true keeps arrays from an earlier session out
        // of pollData.
        this.pendingData.clear();
        this.recording = true;
        this.amplitude = 18500;
        Logger4.tag("ZBAudioRecorder").i("startProcessRecordData");
        // RecorderCheckTask is posted once, 120 ms after start, on callbackHandler's thread.
        this.callbackHandler.postDelayed(new RecorderCheckTask(this), 120L);
        Logger4.tag("ZBAudioRecorder").i("startRecord");
    }

    @Override
    public void stopRecord(@Nullable String name) {
        try {
            FileOutputStream output = this.outputStream;
            if (output != null) {
                output.close();
            }

            MediaPlayerServiceApi api = MediaPlayerServiceApi.INSTANCE;
            api.getZbRecorderManager().release();
            // recording is cleared after release() and before setCoverUrl(name), which ends any pollData
            // loop. Checked exceptions, for example from close, are rethrown unchecked.
            this.recording = false;
            api.getZbRecorderManager().setCoverUrl(name);
            Logger4.tag("ZBAudioRecorder").i("stopProcessData");
            Logger4.tag("ZBAudioRecorder").i("stopRecord");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void updateAmplitude(byte[] data, int length) {
        double sum = 0.0D;

        int index;
        for (index = 0; index < length - 1; index += 2) {
            // Reads 16-bit little-endian signed samples; with an odd length the last byte is
            // skipped.
            short sample = (short) ((data[index + 1] & 255) << 8 | data[index] & 255);
            sum += (double) (sample * sample);
        }

        if (length > 0) {
            // Example: bytes 00 01 00 FF give samples 256 and -256, so sum is 131072; dividing by
            // 4 / 2 = 2 samples gives 65536, and the square root gives 256.
            sum = Math.sqrt(sum / (length / 2));
        } else {
            sum = 0.0D;
        }

        // The new value is kept only if it is above the current peak, so amplitude stays at least
        // 18500 after startRecord.
        if ((double) this.amplitude < sum) {
            this.amplitude = (int) sum;
        }

        Logger4.TaggedLogger tagLogger = Logger4.tag("ZBAudioRecorder");
        StringBuilder builder = StringBuilderFactory.create("amplitude ");
        builder.append(this.amplitude);
        String message = builder.toString();
        tagLogger.i(message);
    }

    /**
     * Queues the array for pollData, updates the peak amplitude, then copies the array to the
     * output file in 1024-byte chunks. A null array is not queued; it makes the
     * ByteArrayInputStream constructor throw NullPointerException, which the catch logs at debug
     * level like any write failure.
     */
    public final void writeData(byte[] data) {
        if (data != null) {
            this.pendingData.offer(data);
        }

        try {
            ByteArrayInputStream input = new ByteArrayInputStream(data);
            byte[] buffer = new byte[1024];
            if (data != null) {
                this.updateAmplitude(data, data.length);
            }

            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    input.close();
                    return;
                }

                FileOutputStream output = this.outputStream;
                if (output != null) {
                    output.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            Logger4.TaggedLogger tagLogger = Logger4.tag("ZBAudioRecorder");
            tagLogger.d(e.getMessage());
        }
    }

    @Override
    public void onAudioEventDetected(int event, int level) {
        // Only event type 1 updates the level; other types are ignored.
        if (event == 1) {
            this.audioLevel = level;
        }

    }

    @Override
    public void onAudioStreamProcessCompleted() {
        this.dataPending = false;
    }

    @Override
    public void onMicrophoneRecordedAacData(@Nullable byte[] data, int level, int size) {
        this.logger.log("onMicrophoneRecordedAacData, level=" + level);
        // Data is kept only while recording is on and only when source selects AAC.
        if (this.source == 1 && this.recording) {
            this.dataPending = true;
            this.writeData(data);
        }

    }

    @Override
    public void onMicrophoneRecordedPcmData(@Nullable byte[] data, int level) {
        this.logger.log("onMicrophoneRecordedPcmData, level=" + level);
        // Data is kept only while recording is on and only when source selects PCM.
        if (this.source == 0 && this.recording) {
            this.dataPending = true;
            this.writeData(data);
        }

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets the caller write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
