/*
 * Static bridge between Java stream objects and native stream pointers. Thin wrappers forward
 * read, write, seek, size and status calls to native methods, and translateStream converts a
 * pointer held under one attribute set into the pointer for a narrower view. Attribute sets are
 * bit masks built from the AUDIO, READ and WRITE values, and mTranslatePtrMap lists the only
 * conversions available, keyed first by the stream's full mask and then by the requested mask.
 * blockingRead and blockingWrite accept wrapper objects and resolve their pointer through
 * getNativeStream before calling native code.
 */
package com.vallenix.engine.sdk.impl.audiotool;

import java.util.HashMap;

public class StreamOperation
{
  // source stream attributes -> (requested attributes -> pointer translation)
  private static final HashMap<Integer, HashMap<Integer, TranslateStreamPtr>> mTranslatePtrMap = new HashMap()
  {
    {
      final int audioAttributes = AudioCommonParam.StreamAttributes.AUDIO.value();
      final int readAttributes = AudioCommonParam.StreamAttributes.READ.value();
      final int writeAttributes = AudioCommonParam.StreamAttributes.WRITE.value();
      // A combined source-and-write stream can be narrowed to a write view, a read view or an
      // audio-read view, each through its own native conversion.
      put(Integer.valueOf(audioAttributes | readAttributes | writeAttributes), new HashMap()
      {
        {
          put(Integer.valueOf(writeAttributes), new StreamOperation.TranslateStreamPtr()
          {
            public long translateStreamPtr(long streamPtr)
            {
              return StreamOperation.audioSourceAndWriteStreamToWriteableStream(streamPtr);
            }
          });
          put(Integer.valueOf(readAttributes), new StreamOperation.TranslateStreamPtr()
          {
            public long translateStreamPtr(long streamPtr)
            {
              return StreamOperation.audioSourceAndWriteStreamToReadableStream(streamPtr);
            }
          });
          put(Integer.valueOf(readAttributes | audioAttributes), new StreamOperation.TranslateStreamPtr()
          {
            public long translateStreamPtr(long streamPtr)
            {
              return StreamOperation.audioSourceAndWriteStreamToAudioSouceStream(streamPtr);
            }
          });
        }
      });
      // A plain audio source stream has a single registered conversion, to a read view.
      put(Integer.valueOf(audioAttributes | readAttributes), new HashMap()
      {
        {
          put(Integer.valueOf(readAttributes), new StreamOperation.TranslateStreamPtr()
          {
            public long translateStreamPtr(long streamPtr)
            {
              return StreamOperation.audioSourceStreamToReadableStream(streamPtr);
            }
          });
        }
      });
    }
  };
  
  public static long audioSourceAndWriteStreamToAudioSouceStream(long streamPtr)
  {
    return nativeAudioSourceAndWriteStreamToAudioSourceStream(streamPtr);
  }
  
  public static long audioSourceAndWriteStreamToReadableStream(long streamPtr)
  {
    return nativeAudioSourceAndWriteStreamToReadableStream(streamPtr);
  }
  
  public static long audioSourceAndWriteStreamToWriteableStream(long streamPtr)
  {
    return nativeAudioSourceAndWriteStreamToWriteableStream(streamPtr);
  }
  
  public static long audioSourceStreamToReadableStream(long streamPtr)
  {
    return nativeAudioSourceStreamToReadableStream(streamPtr);
  }
  
  public static int blockingRead(TutorAudioStream.NativeReadableStream readableStream, byte[] buffer, InterruptBlock interruptBlock, boolean flag)
  {
    // An argument that is not a NativeStreamImpl throws ClassCastException. A stream lacking READ,
    // or not yet created, resolves to 0, and that 0 is passed to native code unchanged.
    NativeBase.NativeStreamImpl streamImpl = (NativeBase.NativeStreamImpl)readableStream;
    return nativeBlockingReadFromReadableStream(streamImpl.getNativeStream(AudioCommonParam.StreamAttributes.READ.value()), buffer, interruptBlock, flag);
  }
  
  public static int blockingReadFromReadableStream(long streamPtr, byte[] buffer, InterruptBlock interruptBlock, boolean flag)
  {
    return nativeBlockingReadFromReadableStream(streamPtr, buffer, interruptBlock, flag);
  }
  
  public static int blockingWrite(TutorAudioStream.NativeWriteableStream writeableStream, byte[] buffer, InterruptBlock interruptBlock, boolean flag)
  {
    NativeBase.NativeStreamImpl streamImpl = (NativeBase.NativeStreamImpl)writeableStream;
    // Routes through blockingWriteFromWriteableStream, so both entry points reach the same native
    // call with the WRITE view.
    return blockingWriteFromWriteableStream(streamImpl.getNativeStream(AudioCommonParam.StreamAttributes.WRITE.value()), buffer, interruptBlock, flag);
  }
  
  public static int blockingWriteFromWriteableStream(long streamPtr, byte[] buffer, InterruptBlock interruptBlock, boolean flag)
  {
    return nativeBlockingWriteFromWriteableStream(streamPtr, buffer, interruptBlock, flag);
  }
  
  public static int currentSizeFromReadableStream(long streamPtr)
  {
    return nativeCurrentSizeFromReadableStream(streamPtr);
  }
  
