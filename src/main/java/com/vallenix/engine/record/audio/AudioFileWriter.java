/*
 * Writes raw byte chunks to a new file under a folder, named with a "rec_" prefix, the given name
 * and the current time in milliseconds. Writing and closing are synchronized, so a close cannot
 * interleave with a write, and chunks that arrive after closing are logged and dropped.
 */
package com.vallenix.engine.record.audio;

import com.vallenix.engine.common.Logger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioFileWriter {

    private static final String TAG = "AudioFileWriter";

    private FileOutputStream mFileOutputStream = null;
    private String mFolder = null;
    private String mAudioFilePath = null;

    public AudioFileWriter(String folder, String name) throws FileNotFoundException {
        mFolder = folder;
        mAudioFilePath = mFolder + "/" + "rec_" + name + "_" + System.currentTimeMillis();
        Logger.i(TAG, "rec_audio mixer path :" + mAudioFilePath);

        // The file is opened here, so a folder that is missing or not writable fails construction
        // with FileNotFoundException.
        mFileOutputStream = new FileOutputStream(mAudioFilePath);
    }

    public  String getAudioFilePath() {
        return mAudioFilePath;
    }

    /**
     * Safe to call repeatedly; only the first call closes the stream.
     */
    public synchronized void stopAudioStream() {
        if (mFileOutputStream != null) {
            try {
                mFileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFileOutputStream = null;
        }
    }

    public synchronized void writeAudioFrame(byte[] encoderOutputByteBuffer) throws IOException {
        if (mFileOutputStream != null) {
            mFileOutputStream.write(encoderOutputByteBuffer);
        } else {
            Logger.i(TAG, "Lost audio frame , size:" + encoderOutputByteBuffer.length);
        }
    }
}
