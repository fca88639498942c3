package com.vallenix.engine.sdk.impl.audiotool;

public class StreamCreater
{
  public static long createAudioSourceAndWriteStream(AudioCommonParam audioParam, int bufferSize, boolean flag)
  {
    return nativeCreateAudioSourceAndWriteStream(audioParam, bufferSize, flag);
  }
  
  public static TutorAudioStream.NativeAudioSourceAndWriteStream createNativeAudioSourceAndWriteStream(AudioCommonParam audioParam, int bufferSize, boolean flag)
  {
    // Unlike createAudioSourceAndWriteStream, which returns a raw pointer, this returns an object
    // implementing the combined source-and-write interface, built from the same three arguments.
    return new AudioCacheBufferStream(audioParam, bufferSize, flag);
  }
  
  public static TutorAudioStream.NativeAudioSourceStream createNativeAudioSourceStream(AudioFileSource fileSource)
  {
    return new AudioFileSourceStream(fileSource);
  }
  
  public static TutorAudioStream.NativeWriteableStream createNativeWriteableStream(TutorAudioStream.WriteableStream writeableStream)
  {
    // The returned wrapper holds no native pointer until its createNativePtr is called.
    return new NativeWriteableStreamImpl(writeableStream);
  }
  
  public static long createPcmFileSourceStream(AudioFileSource fileSource)
  {
    return nativeCreatePcmFileSourceStream(fileSource);
  }
  
  public static long createReadAndWriteStream()
  {
    // Returns 0 without a native call, so translateStream given this pointer also returns 0.
    return 0L;
  }
  
  public static long createWriteStream(TutorAudioStream.WriteableStream writeableStream)
  {
    return nativeCreateWriteStream(writeableStream);
  }
  
  public static void destroyAudioSourceAndWriteStream(long streamPtr)
  {
    nativeDestroyAudioSourceAndWriteStream(streamPtr);
  }
  
  public static void destroyPcmFileSourceStream(long streamPtr)
  {
    nativeDestroyPcmFileSourceStream(streamPtr);
  }
  
  /**
   * Takes no action, matching createReadAndWriteStream, which allocates nothing.
   */
  public static void destroyReadAndWriteStream(long streamPtr) {}
  
  public static void destroyWriteStream(long streamPtr)
  {
    nativeDestroyWriteStream(streamPtr);
  }
  
  private static native long nativeCreateAudioSourceAndWriteStream(AudioCommonParam audioParam, int bufferSize, boolean flag);
  
  private static native long nativeCreatePcmFileSourceStream(AudioFileSource fileSource);
  
  private static native long nativeCreateReadAndWriteStream(int bufferSize, boolean flag);
  
  private static native long nativeCreateWriteStream(TutorAudioStream.WriteableStream writeableStream);
  
  private static native void nativeDestroyAudioSourceAndWriteStream(long streamPtr);
  
  private static native void nativeDestroyPcmFileSourceStream(long streamPtr);
  
  private static native void nativeDestroyReadAndWriteStream(long streamPtr);
  
  private static native void nativeDestroyWriteStream(long streamPtr);
}
