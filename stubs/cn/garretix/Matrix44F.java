// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the 4x4 pose matrix type
// its trackers hand out. With no native engine no pose is ever computed. Called members only (none).
package cn.garretix;

public final class Matrix44F {
}
