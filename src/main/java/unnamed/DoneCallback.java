/*
 * A callback interface whose one method takes no arguments and returns nothing.
 */
package unnamed;

public interface DoneCallback {
    void onDone();
}
