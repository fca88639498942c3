/*
 * Adapts a Java WriteableStream into a native write stream whose pointer exists between
 * createNativePtr and destroyNativePtr. getNativeStream hands that pointer out only for the
 * attribute requests that StreamOperation.translateStream allows against WRITE.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class NativeWriteableStreamImpl
  extends NativeBase.NativeStreamImpl
  implements NativeBase.NativePtr, TutorAudioStream.NativeWriteableStream
{
  private TutorAudioStream.WriteableStream mObj;
  private long mNativePtr;
  private int mStramAttributes;
  
  public NativeWriteableStreamImpl(TutorAudioStream.WriteableStream writeableStream)
  {
    this.mObj = writeableStream;
    this.mNativePtr = 0L;
    this.mStramAttributes = AudioCommonParam.StreamAttributes.WRITE.value();
  }
  
  public void createNativePtr()
  {
    // Repeated creation keeps the first pointer rather than allocating another.
    if (0L != this.mNativePtr) {
      return;
    }
    this.mNativePtr = StreamCreater.createWriteStream(this.mObj);
  }
  
  public void destroyNativePtr()
  {
    if (0L == this.mNativePtr) {
      return;
    }
    StreamCreater.destroyWriteStream(this.mNativePtr);
    this.mNativePtr = 0L;
  }
  
  public long getNativeStream(int attributes)
  {
    // A request for exactly WRITE returns mNativePtr itself. A request that includes any bit
    // outside WRITE, or any request made before creation, gives 0.
    return StreamOperation.translateStream(this.mStramAttributes, attributes, this.mNativePtr);
  }
  
  public TutorAudioStream.WriteableStream getWriteableStream()
  {
    return this.mObj;
  }
}
