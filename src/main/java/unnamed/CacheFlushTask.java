/*
 * When run, hands one job to the owner's executor. The job walks the shared TaskQueue instance
 * with a TaskIterator, dispatches every DownloadEvent in each returned batch to the owner's queue,
 * then removes that batch, repeating while the iterator is running.
 */
package unnamed;

public class CacheFlushTask implements Runnable {

    public final ThreadPoolOwner owner;

    public CacheFlushTask(ThreadPoolOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.executor.execute(new Runnable() {
            @Override
            public void run() {
                Object lock = TaskQueue.lock;
                TaskQueue queue = TaskQueue.instance.queue;
                TaskQueue.TaskIterator iterator = queue.new TaskIterator();
                while (iterator.running) {
                    for (DownloadEvent event : iterator.next()) {
                        owner.queue.dispatch(event);
                    }
                    iterator.remove();
                }
            }
        });
    }
}
