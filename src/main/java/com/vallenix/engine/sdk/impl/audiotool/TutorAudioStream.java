/*
 * Defines the stream contracts in two layers. ReadableStream and WriteableStream are plain Java
 * streams, and the Native* interfaces wrap them with a createNativePtr/destroyNativePtr lifecycle
 * and return the wrapped object. Combined interfaces such as AudioSourceAndWriteStream merge read,
 * write and audio-format abilities through multiple interface inheritance, matching the AUDIO,
 * READ and WRITE masks used for pointer translation.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class TutorAudioStream
{
  public static abstract interface AudioSourceAndWriteStream
    extends TutorAudioStream.ReadAndWriteStream, TutorAudioStream.AudioSourceStream
  {}
  
  public static abstract interface AudioSourceStream
    extends TutorAudioStream.ReadableStream
  {
    /**
     * Reports the audio parameters that describe the stream's data.
     */
    public abstract AudioCommonParam streamAudioCommonParam();
  }
  
  public static abstract interface NativeAudioSourceAndWriteStream
    extends TutorAudioStream.NativeReadAndWriteStream, TutorAudioStream.NativeAudioSourceStream
  {}
  
  public static abstract interface NativeAudioSourceStream
    extends TutorAudioStream.NativeReadableStream
  {
    public abstract AudioSourceStream getAudioSoureStream();
  }
  
  public static abstract interface NativeReadAndWriteStream
    extends TutorAudioStream.NativeReadableStream, TutorAudioStream.NativeWriteableStream
  {}
  
  /**
   * Native wrappers also take on NativeBase.NativePtr, so callers can create the native side
   * before use and free it afterwards.
   */
  public static abstract interface NativeReadableStream
    extends NativeBase.NativeStream, NativeBase.NativePtr
  {
    public abstract TutorAudioStream.ReadableStream getReadableStream();
  }
  
  public static abstract interface NativeWriteableStream
    extends NativeBase.NativeStream, NativeBase.NativePtr
  {
    public abstract TutorAudioStream.WriteableStream getWriteableStream();
  }
  
  public static abstract interface ReadAndWriteStream
    extends TutorAudioStream.ReadableStream, TutorAudioStream.WriteableStream
  {}
  
  public static abstract interface ReadableStream
  {
    public abstract AudioCommonParam.StreamStatus getStreamStatus();
    
    public abstract int streamCurrentSize();
    
    public abstract int streamRead(byte[] buffer);
    
    public abstract int streamSeek(int position);
  }
  
  public static abstract interface WriteableStream
  {
    public abstract int sizeCanBeWritten();
    
    public abstract int streamWrite(byte[] buffer);
    
    public abstract void writeCompletion();
  }
}
