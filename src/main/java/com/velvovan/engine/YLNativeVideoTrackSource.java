/*
 * Forwards captured video frames and an on/off state to a native video track source, identified by
 * the handle given at construction. The Java side keeps no other state.
 */
package com.velvovan.engine;

import com.velvovan.engine.api.YLVideoFrame;

public class YLNativeVideoTrackSource {
  final private long nativeAndroidVideoTrackSource;

  public YLNativeVideoTrackSource(long nativeAndroidVideoTrackSource) {
    this.nativeAndroidVideoTrackSource = nativeAndroidVideoTrackSource;
  }

  public void onFrame(YLVideoFrame frame) {
    nativeOnFrameCaptured(nativeAndroidVideoTrackSource, frame);
  }

  public void setState(boolean state) {
    nativeSetState(nativeAndroidVideoTrackSource, state);
  }

  private native void nativeOnFrameCaptured(long source, YLVideoFrame frame);

  private native void nativeSetState(long source, boolean state);
}
