/*
 * Single-method callback that is handed a CompletionObserver through onResult.
 */
package unnamed;

public interface OnResultCallback {
    void onResult(CompletionObserver completionObserver);
}
