// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the callback type
// of a proximity location result; with no engine it is never called.
package cn.garretix;

public interface FunctorOfVoidFromProximityLocationResult {
    void invoke(ProximityLocationResult result);
}
