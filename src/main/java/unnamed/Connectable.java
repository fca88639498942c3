/*
 * Declares one query reporting whether the implementing object is connected.
 */
package unnamed;

public interface Connectable {
    boolean isConnected();
}
