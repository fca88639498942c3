package unnamed;

import com.zebra.android.common.model.User;

import org.jetbrains.annotations.Nullable;

/**
 * Told how the trial (guest) account registration ended; TrialRegisterCallback calls it.
 */
public interface TrialRegisterListener {
    void onSuccess(@Nullable User user);

    void onFailure();
}
