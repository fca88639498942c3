/*
 * Collects settings for one floating window in a FloatConfig, then creates the window when show
 * runs, either called directly or after permissionResult reports a granted overlay permission.
 * Each failure is reported to both callback styles the config can hold, the callbacks object and
 * the builder-held createdResult function, and each is skipped when absent. Windows are keyed by
 * tag in FloatWindowManager.floatWindows, so a tag already present blocks creation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class FloatWindowBuilder implements PermissionResultListener {
    @NotNull
    public final FloatConfig config;
    @NotNull
    public final Context context;

    /**
     * Reports failure with a null view to every registered callback, then decides whether the
     * failure also throws.
     */
    public final void reportError(String message) {
        FloatEventCallbacks callbacks = this.config.getCallbacks();
        if (callbacks != null) {
            callbacks.createdResult(false, message, null);
        }
        ActionBuilderHolder floatCallbacks = this.config.getFloatCallbacks();
        if (floatCallbacks != null) {
            Function3 createdResult = floatCallbacks.getBuilder().createdResult;
            if (createdResult != null) {
                createdResult.invoke(Boolean.FALSE, message, null);
            }
        }
        // Only setup errors are fatal; other failures are reported through the callbacks alone.
        switch (message) {
            case "Uninitialized exception. You need to initialize in the application.":
            case "No layout exception. You need to set up the layout file.":
            case "Context exception. Activity float need to pass in a activity context.":
                // sneakyThrow never returns, so the checked Exception propagates without a throws
                // clause; the throw keyword only satisfies the compiler. A permission denial falls
                // to default and returns normally.
                throw sneakyThrow(new Exception(message));
            default:
                break;
        }
    }

    public final void show() {
        FloatWindowManager floatWindowManager = FloatWindowManager.INSTANCE;
        Context context = this.context;
        FloatConfig floatConfig = this.config;
        String floatTag = floatConfig.getFloatTag();
        // Untagged windows all get the tag "default", so a second untagged show hits the
        // duplicate-tag branch below.
        floatConfig.setFloatTag(floatTag == null ? "default" : floatTag);
        if (!FloatWindowManager.floatWindows.containsKey(floatConfig.getFloatTag())) {
            FloatingView floatingView = new FloatingView(context, floatConfig);
            FloatViewCallback floatViewCallback = new FloatViewCallback(floatConfig, floatingView);
            // A current-activity window without a window token is created later, from a task
            // posted to the activity's content view, instead of immediately.
            if (floatingView.config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY && floatingView.getToken() == null) {
                Activity activity = floatingView.getActivity();
                View contentView = activity == null ? null : activity.findViewById(android.R.id.content);
                if (contentView != null) {
                    contentView.post(new DeferredTask2(floatViewCallback, floatingView, 2));
                    return;
                }
                // With no activity or content view, "Activity is null." is reported and no window
                // is created.
                FloatEventCallbacks callbacks = floatingView.config.getCallbacks();
                if (callbacks != null) {
                    callbacks.createdResult(false, "Activity is null.", null);
                }
                ActionBuilderHolder floatCallbacks = floatingView.config.getFloatCallbacks();
                if (floatCallbacks != null) {
                    Function3 createdResult = floatCallbacks.getBuilder().createdResult;
                    if (createdResult != null) {
                        createdResult.invoke(Boolean.FALSE, "Activity is null.", null);
                        return;
                    }
                    return;
                }
                return;
            }
            floatViewCallback.onDisplayChanged(floatingView.createWindow());
            return;
        }
        // A duplicate tag is reported through the callbacks only, not through reportError, so no
        // exception is thrown.
        FloatEventCallbacks callbacks2 = this.config.getCallbacks();
        if (callbacks2 != null) {
            callbacks2.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
        }
        ActionBuilderHolder floatCallbacks2 = this.config.getFloatCallbacks();
        if (floatCallbacks2 != null) {
            Function3 createdResult2 = floatCallbacks2.getBuilder().createdResult;
            if (createdResult2 != null) {
                createdResult2.invoke(Boolean.FALSE, "Tag exception. You need to set different EasyFloat tag.", null);
            }
        }
    }

    @NotNull
    public final FloatWindowBuilder setPosition(int gravity, int offsetX, int offsetY) {
        this.config.setGravity(gravity);
        this.config.setOffsetPair(new Pair<>(Integer.valueOf(offsetX), Integer.valueOf(offsetY)));
        return this;
    }

    public FloatWindowBuilder(@NotNull Context context) {
        this.context = context;
        this.config = new FloatConfig(null, null, null, false, false, false, false, false, false, null, null, false, false, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null, false, false, 0, 536870911, null);
    }

    @Override
    public void permissionResult(boolean granted) {
        if (granted) {
            show();
        } else {
            reportError("No permission exception. You need to turn on overlay permissions.");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...); the
        // cast to T is erased, so the throwable is thrown as is.
        throw (T) thrown;
    }
}
