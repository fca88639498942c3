/*
 * A Glide listener for one file download that shares a failure flag and a pending counter with
 * sibling listeners, so that one callback runs when the counter reaches zero. A failed load sets
 * the shared flag and logs the error. Each successful load logs the file path and, if no failure
 * has been seen, decrements the counter, invoking onAllReady when it hits zero. Both callbacks
 * return false, so Glide still goes on to notify the target as usual.
 */
package com.zebra.pedia.home.frame.usecase;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import kotlin.Unit;

public final class ActivityPopLoadListener implements RequestListener<File> {

    public final Function0<Unit> onAllReady;

    public final String logPrefix;

    /**
     * This flag is shared by all the listeners. Once any of them sets it, later successes skip the
     * decrement, so onAllReady does not run.
     */
    public final AtomicBoolean failed;

    public final ActivityPopUseCase useCase;

    public final String url;

    /**
     * If the counter is created at 3, the third success with no failure takes it from 1 to 0 and
     * fires onAllReady exactly once.
     */
    public final AtomicInteger pendingCount;

    public ActivityPopLoadListener(AtomicBoolean failed, ActivityPopUseCase useCase,
                                   String logPrefix, String url, AtomicInteger pendingCount, Function0<Unit> onAllReady) {
        this.failed = failed;
        this.useCase = useCase;
        this.logPrefix = logPrefix;
        this.url = url;
        this.pendingCount = pendingCount;
        this.onAllReady = onAllReady;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object model, Target<File> target, boolean isFirstResource) {
        this.failed.set(true);
        Logger4.tag("ActivityPopUseCase").error(glideException, this.logPrefix + " onLoadFailed url: " + this.url);
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        Logger4.tag("ActivityPopUseCase").info(this.logPrefix + " onResourceReady resource: " + (resource != null ? resource.getAbsolutePath() : null));
        // Run the callback once the last resource is ready, unless any load failed
        if (!this.failed.get() && this.pendingCount.decrementAndGet() == 0) {
            this.onAllReady.invoke();
        }
        return false;
    }
}
