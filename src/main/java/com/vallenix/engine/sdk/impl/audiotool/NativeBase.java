/*
 * Common lifecycle and stream-pointer contracts for native-backed objects. The base
 * getNativeStream returns 0, which callers read as "no stream", so subclasses override it.
 */
package com.vallenix.engine.sdk.impl.audiotool;

public class NativeBase
{
  public static abstract interface NativePtr
  {
    public abstract void createNativePtr();
    
    public abstract void destroyNativePtr();
  }
  
  public static abstract interface NativeStream {}
  
  public static class NativeStreamImpl
    implements NativeBase.NativeStream
  {
    public long getNativeStream(int attributes)
    {
      return 0L;
    }
  }
}
