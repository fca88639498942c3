// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): a native
// wrapper type the mega tracker hands out; without the native engine none is ever created.
package cn.garretix;

public class LocationResult extends RefBase {
    public LocationResult(long cdata, RefBase base) {
        super(cdata, base);
    }
}
