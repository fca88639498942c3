/*
 * Base for loaders that keep the application-wide Context derived from whatever Context they
 * receive, and produce a ModelSource through a suspending loadData call.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AppContextProvider2 {

    public AppContextProvider2(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        // The application context outlives any Activity passed in, so holding it does not tie this
        // object to one screen's lifetime.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    @NotNull
    public final Context appContext;

    @Nullable
    public abstract Object loadData(@NotNull Continuation<? super ModelSource> continuation);

}
