/*
 * Listener interface whose three callbacks, attach, detach and release, each receive a non-null
 * Context and a non-null PushPayload.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextCallback
{
    void onAttach(@NotNull final Context p0, @NotNull final PushPayload p1);
    
    void onDetach(@NotNull final Context p0, @NotNull final PushPayload p1);
    
    void onRelease(@NotNull final Context p0, @NotNull final PushPayload p1);
}
