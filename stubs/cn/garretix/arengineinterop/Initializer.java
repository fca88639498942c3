// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the step that
// registers the wrapper types with the native library once it is loaded. As a plain stand-in it registers
// nothing: no native library is here, so the engine's native calls find no device and track nothing.
package cn.garretix.arengineinterop;

public class Initializer {
    public static void run() {
    }
}
