/*
 * Contract for storing arbitrary values under string attribute names and reading them back.
 */
package unnamed;

public interface AttributeStore {
    Object getAttribute(String name);

    void setAttribute(String name, Object value);
}
