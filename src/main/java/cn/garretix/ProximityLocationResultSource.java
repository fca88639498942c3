/*
 * Native-backed source with three native calls: setHandler takes a Java functor, connect takes a
 * ProximityLocationResultSink and disconnect takes nothing; it is only wrapped from existing
 * handles.
 */
package cn.garretix;

import cn.garretix.arengineinterop.MethodId;

@TypeId("C23767045")
public class ProximityLocationResultSource extends RefBase {

    @MethodId("C29A51425")
    public native void setHandler(FunctorOfVoidFromProximityLocationResult handler);

    @MethodId("C5A638A12")
    public native void connect(ProximityLocationResultSink sink);

    @MethodId("C4F935A0F")
    public native void disconnect();

    public ProximityLocationResultSource(long cdata, RefBase base) {
        super(cdata, base);
    }
}
