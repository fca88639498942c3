/*
 * Marker interface adding no members beyond those of TagProvider.
 */
package unnamed;

public interface ViewCallback extends TagProvider {
}
