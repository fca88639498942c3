/*
 * Native-backed byte buffer that can be made by size or by wrapping a Java array, a
 * java.nio.Buffer or a raw address with a deleter functor, then sliced and copied. The Java-only
 * overloads fill in default arguments and call the native ones.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("CE44193FD")
public class Buffer extends RefBase {

    @MethodId("CFA8847B0")
    public native static Buffer create(int size);

    @MethodId("CC78A1A1F")
    public native static Buffer wrapByteArray(byte[] bytes, int bytesOffset, int bytesCount, boolean readOnly, FunctorOfVoid deleter);

    /**
     * Wraps the whole array from offset 0 as writable, with a deleter that does nothing; a null
     * array throws NullPointerException at bytes.length before any native call.
     */
    public static Buffer wrapByteArray(byte[] bytes) {
        return wrapByteArray(bytes, 0, bytes.length, false, new FunctorOfVoid() {
            @Override
            public void invoke() {
            }
        });
    }

    @MethodId("C5C615131")
    public native static Buffer wrapBuffer(java.nio.Buffer buffer, FunctorOfVoid deleter);

    public static Buffer wrapBuffer(java.nio.Buffer buffer) {
        return wrapBuffer(buffer, new FunctorOfVoid() {
            @Override
            public void invoke() {
            }
        });
    }

    @MethodId("CF0A28992")
    public native static Buffer wrap(long data, int size, FunctorOfVoid deleter);

    @MethodId("C3A6EB079")
    public native long data();

    @MethodId("CCCDCBE84")
    public native int size();

    @MethodId("C2DF962D3")
    public native Buffer partition(int offset, int size);

    @MethodId("C7BBBC55D")
    public native void copyToByteArray(int offset, byte[] array, int arrayOffset, int size);

    /**
     * The count is size(), not array.length: with a 16-byte buffer and a 10-byte array, the native
     * call is asked to copy 16 bytes into the 10-byte array.
     */
    public void copyToByteArray(byte[] array) {
        copyToByteArray(0, array, 0, size());
    }

    @MethodId("CD3E58C33")
    public native void copyFromByteArray(byte[] array, int arrayOffset, int offset, int size);

    /**
     * Here the count is array.length and the source comes first, the reverse of copyToByteArray's
     * order; for example, a 10-byte array writes buffer bytes 0 to 9.
     */
    public void copyFromByteArray(byte[] array) {
        copyFromByteArray(array, 0, 0, array.length);
    }

    @MethodId("C7961F5BD")
    public native static void memoryCopy(long srcData, long dstData, int size);

    @MethodId("C8ADE585B")
    public native boolean tryCopyTo(int offset, long dstData, int dstOffset, int size);

    @MethodId("C95576C7A")
    public native boolean tryCopyFrom(long srcData, int srcOffset, int offset, int size);

    public Buffer(long cdata, RefBase base) {
        super(cdata, base);
    }
}
