/*
 * Delivers LiveData values to a wrapped observer only while the owner is at least STARTED. Because
 * it observes the LiveData forever, onChanged checks the owner's state itself. Values that arrive
 * before the owner starts, or after it stops, queue in pendingValues. onStart replays them in
 * order, and onDestroy unregisters from both sources and drops the queue.
 */
package com.vallenix.android.zenglish.mediaplayer.core.state;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleObserverDefaults;

public final class LiveEventObserver<T> implements Observer<T>, DefaultLifecycleObserver {
    @NotNull
    public final LiveData<T> liveData;
    @NotNull
    public final LifecycleOwner owner;
    @NotNull
    public final List<T> pendingValues = new ArrayList<>();
    @NotNull
    public final Observer<? super T> observer;

    public LiveEventObserver(@NotNull LiveData<T> liveData2, @NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<? super T> observer2) {
        Intrinsics.checkNotNullParameter(liveData2, "liveData");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer2, "observer");
        this.liveData = liveData2;
        this.owner = lifecycleOwner;
        this.observer = observer2;
        // Registering on the lifecycle is what lets onStart replay queued values and onDestroy end
        // the forever-observation, which LiveData would otherwise never remove.
        lifecycleOwner.getLifecycle().addObserver(this);
        liveData2.observeForever(this);
    }

    @Override
    public void onChanged(T t) {
        if (this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.observer.onChanged(t);
        } else {
            // Example: values A and B arrive while the owner is CREATED, so the list becomes [A,
            // B]. Both reach the observer, A first, on the next start.
            this.pendingValues.add(t);
        }
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Both registrations are undone here, so no values reach the observer after destruction.
        this.liveData.removeObserver(this);
        lifecycleOwner.getLifecycle().removeObserver(this);
        this.pendingValues.clear();
    }

    @Override
    public void onStart(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Only the owner given to the constructor triggers a replay, compared with equals.
        if (Intrinsics.areEqual(lifecycleOwner, this.owner)) {
            for (T t : this.pendingValues) {
                this.observer.onChanged(t);
            }
            // Cleared after the loop so that a later start does not deliver the same values twice.
            this.pendingValues.clear();
        }
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onCreate(this, lifecycleOwner);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onPause(this, lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onResume(this, lifecycleOwner);
    }

    /**
     * Stopping needs no handling here: onChanged reads the current state for each value, so
     * anything emitted after a stop is queued.
     */
    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStop(this, lifecycleOwner);
    }
}
