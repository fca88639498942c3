/*
 * Producer side of a CompletedTask. setResult or setException completes the shared task under its
 * lock, then wakes any threads waiting on that lock and notifies listeners while still holding it.
 */
package unnamed;

public class TaskSource<TResult> {

    public final CompletedTask<TResult> task = new CompletedTask<>();

    public void setException(Exception e) {
        CompletedTask<TResult> completedTask = this.task;
        synchronized (completedTask.lock) {
            // Only the first completion counts; a later setResult or setException on a completed
            // task is silently ignored.
            if (!completedTask.completed) {
                completedTask.completed = true;
                completedTask.exception = e;
                completedTask.lock.notifyAll();
                completedTask.notifyListeners();
            }
        }
    }

    public void setResult(TResult result) {
        CompletedTask<TResult> completedTask = this.task;
        synchronized (completedTask.lock) {
            if (!completedTask.completed) {
                completedTask.completed = true;
                completedTask.result = result;
                completedTask.lock.notifyAll();
                completedTask.notifyListeners();
            }
        }
    }
}
