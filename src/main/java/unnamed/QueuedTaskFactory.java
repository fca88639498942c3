/*
 * Callable that returns a fresh QueuedTask on each call; the raw type makes the result Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueuedTaskFactory implements Callable
{
	@Override
	public Object call() throws Exception {
		return new QueuedTask();
	}
}
