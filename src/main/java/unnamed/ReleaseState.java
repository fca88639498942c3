/*
 * Holds a static enabled flag and a replaceable static callback whose default runs a new
 * PendingTask on TaskExecutor2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReleaseState {
    public static boolean enabled;

    @NotNull
    public static DefaultCallback callback = new DefaultCallback();

    public static final class DefaultCallback implements SimpleCallback {
        @Override
        public void invoke() {
            TaskExecutor2.INSTANCE.execute(new PendingTask());
        }
    }
}
