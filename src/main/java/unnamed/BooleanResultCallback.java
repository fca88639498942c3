/*
 * Callback interface that hands a single boolean outcome to its implementer.
 */
package unnamed;

public interface BooleanResultCallback {
    void onResult(boolean z);
}
