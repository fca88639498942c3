/*
 * Scheduler with no allocating Java constructor; instances come from the static native getDefault
 * or from existing handles.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C566E6EE9")
public class ImmediateCallbackScheduler extends CallbackScheduler {

    @MethodId("C05896ED6")
    public native static ImmediateCallbackScheduler getDefault();

    public ImmediateCallbackScheduler(long cdata, RefBase base) {
        super(cdata, base);
    }
}
