// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): a value type of
// the camera interop (matrix or vector). With no native engine none is ever computed. Called members only (none).
package cn.garretix.arengineinterop;

public final class Vec2I {
}
