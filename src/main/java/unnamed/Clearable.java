/*
 * Contract for anything that can be emptied through one clear call.
 */
package unnamed;

public interface Clearable {
    void clear();
}
