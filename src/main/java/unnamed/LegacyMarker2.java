/*
 * Deprecated marker interface that only combines ey3 and p9.
 */
package unnamed;

@Deprecated
public interface LegacyMarker2 extends ey3, p9 {
}
