/*
 * Native-backed read-only view with three native getters, two strings and a Matrix44F pose; it is
 * only wrapped from an existing handle.
 */
package cn.garretix;

import cn.garretix.arengineinterop.MethodId;

@TypeId("CF55C4D42")
public class MegaTrackerBlockInstance extends RefBase {

    @MethodId("C8FEFF1DE")
    public native String blockId();

    @MethodId("C82A3537F")
    public native String name();

    @MethodId("C60F7E0D3")
    public native Matrix44F pose();

    public MegaTrackerBlockInstance(long cdata, RefBase base) {
        super(cdata, base);
    }
}
