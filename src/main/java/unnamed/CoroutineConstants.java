/*
 * Holds a single page request built from the experimental coroutines Continuation class name,
 * created once at class load.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CoroutineConstants
{
    @NotNull
    public static final PageRequest CONTINUATION_TYPE;
    
    static {
        CONTINUATION_TYPE = new PageRequest("kotlin.coroutines.experimental.Continuation");
    }
}
