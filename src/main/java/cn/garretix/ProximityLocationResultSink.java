/*
 * Native-backed sink with one native handle method taking a ProximityLocationResult; it is only
 * wrapped from existing handles.
 */
package cn.garretix;

import cn.garretix.arengineinterop.MethodId;

@TypeId("C78DBA487")
public class ProximityLocationResultSink extends RefBase {

    @MethodId("CC2A116AA")
    public native void handle(ProximityLocationResult sample);

    public ProximityLocationResultSink(long cdata, RefBase base) {
        super(cdata, base);
    }
}
