package unnamed;

/**
 * Listener interface for task completion notification
 * @param <TResult> Template type of the task
 */

public interface TaskCompleteListener<TResult> {
    /**
     * Called once the task finishes, whatever its outcome.
     */
    void onComplete(Task<TResult> task);
}
