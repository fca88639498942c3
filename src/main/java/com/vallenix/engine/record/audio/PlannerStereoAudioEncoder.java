/*
 * Encodes two mono 16-bit PCM streams into stereo AAC: speaker chunks feed the left queue and
 * microphone chunks feed the right. Each incoming chunk is copied into a pooled array and queued,
 * and a task is posted to a private handler thread. That task pairs the oldest left and right
 * chunks, interleaves them and sends the result to the hardware encoder. Encoded frames come back
 * through onMediaData, get a 7-byte ADTS header, and go to the listener and to a dump file. start
 * must run before any data is accepted, and stop or destroy closes the codec.
 */
package com.vallenix.engine.record.audio;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.record.codec.HWAudioEncode;
import com.vallenix.engine.record.codec.IAVCodec;
import com.vallenix.engine.record.codec.IMediaDataCallBack;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class PlannerStereoAudioEncoder implements IAudioAecProcessor, IMediaDataCallBack {
  public static interface EncoderDataDumpListener {
    void onStereoEncoderAACData(byte[] aacData);

    void onAudioEncoderDataDumpCompleted(String name);
  }
  public AudioCommonParam mAudioCommonParam;
  private EncoderDataDumpListener mDumpListener;
  private String mRootPath;
  private static final String TAG = "PlannerStereoAudioEncoder";
  /**
   * Number of spare arrays put in the pool on the first chunk after recording begins.
   */
  private int mMaxCacheSize = 128;
  private LinkedBlockingQueue<byte[]> mBufferCache;
  /**
   * Guards the one-time pool fill, so initCache only fills the pool once.
   */
  private boolean mCacheQueueIsInited = false;
  private LinkedBlockingQueue<byte[]> mLeftChannelEncodeQueue; // 左声道待编码的数据队列(缓存扬声器)
  private LinkedBlockingQueue<byte[]> mRightChannelEncodeQueue;  // 右声道待编码的数据队列(缓存麦克风)
  private AudioFileWriter mDumpFile = null;

  private boolean isRecording = false;
  /**
   * Last result from openCodec or start; stop reports a null path to the listener when it is
   * nonzero.
   */
  private int errorCode = 0;
  /**
   * Cleared by destroy while recording, so the end-of-stream branch in onMediaData skips the
   * completion callback.
   */
  private boolean needCallFinishedCallback = true;

  private IAVCodec mAudioEncoder;
  private AVMediaFormat mAudioFormat;
  // make byteBuffer Temporary data
  private byte[] mAACTmpData;
  private byte[] mStereoPcmData;
  private int audioEncodeBitrate = 256000;
  /**
   * Started in the constructor; all pairing and encoding runs on this thread.
   */
  private HandlerThread mHandlerThread = new HandlerThread("stereoAEnc");
  private Handler mBgHandler ;

  public PlannerStereoAudioEncoder(AudioCommonParam audioCommonParam, String rootPath, EncoderDataDumpListener cb) {
    mHandlerThread.start();
    mBgHandler = new Handler(mHandlerThread.getLooper());
    mAudioCommonParam = audioCommonParam;
    mDumpListener = cb;
    mRootPath = rootPath;
    mBufferCache = new LinkedBlockingQueue<>();
    mLeftChannelEncodeQueue = new LinkedBlockingQueue<>();
    mRightChannelEncodeQueue = new LinkedBlockingQueue<>();
    mAudioFormat = new AVMediaFormat();
    mAudioFormat.setInteger("sample-rate", audioCommonParam.getSampleRate());
    mAudioFormat.setInteger("channel-count", 2);
    // The encoder is set for two channels at the configured sample rate and 256000 bits per
    // second.
    mAudioFormat.setInteger("bitrate", audioEncodeBitrate);
  }

  /**
   * Writes an ADTS header where packetLen counts the 7 header bytes too; for example a 371-byte
   * AAC payload gives packetLen 378, so byte 3 gets 0 from its high bits, byte 4 gets 47 and byte
   * 5 gets 95.
   */
  private void addADTStoPacket(byte[] dataBuffer, int packetLen, int sampleRate, int channelCount) {
    int sampleRateIndex = sampleRateToIndex(sampleRate);
    dataBuffer[0] = (byte)0xFF;
    dataBuffer[1] = (byte)0xF1; // == 0xFF,0xF1，mpeg4， no crc
    // The (2-1)<<6 term is profile 1, which is AAC LC; the sample-rate index goes in bits 5 to 2.
    dataBuffer[2] = (byte)(((2-1)<<6) + (sampleRateIndex<<2) +(channelCount>>2));
    dataBuffer[3] = (byte)(((channelCount&3)<<6) + (packetLen>>11));
    dataBuffer[4] = (byte)((packetLen&0x7FF) >> 3);
    // 0x1F here and 0xFC in byte 6 together set buffer fullness to all ones, and the last two bits
    // of byte 6 mark one raw data block.
    dataBuffer[5] = (byte)(((packetLen&7)<<5) + 0x1F);
    dataBuffer[6] = (byte)0xFC;
  }

  private void copyDataAndSendToEncoderQueue(byte[] data, boolean isLeftChannel) {
    // Chunks are dropped until start succeeds and after stop.
    if (!isRecording || null == data || data.length == 0){
      return;
    }
    // The pool is sized from the first chunk's length. Later chunks of a different length still
    // work, because a fresh array is made whenever the pool is empty or its array differs in length.
    if (!mCacheQueueIsInited) {
      initCache(data.length);
    }
    // Reuse a pooled array when one is free, so steady-state capture does not allocate.
    byte[] tmp = mBufferCache.poll();
    if (tmp == null || tmp.length != data.length) {
      tmp = new byte[data.length];
    }
    System.arraycopy(data, 0, tmp, 0, data.length);
    if (isLeftChannel) {
      mLeftChannelEncodeQueue.offer(tmp);
    } else {
      mRightChannelEncodeQueue.offer(tmp);
    }
    // One task is posted per chunk, but a task only encodes when both queues hold data; a
    // left-only task does nothing and the next right chunk's task pairs them.
    mBgHandler.post(new Runnable() {
      @Override
      public void run() {
        processOneFrameAudio();
      }
    });
  }

  private synchronized void initCache(int bufferSize) {
    if (!mCacheQueueIsInited) {
      Logger.i(TAG, "PlannerAudioEncoder initCache maxCacheSize:" + mMaxCacheSize);
      for (int i = 0; i < mMaxCacheSize; i++) {
        mBufferCache.offer(new byte[bufferSize]);
      }
      mCacheQueueIsInited = true;
    }
  }

  // 产生立体声数据
  private byte[] makeStereoData(byte[] leftData, byte[] rightData) {
    // 左右声道的数据长度必须一致，16位录制小端格式
    int length = Math.min(leftData.length, rightData.length);
    if (mStereoPcmData == null || mStereoPcmData.length != length * 2) {
      // Sized from the shorter chunk of the pair, and resized when that length changes.
      mStereoPcmData = new byte[length * 2];
    }
    int tmpPos = 0;
    // Copies one 16-bit sample (two bytes) from each side per step; for example 4-byte left and
    // right chunks give 8 bytes ordered L0 L1 R0 R1 L2 L3 R2 R3.
    for (int i = 0; i < length; i += 2) {
      mStereoPcmData[tmpPos] = leftData[i];
      mStereoPcmData[tmpPos + 1] = leftData[i + 1];
      mStereoPcmData[tmpPos + 2] = rightData[i];
      mStereoPcmData[tmpPos + 3] = rightData[i + 1];
      tmpPos += 4;
    }
    return mStereoPcmData;
  }

  /**
   * Runs only on the handler thread, which is why the shared mStereoPcmData is safe to reuse
   * between calls here.
   */
  private void processOneFrameAudio() {
    // Reads the field once into a local, since stop can null mAudioEncoder from another thread.
    IAVCodec encoder = mAudioEncoder;
    if (null != encoder && mLeftChannelEncodeQueue.size() > 0 && mRightChannelEncodeQueue.size() > 0) {
      byte[] leftChannel = mLeftChannelEncodeQueue.poll();
      byte[] rightChannel = mRightChannelEncodeQueue.poll();
      mStereoPcmData = makeStereoData(leftChannel, rightChannel);
      ByteBuffer dataBuffer = ByteBuffer.wrap(mStereoPcmData);
      AVCodecBufferInfo bufferInfo = new AVCodecBufferInfo();
      bufferInfo.offset = 0;
      // The timestamp is wall-clock milliseconds scaled to microseconds.
      bufferInfo.presentationTimeUs = System.currentTimeMillis() * 1000;
      bufferInfo.size = mStereoPcmData.length;
      encoder.sendData(dataBuffer, bufferInfo);
      // 编码后数据回收
      mBufferCache.offer(leftChannel);
      // Both arrays go back to the pool for copyDataAndSendToEncoderQueue to reuse.
      mBufferCache.offer(rightChannel);
    }
  }
  private int sampleRateToIndex(int sampleRate) {
    int sampleRateTable[] = { 96000,
                              88200,
                              64000,
                              48000,
                              44100,
                              32000,
                              24000,
                              22050,
                              16000,
                              12000,
                              11025,
                              8000,
                              7350
    };
    // Returns the position of an exact match in the table; a rate that is not listed falls back to
    // index 0, the first entry.
    for (int i = 0; i < 13; i++) {
      if (sampleRate == sampleRateTable[i]) {
        return i;
      }
    }
    return 0; // default 96000, default index zero
  }

  @Override
  public void destroy() {
    Logger.i(TAG, "Audio call stereo aac encoder  destroy function!");
    if (isRecording) {
      // Completion is suppressed only when destroy interrupts an active recording.
      needCallFinishedCallback = false;
    }
    stop();
    mDumpListener = null;
    // quitSafely lets tasks that are already queued finish before the thread's looper exits.
    mHandlerThread.quitSafely();
  }

  @Override
  public int onMediaData(ByteBuffer buffer, AVCodecBufferInfo bufferInfo, boolean isKeyFrame, int trackType) {
    if (bufferInfo.size > 0) {
      // Room for the 7-byte ADTS header ahead of the payload.
      int aacFrameSize = bufferInfo.size + 7;
      if (mAACTmpData == null || mAACTmpData.length != aacFrameSize) {
        mAACTmpData = new byte[aacFrameSize];
      }
      addADTStoPacket(mAACTmpData, aacFrameSize, mAudioCommonParam.getSampleRate(), 2);
      buffer.position(bufferInfo.offset);
      // The payload is copied from the codec's offset into the bytes after the header.
      buffer.get(mAACTmpData, 7, bufferInfo.size);
      if (null != mDumpListener) {
        mDumpListener.onStereoEncoderAACData(mAACTmpData);
      }
      if (null != mDumpFile) {
        try {
          mDumpFile.writeAudioFrame(mAACTmpData);
        } catch (IOException e) {
          Logger.e(TAG, "write data failed:" + e.toString());
          e.printStackTrace();
        }
      }
    }
    // At end of stream the dump file is closed, and its path, or null when there is no dump file,
    // is reported.
    if (0 != (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM)) {
      Logger.i(TAG, "Audio stereo aac stream got BUFFER_FLAG_END_OF_STREAM flag !");
      String filePath = null;
      if (null != mDumpFile) {
        filePath = mDumpFile.getAudioFilePath();
        mDumpFile.stopAudioStream();
      }
      if (null != mDumpListener && needCallFinishedCallback) {
        mDumpListener.onAudioEncoderDataDumpCompleted(filePath);
      }
    }
    return 0;
  }

  @Override
  public void onMediaFormatChange(AVMediaFormat mediaFormat, int trackType) {

  }

  @Override
  public void onRecordedPcmData(byte[] data, int size, int tid) {
    copyDataAndSendToEncoderQueue(data, false);
  }

  @Override
  public void onSpeakerPcmData(byte[] data, int size, int tid) {
    copyDataAndSendToEncoderQueue(data, true);
  }

  @Override
  public void start() {
    Logger.i(TAG, "Audio Start stereo aac encoder !");
    // Calling start again while recording does nothing.
    if (isRecording) {
      return;
    }
    // Drops any unpaired chunks left over from an earlier session.
    mLeftChannelEncodeQueue.clear();
    mRightChannelEncodeQueue.clear();
    if (null == mAudioEncoder) {
      mAudioEncoder = new HWAudioEncode();
      mAudioEncoder.setCallBack(this);
      mAudioFormat.setString("mime", "audio/mp4a-latm");
      try {
        errorCode = mAudioEncoder.openCodec("audio/mp4a-latm", mAudioFormat, null, true);
        // On open or start failure, isRecording stays false, so later chunks are ignored.
        if (errorCode < 0) {
          Logger.e(TAG, "Audio encoder open codec failed !!");
          mAudioEncoder = null;
          return;
        }
        errorCode = mAudioEncoder.start();
        if (errorCode < 0) {
          Logger.e(TAG, "Audio encoder start  failed !!");
          mAudioEncoder.closeCodec();
          mAudioEncoder = null;
          return;
        }
      } catch (Exception e) {
        Logger.e(TAG, "Audio encoder init failed exp:" + e.toString());
      }
    }
    try {
      // If the dump file cannot be created, recording still goes on without one.
      mDumpFile = new AudioFileWriter(mRootPath, "ksong");
    } catch (FileNotFoundException e) {
      Logger.e(TAG, "Create local file failed !! msg:" + e.toString());
      e.printStackTrace();
    }
    isRecording = true;
  }

  @Override
  public void stop() {
    Logger.i(TAG, "Audio stop stereo aac encoder !");
    // Cleared first so new chunks stop being queued before the codec closes.
    isRecording = false;
    if (null != mAudioEncoder) {
      mAudioEncoder.closeCodec();
      mAudioEncoder = null;
    }
    if (0 != errorCode && null != mDumpListener) {
      mDumpListener.onAudioEncoderDataDumpCompleted(null);
    }
  }

}
