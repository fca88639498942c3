/*
 * Java handle for a native tracker: every method except the constructor is native and tagged with
 * a MethodId, and the class carries a TypeId, which are the values RefBase.registerType collects
 * and passes to native code. Instances come from the static create or from native code through the
 * (cdata, base) constructor. The accessors hand back sink and source wrappers, and the setters
 * take plain values or a scheduler plus a functor.
 */
package cn.garretix;

import cn.garretix.arengineinterop.CallbackScheduler;
import cn.garretix.arengineinterop.MethodId;

@TypeId("C539B1D1D")
public class MegaTracker extends RefBase {

    @MethodId("C310FF200")
    public native void close();

    @MethodId("C2FB61C05")
    public native AccelerometerResultSink accelerometerResultSink();

    @MethodId("CB6A3E444")
    public native InputFrameSink inputFrameSink();

    @MethodId("C5DE59913")
    public native int bufferRequirement();

    @MethodId("CB25B2010")
    public native LocationResultSink locationResultSink();

    @MethodId("C5868A777")
    public native OutputFrameSource outputFrameSource();

    @MethodId("CAC35FF74")
    public native ProximityLocationResultSink proximityLocationResultSink();

    @MethodId("C01BE30BB")
    public native void reset();

    @MethodId("C2F76A5F5")
    public native void setInputFrameSourceType(int type);

    @MethodId("C54585498")
    public native void setLocalizationCallback(CallbackScheduler scheduler, FunctorOfVoidFromMegaTrackerLocalizationResponse callback);

    /**
     * The timeout is a boxed Integer, so the Java signature accepts null for it; maxQPS is a
     * primitive int and cannot be null.
     */
    @MethodId("C8CB77031")
    public native void setRequestTimeParameters(Integer timeoutInMilliseconds, int maxQPS);

    @MethodId("C50B01E06")
    public native void setRequestMessage(String message);

    @MethodId("C00AC221A")
    public native void setResultPoseType(boolean world, boolean camera);

    @MethodId("CCCED28C6")
    public native boolean start();

    @MethodId("C6C45CB72")
    public native void stop();

    @MethodId("CE93DF2A9")
    public static native boolean isAvailable();

    @MethodId("CFA8847B0")
    public static native MegaTracker create(String serverUrl, String appId, String appKey, String appSecret);

    public MegaTracker(long cdata, RefBase base) {
        super(cdata, base);
    }
}
