/*
 * CallbackScheduler subclass that Java can allocate through _ctor, with runOne as a native call
 * returning a boolean.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C2C887208")
public class DelayedCallbackScheduler extends CallbackScheduler {

    @MethodId("CE47BD04B")
    public native boolean runOne();

    public DelayedCallbackScheduler() {
        super(_ctor(), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor();

    public DelayedCallbackScheduler(long cdata, RefBase base) {
        super(cdata, base);
    }
}
