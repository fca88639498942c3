package unnamed;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Receives an activity result together with its Intent and a dispatcher to pass results on.
 */
public interface ResultCallback2 extends NativeTmActivityResultListenerHolder {

    void onResult(int i, @NotNull Intent intent, @NotNull NativeTmActivityResultListenerHolder.CommonLogDispatcher callback);

}
