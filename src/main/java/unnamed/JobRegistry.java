/*
 * Starts coroutine Jobs keyed by integer id and reports whether one is running.
 */
package unnamed;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface JobRegistry {
   @NotNull
   Job startJob(int jobId);

   boolean isJobRunning(int jobId);
}
