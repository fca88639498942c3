/*
 * Native-backed downloader with one native download call that takes a timeout, a CallbackScheduler
 * and a result functor.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("CB0077EC4")
public class AREngineDeviceListDownloader extends RefBase {

    /**
     * timeoutInMilliseconds is a boxed Integer, so the Java signature accepts null.
     */
    @MethodId("C68FF63FB")
    public native void download(Integer timeoutInMilliseconds, CallbackScheduler scheduler, FunctorOfVoidFromAREngineDeviceListDownloadStatusAndOptionalOfString callback);

    public AREngineDeviceListDownloader() {
        super(_ctor(), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor();

    public AREngineDeviceListDownloader(long cdata, RefBase base) {
        super(cdata, base);
    }
}
