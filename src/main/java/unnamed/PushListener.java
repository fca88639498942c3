package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * The app's side of a push message: a notification the user tapped opens what it points at.
 */
public interface PushListener {
    void onMessageClicked(@NotNull Context context, @NotNull PushPayload payload);
}
