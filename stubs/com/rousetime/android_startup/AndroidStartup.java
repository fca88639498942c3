// Stands in for android-startup's AndroidStartup (com.rousetime.android_startup, a fork that no
// registry serves): the base class of the app's startup tasks, with the members they override.
package com.rousetime.android_startup;

import android.content.Context;

import com.rousetime.android_startup.executor.ExecutorManager;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * One startup task. It runs once its dependencies, named by class name, have run; on the calling
 * (main) thread when callCreateOnMainThread() is true, else on createExecutor().
 */
public abstract class AndroidStartup<T> {

    public abstract T create(Context context);

    public abstract boolean callCreateOnMainThread();

    /** Class names of the startups that must run first; null for none. */
    public List<String> dependenciesByName() {
        return null;
    }

    /** Read after create(): true stops the startups that depend on this one. */
    public boolean getShouldInterrupt() {
        return false;
    }

    public Executor createExecutor() {
        return ExecutorManager.c.a().a_4;
    }
}
