/*
 * Callback that receives a Task typed by its result through one method.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
