// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the callback type
// of a camera frame; with no camera it is never called.
package cn.garretix.arengineinterop;

public interface FunctorOfVoidFromInputFrame {
    void invoke(InputFrame frame);
}
