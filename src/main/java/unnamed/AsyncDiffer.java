/*
 * Holds the current list of models and uses generation counters to decide which submitted list is
 * kept. submitList starts a new generation and commits its list at once. DiffDispatcher runs on
 * ExecutorHolder.resultExecutor, posted by dispatchResults. It commits a list computed for a given
 * generation and, only when that commit is accepted, pushes the diff into the listener (a
 * ModelListAdapter) and then its listeners. commitList accepts a list only while its generation is
 * the latest and newer than the last committed one, so results from superseded runs are dropped.
 * Counter access is guarded by locking the Generation object.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class AsyncDiffer {

    /**
     * Executor that posts work to the Handler given to the constructor.
     */
    public final Executor backgroundExecutor;

    @Nullable
    public volatile List<? extends com.airbnb.epoxy.d<?>> currentList;
    public final DiffUtil.ItemCallback<com.airbnb.epoxy.d<?>> itemCallback;
    public final ResultsListener listener;
    @NonNull
    public volatile List<? extends com.airbnb.epoxy.d<?>> readOnlyList;
    public final Generation generation = new Generation(null);

    /**
     * Adapts an ItemCallback over two lists into a DiffUtil.Callback; the first index is into the
     * old list and the second into the new list.
     */
    public static class DiffCallback extends DiffUtil.Callback {
        public final DiffUtil.ItemCallback<com.airbnb.epoxy.d<?>> itemCallback;
        public final List<? extends com.airbnb.epoxy.d<?>> newList;
        public final List<? extends com.airbnb.epoxy.d<?>> oldList;

        public DiffCallback(List<? extends com.airbnb.epoxy.d<?>> list, List<? extends com.airbnb.epoxy.d<?>> list2, DiffUtil.ItemCallback<com.airbnb.epoxy.d<?>> itemCallback) {
            this.oldList = list;
            this.newList = list2;
            this.itemCallback = itemCallback;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areContentsTheSame(int i, int i2) {
            return this.itemCallback.areContentsTheSame(this.oldList.get(i), this.newList.get(i2));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areItemsTheSame(int i, int i2) {
            return this.itemCallback.areItemsTheSame(this.oldList.get(i), this.newList.get(i2));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        @Nullable
        public Object getChangePayload(int i, int i2) {
            return this.itemCallback.getChangePayload(this.oldList.get(i), this.newList.get(i2));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getOldListSize() {
            return this.oldList.size();
        }
    }

    public static class Generation {
        /**
         * latestGeneration goes up by one on each submitList; lastCommittedGeneration is the
         * generation of the list now held.
         */
        public volatile int latestGeneration;
        public volatile int lastCommittedGeneration;

        public Generation(DifferMarker marker) {
        }

        /**
         * Reports whether a generation was started but never committed; for example, latest 3 with
         * committed 2 gives true.
         */
        public synchronized boolean hasPendingUpdate() {
            return this.latestGeneration > this.lastCommittedGeneration;
        }
    }

    public interface ResultsListener {
    }

    public AsyncDiffer(@NonNull Handler handler, @NonNull ResultsListener resultsListener, @NonNull DiffUtil.ItemCallback<com.airbnb.epoxy.d<?>> itemCallback) {
        this.readOnlyList = Collections.emptyList();
        this.backgroundExecutor = new HandlerExecutor(handler);
        this.listener = resultsListener;
        this.itemCallback = itemCallback;
    }

    @AnyThread
    public synchronized boolean submitList(@Nullable List<com.airbnb.epoxy.d<?>> list) {
        boolean hasPendingUpdate;
        synchronized (this.generation) {
            hasPendingUpdate = this.generation.hasPendingUpdate();
            Generation generation = this.generation;
            // Marking the pending generation as committed stops its in-flight result from
            // committing later.
            generation.lastCommittedGeneration = generation.latestGeneration;
        }
        Generation generation2 = this.generation;
        int i;
        synchronized (generation2) {
            // The new generation number goes to commitList; it is the latest and above the
            // committed value, so the commit is accepted.
            i = ++generation2.latestGeneration;
        }
        commitList(list, i);
        return hasPendingUpdate;
    }

    public class DiffDispatcher implements Runnable {

        public final int runGeneration;
        public final DiffResultHolder result;
        public final List newList;

        public DiffDispatcher(int i, DiffResultHolder diffResultHolder, List list) {
            this.runGeneration = i;
            this.result = diffResultHolder;
            this.newList = list;
        }

        @Override // java.lang.Runnable
        public void run() {
            // The commit is tried first, so a stale result never reaches the adapter; a null
            // result commits the list without notifying anyone.
            if (AsyncDiffer.this.commitList(this.newList, this.runGeneration) && this.result != null) {
                ResultsListener resultsListener = AsyncDiffer.this.listener;
                DiffResultHolder diffResultHolder = this.result;
                // The listener must be a ModelListAdapter, or this cast throws.
                ModelListAdapter adapter = (ModelListAdapter) resultsListener;
                Objects.requireNonNull(adapter);
                // The new item count is set before dispatching, so the adapter already reports the
                // new size during the notify callbacks.
                adapter.itemCount = diffResultHolder.newModels.size();
                adapter.dispatchState.dispatching = true;
                ListUpdateCallback adapterListUpdateCallback = new AdapterListUpdateCallback(adapter);
                DiffResultHolder currentResult = this.result;
                DiffUtil.DiffResult diffResult = currentResult.diffResult;
                // Without a DiffResult, the code removes all items when the new list is empty and
                // the old one isn't; for example, old 3 and new 0 gives onRemoved(0, 3). It
                // inserts all items in the reverse case; otherwise nothing is dispatched.
                if (diffResult != null) {
                    diffResult.dispatchUpdatesTo(adapterListUpdateCallback);
                } else if (currentResult.newModels.isEmpty() && !diffResultHolder.oldModels.isEmpty()) {
                    adapterListUpdateCallback.onRemoved(0, diffResultHolder.oldModels.size());
                } else if (!diffResultHolder.newModels.isEmpty() && diffResultHolder.oldModels.isEmpty()) {
                    adapterListUpdateCallback.onInserted(0, diffResultHolder.newModels.size());
                }
                adapter.dispatchState.dispatching = false;
                // Listeners are called from the last index to the first.
                for (int size = adapter.listeners.size() - 1; size >= 0; size--) {
                    adapter.listeners.get(size).onResult(diffResultHolder);
                }
            }
        }
    }

    public final void dispatchResults(int i, @Nullable List<? extends com.airbnb.epoxy.d<?>> list, @Nullable DiffResultHolder diffResultHolder) {
        // The commit happens on the result executor, not in the caller.
        ExecutorHolder.resultExecutor.execute(new DiffDispatcher(i, diffResultHolder, list));
    }

    @AnyThread
    public final synchronized boolean commitList(@Nullable List<? extends com.airbnb.epoxy.d<?>> list, int i) {
        boolean z;
        synchronized (this.generation) {
            // For example, run 4 with latest 4 and committed 3 is accepted; if latest has already
            // moved to 5, it is rejected.
            z = this.generation.latestGeneration == i && i > this.generation.lastCommittedGeneration;
            if (z) {
                this.generation.lastCommittedGeneration = i;
            }
        }
        if (z) {
            this.currentList = list;
            // Collections.unmodifiableList is a view, not a copy, so later changes to the
            // submitted list show through.
            this.readOnlyList = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
            return true;
        }
        return false;
    }
}
