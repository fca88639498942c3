/*
 * Collects Cancelable2 tasks so they can be cancelled together. Both methods lock on the instance,
 * so adding and cancelling never interleave.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class TaskCanceller {

    /**
     * Being a HashSet, adding the same task twice keeps only one entry.
     */
    public Set<Cancelable2> pendingTasks = new HashSet<>();

    public synchronized void cancelAll() {
        Logger3.logDebug(this, "cancelAll");
        try {
            for (Cancelable2 task : pendingTasks) {
                task.cancel();
            }
            // Clearing after cancelling lets cancelAll run again without cancelling the same tasks
            // twice. If any cancel throws, the loop stops, the set is not cleared, and the error
            // is only logged.
            pendingTasks.clear();
        } catch (Throwable e) {
            Logger3.logThrowable(this, "", e);
        }
    }

    public synchronized void addTask(Cancelable2 task) {
        pendingTasks.add(task);
    }
}
