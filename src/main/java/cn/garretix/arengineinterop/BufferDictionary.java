/*
 * Native-backed string-keyed map of Buffer values whose six operations, from clear to tryGet, are
 * all native.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C4DA20F89")
public class BufferDictionary extends RefBase {

    @MethodId("C913A4CB9")
    public native void clear();

    @MethodId("CBEEB20FB")
    public native boolean contains(String key);

    @MethodId("C6C35493A")
    public native int count();

    @MethodId("C7E5608AB")
    public native boolean remove(String key);

    @MethodId("C6EE0EB49")
    public native void set(String key, Buffer value);

    @MethodId("CF861531D")
    public native Buffer tryGet(String key);

    /**
     * Allocates a new native dictionary through _ctor, while the other constructor wraps an
     * existing handle.
     */
    public BufferDictionary() {
        super(_ctor(), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor();

    public BufferDictionary(long cdata, RefBase base) {
        super(cdata, base);
    }
}
