package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import org.jetbrains.annotations.NotNull;

public final class ApplicationContextWrapper extends ContextWrapper {
    public ApplicationContextWrapper(@NotNull Context context) {
        super(context);
    }

    @Override
    @NotNull
    public Context getApplicationContext() {
        Context baseContext = getBaseContext();
        Intrinsics.c(baseContext, "baseContext");
        Context applicationContext = baseContext.getApplicationContext();
        Intrinsics.c(applicationContext, "baseContext.applicationContext");
        return new WindowManagerContextWrapper(applicationContext);
    }
}
