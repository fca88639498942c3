/*
 * Callable that creates a new PendingTask on each call; the raw type makes the result Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PendingTaskFactory implements Callable{
	@Override
	public Object call() throws Exception {
		return new PendingTask();
	}
	
}
