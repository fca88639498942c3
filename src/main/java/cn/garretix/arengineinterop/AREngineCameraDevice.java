/*
 * Native-backed camera device wrapper with two static availability checks, buffer capacity get and
 * set, focus and resolution settings, start, stop, pause and resume calls, and a functor for each
 * incoming InputFrame; everything but the constructors is native.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C1AD179C1")
public class AREngineCameraDevice extends RefBase {

    @MethodId("C310FF200")
    public native void close();

    @MethodId("C9729BACB")
    public native static boolean isDeviceSupported();

    @MethodId("CE93DF2A9")
    public native static boolean isAvailable();

    @MethodId("C0D416B9B")
    public native int bufferCapacity();

    @MethodId("CDBC6476A")
    public native void onPause();

    @MethodId("CA37CC4E3")
    public native boolean onResume();

    @MethodId("C657F58C2")
    public native void setBufferCapacity(int capacity);

    @MethodId("CA6771E58")
    public native void setFocusMode(int focusMode);

    @MethodId("C79B4DB15")
    public native void setInputFrameHandler(FunctorOfVoidFromInputFrame handler);

    @MethodId("CCCED28C6")
    public native boolean start();

    @MethodId("C6C45CB72")
    public native void stop();

    @MethodId("C04AAFDF7")
    public native void setHighResMode(boolean highResMode);

    /**
     * Allocates a new native device through static _ctor before RefBase stores the handle, while
     * the second constructor wraps a handle that already exists.
     */
    public AREngineCameraDevice() {
        super(_ctor(), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor();

    public AREngineCameraDevice(long cdata, RefBase base) {
        super(cdata, base);
    }
}
