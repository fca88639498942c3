/*
 * Wraps one native mixer handle: createNativePtr allocates it, addAudioSource and setMixerParam
 * configure it, startCustomMix runs the mix into a writeable stream, stopCustomMix halts it, and
 * destroyNativePtr frees it. Every call other than createNativePtr returns -1 while the handle is
 * 0, so createNativePtr must come first. Streams reach native code as raw pointers, obtained
 * through getNativeStream with the attribute set that each role needs.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class CustomMixer
  implements NativeBase.NativePtr
{
  public static final int NOMALMIXER = 0;
  public static final int PIPELINEMIXER = 1;
  /**
   * Native mixer handle, where 0 means none has been allocated or it has already been destroyed.
   */
  private long mMixHandle;
  
  public int addAudioSource(int sourceIndex, TutorAudioStream.NativeAudioSourceStream sourceStream, StreamMixParam mixParam)
  {
    if (this.mMixHandle == 0L) {
      return -1;
    }
    // The cast throws ClassCastException for a stream object that does not extend
    // NativeStreamImpl.
    NativeBase.NativeStreamImpl streamImpl = (NativeBase.NativeStreamImpl)sourceStream;
    int audioAttributes = AudioCommonParam.StreamAttributes.AUDIO.value();
    int readAttributes = AudioCommonParam.StreamAttributes.READ.value();
    // The source must expose the AUDIO|READ view. A stream lacking those attributes, or one not
    // yet created, yields 0 here and is refused with -1.
    if (streamImpl.getNativeStream(audioAttributes | readAttributes) == 0L) {
      return -1;
    }
    return nativeAddAudioSource(this.mMixHandle, sourceIndex, streamImpl.getNativeStream(audioAttributes | readAttributes), mixParam);
  }
  
  public void createNativePtr()
  {
    // A second call frees the earlier handle before allocating, so the old handle is not left
    // allocated.
    if (0L != this.mMixHandle) {
      nativeDestroyCustomMixer(this.mMixHandle);
    }
    this.mMixHandle = nativeCreateCustomMixer();
  }
  
  public void destroyNativePtr()
  {
    if (this.mMixHandle != 0L)
    {
      nativeDestroyCustomMixer(this.mMixHandle);
      // Zeroing the handle makes a second destroy a no-op. It also makes the other methods return
      // -1 instead of passing a freed handle to native code.
      this.mMixHandle = 0L;
    }
  }
  
  public int setMixerParam(CustomMixerParam mixerParam)
  {
    if (0L == this.mMixHandle) {
      return -1;
    }
    return nativeSetMixerParam(this.mMixHandle, mixerParam);
  }
  
  public int startCustomMix(AudioCommonParam audioParam, TutorAudioStream.NativeWriteableStream outputStream)
  {
    if (0L == this.mMixHandle) {
      return -1;
    }
    // The output must expose WRITE. A NativeWriteableStreamImpl whose createNativePtr has not run
    // returns 0 here, and the start then fails with -1.
    long nativeStream = ((NativeBase.NativeStreamImpl)outputStream).getNativeStream(AudioCommonParam.StreamAttributes.WRITE.value());
    if (0L == nativeStream) {
      return -1;
    }
    return nativeStartCustomMix(this.mMixHandle, audioParam, nativeStream);
  }
  
  public int stopCustomMix()
  {
    if (0L == this.mMixHandle) {
      return -1;
    }
    return nativeStopCustomMix(this.mMixHandle);
  }
  
  private static native int nativeAddAudioSource(long mixHandle, int sourceIndex, long streamPtr, StreamMixParam mixParam);
  
  private static native long nativeCreateCustomMixer();
  
  private static native void nativeDestroyCustomMixer(long mixHandle);
  
  private static native int nativeSetMixerParam(long mixHandle, CustomMixerParam mixerParam);
  
  private static native int nativeStartCustomMix(long mixHandle, AudioCommonParam audioParam, long streamPtr);
  
  private static native int nativeStopCustomMix(long mixHandle);
  
  public static class CustomMixerParam
  {
    private byte[] mStatus;
    
    public CustomMixerParam(byte[] status)
    {
      // Copies the array so that later changes to the caller's array do not reach this object. A
      // null array throws NullPointerException.
      this.mStatus = new byte[status.length];
      System.arraycopy(status, 0, this.mStatus, 0, status.length);
    }
  }
  
  public static class StreamMixParam
  {
    public static final int DRIVERSOURCE = 50;
    public static final int MICDRIVERSOURCE = 100;
    public static final int NORMALSOURCE = 0;
    public static final int SPEAKERDRIVERSOURCE = 101;
    private static final int STATUSBUFFERLEN = 100;
    private int mDelayTimeMs;
    private int mMode;
    private float mVolume;
    
    public StreamMixParam(int mode, float volume, int delayTimeMs)
    {
      this.mMode = mode;
      this.mVolume = volume;
      this.mDelayTimeMs = delayTimeMs;
    }
  }
}
