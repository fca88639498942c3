/*
 * Native-backed image over a Buffer, with width, height, format and pixel sizes read back through
 * native getters.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C1AA4CB0B")
public class Image extends RefBase {

    @MethodId("CD0CA8C2A")
    public native Buffer buffer();

    @MethodId("C39E0F5EF")
    public native int height();

    @MethodId("CDEC0F004")
    public native int width();

    @MethodId("CE904C9CC")
    public native int format();

    @MethodId("C0D92355A")
    public native int pixelHeight();

    @MethodId("C0FA49014")
    public native int pixelWidth();

    /**
     * create also takes pixelHeight and pixelWidth, whereas the Java constructor passes only
     * buffer, width, height and format to _ctor.
     */
    @MethodId("CFA8847B0")
    public native static Image create(Buffer buffer, int width, int height, int format, int pixelHeight, int pixelWidth);

    public Image(Buffer buffer, int width, int height, int format) {
        super(_ctor(buffer, width, height, format), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor(Buffer buffer, int width, int height, int format);

    public Image(long cdata, RefBase base) {
        super(cdata, base);
    }
}
