/*
 * Deprecated contract that turns HTTP parameters into an AuthScheme.
 */
package unnamed;

@Deprecated
public interface ItemConverter {
    AuthScheme convert(HttpParams httpParams);
}
