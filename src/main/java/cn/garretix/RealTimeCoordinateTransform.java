/*
 * Native-backed transform with a buffer size setting, an insertData call taking a timestamp and
 * two matrices, and getPoseInMap, which takes a timestamp, an int type and a third matrix.
 */
package cn.garretix;

import cn.garretix.arengineinterop.MethodId;

@TypeId("CE9799336")
public class RealTimeCoordinateTransform extends RefBase {

    @MethodId("C6F79935C")
    public native int getBufferSize();

    @MethodId("CB748CE17")
    public native void setBufferSize(int bufferSize);

    @MethodId("C7D763536")
    public native boolean insertData(double timestamp, Matrix44F T_weglob_gloc, Matrix44F T_device_mega);

    @MethodId("C949A799F")
    public native Matrix44F getPoseInMap(double timestamp, int type, Matrix44F T_device_gloc);

    /**
     * Static _ctor runs inside the super call, so the native object exists before RefBase stores
     * its handle in cdata_.
     */
    public RealTimeCoordinateTransform() {
        super(_ctor(), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor();

    public RealTimeCoordinateTransform(long cdata, RefBase base) {
        super(cdata, base);
    }
}
