/*
 * Keeps a ProgressJobManager's progress jobs in step with player state. PLAYING restarts every
 * job. PAUSE or STOPPED stops the jobs and then cancels through the manager, and IDLE only
 * cancels.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zenglish.mediaplayer.progress.ProgressJobManager;
import com.zebra.service.mediaplayer.core.state.State;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStateObserver implements Observer<State> {
    public final ProgressJobManager manager;

    public ProgressStateObserver(ProgressJobManager progressJobManager) {
        this.manager = progressJobManager;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(State obj) {
        ProgressJobManager progressJobManager = this.manager;
        State state = obj;
        // These checks mirror a Kotlin lambda's parameters; a null manager or state throws here.
        Intrinsics.checkNotNullParameter(progressJobManager, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        switch (state) {
            case PLAYING:
                // Every job is stopped before any is started, so on PLAYING each job starts again
                // from a stopped state.
                Iterator<ProgressCallbackJobImpl> it = progressJobManager.jobs.iterator();
                while (it.hasNext()) {
                    it.next().stop();
                }
                Iterator<ProgressCallbackJobImpl> it2 = progressJobManager.jobs.iterator();
                while (it2.hasNext()) {
                    it2.next().start();
                }
                return;
            case PAUSE:
            case STOPPED:
                Iterator<ProgressCallbackJobImpl> it3 = progressJobManager.jobs.iterator();
                while (it3.hasNext()) {
                    it3.next().stop();
                }
                // cancelAll runs only after each job's stop call.
                progressJobManager.cancelAll();
                return;
            case IDLE:
                progressJobManager.cancelAll();
                return;
            // Any other state leaves the jobs as they are.
            default:
                return;
        }
    }
}
