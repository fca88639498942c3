// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the no-argument
// callback type (a buffer's deleter).
package cn.garretix.arengineinterop;

public interface FunctorOfVoid {
    void invoke();
}
