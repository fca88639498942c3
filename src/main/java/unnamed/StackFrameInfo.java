package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * One frame in a caller chain; both the element and the caller frame may be null.
 */
public interface StackFrameInfo {
    @Nullable
    StackFrameInfo getCallerFrame();

    @Nullable
    StackTraceElement getStackTraceElement();
}
