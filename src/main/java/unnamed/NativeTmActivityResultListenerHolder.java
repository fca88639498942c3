package unnamed;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts an activity for a result and hands the result back to the listener stored for it.
 */
public interface NativeTmActivityResultListenerHolder {
    void launch(int requestCode, @NotNull Intent intent, @NotNull ResultListener listener);

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    interface Listener {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    interface ResultListener extends Listener {
    }

    interface CommonLogDispatcher {
    }
}