  public static long getRealPtrFromAudioSourceAndWriteStream(long streamPtr)
  {
    return nativeGetRealPtrFromAudioSourceAndWriteStream(streamPtr);
  }
  
  public static long getRealPtrFromAudioSourceStream(long streamPtr)
  {
    return nativeGetRealPtrFromAudioSourceStream(streamPtr);
  }
  
  public static AudioCommonParam.StreamStatus getStreamStatusFromReadableStream(long streamPtr)
  {
    int status = nativeGetStreamStatusFromReadableStream(streamPtr);
    // The native integer is used as an index into StreamStatus declaration order, and a value at
    // or past the count (n when there are n constants) falls back to the first constant. A
    // negative value is not caught and throws ArrayIndexOutOfBoundsException.
    if (status < AudioCommonParam.StreamStatus.values().length) {
      return AudioCommonParam.StreamStatus.values()[status];
    }
    return AudioCommonParam.StreamStatus.values()[0];
  }
  
  public static int readFromReadableStream(long streamPtr, byte[] buffer)
  {
    return nativeReadFromReadableStream(streamPtr, buffer);
  }
  
  public static int seekFromReadableStream(long streamPtr, int position)
  {
    return nativeSeekFromReadableStream(streamPtr, position);
  }
  
  public static int sizeCanBeWrittenFromWriteableStream(long streamPtr)
  {
    return nativeSizeCanBeWrittenFromWriteableStream(streamPtr);
  }
  
  public static AudioCommonParam streamAudioCommonParamFromAudioSource(long streamPtr)
  {
    return nativeStreamAudioCommonParamFromAudioSource(streamPtr);
  }
  
  public static long translateStream(int streamAttributes, int targetAttributes, long streamPtr)
  {
    // Rejects a target that asks for any bit the stream lacks, tested as (target & stream) !=
    // target, and rejects a null pointer.
    if (((targetAttributes & streamAttributes) != targetAttributes) || (0L == streamPtr)) {
      return 0L;
    }
    // A target equal to the stream's own mask needs no conversion, so the pointer is returned as
    // is.
    if (targetAttributes == streamAttributes) {
      return streamPtr;
    }
    // For example, a stream with AUDIO|READ|WRITE asked for READ passes both checks, finds the
    // inner map for its full mask and returns audioSourceAndWriteStreamToReadableStream(ptr). A
    // valid subset with no inner entry, or an unlisted stream mask, returns 0.
    HashMap translators = (HashMap)mTranslatePtrMap.get(Integer.valueOf(streamAttributes));
    if ((translators == null) || (translators.get(Integer.valueOf(targetAttributes)) == null)) {
      return 0L;
    }
    return ((TranslateStreamPtr)translators.get(Integer.valueOf(targetAttributes))).translateStreamPtr(streamPtr);
  }
  
  public static void writeCompletionFromWriteableStream(long streamPtr)
  {
    nativeWriteCompletionFromWriteableStream(streamPtr);
  }
  
  public static int writeFromWriteableStream(long streamPtr, byte[] buffer)
  {
    return nativeWriteFromWriteableStream(streamPtr, buffer);
  }
  
  private static native long nativeAudioSourceAndWriteStreamToAudioSourceStream(long streamPtr);
  
  private static native long nativeAudioSourceAndWriteStreamToReadableStream(long streamPtr);
  
  private static native long nativeAudioSourceAndWriteStreamToWriteableStream(long streamPtr);
  
  private static native long nativeAudioSourceStreamToReadableStream(long streamPtr);
  
  private static native int nativeBlockingReadFromReadableStream(long streamPtr, byte[] buffer, InterruptBlock interruptBlock, boolean flag);
  
  private static native int nativeBlockingWriteFromWriteableStream(long streamPtr, byte[] buffer, InterruptBlock interruptBlock, boolean flag);
  
  private static native int nativeCurrentSizeFromReadableStream(long streamPtr);
  
  private static native long nativeGetRealPtrFromAudioSourceAndWriteStream(long streamPtr);
  
  private static native long nativeGetRealPtrFromAudioSourceStream(long streamPtr);
  
  private static native int nativeGetStreamStatusFromReadableStream(long streamPtr);
  
  private static native int nativeReadFromReadableStream(long streamPtr, byte[] buffer);
  
  private static native int nativeSeekFromReadableStream(long streamPtr, int position);
  
  private static native int nativeSizeCanBeWrittenFromWriteableStream(long streamPtr);
  
  private static native AudioCommonParam nativeStreamAudioCommonParamFromAudioSource(long streamPtr);
  
  private static native void nativeWriteCompletionFromWriteableStream(long streamPtr);
  
  private static native int nativeWriteFromWriteableStream(long streamPtr, byte[] buffer);
  
  /**
   * Callback handed unchanged to the native blocking read and write calls, alongside the buffer.
   */
  public static abstract interface InterruptBlock
  {
    public abstract boolean interruptFunction();
  }
  
  /**
   * One conversion in mTranslatePtrMap, turning a pointer for a stream's full attribute set into
   * the pointer for a narrower view.
   */
  public static abstract interface TranslateStreamPtr
  {
    public abstract long translateStreamPtr(long streamPtr);
  }
}
