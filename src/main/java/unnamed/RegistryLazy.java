/*
 * get returns the result of com.bumptech.glide.e.a for the stored glide instance, module list and
 * app module, inside a trace section named "Glide registry". The initializing flag makes a nested
 * get on the same instance throw instead of recursing.
 */
package unnamed;

import androidx.tracing.Trace;

import java.util.List;

public class RegistryLazy implements Lazy {
    public final com.bumptech.glide.a glide;
    public final List modules;
    public final BaseAppGlideModule appGlideModule;
    // Guards against re-entrant registry creation.
    public boolean initializing;

    public RegistryLazy(com.bumptech.glide.a glide, List modules, BaseAppGlideModule appGlideModule) {
        this.glide = glide;
        this.modules = modules;
        this.appGlideModule = appGlideModule;
    }

    @Override
    public Object get() {
        if (this.initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        // Set just before the call and cleared in finally, so after an exception a later get can
        // try again.
        this.initializing = true;
        try {
            return com.bumptech.glide.e.a(this.glide, this.modules, this.appGlideModule);
        } finally {
            this.initializing = false;
            Trace.endSection();
        }
    }
}
