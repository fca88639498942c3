/*
 * Base adapter that gives each activity lifecycle callback and each app-level hook an empty body,
 * so a subclass registered with the Application overrides only the events it needs. The activity
 * callbacks do nothing beyond rejecting a null activity or bundle, and the app-level hooks do
 * nothing at all.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivityLifecycle implements Application.ActivityLifecycleCallbacks, AppLifecycleListener{
    @Override
    public void onActivityCreated(@NotNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityDestroyed(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityPaused(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityResumed(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivitySaveInstanceState(@NotNull final Activity activity, @NotNull final Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The bundle is checked under the name outState, and that name is what the failure message
        // shows if the bundle is null.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }
    
    @Override
    public void onActivityStarted(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityStopped(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    /**
     * The six app-level hooks have no parameter checks and no behaviour; when and in what order
     * they fire is up to their caller.
     */
    public void onAppLaunch(@NotNull final Activity activity) {
    }
    
    public void onAppForeground(@NotNull final Activity activity) {
    }
    
    public void onAppBackground(@NotNull final Activity activity) {
    }
    
    public void onAppExit(@NotNull final Activity activity) {
    }
    
    public void onAppIdle(@NotNull final Activity activity) {
    }
    
    public void onAppResume(@NotNull final Activity activity) {
    }
    
}
